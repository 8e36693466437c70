/*
 * Media helpers for the cut screens. They format a millisecond time as minutes and seconds, make a
 * folder path, and list the device's mp3 tracks. The list comes from a query of the audio media
 * store, and each row whose file still exists is wrapped in a SourceMusicBean.
 */
package com.ralrera.gsgc.newCut.ui;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.ralrera.gsgc.newCut.adapter.SourceMusicBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CutUtils {

    /**
     * ms as "mm:ss", e.g. 75000 gives "01:15".
     */
    public static String caleTimeFormatStr(long time) {
        // Minutes are not wrapped at 60, so 3,725,000 ms gives "62:05"; Locale.US keeps the digits
        // ASCII.
        return String.format(Locale.US, "%02d:%02d", time / 60000, time / 1000 % 60);
    }

    public static void creatFileDir(String path, Context context) {
        File dir = new File(path);
        if (!dir.exists()) {
            // mkdirs also creates any missing parent folders.
            dir.mkdirs();
        }
    }

    /**
     * The device's mp3 files from the media provider, newest first.
     */
    public static List<SourceMusicBean> getSourceMusicData(Context context) {
        List<SourceMusicBean> list = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Audio.Media.MIME_TYPE + "=?", new String[]{"audio/mpeg"},
                MediaStore.Audio.Media.DATE_ADDED + " desc");
        if (cursor == null) {
            // A null cursor from the provider gives an empty list.
            return list;
        }
        while (cursor.moveToNext()) {
            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
            // Rows whose path is missing or whose file is gone are skipped.
            if (path != null && new File(path).exists()) {
                list.add(new SourceMusicBean(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)),
                        path, cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION))));
            }
        }
        cursor.close();
        return list;
    }
}
