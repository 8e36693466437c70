// Replacement, written for this project, of the maker's client library class
// com.gtdev5.geetolsdk.mylibrary.http.HttpUtils: a stand-in of the maker's sign-in, payment and
// configuration server that answers inside the process, without network: the configuration from
// config.json, verification codes it issues (written to the log, there is no SMS) and checks,
// sign-in (its user answered to a user-info request), logout and register accepted, no newer
// version, every order or payment refused, feedback texts kept for the life of the process (listed
// newest first a page at a time, each one's text answered by its id).
package com.gtdev5.geetolsdk.mylibrary.http;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Scanner;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpUtils {
    private static final String TAG = "HttpUtils";
    private static final String API = "https://api.example/app/";
    private static HttpUtils instance;
    private final Gson gson = new Gson();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    // sms key -> "phone:code" of each code sent
    private final Map<String, String> codes = new HashMap<>();
    // the signed-in user
    private Map<String, Object> user;
    // the feedback texts in the order sent; an item's id is its place here counted from 1
    private final List<String> feedback = new ArrayList<>();

    public static synchronized HttpUtils getInstance() {
        if (instance == null) {
            instance = new HttpUtils();
        }
        return instance;
    }

    // The configuration, kept by DataSaveUtils as the library does.
    public <T> void postUpdate(BaseCallback<T> callback) {
        String config = new Scanner(HttpUtils.class.getResourceAsStream("config.json"), "UTF-8").useDelimiter("\\A").next();
        DataSaveUtils.getInstance().saveUpdate(gson.fromJson(config, UpdateBean.class));
        answer(API + "update", config, callback);
    }

    public <T> void postRegister(BaseCallback<T> callback) {
        answer(API + "register", json("issucc", true), callback);
    }

    public <T> void postNews(BaseCallback<T> callback) {
        answer(API + "news", json("issucc", true, "hasnew", false), callback);
    }

    public <T> void getVarCode(String tel, String tpl, String sign, BaseCallback<T> callback) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        String key = UUID.randomUUID().toString();
        codes.put(key, tel + ":" + code);
        Log.i(TAG, "verification code for " + tel + ": " + code);
        answer(API + "sms.code", json("issucc", true, "code", key), callback);
    }

    public <T> void userCodeLogin(String tel, String code, String key, BaseCallback<T> callback) {
        if ((tel + ":" + code).equals(codes.get(key))) {
            codes.remove(key);
            answer(API + "sms.login", login("t" + tel, tel, ""), callback);
            user.put("tel", tel);
        } else {
            answer(API + "sms.login", json("issucc", false, "msg", "Wrong verification code"), callback);
        }
    }

    public <T> void wechatLogin(String openid, String nickname, String sex, String headimgurl, BaseCallback<T> callback) {
        answer(API + "wechat.login", login("w" + openid, nickname, headimgurl), callback);
    }

    public <T> void post(String url, Map<String, String> params, BaseCallback<T> callback) {
        if (url.contains("order") || url.contains("pay")) {
            answer(url, json("issucc", false, "msg", "Payment is not available"), callback);
        } else if (url.endsWith("user.info")) {
            answer(url, json("issucc", user != null, "data", user), callback);
        } else if (url.endsWith("sup.add_service")) {
            feedback.add(params.get("content"));
            answer(url, json("issucc", true), callback);
        } else if (url.endsWith("sup.get_services")) {
            int limit = Integer.parseInt(params.get("limit"));
            List<Map<String, Object>> items = new ArrayList<>();
            for (int id = feedback.size() - (Integer.parseInt(params.get("page")) - 1) * limit; id > 0 && items.size() < limit; id--) {
                items.add(map("id", id, "content", feedback.get(id - 1)));
            }
            answer(url, json("issucc", true, "data", items), callback);
        } else if (url.endsWith("sup.get_service_details")) {
            int id = Integer.parseInt(params.get("id"));
            answer(url, id > 0 && id <= feedback.size() ? json("issucc", true, "msg", feedback.get(id - 1)) : json("issucc", false), callback);
        } else {
            answer(url, json("issucc", true), callback);
        }
    }

    private String login(String userId, String nickname, String headimg) {
        String ukey = UUID.randomUUID().toString();
        Utils.setLoginInfo(userId, ukey, headimg);
        user = map("nick", nickname, "headimg", headimg);
        return json("issucc", true, "data", map("user_id", userId, "ukey", ukey, "nickname", nickname, "headimg", headimg));
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private String json(Object... pairs) {
        return gson.toJson(map(pairs));
    }

    // Delivered like an HTTP answer: onRequestBefore at once, the parsed answer later on the main thread.
    private <T> void answer(String url, String body, BaseCallback<T> callback) {
        callback.onRequestBefore();
        Response response = new Response.Builder().request(new Request.Builder().url(url).build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.get("application/json"), body)).build();
        handler.post(() -> {
            T bean;
            try {
                bean = gson.fromJson(body, callback.mType);
            } catch (JsonParseException e) {
                callback.onError(response, response.code(), e);
                return;
            }
            callback.onSuccess(response, bean);
        });
    }
}
