package com.ralrera.gsgc.ui.activity;

import android.content.Intent;

/**
 * Starts an activity and hands its result to a callback chosen by requestCode, in place of
 * overriding onActivityResult.
 */
public interface ListenActivityResultRequest {

    /**
     * startActivityForResult Result Callback
     */
    interface OnActivityResultCallBack {
        /**
         * Callback
         * @param resultCode startActivityForResult 的 resultCode
         * @param data       startActivityForResult 的 Intent
         */
        void onActivityResult(int resultCode, Intent data);
    }

    /**
     * 拉起目标页面并监听返回数据
     * Run {@link android.app.Activity#startActivityForResult(Intent, int)}
     * @param intent           Intent
     * @param requestCode      RequestCode
     * @param callBack         {@link OnActivityResultCallBack}
     */
    void startActivity(Intent intent, int requestCode, OnActivityResultCallBack callBack);
}
