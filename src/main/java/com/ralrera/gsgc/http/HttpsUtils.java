/*
 * Each static method starts from the common parameter map, adds its own fields and posts to a
 * fixed endpoint. The caller's callback is passed straight to HttpUtils, which parses the answer
 * into the callback's type.
 */
package com.ralrera.gsgc.http;

import com.gtdev5.geetolsdk.mylibrary.beans.DataResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.MapUtils;
import com.ralrera.gsgc.bean.UserInfo;
import com.ralrera.gsgc.model.DrpApliyBean;

import java.util.Map;

/**
 * The app's own requests to the maker's server, sent through the server library's HttpUtils with
 * its common parameters.
 */
public class HttpsUtils {

    //个人信息
    public static void getUserInfo(BaseCallback<DataResultBean<UserInfo>> callback) {
        // Only the common parameters are sent; the answer is parsed as DataResultBean of UserInfo.
        HttpUtils.getInstance().post(Url.ip + "user.info", MapUtils.getCurrencyMap(), callback);
    }

    //修改个人信息
    public static void setUserInfo(UserInfo info, BaseCallback<ResultBean> callback) {
        Map<String, String> params = MapUtils.getCurrencyMap();
        // Only nick and headimg are taken from info.
        params.put("nick", info.getNick());
        params.put("headimg", info.getHeadimg());
        HttpUtils.getInstance().post(Url.ip + "user.update", params, callback);
    }

    //下单
    public static void postOrderDrp(int gid, int pway, String cardnum, BaseCallback<DrpApliyBean> callback) {
        Map<String, String> params = MapUtils.getCurrencyMap();
        // The map holds strings only, so the numbers go as decimal text, for example gid 3 as "3".
        params.put("gid", String.valueOf(gid));
        params.put("pway", String.valueOf(pway));
        params.put("cardnum", cardnum);
        HttpUtils.getInstance().post(Url.order, params, callback);
    }
}
