/*
 * Login page fragment with a single tap target, rl_wxlogin, which calls wxlogin on the hosting
 * LoginActivity. The host is cast once in onActivityCreated, so this fragment must sit inside a
 * LoginActivity.
 */
package com.ralrera.gsgc.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import com.ralrera.gsgc.base.BaseLazyFragment;
import com.ralrera.gsgc.ui.activity.LoginActivity;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class WXLogingFragment extends BaseLazyFragment {

    private LoginActivity mActivity;

    @Override
    protected int getLayoutID() {
        return R.layout.content_wxlogin;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.i("qqqqqqqqqqq","这个页面是WXLogingFragment的onCreateView");
        // The cast fails with ClassCastException under any other host activity.
        mActivity = (LoginActivity) getActivity();
    }

    @OnClick(R.id.rl_wxlogin)
    public void onViewClicked(View view) {
        // rl_wxlogin is the only id bound to this method. The default branch does nothing.
        switch (view.getId()) {
            case R.id.rl_wxlogin:   //微信登录
                mActivity.wxlogin();
                break;
            default:
                break;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

    }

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
