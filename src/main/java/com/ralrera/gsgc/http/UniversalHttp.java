/*
 * Gives public static slots for the switch list, the user and the membership. It also turns its
 * two order entry points into one post that differs only in pway. Each answer is translated for
 * BaseHttpListner: success gets the whole ResultBean, and a failure, an error or a refused order
 * each call error with a message and a code string.
 */
package com.ralrera.gsgc.http;

import android.app.Activity;

import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.Swt;
import com.gtdev5.geetolsdk.mylibrary.beans.Vip;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.MapUtils;
import com.ralrera.gsgc.entity.User;

import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Orders for VipUtils, sent to the maker's server; the switches, user and membership it reads.
 */
public class UniversalHttp {
    public static List<Swt> swt;
    public static User user;
    public static Vip vip;

    public static void orderWeChat(Activity activity, String price, String gid, BaseHttpListner listener) {
        // orderWeChat sends pway "1".
        order(price, gid, "1", listener);
    }

    public static void orderZFB(Activity activity, String price, String gid, BaseHttpListner listener) {
        // orderZFB sends pway "2".
        order(price, gid, "2", listener);
    }

    private static void order(String price, String gid, String pway, BaseHttpListner listener) {
        Map<String, String> params = MapUtils.getCurrencyMap();
        params.put("gid", gid);
        params.put("price", price);
        params.put("pway", pway);
        HttpUtils.getInstance().post(Url.order, params, new BaseCallback<ResultBean>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                // A request that fails has no server code, so the code is passed as an empty
                // string.
                listener.error(e.getMessage(), "");
            }

            @Override
            public void onSuccess(Response response, ResultBean bean) {
                // An answer can arrive and still refuse the order; issucc tells the two apart.
                if (bean.isIssucc()) {
                    listener.success(bean);
                } else {
                    // A refused order passes on the server's own msg and code.
                    listener.error(bean.getMsg(), bean.getCode());
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                // The HTTP error code goes as decimal text, so 500 becomes "500".
                listener.error(e.getMessage(), String.valueOf(errorCode));
            }
        });
    }
}
