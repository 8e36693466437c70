// Replacement, written for this project, of the maker's client library class
// com.gtdev5.geetolsdk.mylibrary.util.MapUtils: the common parameters of every request.
package com.gtdev5.geetolsdk.mylibrary.util;

import java.util.Map;
import java.util.TreeMap;

public class MapUtils {

    public static Map<String, String> getCurrencyMap() {
        Map<String, String> map = new TreeMap<>();
        map.put("appid", com.blankj.utilcode.util.Utils.getApp().getPackageName());
        map.put("user_id", Utils.getUserId());
        return map;
    }
}
