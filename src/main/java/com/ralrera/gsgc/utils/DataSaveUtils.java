/*
 * Persists the logged-in user's profile as JSON and the open id in SpUtils, and reads them back.
 * Login state is derived separately from the library's user id rather than from these stored
 * values.
 */
package com.ralrera.gsgc.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.ralrera.gsgc.bean.UserInfo;

import java.lang.reflect.Type;

public class DataSaveUtils {

    public static final String OPENID = "open_id";
    public static final String LOGIN = "login";
    private static final String WATER_USER_INFO = "water_user_info";
    //是否登录了
    public static boolean isLogin() {
        // Logged in means the library-level user id is non-empty; the stored UserInfo plays no
        // part in this check.
        if (CommonUtils.isEmpty(Utils.getUserId())) {
            return false;
        }else {
            return true;
        }
    }

    /**
     * 保存用户信息
     *
     * @param info
     */
    public static void setUserInfo(UserInfo info) {
        Gson gson = new Gson();
        // The whole UserInfo is serialized to one JSON string under a single key, overwriting any
        // previous value.
        String jsonUpInfoDTO = gson.toJson(info);

        SpUtils.getInstance().putString(WATER_USER_INFO, jsonUpInfoDTO);
    }

    /**
     * 获取用户信息
     */
    public static UserInfo getUserInfo() {
        UserInfo info = new UserInfo();


        // When nothing is stored, an empty UserInfo is returned rather than null. If the stored
        // string is empty, Gson's fromJson returns null.
        if (SpUtils.getInstance().getString(WATER_USER_INFO) != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<UserInfo>() {
            }.getType();
            info = gson.fromJson(SpUtils.getInstance().getString(WATER_USER_INFO), type);
        }
        return info;
    }

    /**
     * 清除用户信息
     */
    public static void clearUserInfo() {
        // Removes the profile and the open id together. It does not touch the user id that isLogin
        // reads, so the login state can stay true.
        SpUtils.getInstance().remove(WATER_USER_INFO);
        SpUtils.getInstance().remove(OPENID);
    }

    /**
     * 设置Openid
     */
    public static void setOpenId(String openid) {

        SpUtils.getInstance().putString(OPENID, openid);
    }

    /**
     * 获取Openid
     */
    public static String getOpenId() {
        return SpUtils.getInstance().getString(OPENID);
    }

}
