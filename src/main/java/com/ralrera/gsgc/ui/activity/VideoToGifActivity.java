/*
 * Converts a chosen time range and crop area of a video into a GIF with FFmpeg, then hands the
 * result to a success screen. initView sets up the frame-rate and size choices, the player, the
 * range slider and, after a delay, the crop box; initData checks the file on a worker thread and
 * then calls getVideoBean. getVideoBean runs FFprobe, whose JSON arrives through the log callback
 * into appendLog, which fills in duration and size. The clip button calls getdsadas, which maps
 * the crop box to source pixels, may pass the user through a reward or pay gate, and starts an
 * async FFmpeg session. Progress then flows through the statistics callback, and the completion
 * callback moves or deletes the output. The range fields, executionId, isFirst and myName are
 * shared across these steps.
 */
package com.ralrera.gsgc.ui.activity;

import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.FFprobeKit;
import com.arthenica.ffmpegkit.LogCallback;
import com.arthenica.ffmpegkit.ReturnCode;
import com.arthenica.ffmpegkit.Statistics;
import com.arthenica.ffmpegkit.StatisticsCallback;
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
import com.ralrera.gsgc.videoeditor.util.SystemUtils;
import com.ralrera.gsgc.videoeditor.view.IjkplayerVideoView_TextureView;
import com.ralrera.gsgc.videoeditor.view.VideoPlayerListener;
import com.ralrera.gsgc.view.RangeSeekBar;
import com.ralrera.gsgc.view.VideoRangeSlider;
import com.ralrera.gsgc.widget.DrawBoxView;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTimedText;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class VideoToGifActivity extends BaseActivity implements RangeSeekBar.OnRangeChangeListener {
    /**
     * Each handled message refreshes the slider's frame marker and re-posts itself after 100 ms,
     * so once a first message is sent the loop runs until its messages are removed.
     */
    private static final int MSG_UPDATE_PROGRESS = 1;
    /**
     * Set to this in initView; the FFmpeg completion callback reaches fields and starts activities
     * through it.
     */
    VideoToGifActivity ins;
    File myFile;
    /**
     * Base name of the output, set in initData from random() with spaces stripped; the output path
     * is always STORE_VIDEO + myName + "." + myType.
     */
    String myName;
    String myType = "gif";
    /**
     * True means the next statistics update for this activity's session sets the dialog to 0
     * instead of the computed percent; the completion callback sets it back to true for the next
     * run.
     */
    boolean isFirst = true;
    boolean backShowInter;
    private Handler mUiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UPDATE_PROGRESS:
                    updateProgress();
                    mUiHandler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, 100);
                    break;
            }
        }
    };
    /**
     * duration is the source length in ms from FFprobe; mStartTime and mEndTime are the selected
     * range in ms from onRangeChange; mTotalTime is the slider's total, which the range
     * percentages scale.
     */
    private long duration,
            mStartTime,
            mEndTime,
            mTotalTime;
    @BindView(R.id.rl_video)
    RelativeLayout rl_video;
    /**
     * Pixel size of the first probed stream; getdsadas uses it to map the on-screen crop box to
     * source pixels.
     */
    int videoWidth, videoHeight;
    /**
     * Processing handle
     */
    private long executionId;
    @BindView(R.id.scale240)
    RadioButton scale240;
    @BindView(R.id.scale320)
    RadioButton scale320;
    @BindView(R.id.scale400)
    RadioButton scale400;
    @BindView(R.id.fps5)

    RadioButton fps5;

    @BindView(R.id.fps10)

    RadioButton fps10;

    @BindView(R.id.fps15)
    RadioButton fps515;

    @BindView(R.id.gifScale)
    RadioGroup gifScale;


    @BindView(R.id.giffps)
    RadioGroup giffps;
    /**
     * Created on the UI thread about 1.5 s after initView and null until then; while it is null,
     * getdsadas converts the full frame.
     */
    DrawBoxView drawBoxView;
    /**
     * video path
     */
    private String videoPath;
    private VideoRangeSlider mVideoRangeSlider;
    private myProgressDialog mProgressDialog;
    private IjkplayerVideoView_TextureView ijkPlayer;
    /**
     * Passed as text to FFmpegCommand; "5" and "240" are the defaults, and higher values are only
     * kept when getUserPay() is 2 or more.
     */
    String fpsStr = "5";
    String scaleStr = "240";
    @BindView(R.id.iv_title_back)
    ImageView iv_title_back;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_video_gif;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A config flag decides whether an interstitial is shown as soon as the screen opens.
        if (ApplicationEntrance.APPINFO.newEditResumeShow) {
            manager2.showInterstitial(this, false);
        }
    }

    @Override
    protected void initView() {
        backShowInter = true;
        ins = this;
        setTitle("ToGif");
        fullScreen(mActivity);
        setTextBlack(true);

        isLoadBanner = true;
        baseLoadAd();

        // For 10 or 15 fps with a pay level below 2, checking fps5 fires this listener again with
        // R.id.fps5, so fpsStr ends up "5" before the pay dialog appears.
        giffps.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {

            switch (checkedId) {
            case R.id.fps5:
            fpsStr = "5";
            break;
            case R.id.fps10:
                if(GoogleBillHelper.getUserPay() >= 2){
                    fpsStr = "10";
                }else {
                    fps5.setChecked(true);
                    showPayDialog(3, null,"");
                }
            break;
            case R.id.fps15:
                if(GoogleBillHelper.getUserPay() >= 2){
                    fpsStr = "15";
                }else {
                    fps5.setChecked(true);
                    showPayDialog(3, null,"");
                }
            break;

            default:
            break;
        }
                }
        });

        // Same gate as the frame rate: 320 or 400 needs a pay level of 2 or more, and otherwise
        // checking scale240 re-enters this listener and sets scaleStr back to "240".
        gifScale.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {

            switch (checkedId) {
            case R.id.scale240:
            scaleStr = "240";
            break;
            case R.id.scale320:
                if(GoogleBillHelper.getUserPay() >= 2){
                    scaleStr = "320";
                }else {
                    scale240.setChecked(true);
                    showPayDialog(3, null,"");
                }
            break;
            case R.id.scale400:
                if(GoogleBillHelper.getUserPay() >= 2){
                    scaleStr = "400";
                }else {
                    scale240.setChecked(true);
                    showPayDialog(3, null,"");
                }
            break;

            default:
            break;
        }
                }
        });

        // Taken straight from the intent; initData replaces it with the result of checkFile before
        // any probing.
        videoPath = getIntent().getStringExtra("path");
        ijkPlayer = findViewById(R.id.ijk_player);
        ijkPlayer.marleft = 100;
        ijkPlayer.marRight = 100;
        ijkPlayer.marTop = 50;
        ijkPlayer.marBottom = 150;
        ijkPlayer.isCrop = true;


        mVideoRangeSlider = findViewById(R.id.video_range_slider);
        // Range changes come back to onRangeChange, which sets mStartTime and mEndTime.
        mVideoRangeSlider.setOnRangeSeekBarChangeListener(this);
        mVideoRangeSlider.setDataSource(videoPath);

        ijkPlayer.setListener(new VideoPlayerListener() {
            @Override
            public void onBufferingUpdate(IMediaPlayer mp, int percent) {

            }

            @Override
            public void onTimedText(IMediaPlayer mp, IjkTimedText text) {

            }

            @Override
            public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {

            }

            @Override
            public void onPrepared(IMediaPlayer mp) {

            }

            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                return false;
            }

            @Override
            public void onSeekComplete(IMediaPlayer mp) {

            }

            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                return false;
            }

            @Override
            public void onCompletion(IMediaPlayer mp) {
                ijkPlayer.over();
            }
        });


        // Before any drag the range is the slider's whole total; if that total is 0, the
        // statistics callback falls back to the probed duration because mEndTime is not greater
        // than mStartTime.
        mTotalTime = mEndTime = mVideoRangeSlider.getTotalTime();


        // The worker waits 1.5 s so the texture view has been laid out before its bounds are read.
        // If the player or its texture view is still null, the crop box is never added.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1500);
                    if(ijkPlayer == null || ijkPlayer.textureView == null){
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            drawBoxView = new DrawBoxView(VideoToGifActivity.this);
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);

                            // Both the current rect and the initial position come from the texture
                            // view bounds; getdsadas subtracts the initial left and top so crop
                            // offsets are measured from the video's top-left corner.
                            drawBoxView.setRect(new RectF(ijkPlayer.textureView.getLeft(), ijkPlayer.textureView.getTop(), ijkPlayer.textureView.getRight(), ijkPlayer.textureView.getBottom()));
                            drawBoxView.setInit(ijkPlayer.textureView.getLeft(), ijkPlayer.textureView.getTop(), ijkPlayer.textureView.getRight(), ijkPlayer.textureView.getBottom());

                            drawBoxView.setRectOffset(SystemUtils.dp2px(getBaseContext(), 5));
                            drawBoxView.setLayoutParams(params);
                            rl_video.addView(drawBoxView);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    String logBuffer = "";
    Gson gson = new Gson();

    @Override
    protected void initData() {
        myFile = new File(videoPath);
        // Spaces are removed so the output path contains none.
        myName = "" + random();
        myName = myName.replaceAll(" ", "");
        myType = "gif";


        SwipeRefreshLayout srl_refreshList = findViewById(R.id.srl_refreshList);
        // The spinner shows while the file is checked; a manual pull only stops it.
        srl_refreshList.setRefreshing(true);
        srl_refreshList.setOnRefreshListener(() -> {
            srl_refreshList.setRefreshing(false);
        });
        srl_refreshList.setColorSchemeResources(R.color.color_main);
        // Clears the temporary cache directory before a new conversion starts.
        FileUtils.deleteAllInDir(Url.tempCacheDir);

        new Thread(new Runnable() {
            @Override
            public void run() {
                // An empty checked path, or a finishing activity, ends loading here, and the
                // spinner keeps running.
                videoPath = checkFile(videoPath);
                if (TextUtils.isEmpty(videoPath) || isFinishing()) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        srl_refreshList.setRefreshing(false);
                        srl_refreshList.setEnabled(false);
                        // Runs on the UI thread, after the spinner is stopped and pull-to-refresh
                        // is disabled.
                        getVideoBean(videoPath);
                    }
                });
            }
        }).start();


    }

    /**
     * Registers the statistics and log callbacks and then runs FFprobe on the given path. The
     * callbacks are global FFmpegKit settings, so they replace earlier ones and stay active for
     * later FFmpeg sessions until onDestroy clears them. The probe's JSON reaches appendLog
     * through the log callback.
     */
    public void getVideoBean(String path) {
        Log.e("TEST", "getPath========== " + path);
        FFmpegKitConfig.enableStatisticsCallback(new StatisticsCallback() {
            @Override
            public void apply(Statistics statistics) {
                Log.e("statistics", statistics.toString());

                try {
                    // Worked example: with a range of 2000 to 8000 ms, the denominator is 6000, so
                    // a session time of 3000 ms is measured against 6000.
                    long time = (long) statistics.getTime();
                    // The percentage is taken against the selected range, or the full source
                    // when no range is set (the command then converts all of it).
                    int p = CommonUtils.getPercent(time, mEndTime > mStartTime ? mEndTime - mStartTime : duration);
                    // Every task in the shared creation list whose execution id matches this
                    // session gets the new time and is posted on EventBus, so other screens can
                    // follow any conversion.
                    List<TranscodeTask> list = ApplicationEntrance.getInstance().getMyCreationWork();
                    for (TranscodeTask transcodeTask : list) {
                        Log.e("transcodeTask", transcodeTask.toString());
                        if (transcodeTask.getExecutionId() == statistics.getSessionId()) {
                            transcodeTask.setTime(time);
                            EventBus.getDefault().post(transcodeTask);
                        }
                    }
                    // Only this activity's current session posts a fresh task and moves the
                    // progress dialog.
                    if (statistics.getSessionId() == executionId) {

                        EventBus.getDefault().post(new TranscodeTask(AppInfoConfig.STORE_VIDEO + myName + "." + myType,
                                time, executionId, duration));
                        if (isFirst) {
                            // The first update of a run shows 0, and later updates show the
                            // computed percent; the dialog is null-checked because the first
                            // statistics can arrive before it is created.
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
                                        mProgressDialog.setProgress(p);
                                    }
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                }
            }
        });

        // Log messages are passed to appendLog on the UI thread, so the shared logBuffer is only
        // touched there.
        FFmpegKitConfig.enableLogCallback(new LogCallback() {
            @Override
            public void apply(com.arthenica.ffmpegkit.Log log) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        appendLog(log.getMessage());
                    }
                });
            }
        });

        // The path is wrapped in quotes so a path with spaces stays a single argument.
        FFprobeKit.execute(" -select_streams v -show_entries format=duration,size,bit_rate,filename,width,height "
                + "-show_streams "
                + "-v quiet -of csv=\"p=0\" -of json "
                + "-i "
                + "\"" + path + "\"");
    }


    /**
     * Each log message is appended to logBuffer, and a JSON parse is tried after each one. While
     * the text is incomplete, parsing throws, the exception is swallowed and the buffer is kept;
     * once it parses, the buffer is cleared and the probe values are stored.
     */
    public void appendLog(String message) {
        logBuffer += message;

        // This FFmpeg log text dismisses the dialog and shows the failure toast, wherever in the
        // buffer it appears.
        if (message.contains("read: unexpected EOF!")) {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
            ApplicationEntrance.showLongToast(getString(R.string.format_conver_failed));
        }


        try {

            VideoBean videoBean = gson.fromJson(logBuffer, VideoBean.class);
            Log.e("TEST", "logMessage=============== " + logBuffer);
            logBuffer = "";
            // FFprobe gives the duration in seconds as text, for example "12.5", which becomes
            // 12500 ms.
            duration = (long) (Double.parseDouble(videoBean.getFormat().getDuration()) * 1000);
            // Stream 0 is used because the probe selects video streams only.
            videoWidth = videoBean.getStreams().get(0).getWidth();
            videoHeight = videoBean.getStreams().get(0).getHeight();
            ijkPlayer.setVideoPath(videoBean);
        } catch (Exception e) {

        }

    }

    private void updateProgress() {
        if (mVideoRangeSlider != null) {
            // The marker is the fraction of playback done, for example 3000 of 12000 ms gives
            // 0.25.
            mVideoRangeSlider.setFrameProgress((float) ijkPlayer.getCurrentPosition() / ijkPlayer.getDuration());
        }
    }


    public void getX_Y() {
    }


    /**
     * Builds the crop-and-convert command and then either starts it or sends the user through the
     * reward or pay gate first. A true isShowDialog means the gate was already passed, and every
     * retry from the gate calls back here with true.
     */
    public void getdsadas(boolean isShowDialog) {


        int outputX = 0;
        int outputY = 0;
        int outputWidth = videoWidth;
        int outputHeight = videoHeight;
        // Without a crop box, the output stays at 0,0 with the full probed size.
        if (drawBoxView != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) drawBoxView.getLayoutParams();

            // 计算出裁剪框左上角相对于视频画面的像素点位置
            int left = (int) (layoutParams.leftMargin + drawBoxView.mRect.left + 0F) - drawBoxView.initleft;

            int top = (int) (layoutParams.topMargin + drawBoxView.mRect.top + 0F) - drawBoxView.inittop;

            // 当前裁剪框左上角在视频画面中的位置百分比
            float percentageX = (left + 0F) / ijkPlayer.textureView.getWidth();
            float percentageY = (top + 0F) / ijkPlayer.textureView.getHeight();

            // 相对于原始视频，左上角位置
            outputX = (int) (percentageX * videoWidth);
            outputY = (int) (percentageY * videoHeight);
            // 新视频的宽度高度
            float newVideoWidthPer = (drawBoxView.mRect.right - drawBoxView.mRect.left + 0F) / ijkPlayer.textureView.getWidth();
            float newVideoHeightPer = (drawBoxView.mRect.bottom - drawBoxView.mRect.top + 0F) / ijkPlayer.textureView.getHeight();

            outputWidth = (int) (newVideoWidthPer * videoWidth);
            outputHeight = (int) (newVideoHeightPer * videoHeight);


        }


        String command;
        // Only an unmoved, full-size box passes false as the last argument; any offset or smaller
        // size passes true.
        if (outputX == 0 && outputY == 0 && outputWidth == videoWidth && outputHeight == videoHeight) {
            command = FFmpegCommand.videoDurationCropToGif(videoPath,
                    AppInfoConfig.STORE_VIDEO + myName + ".gif", mStartTime, mEndTime,
                    outputWidth, outputHeight, outputX, outputY,
                    fpsStr, scaleStr, false);
        } else {

            command = FFmpegCommand.videoDurationCropToGif(videoPath,
                    AppInfoConfig.STORE_VIDEO + myName + ".gif", mStartTime, mEndTime,
                    outputWidth, outputHeight, outputX, outputY,
                    fpsStr, scaleStr, true);
        }
        // Read from the config value vTrimCrop; it is used in the gate below and passed to the
        // result screen.
        int funPer = getFunPer();
        // The gate only applies to a user with pay level 0 or below when editClickShow is on, the
        // call has not passed the gate yet, and funPer is not 1 or proShowAd is set. Otherwise the
        // conversion starts at once.
        if (GoogleBillHelper.getUserPay() <= 0 && (funPer != 1 || ApplicationEntrance.APPINFO.proShowAd) && ApplicationEntrance.APPINFO.editClickShow && !isShowDialog) {
            // Saved credits pay for the run: with a count of 3 and watchAdCount 2, the count drops
            // to 1 and the conversion starts without an ad.
            if (SPUtils.getCount() >= ApplicationEntrance.APPINFO.watchAdCount) {
                SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                getdsadas(true);
            } else {
                if (ApplicationEntrance.APPINFO.editClickAdType == 2) {
                    // Type 2 converts only after a rewarded video earns its reward, which also
                    // takes watchAdCount off the stored count.
                    showPayDialog(3, new Runnable() {
                        @Override
                        public void run() {
                            manager2.showRewardedVideo(new onCustomEarned() {
                                @Override
                                public void onCustomEarnedReward() {
                                    SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                                    getdsadas(true);
                                }
                            }, VideoToGifActivity.this);
                        }
                    }, TranscodeActivity.edit_file);
                } else if (ApplicationEntrance.APPINFO.editClickAdType == 1) {
                    ApplicationEntrance.showLongToast("File editing, please wait......");

                    // Type 1 shows the rewarded video but starts the conversion right away; the
                    // reward only lowers the stored count.
                    manager.showRewardedVideo(new onCustomEarned() {
                        @Override
                        public void onCustomEarnedReward() {
                            SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);

                        }
                    }, this);


                    getdsadas(true);

                } else if (ApplicationEntrance.APPINFO.editClickAdType == 0) {
                    // Type 0 converts straight away; any other type does nothing.
                    getdsadas(true);
                }


            }
        } else {
            // The output path is listed as in progress before the session starts, and the
            // completion callback removes it.
            ApplicationEntrance.MyCreationWorks.add(AppInfoConfig.STORE_VIDEO + myName + "." + myType);
            // The async session id becomes executionId, which the statistics callback compares
            // against. The completion callback runs off the UI thread, so its work is posted to
            // the UI thread.
            executionId = FFmpegKit.executeAsync(command,
                    new FFmpegSessionCompleteCallback() {
                        @Override
                        public void apply(FFmpegSession session) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    FFmpegKitConfig.getLastSession().getLogsAsString();
                                    // Reset so late statistics no longer match this activity and
                                    // the next run starts its dialog at 0.
                                    ins.executionId = -1;
                                    isFirst = true;
                                    // The output path leaves the in-progress list for every
                                    // return code.
                                    ApplicationEntrance.MyCreationWorks.remove(AppInfoConfig.STORE_VIDEO + myName + "." + myType);


                                    // If the screen is already finishing, a successful output is
                                    // deleted instead of kept. A failed or cancelled run takes the
                                    // else branch even while finishing.
                                    if (ins.isFinishing() && ReturnCode.isSuccess(session.getReturnCode())) {
                                        File file = new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType);
                                        if (file.exists()) {
                                            file.delete();
                                        }

                                    } else {
                                        //处理UI
                                        if (mProgressDialog != null) {
                                            mProgressDialog.dismiss();
                                        }
                                        if (ReturnCode.isSuccess(session.getReturnCode())) {
                                            Log.e("视频转码系列", "Encode completed successfully; playing video.");

                                            // On success the output moves from STORE_VIDEO to
                                            // videoTempDir. If a file is still at the old path
                                            // once the moved copy exists, it is deleted.
                                            File file = new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType);
                                            File dstFile = new File(Url.videoTempDir + myName + "." + myType);
                                            // A plain rename is tried first, and a copy-style move
                                            // whose replace listener always returns true is the
                                            // fallback; resultPath points to the new location only
                                            // when one of them worked.
                                            final boolean moved = file.renameTo(dstFile)
                                                    || FileUtils.moveFile(file, dstFile, (src, dest) -> true);
                                            final String resultPath = (moved ? dstFile : file).getPath();

                                            file = new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType);
                                            if (file.exists() && dstFile.exists()) {
                                                file.delete();
                                            }
                                            // The media scan and the works list both get the final
                                            // path.
                                            CompatibleUtils.updateMedia(ApplicationEntrance.getInstance(), resultPath);
                                            ApplicationEntrance.getInstance().addMyWorksVideo(resultPath);

                                            // The result screen gets the path the result ends up at
                                            // and funPer.
                                            showSuccessDialog(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Intent intent = new Intent(ins, VideoSucceedActivity.class);
                                                    intent.putExtra("path", resultPath);
                                                    intent.putExtra(FunPer, funPer);
                                                    startActivity(intent);
                                                    finish();
                                                    // A config flag decides whether an interstitial
                                                    // follows the hand-off to the result screen.
                                                    if (ApplicationEntrance.APPINFO.newSaveShow) {
                                                        manager2.showInterstitial(VideoToGifActivity.this, false);
                                                    }
                                                }
                                            });


                                        } else if (ReturnCode.isCancel(session.getReturnCode())) {
                                            // CANCEL
                                            File file = new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType);
                                            // A cancelled run deletes any partial output, then
                                            // posts a string on EventBus for listeners of the
                                            // stop.
                                            if (file.exists()) {
                                                file.delete();
                                            }
                                            ApplicationEntrance.showLongToast(getString(R.string.format_stop_conver));
                                            EventBus.getDefault().post("终止");
                                        } else {
                                            // FAILURE
                                            File file = new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType);
                                            if (file.exists()) {
                                                file.delete();
                                            }
                                            // The toast includes the return code, so different
                                            // failures can be told apart.
                                            ApplicationEntrance.showLongToast(getString(R.string.format_conver_failed) + " returnCode == " + session.getReturnCode());
                                        }
                                    }
                                }
                            });

                        }
                    }).getSessionId();
            // The dialog is made after the session starts so it can receive the session id.
            mProgressDialog = new myProgressDialog(ins, getString(R.string.format_cuting), executionId, true, null);
            mProgressDialog.show();
            // The task is added with time 0 so the statistics loop can find it by id and update
            // it.
            ApplicationEntrance.getInstance().addMyCreationWork(new TranscodeTask(AppInfoConfig.STORE_VIDEO + myName + "." + myType,
                    0, executionId, duration));


        }

    }


    @Override
    protected void onRewardCancel() {

    }

    @OnClick({R.id.btn_clip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_clip:
                // A click always starts with the gate not yet passed.
                getdsadas(false);
                break;
        }
    }


    private static String getSavePath() {
        // Builds a fixed file path under the external storage root.
        return Environment.getExternalStorageDirectory().getPath() + "/VideoEditor/out.mp4";
    }


    @Override
    public void onKeyUp(int keyCode, int repeatCount, int flags) {

    }

    @Override
    public void onKeyDown(int keyCode) {
        // Any key press pauses playback.
        if (ijkPlayer != null) {
            ijkPlayer.pause();
        }
    }

    @Override
    public void onRangeChange(RangeSeekBar view, int index, int leftValue, int rightValue) {
        // Slider values are percentages of mTotalTime: with 20000 ms total, 25 and 75 give 5000
        // and 15000 ms, a 10000 ms range.
        mStartTime = (long) (mTotalTime * ((float) leftValue / 100));
        mEndTime = (long) (mTotalTime * ((float) rightValue / 100));
        // This local value shadows the duration field, so the probed duration is left unchanged.
        long duration = mEndTime - mStartTime;

        mVideoRangeSlider.setStartTime(mStartTime);
        mVideoRangeSlider.setEndTime(mEndTime);
        mVideoRangeSlider.setDuration(duration);


        if (ijkPlayer != null) {
            // Playback jumps to the new start so the preview matches the range.
            ijkPlayer.seekTo((int) mStartTime);
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The global callbacks are cleared so later sessions no longer call into this activity. A
        // running conversion is not stopped here; its completion callback checks isFinishing.
        FFmpegKitConfig.enableStatisticsCallback(null);
        FFmpegKitConfig.enableLogCallback(null);
        if (ijkPlayer != null) {
            ijkPlayer.stop();
        }
    }

    @Override
    protected void onInterstitialAdLoad() {
    }

    private int getFunPer() {

        // Returns the config value vTrimCrop; getdsadas compares it with 1 and passes it to the
        // result screen.
        return ApplicationEntrance.APPINFO.vTrimCrop;
    }


    @Override
    protected void onStart() {
        super.onStart();
    }
}
