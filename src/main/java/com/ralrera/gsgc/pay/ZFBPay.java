/*
 * Reports an Alipay payment outcome as a PayEntity event. startAlipay stores the activity and
 * order text in static fields and starts a thread running payRunnable, which sends an SDK_PAY_FLAG
 * message to mHandler. The handler builds a PayResult from the message's map and posts PAY_ZFB_y
 * on status "9000", otherwise PAY_ZFB_n.
 */
package com.ralrera.gsgc.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.util.Map;

import com.gtdev5.geetolsdk.mylibrary.beans.PayResult;

import org.greenrobot.eventbus.EventBus;

public class ZFBPay {
    private static Activity myActivity;
    private static final int SDK_PAY_FLAG = 1001;

    //商户订单信息
    private static String orderInfo = "";
    private static Runnable payRunnable = new Runnable() {
        @Override
        public void run() {
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            mHandler.sendMessage(msg);
        }
    };
    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * first initializes ZFBPay.
     */
    private static Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        EventBus.getDefault().post(new PayEntity(PayEntity.PAY_ZFB_y));
                    } else {
                        EventBus.getDefault().post(new PayEntity(PayEntity.PAY_ZFB_n));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    public static void startAlipay(Activity activity, String orderInfo) {
        myActivity = activity;
        ZFBPay.orderInfo = orderInfo;
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
