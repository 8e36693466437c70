/*
 * Holds three kinds of preloaded ads behind one lazy singleton: a single interstitial, a queue of
 * rewarded interstitials, and three one-ad slots (user click, video record, audio record). The
 * rewarded loads share loadRewardedInterstitial, which stores the ad through a Slot and runs the
 * optional runnable after success or failure. Each show method takes its ad out of its holder
 * before showing it. The interstitial and the queue reload after use; the three slots stay empty
 * until their own load method is called again. Rewards pass through earned, which AdMobManager
 * also uses.
 */
package com.ralrera.gsgc.utils;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.billingclient.GoogleBillHelper;
import com.ralrera.gsgc.ui.onCustomEarned;

import java.util.ArrayList;
import java.util.List;

/**
 * Interstitial and rewarded interstitial ads of the screens. Ads are preloaded; a show call uses
 * a loaded ad, and when none is loaded the caller's no-ad path goes on and a load is started.
 * Every earned reward adds one credit to SPUtils' count, which the gates spend.
 */
public class AdMobManager2 {
    private static final String TAG = "AdMobManager2";
    /**
     * Used by every load here and by AdMobManager.
     */
    static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    private static AdMobManager2 instance;

    /**
     * Oldest ad first; loadRewardedInterstitialAd adds at most one ad per pending load.
     */
    public List<RewardedInterstitialAd> rewards = new ArrayList<>();
    public boolean isLoadRewardList = false;
    public InterstitialAd interstitialAd;
    // 1 while an interstitial is loading, 0 otherwise.
    public int tempIndex = 0;
    public RewardedInterstitialAd rewardedInterstitialAdUserClick;
    private RewardedInterstitialAd rewardedInterstitialAdVRecord;
    private RewardedInterstitialAd rewardedInterstitialAdARecord;

    /**
     * Tells the shared load routine where to store a loaded ad, so one routine serves the queue
     * and the three single-ad fields.
     */
    private interface Slot {
        void put(RewardedInterstitialAd ad);
    }

    public static AdMobManager2 getAdMobManager2() {
        if (instance == null) {
            instance = new AdMobManager2();
        }
        return instance;
    }

    /**
     * The count is raised before the listener runs, so the listener already sees the new value.
     * With a null listener, only the count changes.
     */
    static void earned(onCustomEarned listener) {
        SPUtils.setCount(SPUtils.getCount() + 1);
        if (listener != null) listener.onCustomEarnedReward();
    }

    /**
     * Lets every caller pass null when it needs no callback.
     */
    private static void run(Runnable runnable) {
        if (runnable != null) runnable.run();
    }

    public void loadAd(Runnable runnable) {
        // Does nothing when an interstitial is already held or is loading; in that case the
        // runnable does not run.
        if (interstitialAd != null || tempIndex != 0) return;
        tempIndex = 1;
        InterstitialAd.load(ApplicationEntrance.getInstance(), AD_UNIT_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                // Reset on success and on failure alike, so a failed load can be retried by the
                // next call.
                tempIndex = 0;
                run(runnable);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(TAG, "interstitial: " + loadAdError.getCode() + " " + loadAdError.getMessage());
                tempIndex = 0;
                run(runnable);
            }
        });
    }

    public void showInterstitial(Activity activity) {
        showInterstitial(activity, true);
    }

    /**
     * @param reload whether to load the next interstitial: after this one closes, or now when
     *               none is loaded
     */
    public void showInterstitial(Activity activity, boolean reload) {
        showInterstitial(activity, reload, null, null);
    }

    /**
     * Shows the interstitial; closed runs when it is closed, noAd when none could be shown.
     */
    public void introduceVideoAd(Activity activity, Runnable closed, Runnable noAd) {
        showInterstitial(activity, true, closed, noAd);
    }

    private void showInterstitial(Activity activity, boolean reload, Runnable closed, Runnable noAd) {
        InterstitialAd ad = interstitialAd;
        // While getUserPay() is above zero, no ad is shown or loaded, yet noAd still runs so the
        // caller's flow goes on.
        if (ad == null || GoogleBillHelper.getUserPay() > 0) {
            if (reload && GoogleBillHelper.getUserPay() == 0) loadAd(null);
            run(noAd);
            return;
        }
        // The field is cleared before showing, so a second call during display takes the no-ad
        // path, and loadAd's check lets the next load start.
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // The next load starts before closed runs.
                if (reload) loadAd(null);
                run(closed);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                if (reload) loadAd(null);
                // A failed show is treated like having no ad, so the caller's no-ad path runs.
                run(noAd);
            }
        });
        ad.show(activity);
    }

    /**
     * No pending-load guard here: calls that overlap each start a load, and for a single slot the
     * ad that finishes last stays.
     */
    private void loadRewardedInterstitial(Slot slot, Runnable runnable) {
        RewardedInterstitialAd.load(ApplicationEntrance.getInstance(), AD_UNIT_ID, new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedInterstitialAd ad) {
                slot.put(ad);
                run(runnable);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(TAG, "rewarded interstitial: " + loadAdError.getCode() + " " + loadAdError.getMessage());
                run(runnable);
            }
        });
    }

    private void showRewardedInterstitial(RewardedInterstitialAd ad, onCustomEarned listener, Activity activity, Runnable afterClose) {
        // afterClose runs whether the ad is dismissed or fails to show. The reward callback is
        // separate, so the listener fires only when the SDK grants a reward.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                run(afterClose);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                run(afterClose);
            }
        });
        ad.show(activity, rewardItem -> earned(listener));
    }

    public void loadRewardedInterstitialAd(Runnable runnable) {
        if (isLoadRewardList) return;
        isLoadRewardList = true;
        // The flag is cleared inside the wrapper runnable, which runs after both success and
        // failure, so the queue can load again either way.
        loadRewardedInterstitial(ad -> rewards.add(ad), () -> {
            isLoadRewardList = false;
            run(runnable);
        });
    }

    public void showRewardedVideo(onCustomEarned listener, Activity activity) {
        // With an empty queue, nothing is shown and the listener is not called; a load starts so
        // an ad can be ready next time.
        if (rewards.isEmpty()) {
            loadRewardedInterstitialAd(null);
            return;
        }
        // The queue refills after the ad closes or fails to show.
        showRewardedInterstitial(rewards.remove(0), listener, activity, () -> loadRewardedInterstitialAd(null));
    }

    public void loadRewardedInterstitialAdUserClick(Runnable runnable) {
        loadRewardedInterstitial(ad -> rewardedInterstitialAdUserClick = ad, runnable);
    }

    public void showRewardedVideoUserClick(onCustomEarned listener, Activity activity) {
        // The slot is cleared whether or not an ad was shown, and nothing reloads it; the caller
        // must call loadRewardedInterstitialAdUserClick again before the next show.
        if (rewardedInterstitialAdUserClick != null) showRewardedInterstitial(rewardedInterstitialAdUserClick, listener, activity, null);
        rewardedInterstitialAdUserClick = null;
    }

    public void loadRewardedInterstitialAdVRecord(Runnable runnable) {
        loadRewardedInterstitial(ad -> rewardedInterstitialAdVRecord = ad, runnable);
    }

    public void showRewardedVideoVRecord(onCustomEarned listener, Activity activity) {
        // Same one-shot use as the user-click slot: cleared after each call and never reloaded
        // here.
        if (rewardedInterstitialAdVRecord != null) showRewardedInterstitial(rewardedInterstitialAdVRecord, listener, activity, null);
        rewardedInterstitialAdVRecord = null;
    }

    public void loadRewardedInterstitialAdARecord(Runnable runnable) {
        loadRewardedInterstitial(ad -> rewardedInterstitialAdARecord = ad, runnable);
    }

    public void showRewardedVideoARecord(onCustomEarned listener, Activity activity) {
        // Same one-shot use: the slot is emptied and waits for loadRewardedInterstitialAdARecord.
        if (rewardedInterstitialAdARecord != null) showRewardedInterstitial(rewardedInterstitialAdARecord, listener, activity, null);
        rewardedInterstitialAdARecord = null;
    }
}
