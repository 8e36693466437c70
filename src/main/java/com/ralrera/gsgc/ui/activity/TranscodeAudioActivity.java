/*
 * Converts one audio or video file, whose path arrives in the launching Intent, to a user-chosen
 * audio format and previews the source while doing so. initData checks the path on a worker
 * thread, then getVideoBean installs global mobile-ffmpeg callbacks and runs an FFprobe JSON
 * probe; appendLog collects the probe's log output until it parses, then sets up the ijkplayer,
 * the VideoComponent progress bar and the VideoThreed/myHandler polling loop. Tapping start goes
 * through getdsadas, which applies paid/ad/credit gating and then runs FFmpeg asynchronously into
 * STORE_AUDIO. The statistics callback feeds progress to the dialog and to EventBus by
 * executionId, and the completion callback moves the result and opens AudioSucceedActivity. The
 * probe must finish before conversion, since duration, taken from the probe, is the denominator
 * for every progress percentage.
 */
package com.ralrera.gsgc.ui.activity;

import static com.arthenica.mobileffmpeg.Config.RETURN_CODE_CANCEL;
import static com.arthenica.mobileffmpeg.Config.RETURN_CODE_SUCCESS;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.audiofx.Visualizer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.arthenica.mobileffmpeg.FFprobe;
import com.arthenica.mobileffmpeg.LogCallback;
import com.arthenica.mobileffmpeg.LogMessage;
import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;
import com.blankj.utilcode.util.FileUtils;
import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.util.PermissionUtils;
import com.ralrera.gsgc.adapter.TypeItemAdapter;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.base.BaseActivity;
import com.ralrera.gsgc.bean.TranscodeTask;
import com.ralrera.gsgc.bean.VideoBean;
import com.ralrera.gsgc.billingclient.GoogleBillHelper;
import com.ralrera.gsgc.billingclient.GoogleBillingManager;
import com.ralrera.gsgc.constant.AppInfoConfig;
import com.ralrera.gsgc.dialog.myProgressDialog;
import com.ralrera.gsgc.http.Url;
import com.ralrera.gsgc.interfaces.OnEditDialogClickListener;
import com.ralrera.gsgc.ui.onCustomEarned;
import com.ralrera.gsgc.utils.CommonUtils;
import com.ralrera.gsgc.utils.SPUtils;
import com.ralrera.gsgc.videoeditor.view.IjkplayerVideoView_TextureView;
import com.ralrera.gsgc.videoeditor.view.OnPlayListener;
import com.ralrera.gsgc.videoeditor.view.VideoPlayerListener;
import com.ralrera.gsgc.view.VideoComponent;
import com.ralrera.gsgc.visualizers.RendererFactory;
import com.ralrera.gsgc.visualizers.WaveformView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTimedText;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class TranscodeAudioActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ijk_player)
    IjkplayerVideoView_TextureView ijkPlayer;
    @BindView(R.id.VideoComponent)
    VideoComponent videoComponent;
    @BindView(R.id.rl_video)
    RelativeLayout rl_video;
    @BindView(R.id.rv_format)
    RecyclerView rv_format;
    @BindView(R.id.wv_vinyl)
    WaveformView mWvWaveform;
    @BindView(R.id.text_type)
    TextView textType;
    /**
     * Set to this in initView and used as the Context and outer reference inside the anonymous
     * callbacks.
     */
    TranscodeAudioActivity ins;
    /**
     * Id returned by FFmpeg.executeAsync for the current conversion; only statistics with this id
     * move the dialog, and the completion callback sets it to -1 so late statistics no longer
     * match.
     */
    private long executionId;
    private myProgressDialog mProgressDialog;
    /**
     * Output extensions in grid order; the click listener gives positions 0 and 1 (wav, m4a) their
     * own branch.
     */
    List<String> stringList = new ArrayList<>();
    /**
     * Source path; initData replaces it with the result of checkFile before probing.
     */
    String myPath;
    /**
     * myName is the output base name with spaces stripped; myType is the chosen extension and
     * stays null until a format is tapped, which blocks rename and start.
     */
    String myName, myType;
    File myFile;
    /**
     * True until the first statistics callback of a run, which sets the dialog to 0 instead of a
     * percentage; reset to true when the run completes.
     */
    boolean isFirst = true;
    TypeItemAdapter typeItemAdapter;
    private static final int CAPTURE_SIZE = 256;
    /**
     * Checked on every onResume; the visualizer is started only when none of these is denied.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS
    };

    private Visualizer mVisualizer;
    /**
     * Source length in milliseconds, from the probe's format duration times 1000; used for
     * progress percentages and stored in each TranscodeTask.
     */
    long duration;
    /**
     * Set when playback completes so the next play tap seeks both player and bar back to 0.
     */
    boolean isStop = false;
    private final static int PROGRESS_CHANGED = 10210;
    private VideoThreed videoThreed;
    /**
     * Position captured on pause, or -1 for none; the next PROGRESS_CHANGED shows it once and
     * resets it.
     */
    private long CurrentPosition = -1;
    /**
     * Log text from the global log callback, accumulated until it forms complete JSON for the
     * probe result.
     */
    String logBuffer = "";
    Gson gson = new Gson();

    @Override
    protected int getLayoutID() {
        return R.layout.activity_transcode_audio;
    }

    @Override
    protected void initView() {
        ins = this;
        isLoadBanner = true;
        baseLoadAd();
        initStatuBar(R.color.color_main);
        // The temp cache directory is emptied here and again in initData.
        FileUtils.deleteAllInDir(Url.tempCacheDir);
        rl_video.setPadding(0, getStatusBarHeight(), 0, 0);
        mWvWaveform.setPadding(0, getStatusBarHeight(), 0, 0);

        stringList.add("wav");
        stringList.add("m4a");
        stringList.add("mp3");
        stringList.add("aac");
        stringList.add("flac");
        stringList.add("wma");

        try {
            // If the native player libraries cannot load, finish() is requested; finish does not
            // return early, so the rest of initView still runs.
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        } catch (Exception | UnsatisfiedLinkError e) {
            this.finish();
        }
        // Storage permission is requested when write access is denied; the result is not awaited
        // and initialisation continues.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        ijkPlayer.setListener(new VideoPlayerListener() {
            @Override
            public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {
            }

            // On completion the player is stopped, isStop makes the next play start from 0, and
            // the bar is filled to the full duration on the UI thread.
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                ijkPlayer.over();
                isStop = true;
                if (videoComponent != null) {
                    videoComponent.setIv_paly(false);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (videoComponent != null) {
                            videoComponent.setProgress(videoComponent.getDuration());
                        }
                    }
                });
            }

            @Override
            public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
                return false;
            }

            @Override
            public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
                return false;
            }

            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                // Playback starts as soon as the source is prepared, without waiting for a tap.
                iMediaPlayer.start();
            }


            @Override
            public void onSeekComplete(IMediaPlayer iMediaPlayer) {
            }

            @Override
            public void onTimedText(IMediaPlayer iMediaPlayer, IjkTimedText ijkTimedText) {

            }

            @Override
            public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int i, int i1, int i2, int i3) {

            }
        });
        typeItemAdapter = new TypeItemAdapter(stringList);
        // Whatever the position, the tapped item is highlighted, its tag becomes myType and the
        // label becomes myName.myType, so tapping mp3 with name 123 shows 123.mp3.
        typeItemAdapter.setOnItemClickListener(new TypeItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String tag) {
                if (position == 0 || position == 1) {
                    typeItemAdapter.setmCurrentPosition(position);
                    myType = tag;
                    tvName.setText(myName + "." + myType);
                } else {
                    if (GoogleBillingManager.isOpenGooglePay) {
                        typeItemAdapter.setmCurrentPosition(position);
                        myType = tag;
                        tvName.setText(myName + "." + myType);
                    } else {
                        typeItemAdapter.setmCurrentPosition(position);
                        myType = tag;
                        tvName.setText(myName + "." + myType);
                    }
                }
            }
        });
        rv_format.setAdapter(typeItemAdapter);
        // Four columns, so the six formats fill one full row and two cells of a second.
        rv_format.setLayoutManager(new GridLayoutManager(ins, 4));
        RendererFactory rendererFactory = new RendererFactory();
        mWvWaveform.setRenderer(rendererFactory.createSimpleWaveformRender(ContextCompat.getColor(this, com.luck.picture.lib.R.color.white), getColor(R.color.color_main)));
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed and the polling thread interrupted before the Activity is torn
        // down.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        if (videoThreed != null) {
            videoThreed.interrupt();
        }
        super.onDestroy();
        // The mobile-ffmpeg callbacks are global, so they are cleared here to stop later probe or
        // conversion events reaching this destroyed activity.
        Config.enableStatisticsCallback(null);
        Config.enableLogCallback(null);
        ijkPlayer.stop();
    }

    @Override
    protected void initData() {
        // The "path" extra is required; new File(null) would throw NullPointerException.
        myPath = getIntent().getStringExtra("path");
        myFile = new File(myPath);
        // random() comes from the base class; appending "" turns the result into text, and spaces
        // are removed so the name is usable in the FFmpeg output path.
        myName = random() + "";
        myName = myName.replaceAll(" ", "");
        tv_title.setText(CommonUtils.getFileName(myFile.getName()));
        final SwipeRefreshLayout srl_refreshList = (SwipeRefreshLayout) findViewById(R.id.srl_refreshList);
        // The spinner shows while checkFile runs; pulling to refresh only hides it.
        srl_refreshList.setRefreshing(true);
        srl_refreshList.setOnRefreshListener(() -> srl_refreshList.setRefreshing(false));
        srl_refreshList.setColorSchemeResources(R.color.color_main);
        FileUtils.deleteAllInDir(Url.tempCacheDir);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // checkFile runs off the main thread; if it yields an empty path or the activity
                // is finishing, the thread returns and the spinner stays on.
                myPath = checkFile(myPath);
                if (TextUtils.isEmpty(myPath) || isFinishing()) {
                    return;
                }
                TranscodeAudioActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        srl_refreshList.setRefreshing(false);
                        srl_refreshList.setEnabled(false);
                        // The probe is started on the UI thread, after the spinner is turned off
                        // and disabled.
                        getVideoBean(myPath);
                    }
                });
            }
        }).start();
    }

    /**
     * Installs the statistics and log callbacks before probing, because the probe's JSON reaches
     * this screen only through the log callback, which hands it to appendLog.
     */
    public void getVideoBean(String getPath) {
        Log.e("TEST", "getPath========== " + getPath);
        // Runs on the library's thread for this probe and for later conversions; errors inside are
        // swallowed so a bad statistics record does not escape into the library.
        Config.enableStatisticsCallback(new StatisticsCallback() {
            @Override
            public void apply(Statistics newStatistics) {
                Log.e("statistics", newStatistics.toString());
                try {
                    long time = newStatistics.getTime();
                    // time and duration are both milliseconds, so the percent reflects how far
                    // encoding has reached in the source.
                    int percent = CommonUtils.getPercent(time, duration);
                    List<TranscodeTask> transcodeTasks = ApplicationEntrance.getInstance().getMyCreationWork();
                    // Each registered task whose id matches gets the new time and is posted on
                    // EventBus, so other screens tracking the same run see progress.
                    for (TranscodeTask transcodeTask : transcodeTasks) {
                        Log.e("transcodeTask", transcodeTask.toString());
                        if (transcodeTask.getExecutionId() == newStatistics.getExecutionId()) {
                            transcodeTask.setTime(time);
                            EventBus.getDefault().post(transcodeTask);
                        }
                    }
                    // Only this activity's current run drives the dialog; after completion
                    // executionId is -1 and matches nothing.
                    if (newStatistics.getExecutionId() == executionId) {
                        // The posted task uses the same output path and duration that were
                        // registered when the run started.
                        EventBus.getDefault().post(new TranscodeTask(AppInfoConfig.STORE_AUDIO + myName + "." + myType, time, executionId, duration));
                        if (isFirst) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mProgressDialog != null) {
                                        mProgressDialog.setProgress(0);
                                    }
                                }
                            });
                            isFirst = false;
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mProgressDialog != null) {
                                        mProgressDialog.setProgress(percent);
                                    }
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
        Config.enableLogCallback(new LogCallback() {
            @Override
            public void apply(LogMessage message) {
                // Each log chunk is handed to the UI thread, so appendLog runs in arrival order on
                // one thread and logBuffer is not shared across threads.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String logMessage = message.getText();
                        appendLog(logMessage);
                    }
                });
            }
        });
        // -v quiet keeps ffprobe's own diagnostics out of the log, so the log carries only the
        // report; the later -of json takes over from the csv writer, giving text Gson can parse
        // into VideoBean.
        String[] cmd = new String[]{
                "-select_streams", "v",
                "-show_entries", "format=duration,size,bit_rate,filename,width,height",
                "-show_streams",
                "-v", "quiet",
                "-of", "csv=p=0",
                "-of", "json",
                "-i", getPath
        };
        // FFprobe.execute returns when the probe ends; its printed report has reached the log
        // callback by then.
        FFprobe.execute(cmd);
    }

    @Override
    protected void onInterstitialAdLoad() {

    }

    @Override
    protected void onRewardCancel() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checked on each resume because onPause releases the visualizer.
        List<String> deniedPermissions = PermissionUtils.checkMorePermissions(ins, PERMISSIONS);
        if (deniedPermissions.size() == 0) {
            try {
                startVisualiser();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            PermissionUtils.requestMorePermissions(ins, deniedPermissions, ApplicationEntrance.RESULT_ACTION_USAGE_ACCESS_SETTINGS);
        }
    }

    private void startVisualiser() {
        // Session 0 attaches the Visualizer to the global output mix, so the waveform reflects
        // whatever this device is playing.
        mVisualizer = new Visualizer(0);
        // 指定要捕获可视化数据的音频范围
        // 设置音频捕获监听器
        mVisualizer.setDataCaptureListener(

                new Visualizer.OnDataCaptureListener() {// 用新的音频数据更新音频可视化 是一个波形字节数组

                    @Override
                    public void onWaveFormDataCapture(Visualizer visualizer, byte[] waveform, int samplingRate) {
                        if (mWvWaveform != null) {
                            // The field is null-checked because capture callbacks may arrive after
                            // the view is gone.
                            mWvWaveform.setWaveform(waveform);
                        }

                    }

                    // 当用新的音频数据更新快速傅里叶变换时调用
                    @Override
                    public void onFftDataCapture(Visualizer visualizer, byte[] fft, int samplingRate) {

                    }

                }

                , Visualizer.getMaxCaptureRate(),
                true, false);
        // 启用声音捕获
        mVisualizer.setCaptureSize(CAPTURE_SIZE);

        mVisualizer.setEnabled(true);

    }

    /**
     * Appends each chunk and tries to parse the whole buffer as VideoBean; while the JSON is
     * incomplete Gson throws and the buffer is kept, and on the first successful parse the buffer
     * is cleared and the player and bar are set up.
     */
    public void appendLog(String logMessage) {
        logBuffer = logBuffer + logMessage;
        Log.e("TEST", "logMessage=============== " + logMessage);
        // This text in the log is treated as a failed read of the source: the dialog is closed and
        // a failure toast shown.
        if (logMessage.contains("read: unexpected EOF!")) {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
            ApplicationEntrance.showLongToast(getString(R.string.format_conver_failed));
        }
        try {
            VideoBean videoBean = gson.fromJson(logBuffer, VideoBean.class);
            Log.e("TESTvideoBean", videoBean.toString());
            // Until a format is picked, the name label shows the random name with the source's own
            // extension.
            String messagNameType = myName + "." + CommonUtils.getFileType1(myFile.getName());
            tvName.setText(messagNameType);
            textType.setText(getString(R.string.format_orgin_format) + CommonUtils.getFileType1(myFile.getName()));
            Log.e("TEST", "logMessage=============== " + logBuffer);
            logBuffer = "";
            // The probe gives seconds as text, so "12.345" becomes 12345 milliseconds.
            duration = (long) (Double.parseDouble(videoBean.getFormat().getDuration()) * 1000);
            ijkPlayer.setVideoPath(videoBean);
            videoComponent.setDuration(duration);
            // Starts a new polling thread on every successful parse.
            initVideoComponent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the bar's play button and seeking to the player, then starts VideoThreed to keep the
     * bar in step.
     */
    private void initVideoComponent() {
        Log.e("视频转码系列", "initVideoComponent: 进入方法");
        if (videoComponent != null) {
            videoComponent.setOnPlayListener(new OnPlayListener() {
                @Override
                public void onPaly(boolean playStatu) {
                    // Pausing stores the exact position so the next handler tick shows where
                    // playback stopped.
                    if (ijkPlayer.isPlaying()) {
                        ijkPlayer.pause();
                        CurrentPosition = ijkPlayer.getCurrentPosition();
                        videoComponent.pause();
                        videoComponent.setIv_paly(false);
                    } else {
                        if (isStop) {
                            ijkPlayer.seekTo(0);
                            videoComponent.seekTo(0);
                        }
                        ijkPlayer.start();
                        videoComponent.setIv_paly(true);
                        isStop = false;
                    }
                }

                @Override
                public void onProgress(int i) {
                    long pos;
                    // i is a percentage; integer division happens first, so a 12345 ms source at
                    // 50 seeks to 12345/100*50 = 6150 ms rather than 6172.
                    pos = ijkPlayer.getDuration() / 100 * i;
                    ijkPlayer.seekTo(pos);
                }
            });
        }
        videoThreed = new VideoThreed();
        videoThreed.start();
    }

    /**
     * Polls the player once a second while it plays and sends PROGRESS_CHANGED to myHandler; ends
     * when interrupted or when the position equals the bar's duration.
     */
    class VideoThreed extends Thread {
        @Override
        public void run() {
            while (!Thread.currentThread().isInterrupted()) {
                // Exact equality: the thread returns only when the position matches the bar
                // duration to the millisecond.
                if (ijkPlayer.getCurrentPosition() == videoComponent.getDuration()) {
                    return;
                }
                if (ijkPlayer.isPlaying()) {
                    Message message = new Message();
                    message.what = PROGRESS_CHANGED;
                    myHandler.sendMessage(message);
                } else {
                    // While paused, continue goes straight back to the checks, skipping the
                    // one-second sleep.
                    continue;
                }
                try {
                    //每隔一秒调用
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // 如果线程在休眠状态,调用interrupt()方法会终端休眠状态,并抛出异常
                    // 捕获异常,把中断的标记给设置成true
                    Thread.currentThread().interrupt();

                }
            }
        }
    }

    /**
     * Bound to the main looper, so runOnUiThread below executes its Runnable at once on the same
     * thread.
     */
    Handler myHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == PROGRESS_CHANGED) {
                // A stored pause position is shown once, then cleared so later ticks read the
                // player directly.
                if (CurrentPosition > 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (videoComponent != null) {
                                videoComponent.setProgress(CurrentPosition);
                            }
                            CurrentPosition = -1;
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (videoComponent != null) {
                                long currentPostion = ijkPlayer.getCurrentPosition();
                                videoComponent.setProgress(currentPostion);
                            }
                        }
                    });

                }
            }
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        // Closes the native profiling begun in initView.
        IjkMediaPlayer.native_profileEnd();
    }

    @OnClick({
            R.id.iv_title_back,
            R.id.rl_name,
            R.id.tv_start
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.rl_name:
                // Renaming needs a chosen format because the dialog and label use myType.
                if (TextUtils.isEmpty(myType)) {
                    ApplicationEntrance.showLongToast(getString(R.string.format_please_select_format));

                    return;
                } else {
                    ShowEditialog(getString(R.string.format_change_filename), myName, myType, new OnEditDialogClickListener() {
                        @Override
                        public void OnDialogOK(String data) {
                            // Spaces are stripped from the typed name, as with the generated one.
                            myName = data.replaceAll(" ", "");
                            tvName.setText(myName + "." + myType);
                        }

                        @Override
                        public void OnDialogExit() {
                        }
                    });
                }
                break;
            case R.id.tv_start:
                if (TextUtils.isEmpty(myType)) {
                    ApplicationEntrance.showLongToast(getString(R.string.format_please_select_format));
                    return;
                }
                // false means the paid/ad gating in getdsadas still has to be passed.
                getdsadas(false);
                break;
        }
    }


    /**
     * Refuses an existing output name, then, for unpaid users when editClickShow is on (and the
     * funPer==1 with proShowAd off case does not apply), spends credits or shows an ad and calls
     * itself with true; with true, or for paid users, it starts the conversion. If credits are
     * short and editClickAdType is not 0, 1 or 2, nothing starts.
     */
    public void getdsadas(boolean isAd) {
        // Local File shadowing the field; checks the intended output in STORE_AUDIO.
        File myFile = new File(AppInfoConfig.STORE_AUDIO + myName + "." + myType);
        if (myFile.exists()) {
            ApplicationEntrance.showLongToast(getString(R.string.format_filename_exists));
            return;
        }
        int funPer = getFunPer();
        if (GoogleBillHelper.getUserPay() <= 0 && !(funPer == 1 && !ApplicationEntrance.APPINFO.proShowAd) && ApplicationEntrance.APPINFO.editClickShow && !isAd) {
            // Stored credits are spent first: with count 5 and watchAdCount 3, the count becomes 2
            // and conversion starts without an ad.
            if (SPUtils.getCount() >= ApplicationEntrance.APPINFO.watchAdCount) {
                SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                getdsadas(true);
            } else if (ApplicationEntrance.APPINFO.editClickAdType == 2) {
                // Type 2 shows a pay dialog; its action plays a rewarded video, and only the
                // reward callback charges credits and starts the conversion.
                showPayDialog(3, new Runnable() {
                    @Override
                    public void run() {
                        manager2.showRewardedVideo(new onCustomEarned() {
                            @Override
                            public void onCustomEarnedReward() {
                                SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                                getdsadas(true);
                            }
                        }, TranscodeAudioActivity.this);

                    }
                }, TranscodeActivity.edit_file);
                return;
            } else if (ApplicationEntrance.APPINFO.editClickAdType == 1) {
                ApplicationEntrance.showLongToast("File editing, please wait......");
                // Type 1 starts the conversion right after showing the rewarded video; the reward
                // callback only adjusts the credit count.
                manager.showRewardedVideo(new onCustomEarned() {
                    @Override
                    public void onCustomEarnedReward() {
                        SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                    }
                }, TranscodeAudioActivity.this);
                getdsadas(true);
                return;
            } else if (ApplicationEntrance.APPINFO.editClickAdType == 0) {
                ApplicationEntrance.showLongToast("File editing, please wait......");
                // Type 0 shows an interstitial and starts the conversion without waiting for it to
                // close.
                manager2.showInterstitial(TranscodeAudioActivity.this);
                getdsadas(true);
                return;
            }
        } else {
            // FFmpeg picks the muxer and codec from the extension myType gives the file name; "-vn"
            // leaves out cover art, which m4a cannot hold. "-y" overwrites an existing output
            // without waiting for a prompt.
            String[] cmd = new String[]{
                    "-y",
                    "-i", myPath,
                    "-vn",
                    AppInfoConfig.STORE_AUDIO + myName + "." + myType
            };
            // The output path is listed as in progress until the completion callback removes it.
            ApplicationEntrance.MyCreationWorks.add(AppInfoConfig.STORE_AUDIO + myName + "." + myType);
            // executeAsync returns the id at once; the callback runs on the library's thread, so
            // its work is posted to the UI thread.
            executionId = FFmpeg.executeAsync(cmd, new ExecuteCallback() {

                @Override
                public void apply(final long executionId, final int returnCode) {
                    String output = Config.getLastCommandOutput();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Clearing the id stops any late statistics from moving the dialog.
                            ins.executionId = -1;
                            isFirst = true;
                            // The output path is added to the audio works list whatever the return
                            // code.
                            ApplicationEntrance.getInstance().addMyWorksAudio(AppInfoConfig.STORE_AUDIO + myName + "." + myType);
                            ApplicationEntrance.MyCreationWorks.remove((AppInfoConfig.STORE_AUDIO + myName + "." + myType));
                            // When the screen is closing and the run succeeded, the output is
                            // deleted and no dialog or navigation follows.
                            if (ins.isFinishing() && returnCode == RETURN_CODE_SUCCESS) {
                                File myFile1 = new File(AppInfoConfig.STORE_AUDIO + myName + "." + myType);
                                if (myFile1.exists()) {
                                    myFile1.delete();
                                }
                                return;
                            }
                            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                mProgressDialog.dismiss();
                            }
                            if (returnCode == RETURN_CODE_SUCCESS) {
                                Log.e("视频转码系列", "Encode completed successfully; playing video.");
                                File file = new File(AppInfoConfig.STORE_AUDIO + myName + "." + myType);
                                // The result is moved to Url.audioTempDir, and
                                // AudioSucceedActivity receives that path. If the move fails,
                                // the result stays in STORE_AUDIO and that path is given.
                                final boolean moved = file.renameTo(new File(Url.audioTempDir + myName + "." + myType))
                                        || FileUtils.moveFile(file, new File(Url.audioTempDir + myName + "." + myType), (src, dest) -> true);
                                File myFile1 = new File(AppInfoConfig.STORE_AUDIO + myName + "." + myType);
                                // A successful move normally leaves nothing at the source, so the
                                // delete only clears a leftover copy.
                                if (moved && myFile1.exists()) {
                                    myFile1.delete();
                                }
                                showSuccessDialog(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent intent = new Intent(ins, AudioSucceedActivity.class);
                                        intent.putExtra("path", (moved ? Url.audioTempDir : AppInfoConfig.STORE_AUDIO) + myName + "." + myType);
                                        intent.putExtra(FunPer, funPer);
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                            } else if (returnCode == RETURN_CODE_CANCEL) {
                                // A cancelled run leaves a partial file, which is removed before
                                // the stop toast.
                                File myFile1 = new File(AppInfoConfig.STORE_AUDIO + myName + "." + myType);
                                if (myFile1.exists()) {
                                    myFile1.delete();
                                }
                                ApplicationEntrance.showLongToast(getString(R.string.format_stop_conver));
                                Log.e("视频转码系列", "失败 returnCode == " + returnCode);
                                // A plain String event is posted on EventBus for subscribers
                                // tracking the run.
                                EventBus.getDefault().post("终止");
                            } else {
                                // Any other code is shown to the user with its number.
                                ApplicationEntrance.showLongToast(getString(R.string.format_conver_failed) + " returnCode == " + returnCode);
                                Log.e("视频转码系列", "失败 returnCode == " + returnCode);
                            }
                        }
                    });
                }

            });

            // The dialog is built after executeAsync so it receives this run's executionId.
            mProgressDialog = new myProgressDialog(ins, getString(R.string.format_start_traning), executionId, false, null);
            mProgressDialog.show();
            // Registers the task with time 0 so the statistics loop can find it by executionId and
            // post updates.
            ApplicationEntrance.getInstance().addMyCreationWork(new TranscodeTask(AppInfoConfig.STORE_AUDIO + myName + "." + myType, 0, executionId, duration));
        }
    }

    @Override
    protected void onPause() {
        // Release the visualizer while the screen is not in the foreground
        if (mVisualizer != null) {
            mVisualizer.setEnabled(false);
            // A released Visualizer cannot be reused, which is why onResume creates a new one.
            mVisualizer.release();
        }
        // Playback pauses with the screen; onRestart then resets the player.
        ijkPlayer.pause();
        super.onPause();
    }

    @Override
    protected void onRestart() {
        // The player is reset before the Activity comes back from stop.
        ijkPlayer.reset();
        super.onRestart();
    }

    /**
     * wav, m4a and mp3, or no choice yet, map to aFormat; any other type maps to aFormatPro, so
     * flac gives aFormatPro.
     */
    private int getFunPer() {
        if (myType != null) {
            if (myType.equals("wav") ||
                    myType.equals("m4a") |
                            myType.equals("mp3")) {
                return ApplicationEntrance.APPINFO.aFormat;
            } else {
                return ApplicationEntrance.APPINFO.aFormatPro;
            }
        } else {
            return ApplicationEntrance.APPINFO.aFormat;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The resume video ad is requested only when editResumeShow is set; both of its callbacks
        // do nothing.
        if (ApplicationEntrance.APPINFO.editResumeShow) {
            manager2.introduceVideoAd(this, new Runnable() {
                @Override
                public void run() {

                }
            }, new Runnable() {
                @Override
                public void run() {

                }
            });
        }
    }

}
