// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback, written for this project.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
