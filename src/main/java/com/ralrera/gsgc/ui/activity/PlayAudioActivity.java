/*
 * Plays one audio file given by the "path" intent extra, showing its details, a play and seek bar,
 * and a live waveform. initView creates the MediaPlayer and reads the file info. initData fills
 * the text views and starts playback, then initVideoComponent wires the bar and starts a polling
 * thread. That thread posts PROGRESS_CHANGED to myHandler once a second while playing, and the
 * handler moves the bar on the main thread. onResume creates a Visualizer that feeds the waveform
 * view and onPause releases it; onDestroy stops the thread before releasing the player, because
 * both the thread and the handler read from the player.
 */
package com.ralrera.gsgc.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.util.PermissionUtils;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.base.BaseActivity;
import com.ralrera.gsgc.utils.CommonUtils;
import com.ralrera.gsgc.utils.FileUtils;
import com.ralrera.gsgc.videoeditor.entity.Video;
import com.ralrera.gsgc.videoeditor.util.TimeUtil;
import com.ralrera.gsgc.videoeditor.view.OnPlayListener;
import com.ralrera.gsgc.view.VideoComponent;
import com.ralrera.gsgc.visualizers.RendererFactory;
import com.ralrera.gsgc.visualizers.WaveformView;

import java.util.List;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * 文件名：PlayAudioActivity
 * 描    述：音频播放界面
 */
public class PlayAudioActivity extends BaseActivity {
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.tv_duration)
    TextView timeView;
    @BindView(R.id.tv_name)
    TextView nameView;
    @BindView(R.id.tv_type)
    TextView typeView;
    @BindView(R.id.tv_date)
    TextView dateView;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_path)
    TextView tv_path;
    @BindView(R.id.rl_video)
    RelativeLayout rl_video;
    @BindView(R.id.VideoComponent)
    VideoComponent videoComponent;
    @BindView(R.id.wv_vinyl)
    WaveformView mWvWaveform;

    /**
     * Both permissions are checked in onResume before a Visualizer is created; if any is missing
     * they are requested instead and the waveform gets no data.
     */
    private static final String[] PERMISSIONS = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS
    };

    MediaPlayer mMediaPlayer;
    private Video mVideo;

    private String myPath;
    /**
     * Holds this activity so inner listeners and the helper calls can pass it as a Context.
     */
    PlayAudioActivity ins;

    private VideoThreed videoThreed;
    /**
     * Set by the completion listener and cleared on the next play tap, which uses it to restart
     * from 0 instead of starting at the end.
     */
    boolean isStop = false;

    /**
     * Shared message code: VideoThreed sends it, myHandler checks it and onDestroy removes any
     * queued copies.
     */
    private final int PROGRESS_CHANGED = 12210;

    /**
     * Position in ms saved when the user pauses; -1 means none. The handler shows it once on the
     * next tick and then resets it to -1. A saved value of 0 is treated the same as none.
     */
    private long CurrentPosition = -1;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_play_audio;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isCloseScreen = true;
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void initView() {
        ins = this;
        initStatuBar(com.luck.picture.lib.R.color.black);
        // Both views are pushed down by the status bar height so their content starts below it.
        rl_video.setPadding(0, getStatusBarHeight(), 0, 0);
        mWvWaveform.setPadding(0, getStatusBarHeight(), 0, 0);
        myPath = getIntent().getStringExtra("path");
        mMediaPlayer = new MediaPlayer();
        // At the end of the file: mark playback stopped, show the play icon, and move the bar to
        // its full duration on the UI thread.
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                Log.e("视频转码系列", "onCompletion监听=====");
                isStop = true;
                if (null != videoComponent) {
                    videoComponent.setIv_paly(false);
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (null != videoComponent) {
                                videoComponent.setProgress(videoComponent.getDuration());
                        }
                    }
                });
            }
        });

        // Any exception while reading the file info leaves mVideo null, and initData then closes
        // the screen.
        try {
            mVideo = CommonUtils.getPlay(myPath);
        } catch (Exception e) {
            mVideo = null;
        }
        // -1 is PackageManager.PERMISSION_DENIED. Storage access is requested only when write
        // permission is missing, and setup continues without waiting for the answer.
        if (ContextCompat.checkSelfPermission(PlayAudioActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == -1) {
            ActivityCompat.requestPermissions(PlayAudioActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        RendererFactory rendererFactory = new RendererFactory();
        mWvWaveform.setRenderer(
                rendererFactory.createSimpleWaveformRender(
                        ContextCompat.getColor(this, com.luck.picture.lib.R.color.white),
                        getColor(R.color.color_main)));
        //加载banner广告
        isLoadBanner = true;
        baseLoadAd();
    }

    @Override
    protected void initData() {
        // Null when the file info could not be read in initView.
        if (null == mVideo) {
            finish();
            return;
        }

        timeView.setText(TimeUtil.format(mVideo.getDuration()));
        nameView.setText(mVideo.getVideoName());
        dateView.setText(mVideo.getFileTimeStr());
        String formatFileSize = Formatter.formatFileSize(mContext, mVideo.getVideoSize());
        // The longest units are replaced first. "字节" is the tail of both multi-byte units, so
        // replacing it first would leave "兆B" and "千B", and the MB and KB rules would no longer
        // match.
        String replace = formatFileSize.replaceAll("兆字节", "MB");
        replace = replace.replaceAll("千字节", "KB");
        replace = replace.replaceAll("字节", "B");
        tvSize.setText(replace);
        typeView.setText(mVideo.getType());
        // Shows the primary external storage root under a readable label; other paths are shown
        // unchanged.
        String new_str = myPath.replaceAll("/storage/emulated/0", "内部存储");
        tv_path.setText("存储路径：" + new_str);

        try {
            // A failure here is logged and the screen is closed.
            mMediaPlayer.setDataSource(myPath);
            // prepare is synchronous, so the getDuration call below returns a real length once
            // this succeeds.
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (Exception io) {
            Log.e("视频转码系列", "initData: " + io);
            finish();
            return;
        }

        // The bar's duration comes from the player in ms; VideoThreed compares the current
        // position against it to detect the end.
        videoComponent.setDuration(mMediaPlayer.getDuration());
        initVideoComponent();
    }




    @Override
    protected void onResume() {
        super.onResume();

        List<String> permissions = PermissionUtils.checkMorePermissions(ins, PERMISSIONS);
        if (permissions.size() == 0) {
            try {
                // A new Visualizer is created on every resume because onPause releases the
                // previous one.
                startVisualiser();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            PermissionUtils.requestMorePermissions(ins, permissions, ApplicationEntrance.RESULT_ACTION_USAGE_ACCESS_SETTINGS);
        }
    }

    private Visualizer mVisualizer;

    private static final int CAPTURE_SIZE = 256;

    private void startVisualiser() {
        mVisualizer = new Visualizer(0);//传入0即可，代表混音
        // 设置捕获器周期性更新波形数据的监听器
        mVisualizer.setDataCaptureListener(new Visualizer.OnDataCaptureListener() {
            @Override
            public void onWaveFormDataCapture(Visualizer visualizer, byte[] bytes,
                                              int samplingRate) {
                // The view field can be null after the bindings are cleared, while capture
                // callbacks may still arrive.
                if (mWvWaveform != null) {
                    mWvWaveform.setWaveform(bytes);
                }
            }

            @Override
            public void onFftDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {

            }
        }, Visualizer.getMaxCaptureRate(), true, false);// 捕获波形数据
        // The capture size must be set while the Visualizer is disabled, so it is set before
        // setEnabled(true) starts capture.
        mVisualizer.setCaptureSize(256);
        mVisualizer.setEnabled(true);
    }

    private void initVideoComponent() {
        Log.e("视频转码系列", "initVideoComponent: 进入方法");
        if (null != videoComponent) {

            OnPlayListener listener = new OnPlayListener() {
                @Override
                public void onPaly(boolean isPlaying) {
                    // The player's state decides whether a tap pauses or plays; the isPlaying
                    // argument is not used.
                    if (mMediaPlayer.isPlaying()) {
                        //获取当前暂停的时间点
                        mMediaPlayer.pause();
                        // Saved so the next handler tick shows the exact pause point instead of a
                        // later reading.
                        CurrentPosition = mMediaPlayer.getCurrentPosition();
                        videoComponent.pause();
                        videoComponent.setIv_paly(false);

                    } else {
                        //重新播放
                        if (isStop) {
                            // After completion the player sits at the end, so both the player and
                            // the bar rewind to 0 before start.
                            mMediaPlayer.seekTo(0);
                            videoComponent.seekTo(0);
                        }

                        mMediaPlayer.start();
                        videoComponent.setIv_paly(true);
                        isStop = false;
                    }
                }

                @Override
                public void onProgress(int progress) {

                    // Maps a 0–100 percent to milliseconds in whole-percent steps. For example, a
                    // duration of 12345 ms gives i = 123, so progress 50 seeks to 6150 ms and
                    // progress 100 seeks to 12300 ms.
                    int duration = mMediaPlayer.getDuration();
                    int i = duration / 100;
                    int seekPosition = i * progress;

                    mMediaPlayer.seekTo(seekPosition);
                }
            };
            videoComponent.setOnPlayListener(listener);

        }

        // Runs only after a successful prepare, so the thread always polls a prepared player.
        videoThreed = new VideoThreed();
        videoThreed.start();
    }

    @OnClick({R.id.iv_title_back, R.id.ll_back, R.id.ll_work,R.id.ll_bell, R.id.ll_share})
    public void onViewClicked(View view) {
        // The back icon closes this screen. ll_back finishes every activity in the application's
        // list, then this one. ll_bell passes the file to the ringtone helper. ll_share hands the
        // path to the share helper and shows a toast if that throws. ll_work opens MyWorksActivity
        // and closes this screen.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.ll_back:
                for (BaseActivity activity:ApplicationEntrance.getInstance().activities){
                    activity.finish();
                }
                finish();
                break;
            case R.id.ll_bell:
                CommonUtils.setMyRingtone(ins, myPath, ApplicationEntrance.RESULT_ACTION_USAGE_ACCESS_SETTINGS);
                break;
            case R.id.ll_share:
                try {
                    Log.e("视频转码系列", "分享: " + mVideo.getVideoPath());
                    FileUtils.shareWeb(mActivity, mVideo.getVideoPath());
                } catch (Exception e) {
                    ApplicationEntrance.showLongToast(getString(R.string.format_share_failed));
                }
                break;
            case R.id.ll_work:
                startActivity(new Intent(ins, MyWorksActivity.class));
                finish();
                break;
        }
    }

    @Override
    protected void onInterstitialAdLoad() {

    }

    @Override
    protected void onRewardCancel() {

    }

    class VideoThreed extends Thread {


        @Override
        public void run() {
            // Ends on interrupt or when the position equals the bar's duration; while paused it
            // sends nothing but keeps checking.
            while (true) {
                if (Thread.currentThread().isInterrupted()) {
                    break;
                }
                if (mMediaPlayer.getCurrentPosition() == videoComponent.getDuration()) {
                    break;
                }
                if (!mMediaPlayer.isPlaying()) {
                    continue;
                }
                Message msg = new Message();
                msg.what = PROGRESS_CHANGED;
                myHandler.sendMessage(msg);
                try {
                    sleep(1000);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag cleared by sleep, so the check at the top of the
                    // loop ends the thread.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * Bound to the main looper, so handleMessage already runs on the UI thread and runOnUiThread
     * runs its Runnable at once.
     */
    Handler myHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == PROGRESS_CHANGED) {
                // A saved pause position is shown for one tick, then regular position updates
                // resume.
                if (CurrentPosition > 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (null != videoComponent) {
                                videoComponent.setProgress(CurrentPosition);
                            }
                            CurrentPosition = -1;
                        }
                    });

                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (null != videoComponent) {
                                videoComponent.setProgress(mMediaPlayer.getCurrentPosition());
                            }
                        }
                    });
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // The thread is interrupted and joined before release so it cannot call into the player
        // afterward; removing queued messages keeps the handler from doing the same.
        if (null != videoThreed) {
            videoThreed.interrupt();
            try {
                videoThreed.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        myHandler.removeMessages(PROGRESS_CHANGED);
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
        }
        mMediaPlayer.release();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Released here and recreated in onResume, so audio capture is held only while the screen
        // is in front.
        if (null != mVisualizer) {
            mVisualizer.setEnabled(false);
            mVisualizer.release();
        }
        super.onPause();
    }

}
