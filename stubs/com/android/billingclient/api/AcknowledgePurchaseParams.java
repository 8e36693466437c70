// Stand-in for Google Play Billing's AcknowledgePurchaseParams, written for this project.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    String purchaseToken;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();

        public Builder setPurchaseToken(String purchaseToken) {
            params.purchaseToken = purchaseToken;
            return this;
        }

        /**
         * Builds without checking the token, unlike Play Billing, which throws when none was set.
         */
        public AcknowledgePurchaseParams build() {
            return params;
        }
    }
}
