// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback, written for this project (no
// ad is ever shown here, so it is never called).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
