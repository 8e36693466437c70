package com.ralrera.gsgc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.TestPurchases;
import com.blankj.utilcode.util.FileUtils;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.base.BaseActivity;
import com.ralrera.gsgc.bean.AppConfigInfo;
import com.ralrera.gsgc.constant.AppInfoConfig;
import com.ralrera.gsgc.dialog.myProgressDialog;
import com.ralrera.gsgc.http.Url;
import com.ralrera.gsgc.ui.activity.ExtractAudioActivity;
import com.ralrera.gsgc.ui.activity.TranscodeActivity;
import com.ralrera.gsgc.ui.activity.VideoClipActivity;
import com.ralrera.gsgc.ui.activity.VideoCompressActivity;
import com.ralrera.gsgc.ui.activity.VideoSucceedActivity;
import com.ralrera.gsgc.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/** G1 (start a job: credits, ads or the pay dialog), G2 (save a result) and a job on a broken file. */
@RunWith(RobolectricTestRunner.class)
public class GatesTest {
    private static final String EDITING = "File editing, please wait......";

    /** The app's result folders: their paths are fixed when first read, so they stay the same for the whole run. */
    static String[] folders() {
        return new String[]{AppInfoConfig.STORE_VIDEO, AppInfoConfig.STORE_AUDIO, Url.videoTempDir, Url.audioTempDir};
    }

    @After
    public void unpaidWithNothingKept() {
        TestPurchases.clear();
        SPUtils.setPurchase1("");
        ApplicationEntrance.APPINFO = new AppConfigInfo();
        ShadowLooper.idleMainLooper();
        for (String dir : folders()) FileUtils.deleteAllInDir(dir);
    }

    /** A tool's screen with the file, as the video list opens it, loaded. */
    static <T extends Activity> T screen(Class<T> type, File file) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("path", file.getPath());
        return VideoToolsTest.loaded(Robolectric.buildActivity(type, intent).setup().get());
    }

    /** The converter with an mp4 to make an mkv of (a basic choice). */
    static TranscodeActivity converter() {
        TranscodeActivity tool = screen(TranscodeActivity.class, TestMedia.video("clip.mp4", 1));
        format(tool, 1);
        return tool;
    }

    static void format(Activity tool, int position) {
        ((RecyclerView) tool.findViewById(R.id.rv_format)).getChildAt(position).performClick();
    }

    static void tap(View view) {
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    /** Taps start: true if the job ran (its progress dialog opened); then waits for it and closes the result dialog. */
    static boolean start(Activity tool) {
        Dialog before = ShadowDialog.getLatestDialog();
        assertTrue(tool.findViewById(R.id.tv_start).performClick());
        Dialog progress = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper();
        if (progress == before || !(progress instanceof myProgressDialog)) return false;
        Screens.waitUntil("the job", 30, () -> !progress.isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        return true;
    }

    @Test
    public void g1SpendsACreditElseShowsTheAdAndRuns() {
        TranscodeActivity tool = converter();
        SPUtils.setCount(1);
        assertTrue(start(tool));
        assertEquals(0, SPUtils.getCount());
        assertEquals(0, ShadowToast.shownToastCount());
        // No credit: the interstitial (type 0 by default), which never loads here; the job runs at once.
        assertTrue(start(tool));
        assertEquals(EDITING, ShadowToast.getTextOfLatestToast());
        // Type 1: a rewarded ad whose reward would only take a credit; the job runs at once too.
        ApplicationEntrance.APPINFO.editClickAdType = 1;
        assertTrue(start(tool));
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(0, SPUtils.getCount());
    }

    @Test
    public void g1Type2AsksToWatchARewardAndOtherTypesDoNothing() {
        TranscodeActivity tool = converter();
        SPUtils.setCount(0);
        ApplicationEntrance.APPINFO.editClickAdType = 2;
        assertFalse(start(tool));
        assertTrue(tool.payDialog.isShowing());
        assertEquals(TranscodeActivity.edit_file, ((TextView) tool.payDialog.findViewById(R.id.showAdHint)).getText().toString());
        // No rewarded ad ever loads, so watching earns nothing and nothing runs.
        tap(tool.payDialog.findViewById(R.id.watch_reward));
        assertFalse(tool.payDialog.isShowing());
        assertEquals(tool.payDialog, ShadowDialog.getLatestDialog());
        ApplicationEntrance.APPINFO.editClickAdType = 3;
        assertFalse(start(tool));
        assertEquals(0, SPUtils.getCount());
    }

    @Test
    public void g1LetsPaidUsersUngatedAndAllowedProJobsRunFree() throws Exception {
        TranscodeActivity tool = converter();
        // Past the gate this user would get nothing: no credit, an ad type that does nothing.
        SPUtils.setCount(0);
        ApplicationEntrance.APPINFO.editClickAdType = 3;
        ApplicationEntrance.APPINFO.editClickShow = false;
        assertTrue(start(tool));
        ApplicationEntrance.APPINFO.editClickShow = true;
        ApplicationEntrance.APPINFO.proShowAd = false;
        format(tool, 10); // avi: a pro result, which then needs no ad
        assertTrue(start(tool));
        format(tool, 1);
        assertFalse(start(tool));
        // A paying user: Play holds the ad-free purchase, which the screen reads as it resumes.
        TestPurchases.hold(ApplicationEntrance.GPPRODUCT[0]);
        TranscodeActivity paid = converter();
        ApplicationEntrance.APPINFO.editClickAdType = 3;
        assertTrue(start(paid));
        assertEquals(0, SPUtils.getCount());
    }

    @Test
    public void g2WithSaveAdsOnSavesForACreditElseAsksToWatchOne() throws Exception {
        File result = new File(Url.videoTempDir, "result.mp4");
        assertTrue(TestMedia.video("result.mp4", 1).renameTo(result));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoSucceedActivity.class)
                .putExtra("path", result.getPath()).putExtra(BaseActivity.FunPer, 0);
        VideoSucceedActivity done = Robolectric.buildActivity(VideoSucceedActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        ApplicationEntrance.APPINFO.successSaveShow = true;
        SPUtils.setCount(0);
        tap(done.findViewById(R.id.btn_clip));
        assertTrue(done.payDialog.isShowing());
        assertEquals(VideoSucceedActivity.SAVE_FILE_HINT, ((TextView) done.payDialog.findViewById(R.id.showAdHint)).getText().toString());
        tap(done.payDialog.findViewById(R.id.watch_reward));
        assertTrue(result.exists());
        SPUtils.setCount(1);
        tap(done.findViewById(R.id.btn_clip));
        assertFalse(result.exists());
        assertTrue(new File(AppInfoConfig.STORE_VIDEO, "result.mp4").exists());
        // Saved by an unpaid user: the pay dialog follows, this time with no ad to watch.
        assertTrue(done.payDialog.isShowing());
        assertEquals(View.GONE, done.payDialog.findViewById(R.id.watch_reward).getVisibility());
    }

    /** A file ffmpeg can't read: each tool says it failed, closes its progress dialog and keeps nothing. */
    @Test
    public void aBrokenFileFailsInEachToolAndLeavesNothing() throws Exception {
        File bad = new File(TestMedia.dir(), "broken.mp4");
        Files.write(bad.toPath(), new byte[4096]);
        for (String dir : folders()) FileUtils.deleteAllInDir(dir);
        for (Class<? extends Activity> type : Arrays.asList(TranscodeActivity.class, ExtractAudioActivity.class,
                VideoCompressActivity.class, VideoClipActivity.class)) {
            ShadowToast.reset();
            Activity tool = screen(type, bad);
            if (type == TranscodeActivity.class || type == ExtractAudioActivity.class) format(tool, 1);
            tap(tool.findViewById(type == VideoClipActivity.class ? R.id.btn_clip : R.id.tv_start));
            Screens.waitUntil("the failure toast", 30, () -> ShadowToast.getTextOfLatestToast() != null
                    && ShadowToast.getTextOfLatestToast().startsWith(tool.getString(R.string.format_conver_failed)));
            assertFalse(type.getSimpleName(), ShadowDialog.getLatestDialog().isShowing());
            assertNull(Shadows.shadowOf(tool).getNextStartedActivity());
            for (String dir : folders()) {
                assertEquals(type.getSimpleName() + " " + dir, 0, new File(dir).list().length);
            }
        }
    }
}
