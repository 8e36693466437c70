/*
 * Lazily created singleton that sends analytics events to Firebase Analytics, using the
 * application context from ApplicationEntrance. Callers use getInstance and then report or
 * simpleReport.
 */
package com.ralrera.gsgc.utils;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralrera.gsgc.application.ApplicationEntrance;

//管理所有上报
public class DataReportUtils {

    /**
     * Static and assigned in the private constructor, so it is set by the first getInstance call.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;

    private static volatile DataReportUtils instance;

    public static DataReportUtils getInstance() {
        if (instance == null) {
            instance = new DataReportUtils();
        }
        return instance;
    }

    private DataReportUtils() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(ApplicationEntrance.getInstance().getApplicationContext());
    }

    /**
     * 简单上报
     * @param key
     * @param actionType
     */
    public void simpleReport(String key, String actionType) {
        // The key serves as both the event name and the parameter name. For example,
        // simpleReport("click", "home") logs event "click" with the parameter click=home.
        Bundle bundle = new Bundle();
        bundle.putString(key, actionType);
        DataReportUtils.getInstance().report(key, bundle);
    }

    /**
     * 上报事件
     * @param event
     * @param bundle
     */
    public void report(String event, Bundle bundle) {
        // A null bundle becomes an empty one, so the event is logged with no parameters.
        if (bundle == null) bundle = new Bundle();
        mFirebaseAnalytics.logEvent(event, bundle);
    }

    /**
     * 上报事件
     * @param event
     */
    public void report(String event) {
        report(event, null);
    }
}
