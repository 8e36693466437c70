/*
 * Runs each video tool end to end under Robolectric, as a user would: home tile, video list, tool
 * screen, the job, the success dialog and the success screen. The result file is then checked with
 * ffprobe and with grey frames that ffmpeg grabs. openTool, tool, tap, pickImage and result move
 * between screens through Screens and Robolectric shadows. frame, diff, flipH, flipV and half
 * compare 320x240 pictures as byte arrays. Results marked pro must open the pay dialog on save,
 * and failed jobs must leave AppInfoConfig.STORE_VIDEO empty.
 */
package com.ralrera.gsgc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaFormat;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrera.gsgc.base.BaseActivity;
import com.ralrera.gsgc.constant.AppInfoConfig;
import com.ralrera.gsgc.ui.activity.ImageListActivity;
import com.ralrera.gsgc.ui.activity.MainActivity1;
import com.ralrera.gsgc.ui.activity.ModifyCoverActivity;
import com.ralrera.gsgc.ui.activity.VideoCleanAudioActivity;
import com.ralrera.gsgc.ui.activity.VideoClipWaterMarkActivity;
import com.ralrera.gsgc.ui.activity.VideoListActivity;
import com.ralrera.gsgc.ui.activity.VideoMD5TranscodeActivity;
import com.ralrera.gsgc.ui.activity.VideoMirrorActivity;
import com.ralrera.gsgc.ui.activity.VideoReverseActivity;
import com.ralrera.gsgc.ui.activity.VideoSpeedActivity;
import com.ralrera.gsgc.ui.activity.VideoSucceedActivity;
import com.ralrera.gsgc.widget.StickerView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/** J10–J14, J16, J17: each video tool from its home tile to the success screen, with the result's real properties. */
@RunWith(RobolectricTestRunner.class)
public class VideoEffectsTest {
    /**
     * The size of TestMedia.video's test pattern; frame scales every grab to it, so pixel (x, y)
     * is byte y * W + x.
     */
    private static final int W = 320, H = 240;

    @Test
    public void md5ChangesTheBytesButKeepsDurationAndStreams() throws Exception {
        File in = TestMedia.video("md5.mp4", 2);
        VideoMD5TranscodeActivity tool = openTool(R.id.ll_md5, in);
        tap(tool, R.id.btn_clip);
        File out = output(result(tool));
        // Different MD5 digests prove the bytes changed, while the next two checks prove the
        // content did not.
        assertNotEquals(md5(in), md5(out));
        assertEquals(TestMedia.duration(in), TestMedia.duration(out), 0.1);
        // codecTypes sorts the types, so these compare streams regardless of their order in the
        // file.
        assertEquals(codecTypes(in), codecTypes(out));
    }

    @Test
    public void mirrorFlipsThePictureLeftToRight() throws Exception {
        File in = TestMedia.video("mirror.mp4", 1);
        VideoMirrorActivity tool = openTool(R.id.ll_mirror, in);
        tap(tool, R.id.ll_left_and_right_mirror_images_view);
        tap(tool, R.id.btn_clip);
        File out = output(result(tool));
        // Frames at 0.5 s, in the middle of the 1 s clip.
        byte[] a = frame(in, 0.5), b = frame(out, 0.5);
        // Close to the flipped input (mean difference under 8 grey levels) yet far from the
        // unflipped input (over 30), so an unchanged copy fails.
        assertTrue(diff(b, flipH(a)) < 8);
        assertTrue(diff(b, a) > 30);
    }

    /** Start without a mode only asks for one; each other mode tile gives its own picture. */
    @Test
    public void mirrorModesMapToTheirPictures() throws Exception {
        File in = TestMedia.video("modes.mp4", 1);
        byte[] a = frame(in, 0.5);
        VideoMirrorActivity tool = tool(VideoMirrorActivity.class, in);
        tap(tool, R.id.btn_clip);
        // A toast with no dialog shows that no job was started.
        assertEquals(tool.getString(R.string.format_select_mirror_type), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        // The up-down mode must equal a plain vertical flip of the input.
        byte[] v = frame(mirror(in, R.id.ll_up_and_down_mirror_images_view), 0.5);
        assertTrue(diff(v, flipV(a)) < 8);
        byte[] lr = frame(mirror(in, R.id.ll_left_right_symmetry_view), 0.5);
        // Left-right symmetry: the result is its own horizontal mirror, and its left half matches
        // the input's, so the left half was mirrored onto the right.
        assertTrue(diff(lr, flipH(lr)) < 8);
        assertTrue(diff(half(lr, true), half(a, true)) < 8);
        byte[] ud = frame(mirror(in, R.id.ll_up_down_symmetry_view), 0.5);
        // Up-down symmetry is checked the same way, with the upper half.
        assertTrue(diff(ud, flipV(ud)) < 8);
        assertTrue(diff(half(ud, false), half(a, false)) < 8);
    }

    @Test
    public void coverFromAFrameIsAttachedAsPicture() throws Exception {
        File in = TestMedia.video("cover.mp4", 2);
        ModifyCoverActivity tool = openTool(R.id.ll_cover, in);
        tap(tool, R.id.btn_clip);
        File out = output(result(tool));
        JSONObject cover = attachedPicture(out);
        // The cover is as wide as the video, W = 320, so it came from a frame at source size.
        assertEquals(W, cover.getInt("width"));
        assertEquals(TestMedia.duration(in), TestMedia.duration(out), 0.1);
        // The attached picture counts as a second video stream, next to the original audio and
        // video.
        assertEquals("audio,video,video", codecTypes(out));
    }

    /** A photo picked through the image list becomes the cover, and makes the result pro: saving asks for payment. */
    @Test
    public void coverFromAPickedPhotoIsProToSave() throws Exception {
        File in = TestMedia.video("cover2.mp4", 1);
        File photo = TestMedia.image("photo.png", 64, 48);
        ModifyCoverActivity tool = openTool(R.id.ll_cover, in, photo);
        // The hint's link to the image list is set once the video is probed.
        Screens.waitUntil("the hint", 20, () -> ((TextView) tool.findViewById(R.id.tv_prompt)).getText().length() > 0);
        TextView prompt = tool.findViewById(R.id.tv_prompt);
        ((Spanned) prompt.getText()).getSpans(0, prompt.length(), ClickableSpan.class)[0].onClick(prompt);
        pickImage(tool);
        tap(tool, R.id.btn_clip);
        VideoSucceedActivity done = result(tool);
        File out = output(done);
        // 64 is the photo's width, so the picked photo became the cover rather than a frame.
        assertEquals(64, attachedPicture(out).getInt("width"));
        assertPaymentAskedOnSave(done, out);
    }

    @Test
    public void cleanAudioLeavesNoAudioStream() throws Exception {
        File in = TestMedia.video("noaudio.mp4", 2);
        VideoCleanAudioActivity tool = openTool(R.id.ll_noaudio, in);
        tap(tool, R.id.clean_audio);
        File out = output(result(tool));
        // Only the video stream is left, and the duration check shows the picture was kept whole.
        assertEquals("video", codecTypes(out));
        assertEquals(TestMedia.duration(in), TestMedia.duration(out), 0.1);
    }

    /** vWaterMark is pro by default: the picture is laid over the video as turned on screen, and saving asks for payment. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screen turns the picture with a Matrix, which only native graphics draws
    public void turnedImageWatermarkChangesItsRegionAndIsProToSave() throws Exception {
        File in = TestMedia.video("wm.mp4", 1);
        File logo = TestMedia.image("logo.png", 80, 60);
        VideoClipWaterMarkActivity tool = openTool(R.id.ll_watermark, in, logo);
        // The title bar's right button opens the picture picker that pickImage completes.
        tap(tool, R.id.tv_title_rightText);
        pickImage(tool);
        ViewGroup frame = tool.findViewById(R.id.rl_video);
        Screens.waitUntil("the sticker", 20, () -> frame.getChildCount() > 1);
        // The sticker is taken as the frame's last child, the one that appears once the picked
        // picture comes back.
        StickerView sticker = (StickerView) frame.getChildAt(frame.getChildCount() - 1);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // the screen measures the player 1.5 s after loading
        // Two fingers across the picture's middle turn it a quarter.
        float cx = sticker.getPosX() + sticker.getOrginBitmap().getWidth() / 2f, cy = sticker.getPosY() + sticker.getOrginBitmap().getHeight() / 2f;
        touch(sticker, MotionEvent.ACTION_DOWN, cx - 20, cy);
        // The second finger is pointer index 1, shifted into the action's index bits.
        touch(sticker, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, cx - 20, cy, cx + 20, cy);
        // The fingers go from (cx-20, cy) and (cx+20, cy) to (cx, cy-20) and (cx, cy+20): still 40
        // apart, so the scale stays the same, but the line between them turns from horizontal to
        // vertical, a 90-degree turn.
        touch(sticker, MotionEvent.ACTION_MOVE, cx, cy - 20, cx, cy + 20);
        touch(sticker, MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, cx, cy - 20, cx, cy + 20);
        touch(sticker, MotionEvent.ACTION_UP, cx, cy - 20);
        tap(tool, R.id.start_watermark);
        VideoSucceedActivity done = result(tool);
        File out = output(done);
        byte[] a = frame(in, 0.5), b = frame(out, 0.5);
        // The rows and columns where pixels changed (the encoder leaves a few stray ones) span the picture
        // turned a quarter: upright, no larger than the 80x60 picture scaled to the video (65 wide here).
        int changed = 0, tall = 0, wide = 0;
        int[] rows = new int[H], cols = new int[W];
        for (int i = 0; i < a.length; i++) {
            // A pixel counts as changed only if its grey level moved by 40 or more.
            if (Math.abs((a[i] & 255) - (b[i] & 255)) < 40) continue;
            changed++;
            // A row or column is counted once, when it reaches its fourth changed pixel, so lines
            // with fewer than 4 stray encoder pixels do not widen the span.
            if (++rows[i / W] == 4) tall++;
            if (++cols[i % W] == 4) wide++;
        }
        assertTrue("changed " + changed, changed > 1000);
        // Taller than wide shows the quarter turn: unturned, the 80x60 picture would be wider than
        // tall.
        assertTrue(wide + " wide, " + tall + " tall", tall > wide && tall <= 80 && wide <= 66);
        assertPaymentAskedOnSave(done, out);
    }

    @Test
    public void speedScalesDurationAndKeepsAudio() throws Exception {
        File in = TestMedia.video("speed.mp4", 2);
        // Feeding the extractor before the screen opens lets the tool read track formats from it.
        feedExtractor(in);
        VideoSpeedActivity tool = openTool(R.id.ll_videospeed, in);
        // Position 14 is 2x, so the 2 s clip should come out at 1.0 s, within 0.15.
        File out = speed(tool, 14);
        assertEquals(1.0, TestMedia.duration(out), 0.15);
        assertEquals("audio,video", codecTypes(out));
    }

    /** Slower than half speed chains the audio tempo filter; a video without sound comes out without sound. */
    @Test
    public void speedSlowChainsAudioAndSilentStaysSilent() throws Exception {
        File in = TestMedia.video("slow.mp4", 1);
        feedExtractor(in);
        // Position 0 is 0.25x: the 1 s clip becomes 4 s, and both streams are checked so the audio
        // is stretched as well.
        File slow = speed(tool(VideoSpeedActivity.class, in), 0);
        assertEquals(4.0, streamDuration(slow, "audio"), 0.2);
        assertEquals(4.0, streamDuration(slow, "video"), 0.2);

        File silent = new File(TestMedia.dir(), "silent.mp4");
        // -an drops the audio and -c:v copy keeps the video as it is, giving a silent copy of the
        // same clip.
        TestMedia.run("ffmpeg", "-y", "-v", "error", "-i", in.getPath(), "-an", "-c:v", "copy", silent.getPath());
        feedExtractor(silent);
        File fast = speed(tool(VideoSpeedActivity.class, silent), 14);
        assertEquals("video", codecTypes(fast));
        // 2x on the silent 1 s clip gives 0.5 s, still with no audio stream.
        assertEquals(0.5, TestMedia.duration(fast), 0.15);
    }

    @Test
    public void reversePlaysTheVideoBackwards() throws Exception {
        File in = TestMedia.video("reverse.mp4", 2);
        VideoReverseActivity tool = openTool(R.id.ll_videoreverse, in);
        tap(tool, R.id.tv_start);
        File out = output(result(tool));
        assertEquals(TestMedia.duration(in), TestMedia.duration(out), 0.1);
        // 1.96 s is one frame before the end of the 2 s clip at 25 frames per second, so the
        // reversed output should open with it.
        byte[] first = frame(out, 0), last = frame(in, 1.96);
        assertTrue(diff(first, last) < 8);
        // The output's first frame must be more than twice as far from the input's first frame as
        // from its last, which rules out a copy played forwards.
        assertTrue(diff(first, frame(in, 0)) > 2 * diff(first, last));
        assertEquals("audio,video", codecTypes(out));
    }

    /** A file ffmpeg can't read: the tool says it failed, closes its progress dialog and keeps nothing. */
    @Test
    public void failedJobsSayFailedAndKeepNothing() throws Exception {
        File bad = new File(TestMedia.dir(), "broken.mp4");
        // 4096 zero bytes under an .mp4 name, a file the tools cannot decode.
        Files.write(bad.toPath(), new byte[4096]);
        VideoCleanAudioActivity clean = tool(VideoCleanAudioActivity.class, bad);
        tap(clean, R.id.clean_audio);
        assertFailed(clean, 1);
        // The cover job fails in its first step, grabbing the frame.
        ModifyCoverActivity cover = tool(ModifyCoverActivity.class, bad);
        tap(cover, R.id.btn_clip);
        // Toasts add up within a test, so the cover failure is the second one.
        assertFailed(cover, 2);
    }

    private static void assertFailed(Activity tool, int toasts) {
        // The text is matched with startsWith, so extra text after the failure string is allowed.
        Screens.waitUntil("the failure toast", 30, () -> ShadowToast.shownToastCount() >= toasts
                && ShadowToast.getTextOfLatestToast().startsWith(tool.getString(R.string.format_conver_failed)));
        // The latest dialog is the job's progress dialog, which must be closed after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, Shadows.shadowOf(tool).getNextStartedActivity());
        // The works directory must exist and hold no files.
        assertEquals(0, new File(AppInfoConfig.STORE_VIDEO).list().length);
    }

    // ---- flow ----

    /** Home tile → video list with the files on the device → first row picked → next → the tool with "path". */
    private static <T extends Activity> T openTool(int tile, File video, File... others) {
        // The picked video goes first and the other files follow, because copyOf pads with nulls
        // that arraycopy then fills.
        File[] files = Arrays.copyOf(new File[]{video}, 1 + others.length);
        System.arraycopy(others, 0, files, 1, others.length);
        Screens.freshInstall();
        TestMedia.onDevice(files);
        MainActivity1 main = Screens.home();
        tap(main, tile);
        VideoListActivity list = Screens.next(main);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The first row is tapped; the check on the "path" extra below proves it was this video.
        tap(firstRow(rows));
        tap(list, R.id.tv_next);
        T tool = Screens.next(list);
        assertEquals(video.getPath(), tool.getIntent().getStringExtra("path"));
        return tool;
    }

    /** A user's tap: the click, then the main looper runs (ButterKnife takes one click per looper turn). */
    /** One touch event with a finger at each x, y pair given. */
    private static void touch(View view, int action, float... xy) {
        // One pointer for each x, y pair, with ids 0, 1, ...; an odd last value is ignored.
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[ids.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xy[2 * i];
            at[i].y = xy[2 * i + 1];
        }
        // Down and event times are 0, with unit precision and every other field 0; only the action
        // and the pointer positions vary.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, ids.length, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private static void tap(View view) {
        // performClick returns true only when a click listener ran, so a tap on a view with no
        // handler fails here.
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    private static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /** The first file's row, once the list has loaded (until then it shows its empty view). */
    private static View firstRow(RecyclerView rows) {
        // Waits until the adapter has data and row 0 has been laid out, since a holder exists only
        // after layout.
        Screens.waitUntil("the list", 20, () -> !((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty()
                && rows.findViewHolderForAdapterPosition(0) != null);
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }

    /** A tool screen as the video list starts it. */
    private static <T extends Activity> T tool(Class<T> type, File video) {
        // Skips the home and list screens and starts the tool with the "path" extra the list would
        // pass; setup runs the activity through create, start, resume and visible.
        T tool = Robolectric.buildActivity(type, new Intent().putExtra("path", video.getPath())).setup().get();
        ShadowLooper.idleMainLooper();
        return tool;
    }

    /** The picture picker (ImageListActivity type 10, isBackPic) the tool opened: first image, next, result back. */
    private static void pickImage(Activity tool) {
        // Peeks, so the request stays queued for Screens.next to open the picker from it.
        Intent asked = Shadows.shadowOf(tool).peekNextStartedActivityForResult().intent;
        ImageListActivity picker = Screens.next(tool);
        // 10 and isBackPic are the extras the picker is expected to receive from the tool.
        assertEquals(10, asked.getIntExtra("type", -1));
        assertTrue(asked.getBooleanExtra("isBackPic", false));
        RecyclerView rows = picker.findViewById(R.id.recycler_view);
        tap(firstRow(rows));
        tap(picker, R.id.tv_next);
        // Tapping next in the picker sets its result and finishes it.
        assertTrue(picker.isFinishing());
        // The picker's result code and data are handed to the tool for the same intent it started,
        // as the system would when the picker closes.
        Shadows.shadowOf(tool).receiveResult(asked, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    private static File mirror(File in, int mode) {
        // Each mode runs in a fresh tool started with the same video, so the modes do not affect
        // one another.
        VideoMirrorActivity tool = tool(VideoMirrorActivity.class, in);
        tap(tool, mode);
        tap(tool, R.id.btn_clip);
        return output(result(tool));
    }

    /** Picks the factor at that position of the grid (0 = 0.25x, 14 = 2x) and starts. */
    private static File speed(VideoSpeedActivity tool, int position) {
        RecyclerView grid = tool.findViewById(R.id.rv_format);
        // Holders exist only for laid-out positions, so this waits until that factor tile is on
        // screen.
        Screens.waitUntil("the factors", 10, () -> grid.findViewHolderForAdapterPosition(position) != null);
        tap(grid.findViewHolderForAdapterPosition(position).itemView);
        tap(tool, R.id.tv_start);
        return output(result(tool));
    }

    /** Waits for the job's success dialog, confirms it and returns the success screen it opens. */
    private static VideoSucceedActivity result(Activity tool) {
        // Jobs run for real, so the wait allows up to 60 s for the success dialog.
        Screens.waitUntil("the success dialog", 60, () -> successDialog(tool) != null);
        tap(successDialog(tool).getButton(DialogInterface.BUTTON_POSITIVE));
        // Confirming the dialog starts the success screen, which is the tool's next started
        // activity.
        return Screens.next(tool);
    }

    private static File output(VideoSucceedActivity done) {
        // The success screen's "path" extra names the result file, which must exist as a regular
        // file.
        File out = new File(done.getIntent().getStringExtra("path"));
        assertTrue(out + " exists", out.isFile());
        return out;
    }

    private static AlertDialog successDialog(Activity tool) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only a showing AlertDialog can match; progress dialogs and other dialogs give null, so
        // the wait keeps polling.
        if (!(d instanceof AlertDialog) || !d.isShowing()) return null;
        TextView message = d.findViewById(android.R.id.message);
        return message != null && tool.getString(R.string.format_start_tran_success).equals(message.getText().toString())
                ? (AlertDialog) d : null;
    }

    /** Save on the success screen of a pro result: the pay dialog opens and the file stays out of the works. */
    private static void assertPaymentAskedOnSave(VideoSucceedActivity done, File out) {
        // On the success screen btn_clip is the save button.
        tap(done, R.id.btn_clip);
        ShadowLooper.idleMainLooper();
        assertTrue(((BaseActivity) done).payDialog.isShowing());
        // The result stays at its own path, and no file of that name is copied into the works
        // directory.
        assertTrue(out.isFile());
        assertFalse(new File(AppInfoConfig.STORE_VIDEO + out.getName()).exists());
    }

    /** Robolectric's MediaExtractor reads no file: it is told the tracks ffprobe finds. */
    private static void feedExtractor(File f) throws Exception {
        JSONArray streams = TestMedia.probe(f).getJSONArray("streams");
        for (int i = 0; i < streams.length(); i++) {
            JSONObject s = streams.getJSONObject(i);
            // Audio tracks are given as AAC with ffprobe's sample rate and channels, every other
            // stream as AVC with its width and height.
            MediaFormat format = s.getString("codec_type").equals("audio")
                    ? MediaFormat.createAudioFormat("audio/mp4a-latm", s.getInt("sample_rate"), s.getInt("channels"))
                    : MediaFormat.createVideoFormat("video/avc", s.getInt("width"), s.getInt("height"));
            // Tracks are registered per file path with no sample data, so only the formats are
            // known to the app.
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(f.getPath()), format, new byte[0]);
        }
    }

    // ---- media ----

    private static String codecTypes(File f) throws Exception {
        JSONArray streams = TestMedia.probe(f).getJSONArray("streams");
        String[] types = new String[streams.length()];
        for (int i = 0; i < types.length; i++) types[i] = streams.getJSONObject(i).getString("codec_type");
        // Sorting makes the result independent of stream order, e.g. "audio,video" for a clip from
        // TestMedia.video.
        Arrays.sort(types);
        return String.join(",", types);
    }

    private static double streamDuration(File f, String type) throws Exception {
        JSONArray streams = TestMedia.probe(f).getJSONArray("streams");
        for (int i = 0; i < streams.length(); i++) {
            // Returns the first stream of that type; the loop falls through to the error when
            // there is none.
            if (streams.getJSONObject(i).getString("codec_type").equals(type)) return streams.getJSONObject(i).getDouble("duration");
        }
        throw new AssertionError("no " + type + " stream in " + f);
    }

    private static JSONObject attachedPicture(File f) throws Exception {
        JSONArray streams = TestMedia.probe(f).getJSONArray("streams");
        for (int i = 0; i < streams.length(); i++) {
            // ffprobe marks a cover picture with disposition.attached_pic = 1.
            if (streams.getJSONObject(i).getJSONObject("disposition").getInt("attached_pic") == 1) return streams.getJSONObject(i);
        }
        throw new AssertionError("no attached picture in " + f);
    }

    private static String md5(File f) throws Exception {
        // Arrays.toString turns the digest into a string that assertNotEquals can compare by
        // value.
        return Arrays.toString(MessageDigest.getInstance("MD5").digest(Files.readAllBytes(f.toPath())));
    }

    /** The grey levels of the frame at that second, W x H. */
    private static byte[] frame(File f, double second) throws Exception {
        // -ss before -i seeks in the input; -s scales the frame to W x H and gray gives one byte
        // per pixel, written to stdout.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-ss", String.valueOf(second), "-i", f.getPath(),
                "-frames:v", "1", "-s", W + "x" + H, "-f", "rawvideo", "-pix_fmt", "gray", "-").start();
        try (InputStream s = p.getInputStream()) {
            byte[] b = s.readAllBytes();
            assertEquals(0, p.waitFor());
            // Exactly W * H = 76800 bytes, one frame and nothing more.
            assertEquals(W * H, b.length);
            return b;
        }
    }

    private static double diff(byte[] a, byte[] b) {
        long sum = 0;
        // & 255 reads each byte as 0 to 255, so the mean runs from 0 to 255; if every pixel
        // differs by 10 the result is 10.0.
        for (int i = 0; i < a.length; i++) sum += Math.abs((a[i] & 255) - (b[i] & 255));
        return (double) sum / a.length;
    }

    private static byte[] flipH(byte[] g) {
        byte[] r = new byte[g.length];
        // Column x takes column W - 1 - x of the same row.
        for (int y = 0; y < H; y++) for (int x = 0; x < W; x++) r[y * W + x] = g[y * W + W - 1 - x];
        return r;
    }

    private static byte[] flipV(byte[] g) {
        byte[] r = new byte[g.length];
        // Row y takes row H - 1 - y whole.
        for (int y = 0; y < H; y++) System.arraycopy(g, (H - 1 - y) * W, r, y * W, W);
        return r;
    }

    /** The left (or upper) half, the rest blanked. */
    private static byte[] half(byte[] g, boolean left) {
        byte[] r = new byte[g.length];
        // The blanked half is 0 in both arrays, so diff measures only the kept half but averages
        // over the whole frame: a per-pixel gap of 10 there reports 5.
        for (int y = 0; y < H; y++) for (int x = 0; x < W; x++) if (left ? x < W / 2 : y < H / 2) r[y * W + x] = g[y * W + x];
        return r;
    }
}
