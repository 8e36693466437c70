/*
 * Checks that capturing the sound other apps play is gated by the pro purchase. Without it, a tap
 * raises the pay dialog and leaves the microphone choice in place. With a held purchase, a
 * recording runs through to a saved mp3. A Robolectric shadow replaces the builder step that would
 * ask the system for playback capture, so the app gets a plain REMOTE_SUBMIX record, and a source
 * provider feeds that record timed reads. Each test starts from a fresh install, and held
 * purchases are cleared afterwards so one test's purchase never reaches the next.
 */
package com.android.billingclient.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ralrera.gsgc.RecordTest;
import com.ralrera.gsgc.Screens;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.constant.AppInfoConfig;
import com.ralrera.gsgc.ui.activity.MainActivity1;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/** Gate G4: recording the internal sound (what other apps play) needs the pro purchase. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordInternalSoundTest.ShadowPlaybackCapture.class)
public class RecordInternalSoundTest {

    /**
     * Android's audio service captures what other apps play for a projection that allows it; Robolectric
     * has none, so the capture is a REMOTE_SUBMIX record in the format the app asked for.
     */
    @Implements(className = "android.media.AudioRecord$Builder")
    public static class ShadowPlaybackCapture {
        /**
         * The builder instance being shadowed; its private fields are read through reflection.
         */
        @RealObject
        Object builder;

        @Implementation
        protected AudioRecord buildAudioPlaybackCaptureRecord() {
            // Reads the format the app gave the builder, so the record matches the requested rate,
            // channel mask and encoding; the app must have set a format before building, or this
            // field is null.
            AudioFormat format = ReflectionHelpers.getField(builder, "mFormat");
            // The 16384-byte buffer is fixed here rather than taken from the builder; the
            // REMOTE_SUBMIX source is what the paid test asserts later to show this path ran.
            return new AudioRecord(MediaRecorder.AudioSource.REMOTE_SUBMIX, format.getSampleRate(), format.getChannelMask(),
                    format.getEncoding(), 16384);
        }
    }

    @Before
    public void fresh() {
        Screens.freshInstall();
    }

    @After
    public void clear() {
        // Purchases are cleared before the reset, so the next test's fresh install starts with no
        // held product.
        TestPurchases.clear();
        Screens.freshInstall();
    }

    @Test
    public void unpaidInternalSoundOpensPayDialogAndKeepsMic() {
        MainActivity1 main = Screens.home();
        View home = RecordTest.home(main);
        RecordTest.tap(home.findViewById(R.id.audio_inner));
        assertTrue(main.payDialog.isShowing());
        // The refused tap must not switch the source: the microphone option stays selected.
        assertTrue(((RadioButton) home.findViewById(R.id.audio_mic)).isChecked());
        // Dismissed so the second route below is judged only on a dialog that route shows itself.
        main.payDialog.dismiss();

        RecordTest.tap(home.findViewById(R.id.iv_voiceSwitch));
        RecordTest.pick(1); // internal audio, for screen recordings
        assertTrue(main.payDialog.isShowing());
        // The audio label keeps its unpaid text after the refused pick.
        assertEquals("open audio", ((TextView) home.findViewById(R.id.tv_audioLabel)).getText().toString());
    }

    @Test
    public void paidInternalSoundRecordsWhatAppsPlay() throws Exception {
        // Holds the product at index 1 of the app's product list before any screen starts.
        TestPurchases.hold(ApplicationEntrance.GPPRODUCT[1]);
        Screens.home(); // Play connects
        MainActivity1 main = Screens.home(); // the next start finds the purchase
        View home = RecordTest.home(main);
        RecordTest.tap(home.findViewById(R.id.audio_inner));
        // The dialog field may never have been created, so null counts as not showing.
        assertTrue(main.payDialog == null || !main.payDialog.isShowing());
        assertTrue(((RadioButton) home.findViewById(R.id.audio_inner)).isChecked());

        // Copy-on-write, so the test thread can poll it while the recording side adds to it.
        List<AudioRecord> records = new CopyOnWriteArrayList<>();
        ShadowAudioRecord.setSourceProvider(record -> {
            records.add(record);
            return new ShadowAudioRecord.AudioRecordSource() {
                public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                    try {
                        // 176400 bytes a second is 44100 samples times 2 channels times 2 bytes; a
                        // 16384-byte read sleeps 16384000 / 176400 = 92 ms, so reading advances at
                        // real-time pace.
                        Thread.sleep(size * 1000L / 176400); // silence at the pace of 16-bit stereo 44.1 kHz
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag so the code reading the record can still see
                        // the interrupt.
                        Thread.currentThread().interrupt();
                    }
                    // Reports every requested byte as read without writing any.
                    return size;
                }
            };
        });
        RecordTest.tap(home.findViewById(R.id.audiorecord_page));
        RecordTest.allowCapture(main);
        // Advances the main looper's clock so delayed work posted after the capture is allowed can
        // run.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Screens.waitUntil("recording", 5, () -> !records.isEmpty());
        // Gives the reader about three reads' worth of time (300 ms at 92 ms each) before the
        // stop.
        Thread.sleep(300);
        RecordTest.tap(home.findViewById(R.id.audiostop_page));
        Screens.waitUntil("the recording saved", 5, () -> home.findViewById(R.id.audiorecord_page).getVisibility() == View.VISIBLE);

        // REMOTE_SUBMIX only comes from the shadowed builder step, so this shows the app took the
        // playback-capture route; two channels match the pace assumed in the source above.
        assertEquals(MediaRecorder.AudioSource.REMOTE_SUBMIX, records.get(0).getAudioSource());
        assertEquals(2, records.get(0).getChannelCount());
        assertEquals(1, RecordTest.recorded(AppInfoConfig.STORE_AUDIO, "mp3").length);
    }
}
