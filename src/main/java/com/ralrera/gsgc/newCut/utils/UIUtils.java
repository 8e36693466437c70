/*
 * Pixel helpers using the system display metrics.
 */
package com.ralrera.gsgc.newCut.utils;

import android.content.res.Resources;

public class UIUtils {

    public static int dp2Px(int dp) {
        // Adding 0.5 rounds: 10 dp at density 2.75 gives 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
