/*
 * Lifecycle contract for encoders: prepare may throw IOException, and errors are reported through
 * Callback.onError.
 */
package com.ralrera.gsgc.screenRecord.model;

import java.io.IOException;

interface Encoder {

    void prepare() throws IOException;

    void stop();

    void release();

    void setCallback(Callback callback);

    interface Callback {
        void onError(Encoder encoder, Exception exception);
    }
}
