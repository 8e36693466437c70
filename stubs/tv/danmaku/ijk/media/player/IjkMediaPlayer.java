// Stand-in for ijkplayer's IjkMediaPlayer, written for this project (not the library's code). The
// native player is a renderer: this one draws nothing and keeps only its states. prepareAsync reads
// the file's real duration with Debian's ffprobe and posts onPrepared on the main looper; playback
// moves a position on SystemClock.uptimeMillis() and posts onCompletion at the end.
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class IjkMediaPlayer implements IMediaPlayer {
    public static final int IJK_LOG_DEBUG = 3;
    public static final int OPT_CATEGORY_PLAYER = 4;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String path;
    private boolean prepared;
    private boolean playing;
    private long duration;
    private long position;
    private long startedAt;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnErrorListener onErrorListener;

    private final Runnable completion = () -> {
        synchronized (this) {
            position = duration;
            playing = false;
        }
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion(this);
        }
    };

    /**
     * Does nothing, like the native_* methods below; ijkplayer's loadLibrariesOnce loads its
     * native libraries.
     */
    public static void loadLibrariesOnce(Object libLoader) {
    }

    public static void native_profileBegin(String libName) {
    }

    public static void native_profileEnd() {
    }

    public static void native_setLogLevel(int level) {
    }

    /**
     * Every option is ignored here; ijkplayer passes it to its native player.
     */
    public void setOption(int category, String name, long value) {
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
    }

    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
    }

    @Override
    public synchronized void setDataSource(String path) throws IOException {
        this.path = path;
    }

    /**
     * Runs ffprobe on the calling thread and returns only when it ends, unlike ijkplayer, whose
     * prepareAsync returns at once and prepares in the background.
     */
    @Override
    public void prepareAsync() {
        final String source = path;
        final long length = probeDuration(source);
        handler.post(() -> {
            if (source == null || source != path) {
                return;
            }
            if (length < 0) {
                if (onErrorListener != null) {
                    onErrorListener.onError(this, 1, 0);
                }
                return;
            }
            synchronized (this) {
                duration = length;
                position = 0;
                prepared = true;
            }
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(this);
            }
        });
    }

    @Override
    public synchronized void start() {
        if (!prepared || playing) {
            return;
        }
        if (position >= duration) {
            position = 0;
        }
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        handler.postDelayed(completion, duration - position);
    }

    @Override
    public synchronized void pause() {
        position = getCurrentPosition();
        playing = false;
        handler.removeCallbacks(completion);
    }

    @Override
    public synchronized void stop() {
        pause();
        prepared = false;
    }

    @Override
    public void seekTo(long msec) {
        synchronized (this) {
            if (!prepared) {
                return;
            }
            position = Math.max(0, Math.min(msec, duration));
            if (playing) {
                startedAt = SystemClock.uptimeMillis();
                handler.removeCallbacks(completion);
                handler.postDelayed(completion, duration - position);
            }
        }
        handler.post(() -> {
            if (onSeekCompleteListener != null) {
                onSeekCompleteListener.onSeekComplete(this);
            }
        });
    }

    @Override
    public synchronized boolean isPlaying() {
        return playing;
    }

    @Override
    public synchronized long getCurrentPosition() {
        return playing ? Math.min(duration, position + SystemClock.uptimeMillis() - startedAt) : position;
    }

    @Override
    public synchronized long getDuration() {
        return duration;
    }

    @Override
    public synchronized void reset() {
        pause();
        prepared = false;
        path = null;
        duration = 0;
        position = 0;
    }

    /**
     * Only resets here, so a new data source can follow; ijkplayer's release frees the native
     * player for good.
     */
    @Override
    public void release() {
        reset();
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    /**
     * This listener, like the info and timed-text ones, is dropped and never called; ijkplayer
     * reports such events.
     */
    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
    }

    @Override
    public void setOnTimedTextListener(OnTimedTextListener listener) {
    }

    /** The file's duration in ms from ffprobe, or -1 when it can't be read. */
    private static long probeDuration(String path) {
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "csv=p=0", path).redirectErrorStream(true).start();
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = in.readLine();
            in.close();
            return process.waitFor() == 0 ? (long) (Double.parseDouble(line.trim()) * 1000) : -1;
        } catch (Exception e) {
            return -1;
        }
    }
}
