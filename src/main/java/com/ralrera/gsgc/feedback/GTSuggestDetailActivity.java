/*
 * Takes the item id from the intent, posts it to the details endpoint, and writes the answer's msg
 * into the text view. Failures and errors do nothing, so the text view keeps whatever the layout
 * gives it.
 */
package com.ralrera.gsgc.feedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.MapUtils;
import com.ralrera.gsgc.http.Url;

import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * Shows one feedback item (its id in the int extra "data") as the maker's server answers it.
 */
public class GTSuggestDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives id 0, which is still sent.
        int id = getIntent().getIntExtra("data", 0);
        setContentView(R.layout.gt_activity_suggest_detail);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        TextView text = findViewById(R.id.tv_context);
        Map<String, String> params = MapUtils.getCurrencyMap();
        params.put("id", String.valueOf(id));
        HttpUtils.getInstance().post(Url.get_service_details, params, new BaseCallback<ResultBean>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // An empty msg leaves the current text in place rather than blanking it.
                if (!TextUtils.isEmpty(resultBean.getMsg())) {
                    text.setText(resultBean.getMsg());
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }
}
