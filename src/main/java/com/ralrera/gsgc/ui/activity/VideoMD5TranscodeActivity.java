/*
 * Previews a video given by path and re-encodes it with the command built by
 * FFmpegCommand.MD5Transcoding, then hands the result to VideoSucceedActivity. initData checks the
 * file on a worker thread. getVideoBean then registers mobile-ffmpeg's global statistics and log
 * callbacks and runs FFprobe, whose JSON output reaches appendLog through the log callback.
 * appendLog sets duration and loads the player. A click on the button calls getdsadas, which
 * starts encoding only after a purchase, config flags, a stored credit count or an ad allows it.
 * Progress is routed to the dialog by matching executionId, and the output file name comes from
 * myName and myType.
 */
package com.ralrera.gsgc.ui.activity;

import android.content.Intent;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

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
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.base.BaseActivity;
import com.ralrera.gsgc.bean.TranscodeTask;
import com.ralrera.gsgc.bean.VideoBean;
import com.ralrera.gsgc.billingclient.GoogleBillHelper;
import com.ralrera.gsgc.constant.AppInfoConfig;
import com.ralrera.gsgc.dialog.myProgressDialog;
import com.ralrera.gsgc.http.Url;
import com.ralrera.gsgc.ui.onCustomEarned;
import com.ralrera.gsgc.utils.CommonUtils;
import com.ralrera.gsgc.utils.CompatibleUtils;
import com.ralrera.gsgc.utils.FFmpegCommand;
import com.ralrera.gsgc.utils.SPUtils;
import com.ralrera.gsgc.videoeditor.view.IjkplayerVideoView_TextureView;
import com.ralrera.gsgc.videoeditor.view.VideoPlayerListener;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTimedText;
import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class VideoMD5TranscodeActivity extends BaseActivity {

    @BindView(R.id.tv_prompt)
    TextView tv_prompt;
    private IjkplayerVideoView_TextureView ijkPlayer;
    private String videoPath;
    private myProgressDialog mProgressDialog;
    /**
     * Id of this screen's running FFmpeg job. The statistics callback compares it against each
     * update to find this job's progress, and the completion callback sets it to -1.
     */
    private long executionId;
    /**
     * Outer-activity reference used inside the anonymous callbacks and Runnables.
     */
    VideoMD5TranscodeActivity ins;
    /**
     * Video length in milliseconds, set by appendLog from the probe. It is the divisor for
     * progress percentages and the length stored in each TranscodeTask.
     */
    private long duration;
    File myFile;
    /**
     * The output path is AppInfoConfig.STORE_VIDEO + myName + "." + myType. myType defaults to
     * "mp4" until initData replaces it with the input's extension.
     */
    String myName, myType = "mp4";
    /**
     * True until the first statistics update of a job, which shows 0 instead of a computed
     * percentage. The completion callback sets it back to true.
     */
    boolean isFirst = true;
    /**
     * Collects log text until the whole buffer parses as a VideoBean.
     */
    String logBuffer = "";
    Gson gson = new Gson();

    @Override
    protected int getLayoutID() {
        return R.layout.activity_video_md5_transcode;
    }

    @Override
    protected void initView() {
        ins = this;
        isLoadBanner = true;
        baseLoadAd();
        setTitle(getString(R.string.format_md5_tran_title));
        fullScreen(mActivity);
        setTextBlack(true);

        videoPath = getIntent().getStringExtra("path");
        ijkPlayer = findViewById(R.id.ijk_player);
        // Playback starts by itself once prepared, and ends with over() on completion. The other
        // events are ignored.
        ijkPlayer.setListener(new VideoPlayerListener() {
            @Override
            public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {

            }

            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                ijkPlayer.over();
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
    }

    @Override
    protected void initData() {
        myFile = new File(videoPath);
        // The output base name is the string form of random() with any spaces removed.
        myName = random() + "";
        myName = myName.replaceAll(" ", "");
        // The extension is taken from the input name, so the output keeps the input's file type.
        myType = CommonUtils.getFileType1(myFile.getName());

        SwipeRefreshLayout srl_refreshList = findViewById(R.id.srl_refreshList);
        // The spinner stays on while the file is checked. Pulling to refresh only turns it off.
        srl_refreshList.setRefreshing(true);
        srl_refreshList.setOnRefreshListener(() -> {
            srl_refreshList.setRefreshing(false);
        });
        srl_refreshList.setColorSchemeResources(R.color.color_main);

        // Empties the temp cache directory before any work starts.
        FileUtils.deleteAllInDir(Url.tempCacheDir);

        new Thread(new Runnable() {
            @Override
            public void run() {
                // checkFile runs off the main thread and its result replaces videoPath. An empty
                // result means no UI update and no probe.
                videoPath = checkFile(videoPath);
                if (!TextUtils.isEmpty(videoPath)) {
                    // Views are touched only if the activity is not finishing. They are touched on
                    // the UI thread because this code runs on the worker thread.
                    if (!isFinishing()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                srl_refreshList.setRefreshing(false);
                                // Disabling the layout stops further pull-to-refresh once the file
                                // is ready.
                                srl_refreshList.setEnabled(false);

                                // Probing here is what fills duration and loads the preview that
                                // the encode step later relies on.
                                getVideoBean(videoPath);
                                tv_prompt.setText(Html.fromHtml("<font color='#252525'>可改变视频信息源，极大减小被平台判断为重复视频的概率更容易上</font><font color='#ff5b76'>热门</font>", 1));
                            }
                        });
                    }
                }
            }
        }).start();
    }

    /**
     * 通过 FFprobe 读取视频信息，并注册转码进度与日志回调
     *
     * @param path 视频路径
     */
    public void getVideoBean(String path) {
        Log.e("TEST", "getPath========== " + path);
        // The callback is global in mobile-ffmpeg, so it receives statistics from every execution,
        // not only this screen's. onDestroy removes it.
        Config.enableStatisticsCallback(new StatisticsCallback() {
            @Override
            public void apply(Statistics newStatistics) {
                Log.e("statistics", newStatistics.toString());
                try {
                    long time = newStatistics.getTime();
                    int percentageValue = CommonUtils.getPercent(time, duration);
                    // Each tracked creation task whose execution id matches gets the new time and
                    // is reposted on EventBus for any listening screen.
                    for (TranscodeTask transcodeTask : ApplicationEntrance.getInstance().getMyCreationWork()) {
                        Log.e("transcodeTask", transcodeTask.toString());
                        if (transcodeTask.getExecutionId() == newStatistics.getExecutionId()) {
                            transcodeTask.setTime(time);
                            EventBus.getDefault().post(transcodeTask);
                        }
                    }

                    // For this screen's own job, a fresh TranscodeTask for the output path is
                    // posted, and the dialog is updated on the UI thread.
                    if (newStatistics.getExecutionId() == executionId) {
                        EventBus.getDefault().post(new TranscodeTask(AppInfoConfig.STORE_VIDEO + myName + "." + myType, time, executionId, duration));
                        // The first update of a job resets the dialog to 0. Later updates show the
                        // percentage of time over duration.
                        if (isFirst) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mProgressDialog != null) {
                                        mProgressDialog.setProgress(0);
                                    }
                                    isFirst = false;
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mProgressDialog != null) {
                                        mProgressDialog.setProgress(percentageValue);
                                    }
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                }
            }
        });

        // Every log message is passed to appendLog on the UI thread. The probe result is read from
        // this log stream, not from a return value.
        Config.enableLogCallback(new LogCallback() {
            @Override
            public void apply(LogMessage message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        appendLog(message.getText());
                    }
                });
            }
        });

        // Requests video streams only, plus the listed format fields. -v quiet suppresses other
        // probe logging. The last -of option is json, which matches the Gson parsing in appendLog.
        String[] mCommand = new String[]{
                "-select_streams", "v",
                "-show_entries", "format=duration,size,bit_rate,filename,width,height",
                "-show_streams", "-v", "quiet", "-of", "csv=p=0", "-of", "json",
                "-i", path};

        // The return code is not read. Results arrive only through the log callback registered
        // above.
        FFprobe.execute(mCommand);
    }

    public void appendLog(String msg) {
        // The JSON may arrive split across several messages, so each call tries to parse the whole
        // accumulated buffer.
        logBuffer += msg;
        // This log text dismisses the progress dialog and shows the failure toast. The parse
        // attempt below still runs.
        if (msg.contains("read: unexpected EOF!")) {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
            ApplicationEntrance.showLongToast(getString(R.string.format_conver_failed));
        }

        try {
            // An incomplete buffer makes Gson or the lines after it throw. The exception is
            // swallowed and the buffer is kept for the next message. On success the buffer is
            // cleared.
            VideoBean bean = gson.fromJson(logBuffer, VideoBean.class);
            Log.e("TEST", "logMessage=============== " + logBuffer);
            logBuffer = "";
            // The probe reports seconds as a decimal string, converted here to milliseconds:
            // "12.345" becomes 12345.
            duration = (long) (Double.parseDouble(bean.getFormat().getDuration()) * 1000);
            ijkPlayer.setVideoPath(bean);
        } catch (Exception e) {
        }
    }

    /**
     * Starts the encode when allowed. Otherwise it spends stored credit or shows an ad first, then
     * calls itself with isAdCall true, which always takes the start branch.
     */
    public void getdsadas(boolean isAdCall) {
        int funPer = getFunPer();
        // Starts directly when the user has paid, when funPer is 1 and pro ads are off, when
        // edit-click ads are disabled, or when reached after an ad.
        if (GoogleBillHelper.getUserPay() > 0 || (funPer == 1 && !ApplicationEntrance.APPINFO.proShowAd) || !ApplicationEntrance.APPINFO.editClickShow || isAdCall) {
            // The player duration in milliseconds becomes seconds for the command: 12345 gives
            // 12.345f.
            float duration = ijkPlayer.getDuration() / 1000f;
            final String cmd = FFmpegCommand.MD5Transcoding(videoPath, AppInfoConfig.STORE_VIDEO + myName + "." + myType, duration);
            // The output path stays in MyCreationWorks only while the job runs. The completion
            // callback removes it.
            ApplicationEntrance.MyCreationWorks.add(AppInfoConfig.STORE_VIDEO + myName + "." + myType);
            executionId = FFmpeg.executeAsync(cmd, new ExecuteCallback() {
                @Override
                public void apply(long executionId, int returnCode) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Setting -1 stops later statistics updates from matching this screen.
                            ins.executionId = -1;
                            isFirst = true;
                            ApplicationEntrance.MyCreationWorks.remove(AppInfoConfig.STORE_VIDEO + myName + "." + myType);
                            // If the activity is closing and the encode succeeded, the output is
                            // deleted and nothing is shown. Every other case, including a failure
                            // while closing, goes to the else branch.
                            if (ins.isFinishing() && returnCode == Config.RETURN_CODE_SUCCESS) {
                                if (new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType).exists()) {
                                    new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType).delete();
                                }
                            } else {
                                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                    mProgressDialog.dismiss();

                                }
                                if (returnCode == Config.RETURN_CODE_SUCCESS) {
                                    Log.e("视频转码系列", "Encode completed successfully; playing video.");
                                    // The output moves to the temp video directory. If the move
                                    // fails, the file stays at the store path and that path is
                                    // opened instead.
                                    boolean moved = new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType).renameTo(new File(Url.videoTempDir + myName + "." + myType))
                                            || FileUtils.moveFile(new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType), new File(Url.videoTempDir + myName + "." + myType), (src, dest) -> true);
                                    // outPath is where the result screen will open the video,
                                    // depending on whether the move worked.
                                    final String outPath = moved ? Url.videoTempDir + myName + "." + myType : AppInfoConfig.STORE_VIDEO + myName + "." + myType;
                                    // After a successful move, any file still at the store path is
                                    // removed so only the temp copy remains.
                                    if (moved && new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType).exists()) {
                                        new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType).delete();
                                    }

                                    // Once the success dialog's action runs, the result screen
                                    // opens with the output path and funPer, and this activity
                                    // finishes.
                                    showSuccessDialog(new Runnable() {
                                        @Override
                                        public void run() {
                                            Intent intent = new Intent(ins, VideoSucceedActivity.class);
                                            intent.putExtra("path", outPath);
                                            intent.putExtra(FunPer, funPer);
                                            startActivity(intent);
                                            finish();
                                        }
                                    });
                                } else if (returnCode == Config.RETURN_CODE_CANCEL) {
                                    File file = new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType);
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                    ApplicationEntrance.showLongToast(getString(R.string.format_stop_conver));
                                    Log.e("视频转码系列", "失败 returnCode == " + returnCode);
                                    EventBus.getDefault().post("终止");
                                } else {
                                    File file = new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType);
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                    ApplicationEntrance.showLongToast(getString(R.string.format_conver_failed) + " returnCode == " + returnCode);
                                    Log.e("视频转码系列", "失败 returnCode == " + returnCode);
                                }
                            }
                            // The media scan and the works-list entry happen only when an output
                            // is still at the store path after the result is handled.
                            if (new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType).exists()) {
                                CompatibleUtils.updateMedia(ApplicationEntrance.getInstance(), AppInfoConfig.STORE_VIDEO + myName + "." + myType);
                                ApplicationEntrance.getInstance().addMyWorksVideo(AppInfoConfig.STORE_VIDEO + myName + "." + myType);
                            }
                        }
                    });
                }
            });

            // The dialog is built after executeAsync returns so it can hold the new id. Until then
            // mProgressDialog may be null, which is why the callbacks check it.
            mProgressDialog = new myProgressDialog(ins, getString(R.string.format_md5_tran_title), executionId, true, null);
            mProgressDialog.show();

            // Registers the job with time 0 and the probed duration, so the statistics loop can
            // find it by execution id.
            ApplicationEntrance.getInstance().addMyCreationWork(new TranscodeTask(AppInfoConfig.STORE_VIDEO + myName + "." + myType, 0, executionId, this.duration));
        } else {
            // Stored credit pays for the run. With count 5 and watchAdCount 3, the count becomes 2
            // and the encode starts.
            if (SPUtils.getCount() >= ApplicationEntrance.APPINFO.watchAdCount) {
                SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                getdsadas(true);
            } else {
                // Type 2 shows a pay dialog whose action plays a rewarded video. The count is
                // deducted and the encode started only after the reward is earned.
                if (ApplicationEntrance.APPINFO.editClickAdType == 2) {
                    showPayDialog(3, new Runnable() {
                        @Override
                        public void run() {
                            manager2.showRewardedVideo(new onCustomEarned() {
                                @Override
                                public void onCustomEarnedReward() {
                                    SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                                    getdsadas(true);
                                }
                            }, ins);
                        }
                    }, TranscodeActivity.edit_file);
                } else if (ApplicationEntrance.APPINFO.editClickAdType == 1) {
                    ApplicationEntrance.showLongToast("File editing, please wait......");
                    // Type 1 starts the encode right away without waiting for the rewarded video.
                    // The reward callback only deducts the count.
                    manager.showRewardedVideo(new onCustomEarned() {
                        @Override
                        public void onCustomEarnedReward() {
                            SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                        }
                    }, this);
                    getdsadas(true);
                } else if (ApplicationEntrance.APPINFO.editClickAdType == 0) {
                    // Type 0 shows an interstitial and starts the encode immediately. Any other
                    // type does nothing.
                    ApplicationEntrance.showLongToast("File editing, please wait......");
                    manager2.showInterstitial(this);
                    getdsadas(true);
                }
            }
        }
    }

    @OnClick({R.id.btn_clip})
    public void onViewClicked(View view) {
        // Only the clip button is bound here. It always asks for the gated path by passing false.
        if (view.getId() == R.id.btn_clip) {
            getdsadas(false);
        }
    }

    private static String getSavePath() {
        // Builds a fixed out.mp4 path under a VideoEditor folder at the external storage root.
        return Environment.getExternalStorageDirectory().getPath() + "/VideoEditor/out.mp4";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing both global callbacks stops mobile-ffmpeg from calling into this destroyed
        // activity. The player is then stopped.
        Config.enableStatisticsCallback(null);
        Config.enableLogCallback(null);
        if (ijkPlayer != null) {
            ijkPlayer.stop();
        }
    }

    private int getFunPer() {
        // The MD5 feature's setting from the app config. The value 1 counts in the start condition
        // of getdsadas.
        return ApplicationEntrance.APPINFO.vMd5;
    }

    @Override
    protected void onInterstitialAdLoad() {

    }

    @Override
    protected void onRewardCancel() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // When editResumeShow is on, every onStart asks manager2 to introduce a video ad, with two
        // empty callbacks.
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
