/*
 * Holds an activity that shows a payment-result layout and can fetch a user profile over HTTP,
 * turning the JSON reply into a WXPayBean posted on the default EventBus. The request runs
 * asynchronously on OkHttp's callback thread. The activity finishes itself once the bean is
 * posted, so the event bus is the only way the profile reaches the rest of the app.
 */
package com.bradanex.spzhgsrj.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.ralrera.gsgc.pay.WXPayBean;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class WXEntryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent() calls see the newest delivery rather
        // than the one that first created the activity.
        setIntent(intent);
    }

    /**
     * 获取用户的信息
     */
    private void getUserInfo(String token, String openid) {
        String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + token +
                "&openid=" + openid;

        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        // The request is enqueued, not executed, so the response is handled off the UI thread, and
        // onFailure only logs without finishing the activity.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("fan12", "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();

                Log.d("fan123", "onResponse: " + json);
                String openid = null, nickName = null, cex = null, headImgUrl = null;

                // If any one key is missing, getString throws and the fields after it stay null;
                // the bean is still built and posted with those nulls.
                try {
                    JSONObject object = new JSONObject(json);
                    openid = object.getString("openid");
                    nickName = object.getString("nickname");
                    cex = object.getString("sex");
                    headImgUrl = object.getString("headimgurl");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                WXPayBean wxPayBean = new WXPayBean();
                wxPayBean.setOpenid(openid);
                wxPayBean.setNickname(nickName);
                // Maps the reply's sex value to the bean's code: "0" becomes "1", and anything
                // else, including null after a parse failure, becomes "2".
                wxPayBean.setSex("0".equals(cex) ? "1" : "2");
                wxPayBean.setHeadimgurl(headImgUrl);

                EventBus.getDefault().post(wxPayBean);

                finish();
            }
        });
    }

}
