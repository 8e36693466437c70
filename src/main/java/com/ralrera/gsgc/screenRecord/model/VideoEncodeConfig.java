package com.ralrera.gsgc.screenRecord.model;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

/**
 * Video track of a screen recording: frames come from a surface, one key frame every second.
 */
public class VideoEncodeConfig {
    final int width;
    final int height;
    final int bitrate;
    final int framerate;
    final String mimeType;
    /**
     * An encoder of the device that takes this exact format, or null when none says so.
     */
    final String codecName;

    public VideoEncodeConfig(int width, int height, int bitrate, int framerate, String mimeType) {
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.framerate = framerate;
        this.mimeType = mimeType;
        this.codecName = new MediaCodecList(MediaCodecList.REGULAR_CODECS).findEncoderForFormat(toFormat());
    }

    MediaFormat toFormat() {
        MediaFormat format = MediaFormat.createVideoFormat(mimeType, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, framerate);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        return format;
    }

    @Override
    public String toString() {
        return mimeType + " " + width + "x" + height + " " + framerate + "fps " + bitrate + "bps " + codecName;
    }
}
