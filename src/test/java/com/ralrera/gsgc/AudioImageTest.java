package com.ralrera.gsgc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrera.gsgc.constant.AppInfoConfig;
import com.ralrera.gsgc.easyphotos.ui.PuzzleActivity;
import com.ralrera.gsgc.ui.activity.AudioListActivity;
import com.ralrera.gsgc.ui.activity.AudioSucceedActivity;
import com.ralrera.gsgc.ui.activity.ImageClipActivity;
import com.ralrera.gsgc.ui.activity.ImageListActivity;
import com.ralrera.gsgc.ui.activity.ImageSucceedActivity;
import com.ralrera.gsgc.ui.activity.TranscodeAudioActivity;
import com.ralrera.gsgc.ui.activity.MainActivity1;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AudioImageTest {

    @Before
    public void storage() {
        // The home tiles ask Environment.isExternalStorageManager(), which needs a shared storage volume.
        ShadowEnvironment.addExternalDir("sdcard");
    }

    @Test
    public void convertsAudioToTheChosenFormat() throws Exception {
        File device = TestMedia.audio("tone.mp3", 2);
        TestMedia.onDevice(device);
        File own = new File(AppInfoConfig.STORE_AUDIO, "mine.wav");
        own.getParentFile().mkdirs();
        Files.copy(TestMedia.audio("mine.wav", 1).toPath(), own.toPath());

        MainActivity1 main = Screens.home();
        main.findViewById(R.id.tt_audio_transcode).performClick();
        AudioListActivity list = Screens.next(main);
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        Screens.waitUntil("the audio list", 10, () -> rv.getAdapter().getItemCount() == 2);
        tap(rv, 1);
        list.findViewById(R.id.tv_next).performClick();

        TranscodeAudioActivity transcode = Screens.next(list);
        TextView type = transcode.findViewById(R.id.text_type);
        Screens.waitUntil("the probe", 10, () -> type.getText().length() > 0);
        tap(transcode.findViewById(R.id.rv_format), 4);
        transcode.findViewById(R.id.tv_start).performClick();
        Screens.waitUntil("the conversion", 20, () -> ShadowDialog.getLatestDialog().getClass() == AlertDialog.class);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        AudioSucceedActivity done = Screens.next(transcode);
        File out = new File(done.getIntent().getStringExtra("path"));
        JSONObject stream = TestMedia.probe(out).getJSONArray("streams").getJSONObject(0);
        assertEquals("flac", stream.getString("codec_name"));
        assertEquals(2, TestMedia.duration(out), 0.1);
    }

    @Test
    public void cropsAPictureFromAFolderToASquareOfAtMost512() throws Exception {
        File own = new File(AppInfoConfig.STORE_IMAGE, "mine.png");
        own.getParentFile().mkdirs();
        Files.copy(TestMedia.image("mine.png", 320, 240).toPath(), own.toPath());
        TestMedia.onDevice(TestMedia.image("wide.png", 800, 600));

        MainActivity1 main = Screens.home();
        main.findViewById(R.id.ll_imagecut).performClick();
        ImageListActivity list = Screens.next(main);
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        Screens.waitUntil("the picture list", 10, () -> rv.getAdapter().getItemCount() == 2);
        list.findViewById(R.id.tv_folder_name).performClick();
        ListView folders = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.lsv_folder);
        assertEquals(3, folders.getCount());
        folders.performItemClick(null, 2, 2);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals("media", ((TextView) list.findViewById(R.id.tv_folder_name)).getText().toString());
        assertEquals(1, rv.getAdapter().getItemCount());
        tap(rv, 0);
        list.findViewById(R.id.tv_next).performClick();

        ImageClipActivity clip = Screens.next(list);
        ImageSucceedActivity done = Screens.next(clip);
        JSONObject picture = TestMedia.probe(new File(done.getIntent().getStringExtra("path")))
                .getJSONArray("streams").getJSONObject(0);
        assertEquals(512, picture.getInt("width"));
        assertEquals(512, picture.getInt("height"));
    }

    @Test
    public void stitchesThePickedPicturesInTheChosenTemplate() throws Exception {
        TestMedia.onDevice(solid("red.png", Color.RED), solid("green.png", Color.GREEN), solid("blue.png", Color.BLUE));

        MainActivity1 main = Screens.home();
        main.findViewById(R.id.ll_imageConn).performClick();
        ImageListActivity list = Screens.next(main);
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        Screens.waitUntil("the picture list", 10, () -> rv.getAdapter().getItemCount() == 3);
        tap(rv, 2);
        tap(rv, 0);
        tap(rv, 1);
        list.findViewById(R.id.tv_next).performClick();

        PuzzleActivity puzzle = Screens.next(list);
        puzzle.findViewById(R.id.tv_template).performClick();
        // Template 1 for three: two pictures side by side above one across the width.
        tap(puzzle.findViewById(R.id.rv_puzzle_template), 1);
        puzzle.findViewById(R.id.tv_done).performClick();

        ImageSucceedActivity done = Screens.next(puzzle);
        Bitmap out = BitmapFactory.decodeFile(done.getIntent().getStringExtra("path"));
        int w = out.getWidth(), h = out.getHeight();
        assertColor(Color.BLUE, out.getPixel(w / 4, h / 4));
        assertColor(Color.RED, out.getPixel(3 * w / 4, h / 4));
        assertColor(Color.GREEN, out.getPixel(w / 2, 3 * h / 4));
    }

    private static File solid(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(TestMedia.dir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void assertColor(int expected, int actual) {
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) < 16
                && Math.abs(Color.green(expected) - Color.green(actual)) < 16 && Math.abs(Color.blue(expected) - Color.blue(actual)) < 16);
    }

    private static void tap(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
