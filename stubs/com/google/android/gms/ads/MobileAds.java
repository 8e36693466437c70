// Stand-in for the Google Mobile Ads SDK's MobileAds, written for this project: there is no ad
// service to initialise.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
