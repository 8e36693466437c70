/*
 * Lets the user ask the server for a login code for a phone number, then passes the phone number
 * and the code to the hosting LoginActivity. A tap on tv_code runs getCode. getCode makes no
 * request if the number is empty. Otherwise it calls HttpUtils and turns each outcome into a
 * toast, and on an accepted result it first stores the returned code in SpUtils. A tap on tv_login
 * sends both fields' text unchanged to mActivity.CodeLogin, so the activity does any checking of
 * the code. mActivity is set only in onActivityCreated, so the fragment must be hosted by a
 * LoginActivity.
 */
package com.ralrera.gsgc.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.base.BaseLazyFragment;
import com.ralrera.gsgc.ui.activity.LoginActivity;

import okhttp3.Request;
import okhttp3.Response;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * Phone and verification code login. The code's key from the server is kept as "mcode", which
 * LoginActivity.CodeLogin sends with the phone and code.
 */
public class LogingFragment extends BaseLazyFragment {

    @BindView(R.id.et_tel)
    EditText et_tel;
    @BindView(R.id.et_code)
    EditText et_code;
    /**
     * Set by a cast in onActivityCreated; a host other than LoginActivity makes that cast throw
     * ClassCastException, and the field is null until then.
     */
    private LoginActivity mActivity;

    @Override
    protected int getLayoutID() {
        return R.layout.content_login;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = (LoginActivity) getActivity();
    }

    /**
     * Both ids share this handler; the switch picks the action by view id, and any other id does
     * nothing.
     */
    @OnClick({R.id.tv_code, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code:   //获取验证码
                getCode(et_tel.getText().toString());
                break;
            case R.id.tv_login:   //验证码登录
                // Neither field is checked here, unlike the phone number in getCode; empty text is
                // passed to CodeLogin as it is.
                mActivity.CodeLogin(et_tel.getText().toString(), et_code.getText().toString());
                break;
        }
    }

    private void getCode(String tel) {
        // An empty number shows a toast and sends no request; text made only of spaces is not
        // empty and is sent.
        if (TextUtils.isEmpty(tel)) {
            ApplicationEntrance.showShortToast("Please enter your phone number");
            return;
        }
        // The fixed string and the empty third argument are passed as given; each callback below
        // reports its outcome with a toast.
        HttpUtils.getInstance().getVarCode(tel, "STP_143624", "", new BaseCallback<ResultBean>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                // A request that could not be completed gets the same toast as onError below.
                ApplicationEntrance.showShortToast("Failed to send the code");
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // A response can arrive yet be refused; isIssucc separates the two cases, and a
                // refusal shows the server's own message.
                if (resultBean.isIssucc()) {
                    // Overwrites any code saved by an earlier request, so only the latest one is
                    // kept.
                    SpUtils.getInstance().putString("mcode", resultBean.getCode());
                    ApplicationEntrance.showShortToast("Code sent");
                } else {
                    ApplicationEntrance.showShortToast(resultBean.getMsg());
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                ApplicationEntrance.showShortToast("Failed to send the code");
            }
        });
    }

    /**
     * These four visibility hooks from BaseLazyFragment do nothing here; all of the fragment's
     * work happens on clicks.
     */
    @Override
    public void onFirstUserVisible() {

    }

    @Override
    public void onFirstUserInvisible() {

    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }
}
