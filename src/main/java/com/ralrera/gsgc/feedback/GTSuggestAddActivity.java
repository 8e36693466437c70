/*
 * Reads the feedback text when the user taps add and posts it, with the common parameters, under
 * the content key. Empty text stops at a toast. A failure, an error or a refused answer each show
 * a toast and keep the screen open for another try.
 */
package com.ralrera.gsgc.feedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.MapUtils;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.http.Url;

import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * Sends a new feedback text to the maker's server; RESULT_OK tells the list to reload.
 */
public class GTSuggestAddActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gt_activity_suggest_add);
        EditText content = findViewById(R.id.et_content);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // The text is read at tap time, so the latest input is sent.
        findViewById(R.id.tv_add).setOnClickListener(v -> submit(content.getText().toString()));
    }

    private void submit(String content) {
        // TextUtils.isEmpty is false for text made only of spaces, so such text is still sent.
        if (TextUtils.isEmpty(content)) {
            ApplicationEntrance.showShortToast("Please enter your feedback");
            return;
        }
        Map<String, String> params = MapUtils.getCurrencyMap();
        params.put("content", content);
        HttpUtils.getInstance().post(Url.ip + "sup.add_service", params, new BaseCallback<ResultBean>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                ApplicationEntrance.showShortToast("Failed to send");
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // A delivered answer can still be a refusal, and then the server's own msg is
                // shown.
                if (resultBean.isIssucc()) {
                    ApplicationEntrance.showShortToast("Feedback sent");
                    // The result is set before finish so the calling list receives it.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ApplicationEntrance.showShortToast(resultBean.getMsg());
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                ApplicationEntrance.showShortToast("Failed to send");
            }
        });
    }
}
