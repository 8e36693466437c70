/*
 * Plays a video with an IjkMediaPlayer drawing into a TextureView inside this FrameLayout, and
 * adds a bottom control bar and a centred play indicator unless edit mode is on. The first path
 * given builds the TextureView. Its surface-available callback then calls load(), which recreates
 * the player, prepares it asynchronously, sizes the view from stream metadata and starts a
 * progress thread. Later path changes call load() directly and reuse the existing surface. The
 * progress thread posts messages to a main-looper handler, which pushes the player position, or a
 * position saved on pause, to the control bar. isedit, isCrop and the margins are read when the
 * views are built, so they must be set before the first path.
 */
package com.ralrera.gsgc.videoeditor.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.ralrera.gsgc.bean.VideoBean;
import com.ralrera.gsgc.newCut.ui.VideoPhoto;
import com.ralrera.gsgc.view.VideoComponent;
import com.ralrera.gsgc.view.Videoplay;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class IjkplayerVideoView_TextureView extends FrameLayout implements TextureView.SurfaceTextureListener {
    private static final String TAG = "视频播放器";
    public TextureView textureView;
    public Surface surface;
    private Context mContext;

    private VideoThreed videoThreed;
    private boolean isStop = false;

    private final int PROGRESS_CHANGED = 10010;

    /**
     * Position saved by pause(). A value of -1 (or 0) means nothing is pending, and the handler
     * shows a saved value once and then resets it.
     */
    private long CurrentPosition = -1;


    private IMediaPlayer mMediaPlayer = null;
    private VideoPlayerListener listener;
    public Videoplay videoplay;
    private VideoBean mBean;
    /**
     * An empty value means no TextureView exists yet. setVideoPath uses this to choose between
     * building the views and reloading into the existing surface.
     */
    private String mPath = "";
    private OnPlayListener onPlayListener;
    private VideoComponent videoComponent;
    //是否可以编辑
    public boolean isedit = false;
    /**
     * These margins apply only when isCrop is set. Left and right are used for landscape streams,
     * and top and bottom for portrait ones.
     */
    public int marleft = 0;
    public int marRight = 0;
    public int marTop = 0;
    public int marBottom = 0;
    public boolean isCrop = false;


    public IjkplayerVideoView_TextureView(Context context) {
        super(context);
        initVideoView(context);
    }

    public IjkplayerVideoView_TextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initVideoView(context);
    }

    public IjkplayerVideoView_TextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initVideoView(context);
    }

    public IjkplayerVideoView_TextureView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initVideoView(context);
    }


    private void initVideoView(Context context) {
        mContext = context;
        // ins is this view itself and serves as the target of the tap-to-toggle listener.
        ins = this;
    }


    public void setVideoPhoto(VideoPhoto videoPhoto) {
        this.videoPhoto = videoPhoto;
    }

    /**
     * 设置视频的 路径
     *
     * @param path 视频的路径
     */
    public void setVideoPath(String path) {

        //如果 视频路径是空的，创建一个，并且 把视频路径 给播放器
        //如果 视频路径不是空的，换一个，并且 把视频路径 给播放器
        if (TextUtils.equals("", mPath)) {
            // First path: only the view is built here. Loading waits for
            // onSurfaceTextureAvailable, because the player needs the Surface.
            mPath = path;
            createTextureView();

        } else {
            // The surface already exists, so the player is rebuilt and loaded right away.
            mPath = path;
            load();
        }
    }

    /**
     * 设置视频的 路径
     *
     * @param path 视频的路径
     */
    public void setVideoPath(VideoBean path) {
        // The bean is stored before the views are built, because createTextureView and
        // changeVideoSize read its first stream's size and rotation.
        mBean = path;
        //如果 视频路径是空的，创建一个，并且把视频路径 给播放器
        //如果 视频路径不是空的，换一个，并且把视频路径 给播放器
        if (TextUtils.equals("", mPath)) {
            mPath = path.getFormat().getFilename();
            createTextureView();

        } else {
            mPath = path.getFormat().getFilename();
            load();
        }
    }

    private void  createTextureView() {

        textureView = null;
        textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(this);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if (isCrop) {
            // With isCrop set this reads mBean's first stream, so the VideoBean overload must have
            // been used.
            if (mBean.getStreams().get(0).getWidth() > mBean.getStreams().get(0).getHeight()) {
                layoutParams.leftMargin = marleft;
                layoutParams.rightMargin = marRight;
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
            } else {
                layoutParams.topMargin = marTop;
                layoutParams.bottomMargin = marBottom;
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            }
        } else {
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        }
        textureView.setLayoutParams(layoutParams);
        addView(textureView);


        //控件
        videoComponent = null;
        // The control bar is always created, even though it is only attached when not editing.
        // initVideoComponent and the progress thread still use it.
        videoComponent = new VideoComponent(getContext());
        if (!isedit) {
            LayoutParams p2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            p2.gravity = Gravity.BOTTOM;
            videoComponent.setLayoutParams(p2);
            addView(videoComponent);
        }


        //播放按钮
        if (!isedit) {
            videoplay = null;
            videoplay = new Videoplay(getContext());
            LayoutParams p1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            p1.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
            videoplay.setLayoutParams(p1);
            addView(videoplay);
            videoplay.start();
        }


        //播放的点击事件
        if (!isedit) {
            // Tapping toggles playback. After stop() or over() has set isStop, playback restarts
            // from 0 instead of resuming.
            ins.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isPlaying()) {
                        pause();
                    } else {
                        if (isStop) {
                            seekTo(0);
                        }
                        start();
                    }
                }
            });
            //VideoComponent和VideoView 中间接口方法
            onPlayListener = new OnPlayListener() {
                @Override
                public void onPaly(boolean paly) {
                    if (isPlaying()) {
                        pause();
                    } else {
                        if (isStop) {
                            seekTo(0);
                        }
                        start();
                    }
                }

                @Override
                public void onProgress(int index) {
                    Log.e(TAG, "onProgress: 百分比" + index);
                    // The division by 100 happens first and is integer division on a long. For
                    // example, a duration of 125050 ms and an index of 40 give 1250 * 40 = 50000
                    // ms.
                    long seekTo = videoComponent.getDuration() / 100 * index;
                    Log.e(TAG, "onProgress: 毫秒数" + seekTo);
                    seekTo(seekTo);
                }
            };
            //VideoComponent和VideoView 中间接口方法
            videoComponent.setOnPlayListener(onPlayListener);

        }


    }


    /**
     * Fits the video inside the TextureView's current bounds while keeping its aspect ratio, using
     * either mBean metadata or videoPhoto.
     */
    public void changeVideoSize() {
        int videoWidth = 0;
        int videoHeight = 0;
        String rotation = "";
        int tempWidth = 0;
        int tempHeight = 0;

        if (mBean != null) {

            try {
                videoWidth = mBean.getStreams().get(0).getWidth();
                videoHeight = mBean.getStreams().get(0).getHeight();
                rotation = mBean.getStreams().get(0).getTags().getRotate();
            } catch (Exception e) {
                e.printStackTrace();
            }

            int screenWidth = textureView.getWidth();
            int screenHeight = textureView.getHeight();

            // A rotation of 90 or 270 swaps the bounds. A missing or unparsable
            // rotation keeps them unswapped and leaves the view unrotated.
            try {
                float degrees = Float.parseFloat(rotation);
                textureView.setRotation(degrees);
                // Example: a rotation of 90 with bounds 1080x1920 gives temp bounds of 1920x1080.
                if (degrees % 180 != 0) {
                    tempWidth = screenHeight;
                    tempHeight = screenWidth;
                } else {
                    tempWidth = screenWidth;
                    tempHeight = screenHeight;
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
                tempWidth = screenWidth;
                tempHeight = screenHeight;
            }


            //根据视频的属性调整预览界面尺寸
            float max;
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                // max is the larger shrink factor, so both sides fit. Example: a 1920x1080 video
                // in portrait 1080x1920 bounds gives max(1.778, 0.5625) = 1.778, so width =
                // ceil(1920/1.778) = 1080 and height = ceil(1080/1.778) = 608. Landscape pairs the
                // video width with the bound height instead.
                max = Math.max((float) videoWidth / (float) tempWidth, (float) videoHeight / (float) tempHeight);
            } else {
                max = Math.max((float) videoWidth / (float) tempHeight, (float) videoHeight / (float) tempWidth);
            }

            //压缩后应该显示的尺寸
            int width = (int) Math.ceil((float) videoWidth / max);
            int height = (int) Math.ceil((float) videoHeight / max);

            LayoutParams layoutParams = new LayoutParams(width, height, Gravity.CENTER);
            //设置顶部的margin
            if (isCrop) {
                // Only tall or square results are top-aligned with the crop margins. Wider results
                // stay centred.
                if (width <= height) {
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                    layoutParams.topMargin = marTop;
                    layoutParams.bottomMargin = marBottom;
                }
            }
            textureView.setLayoutParams(layoutParams);

        } else if (videoPhoto != null) {
            try {
                videoWidth = videoPhoto.width;
                videoHeight = videoPhoto.height;
                rotation = videoPhoto.rota + "";
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The first measured size is kept for later calls. Without this, the smaller layout
            // set below would become the bounds the next time.
            if (tempsurfaceHeight == 0) {
                tempsurfaceHeight = textureView.getHeight();
            }
            if (tempsurfaceWidth == 0) {
                tempsurfaceWidth = textureView.getWidth();
            }
            try {
                textureView.setRotation(Float.parseFloat(rotation));
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
            // Unlike the bean branch, this branch does not swap the bounds for a 90 or 270
            // rotation.
            tempWidth = tempsurfaceWidth;
            tempHeight = tempsurfaceHeight;


            //根据视频的属性调整预览界面尺寸
            float max;
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                max = Math.max((float) videoWidth / (float) tempWidth, (float) videoHeight / (float) tempHeight);
            } else {
                max = Math.max((float) videoWidth / (float) tempHeight, (float) videoHeight / (float) tempWidth);
            }

            //压缩后应该显示的尺寸
            int width = (int) Math.ceil((float) videoWidth / max);
            int height = (int) Math.ceil((float) videoHeight / max);

            LayoutParams layoutParams = new LayoutParams(width, height, Gravity.CENTER);
            //设置顶部的margin
            if (isCrop) {
                if (width <= height) {
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                    layoutParams.topMargin = marTop;
                    layoutParams.bottomMargin = marBottom;
                }
            }
            textureView.setLayoutParams(layoutParams);

        }
    }

    private void initVideoComponent() {
        if (videoComponent != null) {

            // The format duration is a string in seconds, converted here to milliseconds (for
            // example "12.5" becomes 12500). A null mBean or a bad string throws, and load()
            // catches it.
            double duration = Double.parseDouble(mBean.getFormat().getDuration());
            long l = (long) (duration * 1000);
            videoComponent.setDuration(l);

            // The previous thread is interrupted so that only one progress loop runs per loaded
            // video.
            if (videoThreed != null) {
                videoThreed.interrupt();
            }
            videoThreed = new VideoThreed();
            videoThreed.start();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Wraps the new texture so that load() can attach the player to it.
        this.surface = new Surface(surface);
        load();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    /**
     * Returning true lets the TextureView release the SurfaceTexture. The player is detached
     * before the Surface wrapper is released here.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (mMediaPlayer != null) {
            // The player is detached before the Surface is released, so it does not keep drawing
            // into a released surface.
            mMediaPlayer.setSurface(null);
        }
        this.surface.release();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    private void load() {
        // Each load uses a fresh player. The data source and surface are set before prepareAsync,
        // and prepare completion arrives through the listener.
        createPlayer();
        try {
            mMediaPlayer.setDataSource(mPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        mMediaPlayer.setSurface(surface);
        mMediaPlayer.prepareAsync();

        // Resizing only happens when size metadata exists, either a bean with at least one stream
        // or a videoPhoto.
        if ((mBean != null) && (mBean.getStreams() != null && mBean.getStreams().size() > 0)) {
            changeVideoSize();
        } else if (videoPhoto != null) {
            changeVideoSize();
        }

        try {
            initVideoComponent();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    VideoPhoto videoPhoto;

    private void createPlayer() {

        // The old player is stopped and released before it is replaced, so only one native player
        // is alive.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.setDisplay(null);
            mMediaPlayer.release();
        }

        IjkMediaPlayer ijkMediaPlayer = new IjkMediaPlayer();
        IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_DEBUG);
        // Enables ijkplayer's MediaCodec hardware decoding option.
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1);
        mMediaPlayer = ijkMediaPlayer;

        // Listeners are attached again here because load() creates a new player on every call.
        if (listener != null) {
            mMediaPlayer.setOnPreparedListener(listener);
            mMediaPlayer.setOnInfoListener(listener);
            mMediaPlayer.setOnSeekCompleteListener(listener);
            mMediaPlayer.setOnBufferingUpdateListener(listener);
            mMediaPlayer.setOnErrorListener(listener);
            mMediaPlayer.setOnTimedTextListener(listener);
            mMediaPlayer.setOnCompletionListener(listener);

        }
    }

    IjkplayerVideoView_TextureView ins;

    public void setListener(VideoPlayerListener listener) {
        this.listener = listener;
        if (mMediaPlayer != null) {
            // Only the prepared listener reaches the current player. The other callbacks attach at
            // the next createPlayer.
            mMediaPlayer.setOnPreparedListener(listener);
        }
    }

    public void setVolume(float leftVolume, float rightVolume) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setVolume(leftVolume, rightVolume);
        }
    }

    public void start() {
        // Clears isStop so the next tap pauses or resumes instead of seeking to 0.
        isStop = false;
        Log.e(TAG, "start方法触发");
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }

        if (videoComponent != null) {
            videoComponent.setIv_paly(true);
        }
        if (videoplay != null) {
            videoplay.start();
        }
    }


    public void release() {
        Log.e(TAG, "release方法触发");
        // The player is set to null, so the later getters return 0 or false until load() runs
        // again.
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    public void reset() {

    }

    public void pause() {
        Log.e(TAG, "pause方法触发");
        // The position is captured before pausing so the handler can show it on its next tick.
        CurrentPosition = getCurrentPosition();
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
        }

        if (videoComponent != null) {
            videoComponent.setIv_paly(false);
        }
        if (videoplay != null) {
            videoplay.stop();
        }
    }

    /*停止*/
    public void stop() {
        // Sets isStop so the next play request seeks to 0, and ends the progress thread.
        isStop = true;
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
        }

        if (videoThreed != null) {
            videoThreed.interrupt();
        }
    }

    /*播放完毕*/
    public void over() {
        // Marks the end of playback: the indicator stops and the bar shows the full duration.
        isStop = true;
        if (videoplay != null) {
            videoplay.stop();
        }
        if (videoComponent != null) {
            videoComponent.setIv_paly(false);
            videoComponent.setProgress(getDuration());
        }
    }

    public void reCreate() {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
        }
    }

    /**
     * Returns 0 when no player exists. over() passes this value as the final progress.
     */
    public long getDuration() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getDuration();
        }
        return 0;
    }

    public long getCurrentPosition() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    public void seekTo(long miu) {
        Log.e(TAG, "seekTo方法触发" + miu);
        if (mMediaPlayer != null) {
            mMediaPlayer.seekTo(miu);
        }

    }


    public boolean isPlaying() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.isPlaying();
        }
        return false;
    }

    /**
     * Affects only the current player. The next createPlayer replaces it with listener if one is
     * set.
     */
    public void setOnCompleteListener(IMediaPlayer.OnCompletionListener onCompleteListener) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setOnCompletionListener(onCompleteListener);
        }
    }


    /**
     * Every second while playing, asks the main-thread handler to refresh progress. It ends on
     * interrupt or when the position equals the control bar's duration.
     */
    class VideoThreed extends Thread {
        @Override
        public void run() {
            while (!Thread.currentThread().isInterrupted()) {
                if (getCurrentPosition() == videoComponent.getDuration()) {
                    return;
                }
                // A local copy keeps the check and the call on the same player, even if the field
                // is replaced on another thread.
                IMediaPlayer player = mMediaPlayer;
                if (player != null && player.isPlaying()) {
                    Message message = new Message();
                    message.what = 10010;

                    myHandler.sendMessage(message);

                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {

                        // Restores the interrupt flag cleared by sleep so the while condition ends
                        // the loop.
                        Thread.currentThread().interrupt();
                    }
                }
            }
        }
    }

    int tempsurfaceHeight, tempsurfaceWidth;
    /**
     * Progress updates run on the main looper, because the control bar is a view.
     */
    Handler myHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 10010) {
                // A position saved by pause() is shown once and then cleared. Otherwise the live
                // position is read.
                if (CurrentPosition > 0) {
                    videoComponent.setProgress(CurrentPosition);
                    CurrentPosition = -1;
                } else {
                    videoComponent.setProgress(getCurrentPosition());
                }
            }
        }

    };
}
