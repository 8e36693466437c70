/*
 * Keeps a queue of preloaded rewarded ads behind a lazy singleton. loadRewardedInterstitialAd
 * fetches one ad at a time, guarded by isLoadRewardList, and runs its runnable after both success
 * and failure. showRewardedVideo takes the oldest ad, shows it, and starts the next load once the
 * ad is dismissed. The reward goes through AdMobManager2.earned, so both managers add to the same
 * SPUtils count.
 */
package com.ralrera.gsgc.utils;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.ui.onCustomEarned;

import java.util.ArrayList;
import java.util.List;

/**
 * Rewarded ads for the edit gate's type 1, where the job runs at once and a reward only adds a
 * credit. With no ad loaded, showing one starts a load instead.
 */
public class AdMobManager {
    private static AdMobManager instance;

    private final List<RewardedAd> rewards = new ArrayList<>();
    public boolean isLoadRewardList = false;

    public static AdMobManager getAdMobManager() {
        if (instance == null) {
            instance = new AdMobManager();
        }
        return instance;
    }

    public void loadRewardedInterstitialAd(Runnable runnable) {
        // A call made while a load is pending returns at once, and its runnable never runs.
        if (isLoadRewardList) return;
        isLoadRewardList = true;
        RewardedAd.load(ApplicationEntrance.getInstance(), AdMobManager2.AD_UNIT_ID, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewards.add(ad);
                isLoadRewardList = false;
                if (runnable != null) runnable.run();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("AdMobManager", "rewarded: " + loadAdError.getCode() + " " + loadAdError.getMessage());
                // The flag is cleared on failure as well, so a later call can retry.
                isLoadRewardList = false;
                if (runnable != null) runnable.run();
            }
        });
    }

    public void showRewardedVideo(onCustomEarned listener, Activity activity) {
        if (rewards.isEmpty()) {
            loadRewardedInterstitialAd(null);
            return;
        }
        // The ad is removed before it is shown, so the same ad cannot be shown twice.
        RewardedAd ad = rewards.remove(0);
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // The queue is refilled only when the ad closes; the listener runs only through
                // the reward callback below.
                loadRewardedInterstitialAd(null);
            }
        });
        ad.show(activity, rewardItem -> AdMobManager2.earned(listener));
    }
}
