package com.ralrera.gsgc.screenRecord.model;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

/**
 * Sound of a recording: 16-bit PCM at sampleRate, encoded as AAC LC where the file takes AAC.
 */
public class AudioEncodeConfig {
    final String mimeType;
    final int bitRate;
    final int sampleRate;
    final int channelCount;
    /**
     * True: what other apps play, through the projection's playback capture (Android 10+).
     * False: the microphone.
     */
    final boolean playbackCapture;
    final String codecName;

    public AudioEncodeConfig(String mimeType, int bitRate, int sampleRate, int channelCount, boolean playbackCapture) {
        this.mimeType = mimeType;
        this.bitRate = bitRate;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.playbackCapture = playbackCapture;
        this.codecName = new MediaCodecList(MediaCodecList.REGULAR_CODECS).findEncoderForFormat(toFormat());
    }

    MediaFormat toFormat() {
        MediaFormat format = MediaFormat.createAudioFormat(mimeType, sampleRate, channelCount);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        return format;
    }

    @Override
    public String toString() {
        return mimeType + " " + sampleRate + "Hz " + channelCount + "ch " + bitRate + "bps "
                + (playbackCapture ? "playback" : "mic") + " " + codecName;
    }
}
