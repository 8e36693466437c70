/*
 * Decides whether ads may show and drives a one-shot "jump to next" callback from a timer.
 * isAdSwtOpen uses a channel flag on VIVO builds and otherwise scans the saved update's switch
 * list. When the switch is open, loadExpressAd arms a 5000 ms timer and logs the screen size.
 * onResume re-arms a 500 ms timer, but only while mAdClicked is true. Each timer fires on a
 * background thread, cancels itself, then posts jumpToNext to the activity's UI thread, where
 * isjumpToNext limits the callback to one call per instance.
 */
package com.ralrera.gsgc.adset;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.FrameLayout;

import com.gtdev5.geetolsdk.mylibrary.beans.Swt;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.utils.VIVOUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 *  开屏广告
 */
public class TTBannerAdUtil {

    private long startTime = 0;
    /**
     * On VIVO this returns that channel's ad flag. Otherwise it is true only when the first switch
     * whose code equals AdCode.getAdSwtCode() has val1 equal to 1, and false when there is no
     * update, no switch list or no match.
     */
    public static boolean isAdSwtOpen() {
        if (VIVOUtils.isVIVOChannel(ApplicationEntrance.getInstance())) {
            return VIVOUtils.isAdShow();
        } else {
            UpdateBean update = DataSaveUtils.getInstance().getUpdate();
            boolean result = false;
            if (update != null && update.getSwt() != null) {
                for (Swt swt : update.getSwt()) {
                    if (swt.getCode().equals(AdCode.getAdSwtCode())) {
                        result = swt.getVal1() == 1;
                        break;
                    }
                }
            }
            return result;
        }
    }
    private static final String TAG = "TTBannerAdUtil";
    private Activity context;
    private boolean mHasShowDownloadActive = false;

    //开屏广告加载超时时间
    private static final int AD_TIME_OUT = 3000;
    private boolean mIsLoaded = false;

    private Timer mTimer;

    public OnJumpToNext getOnJumpToNext() {
        return onJumpToNext;
    }

    public void setOnJumpToNext(OnJumpToNext onJumpToNext) {
        this.onJumpToNext = onJumpToNext;
    }

    private OnJumpToNext onJumpToNext;

    public interface OnJumpToNext {  //等待后准备跳转了
        void jumpToNext();
    }

    public void setOnAdVideoBack(OnAdVideoBack onAdVideoBack) {
        this.onAdVideoBack = onAdVideoBack;
    }

    private OnAdVideoBack onAdVideoBack;

    public interface OnAdVideoBack {
        void onAdVideoBack(boolean isVerify,int rewardAmount, String rewardName);
    }

    private float px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Divides by density and adds 0.5; for example, 300 px at density 2.0 yields 150.5.
        return (pxValue / scale + 0.5f);
    }

    private void showToast(String msg) {
        Log.e(TAG, msg);
    }


    /**
     * Set after the first callback, so later timer firings cannot invoke onJumpToNext again.
     */
    private boolean isjumpToNext=false;
    private boolean mAdClicked=false;

    private void jumpToNext() {
        if(onJumpToNext!=null && !isjumpToNext){
            onJumpToNext.jumpToNext();
            isjumpToNext=true;
        }
    }


    private synchronized void finishTimer(){
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

    }


    public TTBannerAdUtil(Activity activity) {
        this.context = activity;
    }

    // 到时后在主线程通知跳转
    private synchronized void startTimer(int timeV) {
        // Cancels any pending countdown first, so at most one timer is active and a restart
        // replaces the earlier jump time.
        finishTimer();
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                 // Runs on the timer thread; finishTimer shares the instance lock with startTimer,
                 // so the field is not swapped mid-cancel.
                 finishTimer();

                if (context != null) {
                    // The callback is moved to the activity's UI thread because TimerTask runs on
                    // its own thread.
                    context.runOnUiThread(() -> {
                        if(onJumpToNext!=null){
                            jumpToNext();
                        }

                    });
                }
            }
        }, timeV);

    }


    public void onResume(){
        if(mAdClicked){
            // Replaces any pending countdown with a short 500 ms delay after an ad click.
            startTimer(500);
        }
    }


    public void loadVideoAd(String codeId) {

    }

    public void loadRewardAd(String codeId) {

    }

    public void loadExpressAd() {
        // Returns before starting a timer when the switch is closed, so this path never triggers
        // the jump.
        if (!isAdSwtOpen()) {
            return;
        }
        // Fallback: jumpToNext fires after 5000 ms unless a later startTimer call replaces this
        // timer.
        startTimer(5000);
        //获取屏幕宽高
        DisplayMetrics displayMetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth=displayMetrics.widthPixels;
        int expressViewHeight=displayMetrics.heightPixels;


        Log.i(TAG, "loadExpressAd: "+screenWidth+"  , expressViewHeight: "+expressViewHeight);

    }



    public void loadSplashAd(FrameLayout flContainer){

    }


    public  void loadInteractionAd(String codeId, FrameLayout ad_container, int mWidth,int mHeight){

    }

}
