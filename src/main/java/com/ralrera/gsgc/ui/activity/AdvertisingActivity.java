/*
 * Activity with an empty body apart from its layout: it supplies BaseActivity's layout id and
 * leaves the view, data, reward-cancel and interstitial hooks empty.
 */
package com.ralrera.gsgc.ui.activity;

import android.widget.FrameLayout;

import butterknife.BindView;

import com.ralrera.gsgc.adset.TTBannerAdUtil;
import com.ralrera.gsgc.base.BaseActivity;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class AdvertisingActivity extends BaseActivity {
    /**
     * Assigned by the generated binding from the splash_container view, so the layout must contain
     * that id.
     */
    @BindView(R.id.splash_container)
    FrameLayout mAdLayout;
    private TTBannerAdUtil mAdUtils;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_advertising;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRewardCancel() {

    }
    @Override
    protected void onInterstitialAdLoad() {

    }

}
