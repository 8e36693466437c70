/*
 * Posts mTick on a main-looper Handler. Each tick recomputes the time left from an absolute
 * deadline on elapsedRealtime, so late deliveries do not add up. start() sets that deadline from
 * mMillisLeft and stop() saves the remainder back into it. Finishing and cancel() reset it to the
 * full length.
 */
package com.ralrera.gsgc.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown on the main thread that can be paused: stop() keeps the time left and start() goes
 * on from it; cancel() drops it, so the next start() begins again from the full time.
 */
public abstract class CountDownTimer {

    private final long mMillisInFuture;
    private final long mCountdownInterval;
    private long mMillisLeft;
    /**
     * The deadline uses elapsedRealtime, so changes to the wall clock do not move it.
     */
    private long mStopTimeInFuture;
    private boolean mRunning;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();
            if (millisLeft <= 0) {
                mRunning = false;
                mMillisLeft = mMillisInFuture;
                // After a finish, the next start() runs the full length again. onFinish is always
                // passed 0.
                onFinish(0);
            } else {
                onTick(millisLeft);
                // Waits at most the time left, so the last tick lands on the deadline: with a 1000
                // ms interval and 300 ms left, it waits 300.
                mHandler.postDelayed(this, Math.min(mCountdownInterval, millisLeft));
            }
        }
    };

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
        mMillisLeft = millisInFuture;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish(long millisUntilFinished);

    public void start() {
        // Removing first means a start() while running does not leave two tick chains.
        mHandler.removeCallbacks(mTick);
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisLeft;
        mRunning = true;
        mHandler.post(mTick);
    }

    public void stop() {
        mHandler.removeCallbacks(mTick);
        // The guard makes a second stop() keep the saved remainder instead of recomputing it from
        // an old deadline.
        if (mRunning) {
            mMillisLeft = Math.max(0, mStopTimeInFuture - SystemClock.elapsedRealtime());
            mRunning = false;
        }
    }

    public void cancel() {
        mHandler.removeCallbacks(mTick);
        mRunning = false;
        mMillisLeft = mMillisInFuture;
    }
}
