// Stand-in for Google Play Billing's ProductDetails, written for this project: the billing
// stand-in sells nothing; only tests (same package) make one, to offer through offeredProducts.
package com.android.billingclient.api;

public abstract class ProductDetails {

    ProductDetails() {
    }

    public abstract static class OneTimePurchaseOfferDetails {
        public abstract String getFormattedPrice();

        public abstract long getPriceAmountMicros();

        public abstract String getPriceCurrencyCode();
    }

    public abstract String getProductId();

    public abstract String getProductType();

    public abstract String getTitle();

    public abstract String getName();

    public abstract String getDescription();

    public abstract OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails();
}
