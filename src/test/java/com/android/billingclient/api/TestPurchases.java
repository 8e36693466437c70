package com.android.billingclient.api;

import org.json.JSONException;

/** Test-only: makes the billing stand-in hold an acknowledged purchase of a product, or none. */
public final class TestPurchases {
    private TestPurchases() {
    }

    public static void hold(String product) throws JSONException {
        BillingClient.heldPurchases.add(new Purchase("{\"productIds\":[\"" + product + "\"],\"purchaseToken\":\"test-"
                + product + "\",\"acknowledged\":true}", ""));
    }

    public static void clear() {
        BillingClient.heldPurchases.clear();
    }
}
