/*
 * Exercises small actions on the home and My tabs by tapping and then inspecting what Robolectric
 * recorded: intents started, dialogs shown and state left on the activity. One helper opens a tab
 * and returns its fragment's view. Another taps a view and looks at the most recent started
 * intent. A third digs out the intent that a share chooser wraps. The tests cover a language
 * switch that restarts the main screen, help pages, share text, links out of the app, exiting to
 * the background, and the rating prompt after a saved result.
 */
package com.ralrera.gsgc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrera.gsgc.dialog.EvaluateDialog;
import com.ralrera.gsgc.http.Url;
import com.ralrera.gsgc.ui.activity.AudioListActivity;
import com.ralrera.gsgc.ui.activity.HelpActivity;
import com.ralrera.gsgc.ui.activity.MainActivity1;
import com.ralrera.gsgc.ui.activity.VideoSucceedActivity;
import com.ralrera.gsgc.ui.activity.WebActivity;
import com.ralrera.gsgc.ui.fragment.MyFragment;
import com.ralrera.gsgc.utils.SPUtils;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/** The small jobs of the home and My tabs: language, help, share, privacy, other apps, exit, rating. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    private static MainActivity1 home() {
        ShadowEnvironment.addExternalDir("sdcard"); // the home tiles ask the host about all-files access
        return Screens.home();
    }

    private static View tab(MainActivity1 main, int tab, Class<? extends Fragment> type) {
        main.findViewById(tab).performClick();
        ShadowLooper.idleMainLooper();
        // The tab's fragment is found by a tag equal to its class name, and its view is returned.
        return main.getSupportFragmentManager().findFragmentByTag(type.getName()).getView();
    }

    private static Intent tap(Activity activity, View view, int id) {
        view.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        // Peeks at the most recent started intent without consuming it, so a later Screens.next or
        // shared call can still take it.
        return Shadows.shadowOf(activity).peekNextStartedActivity();
    }

    /** What the share sheet was asked to send (a home tile also starts its empty intent after it). */
    private static Intent shared(Activity activity) {
        // Takes started intents from the most recent backwards, discarding each until a chooser
        // appears; returns null if none does.
        for (Intent i = Shadows.shadowOf(activity).getNextStartedActivity(); i != null; i = Shadows.shadowOf(activity).getNextStartedActivity()) {
            if (Intent.ACTION_CHOOSER.equals(i.getAction())) return i.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        return null;
    }

    @Test
    public void languageSwitchRestartsMainInChosenLocale() {
        MainActivity1 main = home();
        main.findViewById(R.id.language_switch).performClick();
        // A short idle lets the dialog appear and lay out its list.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView languages = dialog.findViewById(R.id.rv_listContainer);
        assertEquals(18, languages.getAdapter().getItemCount());
        // RecyclerView binds only rows near the visible ones, so position 8 is scrolled to before
        // its holder is looked up.
        languages.scrollToPosition(8);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        View german = languages.findViewHolderForAdapterPosition(8).itemView;
        assertEquals("Deutsch", ((TextView) german.findViewById(R.id.tv_content)).getText().toString());
        german.performClick();
        ShadowLooper.idleMainLooper();
        // Choosing a language finishes the main screen and starts a new one whose configuration
        // carries the German locale.
        assertTrue(main.isFinishing());
        MainActivity1 again = Screens.next(main);
        assertEquals(Locale.GERMAN, again.getResources().getConfiguration().getLocales().get(0));
    }

    @Test
    public void helpOpensItsPages() {
        MainActivity1 main = home();
        // tap returns the intent it peeked, so the same intent is then built into an activity by
        // Screens.next.
        Intent help = tap(main, main.getWindow().getDecorView(), R.id.ll_help);
        assertEquals(WebActivity.class.getName(), help.getComponent().getClassName());
        WebActivity web = Screens.next(main);
        assertEquals("http://help-site.example/h5/help/detail-393-685.html", Shadows.shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("使用帮助", ((TextView) web.findViewById(R.id.tv_title_tetxt)).getText().toString());
        // The title bar's left icon closes the web page.
        tap(web, web.getWindow().getDecorView(), R.id.iv_title_left);
        assertTrue(web.isFinishing());

        main.findViewById(R.id.tt_audio_transcode).performClick();
        ShadowLooper.idleMainLooper();
        AudioListActivity audio = Screens.next(main);
        // The audio list has its own help icon, which opens a page with a fixed title.
        tap(audio, audio.getWindow().getDecorView(), R.id.iv_help);
        HelpActivity page = Screens.next(audio);
        assertEquals("手机音频无法显示", ((TextView) page.findViewById(R.id.dialog_tv_title)).getText().toString());
        tap(page, page.getWindow().getDecorView(), R.id.iv_help_back);
        assertTrue(page.isFinishing());
    }

    @Test
    public void shareSendsTheAppsText() {
        MainActivity1 main = home();
        tap(main, main.getWindow().getDecorView(), R.id.ll_share);
        // The home share tile sends the app's store link; the My tab's share row sends a string
        // resource instead.
        Intent sent = shared(main);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=videoaudio.screenrecorder.gsgc.formatfactory", sent.getStringExtra(Intent.EXTRA_TEXT));

        View my = tab(main, R.id.ll_personal_settings, MyFragment.class);
        tap(main, my, R.id.ll_my_share);
        sent = shared(main);
        assertEquals(main.getString(R.string.format_share_text), sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void privacyOtherAppsAndExitLeaveTheApp() {
        MainActivity1 main = home();
        View my = tab(main, R.id.ll_personal_settings, MyFragment.class);
        // Each link row starts an intent whose data is the page to open: the privacy policy, then
        // the first other app's store page.
        assertEquals("https://sites.google.com/view/format-factory-professionals", tap(main, my, R.id.ll_my_yinSi).getDataString());
        assertEquals("https://play.google.com/store/apps/details?id=rubikscube3d.camera.solver.patterns.pro", tap(main, my, R.id.other_app_0).getDataString());

        // Back shows the exit dialog; confirming it moves the task to the background rather than
        // finishing.
        main.onBackPressed();
        main.exitDialog.findViewById(R.id.dialog_exit_t).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(Shadows.shadowOf(main).isTaskMovedToBack());
    }

    @Test
    public void rateAfterASavedResultAsksPlayForAReview() throws Exception {
        SPUtils.sp.edit().clear().commit(); // the app keeps its preferences in a static field across tests
        MainActivity1 main = home();
        // A one-second test video is moved into the app's temporary video folder, so the result
        // screen has a real file.
        File result = new File(Url.videoTempDir, "free.mp4");
        result.getParentFile().mkdirs();
        assertTrue(TestMedia.video("free.mp4", 1).renameTo(result));
        Intent intent = new Intent(main, VideoSucceedActivity.class).putExtra("path", result.getPath());
        VideoSucceedActivity done = Robolectric.buildActivity(VideoSucceedActivity.class, intent).setup().get();
        tap(done, done.getWindow().getDecorView(), R.id.btn_clip);
        // The rating prompt is found among all shown dialogs by its type, since other dialogs may
        // be showing too.
        Dialog rate = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof EvaluateDialog).findFirst().get();
        assertTrue(rate.isShowing());
        // Showing the prompt records a time in preferences.
        assertFalse(SPUtils.getJumpGpTime().isEmpty());

        rate.findViewById(R.id.start5).performClick();
        // 300 ms of looper time lets the dialog's delayed close run.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertFalse(rate.isShowing());
        // This host has no Play Store: the review request fails, so the store page is not opened.
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
    }
}
