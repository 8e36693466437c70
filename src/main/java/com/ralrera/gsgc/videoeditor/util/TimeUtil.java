/*
 * Formats a duration and drops the milliseconds: 125400 ms gives "02:05" and 3725000 ms gives
 * "1:02:05", where minutes wrap at 60.
 */
package com.ralrera.gsgc.videoeditor.util;

import java.util.Locale;

public class TimeUtil {

    /**
     * Milliseconds as "mm:ss", or "h:mm:ss" from one hour on.
     */
    public static String format(long ms) {
        long seconds = ms / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
