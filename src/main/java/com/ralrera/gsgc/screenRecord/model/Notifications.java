/*
 * Builds the ongoing recording notification once and caches it. On Android 8 and later it first
 * registers a low-importance channel. It then adds a Stop action whose PendingIntent sends the
 * stop broadcast back to this app. clear cancels by RecordVariables.RECORD_NOTIFICATION_ID, so it
 * only removes the notification if it was posted under that id.
 */
package com.ralrera.gsgc.screenRecord.model;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.ralrera.gsgc.screenRecord.constant.RecordVariables;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * The recorder's notification. Its Stop action sends the "ScreenRecorderSTOP" broadcast that
 * RecordScreenPresenter listens for while recording.
 */
public class Notifications {
    private static final String CHANNEL_ID = "Recording";

    private final Context mContext;
    private final NotificationManager mManager;
    private Notification mNotification;

    public Notifications(Context context) {
        this.mContext = context;
        this.mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public Notification getNotification() {
        if (mNotification == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel that already exists changes nothing; low importance posts
                // without sound.
                mManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Screen recording", NotificationManager.IMPORTANCE_LOW));
            }
            // setPackage limits the broadcast to this app's receivers.
            Intent stop = new Intent(RecordVariables.ACTION_STOP).setPackage(mContext.getPackageName());
            // Request code 1; FLAG_IMMUTABLE is required for PendingIntents on Android 12 and
            // later.
            PendingIntent stopIntent = PendingIntent.getBroadcast(mContext, 1, stop, PendingIntent.FLAG_IMMUTABLE);
            // Ongoing, so the user cannot swipe it away while recording.
            mNotification = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher5)
                    .setContentTitle("Screen recorder")
                    .setContentText("Tap Stop to end the recording")
                    .setOngoing(true)
                    .addAction(android.R.drawable.ic_media_pause, "Stop", stopIntent)
                    .build();
        }
        return mNotification;
    }

    public void clear() {
        mManager.cancel(RecordVariables.RECORD_NOTIFICATION_ID);
    }
}
