/*
 * Drives the audio converter, the picture crop, the picture stitch and the save and share flows
 * end to end under Robolectric, starting each test from Screens.freshInstall. Tests put generated
 * media on the device or in the app's store folders and tap through the screens. They then check
 * the written output by probing its streams or by reading its pixels. The convert helper links the
 * transcoder screen to its result screen: it waits for the probe, picks a format row, starts,
 * confirms the AlertDialog that appears and moves on. tap lays a RecyclerView out before clicking
 * so that the row's holder exists.
 */
package com.ralrera.gsgc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrera.gsgc.constant.AppInfoConfig;
import com.ralrera.gsgc.easyphotos.ui.PuzzleActivity;
import com.ralrera.gsgc.newCut.ui.VideoPhoto;
import com.ralrera.gsgc.ui.activity.AudioListActivity;
import com.ralrera.gsgc.ui.activity.AudioSucceedActivity;
import com.ralrera.gsgc.ui.activity.ImageClipActivity;
import com.ralrera.gsgc.ui.activity.ImageListActivity;
import com.ralrera.gsgc.ui.activity.ImageSucceedActivity;
import com.ralrera.gsgc.ui.activity.TranscodeAudioActivity;
import com.ralrera.gsgc.ui.activity.MainActivity1;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * NATIVE graphics mode makes Bitmap fill, compress, decode and getPixel work on real pixels, which
 * the colour and size assertions below rely on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AudioImageTest {

    @Before
    public void storage() {
        // The row counts the lists wait for (2, 3, 10) are exactly the files each test places, so
        // this reset has to run before every test.
        Screens.freshInstall();
    }

    @Test
    public void convertsAudioToTheChosenFormat() throws Exception {
        // The 2 matches the 2-second duration asserted at the end, and mine.wav is made 1 second
        // long.
        File device = TestMedia.audio("tone.mp3", 2);
        TestMedia.onDevice(device);
        File own = new File(AppInfoConfig.STORE_AUDIO, "mine.wav");
        Files.copy(TestMedia.audio("mine.wav", 1).toPath(), own.toPath());

        MainActivity1 main = Screens.home();
        main.findViewById(R.id.tt_audio_transcode).performClick();
        AudioListActivity list = Screens.next(main);
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // Two rows: the file placed on the device plus the one copied into STORE_AUDIO.
        Screens.waitUntil("the audio list", 10, () -> rv.getAdapter().getItemCount() == 2);
        // The pick is checked only through the output duration: 2 s means row 1 was tone.mp3,
        // because the other file lasts 1 s.
        tap(rv, 1);
        list.findViewById(R.id.tv_next).performClick();

        // Format row 4 is the one expected to write FLAC; the path of the converted file arrives
        // as the "path" extra of the result screen.
        AudioSucceedActivity done = convert(Screens.next(list), 4);
        File out = new File(done.getIntent().getStringExtra("path"));
        JSONObject stream = TestMedia.probe(out).getJSONArray("streams").getJSONObject(0);
        assertEquals("flac", stream.getString("codec_name"));
        // A tolerance of 0.1 s allows for encoder padding around the 2-second source.
        assertEquals(2, TestMedia.duration(out), 0.1);
    }

    @Test
    public void cropsAPictureFromAFolderToASquareOfAtMost512() throws Exception {
        File own = new File(AppInfoConfig.STORE_IMAGE, "mine.png");
        Files.copy(TestMedia.image("mine.png", 320, 240).toPath(), own.toPath());
        // The app's own 320x240 picture and the device's 800x600 picture make the two rows waited
        // for below.
        TestMedia.onDevice(TestMedia.image("wide.png", 800, 600));

        MainActivity1 main = Screens.home();
        main.findViewById(R.id.ll_imagecut).performClick();
        ImageListActivity list = Screens.next(main);
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        Screens.waitUntil("the picture list", 10, () -> rv.getAdapter().getItemCount() == 2);
        list.findViewById(R.id.tv_folder_name).performClick();
        ListView folders = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.lsv_folder);
        // Opening tv_folder_name shows a popup whose list has three rows for these two pictures.
        assertEquals(3, folders.getCount());
        // Position 2 (id 2) is the folder the next asserts expect to be named media and to hold
        // one picture.
        folders.performItemClick(null, 2, 2);
        // Lets the posted popup and list updates run before the folder name and row count are
        // read.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals("media", ((TextView) list.findViewById(R.id.tv_folder_name)).getText().toString());
        assertEquals(1, rv.getAdapter().getItemCount());
        tap(rv, 0);
        list.findViewById(R.id.tv_next).performClick();

        ImageClipActivity clip = Screens.next(list);
        // No tap on the clip screen: the result screen follows it directly.
        ImageSucceedActivity done = Screens.next(clip);
        JSONObject picture = TestMedia.probe(new File(done.getIntent().getStringExtra("path")))
                .getJSONArray("streams").getJSONObject(0);
        // 512 by 512 shows the 800x600 picture was used: its largest square is 600, capped at 512,
        // while the 320x240 one would give 240.
        assertEquals(512, picture.getInt("width"));
        assertEquals(512, picture.getInt("height"));
    }

    @Test
    public void stitchesThePickedPicturesInTheChosenTemplate() throws Exception {
        // Each picture is a 200x150 single colour, so any point inside a piece can be checked
        // against one colour.
        TestMedia.onDevice(solid("red.png", Color.RED), solid("green.png", Color.GREEN), solid("blue.png", Color.BLUE));

        MainActivity1 main = Screens.home();
        main.findViewById(R.id.ll_imageConn).performClick();
        ImageListActivity list = Screens.next(main);
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        Screens.waitUntil("the picture list", 10, () -> rv.getAdapter().getItemCount() == 3);
        // The pick order 2, 0, 1 is what places blue top-left, red top-right and green along the
        // bottom in the asserts below.
        tap(rv, 2);
        tap(rv, 0);
        tap(rv, 1);
        list.findViewById(R.id.tv_next).performClick();

        PuzzleActivity puzzle = Screens.next(list);
        puzzle.findViewById(R.id.tv_template).performClick();
        // Template 1 for three: two pictures side by side above one across the width.
        tap(puzzle.findViewById(R.id.rv_puzzle_template), 1);
        TextView save = puzzle.findViewById(R.id.tv_done); // whole below the status bar's padding
        // Compound padding includes the view's top padding, so this fails if the button is too
        // short to show its text under that padding.
        assertTrue(save.getHeight() >= save.getLayout().getHeight() + save.getCompoundPaddingTop() + save.getCompoundPaddingBottom());
        save.performClick();

        ImageSucceedActivity done = Screens.next(puzzle);
        Bitmap out = BitmapFactory.decodeFile(done.getIntent().getStringExtra("path"));
        int w = out.getWidth(), h = out.getHeight();
        // The sample points are the centres of the two top halves and of the bottom strip, away
        // from the seams between pieces.
        assertColor(Color.BLUE, out.getPixel(w / 4, h / 4));
        assertColor(Color.RED, out.getPixel(3 * w / 4, h / 4));
        assertColor(Color.GREEN, out.getPixel(w / 2, 3 * h / 4));
    }

    @Test
    public void freeFormatsSaveToTheWorksButProFormatsAskForPurchase() {
        File tone = TestMedia.audio("tone.wav", 1);
        // Format row 2 is treated as the free choice; saving it copies the result into STORE_AUDIO
        // under the same file name.
        AudioSucceedActivity mp3 = convert(transcoder(tone), 2);
        File mp3File = new File(mp3.getIntent().getStringExtra("path"));
        mp3.findViewById(R.id.btn_clip).performClick();
        assertTrue(new File(AppInfoConfig.STORE_AUDIO, mp3File.getName()).exists());

        // Format row 4 (FLAC, as in the first test) is the pro choice.
        AudioSucceedActivity flac = convert(transcoder(tone), 4);
        File flacFile = new File(flac.getIntent().getStringExtra("path"));
        flac.findViewById(R.id.btn_clip).performClick();
        ShadowLooper.idleMainLooper();
        // For the pro format the converted file stays where it was written, is not copied into
        // STORE_AUDIO, and a dialog with pay1_confirm is shown instead.
        assertTrue(flacFile.exists());
        assertFalse(new File(AppInfoConfig.STORE_AUDIO, flacFile.getName()).exists());
        assertTrue(ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.pay1_confirm) != null);
    }

    @Test
    public void sharingASavedAudioSendsTheSavedFile() throws Exception {
        AudioSucceedActivity done = convert(transcoder(TestMedia.audio("tone.wav", 1)), 2);
        done.findViewById(R.id.btn_clip).performClick();
        ShadowLooper.idleMainLooper();
        // The file expected on the share is the saved copy in STORE_AUDIO, not the converter's
        // output path.
        File saved = new File(AppInfoConfig.STORE_AUDIO, new File(done.getIntent().getStringExtra("path")).getName());
        assertTrue(done.findViewById(R.id.ll_share).isShown());
        done.findViewById(R.id.ll_share).performClick();
        ShadowLooper.idleMainLooper();
        assertSharesFile(done, saved);
    }

    @Test
    public void conversionWaitsForAFormatAndKeepsExistingWorks() throws Exception {
        TranscodeAudioActivity transcode = transcoder(TestMedia.audio("tone.wav", 1));
        TextView type = transcode.findViewById(R.id.text_type);
        // Start is pressed only once the probe has filled text_type, so the toast comes from the
        // missing format and not from an unloaded file.
        Screens.waitUntil("the probe", 10, () -> type.getText().length() > 0);
        transcode.findViewById(R.id.tv_start).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(transcode.getString(R.string.format_please_select_format), ShadowToast.getTextOfLatestToast());

        tap(transcode.findViewById(R.id.rv_format), 2);
        // tv_name holds the output name that the chosen format would produce, so writing a file by
        // that name forces the clash.
        File taken = new File(AppInfoConfig.STORE_AUDIO, ((TextView) transcode.findViewById(R.id.tv_name)).getText().toString());
        Files.write(taken.toPath(), new byte[]{1});
        transcode.findViewById(R.id.tv_start).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(transcode.getString(R.string.format_filename_exists), ShadowToast.getTextOfLatestToast());
        // Still one byte long: the existing file was not overwritten.
        assertEquals(1, taken.length());
        // No dialog was shown in this test at all, not even a progress dialog, so the conversion
        // never began.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void cropKeepsOnePickAndStitchTakesAtMostNine() throws Exception {
        File[] pictures = new File[10];
        // Each picture gets its own red level (0, 20, … 180), so no two are the same image.
        for (int i = 0; i < pictures.length; i++) pictures[i] = solid("p" + i + ".png", Color.rgb(20 * i, 0, 0));
        TestMedia.onDevice(pictures);

        ImageListActivity crop = picker(ImageListActivity.TYPE_IMAGE_CLIP, 10);
        RecyclerView rv = crop.findViewById(R.id.recycler_view);
        tap(rv, 3);
        // The crop picker keeps only the latest tap, so row 5 replaces row 3.
        tap(rv, 5);
        crop.findViewById(R.id.tv_next).performClick();
        // The started intent is read directly to check the VideoPhoto handed to the next screen,
        // without building that screen.
        VideoPhoto picked = (VideoPhoto) Shadows.shadowOf(crop).getNextStartedActivity().getSerializableExtra("videophoto");
        assertEquals(pictures[5].getPath(), picked.photoVideoPath);

        ImageListActivity stitch = picker(ImageListActivity.TYPE_IMAGE_CONNECT, 10);
        RecyclerView all = stitch.findViewById(R.id.recycler_view);
        // Ten taps, one over the limit that the toast names.
        for (int i = 0; i < 10; i++) tap(all, i);
        stitch.findViewById(R.id.tv_next).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("No more than 9 images can be selected", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(stitch).getNextStartedActivity());
        // Over the limit, the picker stays open and starts nothing.
        assertFalse(stitch.isFinishing());
    }

    @Test
    public void replacesTheSelectedPieceWithAPicturePickedForIt() throws Exception {
        TestMedia.onDevice(solid("red.png", Color.RED), solid("green.png", Color.GREEN), solid("blue.png", Color.BLUE));
        ImageListActivity list = picker(ImageListActivity.TYPE_IMAGE_CONNECT, 3);
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        tap(rv, 0);
        tap(rv, 1);
        list.findViewById(R.id.tv_next).performClick();
        PuzzleActivity puzzle = Screens.next(list);
        puzzle.findViewById(R.id.tv_replace).performClick();
        // With no piece selected, replace starts nothing.
        assertNull(Shadows.shadowOf(puzzle).getNextStartedActivity());

        // The first template sets the two side by side: touch the left one, then replace it.
        View view = puzzle.findViewById(R.id.puzzle_view);
        // A tap in the left quarter at mid-height lands inside the left piece of the two-piece
        // layout.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, view.getWidth() / 4f, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, view.getWidth() / 4f, view.getHeight() / 2f, 0));
        puzzle.findViewById(R.id.tv_replace).performClick();
        ImageListActivity replacement = Screens.next(puzzle);
        RecyclerView choices = replacement.findViewById(R.id.recycler_view);
        Screens.waitUntil("the picture list", 10, () -> choices.getAdapter().getItemCount() == 3);
        tap(choices, 2);
        replacement.findViewById(R.id.tv_next).performClick();
        // Robolectric does not send the picker's result back by itself, so the shadow gives the
        // puzzle screen the picker's request intent, result code and result data.
        Shadows.shadowOf(puzzle).receiveResult(replacement.getIntent(), Shadows.shadowOf(replacement).getResultCode(),
                Shadows.shadowOf(replacement).getResultIntent());
        puzzle.findViewById(R.id.tv_done).performClick();

        ImageSucceedActivity done = Screens.next(puzzle);
        Bitmap out = BitmapFactory.decodeFile(done.getIntent().getStringExtra("path"));
        // The left piece now shows the replacement (row 2, blue) and the right piece keeps the
        // second pick (row 1, green).
        assertColor(Color.BLUE, out.getPixel(out.getWidth() / 4, out.getHeight() / 2));
        assertColor(Color.GREEN, out.getPixel(3 * out.getWidth() / 4, out.getHeight() / 2));
    }

    /** The share sheet was asked to send the file's bytes through the FileProvider. */
    private static void assertSharesFile(Activity screen, File file) throws Exception {
        // Walks the started intents until the first ACTION_CHOOSER and unwraps the intent it
        // carries; intents after it are left unread.
        Intent sent = null;
        for (Intent i = Shadows.shadowOf(screen).getNextStartedActivity(); sent == null && i != null; i = Shadows.shadowOf(screen).getNextStartedActivity()) {
            if (Intent.ACTION_CHOOSER.equals(i.getAction())) sent = i.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        // The stream URI is opened through the ContentResolver, so the bytes come through the
        // provider rather than straight from the path.
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(sent.getParcelableExtra(Intent.EXTRA_STREAM))) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
        }
    }

    private static TranscodeAudioActivity transcoder(File audio) {
        // The screen is built straight from a path extra, skipping the audio list; setup() runs it
        // through create, start and resume.
        return Robolectric.buildActivity(TranscodeAudioActivity.class, new Intent().putExtra("path", audio.getPath())).setup().get();
    }

    /** Picks a format, converts, confirms the success dialog and opens the result screen. */
    private static AudioSucceedActivity convert(TranscodeAudioActivity transcode, int format) {
        TextView type = transcode.findViewById(R.id.text_type);
        Screens.waitUntil("the probe", 10, () -> type.getText().length() > 0);
        tap(transcode.findViewById(R.id.rv_format), format);
        // The dialog recorded here lets the wait tell a newly shown dialog from one left over from
        // an earlier step.
        Dialog before = ShadowDialog.getLatestDialog();
        transcode.findViewById(R.id.tv_start).performClick();
        // The exact class match skips dialogs of other classes, including AlertDialog subclasses,
        // until the plain AlertDialog appears; the wait allows 20.
        Screens.waitUntil("the conversion", 20, () -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().getClass() == AlertDialog.class);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the positive button so the result screen has been started before
        // Screens.next.
        ShadowLooper.idleMainLooper();
        return Screens.next(transcode);
    }

    private static ImageListActivity picker(int type, int count) {
        // The type extra selects the picker mode, e.g. TYPE_IMAGE_CLIP or TYPE_IMAGE_CONNECT; the
        // method returns once count rows are in the adapter.
        ImageListActivity list = Robolectric.buildActivity(ImageListActivity.class, new Intent().putExtra("type", type)).setup().get();
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        Screens.waitUntil("the picture list", 10, () -> rv.getAdapter().getItemCount() == count);
        return list;
    }

    private static File solid(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(TestMedia.dir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect and the colour is stored
            // exactly.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void assertColor(int expected, int actual) {
        // Each channel may differ by at most 15, and the failure message is the actual colour in
        // hex; e.g. expected red (255, 0, 0) against (242, 10, 5) gives 13, 10 and 5 and passes.
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) < 16
                && Math.abs(Color.green(expected) - Color.green(actual)) < 16 && Math.abs(Color.blue(expected) - Color.blue(actual)) < 16);
    }

    private static void tap(RecyclerView rv, int position) {
        // Measuring and laying out at 1080x1920 creates holders for the rows that fit; a row
        // outside that area has no holder, and the next line then throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
