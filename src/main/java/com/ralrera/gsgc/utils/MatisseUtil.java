/*
 * Holds a public static path string and an array naming the external storage read and write
 * permissions.
 */
package com.ralrera.gsgc.utils;

import android.app.Activity;

public class MatisseUtil {
    public static String path;
    public static String[] PICTURE_PERMISSION = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    public static void GetPhoto(Activity activity, int maxSelectable, int mRequestCode, int type) {
    }
}
