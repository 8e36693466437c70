// Stand-in for the Google Mobile Ads SDK's OnUserEarnedRewardListener, written for this project (no
// reward is ever earned here).
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
