/*
 * Robolectric tests for the app's result screens and its works lists. Each test starts from empty
 * works and temp folders, places generated media with into or intoPlayable, and opens a screen
 * through success or Screens.home. It then taps views with the tap helpers, which idle the main
 * looper so that posted work has run before the assertions. List contents are read through shown,
 * which lays the RecyclerView out at 720x1280 so its rows exist; row and menu build on it to reach
 * a row's menu dialog. assertSends checks shares and opens by reading the file back through its
 * FileProvider URI, which resolves because oneDataFolder resets the provider's cached root before
 * each test.
 */
package com.ralrera.gsgc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.google.android.material.tabs.TabLayout;
import com.ralrera.gsgc.base.BaseActivity;
import com.ralrera.gsgc.constant.AppInfoConfig;
import com.ralrera.gsgc.http.Url;
import com.ralrera.gsgc.ui.activity.AudioSucceedActivity;
import com.ralrera.gsgc.ui.activity.ImageSucceedActivity;
import com.ralrera.gsgc.ui.activity.MainActivity1;
import com.ralrera.gsgc.ui.activity.MyWorksActivity;
import com.ralrera.gsgc.ui.activity.PlayAudioActivity;
import com.ralrera.gsgc.ui.activity.PlayImageActivity;
import com.ralrera.gsgc.ui.activity.PlayVideoActivity;
import com.ralrera.gsgc.ui.activity.VideoSucceedActivity;
import com.ralrera.gsgc.ui.fragment.AudioListFragment;
import com.ralrera.gsgc.ui.fragment.ImageListFragment;
import com.ralrera.gsgc.ui.fragment.MyWorkPageFragment;
import com.ralrera.gsgc.ui.fragment.VideoListFragment;
import com.ralrera.gsgc.videoeditor.view.IjkplayerVideoView_TextureView;
import com.ralrera.gsgc.view.VideoComponent;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.util.DataSource;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/** The works: saving a result, the lists, playing, the item menu, export, share and the ringtone. */
@RunWith(RobolectricTestRunner.class)
public class WorksTest {

    /**
     * Runs before every test. oneDataFolder comes first so the FileProvider root is fixed before
     * any screen builds a URI. Every works and temp folder is then emptied, which the assertions
     * that count folder entries, such as list().length being 0, depend on.
     */
    @Before
    public void emptyFolders() throws Exception {
        oneDataFolder();
        // The tools' list screens make the works folders before a result exists.
        for (String dir : new String[]{AppInfoConfig.STORE_VIDEO, AppInfoConfig.STORE_AUDIO, AppInfoConfig.STORE_IMAGE,
                Url.videoTempDir, Url.audioTempDir, Url.imageTempDir}) {
            // Only the contents go; mkdirs on the next line recreates a folder that did not exist
            // yet, because into moves files with renameTo, which fails when the target folder is
            // missing.
            FileUtils.deleteAllInDir(dir);
            new File(dir).mkdirs();
        }
    }

    @Test
    public void savingAVideoResultMovesItIntoTheWorksList() {
        // The result is placed in the video temp folder, which is where a tool leaves its output
        // before the user saves it.
        File temp = into(TestMedia.video("result.mp4", 1), Url.videoTempDir);
        // funPer 0 lets the save go through; the pro test below passes 1 and gets the payment
        // dialog instead.
        VideoSucceedActivity done = success(VideoSucceedActivity.class, temp, 0);
        tap(done, R.id.btn_clip);
        // The temp file is gone after the save, so saving moves the result rather than copying it.
        assertFalse(temp.exists());
        assertTrue(new File(AppInfoConfig.STORE_VIDEO, "result.mp4").exists());
        tap(done, R.id.ll_work);
        // ll_work started the works screen, and Screens.next returns the activity that was started
        // from done.
        MyWorksActivity works = Screens.next(done);
        Screens.waitUntil("the list", 10, () -> shown(works, VideoListFragment.class).contains("result.mp4"));
    }

    @Test
    public void theWorksTabListsVideosAudioAndImages() {
        into(TestMedia.video("v.mp4", 1), AppInfoConfig.STORE_VIDEO);
        into(TestMedia.audio("a.mp3", 1), AppInfoConfig.STORE_AUDIO);
        into(TestMedia.image("i.jpg", 320, 240), AppInfoConfig.STORE_IMAGE);
        MainActivity1 main = Screens.home();
        tap(main, R.id.ll_myworks_page);
        MyWorkPageFragment page = fragment(main, MyWorkPageFragment.class);
        Screens.waitUntil("videos", 10, () -> shown(page, VideoListFragment.class).contains("v.mp4"));
        // Tab positions as this test uses them: 0 shows videos, 1 audio and 2 images.
        tab(page, 1);
        Screens.waitUntil("audio", 10, () -> shown(page, AudioListFragment.class).contains("a.mp3"));
        tab(page, 2);
        Screens.waitUntil("images", 10, () -> shown(page, ImageListFragment.class).contains("i.jpg"));
    }

    @Test
    public void emptyWorksTabsShowTheirEmptyView() {
        // No files are placed, so each tab's rl_empty view should become visible once its list
        // fragment exists.
        MainActivity1 main = Screens.home();
        tap(main, R.id.ll_myworks_page);
        MyWorkPageFragment page = fragment(main, MyWorkPageFragment.class);
        Screens.waitUntil("no videos", 10, () -> emptyShown(page, VideoListFragment.class));
        tab(page, 1);
        Screens.waitUntil("no audio", 10, () -> emptyShown(page, AudioListFragment.class));
        tab(page, 2);
        Screens.waitUntil("no images", 10, () -> emptyShown(page, ImageListFragment.class));
    }

    @Test
    public void savingAnAudioResultMovesItIntoTheWorksAudioList() {
        File temp = into(TestMedia.audio("tone.mp3", 1), Url.audioTempDir);
        AudioSucceedActivity done = success(AudioSucceedActivity.class, temp, 0);
        tap(done, R.id.btn_clip);
        assertTrue(new File(AppInfoConfig.STORE_AUDIO, "tone.mp3").exists());
        tap(done, R.id.ll_work);
        MyWorksActivity works = Screens.next(done);
        Screens.waitUntil("the list", 10, () -> shown(works, AudioListFragment.class).contains("tone.mp3"));
    }

    @Test
    public void savingAProResultAsksForPaymentAndKeepsItOutOfTheWorks() {
        File temp = into(TestMedia.image("crop.jpg", 320, 240), Url.imageTempDir);
        // funPer 1 marks the result as a pro one.
        ImageSucceedActivity done = success(ImageSucceedActivity.class, temp, 1);
        tap(done, R.id.btn_clip);
        // The save stops at the payment dialog: the temp file stays where it was and the image
        // works folder stays empty.
        assertTrue(done.payDialog.isShowing());
        assertTrue(temp.exists());
        assertEquals(0, new File(AppInfoConfig.STORE_IMAGE).list().length);
    }

    @Test
    public void sharingFromTheSuccessScreenSendsTheResult() throws Exception {
        File temp = into(TestMedia.video("shared.mp4", 1), Url.videoTempDir);
        VideoSucceedActivity done = success(VideoSucceedActivity.class, temp, 1);
        IjkplayerVideoView_TextureView player = done.findViewById(R.id.ijk_player);
        // The share tap waits until the player has set its textureView, so the screen has finished
        // setting up its player first.
        Screens.waitUntil("the probe", 10, () -> player.textureView != null);
        tap(done, R.id.ll_share);
        // The MIME type sent follows the file, here video/mp4 for the .mp4 result and image/png
        // for the .png below.
        assertSends(Shadows.shadowOf(done).getNextStartedActivity(), Intent.ACTION_SEND, temp, "video/mp4");

        File image = into(TestMedia.image("shared.png", 320, 240), Url.imageTempDir);
        ImageSucceedActivity imageDone = success(ImageSucceedActivity.class, image, 0);
        tap(imageDone, R.id.ll_share);
        assertSends(Shadows.shadowOf(imageDone).getNextStartedActivity(), Intent.ACTION_SEND, image, "image/png");
    }

    @Test
    public void sharingASavedResultSendsTheSavedFile() throws Exception {
        File temp = into(TestMedia.video("kept.mp4", 1), Url.videoTempDir);
        VideoSucceedActivity done = success(VideoSucceedActivity.class, temp, 0);
        IjkplayerVideoView_TextureView player = done.findViewById(R.id.ijk_player);
        Screens.waitUntil("the probe", 10, () -> player.textureView != null);
        // After a save, the share on the next lines must send the stored copy rather than the
        // former temp path.
        tap(done, R.id.btn_clip);
        File saved = new File(AppInfoConfig.STORE_VIDEO, "kept.mp4");
        assertTrue(saved.exists());
        // no_thanks closes the payment dialog that is open after the save, before the share is
        // tapped.
        tap(done.payDialog.findViewById(R.id.no_thanks));
        tap(done, R.id.ll_share);
        assertSends(Shadows.shadowOf(done).getNextStartedActivity(), Intent.ACTION_SEND, saved, "video/mp4");
    }

    @Test
    public void playingWorksOpensTheVideoAudioAndImageScreens() throws Exception {
        // The video goes in with into, while the audio goes in with intoPlayable, because the
        // audio screen reads its length through the media reader and player shadows.
        File video = into(TestMedia.video("v.mp4", 2), AppInfoConfig.STORE_VIDEO);
        File audio = intoPlayable(TestMedia.audio("a.mp3", 2), AppInfoConfig.STORE_AUDIO);
        File image = into(TestMedia.image("i.png", 320, 240), AppInfoConfig.STORE_IMAGE);
        MainActivity1 main = Screens.home();
        tap(main, R.id.ll_myworks_page);
        MyWorkPageFragment page = fragment(main, MyWorkPageFragment.class);

        tap(row(page, VideoListFragment.class, "v.mp4"));
        PlayVideoActivity playVideo = Screens.next(main);
        IjkplayerVideoView_TextureView player = playVideo.findViewById(R.id.ijk_player);
        Screens.waitUntil("the probe", 10, () -> player.textureView != null);
        // Android hands the view its surface once the window draws it.
        player.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 240);
        Screens.waitUntil("playback", 10, player::isPlaying);
        // TestMedia.duration is in seconds, so it is scaled to milliseconds and compared with a
        // 100 ms margin: a 2 s file must report 1900 to 2100.
        assertEquals(TestMedia.duration(video) * 1000, player.getDuration(), 100);

        tab(page, 1);
        tap(row(page, AudioListFragment.class, "a.mp3"));
        PlayAudioActivity playAudio = Screens.next(main);
        assertEquals("a.mp3", text(playAudio, R.id.tv_name));
        // The 2-second audio is shown as minutes and seconds, 00:02.
        assertEquals("00:02", text(playAudio, R.id.tv_duration));
        // The VideoComponent reports the length registered by intoPlayable, again in milliseconds
        // with a 100 ms margin.
        assertEquals((long) (TestMedia.duration(audio) * 1000), ((VideoComponent) playAudio.findViewById(R.id.VideoComponent)).getDuration(), 100);

        tab(page, 2);
        tap(row(page, ImageListFragment.class, "i.png"));
        PlayImageActivity playImage = Screens.next(main);
        ImageView shownImage = playImage.findViewById(R.id.iv_image);
        Screens.waitUntil("the picture", 10, () -> shownImage.getDrawable() != null);
        // The drawable keeps the 320x240 size of the generated picture.
        assertEquals(320, shownImage.getDrawable().getIntrinsicWidth());
        assertEquals(240, shownImage.getDrawable().getIntrinsicHeight());
    }

    @Test
    public void renamingAndDeletingAWorkChangeTheFolderAndTheList() {
        into(TestMedia.video("old.mp4", 1), AppInfoConfig.STORE_VIDEO);
        MainActivity1 main = Screens.home();
        tap(main, R.id.ll_myworks_page);
        MyWorkPageFragment page = fragment(main, MyWorkPageFragment.class);

        menu(page, VideoListFragment.class, "old.mp4", R.id.tv_rename);
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.dialog_et_password)).setText("new");
        tap(edit, R.id.dialog_bt_ok);
        // The works folder holds exactly the renamed file, so the rename moved the file instead of
        // copying it.
        assertArrayEquals(new String[]{"new.mp4"}, new File(AppInfoConfig.STORE_VIDEO).list());
        Screens.waitUntil("the new name", 10, () -> shown(page, VideoListFragment.class).equals(Arrays.asList("new.mp4")));

        menu(page, VideoListFragment.class, "new.mp4", R.id.tv_del);
        // The delete menu item opens a confirmation dialog, and the file is removed only after
        // dialog_bt_ok is tapped.
        tap(ShadowDialog.getLatestDialog(), R.id.dialog_bt_ok);
        assertEquals(0, new File(AppInfoConfig.STORE_VIDEO).list().length);
        Screens.waitUntil("an empty list", 10, () -> shown(page, VideoListFragment.class).isEmpty());
    }

    @Test
    public void openingSharingAndShowingThePathOfAWork() throws Exception {
        File audio = into(TestMedia.audio("song.mp3", 1), AppInfoConfig.STORE_AUDIO);
        MainActivity1 main = Screens.home();
        tap(main, R.id.ll_myworks_page);
        MyWorkPageFragment page = fragment(main, MyWorkPageFragment.class);
        tab(page, 1);

        // Open sends ACTION_VIEW with the URI as its data, and share sends ACTION_SEND with the
        // URI in EXTRA_STREAM; assertSends checks each in its own way.
        menu(page, AudioListFragment.class, "song.mp3", R.id.tv_open);
        assertSends(Shadows.shadowOf(main).getNextStartedActivity(), Intent.ACTION_VIEW, audio, "audio/mpeg");
        menu(page, AudioListFragment.class, "song.mp3", R.id.tv_share);
        assertSends(Shadows.shadowOf(main).getNextStartedActivity(), Intent.ACTION_SEND, audio, "audio/mpeg");
        menu(page, AudioListFragment.class, "song.mp3", R.id.tv_path);
        // The path item shows the work's full file path in a dialog text view.
        assertEquals(audio.getPath(), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_text)).getText().toString());
    }

    @Test
    public void exportingCopiesWorksIntoThePublicFolders() {
        File video = into(TestMedia.video("v.mp4", 1), AppInfoConfig.STORE_VIDEO);
        File audio = into(TestMedia.audio("a.mp3", 1), AppInfoConfig.STORE_AUDIO);
        File image = into(TestMedia.image("i.jpg", 320, 240), AppInfoConfig.STORE_IMAGE);
        MainActivity1 main = Screens.home();
        tap(main, R.id.ll_myworks_page);
        MyWorkPageFragment page = fragment(main, MyWorkPageFragment.class);

        // Each kind of work is exported to its own public folder: videos to Movies, audio to Music
        // and images to Pictures.
        exported(page, VideoListFragment.class, video, Environment.DIRECTORY_MOVIES);
        tab(page, 1);
        exported(page, AudioListFragment.class, audio, Environment.DIRECTORY_MUSIC);
        tab(page, 2);
        exported(page, ImageListFragment.class, image, Environment.DIRECTORY_PICTURES);
    }

    @Test
    public void theBellSetsTheRingtoneOrAsksForTheSettingsPermission() throws Exception {
        File audio = intoPlayable(TestMedia.audio("bell.mp3", 1), AppInfoConfig.STORE_AUDIO);
        MainActivity1 main = Screens.home();
        tap(main, R.id.ll_myworks_page);
        MyWorkPageFragment page = fragment(main, MyWorkPageFragment.class);
        tab(page, 1);
        tap(row(page, AudioListFragment.class, "bell.mp3"));
        PlayAudioActivity play = Screens.next(main);

        Application app = RuntimeEnvironment.getApplication();
        // With the WRITE_SETTINGS app op errored, the bell must not set anything.
        Shadows.shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        tap(play, R.id.ll_bell);
        Intent ask = Shadows.shadowOf(play).getNextStartedActivity();
        // Instead it opens the system screen for the write settings permission, with a package:
        // URI naming this app, and the ringtone setting stays unset.
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, ask.getAction());
        assertEquals("package:" + app.getPackageName(), ask.getDataString());
        assertNull(Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE));

        // Once the op is allowed, the same tap sets the ringtone.
        Shadows.shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        tap(play, R.id.ll_bell);
        // The ringtone setting holds a content URI. The media store row it points to must be
        // flagged IS_RINGTONE = 1, and its stream must hold the same bytes as the work.
        Uri tone = Uri.parse(Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE));
        try (Cursor row = app.getContentResolver().query(tone, new String[]{MediaStore.Audio.Media.IS_RINGTONE}, null, null, null);
             InputStream in = app.getContentResolver().openInputStream(tone)) {
            assertTrue(row.moveToFirst());
            assertEquals(1, row.getInt(0));
            assertArrayEquals(Files.readAllBytes(audio.toPath()), in.readAllBytes());
        }
    }

    /**
     * Robolectric gives each test its own data folder under the temp folder, while the app's folder constants
     * (AppInfoConfig, Url) are fixed once a process, as on a device with its one data folder, and may come from
     * an earlier test's folder. FileProvider's files root is made to span the temp folder, so it serves them all.
     */
    private static void oneDataFolder() throws Exception {
        // sCache is FileProvider's private map of path strategies per authority. Clearing it makes
        // the next getUriForFile build the strategy again from the context given here.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // The temp folder holds every test's data folder, so a root there covers the folder
        // constants fixed by an earlier test.
        File all = new File(System.getProperty("java.io.tmpdir"));
        // The URI this call returns is discarded; the call only fills the cache for the authority,
        // and later lookups by the app reuse that entry. Its getFilesDir override makes the files
        // root resolve to the temp folder.
        FileProvider.getUriForFile(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public File getFilesDir() {
                return all;
            }
        }, "videoaudio.screenrecorder.gsgc.formatfactory.fileprovider", new File(AppInfoConfig.STORE_PATH));
    }

    /** Moves a made file into a works folder and lets the host's media reader and player know its real length. */
    private static File intoPlayable(File file, String dir) {
        File to = into(file, dir);
        try {
            // The length is registered in whole milliseconds; a 1 s file becomes the string "1000"
            // for the retriever and a MediaInfo of 1000 ms with no preparation delay for the
            // player.
            long ms = (long) (TestMedia.duration(to) * 1000);
            ShadowMediaMetadataRetriever.addMetadata(to.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ms));
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(to.getPath()), new ShadowMediaPlayer.MediaInfo((int) ms, 0));
        } catch (Exception e) {
            // Exceptions thrown while reading the length fail the test as an AssertionError.
            throw new AssertionError(e);
        }
        return to;
    }

    private static void exported(MyWorkPageFragment page, Class<? extends Fragment> list, File work, String folder) {
        // tv_save is the export item in the row menu.
        menu(page, list, work.getName(), R.id.tv_save);
        File copy = new File(Environment.getExternalStoragePublicDirectory(folder), work.getName());
        // The export counts as done once the media scanner has been handed the copy's path. Equal
        // lengths then show that the whole file was copied.
        Screens.waitUntil("the copy", 10, () -> ShadowMediaScannerConnection.getSavedPaths().contains(copy.getPath()));
        assertEquals(work.length(), copy.length());
    }

    /** The chooser wraps an intent that hands the file to another app through the FileProvider. */
    private static void assertSends(Intent chooser, String action, File file, String type) throws Exception {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The started intent is the chooser, and the real intent rides inside it as EXTRA_INTENT.
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(action, sent.getAction());
        assertEquals(type, sent.getType());
        // ACTION_SEND carries the file in EXTRA_STREAM, while the other action used here,
        // ACTION_VIEW, carries it as the intent data.
        Uri uri = action.equals(Intent.ACTION_SEND) ? sent.getParcelableExtra(Intent.EXTRA_STREAM) : sent.getData();
        assertEquals("videoaudio.screenrecorder.gsgc.formatfactory.fileprovider", uri.getAuthority());
        // Without the read grant flag, the receiving app could not open the provider URI.
        assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading the URI back through the content resolver proves that the provider maps it to
        // the expected file's bytes.
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void tap(Dialog dialog, int id) {
        tap(dialog.findViewById(id));
    }

    /** Opens the row's menu and taps an item in it. */
    private static void menu(MyWorkPageFragment page, Class<? extends Fragment> list, String name, int item) {
        // rl_menu opens the row's menu as a dialog, so the latest dialog is that menu, and the
        // item is tapped inside it.
        tap(row(page, list, name).findViewById(R.id.rl_menu));
        tap(ShadowDialog.getLatestDialog(), item);
    }

    private static View row(MyWorkPageFragment page, Class<? extends Fragment> list, String name) {
        // The condition calls shown, which lays the list out, so the rows exist as RecyclerView
        // children before the search below.
        Screens.waitUntil(name, 10, () -> shown(page, list).contains(name));
        // Each list fragment is found by the tag that holds its class name, and each list's
        // RecyclerView uses the id rv_video.
        RecyclerView rv = page.getChildFragmentManager().findFragmentByTag(list.getName()).requireView().findViewById(R.id.rv_video);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) return row;
        }
        // Only rows laid out within the 1280-pixel height are searched. A name that is shown but
        // not found here fails with the name as the message.
        throw new AssertionError(name);
    }

    private static File into(File file, String dir) {
        File to = new File(dir, file.getName());
        // renameTo moves the file, and its result is asserted so that a failed move stops the test
        // here. The returned File names the new place, while the argument still names the old
        // path.
        assertTrue(file.renameTo(to));
        return to;
    }

    private static <T extends Activity> T success(Class<T> screen, File result, int funPer) {
        // The user granted storage when the tool was started from the home screen.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("path", result.getPath()).putExtra(BaseActivity.FunPer, funPer);
        // setup() takes the activity through create, start and resume. Idling the looper then runs
        // the work it posted along the way.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** A tap, then the main looper runs (also after a failure: ButterKnife re-enables clicks there). */
    private static void tap(View view) {
        try {
            view.performClick();
        } finally {
            ShadowLooper.idleMainLooper();
        }
    }

    private static void tab(MyWorkPageFragment page, int position) {
        // The tab's own view is tapped as a user would tap it, and the tap helper then idles the
        // looper so the selection has taken effect.
        tap(((TabLayout) page.requireView().findViewById(R.id.tl_tab)).getTabAt(position).view);
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Returns the first fragment of the requested type; get() throws NoSuchElementException if
        // the activity holds none.
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private static boolean emptyShown(MyWorkPageFragment page, Class<? extends Fragment> list) {
        Fragment f = page.getChildFragmentManager().findFragmentByTag(list.getName());
        // A list fragment that has not been created yet, or has no view, gives false rather than
        // throwing, so the condition can be checked again.
        return f != null && f.getView() != null && f.requireView().findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE;
    }

    /** The names the list fragment shows (its rows laid out on a phone-sized screen). */
    private static List<String> shown(Object host, Class<? extends Fragment> list) {
        // The host is either the works page fragment, whose lists sit in its child fragment
        // manager, or an activity, whose lists sit in its support fragment manager.
        Fragment f = host instanceof Fragment ? ((Fragment) host).getChildFragmentManager().findFragmentByTag(list.getName())
                : ((FragmentActivity) host).getSupportFragmentManager().findFragmentByTag(list.getName());
        List<String> names = new ArrayList<>();
        if (f == null || f.getView() == null) return names;
        RecyclerView rv = f.requireView().findViewById(R.id.rv_video);
        // An empty list hides its RecyclerView, which yields an empty list of names, as the delete
        // test expects.
        if (rv.getVisibility() != View.VISIBLE) return names;
        // There is no drawn window here, so the RecyclerView is measured and laid out at 720x1280
        // by hand; without that pass it would have no child rows to read.
        rv.measure(MeasureSpec.makeMeasureSpec(720, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1280, MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1280);
        for (int i = 0; i < rv.getChildCount(); i++) {
            names.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }
}
