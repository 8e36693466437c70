/*
 * Shows one video's properties and converts it to another container with FFmpeg, with optional
 * resolution, frame rate and bitrate overrides. initView sets up the IJK player and the format
 * grid. initData resolves the passed path on a worker thread, then getVideoBean runs FFprobe,
 * whose log text is gathered by appendLog until it parses as JSON; the parsed data fills the info
 * rows and builds the three option panels. Tapping start calls getdsadas, which runs FFmpeg at
 * once or first goes through the paid, reward-count or ad checks and then calls itself again with
 * true. The FFmpeg callbacks share executionId, duration, isFirst, myName and myType with the UI
 * code to drive the progress dialog and pick the result path.
 */
package com.ralrera.gsgc.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ralrera.gsgc.constant.AppInfoConfig;
import com.ralrera.gsgc.dialog.BottomHelpDialog;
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
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTimedText;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * 视频转换
 * 点击后进入此页面，先判断可用性，再进行传递下一个页面
 */
public class TranscodeActivity extends BaseActivity {

    /**
     * Text passed to showPayDialog on the reward-ad path (editClickAdType 2) in getdsadas.
     */
    public static String edit_file = "Watch this video to edit File";
    //    通过 ButterKnife 绑定UI组件
    @BindView(R.id.ijk_player)
    IjkplayerVideoView_TextureView ijkPlayer;
    @BindView(R.id.rl_video)
    RelativeLayout rl_video;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.text_type)
    TextView textType;
    @BindView(R.id.tv_wh)
    TextView tvWH;
    @BindView(R.id.ll_resolution)
    LinearLayout ll_resolution;
    @BindView(R.id.iv_resolution)
    ImageView iv_resolution;
    @BindView(R.id.tv_frame_rate)
    TextView tvFrameRate;
    @BindView(R.id.ll_fps)
    LinearLayout ll_fps;
    @BindView(R.id.iv_fps)
    ImageView iv_fps;
    @BindView(R.id.tv_bit_rate)
    TextView tvBitRate;
    @BindView(R.id.ll_bitrate)
    LinearLayout ll_bitrate;
    @BindView(R.id.iv_bitrate)
    ImageView iv_bitrate;
    @BindView(R.id.rv_format)
    RecyclerView rv_format;
    @BindView(R.id.sv_v)
    ScrollView sv_v;

    //    全局变量
    TranscodeActivity ins;
    /**
     * Created anew on each transcode start and null before the first one, which is why every
     * callback checks it for null.
     */
    private myProgressDialog mProgressDialog;
    /**
     * Id from FFmpeg.executeAsync for this screen's run. The statistics callback compares it to
     * decide whether to move this screen's dialog, and the completion callback sets it to -1 so
     * that later statistics no longer match.
     */
    private long executionId;

    /**
     * Empty or null myWide/myHigh, myFPS and myBR mean "keep the source value"; getFunPer and the
     * command builder get them as they stand. The original* fields hold the probed values for the
     * "original" labels.
     */
    String myPath, myWide, myHigh, myFPS, myBR, myName, myType, originalWH, originalFPS, originalBR;
    int myselectedID = R.id.tv_initial;
    int myselectedBrID = R.id.tv_initial;
    int myselectedFPSID = R.id.tv_initial;
    //记录传过来的文件
    File myFile;
    /**
     * Source length in milliseconds from the probe, or 0 if it could not be read. It is the
     * denominator for the progress percent and is stored in each TranscodeTask.
     */
    long duration;

    //记录转换格式
    List<String> stringList = new ArrayList<>();
    /**
     * True until the first statistics event of a run, which sets the dialog to 0 rather than a
     * computed percent; the completion callback sets it back to true for the next run.
     */
    boolean isFirst = true;

    @Override
    protected void initView() {
        // Kept as the Context for anonymous classes, where "this" would mean the inner object.
        ins = this;
        initStatuBar(com.luck.picture.lib.R.color.black);
        // Top padding equal to the status bar height keeps the video area below the status bar.
        rl_video.setPadding(0, getStatusBarHeight(), 0, 0);
        isLoadBanner = true;
        baseLoadAd();
        stringList.add("mp4");
        stringList.add("mkv");
        stringList.add("m4v");
        stringList.add("mpg");
        stringList.add("ts");
        stringList.add("mov");
        stringList.add("wmv");
        stringList.add("asf");
        stringList.add("mpeg");
        stringList.add("vob");
        stringList.add("avi");
        stringList.add("rm");
        stringList.add("flv");
        stringList.add("amv");
        stringList.add("gif");
        // The IJK native libraries must load before the player can work, so a load failure closes
        // the screen.
        try {
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        } catch (Exception | UnsatisfiedLinkError e) {
            finish();
        }

        //动态权限申请
        int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission == PackageManager.PERMISSION_DENIED) {
//            如果没有写sd卡权限
//            申请写sd卡权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
//设置播放器状态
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
//        格式选择列表
        typeItemAdapter = new TypeItemAdapter(stringList);
        // A tap highlights the cell and makes its string the target extension, so the shown name
        // changes from the source extension to, for example, name.avi.
        typeItemAdapter.setOnItemClickListener(new TypeItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String path) {
                if (position != 0 && position != 1) {
                    typeItemAdapter.setmCurrentPosition(position);
                    myType = path;
                    tvName.setText(myName + "." + myType);
                } else {
                    typeItemAdapter.setmCurrentPosition(position);
                    myType = path;
                    tvName.setText(myName + "." + myType);
                }
            }
        });
        rv_format.setAdapter(typeItemAdapter);
        // Five columns, so the 15 formats fill three rows.
        rv_format.setLayoutManager(new GridLayoutManager(ins, 5));
    }

    @Override
    protected void initData() {
//        获取传过来的文件
        myPath = getIntent().getStringExtra("path");
        myFile = new File(myPath);
        // Spaces are removed so the default output name follows the same rule as a name typed in
        // the rename dialog.
        myName = (random() + "").replaceAll(" ", "");
        //        自定义下拉刷新
        final SwipeRefreshLayout srl_refreshList = (SwipeRefreshLayout) findViewById(R.id.srl_refreshList);
//        显示加载状态
        srl_refreshList.setRefreshing(true);
        srl_refreshList.setOnRefreshListener(() -> srl_refreshList.setRefreshing(false));
        srl_refreshList.setColorSchemeResources(R.color.color_main);
        // Clears the temp cache directory before the background check starts.
        FileUtils.deleteAllInDir(Url.tempCacheDir);
        // checkFile runs off the main thread. Probing goes on only if it returns a non-empty path
        // and the screen is not closing; otherwise the spinner stays and no info is shown.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The path checkFile returns replaces the original, so the probe, the command and
                // the player all use it.
                myPath = checkFile(myPath);
                if (!TextUtils.isEmpty(myPath) && !isFinishing()) {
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

    /**
     * 使用 FFprobe 读取视频信息
     *
     * @param s 视频路径
     */
    public void getVideoBean(String s) {
        Log.e("TEST", "getPath========== " + s);
        // The statistics callback is global in Config. Each call here replaces it, and onDestroy
        // clears it. It runs on FFmpeg's thread, so dialog updates are posted to the UI thread.
        Config.enableStatisticsCallback(new StatisticsCallback() {
            @Override
            public void apply(Statistics statistics) {
                Log.e("statistics", statistics.toString());
                try {
                    long time = statistics.getTime();
                    int percent = CommonUtils.getPercent(time, duration);
                    // Every tracked task whose id matches gets the new time and is posted on
                    // EventBus, so runs started from other screens also report progress.
                    for (TranscodeTask transcodeTask : ApplicationEntrance.getInstance().getMyCreationWork()) {
                        Log.e("transcodeTask", transcodeTask.toString());
                        if (transcodeTask.getExecutionId() == statistics.getExecutionId()) {
                            transcodeTask.setTime(time);
                            EventBus.getDefault().post(transcodeTask);
                        }
                    }
                    if (statistics.getExecutionId() == executionId) {
                        // For this screen's own run, a fresh TranscodeTask carrying the output
                        // path, the time and the duration is posted as well.
                        EventBus.getDefault().post(new TranscodeTask(AppInfoConfig.STORE_VIDEO + myName + "." + myType, time, executionId, duration));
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
        // Every FFmpeg and FFprobe log line is passed to appendLog on the UI thread, which treats
        // the gathered text as the probe's JSON.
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
        // Probes only video streams ("v") plus format-level duration, size and bit rate, with
        // logging quieted and output in JSON.
        FFprobe.execute(new String[]{"-select_streams", "v", "-show_entries", "format=duration,size,bit_rate,filename,width,height", "-show_streams", "-v", "quiet", "-of", "csv=p=0", "-of", "json", "-i", s});
    }

    StringBuilder logBuffer = new StringBuilder();
    Gson gson = new Gson();

    /**
     * The log buffer grows with each line. Until the gathered text parses into a VideoBean with
     * the fields read below, the exception is caught and text keeps piling up. After a full parse
     * the buffer is reset. Lines logged later during a transcode also pass through here, where the
     * EOF text ends the dialog.
     */
    public void appendLog(String s) {
        logBuffer.append(s);
        // This FFmpeg error text counts as a failed conversion: the progress dialog closes and a
        // failure toast shows.
        if (s.contains("read: unexpected EOF!")) {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
            ApplicationEntrance.showLongToast(getString(R.string.format_conver_failed));
        }
        try {
            VideoBean videoBean = gson.fromJson(logBuffer.toString(), VideoBean.class);
            Log.e("TEST" + "videoBean", videoBean.toString());
            // The first video stream gives the size, shown as width "X" height, for example
            // 1920X1080. An empty streams list throws and lands in the outer catch.
            tvWH.setText(videoBean.getStreams().get(0).getWidth() + "X" + videoBean.getStreams().get(0).getHeight());
            originalWH = tvWH.getText().toString();
            originalFPS = CommonUtils.getFPS(videoBean.getStreams().get(0).getAvg_frame_rate());
            tvFrameRate.setText(originalFPS + " (" + getString(R.string.format_orgin_zhenlv) + ")");
            // A missing or non-numeric bit_rate leaves the original bitrate text empty.
            try {
                originalBR = CommonUtils.byteToString(Long.parseLong(videoBean.getFormat().getBit_rate()), "KB");
            } catch (NumberFormatException e) {
                originalBR = "";
            }
            tvBitRate.setText(originalBR + "/s" + "(" + getString(R.string.format_orgin_malv) + ")");
            // The name shows the source's own extension until a target format is picked.
            String tempName = myName + "." + CommonUtils.getFileType1(myFile.getName());
            tvName.setText(tempName);
            textType.setText(getString(R.string.format_orgin_format) + CommonUtils.getFileType1(myFile.getName()));
            // The option panels are built only after a successful parse, because their "original"
            // labels need the probed values.
            WHView();
            BITView();
            FPSView();
            Log.e("TEST", "logMessage===============" + " " + logBuffer);
            // Reset so the next block of log text is parsed on its own.
            logBuffer = new StringBuilder();
            try {
                // The duration string is in seconds and becomes milliseconds, for example "12.345"
                // becomes 12345. A missing or bad value gives 0.
                duration = (long) (Double.parseDouble(videoBean.getFormat().getDuration()) * 1000);
            } catch (NumberFormatException | NullPointerException e) {
                duration = 0;
            }
            ijkPlayer.setVideoPath(videoBean);
        } catch (Exception e) {

        }
    }

    @Override
    protected void onStop() {
        // Ends the native profiling begun in initView; the error is ignored when the library never
        // loaded.
        super.onStop();
        try {
            IjkMediaPlayer.native_profileEnd();
        } catch (UnsatisfiedLinkError e) {
        }
    }

    /**
     * One handler for the header and settings rows. Start and rename both need a target format
     * first.
     */
    @OnClick({R.id.iv_title_back, R.id.tv_start, R.id.rl_name, R.id.rl_resolution, R.id.rl_fps, R.id.rl_bitrate, R.id.rl_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_help:
                startActivity(new Intent(mActivity, HelpActivity.class));
                break;
//            点击关闭页面
            case R.id.iv_title_back:
                finish();
                break;
//            点击开始转换
            case R.id.tv_start:
                if (TextUtils.isEmpty(myType)) {
                    ApplicationEntrance.showLongToast(getString(R.string.format_please_select_format));
                } else {
                    getdsadas(false);
                }
                break;
            case R.id.rl_name:
                if (TextUtils.isEmpty(myType)) {
                    ApplicationEntrance.showLongToast(getString(R.string.format_please_select_format));
                } else {
                    ShowEditialog(getString(R.string.format_change_filename), myName, myType, new OnEditDialogClickListener() {
                        @Override
                        public void OnDialogOK(String s) {
                            // Spaces are stripped from the typed name; the extension stays the
                            // chosen format.
                            myName = s.replaceAll(" ", "");
                            tvName.setText(myName + "." + myType);
                        }

                        @Override
                        public void OnDialogExit() {

                        }
                    });
                }
                break;
            // The resolution, frame rate and bitrate panels behave as an accordion. Tapping a row
            // toggles its own panel, closes the other two and resets their arrows, then scrolls
            // down so the opened panel is in view.
            case R.id.rl_resolution:
                if (ll_resolution.getVisibility() == View.GONE) {
                    ll_resolution.setVisibility(View.VISIBLE);
                    iv_resolution.setImageResource(R.mipmap.up_icon);
                } else {
                    ll_resolution.setVisibility(View.GONE);
                    iv_resolution.setImageResource(R.mipmap.down_icon);
                }
                ll_bitrate.setVisibility(View.GONE);
                iv_bitrate.setImageResource(R.mipmap.down_icon);
                ll_fps.setVisibility(View.GONE);
                iv_fps.setImageResource(R.mipmap.down_icon);
                scrollToBottom();
                break;
            case R.id.rl_fps:
                if (ll_fps.getVisibility() == View.GONE) {
                    ll_fps.setVisibility(View.VISIBLE);
                    iv_fps.setImageResource(R.mipmap.up_icon);
                } else {
                    ll_fps.setVisibility(View.GONE);
                    iv_fps.setImageResource(R.mipmap.down_icon);
                }
                ll_resolution.setVisibility(View.GONE);
                iv_resolution.setImageResource(R.mipmap.down_icon);
                ll_bitrate.setVisibility(View.GONE);
                iv_bitrate.setImageResource(R.mipmap.down_icon);
                scrollToBottom();
                break;
            case R.id.rl_bitrate:
                if (ll_bitrate.getVisibility() == View.GONE) {
                    ll_bitrate.setVisibility(View.VISIBLE);
                    iv_bitrate.setImageResource(R.mipmap.up_icon);
                } else {
                    ll_bitrate.setVisibility(View.GONE);
                    iv_bitrate.setImageResource(R.mipmap.down_icon);
                }
                ll_resolution.setVisibility(View.GONE);
                iv_resolution.setImageResource(R.mipmap.down_icon);
                ll_fps.setVisibility(View.GONE);
                iv_fps.setImageResource(R.mipmap.down_icon);
                scrollToBottom();
                break;
        }
    }

    /**
     * Starts the transcode, or gates it first. b true skips the paid and ad checks and is used by
     * the recursive calls. The output is STORE_VIDEO + name + "." + type, and an existing file
     * with that name stops the start with a toast.
     */
    public void getdsadas(boolean b) {
        File inputFile = new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType);
        if (inputFile.exists()) {
            ApplicationEntrance.showLongToast(getString(R.string.format_filename_exists));
        } else {
            String[] wideAndHigh = null;
            if (!TextUtils.isEmpty(myWide) && !TextUtils.isEmpty(myHigh)) {
//            视频分辨率不为空
                wideAndHigh = new String[]{myWide, myHigh};
            }

            // Computed before the gate because a value of 1 can let the user through, and it is
            // also passed to the result screen.
            int funPer = getFunPer();
            String transcodeVideoCommand = FFmpegCommand.getTranscodeVideoCommand(myPath, myType, AppInfoConfig.STORE_VIDEO + myName + "." + myType, myFPS, wideAndHigh, myBR);
            // Runs at once if the user has paid, or the feature level is 1 and proShowAd is off,
            // or editClickShow is off, or b is true.
            if (GoogleBillHelper.getUserPay() > 0 || (funPer == 1 && !ApplicationEntrance.APPINFO.proShowAd) || !ApplicationEntrance.APPINFO.editClickShow || b) {
                ApplicationEntrance.MyCreationWorks.add(AppInfoConfig.STORE_VIDEO + myName + "." + myType);
                // executeAsync returns the id at once, so the dialog and the task entry below get
                // the real id. The callback runs off the UI thread, hence the runOnUiThread.
                executionId = FFmpeg.executeAsync(transcodeVideoCommand, new ExecuteCallback() {
                    @Override
                    public void apply(long executionId, int returnCode) {
                        Config.getLastCommandOutput();
                        // Writes the finished command's full output to the log at error level.
                        Config.printLastCommandOutput(Log.ERROR);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ins.executionId = -1;
                                isFirst = true;
                                // The path stays in MyCreationWorks only while FFmpeg runs; a
                                // finished result joins the works list where it was moved.
                                ApplicationEntrance.MyCreationWorks.remove(AppInfoConfig.STORE_VIDEO + myName + "." + myType);
                                // A successful result is deleted when the screen is already
                                // closing; a failed or cancelled run still goes on to the toasts
                                // below.
                                if (ins.isFinishing() && returnCode == Config.RETURN_CODE_SUCCESS) {
                                    if (new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType).exists()) {
                                        new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType).delete();
                                    }
                                    return;
                                }
                                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                    mProgressDialog.dismiss();
                                }
                                if (returnCode == Config.RETURN_CODE_SUCCESS) {
                                    Log.e("视频转码系列", "Encode completed successfully; playing video.");
                                    // On success the output moves from STORE_VIDEO to
                                    // videoTempDir and the result screen is given that path; if
                                    // the move fails, the output stays and its own path is given.
                                    final boolean moved = new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType).renameTo(new File(Url.videoTempDir + myName + "." + myType))
                                            || FileUtils.moveFile(new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType), new File(Url.videoTempDir + myName + "." + myType), (src, dest) -> true);
                                    final String resultPath = (moved ? Url.videoTempDir : AppInfoConfig.STORE_VIDEO) + myName + "." + myType;
                                    // After a move, any copy left at the source path is deleted so
                                    // only the videoTempDir file stays.
                                    if (moved && new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType).exists()) {
                                        new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType).delete();
                                    }
                                    // The final path, moved or not, is recorded as a finished work
                                    // and handed to the result screen.
                                    ApplicationEntrance.getInstance().addMyWorksVideo(resultPath);

                                    // The success dialog's action opens VideoSucceedActivity with
                                    // the result path and the feature level, then closes this
                                    // screen.
                                    showSuccessDialog(new Runnable() {
                                        @Override
                                        public void run() {
                                            Intent mIntent = new Intent(ins, VideoSucceedActivity.class);
                                            mIntent.putExtra("path", resultPath);
                                            mIntent.putExtra(FunPer, funPer);
                                            startActivity(mIntent);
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
                                    ApplicationEntrance.showLongToast(getString(R.string.format_conver_failed) + "returnCode == " + returnCode);
                                    Log.e("视频转码系列", "失败 returnCode == " + returnCode);
                                }

                            }
                        });
                    }
                });
                // The dialog gets the execution id; the final true is passed to its constructor.
                mProgressDialog = new myProgressDialog(ins, getString(R.string.format_start_traning), executionId, true, null);
                mProgressDialog.show();
                // Registered with time 0 so the statistics loop can find it by id and update its
                // time.
                ApplicationEntrance.getInstance().addMyCreationWork(new TranscodeTask(AppInfoConfig.STORE_VIDEO + myName + "." + myType, 0L, executionId, duration));

            } else {
                // A stored count of at least watchAdCount pays for the run. For example, count 5
                // and watchAdCount 3 leave count 2, and the run goes on through the b=true call.
                if (SPUtils.getCount() >= ApplicationEntrance.APPINFO.watchAdCount) {
                    SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                    getdsadas(true);
                } else {
                    // With too small a count, editClickAdType picks the path. 2 shows a pay dialog
                    // whose action plays a rewarded video, and the run starts only when the reward
                    // is earned. 1 plays a rewarded video and starts the run at once. 0 shows an
                    // interstitial and starts the run. Any other value does nothing.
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
                                }, TranscodeActivity.this);
                            }
                        }, edit_file);
                    } else if (ApplicationEntrance.APPINFO.editClickAdType == 1) {
                        ApplicationEntrance.showLongToast("File editing, please wait......");
                        manager.showRewardedVideo(new onCustomEarned() {
                            @Override
                            public void onCustomEarnedReward() {
                                SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                            }
                        }, this);
                        getdsadas(true);
                    } else if (ApplicationEntrance.APPINFO.editClickAdType == 0) {
                        ApplicationEntrance.showLongToast("File editing, please wait......");
                        manager2.showInterstitial(this);
                        getdsadas(true);
                    }
                }
            }
        }
    }

    @Override
    protected void onInterstitialAdLoad() {

    }

    @Override
    protected void onRewardCancel() {
    }

    TypeItemAdapter typeItemAdapter;

    @Override
    protected void onResume() {
        super.onResume();
        // Queries purchase history again each time the screen comes back.
        billProxy.onQueryHistory();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the player while the screen is hidden; onRestart resets it.
        ijkPlayer.pause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        ijkPlayer.reset();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window is not left attached to a
        // destroyed activity.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
        // Clearing both global callbacks stops later FFmpeg events from reaching this destroyed
        // screen.
        Config.enableStatisticsCallback(null);
        Config.enableLogCallback(null);
        ijkPlayer.stop();
    }

    /**
     * 展示帮助对话框
     */
    public void ShowHelpDialog() {
        // The help text is HTML with font color tags, shown in a bottom dialog.
        BottomHelpDialog myHelpDialog = new BottomHelpDialog(mContext, "<font color='#ff5b76'>文件名：</font><font color='#252525'>更改格式后,后缀会随着改变；您只能更改文件名称~</font><br/><br/>" +
                "<font color='#ff5b76'>分辨率：</font><font color='#252525'>即视频的尺寸。原视频由小尺寸改大尺寸会变模糊哦~</font><br/><br/>" +
                "<font color='#ff5b76'>帧率：</font><font color='#252525'>每秒播放图片的数量，帧率越小视频会越卡，播放不连贯~</font><br/><br/>" +
                "<font color='#ff5b76'>码率：</font><font color='#252525'>码率越大单帧图片越清晰，原始码率由小改大会导致模糊哦~~</font>");
        myHelpDialog.show();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_transcode;
    }

    /**
     * 分辨率选择
     */
    List<TextView> listResolutionView = new ArrayList<>();

    /**
     * Gets the 15 resolution cells and keeps them in a list for the highlight reset. The first one
     * shows the probed size and gets no click listener, so only the 14 presets can be picked.
     */
    private void WHView() {
        TextView textViewBase;
//所有分辨率组件ID
        int[] whInts = new int[]{R.id.tv_initial_resolution, R.id.tv_1_resolution, R.id.tv_2_resolution, R.id.tv_3_resolution, R.id.tv_4_resolution
                , R.id.tv_5_resolution, R.id.tv_6_resolution, R.id.tv_7_resolution, R.id.tv_8_resolution, R.id.tv_9_resolution, R.id.tv_10_resolution,
                R.id.tv_11_resolution, R.id.tv_12_resolution, R.id.tv_13_resolution, R.id.tv_14_resolution};
        textViewBase = findViewById(R.id.tv_initial_resolution);
        textViewBase.setText(originalWH);
        for (int tempID : whInts) {
            TextView wh_tv = findViewById(tempID);
            listResolutionView.add(wh_tv);
            if (tempID != R.id.tv_initial_resolution) {
                wh_tv.setOnClickListener(new OnWHClickListener());
            }
        }

    }

    /**
     * Each preset sets width and height strings, for example tv_3 gives 960X540 in the resolution
     * row. An unknown id leaves the last choice as it was. All cells are then greyed and the
     * tapped one highlighted.
     */
    class OnWHClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_1_resolution:
                    myWide = "540";
                    myHigh = "960";
                    break;
                case R.id.tv_2_resolution:
                    myWide = "720";
                    myHigh = "1280";
                    break;
                case R.id.tv_3_resolution:
                    myWide = "960";
                    myHigh = "540";
                    break;
                case R.id.tv_4_resolution:
                    myWide = "1280";
                    myHigh = "720";
                    break;
                case R.id.tv_5_resolution:
                    myWide = "1920";
                    myHigh = "1080";
                    break;
                case R.id.tv_6_resolution:
                    myWide = "480";
                    myHigh = "640";
                    break;
                case R.id.tv_7_resolution:
                    myWide = "640";
                    myHigh = "480";
                    break;
                case R.id.tv_8_resolution:
                    myWide = "320";
                    myHigh = "240";
                    break;
                case R.id.tv_9_resolution:
                    myWide = "160";
                    myHigh = "120";
                    break;
                case R.id.tv_10_resolution:
                    myWide = "1366";
                    myHigh = "768";
                    break;
                case R.id.tv_11_resolution:
                    myWide = "1600";
                    myHigh = "1024";
                    break;
				case R.id.tv_12_resolution:
                    myWide = "800";
                    myHigh = "600";
                    break;
                case R.id.tv_13_resolution:
                    myWide = "720";
                    myHigh = "480";
                    break;
                case R.id.tv_14_resolution:
                    myWide = "480";
                    myHigh = "720";
                    break;
                default:
                    break;
            }
            for (TextView item : listResolutionView) {
                item.setBackgroundResource(R.drawable.wh_back_not_selected);
                item.setTextColor(getColor(R.color.color_not_select));
            }
            tvWH.setText(myWide + "X" + myHigh);
            view.setBackgroundResource(R.drawable.wh_back_selected);
            ((TextView) view).setTextColor(getColor(R.color.color_select));
        }

    }

    /**
     * 码率选择
     */
    List<TextView> listBitView = new ArrayList<>();

    /**
     * All five bitrate cells are clickable, and the last id is the "original" cell, labelled with
     * the probed bitrate.
     */
    private void BITView() {
        TextView textViewBase;
        int[] whInts = new int[]{R.id.tv_1_bitrate, R.id.tv_2_bitrate, R.id.tv_3_bitrate, R.id.tv_4_bitrate, R.id.tv_initial_bitrate};
        textViewBase = findViewById(R.id.tv_initial_bitrate);
        textViewBase.setText(getString(R.string.format_orgin_malv) + "\n" + originalBR + "s");
        for (int tempID : whInts) {
            TextView wh_tv = findViewById(tempID);
            listBitView.add(wh_tv);
            wh_tv.setOnClickListener(new OnBITClickListener());
        }

    }

    /**
     * The presets set kb/s values, and the original cell clears myBR so the source bitrate is
     * kept. The custom cell opens an input dialog and changes the highlight only when OK is
     * pressed, so Cancel leaves the old selection; that is why the shared highlight step below
     * skips it.
     */
    class OnBITClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_1_bitrate:
                    myBR = "1500";
                    tvBitRate.setText(myBR + "kb/s");
                    break;
                case R.id.tv_2_bitrate:
                    myBR = "1000";
                    tvBitRate.setText(myBR + "kb/s");
                    break;
                case R.id.tv_3_bitrate:
                    myBR = "500";
                    tvBitRate.setText(myBR + "kb/s");
                    break;
                case R.id.tv_initial_bitrate:
                    myBR = "";
                    tvBitRate.setText(originalBR + "/s(" + getString(R.string.format_orgin_malv) + ")");
                    break;
                case R.id.tv_4_bitrate:
                    ShowRBEditialog(getString(R.string.format_please_enter_videobitrate), "", new OnEditDialogClickListener() {
                        @Override
                        public void OnDialogOK(String s) {
                            // The typed text goes into the command as it stands.
                            myBR = s;
                            tvBitRate.setText(myBR + "kb/s");
                            hintKeyBoard();
                            for (TextView item : listBitView) {
                                item.setBackgroundResource(R.drawable.wh_back_not_selected);
                                item.setTextColor(getColor(R.color.color_not_select));
                            }
                            view.setBackgroundResource(R.drawable.wh_back_selected);
                            ((TextView) view).setTextColor(getColor(R.color.color_select));
                        }

                        @Override
                        public void OnDialogExit() {
                            hintKeyBoard();
                        }
                    });
                    break;
            }
            if (view.getId() != R.id.tv_4_bitrate) {
                for (TextView item : listBitView) {
                    item.setBackgroundResource(R.drawable.wh_back_not_selected);
                    item.setTextColor(getColor(R.color.color_not_select));
                }
                view.setBackgroundResource(R.drawable.wh_back_selected);
                ((TextView) view).setTextColor(getColor(R.color.color_select));
            }
        }
    }

    /**
     * 帧率选择
     */
    List<TextView> listFPSView = new ArrayList<>();

    /**
     * tv_1_fps is the "original" cell and shows the probed frame rate; all five cells are
     * clickable.
     */
    private void FPSView() {
        TextView textViewBase;
        int[] whInts = new int[]{R.id.tv_1_fps, R.id.tv_2_fps, R.id.tv_3_fps, R.id.tv_4_fps, R.id.tv_5_fps};
        textViewBase = findViewById(R.id.tv_1_fps);
        textViewBase.setText(originalFPS + " (" + getString(R.string.format_orgin) + ")");
        for (int tempID : whInts) {
            TextView wh_tv = findViewById(tempID);
            listFPSView.add(wh_tv);
            wh_tv.setOnClickListener(new OnFPSClickListener());
        }
    }

    /**
     * tv_1 clears myFPS, and the row shows the original rate again. The others set 25, 30, 50 or
     * 60, and the row shows just that number, for example "30".
     */
    class OnFPSClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_1_fps:
                    myFPS = "";
                    tvFrameRate.setText(originalFPS + " (" + getString(R.string.format_orgin_zhenlv) + ")");
                    break;
                case R.id.tv_2_fps:
                    myFPS = "25";
                    break;
                case R.id.tv_3_fps:
                    myFPS = "30";
                    break;
                case R.id.tv_4_fps:
                    myFPS = "50";
                    break;
                case R.id.tv_5_fps:
                    myFPS = "60";
                    break;
            }
            if (view.getId() != R.id.tv_1_fps) {
                tvFrameRate.setText(myFPS);
            }
            for (TextView item : listFPSView) {
                item.setBackgroundResource(R.drawable.wh_back_not_selected);
                item.setTextColor(getColor(R.color.color_not_select));
            }
            view.setBackgroundResource(R.drawable.wh_back_selected);
            ((TextView) view).setTextColor(getColor(R.color.color_select));

        }
    }


    /**
     * The 100 ms delay lets a panel that just became visible be laid out, so the full scroll
     * reaches its bottom.
     */
    public void scrollToBottom() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> sv_v.fullScroll(View.FOCUS_DOWN), 100);
    }

    /**
     * Any resolution, frame rate or bitrate override, or a target other than mp4 or mkv, gives
     * vFormatPro; no format or mp4/mkv alone gives vFormat. For example, avi with no overrides
     * gives vFormatPro, and mp4 with frame rate 30 also gives vFormatPro.
     */
    private int getFunPer() {
        if (!TextUtils.isEmpty(myWide) && !TextUtils.isEmpty(myHigh)) {
            return ApplicationEntrance.APPINFO.vFormatPro;
        }
        if (!TextUtils.isEmpty(myFPS)) {
            return ApplicationEntrance.APPINFO.vFormatPro;
        }
        if (!TextUtils.isEmpty(myBR)) {
            return ApplicationEntrance.APPINFO.vFormatPro;
        }
        if (myType == null) {
            return ApplicationEntrance.APPINFO.vFormat;
        }
        if (myType.equals("mp4") || myType.equals("mkv")) {
            return ApplicationEntrance.APPINFO.vFormat;
        }
        return ApplicationEntrance.APPINFO.vFormatPro;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // When editResumeShow is set, an intro video ad is shown on each start; both runnables
        // passed to it are empty, so neither outcome does anything more here.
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
