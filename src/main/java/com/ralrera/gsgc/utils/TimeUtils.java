/*
 * Current wall-clock time in milliseconds since the epoch.
 */
package com.ralrera.gsgc.utils;

public class TimeUtils {

    public static long now() {
        return System.currentTimeMillis();
    }
}
