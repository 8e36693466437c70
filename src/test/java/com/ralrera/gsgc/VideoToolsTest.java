/*
 * Runs the transcode, extract-audio, compress, clip, crop and soundtrack tools from their home
 * tiles, each through the video list, and checks the results with ffprobe and ffmpeg's
 * volumedetect. open puts the media on the device, tells Robolectric's MediaMetadataRetriever each
 * file's length, and walks home, list and tool, waiting each time for the SwipeRefreshLayout
 * spinner to stop. succeed confirms the success dialog and returns the result screen, and result
 * reads the output path from it. Taps are plain performClick calls, and touch gestures go through
 * drag, which idles the main looper after each gesture. The static helpers have package
 * visibility.
 */
package com.ralrera.gsgc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrera.gsgc.ui.activity.AudioListActivity;
import com.ralrera.gsgc.ui.activity.AudioSucceedActivity;
import com.ralrera.gsgc.ui.activity.ExtractAudioActivity;
import com.ralrera.gsgc.ui.activity.TranscodeActivity;
import com.ralrera.gsgc.ui.activity.VideoClipActivity;
import com.ralrera.gsgc.ui.activity.VideoCompressActivity;
import com.ralrera.gsgc.ui.activity.VideoListActivity;
import com.ralrera.gsgc.ui.activity.VideoSoundtrackActivity;
import com.ralrera.gsgc.ui.activity.VideoSucceedActivity;
import com.ralrera.gsgc.videoeditor.entity.Video;
import com.ralrera.gsgc.videoeditor.view.IjkplayerVideoView_TextureView;
import com.ralrera.gsgc.widget.DrawBoxView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/** The video tools J4-J9, each run from its home tile as a user runs it. */
@RunWith(RobolectricTestRunner.class)
public class VideoToolsTest {

    /** Home tile → video list → pick the device's video → next: the tool's screen with it. */
    static <T extends Activity> T open(int tile, File... media) {
        // Replaces the provider's list, so media[0] and any extra files are the device's only
        // media.
        TestMedia.onDevice(media);
        // Robolectric's MediaMetadataRetriever knows only what it is told: the files' real lengths.
        for (File file : media) {
            try {
                // Milliseconds, as the retriever reports them: a 2.02 s clip gives "2020".
                ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION,
                        String.valueOf((long) (TestMedia.duration(file) * 1000)));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        // The tiles ask Environment.isExternalStorageManager(), which needs a shared storage volume.
        ShadowEnvironment.addExternalDir("sdcard");
        Activity main = Screens.home();
        main.findViewById(tile).performClick();
        VideoListActivity list = Screens.next(main);
        // The list and each tool load with their spinner on; the tool probes the file as it stops.
        loaded(list);
        // The row is found by path rather than by position, because the app's own works come first
        // in the list.
        pick(list.findViewById(R.id.recycler_view), media[0]);
        list.findViewById(R.id.tv_next).performClick();
        // The tool is returned only after its own spinner has stopped.
        return loaded(Screens.next(list));
    }

    /** Taps the row of the file (the app's own works come first in its lists). */
    static void pick(RecyclerView rows, File file) {
        List<?> items = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            // Each row item is cast to Video and matched on the exact path string.
            if (((Video) items.get(i)).getVideoPath().equals(file.getPath())) {
                rows.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        throw new AssertionError(file + " is not listed");
    }

    static <T extends Activity> T loaded(T screen) {
        SwipeRefreshLayout spinner = screen.findViewById(R.id.srl_refreshList);
        // Waits up to 20 s, then idles the looper so work posted as the spinner stops also runs.
        Screens.waitUntil("the spinner", 20, () -> !spinner.isRefreshing());
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /** Waits for the job's success dialog, confirms it, and returns the result screen it opens. */
    static <T extends Activity> T succeed(Activity tool) {
        String done = tool.getString(R.string.format_start_tran_success);
        // Matches only a showing AlertDialog whose message is the success text, so progress
        // dialogs keep the wait going.
        Screens.waitUntil("the success dialog", 60, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing() && done.contentEquals(
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the click start the result screen before Screens.next looks for it.
        ShadowLooper.idleMainLooper();
        return Screens.next(tool);
    }

    @After
    public void settle() {
        // ButterKnife re-arms taps through the main looper: let it, or the next test's taps are lost.
        ShadowLooper.idleMainLooper();
    }

    static File result(Activity done) {
        // Nothing checks that the file exists; the probes that follow fail if it does not.
        return new File(done.getIntent().getStringExtra("path"));
    }

    @Test
    public void convertsMp4ToMkv() throws Exception {
        TranscodeActivity tool = open(R.id.tt_video_transcode, TestMedia.video("clip.mp4", 2));
        RecyclerView formats = tool.findViewById(R.id.rv_format);
        // Tile 1 of the format grid is the one the assertions expect to give MKV.
        formats.getChildAt(1).performClick();
        tool.findViewById(R.id.tv_start).performClick();
        VideoSucceedActivity done = succeed(tool);
        JSONObject probe = TestMedia.probe(result(done));
        assertTrue(probe.getJSONObject("format").getString("format_name").contains("matroska"));
        JSONArray streams = probe.getJSONArray("streams");
        // Two streams means both the video and the audio were carried over.
        assertEquals(2, streams.length());
        assertTrue(result(done).getName().endsWith(".mkv"));
    }

    @Test
    public void extractsAudioAsMp3AtTheChosenRate() throws Exception {
        ExtractAudioActivity tool = open(R.id.ll_extract, TestMedia.video("clip.mp4", 2));
        ((RecyclerView) tool.findViewById(R.id.rv_format)).getChildAt(2).performClick();
        tool.findViewById(R.id.rl_sampling).performClick();
        // rl_sampling opens the rate dialog, and tv_4 is the choice expected to give 32000 Hz.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_4).performClick();
        ShadowLooper.idleMainLooper(); // ButterKnife re-arms taps through the main looper
        tool.findViewById(R.id.tv_start).performClick();
        AudioSucceedActivity done = succeed(tool);
        JSONObject probe = TestMedia.probe(result(done));
        assertEquals("mp3", probe.getJSONObject("format").getString("format_name"));
        assertEquals(1, probe.getJSONArray("streams").length());
        assertEquals("audio", probe.getJSONArray("streams").getJSONObject(0).getString("codec_type"));
        assertEquals("32000", probe.getJSONArray("streams").getJSONObject(0).getString("sample_rate"));
        // The audio keeps the clip's 2 s length.
        assertEquals(2.0, TestMedia.duration(result(done)), 0.1);
    }

    @Test
    public void compressesToSmallerBitrate() throws Exception {
        File source = TestMedia.video("clip.mp4", 2);
        VideoCompressActivity tool = open(R.id.ll_compress, source);
        ((SeekBar) tool.findViewById(R.id.sb_size)).setProgress(40);
        tool.findViewById(R.id.tv_start).performClick();
        VideoSucceedActivity done = succeed(tool);
        JSONObject before = TestMedia.probe(source).getJSONObject("format"), after = TestMedia.probe(result(done)).getJSONObject("format");
        // Both the bitrate and the file size must fall below 70% of the source's.
        assertTrue(after.getLong("bit_rate") < before.getLong("bit_rate") * 0.7);
        assertTrue(result(done).length() < source.length() * 0.7);
    }

    @Test
    public void trimsAndCrops() throws Exception {
        VideoClipActivity tool = open(R.id.ll_clip, TestMedia.video("clip.mp4", 2));
        RelativeLayout frame = tool.findViewById(R.id.rl_video);
        Screens.waitUntil("the crop box", 10, () -> box(frame) != null);
        // The user pulls the box's right and bottom edges to the middle, and the range's handles to 1/4 and 3/4.
        DrawBoxView box = box(frame);
        // A copy, because the drags change the box's own rectangle.
        RectF r = new RectF(box.mRect);
        // The right edge moves to the centre, halving the width: 320 becomes 160 in the output.
        drag(box, r.right, r.centerY(), r.centerX(), r.centerY());
        // The bottom edge moves to the centre, halving the height: 240 becomes 120.
        drag(box, r.left + r.width() / 4, r.bottom, r.left + r.width() / 4, r.centerY());
        View range = tool.findViewById(R.id.range_seek_bar);
        // The handles move to 1/4 and 3/4 of the bar, keeping (3/4 - 1/4) x 2 s = 1.0 s.
        drag(range, 0, range.getHeight() / 2f, range.getWidth() / 4f, range.getHeight() / 2f);
        drag(range, range.getWidth(), range.getHeight() / 2f, range.getWidth() * 3 / 4f, range.getHeight() / 2f);
        tool.findViewById(R.id.btn_clip).performClick();
        VideoSucceedActivity done = succeed(tool);
        JSONObject video = TestMedia.probe(result(done)).getJSONArray("streams").getJSONObject(0);
        assertEquals(1.0, TestMedia.duration(result(done)), 0.1);
        assertEquals(160, video.getInt("width"));
        assertEquals(120, video.getInt("height"));
    }

    @Test
    public void trimProgressReachesTheEndOfTheKeptPart() throws Exception {
        VideoClipActivity tool = open(R.id.ll_clip, TestMedia.video("long.mp4", 30));
        RelativeLayout frame = tool.findViewById(R.id.rl_video);
        Screens.waitUntil("the crop box", 10, () -> box(frame) != null);
        // The user keeps the first half only.
        View range = tool.findViewById(R.id.range_seek_bar);
        // The right handle moves to the middle, so the 30 s clip keeps 15 s.
        drag(range, range.getWidth(), range.getHeight() / 2f, range.getWidth() / 2f, range.getHeight() / 2f);
        tool.findViewById(R.id.btn_clip).performClick();
        // The view is taken while the progress dialog is still the latest, before the success
        // dialog replaces it.
        TextView percent = ShadowDialog.getLatestDialog().findViewById(R.id.tv_percentage);
        VideoSucceedActivity done = succeed(tool);
        assertEquals(15.0, TestMedia.duration(result(done)), 0.2);
        // Progress is measured against the 15 s kept; measured against the full 30 s it would stop
        // near 50%.
        assertEquals("(99%)", percent.getText().toString());
    }

    @Test
    public void dubsASilentVideoWithTheUsersVoice() throws Exception {
        // The microphone hears a loud square wave; the video has no sound of its own.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking) {
                // Each odd byte is the high byte of a little-endian 16-bit sample, set to 0x60 or
                // 0xa0 in turn every 32 bytes (16 samples), which makes a loud square wave.
                for (int i = 0; i + 1 < size; i += 2) buffer[offset + i + 1] = (byte) ((i / 32) % 2 == 0 ? 0x60 : 0xa0);
                // Reporting the whole size read means the recorder never runs short of input.
                return size;
            }
        });
        File source = new File(TestMedia.dir(), "silent.mp4");
        // -an drops the audio and -c copy keeps the video unchanged.
        TestMedia.run("ffmpeg", "-y", "-v", "error", "-i", TestMedia.video("clip.mp4", 2).getPath(), "-an", "-c", "copy", source.getPath());
        VideoSoundtrackActivity tool = open(R.id.ll_soundtrack, source);
        // The host's compositor hands the player its surface; Robolectric has none, so the test does.
        IjkplayerVideoView_TextureView player = tool.findViewById(R.id.ijk_player);
        // The size given matches the 320x240 clip.
        player.onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 240);
        ShadowLooper.idleMainLooper();
        TextView record = tool.findViewById(R.id.tv_recording);
        record.performClick();
        // The video plays to its end while the voice is recorded, on the clock.
        String again = tool.getString(R.string.format_record_restart);
        Screens.waitUntil("the recording", 30, () -> {
            // Each poll moves the looper's clock 50 ms forward, so playback and recording time
            // pass.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return again.contentEquals(record.getText());
        });
        ShadowLooper.idleMainLooper();
        // Starting after the button shows the record-again text means the recording has finished.
        tool.findViewById(R.id.tv_start).performClick();
        VideoSucceedActivity done = succeed(tool);
        JSONArray streams = TestMedia.probe(result(done)).getJSONArray("streams");
        assertEquals("video", streams.getJSONObject(0).getString("codec_type"));
        assertEquals("audio", streams.getJSONObject(1).getString("codec_type"));
        // The voice runs on the clock while the video plays, so it may end a little after the picture.
        assertEquals(2.0, TestMedia.duration(result(done)), 0.5);
        // A mean above -20 dB shows the loud square wave reached the output.
        assertTrue(meanVolume(result(done)) > -20);
    }

    @Test
    public void addsBackgroundMusic() throws Exception {
        File source = TestMedia.video("clip.mp4", 2), music = new File(TestMedia.dir(), "music.mp3");
        // 4 s of noise at amplitude 0.9, longer and louder than the 2 s clip's tone.
        TestMedia.run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "anoisesrc=a=0.9:d=4", music.getPath());
        // The music is on the device too, so the audio list can show it.
        VideoSoundtrackActivity tool = open(R.id.ll_soundtrack, source, music);
        tool.findViewById(R.id.bgmselect).performClick();
        tool.findViewById(R.id.addmusic).performClick();
        AudioListActivity songs = Screens.next(tool);
        RecyclerView rv = songs.findViewById(R.id.recycler_view);
        Screens.waitUntil("the music list", 20, () -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() > 0);
        ShadowLooper.idleMainLooper();
        pick(rv, music);
        // The picked song comes back to the screen that asked for it.
        Shadows.shadowOf(tool).receiveResult(Shadows.shadowOf(tool).getNextStartedActivityForResult().intent,
                Shadows.shadowOf(songs).getResultCode(), Shadows.shadowOf(songs).getResultIntent());
        loaded(tool);
        View range = tool.findViewById(R.id.range_seek_bar);
        // The music range's start handle moves to a quarter of the bar.
        drag(range, 0, range.getHeight() / 2f, range.getWidth() / 4f, range.getHeight() / 2f);
        tool.findViewById(R.id.bgm_start).performClick();
        VideoSucceedActivity done = succeed(tool);
        JSONArray streams = TestMedia.probe(result(done)).getJSONArray("streams");
        assertEquals("video", streams.getJSONObject(0).getString("codec_type"));
        assertEquals("audio", streams.getJSONObject(1).getString("codec_type"));
        // The output keeps the video's 2 s even though the music lasts 4 s.
        assertEquals(2.0, TestMedia.duration(result(done)), 0.2);
        // At least 5 dB louder than the source, so the noise was mixed in.
        assertTrue(meanVolume(result(done)) > meanVolume(source) + 5);
    }

    /** ffmpeg's mean volume of the file's sound, in dB. */
    static double meanVolume(File file) {
        // volumedetect prints its statistics to stderr, which run merges into the returned output;
        // "-f null -" writes no file.
        String out = TestMedia.run("ffmpeg", "-i", file.getPath(), "-af", "volumedetect", "-f", "null", "-");
        Matcher m = Pattern.compile("mean_volume: (-?[0-9.]+) dB").matcher(out);
        // On a failed match the message is ffmpeg's whole output.
        assertTrue(out, m.find());
        return Double.parseDouble(m.group(1));
    }

    static DrawBoxView box(ViewGroup frame) {
        for (int i = 0; i < frame.getChildCount(); i++) {
            // Returns the first DrawBoxView child, or null while the tool has not added one.
            if (frame.getChildAt(i) instanceof DrawBoxView) return (DrawBoxView) frame.getChildAt(i);
        }
        return null;
    }

    /** A finger's drag on the view, in its own coordinates. */
    static void drag(View view, float fromX, float fromY, float toX, float toY) {
        // Four events 10 ms apart sharing one down time: down, a move to the midpoint, a move to
        // the end, then up.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, toX, toY, 0));
        // Idling lets anything the gesture posted run before the next step.
        ShadowLooper.idleMainLooper();
    }
}
