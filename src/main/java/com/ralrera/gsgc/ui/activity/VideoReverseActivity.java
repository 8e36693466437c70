/*
 * Loads a video passed in by path, reads its metadata with FFprobe, previews it in an ijkplayer
 * view, and on start runs an asynchronous FFmpeg reverse command. initData checks the file on a
 * background thread and then calls getVideoBean on the UI thread. getVideoBean registers global
 * statistics and log callbacks and starts the probe; appendLog collects the log text until it
 * parses as a VideoBean, which sets duration and starts the preview. getdsadas launches the job,
 * and the statistics callback turns its time into a percentage for the progress dialog. The
 * completion callback moves the output into videoTempDir and opens the success screen, or deletes
 * the partial output. Every output path is STORE_VIDEO + myName + "." + myType.
 */
package com.ralrera.gsgc.ui.activity;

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
import com.ralrera.gsgc.constant.AppInfoConfig;
import com.ralrera.gsgc.dialog.myProgressDialog;
import com.ralrera.gsgc.http.Url;
import com.ralrera.gsgc.utils.CommonUtils;
import com.ralrera.gsgc.utils.FFmpegCommand;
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

public class VideoReverseActivity extends BaseActivity {
    @BindView(R.id.ijk_player)
    IjkplayerVideoView_TextureView ijkPlayer;
    @BindView(R.id.text_type)
    TextView textType;
    @BindView(R.id.rl_video)
    RelativeLayout rl_video;
    /**
     * myType is the input file's extension from getFileType1, so the output keeps the input's
     * container; an empty value blocks the start button.
     */
    String myPath, myName, myType = "";
    /**
     * Holds the string of the last clicked item in the grid; it starts at "1.000".
     */
    String times = "1.000";
    File myFile;
    TypeItemAdapter typeItemAdapter;
    @BindView(R.id.rv_format)
    RecyclerView rv_format;
    /**
     * Length of the probed video in milliseconds; it stays 0 until the probe JSON parses, and it
     * is the denominator for the progress percentage.
     */
    long duration;
    /**
     * Id returned by FFmpeg.executeAsync; statistics are matched against it, and the completion
     * callback sets it to -1 so late statistics stop driving the dialog.
     */
    private long executionId;
    private myProgressDialog mProgressDialog;
    int myselectedID = R.id.tv_initial;
    int myselectedBrID = R.id.tv_initial;
    int myselectedFPSID = R.id.tv_initial;
    String originalWH, originalBR, originalFPS;
    String myWide, myHigh, myBR, myFPS;

    List<String> stringList = new ArrayList<>();
    @BindView(R.id.sv_v)
    ScrollView sv_v;
    /**
     * The first matching statistics update sets the dialog to 0 instead of a computed percentage;
     * it is set back to true when a job ends.
     */
    boolean isFirst = true;
    VideoReverseActivity ins;

    List<TextView> listResolutionView = new ArrayList<>();
    List<TextView> listBitView = new ArrayList<>();
    List<TextView> listFPSView = new ArrayList<>();
    @Override
    protected void onInterstitialAdLoad() {

    }

    @Override
    protected void onRewardCancel() {

    }

    @Override
    protected void initView() {
        // Kept so the anonymous callbacks below can reach this activity's fields and context.
        ins = this;
        initStatuBar(com.luck.picture.lib.R.color.black);
        rl_video.setPadding(0, getStatusBarHeight(), 0, 0);
        isLoadBanner = false;
        baseLoadAd();
        // The ijkplayer native libraries must load before the player is used; if loading fails,
        // the activity finishes.
        try {
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        } catch (Exception | UnsatisfiedLinkError ex) {
            finish();
        }
        // Only the write permission is checked, but read and write are both requested together.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        ijkPlayer.setListener(new VideoPlayerListener() {
            @Override
            public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {

            }

            @Override
            public void onCompletion(IMediaPlayer mp) {
                ijkPlayer.over();
            }

            @Override
            public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
                return false;
            }

            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                return false;
            }

            @Override
            public void onPrepared(IMediaPlayer mp) {
                // Playback starts as soon as the player is prepared, so appendLog's setVideoPath
                // call is enough to start the preview.
                mp.start();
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
        typeItemAdapter.setOnItemClickListener(new TypeItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String str) {
                if (position == 0 || position == 1) {
                    typeItemAdapter.setmCurrentPosition(position);
                    times = str;
                } else {
                    typeItemAdapter.setmCurrentPosition(position);
                    times = str;
                }
            }
        });
        rv_format.setAdapter(typeItemAdapter);
        rv_format.setLayoutManager(new GridLayoutManager(ins, 5));
        // Position 6 is highlighted when the screen opens.
        typeItemAdapter.setmCurrentPosition(6);
    }

    @Override
    protected void initData() {
        // The "path" extra is required; if it is missing, new File(null) throws
        // NullPointerException.
        myPath = getIntent().getStringExtra("path");
        myFile = new File(myPath);
        myType = CommonUtils.getFileType1(myFile.getName());
        myName = random() + "";
        // Spaces are stripped so the generated output file name contains none.
        myName = myName.replaceAll(" ", "");
        SwipeRefreshLayout srl_refreshList = findViewById(R.id.srl_refreshList);
        // The refresh spinner serves as the loading indicator while the file is checked; a pull
        // gesture only hides it.
        srl_refreshList.setRefreshing(true);
        srl_refreshList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                srl_refreshList.setRefreshing(false);
            }
        });
        srl_refreshList.setColorSchemeResources(R.color.color_main);
        FileUtils.deleteAllInDir(Url.tempCacheDir);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // checkFile runs off the UI thread. An empty result, or an activity that is
                // finishing, stops the load and leaves the spinner showing.
                myPath = checkFile(myPath);
                if (TextUtils.isEmpty(myPath)) return;
                if (isFinishing()) return;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        srl_refreshList.setRefreshing(false);
                        srl_refreshList.setEnabled(false);
                        // The probe is started back on the UI thread once the file check succeeds.
                        getVideoBean(myPath);
                    }
                });
            }
        }).start();
    }

    /**
     * Accumulates FFprobe log text across callbacks until the whole JSON document has arrived and
     * parses.
     */
    String logBuffer = "";
    Gson gson = new Gson();


    public void getVideoBean(String getPath) {
        Log.e("TEST", "getPath========== " + getPath);
        // Config holds one global statistics callback, so it sees every execution. It updates any
        // TranscodeTask in the application list whose executionId matches, and onDestroy clears
        // it.
        Config.enableStatisticsCallback(new StatisticsCallback() {
            @Override
            public void apply(Statistics statistics) {
                Log.e("statistics", statistics.toString());
                try {
                    long time = statistics.getTime();
                    int result = CommonUtils.getPercent(time, duration);
                    for (TranscodeTask transcodeTask : ApplicationEntrance.getInstance().getMyCreationWork()) {
                        Log.e("transcodeTask", transcodeTask.toString());
                        if (transcodeTask.getExecutionId() == statistics.getExecutionId()) {
                            transcodeTask.setTime(time);
                            EventBus.getDefault().post(transcodeTask);
                        }
                    }
                    // Only this screen's own job moves the dialog. It also posts a fresh
                    // TranscodeTask carrying the output path, elapsed time, id and duration.
                    if (statistics.getExecutionId() == executionId) {
                        EventBus.getDefault().post(new TranscodeTask(AppInfoConfig.STORE_VIDEO + myName + "." + myType, time, executionId, duration));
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
                                        mProgressDialog.setProgress(result);
                                }
                            });
                        }
                    }
                } catch (Exception e) {

                }
            }

        });
        // Each log line is handed to the UI thread, so appendLog runs one call at a time on the
        // main thread.
        Config.enableLogCallback(new LogCallback() {
            @Override
            public void apply(LogMessage log) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        appendLog(log.getText());
                    }
                });
            }
        });

        // Asks for format fields and video stream entries as JSON, which is what appendLog parses;
        // -v quiet keeps other output out of the log.
        String com = " -select_streams v -show_entries format=duration,size,bit_rate,filename,width,height -show_streams -v quiet -of csv=\"p=0\" -of json -i ";
        // The path is quoted so that file names containing spaces stay one argument.
        FFprobe.execute(com + "\"" + getPath + "\"");
    }

    public void appendLog(final String message) {
        // A partial document fails to parse and the exception is swallowed, so the buffer keeps
        // growing until a complete JSON object arrives.
        logBuffer += message;
        // This message means the input could not be read: the dialog is dismissed and a failure
        // toast is shown.
        if (message.contains("read: unexpected EOF!")) {
            if (mProgressDialog != null)
                mProgressDialog.dismiss();
            ApplicationEntrance.showLongToast(getString(R.string.format_conver_failed));
        }
        try {
            VideoBean videoBean = gson.fromJson(logBuffer, VideoBean.class);
            Log.e("TESTvideoBean", videoBean.toString());
            // Stream 0 is a video stream because the probe uses -select_streams v. If this line or
            // the next throws, logBuffer is not cleared.
            originalFPS = CommonUtils.getFPS(videoBean.getStreams().get(0).getAvg_frame_rate());
            originalBR = CommonUtils.byteToString(Long.parseLong(videoBean.getFormat().getBit_rate()), "KB");
            String temp = myName + "." + CommonUtils.getFileType1(myFile.getName());

            Log.e("TEST", "logMessage=============== " + logBuffer);
            logBuffer = "";
            // Converts seconds to milliseconds, for example "12.345" × 1000 → 12345.
            duration = (long) (Double.parseDouble(videoBean.getFormat().getDuration()) * 1000);
            ijkPlayer.setVideoPath(videoBean);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with native_profileBegin in initView.
        IjkMediaPlayer.native_profileEnd();
    }


    /**
     * The back button closes the screen. Start first requires a non-empty myType and then launches
     * the reverse job.
     */
    @OnClick({R.id.iv_title_back,  R.id.tv_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.rl_resolution:
                scrollToBottom();
                break;
            case R.id.rl_bitrate:
                scrollToBottom();
                break;
            case R.id.rl_fps:
                scrollToBottom();
                break;
            case R.id.rl_name:
                if (TextUtils.isEmpty(myType)) {
                    ApplicationEntrance.showLongToast(getString(R.string.format_please_select_format));
                    return;
                }
                break;
            case R.id.tv_start:
                if (TextUtils.isEmpty(myType)) {
                    ApplicationEntrance.showLongToast(getString(R.string.format_please_select_format));
                    return;
                }
                getdsadas();
                break;
            case R.id.rl_help:
                startActivity(new Intent(mActivity, HelpActivity.class));
                break;
        }
    }

    /**
     * Refuses to start if the output already exists, and stops early if MediaExtractor cannot open
     * the input. Otherwise it builds the reverse command, registers the output path, starts FFmpeg
     * asynchronously, shows a cancellable progress dialog tied to the execution id, and records a
     * TranscodeTask.
     */
    public void getdsadas() {

        // An existing file with the same generated name stops the job before anything is started.
        if (new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType).exists()) {
            ApplicationEntrance.showLongToast(getString(R.string.format_filename_exists));
            return;
        }

        int funPer = getFunPer();
        MediaExtractor extractor = new MediaExtractor();
        try {
            // On IOException the extractor is released and no FFmpeg work begins.
            extractor.setDataSource(myPath);
        } catch (IOException e) {
            e.printStackTrace();
            extractor.release();
            return;
        }
        int trackCount = extractor.getTrackCount();
        for (int index = 0; index < trackCount; index++) {
            MediaFormat format = extractor.getTrackFormat(index);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime.startsWith("audio")) {
                break;
            }
        }


        try {
            extractor.release();
        } catch (Exception ignore) {

        }

        // The output path goes into MyCreationWorks while the job runs. executeAsync returns the
        // id at once, and the callback below runs when FFmpeg ends.
        String str = FFmpegCommand.getReverseCommand(myPath, AppInfoConfig.STORE_VIDEO + myName + "." + myType);
        ApplicationEntrance.MyCreationWorks.add(AppInfoConfig.STORE_VIDEO + myName + "." + myType);
        //异步执行
        executionId = FFmpeg.executeAsync(str, new ExecuteCallback() {
            @Override
            public void apply(long executionId, final int returnCode) {
                // The command output is written to the log at error level, whatever the result.
                Config.getLastCommandOutput();
                Config.printLastCommandOutput(Log.ERROR);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Resets the per-job state, so late statistics no longer match and the
                        // next job starts with progress 0.
                        ins.executionId = -1;
                        isFirst = true;
                        // If the user is leaving and the job succeeded, the finished output is
                        // deleted and no dialog or screen is shown.
                        ApplicationEntrance.MyCreationWorks.remove(AppInfoConfig.STORE_VIDEO + myName + "." + myType);
                        //用户主动返回
                        if (ins.isFinishing() && returnCode == Config.RETURN_CODE_SUCCESS) {
                            if (new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType).exists()) {
                                new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType).delete();
                            }
                            return;
                        }
                        if (mProgressDialog != null && mProgressDialog.isShowing())
                            mProgressDialog.dismiss();

                        // Success path: the file is relocated, registered as a work, and the
                        // success dialog opens the result screen.
                        if (returnCode == Config.RETURN_CODE_SUCCESS) {
                            Log.e("视频转码系列", "Encode completed successfully; playing video.");
                            // The output is moved into videoTempDir. If the move fails, the file
                            // stays at the store path and that path is opened instead.
                            final boolean moved = new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType).renameTo(new File(Url.videoTempDir + myName + "." + myType))
                                    || FileUtils.moveFile(new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType), new File(Url.videoTempDir + myName + "." + myType), (src, dest) -> true);
                            final String resultPath = (moved ? Url.videoTempDir : AppInfoConfig.STORE_VIDEO) + myName + "." + myType;
                            // After a successful move, any file still at the store path is deleted
                            // so only the videoTempDir copy remains.
                            if (moved && new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType).exists()) {
                                new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType).delete();
                            }
                            // The final path is added to the works list before the success dialog
                            // appears.
                            ApplicationEntrance.getInstance().addMyWorksVideo(resultPath);
                            // 播放视频
                            showSuccessDialog(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent(ins, VideoSucceedActivity.class);
                                    // The success screen receives the final path and the funPer
                                    // value read before the job started.
                                    intent.putExtra("path", resultPath);
                                    intent.putExtra(FunPer, funPer);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                        } else if (returnCode == Config.RETURN_CODE_CANCEL) {
                            // Cancelled: the partial output is removed, a toast is shown, and a
                            // fixed string event is posted on EventBus.
                            File outFile = new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType);
                            if (outFile.exists())
                                outFile.delete();
                            ApplicationEntrance.showLongToast(getString(R.string.format_stop_conver));
                            Log.e("视频转码系列", "失败 returnCode == " + returnCode);

                            EventBus.getDefault().post("终止");
                        } else {
                            // Any other return code deletes the partial output and appends the
                            // code to the failure toast.
                            File outFile = new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType);
                            if (outFile.exists())
                                outFile.delete();
                            ApplicationEntrance.showLongToast(getString(R.string.format_conver_failed) + "returnCode == " + returnCode);
                            Log.e("视频转码系列", "失败 returnCode == " + returnCode);

                        }
                    }
                });
            }
        });
        // The dialog is created after executeAsync returns, so it is given the real execution id.
        mProgressDialog = new myProgressDialog(ins, getString(R.string.format_start_traning), executionId, true, null);
        mProgressDialog.show();

        // Registered with time 0; the statistics callback updates it by matching executionId.
        ApplicationEntrance.getInstance().addMyCreationWork(new TranscodeTask(AppInfoConfig.STORE_VIDEO + myName + "." + myType,
                0, executionId, duration));

        // When editClickShow is set, the ad's callbacks route to the empty onInterstitialAdLoad
        // and onRewardCancel hooks.
        if (ApplicationEntrance.APPINFO.editClickShow) {
            manager2.introduceVideoAd(this, new Runnable() {
                @Override
                public void run() {
                    onInterstitialAdLoad();
                }
            }, new Runnable() {
                @Override
                public void run() {
                    onRewardCancel();
                }
            });
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        billProxy.onQueryHistory();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The preview is paused when the screen leaves the foreground, and onRestart resets the
        // player.
        ijkPlayer.pause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        ijkPlayer.reset();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy. The global FFmpeg callbacks are then
        // cleared so Config stops calling into this activity.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
        Config.enableStatisticsCallback(null);
        Config.enableLogCallback(null);
        ijkPlayer.stop();
    }

    public void scrollToBottom() {
        // The scroll runs 100 ms later on the main looper.
        new Handler(Looper.getMainLooper()).postDelayed(() -> sv_v.fullScroll(View.FOCUS_DOWN), 100);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_reverse;
    }

    private int getFunPer() {
        // The funPer value comes from the application config's vReverse entry.
        return ApplicationEntrance.APPINFO.vReverse;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Shows an ad on every start when editResumeShow is set; both callbacks do nothing.
        if (ApplicationEntrance.APPINFO.editResumeShow) {
            manager2.introduceVideoAd(this,new Runnable() {
                @Override
                public void run() {
                }
            },new Runnable() {
                @Override
                public void run() {

                }
            });
        }

    }

}
