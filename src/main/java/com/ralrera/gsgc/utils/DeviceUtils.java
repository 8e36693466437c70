/*
 * Screen metrics from the application's resources, reached through ApplicationEntrance so that
 * callers pass no Context.
 */
package com.ralrera.gsgc.utils;

import android.content.res.Resources;

import com.ralrera.gsgc.application.ApplicationEntrance;

public class DeviceUtils {

    private static Resources resources() {
        return ApplicationEntrance.getInstance().getResources();
    }

    public static int dip2px(int dp) {
        // Adding 0.5 rounds to the nearest pixel: 3 dp at density 2.75 is 8.25, plus 0.5 gives
        // 8.75, which truncates to 8.
        return (int) (dp * resources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return resources().getDisplayMetrics().widthPixels;
    }

    public static int getWidth() {
        return getScreenWidth();
    }

    public static int getStatusBarHeight() {
        int id = resources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform defines no such dimen.
        return id > 0 ? resources().getDimensionPixelSize(id) : 0;
    }
}
