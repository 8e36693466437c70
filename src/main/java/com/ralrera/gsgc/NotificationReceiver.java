package com.ralrera.gsgc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralrera.gsgc.screenRecord.constant.RecordVariables;

/**
 * Passes what it receives on as the "ScreenRecorderSTOP" broadcast that stops a recording.
 */
public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        context.sendBroadcast(new Intent(RecordVariables.ACTION_STOP).setPackage(context.getPackageName()));
    }
}
