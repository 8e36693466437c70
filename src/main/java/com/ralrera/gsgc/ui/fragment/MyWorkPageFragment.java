/*
 * Hosts a tabbed page that swaps video, audio and image list child fragments in a single
 * container. A TabLayout drives addFragment, which reuses a child found by its class-name tag,
 * hides every other child and commits a single transaction. A SwipeRefreshLayout spinner is driven
 * three ways: by a pull gesture, by String messages delivered through EventBus, and by the ad
 * button's loading state. Rewarded ads are loaded and shown through the shared
 * BaseActivity.manager2. All wiring happens in onActivityCreated, after the views are bound.
 */
package com.ralrera.gsgc.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.base.BaseActivity;
import com.ralrera.gsgc.base.BaseLazyFragment;
import com.ralrera.gsgc.billingclient.GoogleBillHelper;
import com.ralrera.gsgc.billingclient.GoogleBillingManager;
import com.ralrera.gsgc.ui.activity.MainActivity1;
import com.ralrera.gsgc.utils.DeviceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * The view fields below are populated by MyWorkPageFragment_ViewBinding and are null after unbind.
 */
public class MyWorkPageFragment extends BaseLazyFragment {

    @BindView(R.id.ll_top)
    RelativeLayout ll_top;
    @BindView(R.id.tl_tab)
    TabLayout tl_tab;
    @BindView(R.id.tv_path)
    TextView tv_path;
    @BindView(R.id.show_ad)
    TextView show_ad;
    @BindView(R.id.srl_refreshList)
    SwipeRefreshLayout srl_refreshList;
    /**
     * These instances only supply a class to addFragment, which creates and tags its own instance
     * through newInstance.
     */
    private AudioListFragment fmAudio;
    private VideoListFragment fmVideo;
    private ImageListFragment fmImage;

    private MainActivity1 mActivity;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_my_work_main;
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

    /**
     * Each time the page becomes visible, a rewarded ad is preloaded if none is held, so a later
     * show_ad tap can play it immediately.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //预加载激励广告
            if (BaseActivity.manager2.rewardedInterstitialAdUserClick == null) {
                BaseActivity.manager2.loadRewardedInterstitialAdUserClick(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }

        }
    }

    /**
     * Receives any String posted on EventBus, on the main thread. Only two exact messages toggle
     * the spinner; every other string, including the one posted by this page's own refresh
     * listener, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartMain(String message) {
        if (message.equals("开始刷新")) {
            srl_refreshList.setRefreshing(true);
        } else if (message.equals("结束刷新")) {
            srl_refreshList.setRefreshing(false);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The top padding equals the status bar height, which keeps the header below the status
        // bar.
        ll_top.setPadding(0, DeviceUtils.getStatusBarHeight(), 0, 0);
        fmAudio = new AudioListFragment();
        fmVideo = new VideoListFragment();
        // Both views are hidden only when pay mode is on and the user has paid. For example, with
        // pay mode on and getUserPay() returning 0, both stay visible.
        if (GoogleBillingManager.isOpenGooglePay && GoogleBillHelper.getUserPay() > 0) {//开启谷歌支付模式且已付费
            tv_path.setVisibility(View.GONE);
            show_ad.setVisibility(View.GONE);
        } else {
            tv_path.setVisibility(View.VISIBLE);
            show_ad.setVisibility(View.VISIBLE);
        }
        // The video list is shown first, to match the default tab position 0.
        addFragment(getChildFragmentManager(), fmVideo.getClass(), R.id.fl_container, null);
        tl_tab.setTabGravity(TabLayout.GRAVITY_FILL);
        tl_tab.setTabMode(TabLayout.MODE_FIXED);

        srl_refreshList.setColorSchemeResources(R.color.color_main);
        tl_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 1 selects audio and position 2 selects image; any other position,
                // including 0, selects video.
                if (tab.getPosition() == 1) {
                    if (fmAudio == null) {
                        fmAudio = new AudioListFragment();
                    }
                    addFragment(getChildFragmentManager(), fmAudio.getClass(), R.id.fl_container, null);
                } else if (tab.getPosition() == 2) {
                    if (fmImage == null) {
                        fmImage = new ImageListFragment();
                    }
                    addFragment(getChildFragmentManager(), fmImage.getClass(), R.id.fl_container, null);
                } else {
                    if (fmVideo == null) {
                        fmVideo = new VideoListFragment();
                    }
                    addFragment(getChildFragmentManager(), fmVideo.getClass(), R.id.fl_container, null);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        show_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no ad is loaded yet, the spinner covers the load. Once the load callback
                // runs, the ad is shown only if the load actually produced one; otherwise the tap
                // ends silently.
                ApplicationEntrance.showLongToast("watch ad to Get once ad-free operation");
                if (BaseActivity.manager2.rewardedInterstitialAdUserClick == null) {
                    srl_refreshList.setRefreshing(true);
                    BaseActivity.manager2.loadRewardedInterstitialAdUserClick(new Runnable() {
                        @Override
                        public void run() {
                            srl_refreshList.setRefreshing(false);
                            if (BaseActivity.manager2.rewardedInterstitialAdUserClick != null) {
                                BaseActivity.manager2.showRewardedVideoUserClick(null, getActivity());
                            }
                        }
                    });
                } else {
                    srl_refreshList.setRefreshing(false);
                    BaseActivity.manager2.showRewardedVideoUserClick(null, getActivity());//播放激励视频
                }
            }
        });
        //相当于转换成功
        srl_refreshList.setOnRefreshListener(() -> {
            // The spinner is stopped 1700 ms later by posting to a view of the host activity,
            // regardless of what subscribers do. The cast throws if the host is not a
            // MainActivity1.
            EventBus.getDefault().post("转换成功");
            ((MainActivity1) getActivity()).gold.postDelayed(new Runnable() {
                @Override
                public void run() {
                    srl_refreshList.setRefreshing(false);
                }
            }, 1700);
        });
    }

    /**
     * 添加fragment的方法：
     *
     * @param manager      fragment管理器
     * @param fragmentCls  要添加的fragment类
     * @param containerId  fragment容器id
     * @param bundleParams fragment传递的参数
     */
    protected void addFragment(@NonNull FragmentManager manager, @NonNull Class<? extends BaseLazyFragment> fragmentCls, @IdRes int containerId, @Nullable Bundle bundleParams) {
        // Tagging by fully qualified class name keeps at most one child per class. Switching from
        // audio back to video, for example, finds the existing video fragment and shows it again.
        String tag = fragmentCls.getName();
        Fragment fragment = manager.findFragmentByTag(tag);
        FragmentTransaction transaction = manager.beginTransaction();

        //如果当前manager中有了此fragment对象，这隐藏了fragment就显示
        if (fragment == null) {
            //创建新的fragment实例对象，并把新的Fragment添加到管理器中
            try {
                // The fragment class needs a public no-argument constructor. If creation fails,
                // fragment stays null, so nothing below runs and the transaction is never
                // committed.
                fragment = fragmentCls.newInstance();
                BaseLazyFragment fragment1 = (BaseLazyFragment) fragment;
                transaction.add(containerId, fragment, tag);
                if (fragment1.isNeedToAddBackStack()) {//根据配置判断是否需要加入回退栈
                    transaction.addToBackStack(tag);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (fragment.isAdded()) {
            if (fragment.isHidden()) {
                transaction.show(fragment);
            }
        } else {
            // The fragment is known to the manager but not added, so it is attached to the
            // container again under the same tag.
            transaction.add(containerId, fragment, tag);
        }
        if (fragment != null) {
            //传递数据
            fragment.setArguments(bundleParams);
            //处理其他的fragment
            hideBeforeFragment(manager, transaction, fragment);
            //提交
            transaction.commit();
        }
    }

    /**
     * Hiding all other visible children inside the caller's transaction makes the switch a single
     * commit.
     */
    private void hideBeforeFragment(@NonNull FragmentManager manager, @NonNull FragmentTransaction transaction, @NonNull Fragment currentFragment) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment != currentFragment) {
                if (!fragment.isHidden()) {
                    transaction.hide(fragment);
                }
            }
        }
    }
}
