/*
 * Audio encoder that passes the config's codec name to BaseEncoder and builds its MediaFormat from
 * the same config.
 */
package com.ralrera.gsgc.screenRecord.model;

import android.media.MediaFormat;

class AudioEncoder extends BaseEncoder {
    private final AudioEncodeConfig mConfig;

    AudioEncoder(AudioEncodeConfig config) {
        super(config.codecName);
        this.mConfig = config;
    }

    @Override
    protected MediaFormat createMediaFormat() {
        return mConfig.toFormat();
    }
}
