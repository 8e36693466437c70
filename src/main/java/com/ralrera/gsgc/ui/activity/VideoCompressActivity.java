/*
 * Shows a chosen video, probes its duration, size and bit rate with FFprobe, and lets the user
 * pick a target output size as a percentage of the original before compressing it with FFmpeg.
 * FFprobe's JSON reaches appendLog through the log callback, which fills videoBean, duration and
 * videoSize. The seek bar turns numbers into newSize, and getdsadas builds the compress command
 * from those fields. Before encoding, getdsadas may pass through ad or payment gating and then
 * call itself with vip set. The running job is tracked by executionId, which drives the progress
 * dialog and EventBus updates until the completion callback resets it and moves the result.
 */
package com.ralrera.gsgc.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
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
import com.ralrera.gsgc.interfaces.OnEditDialogClickListener;
import com.ralrera.gsgc.ui.onCustomEarned;
import com.ralrera.gsgc.utils.CommonUtils;
import com.ralrera.gsgc.utils.FFmpegCommand;
import com.ralrera.gsgc.utils.SPUtils;
import com.ralrera.gsgc.videoeditor.view.IjkplayerVideoView_TextureView;
import com.ralrera.gsgc.videoeditor.view.VideoPlayerListener;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTimedText;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class VideoCompressActivity extends BaseActivity {
    /**
     * Per-percent width of the seek bar track, recomputed on each window focus change.
     */
    private double fDensity;
    @BindView(R.id.num_tv1)
    TextView num_tv1;
    int mWidth;
    @BindView(R.id.num_tv2)
    TextView num_tv2;
    @BindView(R.id.sb_size)
    SeekBar seekBar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ijk_player)
    IjkplayerVideoView_TextureView ijkPlayer;
    @BindView(R.id.rl_video)
    RelativeLayout rl_video;
    /**
     * Original file size in bytes from the probe; zero until appendLog has parsed the probe
     * output.
     */
    long videoSize;
    String myType = "mp4";
    long newSize;// 输出文件大小
    String myName;
    String myPath;
    File myFile;
    /**
     * Chosen percentage of the original size, starting at 50; a progress of 0 is stored as 1.
     */
    private int numbers = 50;
    VideoCompressActivity activityInstance;
    /**
     * True until the first statistics update of a run has reset the dialog to 0; the completion
     * callback sets it back for the next run.
     */
    boolean isFirst = true;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_video_compress;
    }
    private SeekBar.OnSeekBarChangeListener mSeekChange = new SeekBar.OnSeekBarChangeListener() {
        // 当进度条的值改变时要进行的操作
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            numbers = progress;
            // A zero percentage would give a zero target size, so it is clamped to 1.
            if (progress == 0) {
                numbers = 1;
            }
            // videoSize is divided before it is multiplied, so the long result truncates:
            // 1,000,050 bytes at 50 gives 10,000 * 50 = 500,000.
            newSize = videoSize / 100 * numbers;
            // The Chinese unit words are replaced in this order so the shorter bytes word is not
            // matched inside the megabyte and kilobyte words first.
            String formatFileSize = Formatter.formatFileSize(mContext, newSize).replaceAll("兆字节", "MB").replaceAll("千字节", "KB").replaceAll("字节", "B");
            num_tv2.setText(getString(R.string.format_zip_filesize) + "\n" + formatFileSize);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    @Override
    protected void initView() {
        // Kept so anonymous callbacks can reach the activity itself.
        activityInstance = this;
        initStatuBar(com.luck.picture.lib.R.color.black);
        isLoadBanner = true;
        baseLoadAd();
        rl_video.setPadding(0, getStatusBarHeight(), 0, 0);
        // If the player's native libraries cannot be loaded, the screen is closed, because
        // ijkPlayer cannot play without them.
        try {
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        } catch (Exception | UnsatisfiedLinkError e) {
            finish();
        }
        // Only the write permission is checked, but read and write are requested together, and the
        // result is not awaited here.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            ActivityCompat.requestPermissions(this, permissions, 1);
        }

        ijkPlayer.setListener(new VideoPlayerListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                // Playback starts as soon as the preview is prepared.
                mp.start();
            }

            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                ijkPlayer.over();
            }

            @Override
            public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {

            }


            @Override
            public void onSeekComplete(IMediaPlayer iMediaPlayer) {

            }

            @Override
            public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
                return false;
            }

            @Override
            public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int i, int i1, int i2, int i3) {

            }

            @Override
            public void onTimedText(IMediaPlayer iMediaPlayer, IjkTimedText ijkTimedText) {

            }

            @Override
            public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // The input path must arrive as the "path" extra, because new File throws on null.
        myPath = getIntent().getStringExtra("path");
        myFile = new File(myPath);
        // The output base name comes from random() with spaces removed; the rename dialog edits it
        // and getdsadas checks it for an existing file.
        myName = "" + random();
        myName = myName.replaceAll(" ", "");
        SwipeRefreshLayout srl_refreshList = findViewById(R.id.srl_refreshList);
        // The spinner stays on while checkFile runs; pulling to refresh only hides it.
        srl_refreshList.setRefreshing(true);
        srl_refreshList.setOnRefreshListener(() -> srl_refreshList.setRefreshing(false));
        srl_refreshList.setColorSchemeResources(R.color.color_main);

        FileUtils.deleteAllInDir(Url.tempCacheDir);

        new Thread(new Runnable() {
            @Override
            public void run() {
                // checkFile runs on a background thread; an empty result or a finishing activity
                // ends here without probing, leaving the spinner showing.
                myPath = checkFile(myPath);
                if (TextUtils.isEmpty(myPath) || isFinishing()) {
                    return;
                }

                //刷新UI
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        srl_refreshList.setRefreshing(false);
                        srl_refreshList.setEnabled(false);

                        // Probing happens back on the main thread once the path is ready.
                        getVideoBean(myPath);
                    }
                });
            }
        }).start();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // View widths are read here, after layout has given the seek bar and num_tv1 their sizes.
        fDensity = (seekBar.getWidth() - CommonUtils.dip2px(56 - 5)) / 100;
        mWidth = num_tv1.getWidth();
        initSeekBarProgress();
    }

    private void initSeekBarProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // On the first call the listener is attached only after setProgress, so restoring
                // numbers does not trigger onProgressChanged.
                seekBar.setProgress(numbers);
                seekBar.setOnSeekBarChangeListener(mSeekChange);
            }
        });
    }

    long originalBR;
    long duration;
    String inputPath = "";

    public void getVideoBean(String getPath) {
        Log.e("TEST", "getPath========== " + getPath);
        inputPath = getPath;
        // Statistics are matched by execution id. Every creation-work task with the same id gets
        // its time updated and posted, and updates for this screen's own run also post a new
        // TranscodeTask and move the dialog.
        Config.enableStatisticsCallback(new StatisticsCallback() {
            @Override
            public void apply(Statistics statistics) {
                Log.e("statistics", statistics.toString());
                try {
                    long time = statistics.getTime();
                    int percent = CommonUtils.getPercent(time, duration);

                    for (TranscodeTask transcodeTask : ApplicationEntrance.getInstance().getMyCreationWork()) {
                        Log.e("transcodeTask", transcodeTask.toString());

                        if (transcodeTask.getExecutionId() == statistics.getExecutionId()) {
                            transcodeTask.setTime(time);
                            EventBus.getDefault().post(transcodeTask);
                        }
                    }
                    // For this screen's run, the first update only resets the dialog to 0 and
                    // clears isFirst; later updates show the percentage of time over duration.
                    if (statistics.getExecutionId() == executionId) {
                        EventBus.getDefault().post(new TranscodeTask(AppInfoConfig.STORE_VIDEO + myName + "." + myType, time, executionId, duration));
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
        // FFprobe prints its JSON through the log callback, so each chunk is handed to appendLog
        // on the main thread.
        Config.enableLogCallback(new LogCallback() {
            @Override
            public void apply(final LogMessage message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        appendLog(message.getText());
                    }
                });
            }
        });

        // Only video streams are selected, and the format fields that appendLog reads are
        // requested as JSON for it to parse.
        FFprobe.execute(new String[]{"-select_streams", "v", "-show_entries", "format=duration,size,bit_rate,filename,width,height", "-show_streams", "-v", "quiet", "-of", "csv=p=0", "-of", "json", "-i", getPath});
    }

    String logBuffer = "";
    Gson gson = new Gson();
    private VideoBean videoBean;

    public void appendLog(final String text) {
        // Each chunk is appended and the whole buffer is parsed again. While parsing or any later
        // step throws, the exception is swallowed and the text stays buffered for the next chunk.
        logBuffer += text;
        Log.e("TEST", "logMessage=============== " + text);
        // When a chunk contains this read error text, any progress dialog is closed and the
        // conversion-failed toast is shown, but buffering continues.
        if (text.contains("read: unexpected EOF!")) {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
            ApplicationEntrance.showLongToast(getString(R.string.format_conver_failed));
        }
        try {
            videoBean = gson.fromJson(logBuffer, VideoBean.class);
            Log.e("TESTvideoBean", videoBean.toString());

            originalBR = Long.parseLong(videoBean.getFormat().getBit_rate());

            String name = myName + ("." + (CommonUtils.getFileType1(myFile.getName())));
            tvName.setText(name);
            // The buffer is cleared only after the bit rate and name have been read without error.
            logBuffer = "";
            // A duration of "12.5" gives 12500, the total that progress percentages are measured
            // against.
            duration = (long) (Double.parseDouble(videoBean.getFormat().getDuration()) * 1000); //把秒乘以1000 变成毫秒
            videoSize = Long.parseLong(videoBean.getFormat().getSize());
            String formatFileSizeOrigin = Formatter.formatFileSize(mContext, videoSize).replaceAll("兆字节", "MB").replaceAll("千字节", "KB").replaceAll("字节", "B");
            // The compressed size shown at first is half the original, matching the default
            // numbers of 50.
            String formatFileSize = Formatter.formatFileSize(mContext, videoSize / 2).replaceAll("兆字节", "MB").replaceAll("千字节", "KB").replaceAll("字节", "B");
            num_tv1.setText(getString(R.string.format_orgin_filesize) + "\n" + formatFileSizeOrigin);
            num_tv2.setText(getString(R.string.format_zip_filesize) + "\n" + formatFileSize);
            newSize = videoSize / 100 * numbers;

            ijkPlayer.setVideoPath(videoBean);
        } catch (Exception ignored) {

        }
    }

    @OnClick({R.id.iv_title_back, R.id.rl_name, R.id.tv_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.rl_name:
                // Spaces are removed from the new name, and the extension stays myType.
                ShowEditialog(getString(R.string.format_change_filename), myName, myType, new OnEditDialogClickListener() {
                    @Override
                    public void OnDialogOK(String objects) {
                        myName = objects.replaceAll(" ", "");
                        tvName.setText(myName + "." + myType);
                    }

                    @Override
                    public void OnDialogExit() {

                    }
                });
                break;
            case R.id.tv_start:
                // Started without vip, so the gating in getdsadas runs first.
                getdsadas(false);
                break;
        }
    }

    public void getdsadas(boolean vip){
        // An existing output of the same name stops the run before any gating or encoding.
        File fInfoFile = new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType);
        if (fInfoFile.exists()) {
            ApplicationEntrance.showLongToast(getString(R.string.format_filename_exists));
            return;
        }

        String command = FFmpegCommand.getCompressVideoCommand(videoBean, AppInfoConfig.STORE_VIDEO + myName + "." + myType, newSize, inputPath);
        int funPer = getFunPer();

        // Gating applies only when getUserPay() is at most 0, unless funPer is 1 with proShowAd
        // off, and only when editClickShow is set and vip is false; calls with vip true go
        // straight to encoding.
        if(GoogleBillHelper.getUserPay() <= 0){
            if(!(funPer ==1 && !ApplicationEntrance.APPINFO.proShowAd)){
                if (ApplicationEntrance.APPINFO.editClickShow && !vip){
                    // A large enough saved count is spent instead of an ad: watchAdCount is
                    // deducted and the method runs again with vip true.
                    if(SPUtils.getCount() >= ApplicationEntrance.APPINFO.watchAdCount){
                        SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                        getdsadas(true);
                    }else{
                        // Type 2 shows the pay dialog and encodes only after a rewarded video is
                        // earned. Type 1 starts a rewarded video and encodes at once, deducting
                        // only when the reward is earned. Type 0 shows an interstitial and encodes
                        // at once.
                        if(ApplicationEntrance.APPINFO.editClickAdType == 2){
                            showPayDialog(3, new Runnable() {
                                @Override
                                public void run() {
                                    manager2.showRewardedVideo(new onCustomEarned() {
                                        @Override
                                        public void onCustomEarnedReward() {
                                            SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                                            getdsadas(true);
                                        }
                                    },VideoCompressActivity.this);
                                }
                            }, TranscodeActivity.edit_file);
                        }else if(ApplicationEntrance.APPINFO.editClickAdType == 1){
                            ApplicationEntrance.showLongToast("File editing, please wait......");
                            manager.showRewardedVideo(new onCustomEarned() {
                                @Override
                                public void onCustomEarnedReward() {
                                    SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                                }
                            },VideoCompressActivity.this);
                            getdsadas(true);
                        }else if(ApplicationEntrance.APPINFO.editClickAdType == 0){
                            ApplicationEntrance.showLongToast("File editing, please wait......");
                            manager2.showInterstitial(VideoCompressActivity.this);
                            getdsadas(true);
                        }
                    }
                    // Any other ad type value returns without encoding.
                    return;
                }
            }
        }

        // The output path is registered as in progress before the job starts and is removed in the
        // completion callback.
        ApplicationEntrance.MyCreationWorks.add(AppInfoConfig.STORE_VIDEO + myName + "." + myType);

        // executeAsync returns at once with the id that the statistics callback and dialog use;
        // the callback below runs when FFmpeg finishes.
        executionId = FFmpeg.executeAsync(command, new ExecuteCallback() {
            @Override
            public void apply(final long executionId, final int returnCode) {
                Config.getLastCommandOutput();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting executionId to -1 stops later statistics from matching this
                        // run, and isFirst is restored for the next one.
                        activityInstance.executionId = -1;
                        isFirst = true;
                        ApplicationEntrance.MyCreationWorks.remove(AppInfoConfig.STORE_VIDEO + myName + "." + myType);

                        // A successful result that arrives while the screen is closing is
                        // discarded by deleting the output file.
                        if (activityInstance.isFinishing() && returnCode == Config.RETURN_CODE_SUCCESS) {
                            File file = new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType);
                            if (file.exists()) {
                                file.delete();
                            }
                            return;
                        }

                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                        }

                        // 请求成功
                        if (returnCode == Config.RETURN_CODE_SUCCESS) {
                            Log.e("视频转码系列", "Encode completed successfully; playing video.");

                            File startFile = new File(AppInfoConfig.STORE_VIDEO +
                                  myName + "." + myType);
                            File endFile = new File(Url.videoTempDir +
                                    myName + "." + myType);
                            // The finished file moves to the temp video directory, copied there
                            // when it can't be renamed across volumes, and the success screen is
                            // opened with the path it ends up at.
                            final boolean moved = startFile.renameTo(endFile)
                                    || FileUtils.moveFile(startFile, endFile, (src, dest) -> true);
                            // If both rename and copy fail, the file stays in the store directory
                            // and that path is used.
                            final String resultPath = (moved ? endFile : startFile).getPath();
                            // After a copy the source still exists, so it is deleted; after a
                            // rename it is already gone.
                            if (moved && startFile.exists()) {
                                startFile.delete();
                            }
                            ApplicationEntrance.getInstance().addMyWorksVideo(resultPath);

                            showSuccessDialog(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent(activityInstance, VideoSucceedActivity.class);
                                    intent.putExtra("path", resultPath);
                                    intent.putExtra(FunPer, funPer);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                        } else if (returnCode == Config.RETURN_CODE_CANCEL) {
                            // Any output left by a cancelled run is deleted, and a plain "终止"
                            // string is posted on EventBus.
                            File file = new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType);
                            if (file.exists()) {
                                file.delete();
                            }
                            ApplicationEntrance.showLongToast(getString(R.string.format_stop_conver));
                            Log.e("视频转码系列", "失败 returnCode == " + returnCode);
                            EventBus.getDefault().post("终止");
                        } else {
                            ApplicationEntrance.showLongToast(getString(R.string.format_conver_failed) + " returnCode == " + returnCode);
                            Log.e("视频转码系列", "失败 returnCode == " + returnCode);
                        }

                    }
                });

            }

        });

        // The dialog is given executionId, known only after executeAsync returns; the task
        // registered next starts at time 0 with the probed duration.
        mProgressDialog = new myProgressDialog(activityInstance, getString(R.string.format_ziping),executionId,true, null);
        mProgressDialog.show();
        ApplicationEntrance.getInstance().addMyCreationWork(new TranscodeTask(AppInfoConfig.STORE_VIDEO + myName + "." + myType, 0, executionId, duration));
    }

    private long executionId;
    private myProgressDialog mProgressDialog;

    @Override
    protected void onPause() {
        super.onPause();
        // The preview pauses when the screen leaves the foreground and is reset in onRestart.
        ijkPlayer.pause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Ends the native profiling begun in initView.
        IjkMediaPlayer.native_profileEnd();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        ijkPlayer.reset();
    }

    @Override
    protected void onDestroy() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
        // The Config callbacks set in getVideoBean are cleared, so FFmpeg output after this screen
        // is destroyed no longer reaches it.
        Config.enableStatisticsCallback(null);
        Config.enableLogCallback(null);
        ijkPlayer.stop();
    }

    private int getFunPer(){
        // Read from app config on each call and passed on to the success screen.
        return ApplicationEntrance.APPINFO.vCompress;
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
        // When editResumeShow is set, an ad is introduced on every start, with no-op callbacks.
        if(ApplicationEntrance.APPINFO.editResumeShow){
            manager2.introduceVideoAd(VideoCompressActivity.this,new Runnable() { public void run() {} },new Runnable() { public void run() {} });
        }
    }
}
