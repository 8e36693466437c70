/*
 * Shows a web page passed in by intent. initView pads the title bar by the status bar height and
 * sets up the WebView, which loads the url extra with JavaScript, zoom and wide-viewport fitting
 * enabled. The name extra becomes the title, and the left title icon closes the screen.
 */
package com.ralrera.gsgc.ui.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrera.gsgc.base.BaseActivity;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class WebActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView mWebView;

    @BindView(R.id.tv_title_tetxt)
    TextView mTitleText;

    @BindView(R.id.ll_g_title)
    ConstraintLayout ll_g_title;


    @Override
    protected void initView() {
        // Top padding equals the status bar height so the title bar content sits below the status
        // bar.
        ll_g_title.setPadding(0, getStatusBarHeight(), 0, 0);
        initWebView();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_web;
    }

    @Override
    protected void initData() {

    }

    private void initWebView() {
        // Wide viewport plus overview mode makes a page laid out for a wider screen start zoomed
        // out to fit the view's width.
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setJavaScriptEnabled(true);

        String url = getIntent().getStringExtra("url");
        String name = getIntent().getStringExtra("name");
        mWebView.loadUrl(url);
        mTitleText.setText(name);
    }

    @OnClick(R.id.iv_title_left)
    public void onClick(View view) {
        finish();
    }

    @Override
    protected void onInterstitialAdLoad() {

    }

    @Override
    protected void onRewardCancel() {

    }
}
