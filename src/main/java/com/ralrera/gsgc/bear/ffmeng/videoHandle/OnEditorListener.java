/*
 * Callback contract for an edit job: start, int progress, cancel, failure, and a success signal
 * that carries no value.
 */
package com.ralrera.gsgc.bear.ffmeng.videoHandle;

public interface OnEditorListener {


    void onSuccess();

    void onFailure();

    void onProgress(int progress);

    void onCancel();

    void onStart();

}
