/*
 * Robolectric tests for screens outside the main start flow: a video that another app hands over
 * with ACTION_VIEW, a video-to-GIF conversion after a purchase is held, and the older home
 * screen's tool tiles. Each test drives the screens through Screens.next, which builds the
 * activity the last screen started. Screens.waitUntil drains the main looper while playback and
 * conversion run on their own threads. TestPurchases state is shared across the JVM, so the
 * purchase one test holds is cleared after every test.
 */
package com.ralrera.gsgc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.TestPurchases;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.billingclient.GoogleBillHelper;
import com.ralrera.gsgc.ui.activity.MainActivity;
import com.ralrera.gsgc.ui.activity.MainActivity1;
import com.ralrera.gsgc.ui.activity.PlayVideoActivity;
import com.ralrera.gsgc.ui.activity.SpringboardActivity;
import com.ralrera.gsgc.ui.activity.VideoListActivity;
import com.ralrera.gsgc.ui.activity.VideoSucceedActivity;
import com.ralrera.gsgc.ui.activity.VideoToGifActivity;
import com.ralrera.gsgc.videoeditor.view.IjkplayerVideoView_TextureView;

import java.io.File;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/** The screens of other versions that the manifest lets the host start. */
@RunWith(RobolectricTestRunner.class)
public class OtherVersionsTest {

    @After
    public void unpaid() {
        // Without this, the purchase held by the GIF test would still count as paid in tests that
        // run later in the same JVM.
        TestPurchases.clear();
    }

    @Test
    public void springboardPlaysAVideoViewedFromAnotherApp() throws Exception {
        // A clip of 2 seconds; the player's duration is later checked as 2000 ms, give or take
        // 100.
        File video = TestMedia.video("shared.mp4", 2);
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(video), "video/mp4");
        Application app = RuntimeEnvironment.getApplication();
        // Resolving through the package manager, rather than naming the class, checks that the
        // manifest's filter takes a file URI of type video/mp4; if nothing matched,
        // resolveActivity would give null and this line would throw.
        view.setComponent(app.getPackageManager().resolveActivity(view, 0).getComponentInfo().getComponentName());
        assertEquals(SpringboardActivity.class.getName(), view.getComponent().getClassName());
        SpringboardActivity springboard = Robolectric.buildActivity(SpringboardActivity.class, view).setup().get();
        // The springboard only forwards: it is already finishing once setup returns.
        assertTrue(springboard.isFinishing());
        PlayVideoActivity play = Screens.next(springboard);
        assertEquals(video.getPath(), play.getIntent().getStringExtra("path"));
        IjkplayerVideoView_TextureView player = play.findViewById(R.id.ijk_player);
        // The surface callback below dereferences textureView, so the test first polls, for up to
        // 20 seconds, until the player has created it.
        Screens.waitUntil("the video's view", 20, () -> player.textureView != null);
        // Robolectric draws no TextureView, so the host hands it its surface here.
        player.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 240);
        // Playback starts only after the surface is handed over, so this wait would time out
        // without the previous step.
        Screens.waitUntil("playback", 20, player::isPlaying);
        assertEquals(2000, player.getDuration(), 100);
    }

    @Test
    public void gifOfChosenWidthAndRate() throws Exception {
        TestPurchases.hold(ApplicationEntrance.GPPRODUCT[1]);
        ActivityController<MainActivity1> main = Robolectric.buildActivity(MainActivity1.class).setup();
        // The main screen is set up, paused and resumed, with the looper drained after each step,
        // before the pay level is read; holding the product at index 1 is expected to give 2.
        ShadowLooper.idleMainLooper();
        main.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(2, GoogleBillHelper.getUserPay());

        File video = TestMedia.video("gif.mp4", 2);
        VideoToGifActivity gif = Robolectric.buildActivity(VideoToGifActivity.class,
                new Intent().putExtra("path", video.getPath())).setup().get();
        IjkplayerVideoView_TextureView player = gif.findViewById(R.id.ijk_player);
        Screens.waitUntil("the video", 20, () -> player.textureView != null);
        // The three clicks pick 320 as the width and 10 as the frame rate, then start the job; the
        // probe below expects width 320 and r_frame_rate "10/1".
        gif.findViewById(R.id.scale320).performClick();
        gif.findViewById(R.id.fps10).performClick();
        gif.findViewById(R.id.btn_clip).performClick();
        String made = gif.getString(R.string.format_start_tran_success);
        // Both checks are needed: the latest dialog may be another dialog, and the job takes up to
        // 60 seconds.
        Screens.waitUntil("the GIF", 60, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && made.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Draining the looper lets the positive button's work start the result screen, which
        // Screens.next then picks up.
        ShadowLooper.idleMainLooper();
        VideoSucceedActivity done = Screens.next(gif);
        JSONObject stream = TestMedia.probe(new File(done.getIntent().getStringExtra("path")))
                .getJSONArray("streams").getJSONObject(0);
        assertEquals("gif", stream.getString("codec_name"));
        assertEquals(320, stream.getInt("width"));
        assertEquals("10/1", stream.getString("r_frame_rate"));
    }

    @Test
    public void olderHomeToolTilesOpenTheVideoListWithTheirType() {
        MainActivity home = Screens.olderHome();
        // A tile's index in this array is the type its list should get: the first tile gives 0 and
        // the md5 tile gives 5; the default of -1 makes a missing extra fail.
        int[] tiles = {R.id.tt_video_transcode, R.id.ll_extract, R.id.ll_soundtrack, R.id.ll_compress, R.id.ll_clip, R.id.ll_md5};
        for (int type = 0; type < tiles.length; type++) {
            home.findViewById(tiles[type]).performClick();
            // Screens.next consumes the started intent, so each pass sees only the screen its own
            // tap started.
            VideoListActivity list = Screens.next(home);
            assertEquals(type, list.getIntent().getIntExtra("type", -1));
        }
    }
}
