/*
 * start registers a projection stop callback and runs record on a new thread. record opens the
 * muxer or a plain output stream and prepares the encoders, the virtual display and the
 * AudioRecord. It then loops until mQuit, feeding audio and draining each encoder into mOutput,
 * which adds the muxer tracks, starts the muxer once all are known and writes samples or ADTS
 * frames. quit sets mQuit and joins the thread. Teardown, the mp3 conversion and the onStop post
 * on the main thread follow the loop.
 */
package com.ralrera.gsgc.screenRecord.model;

import android.annotation.SuppressLint;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.ralrera.gsgc.ui.fragment.HomePageFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * Records into dstPath on its own thread. An .mp4 gets the screen (a virtual display of the
 * projection drawing into the video encoder) and, with an audio config, the sound as AAC, both
 * through MediaMuxer. Any other extension is a sound-only recording in that format: .pcm raw
 * 16-bit PCM, .aac AAC frames with ADTS headers, .mp3 PCM encoded by FFmpeg when recording ends.
 * Sound comes from AudioRecord: the playback capture of the projection when the config asks for
 * it, else the microphone.
 */
public class ScreenRecorder {

    /**
     * Set by every new recorder: true when its file is not an .mp4.
     */
    public static boolean isOnlyAudio;

    /**
     * A rate's index here is its ADTS sampling-frequency index, e.g. 44100 is 4.
     */
    private static final int[] ADTS_RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000};

    private final VideoEncodeConfig mVideoConfig;
    private final AudioEncodeConfig mAudioConfig;
    private final int mDpi;
    private final MediaProjection mProjection;
    private final String mDstPath;
    private final String mFormat;
    /**
     * onStart and onStop go through this handler, and so do the projection callbacks.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Callback mCallback;
    private Thread mThread;
    /**
     * mQuit, mError and mDone are written on one thread and read on another, hence volatile.
     */
    private volatile boolean mQuit;
    private volatile Throwable mError;
    private volatile boolean mDone;

    private MediaMuxer mMuxer;
    private OutputStream mOut;
    /**
     * The track indexes stay -1 until onFormat adds the track; mMuxerStarted turns true once every
     * needed track is added.
     */
    private int mVideoTrack = -1;
    private int mAudioTrack = -1;
    private boolean mMuxerStarted;

    public interface Callback {
        void onStop(Throwable error);

        void onStart();

        void onRecording(long presentationTimeUs);
    }

    public ScreenRecorder(VideoEncodeConfig video, AudioEncodeConfig audio, int dpi, MediaProjection mp, String dstPath) {
        this.mVideoConfig = video;
        this.mAudioConfig = audio;
        this.mDpi = dpi;
        this.mProjection = mp;
        this.mDstPath = dstPath;
        // The text after the last dot, compared case-sensitively: "a.MP4" gives "MP4" and records
        // sound only.
        this.mFormat = dstPath.substring(dstPath.lastIndexOf('.') + 1);
        // Static, so it describes whichever recorder was built last.
        isOnlyAudio = !"mp4".equals(mFormat);
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public String getSavedPath() {
        return mDstPath;
    }

    public void start() {
        // Android 14 wants a callback before capturing; a stop from the system ends the recording.
        mProjection.registerCallback(new MediaProjection.Callback() {
            @Override
            public void onStop() {
                quit();
            }
        }, mMainHandler);
        mThread = new Thread(this::record, "ScreenRecorder");
        mThread.start();
    }

    /**
     * Ends the recording and returns true when the file is complete, except for an mp3 recording
     * ended on the main thread while it is still being encoded: that returns false at once and
     * onStop reports when the file is complete.
     */
    public boolean quit() {
        mQuit = true;
        // No thread means start never ran, so only the projection is stopped.
        if (mThread == null) {
            mProjection.stop();
            return true;
        }
        // The mp3 encoding runs after the loop on the recorder thread, so joining here would hold
        // the main thread until FFmpeg ends; mDone being true means it has ended.
        if ("mp3".equals(mFormat) && Looper.myLooper() == Looper.getMainLooper() && !mDone) {
            return false;
        }
        try {
            mThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return true;
    }

    private void record() {
        Throwable error = null;
        boolean mp3 = "mp3".equals(mFormat);
        // For mp3 this becomes a temporary .pcm file that FFmpeg reads afterwards and that is
        // deleted at the end.
        File file = new File(mDstPath);
        VideoEncoder video = null;
        AudioEncoder audio = null;
        VirtualDisplay display = null;
        AudioRecord audioRecord = null;
        try {
            try {
                // An encoder failure inside drain stores the error and ends the loop; it is
                // rethrown right after loop returns.
                Encoder.Callback onError = (encoder, e) -> {
                    mError = e;
                    mQuit = true;
                };
                if (isOnlyAudio) {
                    if (mp3) {
                        file = File.createTempFile("record", ".pcm");
                    }
                    mOut = new FileOutputStream(file);
                } else {
                    mMuxer = new MediaMuxer(mDstPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                    video = new VideoEncoder(mVideoConfig);
                    video.setCallback(onError);
                    video.prepare();
                    // The virtual display renders the screen straight into the encoder's input
                    // surface at the configured size.
                    display = mProjection.createVirtualDisplay("ScreenRecorder", mVideoConfig.width, mVideoConfig.height,
                            mDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC, video.getInputSurface(), null, null);
                }
                if (mAudioConfig != null) {
                    audioRecord = createAudioRecord();
                    // Anything but .pcm and .mp3 (so .mp4 and .aac) gets an AAC encoder; those two
                    // write raw PCM into mOut.
                    if (!mp3 && !"pcm".equals(mFormat)) {
                        audio = new AudioEncoder(mAudioConfig);
                        audio.setCallback(onError);
                        audio.prepare();
                    }
                    // Capture starts only after the encoder is ready.
                    audioRecord.startRecording();
                }
                mMainHandler.post(() -> mCallback.onStart());
                loop(video, audio, audioRecord);
                if (mError != null) {
                    throw mError;
                }
                if (video != null) {
                    video.stop();
                }
                if (audio != null) {
                    audio.stop();
                }
                if (mMuxer != null) {
                    // Throws when nothing was recorded; the file is then dropped.
                    mMuxer.stop();
                }
                // Closed here so that a close failure becomes the recording's error; the finally
                // block closes it again.
                if (mOut != null) {
                    mOut.close();
                }
            } finally {
                // Runs on success or failure. Stopping the projection at its end also invokes the
                // registered onStop, which calls quit on the main thread.
                if (audioRecord != null) {
                    audioRecord.release();
                }
                if (display != null) {
                    display.release();
                }
                if (video != null) {
                    video.release();
                }
                if (audio != null) {
                    audio.release();
                }
                if (mMuxer != null) {
                    mMuxer.release();
                }
                if (mOut != null) {
                    mOut.close();
                }
                mProjection.stop();
            }
            if (mp3) {
                // FFmpeg reads the temp file as raw signed 16-bit little-endian PCM at the
                // config's rate and channel count, and picks the output format from the
                // destination's .mp3 extension.
                int rc = FFmpeg.execute(new String[]{"-y", "-f", "s16le", "-ar", String.valueOf(mAudioConfig.sampleRate),
                        "-ac", String.valueOf(mAudioConfig.channelCount), "-i", file.getAbsolutePath(), mDstPath});
                if (rc != 0) {
                    // A non-zero return code becomes the error passed to onStop.
                    throw new IOException("mp3 encoding returned " + rc);
                }
            }
        } catch (Throwable e) {
            error = e;
        } finally {
            if (mp3) {
                file.delete();
            }
        }
        final Throwable stopError = error;
        // Set before onStop is posted, so a later quit on the main thread joins instead of
        // returning false.
        mDone = true;
        mMainHandler.post(() -> mCallback.onStop(stopError));
    }

    private void loop(VideoEncoder video, AudioEncoder audio, AudioRecord audioRecord) throws Exception {
        // Bytes per 16-bit sample frame: stereo is 4, so the buffer holds 1024 frames, or 4096
        // bytes. With no audio config both are 0 and go unused.
        int frameBytes = mAudioConfig == null ? 0 : 2 * mAudioConfig.channelCount;
        byte[] buffer = new byte[1024 * frameBytes];
        long startUs = 0;
        long frames = 0;
        while (!mQuit) {
            if (audioRecord == null) {
                // Screen only: the frames arrive through the surface.
                Thread.sleep(10);
            } else if (audio == null) {
                // AudioRecord.read blocks until data comes, which paces this path; the bytes go to
                // the file unchanged.
                mOut.write(buffer, 0, read(audioRecord, buffer, buffer.length));
            } else {
                MediaCodec codec = audio.getEncoder();
                // Waits up to 10 ms for an input buffer; without one, this pass only drains.
                int index = codec.dequeueInputBuffer(10000);
                if (index >= 0) {
                    ByteBuffer input = codec.getInputBuffer(index);
                    // Never reads more than the input buffer can hold.
                    int read = read(audioRecord, buffer, Math.min(buffer.length, input.remaining()));
                    if (startUs == 0) {
                        // nanoTime is the clock of the screen frames too
                        startUs = System.nanoTime() / 1000;
                    }
                    input.put(buffer, 0, read);
                    // Timestamps come from the frames counted, not the wall clock: at 44100 Hz,
                    // after 44100 frames the next buffer is stamped startUs + 1,000,000 µs.
                    codec.queueInputBuffer(index, 0, read, startUs + frames * 1000000 / mAudioConfig.sampleRate, 0);
                    frames += read / frameBytes;
                }
            }
            // Both encoders are drained on every pass so their output buffers keep flowing back to
            // the codecs.
            if (video != null) {
                video.drain(mOutput);
            }
            if (audio != null) {
                audio.drain(mOutput);
            }
        }
    }

    private static int read(AudioRecord audioRecord, byte[] buffer, int size) throws IOException {
        int read = audioRecord.read(buffer, 0, size);
        if (read < 0) {
            // A negative result is an error code; thrown here, it ends the recording through
            // record's catch.
            throw new IOException("AudioRecord.read returned " + read);
        }
        return read;
    }

    @SuppressLint("MissingPermission")
    private AudioRecord createAudioRecord() {
        int channelMask = mAudioConfig.channelCount == 2 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
        // The buffer is the larger of the platform minimum and 8192 bytes per channel.
        int minSize = AudioRecord.getMinBufferSize(mAudioConfig.sampleRate, channelMask, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord.Builder builder = new AudioRecord.Builder()
                .setAudioFormat(new AudioFormat.Builder()
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .setSampleRate(mAudioConfig.sampleRate)
                        .setChannelMask(channelMask)
                        .build())
                .setBufferSizeInBytes(Math.max(minSize, 8192 * mAudioConfig.channelCount));
        // Below Android 10, or without playback capture, the microphone is used.
        if (mAudioConfig.playbackCapture && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // built by HomePageFragment from the same projection when the user allowed the capture
            builder.setAudioPlaybackCaptureConfig(HomePageFragment.audioPlaybackCaptureConfiguration);
        } else {
            builder.setAudioSource(MediaRecorder.AudioSource.MIC);
        }
        return builder.build();
    }

    private final BaseEncoder.Output mOutput = new BaseEncoder.Output() {

        // E.g. when the video format arrives first, its track is added and the muxer waits for
        // audio, so the video drain stops at once and its data stays in the codec.
        @Override
        public boolean canWrite(BaseEncoder encoder) {
            // Until the muxer has every track, an encoder whose track is added keeps its data.
            return mMuxer == null || mMuxerStarted || track(encoder) < 0;
        }

        @Override
        public void onFormat(BaseEncoder encoder, MediaFormat format) {
            // Sound-only files have no muxer and need no format.
            if (mMuxer == null) {
                return;
            }
            int track = mMuxer.addTrack(format);
            if (encoder instanceof VideoEncoder) {
                mVideoTrack = track;
            } else {
                mAudioTrack = track;
            }
            // With no audio config, the video track alone starts the muxer.
            if (mVideoTrack >= 0 && (mAudioConfig == null || mAudioTrack >= 0)) {
                mMuxer.start();
                mMuxerStarted = true;
            }
        }

        @Override
        public void write(BaseEncoder encoder, ByteBuffer data, MediaCodec.BufferInfo info) throws IOException {
            if (mMuxer != null) {
                mMuxer.writeSampleData(track(encoder), data, info);
            } else {
                // Seven header bytes followed by the encoded frame, copied from info.offset.
                byte[] frame = new byte[info.size + 7];
                adtsHeader(frame);
                data.position(info.offset);
                data.get(frame, 7, info.size);
                mOut.write(frame);
            }
            // Called on the recorder thread, not the main one.
            mCallback.onRecording(info.presentationTimeUs);
        }

        private int track(BaseEncoder encoder) {
            return encoder instanceof VideoEncoder ? mVideoTrack : mAudioTrack;
        }
    };

    /**
     * The 7-byte ADTS header (AAC LC, no CRC) for a frame of frame.length bytes, header included.
     */
    private void adtsHeader(byte[] frame) {
        int rate = 0;
        // A sample rate missing from ADTS_RATES runs the index past the end. The exception, thrown
        // inside drain, lands in onError and ends the recording.
        while (ADTS_RATES[rate] != mAudioConfig.sampleRate) {
            rate++;
        }
        int channels = mAudioConfig.channelCount;
        int length = frame.length;
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xF1;
        // The channel count is split: its top bit goes here and its low two bits go in the next
        // byte.
        frame[2] = (byte) ((1 << 6) | (rate << 2) | (channels >> 2));
        // The 13-bit length spans three bytes: e.g. 519 gives 0 here, 64 in the next byte and 7 <<
        // 5 | 0x1F in the one after it.
        frame[3] = (byte) (((channels & 3) << 6) | (length >> 11));
        frame[4] = (byte) ((length >> 3) & 0xFF);
        frame[5] = (byte) (((length & 7) << 5) | 0x1F);
        frame[6] = (byte) 0xFC;
    }
}
