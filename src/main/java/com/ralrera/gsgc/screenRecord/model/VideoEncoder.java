/*
 * Adapts a VideoEncodeConfig to the base encoder. It supplies the format and the encoder name,
 * which may be null, and takes an input surface once the encoder is configured. getInputSurface is
 * null before that and after release.
 */
package com.ralrera.gsgc.screenRecord.model;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

/**
 * Encodes what is drawn on its input surface.
 */
class VideoEncoder extends BaseEncoder {
    private final VideoEncodeConfig mConfig;
    private Surface mSurface;

    VideoEncoder(VideoEncodeConfig config) {
        super(config.codecName);
        this.mConfig = config;
    }

    @Override
    protected MediaFormat createMediaFormat() {
        return mConfig.toFormat();
    }

    @Override
    protected void onEncoderConfigured(MediaCodec encoder) {
        mSurface = encoder.createInputSurface();
    }

    Surface getInputSurface() {
        return mSurface;
    }

    @Override
    public void release() {
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        super.release();
    }
}
