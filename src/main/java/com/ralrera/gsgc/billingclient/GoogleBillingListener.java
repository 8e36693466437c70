/*
 * Callbacks through which GoogleBillHelper and GoogleBillingManager deliver purchase updates,
 * fetched product details and consumed tokens; every method has an empty default, so implementers
 * override only what they need.
 */
package com.ralrera.gsgc.billingclient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface GoogleBillingListener {


    default void onPurchasesUpdated(@NonNull BillingResult billingResult,
                                    @Nullable List<Purchase> list) {
    }

    default void onProductDetailsSus(List<ProductDetails> productDetailsList) {

    }

    default void onConsumeSus(String outToken) {
    }


}
