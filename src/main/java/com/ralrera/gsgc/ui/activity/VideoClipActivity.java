/*
 * Lets the user pick a time range and a crop box over a playing video, then runs an FFmpeg job
 * that trims and optionally crops it into a new file. initView sets up the player and range slider
 * and, after a delay, lays a DrawBoxView over the player's texture view. initData checks the input
 * off the UI thread, then probes it with FFprobe; the JSON arrives through the global log callback
 * into appendLog, which fills duration and size and starts playback. onRangeChange keeps
 * mStartTime and mEndTime current, and getdsadas maps the box from screen pixels to video pixels
 * and runs the job directly or through payment and ad gating. The global statistics callback feeds
 * the progress dialog and EventBus, and the completion callback moves or deletes the output.
 */
package com.ralrera.gsgc.ui.activity;

import android.content.Intent;
import android.graphics.RectF;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
import com.ralrera.gsgc.videoeditor.util.SystemUtils;
import com.ralrera.gsgc.videoeditor.view.IjkplayerVideoView_TextureView;
import com.ralrera.gsgc.videoeditor.view.VideoPlayerListener;
import com.ralrera.gsgc.view.RangeSeekBar;
import com.ralrera.gsgc.view.VideoRangeSlider;
import com.ralrera.gsgc.widget.DrawBoxView;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTimedText;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class VideoClipActivity extends BaseActivity implements RangeSeekBar.OnRangeChangeListener {
    /**
     * Message code handled by mUiHandler, which calls updateProgress and posts the same code again
     * 100 ms later, so one message keeps the slider's frame marker moving.
     */
    private static final int MSG_UPDATE_PROGRESS= 1;
    /**
     * Total length from the slider; mStartTime and mEndTime are derived from it in the same unit
     * and are passed both to seekTo and to the FFmpeg command.
     */
    private long mTotalTime;
    private long mStartTime;
    private long mEndTime;
    private VideoRangeSlider mVideoRangeSlider;
    private myProgressDialog mProgressDialog;
    private IjkplayerVideoView_TextureView ijkPlayer;
    private String videoPath;
    /**
     * Id returned by FFmpeg.executeAsync for the current clip job; the statistics callback only
     * drives the dialog for this id, and completion sets it to -1.
     */
    private long executionId;
    /**
     * Probed length in milliseconds, set in appendLog; used as the progress base while no range is
     * known and stored in each TranscodeTask.
     */
    private long duration;
    /**
     * Pixel size of the first video stream from the probe; getdsadas scales the on-screen crop box
     * by these to get crop values in video pixels.
     */
    int videoWidth;
    int videoHeight;
    DrawBoxView drawBoxView;
    @BindView(R.id.iv_title_back)
    ImageView iv_title_back;
    @BindView(R.id.rl_video)
    RelativeLayout rl_video;
    /**
     * Base name of the output; the output path is always built as AppInfoConfig.STORE_VIDEO +
     * myName + "." + myType, so every step that creates, moves or deletes it repeats that
     * expression.
     */
    String myName;
    File myFile ;
    /**
     * Activity reference for use inside the many anonymous callbacks.
     */
    VideoClipActivity ins;
    String myType = "mp4";

    @Override
    protected void initView() {
        ins = this;

        setTitle(getString(R.string.format_durring_cut));
        fullScreen(mActivity);
        setTextBlack(true);

        isLoadBanner = true;
        baseLoadAd();

        videoPath = getIntent().getStringExtra("path");

        ijkPlayer = (IjkplayerVideoView_TextureView) findViewById(R.id.ijk_player);

        ijkPlayer.marleft = 100;
        ijkPlayer.marRight = 100;

        ijkPlayer.marTop = 50;
        ijkPlayer.marBottom = 150;

        ijkPlayer.isCrop = true;

        mVideoRangeSlider = (VideoRangeSlider)findViewById(R.id.video_range_slider);
        mVideoRangeSlider.setOnRangeSeekBarChangeListener(this);
        // The slider reads the intent path here, before checkFile may replace videoPath in
        // initData.
        mVideoRangeSlider.setDataSource(videoPath);
        ijkPlayer.setListener(new VideoPlayerListener() {
            @Override
            public void onBufferingUpdate(IMediaPlayer mediaPlayer, int i) {

            }

            @Override
            public void onCompletion(IMediaPlayer mediaPlayer) {
                // At end of playback the player view's own over() handles the finished state.
                ijkPlayer.over();
            }

            @Override
            public boolean onError(IMediaPlayer mediaPlayer, int i, int i1) {
                return false;
            }

            @Override
            public boolean onInfo(IMediaPlayer mediaPlayer, int i, int i1) {
                return false;
            }

            @Override
            public void onPrepared(IMediaPlayer mediaPlayer) {
                // Playback starts as soon as the player is prepared, with no user action.
                mediaPlayer.start();
            }

            @Override
            public void onSeekComplete(IMediaPlayer mediaPlayer) {

            }

            @Override
            public void onTimedText(IMediaPlayer mediaPlayer, IjkTimedText ijkTimedText) {

            }

            @Override
            public void onVideoSizeChanged(IMediaPlayer mediaPlayer, int i, int i1, int i2, int i3) {

            }
        });
        // mEndTime starts at the full length, so clipping without touching the range keeps the
        // whole video.
        mTotalTime = mVideoRangeSlider.getTotalTime();
        mEndTime = mTotalTime;
        // Wait for the player's texture view to be laid out before placing the crop box over it
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A fixed 1.5 s wait; if the texture view is still null after it, no box is
                    // added and getdsadas falls back to the whole frame with no crop.
                    Thread.sleep(1500);
                    if(ijkPlayer != null && ijkPlayer.textureView != null){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                drawBoxView = new DrawBoxView(VideoClipActivity.this);
                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                                ijkPlayer.textureView.getLeft();

                                // Both the drawn rect and the init values start at the texture
                                // view's bounds within rl_video; getdsadas subtracts initleft and
                                // inittop to turn the box position into an offset inside the
                                // video.
                                drawBoxView.setRect(new RectF(ijkPlayer.textureView.getLeft(), ijkPlayer.textureView.getTop(), ijkPlayer.textureView.getRight(), ijkPlayer.textureView.getBottom()));
                                drawBoxView.setInit(ijkPlayer.textureView.getLeft(), ijkPlayer.textureView.getTop(), ijkPlayer.textureView.getRight(), ijkPlayer.textureView.getBottom());
                                drawBoxView.setRectOffset(SystemUtils.dp2px(getBaseContext(),5));
                                drawBoxView.setLayoutParams(params);
                                rl_video.addView(drawBoxView);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    protected void initData() {
        // Name and extension are taken from the intent path, before checkFile runs, so the output
        // keeps the input's file type.
        myFile = new File(videoPath);
        myName = "" + random();
        myName = myName.replaceAll(" ", "");
        myType = CommonUtils.getFileType1(myFile.getName());

        SwipeRefreshLayout srl_refreshList = findViewById(R.id.srl_refreshList);
        // The spinner shows until checkFile finishes; pulling only stops it, and it is disabled
        // once the probe starts.
        srl_refreshList.setRefreshing(true);
        srl_refreshList.setOnRefreshListener(() -> {
            srl_refreshList.setRefreshing(false);
        });
        srl_refreshList.setColorSchemeResources(R.color.color_main);

        // The temp cache directory is emptied each time this screen opens.
        FileUtils.deleteAllInDir(Url.tempCacheDir);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // checkFile runs on this worker thread; an empty result means the probe never
                // starts and the spinner keeps running.
                videoPath = checkFile(videoPath);
                if(!TextUtils.isEmpty(videoPath)){
                    // No UI work is posted once the activity is finishing.
                    if(!isFinishing())
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            srl_refreshList.setRefreshing(false);
                            srl_refreshList.setEnabled(false);
                            getVideoBean(videoPath);
                        }

                    });
                }
            }
        }).start();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    boolean isFirst = true;
    /**
     * Registers the app-wide statistics and log callbacks, then runs FFprobe; the probe's JSON
     * reaches appendLog through the log callback, and both callbacks stay set until onDestroy
     * clears them.
     */
    public void getVideoBean(String getPath) {
        Log.e("TEST","getPath========== " + getPath);
        // Fires for every FFmpeg execution, not only this screen's; each task in the application's
        // work list whose id matches is updated and posted on EventBus.
        Config.enableStatisticsCallback(new StatisticsCallback() {
            @Override
            public void apply(Statistics newStatistics) {
                Log.e("statistics", newStatistics.toString());
                try {
                    long time = newStatistics.getTime();
                    // Progress percent of elapsed encode time against the kept range, or the
                    // probed duration while no range is known.
                    long clipDuration = mEndTime - mStartTime > 0 ? mEndTime - mStartTime : duration;
                    // For example, mStartTime 2000, mEndTime 12000 and time 5000 pass 5000 and
                    // 10000 to getPercent.
                    int videoProgress = CommonUtils.getPercent(time, clipDuration);
                    for (TranscodeTask task:ApplicationEntrance.getInstance().getMyCreationWork()){
                            Log.e("transcodeTask", task.toString());
                            if(task.getExecutionId() == newStatistics.getExecutionId()) {
                                task.setTime(time);
                                EventBus.getDefault().post(task);
                            }
                    }
                    // Only statistics from this screen's own job reach the progress dialog.
                    if (newStatistics.getExecutionId() == executionId) {
                        TranscodeTask transcodeTask = new TranscodeTask(AppInfoConfig.STORE_VIDEO + myName + "."+myType, time, executionId, duration);
                        EventBus.getDefault().post(transcodeTask);

                        // The first report after a start sets the dialog to 0; later ones show the
                        // percent. Completion sets isFirst back to true for the next job.
                        if(isFirst){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if(mProgressDialog != null)
                                        mProgressDialog.setProgress(0);
                                    isFirst = false;
                                }
                            });
                        }else{
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if(mProgressDialog != null)
                                        mProgressDialog.setProgress(videoProgress);
                                }
                            });
                        }
                    }
                } catch (Exception e) {

                }
            }
        });

        // Every log line, from the probe or a clip job, is appended to logText on the UI thread.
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
        // Probe of the video stream only, with the output requested as JSON so appendLog can parse
        // it with Gson; quiet log level keeps ffprobe's own diagnostics out of the log.
        String[] executeVideoWxH = new String[]{
                "-select_streams", "v",
                "-show_entries", "format=duration,size,bit_rate,filename,width,height",
                "-show_streams",
                "-v", "quiet",
                "-of", "csv=p=0",
                "-of", "json",
                "-i", getPath
        };

        FFprobe.execute(executeVideoWxH);
    }

    String logText = "";
    Gson gson = new Gson();
    /**
     * Builds up log text until it forms a whole VideoBean; a read EOF message ends any progress
     * dialog with a failure toast.
     */
    public void appendLog(String message) {
        logText += message;
        if(message.contains("read: unexpected EOF!")){
            if(mProgressDialog != null)
                mProgressDialog.dismiss();
            ApplicationEntrance.showLongToast(getString(R.string.format_conver_failed));
        }
        // The probe output arrives in pieces; parsing only succeeds once the JSON is complete
        try {
            // While the text is still partial Gson throws, the exception is swallowed and logText
            // keeps growing; a successful parse clears the buffer. A duration string of "12.5"
            // becomes 12500 ms.
            VideoBean videoBean = gson.fromJson(logText, VideoBean.class);
            Log.e("TEST", "logMessage=============== " + logText);
            logText = "";
            duration = (long) (Double.parseDouble(videoBean.getFormat().getDuration()) * 1000);
            // Stream 0 is the video stream because the probe selected only video streams.
            videoWidth = videoBean.getStreams().get(0).getWidth();
            videoHeight = videoBean.getStreams().get(0).getHeight();

            ijkPlayer.setVideoPath(videoBean);
        } catch (Exception e) {

        }
    }

    public void getX_Y() {

    }

    /**
     * Marker position is the play fraction, for example 3000 / 12000 gives 0.25.
     */
    private void updateProgress() {
        if (mVideoRangeSlider != null) {
            float f = (float)ijkPlayer.getCurrentPosition()/ (float)ijkPlayer.getDuration();
            mVideoRangeSlider.setFrameProgress(f);
        }
    }

    @OnClick({R.id.btn_clip})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_clip:
                getdsadas(false);
                break;
        }
    }

    /**
     * Builds the trim and crop command from the current range and box; isStartClip true skips the
     * payment and ad checks and runs the job at once.
     */
    public void getdsadas(boolean isStartClip) {

        String cmd = "";
        int x = 0, y = 0, crop_w = videoWidth, crop_h = videoHeight;
        boolean isCrop = true;
        if (drawBoxView != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) drawBoxView.getLayoutParams();
            // Box offset inside the video view in screen pixels, then scaled: a 180 px offset in a
            // 900 px wide view on 1920 px video gives 0.2 × 1920 = 384.
            x = (int) (layoutParams.leftMargin + drawBoxView.mRect.left + 0) - drawBoxView.initleft;
            y = (int) (layoutParams.topMargin + drawBoxView.mRect.top + 0) - drawBoxView.inittop;
            float widthX = ((float) x + 0) / (float) (ijkPlayer.textureView.getWidth());
            float heightY = ((float) y + 0) / (float) (ijkPlayer.textureView.getHeight());
            x = (int) (widthX * videoWidth);
            y = (int) (heightY * videoHeight);

            // Box size scaled the same way: a 450 px wide box in a 900 px view on 1920 px video
            // gives crop_w 960.
            float widthCrop = ((float) (drawBoxView.mRect.right - drawBoxView.mRect.left) + 0) / (float) (ijkPlayer.textureView.getWidth());
            float heightCrop = ((float) (drawBoxView.mRect.bottom - drawBoxView.mRect.top) + 0) / (float) (ijkPlayer.textureView.getHeight());
            crop_w = (int) (widthCrop * videoWidth);
            crop_h = (int) (heightCrop * videoHeight);
        }
        // A box covering the whole frame at the origin means no crop, so the command only trims.
        if(x == 0 && y == 0 && crop_w == videoWidth && crop_h == videoHeight){
            isCrop = false;
        }
        cmd = FFmpegCommand.videoDurationCrop(videoPath, AppInfoConfig.STORE_VIDEO + myName + "."+myType , mStartTime, mEndTime,  crop_w, crop_h, x, y, isCrop);
        int funPer = getFunPer();

        // Runs at once for paid users, when vTrimCrop is 1 and proShowAd is off, when
        // editClickShow is off, or when called back after gating; otherwise falls to the count and
        // ad branch.
        if(GoogleBillHelper.getUserPay() > 0 || (funPer == 1 && !ApplicationEntrance.APPINFO.proShowAd) || !ApplicationEntrance.APPINFO.editClickShow || isStartClip){
            // The output path stays in MyCreationWorks while the job runs; the completion callback
            // removes it.
            ApplicationEntrance.MyCreationWorks.add(AppInfoConfig.STORE_VIDEO + myName + "."+myType);
            executionId = FFmpeg.executeAsync(cmd , new ExecuteCallback() {
                @Override
                public void apply(long executionId, final int returnCode) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String getLog2 = Config.getLastCommandOutput();
                            // Resetting the id stops later statistics from matching this job, and
                            // isFirst is reset for the next run.
                            ins.executionId = -1;
                            isFirst = true;

                                ApplicationEntrance.MyCreationWorks.remove(AppInfoConfig.STORE_VIDEO + myName + "."+myType);

                            // The failure and success handling runs unless the activity is
                            // finishing with a successful result; in that case the else branch
                            // below only deletes the output.
                            if (!ins.isFinishing() || returnCode != 0) {
                                if(mProgressDialog != null){
                                    mProgressDialog.dismiss();
                                }

                                if (returnCode == Config.RETURN_CODE_SUCCESS) {
                                    Log.e("视频转码系列", "Encode completed successfully; playing video.");
                                    // A plain rename is tried first; if it fails, moveFile copies
                                    // with a listener that always allows replacing an existing
                                    // file.
                                    boolean moved = new File(AppInfoConfig.STORE_VIDEO + myName + "."+myType).renameTo(new File(Url.videoTempDir + myName + "."+myType))
                                            || FileUtils.moveFile(new File(AppInfoConfig.STORE_VIDEO + myName + "."+myType), new File(Url.videoTempDir + myName + "."+myType), (src, dest) -> true);
                                    // If neither move works, the result stays at the store path.
                                    final String resultPath = moved ? Url.videoTempDir + myName + "."+myType : AppInfoConfig.STORE_VIDEO + myName + "."+myType;
                                    // If the move succeeded but left a file at the store path, it is
                                    // removed, so only the temp copy remains.
                                    if (moved && new File(AppInfoConfig.STORE_VIDEO + myName + "."+myType).exists()) {
                                        new File(AppInfoConfig.STORE_VIDEO + myName + "."+myType).delete();
                                    }
                                    // The media store is told about the final file so galleries
                                    // list it.
                                    CompatibleUtils.updateMedia(ApplicationEntrance.getInstance(), resultPath);
                                    ApplicationEntrance.getInstance().addMyWorksVideo(resultPath);
                                    showSuccessDialog(new Runnable() {
                                        @Override
                                        public void run() {

                                            Intent myIntent = new Intent(ins,VideoSucceedActivity.class);
                                            myIntent.putExtra("path",resultPath);
                                            myIntent.putExtra(FunPer, funPer);
                                            startActivity(myIntent);
                                            finish();
                                        }
                                    });

                                } else if (returnCode == Config.RETURN_CODE_CANCEL) {
                                    final File file = new File(AppInfoConfig.STORE_VIDEO + myName + "."+myType);
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                    ApplicationEntrance.showLongToast(getString(R.string.format_stop_conver));
                                    Log.e("视频转码系列", "失败 returnCode == " + returnCode);
                                    EventBus.getDefault().post("终止");
                                } else {
                                    final File file = new File(AppInfoConfig.STORE_VIDEO + myName+ "."+myType);
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                    ApplicationEntrance.showLongToast(getString(R.string.format_conver_failed) + " returnCode == " + returnCode);
                                    Log.e("视频转码系列", "失败 returnCode == " + returnCode);
                                }
                            } else {
                                if (new File(AppInfoConfig.STORE_VIDEO + myName + "."+myType).exists()) {
                                    new File(AppInfoConfig.STORE_VIDEO + myName + "."+myType).delete();
                                }
                            }


                        }
                    });
                }
            });

            // The dialog is made after executeAsync returns so it can hold the execution id;
            // statistics that arrive before it exists are skipped by the null checks.
            mProgressDialog = new myProgressDialog(ins,
                    getString(R.string.format_cuting),executionId,true,null);
            mProgressDialog.show();
            // Adds the job to the application's work list, which the statistics callback updates
            // by execution id.
            ApplicationEntrance.getInstance().addMyCreationWork(new TranscodeTask(AppInfoConfig.STORE_VIDEO + myName+ "."+myType, 0, executionId, duration));

        }else {
            // A stored count at least equal to watchAdCount is spent and the clip starts without
            // an ad.
            if(SPUtils.getCount() >= ApplicationEntrance.APPINFO.watchAdCount){
                SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                getdsadas(true);
            }else{
                // Type 2 shows a pay dialog and starts only after a rewarded video pays out; type
                // 1 starts at once and deducts when the reward arrives; type 0 shows an
                // interstitial and starts at once; other types start nothing.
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
                            }, ins);
                        }
                    }, TranscodeActivity.edit_file);
                }else if(ApplicationEntrance.APPINFO.editClickAdType == 1){
                    ApplicationEntrance.showLongToast("File editing, please wait......");
                    manager.showRewardedVideo(new onCustomEarned() {
                        @Override
                        public void onCustomEarnedReward() {
                            SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                        }
                    }, ins);
                    getdsadas(true);
                }else if(ApplicationEntrance.APPINFO.editClickAdType == 0){
                    ApplicationEntrance.showLongToast("File editing, please wait......");
                    manager2.showInterstitial(ins);
                    getdsadas(true);
                }
            }
        }
    }

    /**
     * This value is also passed to the success screen under the FunPer key.
     */
    private int getFunPer() {
        return  ApplicationEntrance.APPINFO.vTrimCrop;
    }

    private static String getSavePath() {
        return Environment.getExternalStorageDirectory().getPath() + "/VideoEditor/out.mp4";
    }


    @Override
    public void onKeyDown(int what) {
        if (ijkPlayer != null) {
            ijkPlayer.pause();
        }

    }

    @Override
    public void onKeyUp(int which, int KeyEvent, int keyEvent) {

    }

    @Override
    public void onRangeChange(RangeSeekBar view, int isMin, int minValue, int maxValue) {
        // Slider percentages become times: with total 60000, min 10 and max 50 give 6000 and
        // 30000, a 24000 span, and the player seeks to 6000.
        mStartTime = (long) (mTotalTime * (minValue / 100f));
        mEndTime = (long) (mTotalTime * (maxValue / 100f));
        long duration = mEndTime - mStartTime;
        mVideoRangeSlider.setStartTime(mStartTime);
        mVideoRangeSlider.setEndTime(mEndTime);
        mVideoRangeSlider.setDuration(duration);
        if(ijkPlayer != null)
        ijkPlayer.seekTo((int) mStartTime);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the app-wide FFmpeg callbacks so they no longer call into this activity after it
        // is gone.
        Config.enableStatisticsCallback(null);
        Config.enableLogCallback(null);
        if(ijkPlayer != null){
            ijkPlayer.stop();
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_video_clip;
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
        // When editResumeShow is on, an intro video ad is shown on every start; both its callbacks
        // do nothing.
        if(ApplicationEntrance.APPINFO.editResumeShow){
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

    /**
     * Handler bound to the main looper it is created on; it reposts MSG_UPDATE_PROGRESS each time
     * it handles it.
     */
    private Handler mUiHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            if (msg.what == MSG_UPDATE_PROGRESS) {
                updateProgress();
                mUiHandler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, 100);
            }
        }
    };
}
