/*
 * Runs the app as a launcher would and records what each screen looks like. It starts the
 * manifest's launcher activity and lets its timers run until it starts the main screen. It then
 * taps each bottom tab in turn and finally presses back. After each step, show prints every
 * visible text in view-tree order and writes a PNG of the window, plus one of the latest dialog if
 * it is still showing. Only the home screen is asserted on; the rest is output for a person to
 * read.
 */
package com.ralrera.gsgc;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrera.gsgc.ui.activity.MainActivity1;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * Starts the app in its host: launches the manifest's launcher activity, lets the countdown run to
 * the main screen, then taps each tab. For each screen it prints the texts shown and saves a
 * screenshot to target/screens/<screen>.png (shown dialogs as <screen>-dialog.png).
 * Run: mvn -B -q test -Dtest=AppRun -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppRun {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher activity's class is loaded by name from the intent, so the run follows
        // whatever the manifest declares.
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        show("splash", splash);
        // Ten seconds of main-looper time lets the splash countdown finish and start the next
        // activity.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        show("splash-done", splash);
        // The intent the splash started is used to build the main screen, since Robolectric does
        // not start the next activity by itself.
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        MainActivity1 main = Robolectric.buildActivity(MainActivity1.class, next).setup().get();
        List<String> home = show("home", main);
        // The assertion message lists every text found, so a failure shows what the home screen
        // held.
        assertTrue(home.toString(), home.containsAll(List.of(app.getString(R.string.format_home_page), "VIP")));
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS); // the other-apps offer closes itself
        // Tabs and names are parallel arrays: the i-th tab is saved under the i-th name, ending
        // back on home.
        int[] tabs = {R.id.ll_myworks_page, R.id.ll_vip_page, R.id.ll_personal_settings, R.id.ll_home_page};
        String[] names = {"works", "vip", "my", "home-again"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            show(names[i], main);
        }
        // Back on the home tab brings up the exit dialog, captured as the last screen.
        main.onBackPressed();
        show("exit", main);
    }

    /** Prints the texts the screen shows and saves its screenshot; returns the texts. */
    private static List<String> show(String screen, Activity activity) throws Exception {
        // Idles first so work posted by the taps has run before the screen is read.
        ShadowLooper.idleMainLooper();
        List<String> texts = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + screen + " (" + activity.getClass().getSimpleName() + "): " + String.join(" | ", texts));
        save(screen, activity.getWindow().getDecorView());
        // Only the most recent dialog is checked, and only while it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            List<String> dialogTexts = new ArrayList<>();
            texts(dialog.getWindow().getDecorView(), dialogTexts);
            System.out.println("== " + screen + " dialog: " + String.join(" | ", dialogTexts));
            save(screen + "-dialog", dialog.getWindow().getDecorView());
        }
        return texts;
    }

    private static void texts(View view, List<String> out) {
        // Hidden views are skipped together with all their children.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Newlines become spaces so each text stays one item on the printed line.
            out.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static void save(String screen, View view) throws Exception {
        // The view must already be laid out: a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + screen + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
