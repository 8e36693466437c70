/*
 * Status bar switches that act on the activity's window flags and decor view. After
 * setTranslucentStatus the content draws under a transparent bar, and
 * setRootViewFitsSystemWindows(true) pads the root layout back below it.
 */
package com.ralrera.gsgc.satusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * Status bar helpers: a transparent bar drawn over the content, dark or light icons, bar colour.
 */
public class StatusBarUtil {

    public static void setTranslucentStatus(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // Flags are ORed onto the existing ones; LAYOUT_FULLSCREEN lets the content draw under the
        // status bar.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The window must draw the bar backgrounds for the colour set next to apply.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * @param dark true: dark icons and text for a light bar; false: light ones
     */
    public static void setStatusBarDarkTheme(Activity activity, boolean dark) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // Only the light-status-bar bit changes; the other flags stay.
        decorView.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    public static void setRootViewFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of the content frame is the root set by setContentView; when there is
        // none yet, nothing changes.
        if (content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fitSystemWindows);
        }
    }
}
