package com.ralrera.gsgc.screenRecord.model;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * A MediaCodec encoder used synchronously. Subclasses give the format; drain() hands the
 * encoded buffers to an Output, and a codec failure there goes to the Encoder.Callback.
 */
abstract class BaseEncoder implements Encoder {

    interface Output {
        /**
         * False while the output cannot take this encoder's data yet; it then waits in the codec.
         */
        boolean canWrite(BaseEncoder encoder);

        void onFormat(BaseEncoder encoder, MediaFormat format);

        void write(BaseEncoder encoder, ByteBuffer data, MediaCodec.BufferInfo info) throws IOException;
    }

    private final String mCodecName;
    private final MediaCodec.BufferInfo mInfo = new MediaCodec.BufferInfo();
    private MediaCodec mEncoder;
    private Callback mCallback;

    BaseEncoder(String codecName) {
        this.mCodecName = codecName;
    }

    protected abstract MediaFormat createMediaFormat();

    /**
     * Runs between configure and start.
     */
    protected void onEncoderConfigured(MediaCodec encoder) {
    }

    @Override
    public void prepare() throws IOException {
        MediaFormat format = createMediaFormat();
        mEncoder = mCodecName != null ? MediaCodec.createByCodecName(mCodecName)
                : MediaCodec.createEncoderByType(format.getString(MediaFormat.KEY_MIME));
        mEncoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        onEncoderConfigured(mEncoder);
        mEncoder.start();
    }

    MediaCodec getEncoder() {
        return mEncoder;
    }

    void drain(Output output) {
        try {
            while (output.canWrite(this)) {
                int index = mEncoder.dequeueOutputBuffer(mInfo, 0);
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    output.onFormat(this, mEncoder.getOutputFormat());
                } else if (index >= 0) {
                    // The codec config (csd) is already in the output format.
                    if ((mInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && mInfo.size > 0) {
                        output.write(this, mEncoder.getOutputBuffer(index), mInfo);
                    }
                    mEncoder.releaseOutputBuffer(index, false);
                } else if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    return;
                }
            }
        } catch (IOException | RuntimeException e) {
            mCallback.onError(this, e);
        }
    }

    @Override
    public void stop() {
        mEncoder.stop();
    }

    @Override
    public void release() {
        if (mEncoder != null) {
            mEncoder.release();
            mEncoder = null;
        }
    }

    @Override
    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }
}
