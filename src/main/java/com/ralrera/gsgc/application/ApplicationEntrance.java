/*
 * Sets up the process-wide state when the app starts. It publishes itself as a static instance,
 * initialises helper libraries, registers with the maker's server and starts loading an app-open
 * ad. The static toast helpers use that instance as their Context, so they only work after
 * onCreate has run. The ad is loaded at most once at a time and kept until shown.
 * showAdIfAvailable always ends by calling its listener, whether or not an ad was shown, and can
 * queue the next load.
 */
package com.ralrera.gsgc.application;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.blankj.utilcode.util.Utils;
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.ralrera.gsgc.base.BaseActivity;
import com.ralrera.gsgc.bean.AppConfigInfo;
import com.ralrera.gsgc.bean.TranscodeTask;
import com.ralrera.gsgc.billingclient.GoogleBillHelper;
import com.ralrera.gsgc.utils.CommonUtils;
import com.ralrera.gsgc.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The Application: app-wide config, product ids, toasts, the lists of works being made and the
 * app-open ad shown when the splash countdown ends.
 */
public class ApplicationEntrance extends Application {

    /**
     * Assigned in onCreate; null before that.
     */
    private static ApplicationEntrance instance;
    /**
     * Bound to the main looper, so the toast helpers can be called from any thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static AppConfigInfo APPINFO = new AppConfigInfo();
    public static boolean APPTEST = false;
    public static boolean hasUpData = false;
    // Play products: [0] removes ads (purchase1), [1] unlocks pro results (purchase2).
    public static String[] GPPRODUCT = {"videoaudio.screenrecorder.gsgc.formatfactory.adfree",
            "videoaudio.screenrecorder.gsgc.formatfactory.pro"};
    // Stored as purchase1 by the watch-ads grant; never a Play product.
    public static String TEMPPRODUCT = "temp_adfree";
    public static final int RESULT_ACTION_USAGE_ACCESS_SETTINGS = 100;
    public static final int RESULT_ACTION_USAGE_ACCESS_ONE = 101;
    // Output paths of the jobs FFmpeg is writing now.
    public static List<String> MyCreationWorks = new ArrayList<>();

    public List<BaseActivity> activities = new ArrayList<>();
    /**
     * Copy-on-write, so a loop over it sees a snapshot and does not throw if another thread adds a
     * task meanwhile.
     */
    private final List<TranscodeTask> myCreationWork = new CopyOnWriteArrayList<>();
    private final List<String> myWorksVideo = new ArrayList<>();
    private final List<String> myWorksAudio = new ArrayList<>();

    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private AppOpenAd appOpenAd;
    private boolean isLoadingAd;

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    /**
     * Callback that ignores every outcome, for requests whose result the app does not use.
     */
    private static class NoAnswer<T> extends BaseCallback<T> {
        @Override
        public void onRequestBefore() {
        }

        @Override
        public void onFailure(Request request, Exception e) {
        }

        @Override
        public void onSuccess(Response response, T t) {
        }

        @Override
        public void onError(Response response, int errorCode, Exception e) {
        }
    }

    public static ApplicationEntrance getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, before any helper that may reach back through getInstance or the toast
        // methods.
        instance = this;
        Utils.init(this);
        SPUtils.setRegCount();
        CommonUtils.mkdirsSaveWatermark(this);
        // The maker's server: register this install and fetch its configuration (switches, goods, share url).
        HttpUtils.getInstance().postRegister(new NoAnswer<ResultBean>());
        HttpUtils.getInstance().postUpdate(new NoAnswer<UpdateBean>());
        MobileAds.initialize(this);
        loadAd();
    }

    public static void showShortToast(String msg) {
        handler.post(() -> Toast.makeText(instance, msg, Toast.LENGTH_SHORT).show());
    }

    public static void showLongToast(String msg) {
        handler.post(() -> Toast.makeText(instance, msg, Toast.LENGTH_LONG).show());
    }

    public void addMyCreationWork(TranscodeTask task) {
        myCreationWork.add(task);
    }

    public List<TranscodeTask> getMyCreationWork() {
        // Returns the live list, not a copy; callers see, and can change, the same tasks.
        return myCreationWork;
    }

    public void clearMyCreationWork() {
        myCreationWork.clear();
    }

    public void addMyWorksVideo(String path) {
        myWorksVideo.add(path);
    }

    public void addMyWorksAudio(String path) {
        myWorksAudio.add(path);
    }

    private void loadAd() {
        // Skips when a load is already running, when an ad is waiting to be shown, or when
        // getUserPay() is above zero.
        if (isLoadingAd || appOpenAd != null || GoogleBillHelper.getUserPay() > 0) {
            return;
        }
        // Cleared in both load callbacks, so a failed load lets the next call try again.
        isLoadingAd = true;
        AppOpenAd.load(this, AD_UNIT_ID, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                isLoadingAd = false;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                isLoadingAd = false;
            }
        });
    }

    /**
     * Shows the loaded app-open ad, then calls the listener when it closes; with no ad (or a paying
     * user) the listener is called at once. loadNext loads the ad for the next start.
     */
    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener, boolean loadNext) {
        // With no ad ready the caller is not kept waiting: the listener runs at once.
        if (appOpenAd == null || GoogleBillHelper.getUserPay() > 0) {
            listener.onShowAdComplete();
            if (loadNext) {
                loadAd();
            }
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Dropped so the same ad is never shown twice; the next loadAd can then fetch a
                // new one.
                appOpenAd = null;
                listener.onShowAdComplete();
                if (loadNext) {
                    loadAd();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                // A failure to show takes the dismiss path, so the listener still runs and the
                // next load is still queued.
                onAdDismissedFullScreenContent();
            }
        });
        appOpenAd.show(activity);
    }
}
