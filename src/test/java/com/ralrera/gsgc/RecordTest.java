/*
 * Robolectric tests of screen and sound recording started from the home tab, on a device whose
 * encoders and microphone the test supplies. The @Before method resets the install and then
 * registers two pass-through encoders. These encoders store each MediaFormat they are configured
 * with in encoders, and the microphone yields a sine tone whose sample count is kept in samples. A
 * test taps home views, answers the capture consent with a fake projection in allowCapture, and
 * advances the main looper past the countdown. It then checks the configured formats, the files in
 * the works folders and the works tab's lists. The countdown runs in looper time while encoding
 * runs on real threads, hence waitUntil and Thread.sleep.
 */
package com.ralrera.gsgc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.media.projection.IMediaProjection;
import android.os.Binder;
import android.os.Bundle;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.ralrera.gsgc.constant.AppInfoConfig;
import com.ralrera.gsgc.screenRecord.model.CaptureScreenService;
import com.ralrera.gsgc.screenRecord.presenter.RecordScreenPresenter;
import com.ralrera.gsgc.ui.activity.MainActivity1;
import com.ralrera.gsgc.ui.activity.SettingActivity;
import com.ralrera.gsgc.ui.fragment.HomePageFragment;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaCodec;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/** Screen and audio recording from the home tab; the screen, microphone and encoders are Robolectric's. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RecordTest {

    /** The format each encoder (by MIME type) was configured with: the device's encoders report it. */
    private final Map<String, MediaFormat> encoders = new ConcurrentHashMap<>();
    /** Sound samples the microphone gave. */
    private final AtomicLong samples = new AtomicLong();

    @Before
    public void device() {
        Screens.freshInstall();
        // Both MIME types the recordings use get an encoder, with input and output buffers of 4096
        // bytes.
        for (String mime : new String[]{"video/avc", "audio/mp4a-latm"}) {
            ShadowMediaCodec.addEncoder(mime, new ShadowMediaCodec.CodecConfig(4096, 4096, new ShadowMediaCodec.CodecConfig.Codec() {
                public void process(ByteBuffer in, ByteBuffer out) {
                    // Output is the input unchanged, so the encoded audio payload is exactly the
                    // PCM bytes the microphone gave; the AAC test counts on this.
                    out.put(in);
                }

                public void onConfigured(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
                    // The map is keyed by MIME type, so a later configure of the same type
                    // replaces the earlier format; it is concurrent because configuring may happen
                    // on the app's threads while the test reads.
                    encoders.put(mime, format);
                }
            }));
        }
        // The microphone: a 440 Hz tone, delivered at the pace of 16-bit 44.1 kHz sound.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Writes 16-bit little-endian samples, two bytes each; the i + 1 bound skips a
                // trailing odd byte. For example, a read of 4410 bytes writes 2205 samples.
                for (int i = offset; i + 1 < offset + size; i += 2) {
                    // The phase comes from the running sample index, so the tone continues across
                    // reads; the amplitude of 8000 stays well inside the 16-bit range.
                    short s = (short) (8000 * Math.sin(2 * Math.PI * 440 * samples.getAndIncrement() / 44100));
                    data[i] = (byte) s;
                    data[i + 1] = (byte) (s >> 8);
                }
                try {
                    // 88200 bytes make one second (44100 samples times 2 bytes), so a 4410-byte
                    // read sleeps 50 ms and the source keeps real time.
                    Thread.sleep(size * 1000L / 88200);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag so the recording thread can still see it.
                    Thread.currentThread().interrupt();
                }
                // Reports the full size as read, even a trailing odd byte that was not written.
                return size;
            }
        });
    }

    public static View home(MainActivity1 main) {
        // Finds the home fragment by the tag of its class name; if that fragment is not added,
        // getView is called on null.
        return main.getSupportFragmentManager().findFragmentByTag(HomePageFragment.class.getName()).getView();
    }

    public static void tap(View view) {
        view.performClick();
        // Draining the looper runs the work the click posted before the test goes on.
        ShadowLooper.idleMainLooper();
    }

    private static void tapItem(RecyclerView list, int position) {
        // Only rows that are laid out have a holder; another position gives null and this throws.
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Picks an entry in the selection dialog that is showing. */
    public static void pick(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Asserting that the dialog is showing makes a stale, dismissed dialog fail instead of
        // being tapped.
        assertTrue(dialog.isShowing());
        tapItem(dialog.findViewById(R.id.rv_listContainer), position);
    }

    /** Android runs the services the app started (the capture service). */
    private static void runServices() {
        Intent service;
        // Drains every started service, but only the capture service is built and given a start
        // command; any others are dropped.
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (service.getComponent().getClassName().equals(CaptureScreenService.class.getName())) {
                Robolectric.buildService(CaptureScreenService.class, service).create().startCommand(0, 1);
            }
        }
    }

    /** The user allows the capture in the system's consent screen, whose result carries the projection. */
    public static void allowCapture(MainActivity1 main) {
        runServices();
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull("no capture consent asked", asked);
        Binder token = new Binder();
        // The proxy answers asBinder with the token, returns true from boolean methods and 0 from
        // int methods, and returns null from all others, void ones included.
        IMediaProjection projection = (IMediaProjection) Proxy.newProxyInstance(IMediaProjection.class.getClassLoader(),
                new Class<?>[]{IMediaProjection.class}, (p, m, a) -> m.getName().equals("asBinder") ? token
                        : m.getReturnType() == boolean.class ? Boolean.TRUE : m.getReturnType() == int.class ? (Object) 0 : null);
        // attachInterface makes the token resolve locally to the proxy, so the projection read
        // from the result extra stays in this process.
        token.attachInterface(projection, IMediaProjection.class.getName());
        Bundle extras = new Bundle();
        extras.putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", token);
        // Delivers RESULT_OK with the projection's binder to the consent request the app made.
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtras(extras));
        ShadowLooper.idleMainLooper();
    }

    private static boolean shows(View view, String text) {
        // isShown needs every ancestor visible, so a file name in a hidden tab does not count; the
        // search goes depth first through every child.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The user opens the works tab's video (0) or audio (1) list and finds the file there. */
    private static void findInWorks(MainActivity1 main, int tab, File file) {
        ((TabLayout) main.findViewById(R.id.tl_tab)).getTabAt(tab).select();
        // The condition is polled for up to 5 seconds, since the list may fill after the tab is
        // selected.
        Screens.waitUntil(file.getName() + " in the works", 5, () -> shows(main.getWindow().getDecorView(), file.getName()));
    }

    public static File[] recorded(String dir, String ext) {
        // Matches names of FormatFactory, then exactly 14 digits, then the extension; if the
        // folder is missing, listFiles gives null.
        return new File(dir).listFiles((d, name) -> name.matches("FormatFactory\\d{14}\\." + ext));
    }

    @Test
    public void screenRecordingLandscapeHighQualityWithMicGoesToWorks() throws Exception {
        MainActivity1 main = Screens.home();
        View home = home(main);
        // High quality should give 1280x720 at 4,000,000 bps and 30 fps; the voice switch then
        // opens the selection dialog for the sound source.
        tap(home.findViewById(R.id.gaoqing));
        tap(home.findViewById(R.id.iv_voiceSwitch));
        pick(0); // MIC record
        tap(home.findViewById(R.id.l_start));
        allowCapture(main);
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS); // the default countdown, 3 s + 1
        // Both encoders must be configured, the video and the microphone audio, before the test
        // lets real time pass.
        Screens.waitUntil("recording", 5, () -> encoders.size() == 2);
        // Half a second of real time lets the encoding threads write data before stop.
        Thread.sleep(500);
        tap(home.findViewById(R.id.stop_page));

        MediaFormat video = encoders.get("video/avc");
        assertEquals(1280, video.getInteger(MediaFormat.KEY_WIDTH));
        assertEquals(720, video.getInteger(MediaFormat.KEY_HEIGHT));
        assertEquals(4000000, video.getInteger(MediaFormat.KEY_BIT_RATE));
        assertEquals(30, video.getInteger(MediaFormat.KEY_FRAME_RATE));
        MediaFormat audio = encoders.get("audio/mp4a-latm");
        assertEquals(1, audio.getInteger(MediaFormat.KEY_CHANNEL_COUNT));
        assertEquals(44100, audio.getInteger(MediaFormat.KEY_SAMPLE_RATE));
        File[] files = recorded(AppInfoConfig.STORE_VIDEO, "mp4");
        // Exactly one file is expected, because freshInstall emptied the works folders that
        // earlier tests filled.
        assertEquals(1, files.length);
        assertTrue(files[0].length() > 0);
        // After stop, the record page shows again.
        assertEquals(View.VISIBLE, home.findViewById(R.id.record_page).getVisibility());
        findInWorks(main, 0, files[0]);
    }

    /** Records sound from the home tab (in the format tapped first, unless NO_ID) for about `millis` and returns the files of that extension in the works. */
    private File[] recordAudio(MainActivity1 main, int format, long millis, String ext) throws InterruptedException {
        View home = home(main);
        // NO_ID keeps the format already chosen, which the PCM test relies on after pausing and
        // resuming.
        if (format != View.NO_ID) tap(home.findViewById(format));
        // Counting from zero here means samples covers only this recording, which the duration and
        // size checks need.
        samples.set(0);
        tap(home.findViewById(R.id.audiorecord_page));
        allowCapture(main);
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS); // the default countdown, 3 s + 1
        // The stop button showing means recording has begun after the countdown.
        assertEquals(View.VISIBLE, home.findViewById(R.id.audiostop_page).getVisibility());
        Thread.sleep(millis);
        tap(home.findViewById(R.id.audiostop_page));
        // The recording counts as saved once the record button is back.
        Screens.waitUntil("the recording saved", 5, () -> home.findViewById(R.id.audiorecord_page).getVisibility() == View.VISIBLE);
        return recorded(AppInfoConfig.STORE_AUDIO, ext);
    }

    @Test
    public void audioRecordingMp3FromMicGoesToWorksAudio() throws Exception {
        MainActivity1 main = Screens.home();
        tap(home(main).findViewById(R.id.audio_mic));
        File[] files = recordAudio(main, R.id.mp3format, 1500, "mp3");

        assertEquals(1, files.length);
        JSONObject probe = TestMedia.probe(files[0]);
        assertEquals("mp3", probe.getJSONArray("streams").getJSONObject(0).getString("codec_name"));
        // The duration must match the samples delivered at 44.1 kHz within 0.1 s; for example,
        // 66150 samples give 1.5 s.
        assertEquals(samples.get() / 44100.0, probe.getJSONObject("format").getDouble("duration"), 0.1);
        findInWorks(main, 1, files[0]);
    }

    @Test
    public void audioRecordingPcmIsRawSamplesAndAacIsAdtsFrames() throws Exception {
        MainActivity1 main = Screens.home();
        tap(home(main).findViewById(R.id.pcmformat));
        // The user pulls down the notification shade and back: the app pauses, resumes and keeps PCM.
        Screens.app.pause().resume();
        File[] pcm = recordAudio(main, View.NO_ID, 500, "pcm");
        assertEquals(1, pcm.length);
        // Raw PCM is 2 bytes per 16-bit sample, with no header.
        assertEquals(samples.get() * 2, pcm[0].length());

        File[] aac = recordAudio(main, R.id.aacformat, 500, "aac");
        assertEquals(1, aac.length);
        // ADTS frames (AAC LC, 44.1 kHz, mono) one after another, carrying all the sound the encoder gave
        byte[] b = Files.readAllBytes(aac[0].toPath());
        long payload = 0;
        // Walks the file frame by frame: each 7-byte header holds the frame's full length, header
        // included, so the payload adds up the length minus 7.
        for (int at = 0, length; at < b.length; at += length, payload += length - 7) {
            // Syncword 0xFFF, MPEG-4, and protection absent, so there is no CRC and the header
            // stays 7 bytes.
            assertEquals(0xFFF1, (b[at] & 0xFF) << 8 | b[at + 1] & 0xFF);
            // The mask drops the private bit; 0x50 means profile LC, sampling index 4 (44.1 kHz)
            // and the high channel bit clear.
            assertEquals(0x50, b[at + 2] & 0xFD);
            // The top two bits 01 complete channel configuration 1, which is mono.
            assertEquals(0x40, b[at + 3] & 0xC0);
            // The 13-bit length takes 2 bits from byte 3, 8 from byte 4 and 3 from byte 5; for
            // example 0, 0x80 and 0xE0 give 1024 + 7 = 1031.
            length = (b[at + 3] & 3) << 11 | (b[at + 4] & 0xFF) << 3 | (b[at + 5] & 0xFF) >> 5;
        }
        // With the pass-through encoder, the payloads together must equal every PCM byte recorded.
        assertEquals(samples.get() * 2, payload);
    }

    @Test
    public void notificationStopEndsTheRecordingAndOpensTheFile() throws Exception {
        MainActivity1 main = Screens.home();
        tap(home(main).findViewById(R.id.p_start));
        allowCapture(main);
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Screens.waitUntil("recording", 5, () -> encoders.containsKey("video/avc"));
        Thread.sleep(500);
        // Sends the PendingIntent of the first action of the recording notification.
        RecordScreenPresenter.getInstance().getNotifications().getNotification().actions[0].actionIntent.send();
        ShadowLooper.idleMainLooper();

        File[] files = recorded(AppInfoConfig.STORE_VIDEO, "mp4");
        assertEquals(1, files.length);
        // The file is opened from the application, not the activity, with ACTION_VIEW on the saved
        // path.
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(files[0].getPath(), view.getData().getPath());
        assertEquals(View.VISIBLE, home(main).findViewById(R.id.p_start).getVisibility());
    }

    @Test
    public void refusedCaptureStartsNothingAndTheNextTapAsksAgain() {
        MainActivity1 main = Screens.home();
        View home = home(main);
        tap(home.findViewById(R.id.p_start));
        // The user refuses: a cancelled result with no data.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // Ten simulated seconds exceed any countdown, so a configured encoder would show that
        // recording started.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertTrue(encoders.isEmpty());
        assertEquals(View.VISIBLE, home.findViewById(R.id.record_page).getVisibility());

        tap(home.findViewById(R.id.p_start));
        // The second tap asks for consent again.
        assertNotNull(shadowOf(main).getNextStartedActivityForResult());
    }

    @Test
    public void settingsChosenInSettingActivityMakeTheNextRecordingsConfig() throws Exception {
        MainActivity1 main = Screens.home();
        View home = home(main);
        tap(home.findViewById(R.id.custom));
        SettingActivity setting = Screens.next(main);
        RecyclerView video = setting.findViewById(R.id.rv_videoSets);
        tapItem(video, 0);
        // 480*360 is configured with width 360 and height 480, as asserted below.
        pick(1); // 480*360
        tapItem(video, 1);
        pick(0); // 15FPS
        tapItem(video, 2);
        pick(1); // 2Mbps
        tapItem(setting.findViewById(R.id.rv_videoControlSet), 0);
        // A 5-second countdown: after 5 simulated seconds nothing records, and one more second
        // starts it.
        pick(2); // 5s
        // The settings screen closes directly, so the choices must already be stored when the next
        // recording reads its config.
        setting.finish();

        tap(home.findViewById(R.id.p_start));
        allowCapture(main);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(encoders.isEmpty()); // still counting down: 5 s + 1
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.waitUntil("recording", 5, () -> encoders.containsKey("video/avc"));
        Thread.sleep(500);
        tap(home.findViewById(R.id.stop_page));

        MediaFormat format = encoders.get("video/avc");
        assertEquals(360, format.getInteger(MediaFormat.KEY_WIDTH));
        assertEquals(480, format.getInteger(MediaFormat.KEY_HEIGHT));
        assertEquals(15, format.getInteger(MediaFormat.KEY_FRAME_RATE));
        assertEquals(2000000, format.getInteger(MediaFormat.KEY_BIT_RATE));
        assertEquals(1, recorded(AppInfoConfig.STORE_VIDEO, "mp4").length);
    }
}
