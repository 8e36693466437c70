// Stand-in for the recorder library's RecordManager, written for this project (not the library's
// code): records the microphone with android.media.AudioRecord (16 kHz mono 16-bit) into a WAV
// file in the record dir; for MP3 the WAV is converted with Debian's ffmpeg executable. States and
// the finished file are reported on the main thread.
package com.zlw.main.recorderlib;

import android.app.Application;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper.RecordState;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class RecordManager {
    private static final RecordManager INSTANCE = new RecordManager();
    /**
     * The rate, mono channel and 16-bit encoding are fixed here, while the library's RecordConfig
     * lets them be changed.
     */
    private static final int SAMPLE_RATE = 16000;

    private String recordDir;
    private RecordConfig.RecordFormat format = RecordConfig.RecordFormat.WAV;
    private RecordStateListener stateListener;
    private RecordResultListener resultListener;
    private volatile RecordState state = RecordState.IDLE;

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    /**
     * Both arguments are ignored and no Application is kept, unlike the library, whose init keeps
     * the application for later calls.
     */
    public void init(Application application, boolean showLog) {
    }

    public void changeRecordDir(String recordDir) {
        this.recordDir = recordDir;
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        this.format = format;
    }

    public void setRecordStateListener(RecordStateListener listener) {
        stateListener = listener;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        resultListener = listener;
    }

    public void start() {
        final File result = new File(recordDir, "record_" + System.currentTimeMillis() + "." + format.name().toLowerCase());
        final boolean mp3 = format == RecordConfig.RecordFormat.MP3;
        setState(RecordState.RECORDING);
        new Thread(() -> record(result, mp3), "recorder").start();
    }

    public void pause() {
        if (state == RecordState.RECORDING) {
            setState(RecordState.PAUSE);
        }
    }

    public void resume() {
        if (state == RecordState.PAUSE) {
            setState(RecordState.RECORDING);
        }
    }

    public void stop() {
        if (state == RecordState.RECORDING || state == RecordState.PAUSE) {
            setState(RecordState.STOP);
        }
    }

    private void setState(final RecordState newState) {
        state = newState;
        post(() -> {
            if (stateListener != null) {
                stateListener.onStateChange(newState);
            }
        });
    }

    private void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private void record(final File result, boolean mp3) {
        File wav = mp3 ? new File(result.getPath() + ".wav") : result;
        int size = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
        try (RandomAccessFile out = new RandomAccessFile(wav, "rw")) {
            out.setLength(0);
            out.write(new byte[44]);
            byte[] buffer = new byte[size];
            long read = 0;
            long started = SystemClock.uptimeMillis();
            recorder.startRecording();
            while (state != RecordState.STOP) {
                int n = recorder.read(buffer, 0, size);
                if (n > 0 && state == RecordState.RECORDING) {
                    out.write(buffer, 0, n);
                }
                // the microphone gives SAMPLE_RATE * 2 bytes a second; never read ahead of the clock
                read += Math.max(n, 0);
                long ahead = read * 1000 / (SAMPLE_RATE * 2) - (SystemClock.uptimeMillis() - started);
                if (ahead > 0) {
                    Thread.sleep(ahead);
                }
            }
            recorder.stop();
            int data = (int) out.length() - 44;
            ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
            header.put("RIFF".getBytes()).putInt(36 + data).put("WAVEfmt ".getBytes()).putInt(16)
                    .putShort((short) 1).putShort((short) 1).putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2)
                    .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(data);
            out.seek(0);
            out.write(header.array());
            if (mp3) {
                new ProcessBuilder("ffmpeg", "-y", "-i", wav.getPath(), result.getPath())
                        .redirectErrorStream(true).redirectOutput(new File("/dev/null")).start().waitFor();
                wav.delete();
            }
        } catch (final Exception e) {
            post(() -> {
                if (stateListener != null) {
                    stateListener.onError(e.toString());
                }
            });
        } finally {
            recorder.release();
        }
        setState(RecordState.FINISH);
        post(() -> {
            if (resultListener != null) {
                resultListener.onResult(result);
            }
        });
    }
}
