/*
 * Base for paged fragments that inflate and bind their layout once in onCreate and return that
 * same cached view from every onCreateView, detaching it from its old parent when the view is
 * destroyed. Visibility callbacks come from setUserVisibleHint together with onResume and onPause,
 * with one-shot hooks for the first time the fragment becomes visible or invisible. The fragment
 * registers with the default EventBus in onCreate and unregisters in onDestroy. It also loads an
 * adaptive banner into an optional container when ads are allowed, and supplies shared dialogs,
 * permission lists, result checks and a newest-first video comparator.
 */
package com.ralrera.gsgc.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.widget.OnDialogClickListener;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.billingclient.GoogleBillHelper;
import com.ralrera.gsgc.billingclient.GoogleBillingManager;
import com.ralrera.gsgc.dialog.BottomDialog;
import com.ralrera.gsgc.dialog.CenterDialog;
import com.ralrera.gsgc.entrance.SplashActivity;
import com.ralrera.gsgc.interfaces.OnEditDialogClickListener;
import com.ralrera.gsgc.utils.CommonUtils;
import com.ralrera.gsgc.videoeditor.entity.Video;

import java.util.Comparator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public abstract class BaseLazyFragment extends Fragment {
    public static final int SDK_PAY_FLAG_AC = 2;
    public static final String TAG = "视频转码系列";
    public PopupWindow mPopupWindow;
    public PopupWindow mPopupWindow1;
    /**
     * This binding is optional, so the field is null when the layout has no view with this id;
     * loadBanner checks that before adding an AdView.
     */
    @BindView(R.id.adViewBanner)
    FrameLayout adViewBanner;//广告位图
    /**
     * A subclass can clear this before calling loadBanner, so the AdView is still created and
     * added but is never configured or asked to load.
     */
    protected boolean isLoadAdView = true;
    protected AdView adView;
    /**
     * Set by the first global layout callback so the ad is sized and requested once, even though
     * the layout listener stays registered and fires on every later layout pass.
     */
    protected boolean initBannerLayoutComplete = false;
    /**
     * When true, getAdSize picks the inline adaptive banner size; when false, it picks the
     * anchored adaptive size.
     */
    protected boolean adViewIsIn = false;
    public static final int SDK_PAY_FLAG = 1;

    /**
     * Converts the container width from pixels to density-independent units, using
     * SplashActivity.SCREENWIDTH while the container still reports width 0. For example, 1080 px
     * at density 2.75 gives 392.7, which the int cast truncates to 392.
     */
    private AdSize getAdSize(View adContainerView, boolean adViewIsIn) {
        // Step 2 - Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        float widthPixels = adContainerView.getWidth();
        if (widthPixels == 0) {
            widthPixels = SplashActivity.SCREENWIDTH;
        }
        // Step 3 - Get adaptive ad size and return for setting on the ad view.
        int adWidth = (int) (widthPixels / getResources().getDisplayMetrics().density);
        if (adViewIsIn) {
            return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(ApplicationEntrance.getInstance(), adWidth);
        } else {
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(ApplicationEntrance.getInstance(), adWidth);
        }


    }

    /**
     * Returns early when app info is present and says not to show ads, or when Google billing is
     * enabled and getUserPay returns more than 0; a null APPINFO does not block loading. Otherwise
     * it adds a new AdView to the banner container. Sizing and loading wait until the container
     * has been laid out, because the adaptive size depends on its measured width.
     */
    public void loadBanner() {

        if (ApplicationEntrance.APPINFO != null)
            if (!ApplicationEntrance.APPINFO.isShowAd) return;
        if (GoogleBillingManager.isOpenGooglePay)
            if (GoogleBillHelper.getUserPay() > 0) return;

        //动态加入AdView
        try {
            if (adViewBanner != null) {
                adView = new AdView(ApplicationEntrance.getInstance());
                adViewBanner.addView(adView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (adView == null) return;

        if (adView != null && isLoadAdView) {
            // The ad unit id is read from the container's tag, so the layout must give
            // adViewBanner a String tag for this cast to succeed.
            String adViewUnitId = (String) adViewBanner.getTag();

            adViewBanner.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Gets called after layout has been done but before display.
                            if (!initBannerLayoutComplete) {
                                initBannerLayoutComplete = true;

                                adView.setAdUnitId(adViewUnitId);
                                AdSize adSize = getAdSize(adViewBanner, adViewIsIn);
                                adView.setAdSize(adSize);
                                AdRequest adRequest = new AdRequest.Builder().build();
                                // Every callback is empty, so clicks and load failures have no
                                // effect on the fragment.
                                adView.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClicked() {
                                    }

                                    @Override
                                    public void onAdClosed() {
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError adError) {
                                    }

                                    @Override
                                    public void onAdImpression() {
                                    }

                                    @Override
                                    public void onAdLoaded() {
                                    }

                                    @Override
                                    public void onAdOpened() {
                                    }
                                });
                                adView.loadAd(adRequest);
                            }
                        }
                    }
            );
        }


    }


    /**
     * Holds the binding made in onCreate. It is released only in onDestroy, because the bound view
     * outlives onDestroyView.
     */
    private Unbinder unbinder;
    protected abstract int getLayoutID();

    /**
     * Invoked from initPrepare whenever it runs after the fragment is already marked prepared.
     */
    public abstract void onFirstUserVisible();

    public abstract void onFirstUserInvisible();

    public abstract void onUserVisible();

    public abstract void onUserInvisible();

    private View mView;
    //界面是否已准备好
    private boolean isPrepared;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 填充布局并绑定ButterKnife
        mView = getActivity().getLayoutInflater().inflate(getLayoutID(), null);
        unbinder = ButterKnife.bind(this, mView);
        // This is one of the two initPrepare calls; the other comes from the first
        // setUserVisibleHint(true), and whichever arrives second triggers onFirstUserVisible. For
        // example, if the pager sets the hint before onCreate, this call is the one that fires it.
        initPrepare();
        // The guard keeps a second onCreate on the same instance from registering again, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Returns the cached view instead of inflating a new one; onDestroyView has already
        // removed it from any earlier parent, since a view can have only one parent.
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the cached view from its old container so it can be attached again. Only
        // mView is removed from that parent.
        ViewGroup parent = (ViewGroup) this.mView.getParent();
        if (parent != null) {
            parent.removeView(this.mView);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private boolean isFirstResume = true;

    @Override
    public void onResume() {
        super.onResume();
        //避免首次进入时，调用2次onResume()方法，实现了一次进入，onUserVisible只被调用一次
        if (isFirstResume) {
            isFirstResume = false;
            return;
        }
        // Later resumes report visibility only when the fragment's hint marks it as the visible
        // page.
        if (getUserVisibleHint()) {
            onUserVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume: only the page whose hint marks it visible gets onUserInvisible on
        // pause.
        if (getUserVisibleHint()) {
            onUserInvisible();

        }
    }

    /**
     * 是否需要添加Fragment到栈中
     */
    public boolean isNeedToAddBackStack() {
        return false;
    }

    /**
     * One-shot flags, so the first hint in each direction takes the first-time path instead of the
     * repeat callbacks.
     */
    private boolean isFirstVisible = true;
    private boolean isFirstInvisible = true;

    @Override
    public void setUserVisibleHint(boolean isUserVisible) {
        super.setUserVisibleHint(isUserVisible);
        if (isUserVisible) {
            //同初始化，确保onFirstUserVisible在onUserVisible之前调用，并且只被调用一次
            if (isFirstVisible) {
                isFirstVisible = false;
                // onUserVisible is not called here; the first visible event is reported only
                // through initPrepare.
                initPrepare();
            } else {
                onUserVisible();
            }
        } else {
            //同初始化，确保onFirstUserInvisible在onUserInvisible之前调用，并且只被调用一次
            if (isFirstInvisible) {
                isFirstInvisible = false;
                onFirstUserInvisible();
            } else {
                onUserInvisible();
            }
        }
    }


    /**
     * Synchronized on the fragment. The first call only marks it prepared, and every call after
     * that invokes onFirstUserVisible.
     */
    public synchronized void initPrepare() {
        if (isPrepared) {
            onFirstUserVisible();
        } else {
            isPrepared = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the bus stops holding this fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            // The binding is released here rather than in onDestroyView because the bound view is
            // cached and handed out again.
            unbinder.unbind();
        }
    }


    /**
     * 需要进行检测的权限数组
     */
    public String[] getPermissions() {
        // Builds a new array on each call: the three media read permissions followed by the
        // storage write permission.
        String[] permissions = {
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
        return permissions;
    }

    /*
     * 需要进行检测的权限数组 Android13+
     * */
    public String[] getPermissions13() {
        String[] permissions = {
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO,
        };
        return permissions;
    }


    public String[] getPermissions13Audio() {
        String[] permissions = {
                Manifest.permission.READ_MEDIA_AUDIO,
        };
        return permissions;
    }

    /**
     * False for a null bean and for a bean whose success flag is off.
     */
    public boolean isSuccess(ResultBean bean) {
        if (bean != null && bean.isIssucc()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 显示返回结果中的错误信息
     */
    public void showErrorMsg(ResultBean bean) {
        // Nothing is shown for a null bean or an empty message.
        if (bean == null || CommonUtils.isEmpty(bean.getMsg())) return;
        ApplicationEntrance.showShortToast(bean.getMsg());
    }

    /**
     * Shows a centered tip dialog with one button. OK notifies the listener when one is given and
     * then closes the dialog, and the cancel icon only closes it. The texts are filled in after
     * show(), and an empty tip hides the title view instead of setting its text.
     */
    public void ShowTipDialog1(Context mContext, String tip, String text, String OkStr, OnDialogClickListener onDialogClickListener) {
        /**
         * 需要响应点击的控件
         */
        final int[] ViewIds = {
                R.id.dialog_bt_ok,
                R.id.iv_cancel,
        };
        CenterDialog dialog = new CenterDialog(mContext, R.layout.dialog_tip_1_bt_layout, ViewIds
        );
        //设置点击事件
        dialog.setOnCenterClickListener(new CenterDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CenterDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.dialog_bt_ok:
                        if (onDialogClickListener != null)
                            onDialogClickListener.OnDialogOK();
                        dialog.dismiss();
                        break;
                    case R.id.iv_cancel:
                        dialog.dismiss();
                        break;
                }
            }
        });
        dialog.show();
        TextView mTextView = (TextView) dialog.findViewById(R.id.dialog_tv_title);//标题
        if (TextUtils.isEmpty(tip)) {
            mTextView.setVisibility(View.GONE);
        } else {
            dialog.setText(R.id.dialog_tv_title, tip);
        }
        dialog.setText(R.id.dialog_tv_text, text);
        dialog.setText(R.id.dialog_bt_ok, OkStr);
    }


    /**
     * Shows a centered input dialog. Any registered click first hides the soft keyboard using the
     * dialog window's token. After that, cancel calls OnDialogExit, and OK passes the current
     * input text to OnDialogOK, before the dialog closes. The title and the initial input are
     * applied only when non-empty, and a type such as mp4 is shown as .mp4.
     */
    public void ShowEditialog(final Activity mActivity, String tip, String text, String type, OnEditDialogClickListener listener) {
        /**
         * 需要响应点击的控件
         */
        final int[] ViewIds = {
                R.id.dialog_bt_dis,
                R.id.dialog_bt_ok,
        };
        CenterDialog dialog = new CenterDialog(mActivity, R.layout.dialog_edit_layout,
                ViewIds);
        //设置点击事件
        dialog.setOnCenterClickListener(new CenterDialog
                .OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CenterDialog dialog, View view) {
                //关闭键盘事件
                InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);//收起键盘
                imm.hideSoftInputFromWindow(dialog.getWindow().getDecorView().getWindowToken(), 0);


                switch (view.getId()) {
                    case R.id.dialog_bt_dis:
                        listener.OnDialogExit();
                        dialog.dismiss();
                        break;
                    case R.id.dialog_bt_ok:
                        final String editText = dialog.getEditText(R.id.dialog_et_password);
                        listener.OnDialogOK(editText);
                        dialog.dismiss();
                        break;
                }
            }
        });
        dialog.show();

        if (!TextUtils.isEmpty(tip)) {
            dialog.setText(R.id.dialog_tv_title, tip);
        }
        if (!TextUtils.isEmpty(text)) {
            dialog.setEditText(R.id.dialog_et_password, text);
        }
        if (!TextUtils.isEmpty(type)) {
            dialog.setText(R.id.tv_type, "." + type);
        }


    }

    /*
     *  删除按钮的弹窗
     * */
    public void ShowDelDialog(Context mContext, String tip, String text, String OkStr, OnDialogClickListener onDialogClickListener) {
        /**
         * 需要响应点击的控件
         */
        final int[] ViewIds = {
                R.id.dialog_bt_dis,
                R.id.dialog_bt_ok,
                R.id.iv_cancel,
        };
        // Bottom dialog for deletion. OK notifies the listener and then closes, while both the
        // dismiss button and the close icon close first and then call OnDialogExit. The title,
        // text and OK label are set after show() whatever their values.
        BottomDialog dialog = new BottomDialog(mContext, R.layout.dialog_del_layout, ViewIds
        );
        //设置点击事件
        dialog.setOnCenterClickListener((dialog1, view) -> {
            if (view.getId() == R.id.dialog_bt_ok) {
                onDialogClickListener.OnDialogOK();
                dialog.dismiss();
            }
            if (view.getId() == R.id.dialog_bt_dis) {
                dialog.dismiss();
                onDialogClickListener.OnDialogExit();
            }
            if (view.getId() == R.id.iv_cancel) {
                dialog.dismiss();
                onDialogClickListener.OnDialogExit();
            }
        });
        dialog.show();
        dialog.setText(R.id.dialog_tv_title, tip);
        dialog.setText(R.id.dialog_tv_text, text);
        dialog.setText(R.id.dialog_bt_ok, OkStr);
    }


    //sort排序规则
    //按文件时间倒序排列
    public Comparator<Video> trueTimeOrder() {
        // Sorts newest first by fileTime, e.g. times 200 and 100 order 200 first. Equal times
        // compare as 0.
        Comparator<Video> comparator = new Comparator<Video>() {
            @Override
            public int compare(Video mGroupFileModel, Video mGroupFileModel2) {
                // Uses explicit comparisons rather than subtraction, so the result is always -1, 0
                // or 1 however far apart the two times are.
                if (mGroupFileModel.getFileTime() < mGroupFileModel2.getFileTime()) {
                    return 1;
                } else if (mGroupFileModel.getFileTime() > mGroupFileModel2.getFileTime()) {
                    return -1;
                } else {
                    return 0;
                }
            }
        };
        return comparator;
    }


    /**
     * 购买的通知消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnPayResult(boolean event) {

    }

}
