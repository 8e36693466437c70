package com.ralrera.gsgc.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

public class CompatibleUtils {

    /**
     * Tells the media provider about a new or changed file.
     */
    public static void updateMedia(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
