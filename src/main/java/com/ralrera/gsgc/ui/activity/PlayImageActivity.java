/*
 * Shows one image from the "path" intent extra below the status bar, with a back button. initView
 * loads the file into the image view with Glide; initData and the lifecycle overrides add nothing
 * beyond the base class.
 */
package com.ralrera.gsgc.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.base.BaseActivity;
import com.ralrera.gsgc.utils.CommonUtils;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * 文件名：PlayImageActivity
 * 描    述：图片预览界面
 */
public class PlayImageActivity extends BaseActivity {

    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.rl_video)
    RelativeLayout rl_video;

    PlayImageActivity ins;

    /**
     * Path from the intent; onViewClicked also passes it to the ringtone helper.
     */
    private String  myPath;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_play_image;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isCloseScreen = true;
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void initView() {
        ins = this;
        initStatuBar(com.luck.picture.lib.R.color.black);
        myPath = getIntent().getStringExtra("path");
        // If loading fails, Glide shows search_err; dontAnimate turns off the fade so the image
        // appears directly.
        Glide.with(mContext).load(myPath)
                .error(R.drawable.search_err)
                .dontAnimate()
                .into(iv_image);
        // Keeps the top bar below the status bar.
        rl_video.setPadding(0,getStatusBarHeight(),0,0);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.iv_title_back)
    public void onViewClicked(View view) {
        // Picks the action from the clicked view's id. Back closes this screen. ll_back finishes
        // every activity in the application's list, then this one. ll_bell passes the path to the
        // ringtone helper. ll_work opens MyWorksActivity and closes this screen.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.ll_back:
                for (BaseActivity activity:ApplicationEntrance.getInstance().activities){
                    activity.finish();
                }
                finish();
                break;
            case R.id.ll_bell:
                CommonUtils.setMyRingtone(ins,myPath,ApplicationEntrance.RESULT_ACTION_USAGE_ACCESS_SETTINGS);
                break;
            case R.id.ll_work:
                startActivity(new Intent(ins, MyWorksActivity.class));
                finish();
                break;
        }
    }

    @Override
    protected void onInterstitialAdLoad() {

    }

    @Override
    protected void onRewardCancel() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}
