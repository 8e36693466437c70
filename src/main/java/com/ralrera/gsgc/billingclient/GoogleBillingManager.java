/*
 * Lazily created singleton owning one BillingClient and one GoogleBillingListener. createClient
 * builds the client with pending purchases enabled and a purchases-updated hook that forwards to
 * whichever listener is registered at that moment, then connects, running the given Runnable only
 * after a successful setup. When the static isOpenGooglePay switch is false, getInstance returns
 * null and startConn and endConn do nothing.
 */
package com.ralrera.gsgc.billingclient;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.ralrera.gsgc.utils.DataReportUtils;

import java.util.List;

public class GoogleBillingManager {
    private GoogleBillingManager() {
    }

    private static GoogleBillingManager instance;
    /**
     * Public and mutable; GoogleBillHelper checks it before its billing calls, and setting it
     * false makes getInstance return null even after an instance exists.
     */
    public static boolean isOpenGooglePay = true;

    /**
     * Creates the instance at most once under the class lock; callers must check isOpenGooglePay
     * first, since a false switch yields null.
     */
    public static GoogleBillingManager getInstance() {
        if (!isOpenGooglePay) return null;
        if (instance == null) {
            synchronized (GoogleBillingManager.class) {
                if (instance == null) {
                    instance = new GoogleBillingManager();
                }
            }
        }
        return instance;
    }

    public BillingClient billingClient;
    private GoogleBillingListener billingListener;

    /**
     * 建立连接 startConnection()
     *
     * @param context google
     */
    public void createClient(Context context, Runnable runnable) {
        // A null context leaves any existing client untouched; otherwise each call builds a new
        // client on the application context and replaces the field.
        if (context == null) return;
        billingClient = BillingClient
                .newBuilder(context.getApplicationContext())
                .enablePendingPurchases()
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(@NonNull BillingResult billingResult,
                                                   @Nullable List<Purchase> list) {
                        // Read when the update arrives, so the listener set by the latest
                        // successful purchase launch receives it; with none set the update is
                        // dropped.
                        if (billingListener != null) {
                            billingListener.onPurchasesUpdated(billingResult, list);
                        }
                    }
                })
                .build();
        startConn(runnable);
    }

    public BillingClient getBillingClient() {
        return billingClient;
    }

    public void setBillingListener(GoogleBillingListener billingListener) {
        this.billingListener = billingListener;
    }

    /**
     * False before createClient and until startConnection reports a finished setup.
     */
    public boolean isReady() {
        return billingClient != null && billingClient.isReady();
    }

    /**
     * 链接 google play 商店
     */
    private void startConn(Runnable runnable) {
        if (!isOpenGooglePay) return;
        // When the client is already connected it returns here and the Runnable is not run.
        if (isReady()) return;
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() ==
                        BillingClient.BillingResponseCode.OK) {
                    Log.e("TAG", "连接成功，可以开始操作了~~~");
                    Bundle params = new Bundle();
                    params.putString("GBILLING", "onBillingSetupFinished");
                    DataReportUtils.getInstance().report("SetupFinished", params);
                    // Runs only on an OK setup; a failed setup or a disconnection never runs it,
                    // and no reconnect is attempted after onBillingServiceDisconnected.
                    runnable.run();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.e("TAG", "连接失败");
                Bundle params = new Bundle();
                params.putString("GBILLING", "onBillingServiceDisconnected");
                DataReportUtils.getInstance().report("ServiceDis", params);
            }
        });
    }

    /**
     * 停止链接
     */
    public void endConn() {
        if (!isOpenGooglePay) return;
        // Ends the connection but keeps the client object, so isReady turns false and only
        // createClient can reconnect.
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }
}
