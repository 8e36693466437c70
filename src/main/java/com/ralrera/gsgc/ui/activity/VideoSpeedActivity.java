/*
 * Lets the user pick a speed factor for one video passed in the intent, previews the video in an
 * ijkplayer view, and re-encodes it with FFmpeg at that factor. initData checks the file on a
 * background thread and then runs FFprobe with JSON output. The JSON arrives through the library's
 * global log callback, and appendLog collects it until it parses into a VideoBean that supplies
 * the duration and the player source. Starting a job goes through getdsadas, which either encodes
 * at once or first goes through credit, ad or purchase gating and then calls itself with isLookAd
 * true. The statistics callback drives the progress dialog, and the execute callback clears the
 * execution id, moves or deletes the output and opens the result screen.
 */
package com.ralrera.gsgc.ui.activity;

import static com.ralrera.gsgc.constant.AppInfoConfig.STORE_VIDEO;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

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
import com.ralrera.gsgc.adapter.TypeItemAdapter;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.base.BaseActivity;
import com.ralrera.gsgc.bean.TranscodeTask;
import com.ralrera.gsgc.bean.VideoBean;
import com.ralrera.gsgc.billingclient.GoogleBillHelper;
import com.ralrera.gsgc.dialog.myProgressDialog;
import com.ralrera.gsgc.http.Url;
import com.ralrera.gsgc.ui.onCustomEarned;
import com.ralrera.gsgc.utils.CommonUtils;
import com.ralrera.gsgc.utils.FFmpegCommand;
import com.ralrera.gsgc.utils.SPUtils;
import com.ralrera.gsgc.videoeditor.view.IjkplayerVideoView_TextureView;
import com.ralrera.gsgc.videoeditor.view.VideoPlayerListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTimedText;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class VideoSpeedActivity extends BaseActivity {

    @BindView(R.id.rl_video)
    RelativeLayout rl_video;
    @BindView(R.id.ijk_player)
    IjkplayerVideoView_TextureView ijkPlayer;
    @BindView(R.id.text_type)
    TextView textType;
    @BindView(R.id.rv_format)
    RecyclerView rv_format;
    @BindView(R.id.sv_v)
    ScrollView sv_v;
    String myFPS, myBR;
    String myName, myHigh, myWide;
    String myPath;
    /**
     * Extension of the source file, set in initData and reused as the output extension; an empty
     * value blocks the start and name actions in onViewClicked.
     */
    String myType = "";
    /**
     * Speed factor text chosen in the grid; the default "1.000" matches position 6, which initView
     * preselects, and it is parsed into the float time only when an encode starts.
     */
    String times = "1.000";

    int myselectedID = R.id.tv_initial;
    int myselectedBrID = R.id.tv_initial;
    int myselectedFPSID = R.id.tv_initial;
    TypeItemAdapter typeItemAdapter;
    /**
     * Backs the speed grid adapter; index 6 holds "1.000".
     */
    List<String> stringList = new ArrayList<>();
    /**
     * Source duration in milliseconds from the probe, used for progress percent and in every
     * TranscodeTask this screen creates.
     */
    long duration;

    private myProgressDialog mProgressDialog;
    /**
     * Id of this screen's running encode, set from executeAsync and reset to -1 when it ends, so
     * later statistics no longer match it.
     */
    private long executionId;
    /**
     * Marks the first statistics update of a run, which resets the dialog to 0 instead of showing
     * a computed percent; the completion callback sets it back to true.
     */
    boolean isFirst = true;

    List<TextView> listResolutionView = new ArrayList<>();
    List<TextView> listBitView = new ArrayList<>();
    List<TextView> listFPSView = new ArrayList<>();
    /**
     * Collects FFprobe log text across callbacks until it forms complete JSON that Gson can parse.
     */
    String logBuffer = "";
    Gson gson = new Gson();
    File myFile;
    /**
     * Reference to this activity for use inside the anonymous callbacks.
     */
    VideoSpeedActivity ins;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_speed;
    }

    @Override
    protected void initView() {
        ins = this;
        initStatuBar(com.luck.picture.lib.R.color.black);
        // Pads the video area by the status bar height so it sits below the status bar.
        rl_video.setPadding(0, getStatusBarHeight(), 0, 0);
        isLoadBanner = true;
        baseLoadAd();
        // Speed factors from 0.25x to 4x in steps of 0.125
        stringList.add("0.250");
        stringList.add("0.375");
        stringList.add("0.500");
        stringList.add("0.625");
        stringList.add("0.750");
        stringList.add("0.875");
        stringList.add("1.000");
        stringList.add("1.125");
        stringList.add("1.250");
        stringList.add("1.375");
        stringList.add("1.500");
        stringList.add("1.625");
        stringList.add("1.750");
        stringList.add("1.875");
        stringList.add("2.000");
        stringList.add("2.125");
        stringList.add("2.250");
        stringList.add("2.375");
        stringList.add("2.500");
        stringList.add("2.625");
        stringList.add("2.750");
        stringList.add("2.875");
        stringList.add("3.000");
        stringList.add("3.125");
        stringList.add("3.250");
        stringList.add("3.375");
        stringList.add("3.500");
        stringList.add("3.625");
        stringList.add("3.750");
        stringList.add("3.875");
        stringList.add("4.000");

        // If the ijkplayer native libraries fail to load, the activity closes rather than show a
        // player that cannot work.
        try {
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        } catch (Throwable e) {
            finish();
        }

        // Asks for both read and write storage only when write is not yet granted, with request
        // code 1.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }


        // The preview starts as soon as it is prepared and calls over() on completion; onError and
        // onInfo return false, so they report the event as not handled.
        ijkPlayer.setListener(new VideoPlayerListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                mp.start();
            }

            @Override
            public void onCompletion(IMediaPlayer mp) {
                ijkPlayer.over();
            }

            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                return false;
            }

            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                return false;
            }

            @Override
            public void onSeekComplete(IMediaPlayer mp) {
            }

            @Override
            public void onBufferingUpdate(IMediaPlayer mp, int extra) {
            }

            @Override
            public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
            }

            @Override
            public void onTimedText(IMediaPlayer mp, IjkTimedText text) {
            }
        });
        typeItemAdapter = new TypeItemAdapter(stringList);
        // A tap highlights the cell and stores its text as the factor, for example position 10
        // gives "1.500".
        typeItemAdapter.setOnItemClickListener(new TypeItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String fileName1) {
                if (position == 0 || position == 1) {
                    typeItemAdapter.setmCurrentPosition(position);
                    times = fileName1;
                } else {
                    typeItemAdapter.setmCurrentPosition(position);
                    times = fileName1;
                }
            }
        });
        rv_format.setAdapter(typeItemAdapter);
        // Five columns, so the 31 factors fill six full rows plus one row holding only "4.000".
        rv_format.setLayoutManager(new GridLayoutManager(ins, 5));
        typeItemAdapter.setmCurrentPosition(6);
    }

    @Override
    protected void initData() {
        // The "path" extra must be present, because new File throws on a null path.
        myPath = getIntent().getStringExtra("path");
        myFile = new File(myPath);
        myType = CommonUtils.getFileType1(myFile.getName());
        // The output base name is the text of random() with any spaces stripped; it names both the
        // store and temp output files.
        myName = random() + "";
        myName = myName.replaceAll(" ", "");
        SwipeRefreshLayout srl_refreshList = findViewById(R.id.srl_refreshList);
        // The spinner runs while the file is checked, and a manual pull only stops it.
        srl_refreshList.setRefreshing(true);
        srl_refreshList.setOnRefreshListener(() -> srl_refreshList.setRefreshing(false));
        srl_refreshList.setColorSchemeResources(R.color.color_main);
        // The temp cache directory is emptied each time this screen loads its data.
        FileUtils.deleteAllInDir(Url.tempCacheDir);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // checkFile runs off the main thread; if it returns an empty path, the spinner
                // keeps running and nothing is probed.
                myPath = checkFile(myPath);

                if (!TextUtils.isEmpty(myPath)) {
                    // Skips the UI work if the activity is already closing.
                    if (isFinishing()) {
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            srl_refreshList.setRefreshing(false);
                            srl_refreshList.setEnabled(false);
                            getVideoBean(myPath);
                        }
                    });
                }
            }
        }).start();
    }

    public void getVideoBean(String getPath) {

        Log.e("TEST", "getPath========== " + getPath);
        // Called for encode statistics; time is the processed position in milliseconds, and
        // percent is getPercent of time against duration multiplied by the speed factor, so at 2.0
        // it is twice the getPercent value.
        Config.enableStatisticsCallback(new StatisticsCallback() {
            @Override
            public void apply(Statistics statistics) {
                Log.e("statistics", statistics.toString());
                try {
                    long time = statistics.getTime();
                    int percent = (int) (CommonUtils.getPercent(time, duration) * VideoSpeedActivity.this.time);

                    // Every registered creation task whose id matches this update gets the new
                    // time and is posted on the EventBus, not only this screen's task.
                    List<TranscodeTask> myCreationWork = ApplicationEntrance.getInstance().getMyCreationWork();
                    for (TranscodeTask task : myCreationWork) {
                        Log.e("transcodeTask", task.toString());
                        if (task.getExecutionId() == statistics.getExecutionId()) {
                            task.setTime(time);
                            EventBus.getDefault().post(task);
                        }
                    }

                    // Only this screen's current encode drives the dialog; the null checks cover
                    // updates that arrive before the dialog is created.
                    if (statistics.getExecutionId() == executionId) {
                        EventBus.getDefault().post(new TranscodeTask(STORE_VIDEO + myName + "." + myType, time, executionId, duration));
                        if (isFirst) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mProgressDialog != null)
                                        mProgressDialog.setProgress(0);
                                }
                            });
                            isFirst = false;
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mProgressDialog != null)
                                        mProgressDialog.setProgress(percent);
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
        // Every library log line is moved to the UI thread and appended; this is how the probe's
        // JSON reaches appendLog.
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
        // Probes video streams only; -v quiet keeps other log text out so the output is just the
        // JSON, and the later -of json overrides the csv writer.
        final String[] command = new String[]{"-select_streams", "v", "-show_entries", "format=duration,size,bit_rate,filename,width,height", "-show_streams", "-v", "quiet", "-of", "csv=p=0", "-of", "json", "-i", getPath};
        // FFprobe.execute runs synchronously on the calling thread, here the UI thread.
        FFprobe.execute(command);
    }

    public void appendLog(final String message) {
        // Partial JSON makes fromJson throw, which is swallowed while the buffer is kept, so the
        // next chunk is appended and parsing is tried again.
        logBuffer += message;
        // This log line marks a failed read, so any dialog is dismissed and a failure toast is
        // shown.
        if (message.contains("read: unexpected EOF!")) {
            if (mProgressDialog != null)
                mProgressDialog.dismiss();
            ApplicationEntrance.showLongToast(getString(R.string.format_conver_failed));
        }

        try {
            VideoBean videoBean = gson.fromJson(logBuffer, VideoBean.class);
            Log.e("TESTvideoBean", videoBean.toString());
            String fileName = myName + "." + CommonUtils.getFileType1(myFile.getName());
            Log.e("TEST", "logMessage=============== " + logBuffer);
            // The buffer is cleared only after a successful parse, so a later probe starts from
            // empty text.
            logBuffer = "";

            // Converts the probe's seconds string to milliseconds, for example "12.345" gives
            // 12345.
            duration = (long) (Double.parseDouble(videoBean.getFormat().getDuration()) * 1000);
            ijkPlayer.setVideoPath(videoBean);
            try {
                // Frame rate comes from the first stream and bitrate from the format; if either
                // fails, both keep their previous values.
                originalFPS = CommonUtils.getFPS(videoBean.getStreams().get(0).getAvg_frame_rate());
                originalBR = CommonUtils.byteToString(Long.parseLong(videoBean.getFormat().getBit_rate()), "KB");
            } catch (Exception e) {
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Ends the native profiling begun in initView.
        IjkMediaPlayer.native_profileEnd();
    }

    @OnClick({2131231050, 2131231619})
    public void onViewClicked(View view) {
        // Back closes the screen, the bitrate, FPS and resolution rows scroll the panel to the
        // bottom, and start needs a non-empty type before it calls getdsadas without ad credit.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.rl_bitrate:
                scrollToBottom();
                break;
            case R.id.rl_fps:
                scrollToBottom();
                break;
            case R.id.rl_resolution:
                scrollToBottom();
                break;
            case R.id.rl_help:
                startActivity(new Intent(mActivity, HelpActivity.class));
                break;
            case R.id.tv_start:
                if (TextUtils.isEmpty(myType)) {
                    ApplicationEntrance.showLongToast(getString(R.string.format_please_select_format));
                    return;
                }
                getdsadas(false);
                break;
            case R.id.rl_name:
                if (TextUtils.isEmpty(myType)) {
                    ApplicationEntrance.showLongToast(getString(R.string.format_please_select_format));
                    return;
                }
        }
    }

    public void getdsadas(boolean isLookAd) {
        // An existing output file is never overwritten; the user gets a toast and nothing runs.
        File file = new File(STORE_VIDEO + myName + "." + myType);
        if (file.exists()) {
            ApplicationEntrance.showLongToast(getString(R.string.format_filename_exists));
            return;
        }
        int funPer = getFunPer();

        // Encodes directly when the user has paid, when the feature level is 1 and pro ads are
        // off, when edit-click ads are off, or when the caller has already handled the ad.
        if (GoogleBillHelper.getUserPay() > 0 || (funPer == 1 && !ApplicationEntrance.APPINFO.proShowAd) || !ApplicationEntrance.APPINFO.editClickShow || isLookAd) {
            // The factor is fixed here so the progress scaling uses the value of this run even if
            // the grid changes later.
            time = Float.parseFloat(times);
            // The extractor only checks whether any track has an audio MIME type, and tells
            // getSpeedCommand whether the file has audio.
            MediaExtractor extractor = new MediaExtractor();
            try {
                extractor.setDataSource(myPath);
            } catch (IOException e) {
                // If the source cannot be opened, the extractor is released and no encode starts.
                e.printStackTrace();
                extractor.release();
                return;
            }

            int numTracks = extractor.getTrackCount();
            int audioTrack = -1;

            for (int i = 0; i < numTracks; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime.startsWith("audio")) {
                    audioTrack = 1;
                    break;
                }
            }
            try {
                extractor.release();
            } catch (Exception e2) {
            }

            String speedCommand = FFmpegCommand.getSpeedCommand(myPath, STORE_VIDEO + myName + "." + myType, time, audioTrack == 1);
            // The output path is listed as running work and removed again in the completion
            // callback.
            ApplicationEntrance.MyCreationWorks.add(STORE_VIDEO + myName + "." + myType);
            // executeAsync returns the id at once; the callback runs off the UI thread, so all of
            // its UI work is posted.
            executionId = FFmpeg.executeAsync(speedCommand, new ExecuteCallback() {
                @Override
                public void apply(final long executionId, final int returnCode) {
                    Config.getLastCommandOutput();
                    Config.printLastCommandOutput(Log.ERROR);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Clearing the id stops statistics from matching this run, and isFirst
                            // is reset for the next run.
                            ins.executionId = -1;
                            isFirst = true;
                            ApplicationEntrance.MyCreationWorks.remove(STORE_VIDEO + myName + "." + myType);
                            // If the activity is closing when the encode succeeds, the output file
                            // is deleted and no result is shown.
                            if (ins.isFinishing() && returnCode == Config.RETURN_CODE_SUCCESS) {
                                if (new File(STORE_VIDEO + myName + "." + myType).exists()) {
                                    new File(STORE_VIDEO + myName + "." + myType).delete();
                                }
                                return;
                            }
                            if (mProgressDialog != null) {
                                if (mProgressDialog.isShowing()) {
                                    mProgressDialog.dismiss();
                                }
                            }
                            if (returnCode == Config.RETURN_CODE_SUCCESS) {

                                Log.e("视频转码系列", "Encode completed successfully; playing video.");
                                // A successful result is moved to the temp video dir, which is the
                                // path handed to the result screen, or left at the store path if
                                // the move fails.
                                final boolean moved = new File(STORE_VIDEO + myName + "." + myType).renameTo(new File(Url.videoTempDir + myName + "." + myType))
                                        || FileUtils.moveFile(new File(STORE_VIDEO + myName + "." + myType), new File(Url.videoTempDir + myName + "." + myType), (src, dest) -> true);
                                // For example, with name 123 and type mp4, a successful move gives
                                // videoTempDir + "123.mp4", and otherwise the store path.
                                final String resultPath = (moved ? Url.videoTempDir : STORE_VIDEO) + myName + "." + myType;
                                // Removes any copy left at the store path after a move.
                                if (moved && new File(STORE_VIDEO + myName + "." + myType).exists()) {
                                    new File(STORE_VIDEO + myName + "." + myType).delete();
                                }
                                // The final path is added to the user's works before the success
                                // dialog shows.
                                ApplicationEntrance.getInstance().addMyWorksVideo(resultPath);
                                showSuccessDialog(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent intent = new Intent(ins, VideoSucceedActivity.class);
                                        intent.putExtra("path", resultPath);
                                        intent.putExtra(FunPer, funPer);
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                            } else if (returnCode == Config.RETURN_CODE_CANCEL) {
                                File file = new File(STORE_VIDEO + myName + "." + myType);
                                if (file.exists()) {
                                    file.delete();
                                }
                                ApplicationEntrance.showLongToast(getString(R.string.format_stop_conver));
                                Log.e("视频转码系列", "失败 returnCode == " + returnCode);
                                EventBus.getDefault().post("终止");
                            } else {
                                File file = new File(STORE_VIDEO + myName + "." + myType);
                                if (file.exists()) {
                                    file.delete();
                                }
                                ApplicationEntrance.showLongToast(getString(R.string.format_conver_failed) + "returnCode == " + returnCode);
                                Log.e("视频转码系列", "失败 returnCode == " + returnCode);
                            }
                        }
                    });
                }
            });
            // The dialog is built after executeAsync returns so it receives the execution id.
            mProgressDialog = new myProgressDialog(ins, getString(R.string.format_start_traning), executionId, true, null);
            mProgressDialog.show();
            // Registers the task with time 0, so statistics for its id start updating it.
            ApplicationEntrance.getInstance().addMyCreationWork(new TranscodeTask(STORE_VIDEO + myName + "." + myType, 0, executionId, duration));

        } else {
            // Saved credit of at least watchAdCount is spent to run the encode without showing an
            // ad.
            if (SPUtils.getCount() >= ApplicationEntrance.APPINFO.watchAdCount) {
                SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                getdsadas(true);
            } else {
                // Ad type 2 shows a pay dialog whose action plays a rewarded video, and only the
                // reward deducts credit and starts the encode.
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
                    // Ad type 1 shows a rewarded video and starts the encode at once; the reward
                    // callback only deducts credit.
                    ApplicationEntrance.showLongToast("File editing, please wait......");
                    manager.showRewardedVideo(new onCustomEarned() {
                        @Override
                        public void onCustomEarnedReward() {
                            SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                        }
                    }, ins);
                    getdsadas(true);
                } else if (ApplicationEntrance.APPINFO.editClickAdType == 0) {
                    // Ad type 0 shows an interstitial and starts the encode at once; any other ad
                    // type value does nothing.
                    ApplicationEntrance.showLongToast("File editing, please wait......");
                    manager2.showInterstitial(ins);
                    getdsadas(true);
                }
            }
        }

    }

    @Override
    protected void onRewardCancel() {

    }

    @Override
    protected void onInterstitialAdLoad() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queries billing history on every resume.
        billProxy.onQueryHistory();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the preview whenever the screen leaves the foreground.
        ijkPlayer.pause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resets the player when the screen comes back after being stopped.
        ijkPlayer.reset();
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog before the base destroy runs.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
        // The callbacks live on the library's global Config, so clearing them stops later updates
        // from reaching this closed activity.
        Config.enableStatisticsCallback(null);
        Config.enableLogCallback(null);

        ijkPlayer.stop();
    }

    public void scrollToBottom() {
        // Posts fullScroll(FOCUS_DOWN) on the main looper with a 100 ms delay, which moves the
        // settings scroll view to its end.
        new Handler(Looper.getMainLooper()).postDelayed(() -> sv_v.fullScroll(ScrollView.FOCUS_DOWN), 100);
    }

    /**
     * Bitrate and frame rate of the source, filled from the probe in appendLog.
     */
    String originalBR;
    String originalFPS;
    String originalWH;
    /**
     * Float speed factor of the current run, parsed from times when an encode starts and used to
     * scale progress.
     */
    float time = 1.0F;

    /**
     * Feature level from app config; it gates the direct encode and is passed to the result screen
     * under the FunPer key.
     */
    private int getFunPer() {
        return ApplicationEntrance.APPINFO.vSpeed;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Shows the intro video ad on each start when editResumeShow is set; both of its callbacks
        // do nothing.
        if (ApplicationEntrance.APPINFO.editResumeShow)
            manager2.introduceVideoAd(ins, new Runnable() {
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
