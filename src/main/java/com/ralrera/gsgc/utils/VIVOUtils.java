package com.ralrera.gsgc.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The VIVO store build: its channel is named by the manifest meta-data "CHANNEL".
 */
public class VIVOUtils {

    public static boolean isVIVOChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null && "vivo".equalsIgnoreCase(info.metaData.getString("CHANNEL"));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * On that channel the ad switch is the user's banner setting.
     */
    public static boolean isAdShow() {
        return SPUtils.getADBANNER_SHOW();
    }
}
