/*
 * Converts dp to whole pixels with the display density, rounding to nearest by adding 0.5 before
 * truncating.
 */
package com.ralrera.gsgc.videoeditor.util;

import android.content.Context;

public class SystemUtils {

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
