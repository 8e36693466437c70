// Replacement, written for this project, of the maker's client library class
// com.gtdev5.geetolsdk.mylibrary.util.PermissionUtils: runtime permission checks and requests.
package com.gtdev5.geetolsdk.mylibrary.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    // Returns the permissions not granted yet.
    public static List<String> checkMorePermissions(Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    public static void requestMorePermissions(Activity activity, List<String> permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions.toArray(new String[0]), requestCode);
    }

    // Whether the storage can be read.
    public static boolean checkPermission(Context context) {
        return checkMorePermissions(context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}).isEmpty();
    }
}
