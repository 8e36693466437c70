/*
 * Opens the system settings screen that shows the details of the named app package, and asks for a
 * result back.
 */
package com.ralrera.gsgc.easyphotos.utils.settings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class SettingsUtils {

    /**
     * 打开系统应用详情的 Settings Screen
     */
    public static void startMyApplicationDetailsForResult(final Activity activity, final String packageName) {
        Uri uri = Uri.parse("package:" + packageName);

        // 14 is the request code, so the result comes back to this activity's onActivityResult
        // with requestCode 14.
        activity.startActivityForResult(
                new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri),
                14);

    }

}
