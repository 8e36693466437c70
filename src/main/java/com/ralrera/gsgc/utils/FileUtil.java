package com.ralrera.gsgc.utils;

import android.content.Context;

import com.ralrera.gsgc.constant.AppInfoConfig;

import java.io.File;

/**
 * The app's own folders and temp files.
 */
public class FileUtil {

    public static void createFolder(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * The temp file the cut background music is written to, e.g. suffix ".mp3".
     */
    public static File saveBgm(Context context, String suffix) {
        createFolder(AppInfoConfig.STORE_TEMPBGM);
        return new File(AppInfoConfig.STORE_TEMPBGM + "bgm" + suffix);
    }

    /**
     * A new file for a frame taken from a video as its cover.
     */
    public static File saveImage(Context context) {
        createFolder(AppInfoConfig.STORE_FENGMIAN);
        return new File(AppInfoConfig.STORE_FENGMIAN + System.currentTimeMillis() + ".jpg");
    }
}
