/*
 * Static helpers that open a media path with MediaExtractor and read one value from a track's
 * MediaFormat. Each creates its own extractor and releases it on every return path, including the
 * exception path, and returns 0 when the source can't be read or lacks the needed track.
 */
package com.ralrera.gsgc.bear.ffmeng.jni;

import android.media.MediaExtractor;
import android.media.MediaFormat;

public class VideoUitls {
    private VideoUitls() {
    }

    /**
     * Returns the KEY_DURATION value (microseconds) of the video track, falling back to the audio
     * track; 0 when neither track exists, the key is absent, or setDataSource throws.
     */
    public static long getDuration(String src) {
        MediaExtractor mediaExtractor = new MediaExtractor();
        try {
            long result = 0;
            //init data source
            mediaExtractor.setDataSource(src);
            //Video tracks get video information
            int vedioIndex = TrackUtils.selectVideoTrack(mediaExtractor);
            if (vedioIndex == -1) {
                vedioIndex = TrackUtils.selectAudioTrack(mediaExtractor);
                if (vedioIndex == -1) {
                    mediaExtractor.release();
                    return 0;
                }
            }
            MediaFormat mediaFormat = mediaExtractor.getTrackFormat(vedioIndex);
            if (mediaFormat.containsKey(MediaFormat.KEY_DURATION)) {
                result = mediaFormat.getLong(MediaFormat.KEY_DURATION);
            }
            mediaExtractor.release();
            return result;
        } catch (Exception e) {
            mediaExtractor.release();
            return 0;
        }
    }

    /**
     * Returns 0 when there is no audio track or reading fails, but 1 when the track exists without
     * a channel-count key, so 0 signals only a missing or unreadable track.
     */
    public static int getChannelCount(String src) {
        MediaExtractor mediaExtractor = new MediaExtractor();
        try {
            int result = 0;
            //init data source
            mediaExtractor.setDataSource(src);
            //Audio track gets audio information
            int vedioIndex = TrackUtils.selectAudioTrack(mediaExtractor);
            if (vedioIndex == -1) {
                mediaExtractor.release();
                return 0;
            }
            MediaFormat mediaFormat = mediaExtractor.getTrackFormat(vedioIndex);
            if (mediaFormat.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) {
                result = mediaFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            } else {
                result = 1;
            }
            mediaExtractor.release();
            return result;
        } catch (Exception e) {
            mediaExtractor.release();
            return 0;
        }
    }
}
