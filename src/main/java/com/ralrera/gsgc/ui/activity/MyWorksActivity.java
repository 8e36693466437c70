/*
 * Shows the user's saved works as video, audio and image lists, with one fragment per tab in a
 * single container. initView reads the "isVideo" extra and adds the video or audio list, and
 * initData then selects the matching tab. Selecting a tab calls addFragment, which finds or
 * creates that fragment by class-name tag and hides every other fragment. The visibility of
 * tv_path and show_ad depends on GoogleBillingManager.isOpenGooglePay and on whether
 * GoogleBillHelper.getUserPay() is above zero. For users who have not paid, onAttachFragment also
 * requests a banner ad.
 */
package com.ralrera.gsgc.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.base.BaseActivity;
import com.ralrera.gsgc.base.BaseLazyFragment;
import com.ralrera.gsgc.billingclient.GoogleBillHelper;
import com.ralrera.gsgc.billingclient.GoogleBillingManager;
import com.ralrera.gsgc.ui.fragment.AudioListFragment;
import com.ralrera.gsgc.ui.fragment.ImageListFragment;
import com.ralrera.gsgc.ui.fragment.VideoListFragment;

import java.util.List;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class MyWorksActivity extends BaseActivity {

    //判断是什么格式的文件
    private boolean isVideo;

    /**
     * Filled in by initView and, while still null, by onAttachFragment. addFragment only receives
     * their classes, so the fragment that is shown is the one found or created by tag, not
     * necessarily this object.
     */
    private VideoListFragment fmVideo;
    private AudioListFragment fmAudio;
    private ImageListFragment fmImage;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_my_work;
    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);
        // Attach callbacks may run before the bound fields are set, so both views are looked up
        // directly when still null.
        if (tv_path == null) {
            tv_path = findViewById(R.id.tv_path);
        }
        if (show_ad == null) {
            show_ad = findViewById(R.id.show_ad);
        }
        if (fmVideo == null && fragment instanceof VideoListFragment) {
            fmVideo = (VideoListFragment) fragment;
        } else if (fmAudio == null && fragment instanceof AudioListFragment) {
            fmAudio = (AudioListFragment) fragment;
        } else if (fmImage == null && fragment instanceof ImageListFragment) {
            fmImage = (ImageListFragment) fragment;
        }

        // A paid user (getUserPay() > 0 with payments on) gets both views hidden and no banner;
        // every other case shows them, sets isLoadBanner and calls baseLoadAd. This runs on each
        // fragment attach, so a banner load can be requested once per attached fragment.
        if (GoogleBillingManager.isOpenGooglePay) {//支付打开
            if (GoogleBillHelper.getUserPay() > 0) {
                if (tv_path != null && show_ad != null) {
                    tv_path.setVisibility(View.GONE);
                    show_ad.setVisibility(View.GONE);
                }
            } else {
                if (tv_path != null && show_ad != null) {
                    tv_path.setVisibility(View.VISIBLE);
                    show_ad.setVisibility(View.VISIBLE);
                }
                isLoadBanner = true;
                baseLoadAd();
            }
        } else {
            if (tv_path != null && show_ad != null) {
                tv_path.setVisibility(View.VISIBLE);
                show_ad.setVisibility(View.VISIBLE);
            }
            isLoadBanner = true;
            baseLoadAd();
        }
    }

    @Override
    protected void initView() {
        ApplicationEntrance.getInstance().activities.add(this);
        //状态栏透明和间距处理
        fullScreen(this);
        setTextBlack(true);
        // Pads the top bar by the status bar height so that its content sits below the status bar.
        ll_top.setPadding(0, getStatusBarHeight(), 0, 0);
        fmAudio = new AudioListFragment();
        fmVideo = new VideoListFragment();
        fmImage = new ImageListFragment();
        // A missing extra defaults to true, so the video list is the default.
        isVideo = getIntent().getBooleanExtra("isVideo", true);
        // Adds the first list before any tab is selected. When initData later selects its tab,
        // addFragment finds it by tag and only shows it.
        if (isVideo) {
            addFragment(getSupportFragmentManager(), fmVideo.getClass(), R.id.fl_container, null);
        } else {
            addFragment(getSupportFragmentManager(), fmAudio.getClass(), R.id.fl_container, null);
        }
        tl_tab.setTabGravity(TabLayout.GRAVITY_FILL); //tab均分
        tl_tab.setTabMode(TabLayout.MODE_FIXED);  //平铺模式，但tabLayout会占用一整行
        // Positions map 0 to video, 1 to audio and 2 to image. Only the audio branch sets show_ad;
        // video and image change tv_path alone, so show_ad keeps whatever state it had before.
        tl_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 1) {
                    if (fmAudio == null) {
                        fmAudio = new AudioListFragment();
                    }
                    addFragment(getSupportFragmentManager(), fmAudio.getClass(), R.id.fl_container, null);
                    if (GoogleBillingManager.isOpenGooglePay) {//支付打开
                        if (GoogleBillHelper.getUserPay() > 0) {
                            tv_path.setVisibility(View.GONE);
                            show_ad.setVisibility(View.GONE);
                        } else {
                            tv_path.setVisibility(View.VISIBLE);
                            show_ad.setVisibility(View.VISIBLE);
                        }
                    } else {
                        tv_path.setVisibility(View.VISIBLE);
                        show_ad.setVisibility(View.VISIBLE);
                    }
                } else if (tab.getPosition() == 0) {
                    if (fmVideo == null) {
                        fmVideo = new VideoListFragment();
                    }
                    addFragment(getSupportFragmentManager(), fmVideo.getClass(), R.id.fl_container, null);
                    if (GoogleBillingManager.isOpenGooglePay) {//支付打开
                        if (GoogleBillHelper.getUserPay() > 0) {
                            tv_path.setVisibility(View.GONE);
                        } else {
                            tv_path.setVisibility(View.VISIBLE);
                        }
                    } else {
                        tv_path.setVisibility(View.VISIBLE);
                    }
                } else if (tab.getPosition() == 2) {
                    if (fmImage == null) {
                        fmImage = new ImageListFragment();
                    }
                    addFragment(getSupportFragmentManager(), fmImage.getClass(), R.id.fl_container, null);
                    if (GoogleBillingManager.isOpenGooglePay) {//支付打开
                        if (GoogleBillHelper.getUserPay() > 0) {
                            tv_path.setVisibility(View.GONE);
                        } else {
                            tv_path.setVisibility(View.VISIBLE);
                        }
                    } else {
                        tv_path.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onInterstitialAdLoad() {

    }

    @Override
    protected void onRewardCancel() {

    }

    @Override
    protected void initData() {
        // isVideo true selects tab 0 and false selects tab 1. If that tab is already selected,
        // TabLayout reports a reselection, which is ignored here, so the fragment added in
        // initView stays shown.
        TabLayout.Tab tabAt = tl_tab.getTabAt(isVideo ? 0 : 1);
        tl_tab.selectTab(tabAt);
    }

    @Override
    protected void onDestroy() {
        showProgress(false, null);
        super.onDestroy();
    }

    /**
     * Package-visible so that MyWorksActivity_ViewBinding can assign these four fields.
     */
    @BindView(R.id.ll_top)
    RelativeLayout ll_top;

    @BindView(R.id.tl_tab)
    TabLayout tl_tab;

    @BindView(R.id.tv_path)
    TextView tv_path;

    @BindView(R.id.show_ad)
    TextView show_ad;

    /**
     * Uses the class name as the fragment tag. If no fragment has that tag, it creates one through
     * the no-arg constructor and adds it, also pushing it on the back stack when
     * isNeedToAddBackStack says so. If one exists, it is shown when hidden, or added again when
     * detached. The bundle is then set as its arguments, all other fragments are hidden, and the
     * transaction is committed.
     */
    protected void addFragment(FragmentManager fm, Class<? extends BaseLazyFragment> frm, int layoutId, Bundle bundle) {
        String tag = frm.getName();
        Fragment fragment = fm.findFragmentByTag(tag);
        FragmentTransaction transaction = fm.beginTransaction();
        if (fragment == null) {
            try {
                fragment = (Fragment) frm.newInstance(); //创建fragment对象
                // The cast always holds because the parameter type restricts frm to
                // BaseLazyFragment subclasses.
                BaseLazyFragment baseFrm = (BaseLazyFragment) fragment; //强转可获得是否要addBackStack
                transaction.add(layoutId, fragment, tag); //事务新增fragment
                if (baseFrm.isNeedToAddBackStack()) {
                    transaction.addToBackStack(tag);
                }
            } catch (Exception e) {
                // If construction fails, fragment stays null, so nothing is hidden and the
                // transaction is never committed.
                e.printStackTrace();
            }
        } else {
            if (fragment.isAdded()) {
                if (fragment.isHidden()) {
                    transaction.show(fragment);
                }
            } else {
                transaction.add(layoutId, fragment, tag);
            }
        }
        if (fragment != null) {
            fragment.setArguments(bundle);
            this.hideBeforeFragment(fm, transaction, fragment); //隐藏除当前外的其他 fragment
            transaction.commit();
        }
    }

    /**
     * Hides every fragment the manager holds except the one given. For example, switching to the
     * image tab hides the video and audio lists if they are visible, and skips fragments that are
     * already hidden.
     */
    private void hideBeforeFragment(FragmentManager fm, FragmentTransaction transaction, Fragment fragment) {
        List<Fragment> fragments = fm.getFragments();
        for (Fragment f : fragments) {
            if (f != fragment && !f.isHidden()) {
                transaction.hide(f);
            }
        }
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // While editResumeShow is set, this runs on every start, including a return from another
        // screen, and passes two empty callbacks.
        if (ApplicationEntrance.APPINFO.editResumeShow) {
            manager2.introduceVideoAd(this, () -> {

            }, () -> {

            });
        }
    }
}
