// Stand-in for Google Play Billing's BillingClient, written for this project: it connects, offers
// the queried products that products.json lists (as Play offers an installed app's products), sells
// none and holds no purchase; a billing flow answers ITEM_UNAVAILABLE with no purchase.
// Only tests (same package) can make it hold purchases (heldPurchases); a billing flow then
// answers the held purchases of its product.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
    }

    // The app's products as its Play listing would offer them.
    private static final List<ProductDetails> offeredProducts = Arrays.asList(new Gson().fromJson(new InputStreamReader(
            BillingClient.class.getResourceAsStream("products.json"), StandardCharsets.UTF_8), ProductDetails[].class));

    /** Test-only: the purchases queryPurchasesAsync reports. Nothing outside tests sets it. */
    static final List<Purchase> heldPurchases = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static BillingResult result(int code) {
        return new BillingResult(code, code == BillingResponseCode.OK ? "" : "not available here");
    }

    private static Purchase held(String token) {
        for (Purchase purchase : heldPurchases) {
            if (purchase.getPurchaseToken().equals(token)) return purchase;
        }
        return null;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
        });
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> products = new ArrayList<>();
        for (QueryProductDetailsParams.Product queried : params.productList) {
            for (ProductDetails product : offeredProducts) {
                if (product.getProductId().equals(queried.productId)) products.add(product);
            }
        }
        post(() -> responseListener.onProductDetailsResponse(result(BillingResponseCode.OK), products));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> purchases = new ArrayList<>(heldPurchases);
        post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases));
    }

    // Answers the purchases a test holds of the product, as Play answers a purchase made in its sheet.
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String product = params.productDetailsParamsList.get(0).productDetails.getProductId();
        List<Purchase> bought = new ArrayList<>();
        for (Purchase purchase : heldPurchases) {
            if (purchase.getProducts().contains(product)) bought.add(purchase);
        }
        post(() -> {
            if (listener == null) return;
            if (bought.isEmpty()) listener.onPurchasesUpdated(result(BillingResponseCode.ITEM_UNAVAILABLE), null);
            else listener.onPurchasesUpdated(result(BillingResponseCode.OK), bought);
        });
        return result(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        int code = held(params.purchaseToken) != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        post(() -> responseListener.onAcknowledgePurchaseResponse(result(code)));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        Purchase purchase = held(params.purchaseToken);
        heldPurchases.remove(purchase);
        int code = purchase != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        post(() -> responseListener.onConsumeResponse(result(code), params.purchaseToken));
    }
}
