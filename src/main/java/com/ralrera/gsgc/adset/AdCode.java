/*
 * Static accessors for ad identifiers; TTBannerAdUtil matches the switch code against saved switch
 * entries.
 */
package com.ralrera.gsgc.adset;

public class AdCode {

    public static String getAdAppId() {
        String  rstr="";
        return rstr;
    }

    public static String getSplashId() {
        return "";
    }

    public static String getAdSwtCode() {
        return "";
    }
}
