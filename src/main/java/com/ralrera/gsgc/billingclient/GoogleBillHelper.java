/*
 * Wraps Google Play Billing calls made through the GoogleBillingManager singleton: querying
 * product details, launching a purchase, consuming, acknowledging and restoring in-app purchases.
 * Each method that touches the billing client first returns when isOpenGooglePay is false, and the
 * query, consume and history calls also return when the client is not connected, so createClient
 * must have connected first. Results arrive on Billing Library callbacks; owned purchases are
 * saved as Gson JSON into one of two SPUtils slots, chosen by which ApplicationEntrance.GPPRODUCT
 * id they contain, and getUserPay reads those slots back.
 */
package com.ralrera.gsgc.billingclient;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.gson.Gson;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.ui.activity.MainActivity1;
import com.ralrera.gsgc.utils.DataReportUtils;
import com.ralrera.gsgc.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class GoogleBillHelper {
    public static final String TAG = GoogleBillHelper.class.getSimpleName();
    /**
     * Shared Gson instance that turns Purchase objects into the JSON stored through SPUtils.
     */
    public static Gson gson = new Gson();

    /**
     * Failure count for product-detail queries on this instance; each non-OK response increments
     * it and re-sends the query until it reaches 5, e.g. failures 1 to 4 each retry and the fifth
     * shows a toast and reports instead.
     */
    public int retry = 0;

    /**
     * Builds one QueryProductDetailsParams.Product per id, all of skuType, and sends them in a
     * single request; nothing happens if billing is off, no ids are given or the client isn't
     * ready, and the answer comes through the listener, not a return value.
     */
    public void onQuerySkuDetailsAsync(GoogleBillingListener listener, String skuType, String... skus) {
        if (!GoogleBillingManager.isOpenGooglePay) return;
        if (skus == null || skus.length == 0) return;
        if (!GoogleBillingManager.getInstance().isReady()) return;
        List<QueryProductDetailsParams.Product> productLists = new ArrayList<>();
        for (String temp : skus) {
            QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(temp)
                    .setProductType(skuType)
                    .build();
            productLists.add(product);
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(productLists)
                .build();

        // On OK an empty or null list is only reported to analytics and still passed on, so
        // listeners must handle it; with a null listener an OK result is ignored.
        ProductDetailsResponseListener productDetailsResponseListener = (billingResult, productDetailsList) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                if (listener != null) {
                    if (productDetailsList == null || productDetailsList.size() == 0) {
                        //异常上报 ，只警告，不返回错误
                        Bundle params1 = new Bundle();
                        params1.putString("querySkull", "sku list is null");
                        DataReportUtils.getInstance().report("querySkull", params1);
                    }
                    listener.onProductDetailsSus(productDetailsList);
                }
            } else {
                retry++;
                if (retry >= 5) {
                    ApplicationEntrance.showLongToast("Please update the google play version to the latest, and then enter the settings to erase google play data");
                    Bundle params11 = new Bundle();
                    params11.putString("GBILLING", "onQuerySkuDetailsAsync-failed-" + billingResult.getDebugMessage());
                    DataReportUtils.getInstance().report("Sku" + billingResult.getResponseCode(), params11);
                    return;
                }
                // Re-enters this method with the same arguments, which re-checks readiness before
                // sending again.
                onQuerySkuDetailsAsync(listener, skuType, skus);
            }
        };
        GoogleBillingManager.getInstance().getBillingClient().queryProductDetailsAsync(params, productDetailsResponseListener);

    }

    /**
     * Opens the Play purchase screen for one product; the caller's listener is registered with the
     * manager only when launchBillingFlow returns OK, so purchase results then reach it via
     * onPurchasesUpdated, while any other code is reported as lafailed_ plus the code and a toast
     * is shown.
     */
    public void onOpenGooglePlay(GoogleBillingListener listener, Activity activity, ProductDetails productDetails) {
        if (!GoogleBillingManager.isOpenGooglePay) return;
        if (productDetails == null) return;
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
        productDetailsParamsList.add(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()
        );
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();
        // Launch the billing flow
        BillingResult responseCode = GoogleBillingManager.getInstance().getBillingClient().launchBillingFlow(activity, billingFlowParams);
        int responseCode1 = responseCode.getResponseCode();
        if (responseCode1 == BillingClient.BillingResponseCode.OK) {
            Bundle params = new Bundle();
            params.putString("GBILLING", "launchBillingFlow-success");
            DataReportUtils.getInstance().report("launch", params);

            // Replaces any earlier listener, so only the latest successful launch receives
            // purchase updates.
            GoogleBillingManager.getInstance().setBillingListener(listener);
        } else {
            Bundle params = new Bundle();
            params.putString("GBILLING", "launchBillingFlow-failed-" + responseCode1);
            DataReportUtils.getInstance().report("lafailed_" + responseCode1, params);
            ApplicationEntrance.showLongToast("Please update the google play version to the latest, and then enter the settings to erase google play data");
        }
    }

    /**
     * Consumes a purchase by its token so the product can be bought again, returning the token to
     * the listener on OK; purchase must be non-null because its token is read immediately.
     */
    public void onConsumeAsync(GoogleBillingListener listener, Purchase purchase) {
        if (!GoogleBillingManager.isOpenGooglePay) return;
        if (!GoogleBillingManager.getInstance().isReady()) return;
        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        // Acts only on OK: with a listener it forwards the token, without one it writes the code
        // and debug message to the error log; non-OK results produce no callback.
        ConsumeResponseListener listener1 = (billingResult, purchaseToken) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                if (listener != null) {
                    listener.onConsumeSus(purchaseToken);
                } else {
                    Log.e(TAG, "消费失败 code : " + billingResult.getResponseCode() + " message : " + billingResult.getDebugMessage());
                }
            }
        };
        GoogleBillingManager.getInstance().getBillingClient().consumeAsync(consumeParams, listener1);

    }

    /**
     * Restores owned INAPP purchases and syncs local state with them; results arrive
     * asynchronously in the listener below.
     */
    public void onQueryHistory() {
        if (!GoogleBillingManager.isOpenGooglePay) return;
        if (!GoogleBillingManager.getInstance().isReady()) return;

        // 查询历史消费购买
        GoogleBillingManager.getInstance().getBillingClient().queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purList) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            // 更新本地数据
                            if (purList != null && purList.size() > 0) {
                                MainActivity1.AcknowledgedList = new ArrayList<>();
                                for (int i = 0; i < purList.size(); i++) {
                                    Purchase purchase = purList.get(i);
                                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                        // Acknowledged purchases are stored at once;
                                        // unacknowledged ones are stored later in onAcknowledged's
                                        // callback.
                                        if (purchase.isAcknowledged()) {
                                            MainActivity1.AcknowledgedList.add(purchase);
                                            String json = gson.toJson(purchase, Purchase.class);
                                            // GPPRODUCT[1] is checked before GPPRODUCT[0], so a
                                            // purchase containing both ids lands only in slot 2;
                                            // each save posts an empty TreeMap on EventBus for
                                            // subscribers of that type.
                                            if (purchase.getProducts().contains(ApplicationEntrance.GPPRODUCT[1])) {
                                                SPUtils.setPurchase2(json);
                                                EventBus.getDefault().post(new TreeMap<String, Object>());
                                            } else if (purchase.getProducts().contains(ApplicationEntrance.GPPRODUCT[0])) {
                                                SPUtils.setPurchase1(json);
                                                EventBus.getDefault().post(new TreeMap<String, Object>());
                                            }
                                        } else {
                                            //未确认的购买先确认
                                            onAcknowledged(purchase);
                                        }
                                    }
                                }
                            } else {
                                // When nothing is owned the list becomes null and both slots are
                                // emptied, except a slot holding ApplicationEntrance.TEMPPRODUCT,
                                // which is kept.
                                MainActivity1.AcknowledgedList = null;
                                if (!SPUtils.getPurchase1().equals(ApplicationEntrance.TEMPPRODUCT)) {
                                    SPUtils.setPurchase1("");
                                }
                                if (!SPUtils.getPurchase2().equals(ApplicationEntrance.TEMPPRODUCT)) {
                                    SPUtils.setPurchase2("");
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Acknowledges a purchase and, on OK, appends it to MainActivity1.AcknowledgedList and saves
     * it with the same slot rule as the history query; the list must already exist, as
     * onQueryHistory creates it before calling this.
     */
    public void onAcknowledged(Purchase purchase) {
        if (!GoogleBillingManager.isOpenGooglePay) return;
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        GoogleBillingManager.getInstance().getBillingClient().acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    MainActivity1.AcknowledgedList.add(purchase);
                    String json = gson.toJson(purchase, Purchase.class);
                    if (purchase.getProducts().contains(ApplicationEntrance.GPPRODUCT[1])) {
                        SPUtils.setPurchase2(json);
                        EventBus.getDefault().post(new TreeMap<String, Object>());
                    } else if (purchase.getProducts().contains(ApplicationEntrance.GPPRODUCT[0])) {
                        SPUtils.setPurchase1(json);
                        EventBus.getDefault().post(new TreeMap<String, Object>());
                    }
                }
            }
        });
    }

    /**
     * Encodes which slots are non-empty: 3 for both, 1 for slot 1 only, 2 for slot 2 only, 0 for
     * neither; e.g. slot 1 empty and slot 2 holding JSON gives 2.
     */
    public static int getUserPay() {
        int payType = 0;
        if (!TextUtils.isEmpty(SPUtils.getPurchase1()) && !TextUtils.isEmpty(SPUtils.getPurchase2())) {
            payType = 3;
        } else if (!TextUtils.isEmpty(SPUtils.getPurchase1())) {
            payType = 1;
        } else if (!TextUtils.isEmpty(SPUtils.getPurchase2())) {
            payType = 2;
        }
        return payType;
    }
}
