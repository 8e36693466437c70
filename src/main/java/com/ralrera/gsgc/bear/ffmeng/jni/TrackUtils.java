/*
 * Looks for a track in a MediaExtractor whose data source is already set. It checks tracks in
 * index order and returns the first one whose MIME type starts with "video/" or "audio/".
 */
package com.ralrera.gsgc.bear.ffmeng.jni;

import android.media.MediaExtractor;

/**
 * Finds the first track of a kind; -1 when there is none.
 */
public class TrackUtils {

    public static int selectVideoTrack(MediaExtractor extractor) {
        return select(extractor, "video/");
    }

    public static int selectAudioTrack(MediaExtractor extractor) {
        return select(extractor, "audio/");
    }

    private static int select(MediaExtractor extractor, String kind) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            // Tracks without a MIME entry are skipped, not matched.
            String mime = extractor.getTrackFormat(i).getString(android.media.MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith(kind)) {
                return i;
            }
        }
        return -1;
    }
}
