package com.ralrera.gsgc;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.FileUtils;
import com.ralrera.gsgc.ui.activity.MainActivity;
import com.ralrera.gsgc.ui.activity.MainActivity1;
import com.ralrera.gsgc.constant.AppInfoConfig;
import com.ralrera.gsgc.utils.CommonUtils;
import com.ralrera.gsgc.utils.SPUtils;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Drives screens as a user's taps would: the main screen, the screen a tap starts, waiting for a job. */
public final class Screens {
    private Screens() {
    }

    /**
     * A fresh install: the app's preferences and works folders are fixed once per test JVM, so earlier
     * tests' settings and files are cleared; the host gets a shared storage volume, which the home tiles ask
     * about (Environment.isExternalStorageManager).
     */
    public static void freshInstall() {
        ShadowEnvironment.addExternalDir("sdcard");
        SPUtils.sp.edit().clear().commit();
        FileUtils.deleteAllInDir(AppInfoConfig.STORE_PATH);
        CommonUtils.mkdirsSaveWatermark(RuntimeEnvironment.getApplication());
    }

    /** The lifecycle of the main screen home() last started: a test pauses and resumes the app with it. */
    public static ActivityController<MainActivity1> app;

    /** The main screen on its home tab, with the permissions the user grants when asked. */
    public static MainActivity1 home() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.RECORD_AUDIO", "android.permission.MODIFY_AUDIO_SETTINGS",
                "android.permission.POST_NOTIFICATIONS");
        app = Robolectric.buildActivity(MainActivity1.class).setup();
        ShadowLooper.idleMainLooper();
        return app.get();
    }

    /** The older main screen, with the storage access it asks for. */
    public static MainActivity olderHome() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        ShadowEnvironment.addExternalDir("storage");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Starts the screen that `from` asked for (from it or from the application), as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null) intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T screen = Robolectric.buildActivity(type, intent).setup().get();
            ShadowLooper.idleMainLooper();
            return screen;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the main thread run until the condition holds (ffmpeg jobs run on their own threads). */
    public static void waitUntil(String what, int seconds, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
