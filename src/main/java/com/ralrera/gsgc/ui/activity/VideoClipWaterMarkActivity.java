/*
 * Lets the user trim a video and place image stickers on it as watermarks, then runs one FFmpeg
 * command that crops the chosen time range and overlays each sticker. initView sets up the player
 * and the trim slider. initData probes the file on a background thread, and the FFprobe JSON
 * arrives through the global log callback into appendLog, which yields the duration and frame
 * size. Picked images go through onActivityResult, resetBitmap and addImageStickerView into the
 * shared bitmaps/mViews state. startwatermark maps each sticker from screen pixels to video pixels
 * into the string/x/y arrays, which getdsadas feeds to FFmpeg after the ad/payment gate, with
 * progress coming back through the statistics callback.
 */
package com.ralrera.gsgc.ui.activity;

import static com.arthenica.mobileffmpeg.Config.RETURN_CODE_CANCEL;
import static com.arthenica.mobileffmpeg.Config.RETURN_CODE_SUCCESS;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.OnClick;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.arthenica.mobileffmpeg.FFprobe;
import com.arthenica.mobileffmpeg.LogCallback;
import com.arthenica.mobileffmpeg.LogMessage;
import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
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
import com.ralrera.gsgc.utils.FileUtils;
import com.ralrera.gsgc.utils.ImageUtils;
import com.ralrera.gsgc.utils.SPUtils;
import com.ralrera.gsgc.videoeditor.view.IjkplayerVideoView_TextureView;
import com.ralrera.gsgc.videoeditor.view.VideoPlayerListener;
import com.ralrera.gsgc.view.RangeSeekBar;
import com.ralrera.gsgc.view.VideoRangeSlider;
import com.ralrera.gsgc.widget.StickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTimedText;
import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * The range listener is what turns slider moves into mStartTime/mEndTime, which both the FFmpeg
 * command and the progress denominator read.
 */
public class VideoClipWaterMarkActivity extends BaseActivity implements RangeSeekBar.OnRangeChangeListener {

    private myProgressDialog mProgressDialog;
    private VideoRangeSlider mVideoRangeSlider;
    private IjkplayerVideoView_TextureView ijkPlayer;
    /**
     * Trim bounds in the unit returned by mVideoRangeSlider.getTotalTime(); mEndTime starts equal
     * to mTotalTime, so an untouched slider keeps the whole clip.
     */
    private long mTotalTime, mStartTime, mEndTime;
    VideoClipWaterMarkActivity activityInstance;
    /**
     * Id returned by FFmpeg.executeAsync for the running job; the statistics callback matches
     * reports against it, and it is set to -1 when the job ends so later reports no longer match.
     */
    private long executionId;
    /**
     * Milliseconds, parsed from the ffprobe format duration; used as the progress denominator when
     * the trim range is zero or negative.
     */
    private long duration;//视频总时长
    private static final int MSG_UPDATE_PROGRESS = 1;
    private String videoPath;
    String myName;
    String myType = "mp4";
    File myFile;
    FrameLayout rl_video;
    /**
     * play_x/play_y/play_width/play_height describe the player's texture view in screen pixels;
     * zero width or height means it has not been measured yet and disables scaling in
     * startwatermark.
     */
    int play_width;
    int play_height;
    float play_x;
    float play_y;
    /**
     * Pixel size of the last picked image, written by the Glide callback in onActivityResult and
     * read by resetBitmap on its own thread.
     */
    long hei;
    long wid;
    ImageView image_scale;
    /**
     * True until the first statistics report of a run, which sets the dialog to 0 instead of a
     * computed percent; reset to true when the run completes.
     */
    boolean isFirst = true;
    @Override
    protected int getLayoutID() {
        return R.layout.activity_video_watermark;
    }

    /**
     * Created on the main thread, so handleMessage runs there; each MSG_UPDATE_PROGRESS
     * reschedules another one 100 ms later, forming a repeating slider update loop, and initData
     * also uses this handler for delayed layout reads.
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

    @Override
    protected void onRewardCancel() {

    }

    @Override
    protected void onInterstitialAdLoad() {

    }

    @Override
    protected void initView() {
        // Kept so the anonymous callbacks below can reach the activity.
        activityInstance = this;
        // Empties the directory that startwatermark writes watertempN.png files into, so files
        // from an earlier session cannot be picked up.
        FileUtils.deleteDirChildFile(new File(Url.watermarkDir));
        setTitle("WaterMark");
        rl_video = (FrameLayout) findViewById(R.id.rl_video);
        image_scale = findViewById(R.id.image_scale);

        // rightText may be absent from the layout; when present, it becomes the button that opens
        // the image picker.
        if(rightText!=null){
            rightText.setBackgroundResource(R.mipmap.importpic);
            rightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VideoClipWaterMarkActivity.this.choosePic();
                }
            });
        }
        fullScreen(mActivity);
        setTextBlack(true);
        isLoadBanner = true;
        baseLoadAd();
        // Source video path; initData replaces it with the result of checkFile before probing.
        videoPath = getIntent().getStringExtra("path");
        ijkPlayer = (IjkplayerVideoView_TextureView) findViewById(R.id.ijk_player);
        mVideoRangeSlider = (VideoRangeSlider) findViewById(R.id.video_range_slider);
        // Range changes go to onRangeChange, and the data source is what getTotalTime() at the end
        // of this method reads from.
        mVideoRangeSlider.setOnRangeSeekBarChangeListener(this);
        mVideoRangeSlider.setDataSource(videoPath);
        // The player starts as soon as it is prepared; returning false from onError and onInfo
        // leaves those events unconsumed.
        ijkPlayer.setListener(new VideoPlayerListener() {
            @Override
            public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
            }

            @Override
            public void onCompletion(IMediaPlayer mp) {
                ijkPlayer.over();
            }

            @Override
            public void onPrepared(IMediaPlayer mp) {
                mp.start();
            }

            @Override
            public void onBufferingUpdate(IMediaPlayer mp, int percent) {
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
            public void onTimedText(IMediaPlayer mp, IjkTimedText text) {
            }
        });

        // If the slider reports 0 here, the trim range is empty, and progress falls back to
        // duration until the user moves the slider.
        mEndTime = mTotalTime = mVideoRangeSlider.getTotalTime();
    }

    @Override
    protected void initData() {
        // The output name comes from random() with spaces stripped, and the extension is copied
        // from the input, so the output keeps the input's container type; the output path
        // STORE_VIDEO + myName + "." + myType is rebuilt wherever it is needed.
        myFile = new File(videoPath);
        myName = "" + random();
        myName=myName.replaceAll(" ","");
        myType = CommonUtils.getFileType1(myFile.getName());
        SwipeRefreshLayout srl_refreshList = (SwipeRefreshLayout) findViewById(R.id.srl_refreshList);
        // The spinner shows while probing; a pull gesture only hides it, and it is disabled once
        // the probe finishes.
        srl_refreshList.setRefreshing(true);
        srl_refreshList.setOnRefreshListener(() -> srl_refreshList.setRefreshing(false));
        srl_refreshList.setColorSchemeResources(R.color.color_main);

        //清空缓存
        com.blankj.utilcode.util.FileUtils.deleteAllInDir(Url.tempCacheDir);

        // checkFile and FFprobe block, so they run off the UI thread; an empty checked path
        // returns early and leaves the spinner showing.
        new Thread(new Runnable() {
            @Override
            public void run() {
                videoPath = checkFile(videoPath);
                if(TextUtils.isEmpty(videoPath)){
                    return;
                }
                if(isFinishing()){
                    return;
                }
                // FFprobe.execute is synchronous, so this line returns only after the probe has
                // run and its log lines have been handed to appendLog through the UI thread.
                getVideoBean(videoPath);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        srl_refreshList.setRefreshing(false);
                        srl_refreshList.setEnabled(false);
                        // Waits 1500 ms for layout before reading the texture view's position and
                        // size, and retries once after another 1500 ms if the view is still
                        // missing; getLeft()/getTop() of 0 fall back to getX()/getY(), which
                        // include translation.
                        mUiHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(ijkPlayer!=null&&ijkPlayer.textureView!=null){
                                    play_x = ijkPlayer.textureView.getLeft();
                                    if(play_x==0){
                                        play_x=ijkPlayer.textureView.getX();
                                    }
                                    play_y = ijkPlayer.textureView.getTop();
                                    if(play_y==0){
                                        play_y=ijkPlayer.textureView.getY();
                                    }
                                    play_width = ijkPlayer.textureView.getWidth();
                                    play_height = ijkPlayer.textureView.getHeight();
                                }

                                else {
                                    mUiHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if(ijkPlayer!=null&&ijkPlayer.textureView!=null){
                                                play_x = ijkPlayer.textureView.getLeft();
                                                if(play_x==0){
                                                    play_x=ijkPlayer.textureView.getX();
                                                }
                                                play_y = ijkPlayer.textureView.getTop();
                                                if(play_y==0){
                                                    play_y=ijkPlayer.textureView.getY();
                                                }
                                                play_width = ijkPlayer.textureView.getWidth();
                                                play_height = ijkPlayer.textureView.getHeight();
                                            }
                                        }
                                    },1500);
                                }
                            }
                        },1500);

                        // A second source for the frame size: it runs after the probe, so when it
                        // succeeds its values replace those from appendLog, and on any failure the
                        // earlier values (or 0) stay.
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        try {
                            retriever.setDataSource( videoPath);
                            videowidth = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                            videoheight = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                        } catch (Throwable tb) {
                            Log.e("TAG", "MediaMetadataRetriever exception " + tb);
                        } finally {
                            try {
                                retriever.release();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Source frame size in pixels; 0 means unknown, and startwatermark then skips converting
     * screen positions to video pixels.
     */
    long videowidth = 0;
    long videoheight = 0;

    /**
     * Registers two process-wide FFmpeg callbacks that stay active until onDestroy clears them, so
     * they also serve the later watermark run, then probes the file.
     */
    public void getVideoBean(String path) {
        Log.e("TEST", "getPath========== " + path);
        Config.enableStatisticsCallback(new StatisticsCallback() {
            @Override
            public void apply(final Statistics newStatistics) {
                Log.e("statistics", newStatistics.toString());
                try {
                    final Statistics statistics = newStatistics;
                    long timeInMilliseconds = statistics.getTime();
                    // The percent is measured against the trimmed length: with mStartTime 2000 and
                    // mEndTime 12000 the denominator is 10000, while an empty or inverted range
                    // uses duration instead.
                    int progress = CommonUtils.getPercent(timeInMilliseconds, mEndTime - mStartTime > 0 ? mEndTime - mStartTime : duration);
                    // Every task in the app-wide creation list whose id matches this report gets
                    // its time updated and is posted on EventBus, whichever screen started it.
                    List<TranscodeTask> transcodeTasks = ApplicationEntrance.getInstance().getMyCreationWork();
                    for (TranscodeTask transcodeTask :
                            transcodeTasks) {
                        Log.e("transcodeTask", transcodeTask.toString());
                        if (transcodeTask.getExecutionId() == statistics.getExecutionId()) {
                            transcodeTask.setTime(timeInMilliseconds);
                            EventBus.getDefault().post(transcodeTask);
                        }
                    }

                    // Only reports for this activity's own job post a fresh TranscodeTask and move
                    // the dialog.
                    if (statistics.getExecutionId() == executionId) {
                        EventBus.getDefault().post(new TranscodeTask(AppInfoConfig.STORE_VIDEO + myName + "." + myType, timeInMilliseconds, executionId, duration));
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
                            final int finalProgress = progress;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mProgressDialog != null) {
                                        mProgressDialog.setProgress(finalProgress);
                                    }
                                }
                            });
                        }
                    }
                } catch (Exception e){}
            }

        });
        // Every log line, including the FFprobe JSON and the FFmpeg output of the watermark run,
        // is forwarded to appendLog on the UI thread.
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
        // Quiet logging with JSON output restricted to video streams means the log lines carry the
        // probe's JSON document, which appendLog reassembles.
        FFprobe.execute(" -select_streams v -show_entries format=duration,size,bit_rate,filename,width,height -show_streams -v quiet -of csv=\"p=0\" -of json -i \"" + path + "\"");
    }

    String logBuffer = "";
    Gson gson = new Gson();

    /**
     * The buffer grows with each fragment, and the whole buffer is parsed after every one; while
     * the JSON is still incomplete the parse throws, the exception is swallowed and the buffer is
     * kept, and once a parse succeeds the buffer is reset.
     */
    public void appendLog(String logMessage) {
        logBuffer += logMessage;
        // Seeing this text dismisses any progress dialog and shows the failure toast, regardless
        // of which command produced it.
        if (logMessage.contains("read: unexpected EOF!")){
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
            ApplicationEntrance.showLongToast(getString(R.string.format_conver_failed));
        }
        try{
            VideoBean videoBean = gson.fromJson(logBuffer, VideoBean.class);
            Log.e("TEST", "logMessage=============== " + logBuffer);
            logBuffer = "";
            // The duration arrives in seconds as text, so a value of 12.5 becomes 12500 ms.
            duration = (long) (Double.parseDouble(videoBean.getFormat().getDuration()) * 1000);
            ijkPlayer.setVideoPath(videoBean);
            // The first stream is a video stream because of -select_streams v; a zero width or
            // height keeps the earlier frame size.
            long width = videoBean.getStreams().get(0).getWidth();
            long height = videoBean.getStreams().get(0).getHeight();
            if(height==0||width==0){
                return;
            }
            videowidth = width;
            videoheight = height;
        }catch (Exception e){
        }
    }

    /**
     * Moves the slider's playhead to position/duration, so position 3000 of 12000 gives 0.25.
     */
    private void updateProgress() {
        if (mVideoRangeSlider != null) {
            mVideoRangeSlider.setFrameProgress((float) ijkPlayer.getCurrentPosition() / (float) ijkPlayer.getDuration());
        }
    }

    /**
     * Runs on a worker thread because the Glide .get() calls below block; it fills string, x and y
     * so that index i always refers to the same sticker and the same watertemp{i}.png.
     */
    private void startwatermark() {
        new Thread(new Runnable() {
            @Override
            public void run() {

                float width = rl_video.getX();
                float height = rl_video.getY();
                // With no stickers the method stops after the toast and FFmpeg is never started.
                if(bitmaps.size()==0){
                    ToastUtils.showLong("Please add a watermark image to the screen");
                    return;
                }
                // Bitmaps from the previous run are recycled before the list is reused.
                for (int i = 0; i < newbitmaps.size(); i++) {
                    Bitmap bitmap1 = newbitmaps.get(i);
                    if (bitmap1 != null && !bitmap1.isRecycled()) {
                        bitmap1.recycle();
                    }
                }
                newbitmaps.clear();
                string = new String[bitmaps.size()];
                x = new int[bitmaps.size()];
                y = new int[bitmaps.size()];
                for (int i = 0; i < bitmaps.size(); i++) {
                    Bitmap bitmap1 = bitmaps.get(i);
                    StickerView mCurrentView = mViews.get(bitmap1);
                    Bitmap newbitmap = mCurrentView.getBitmap();
                    newbitmaps.add(newbitmap);
                    // Each sticker is re-rendered at video resolution: a 180 px wide sticker on a
                    // 720 px wide player over a 1920 px wide video gives ratio 0.25 and a 480 px
                    // wide image, loaded from the original file with center crop and rotated by
                    // the sticker's angle.
                    if(videowidth!=0&&videoheight!=0&&play_width!=0&&play_height!=0){
                        float widthpoor = mCurrentView.getViewWidth() / (float) play_width;
                        float heightpoor = mCurrentView.getViewHeight() / (float) play_height;
                        int viewWidth = (int) (videowidth * widthpoor);
                        int viewHeight = (int) (videoheight * heightpoor);
                        try {
                            RequestBuilder<Bitmap> request3 = Glide.with(getApplicationContext()).asBitmap().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                            Bitmap bitmap3 = request3.load(mCurrentView.originpath)
                                    .centerCrop().into(viewWidth,viewHeight).get();
                            bitmap3  = ImageUtils.rotaingImageView2((int) mCurrentView.getRotateDegree(), bitmap3);
                            ImageUtils.SaveImageToDir(bitmap3, "watertemp" + i + ".png");
                            if(bitmap3!=null){
                                bitmap3.recycle();
                            }
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Without known sizes, the on-screen bitmap is saved at screen resolution.
                        ImageUtils.SaveImageToDir(newbitmap, "watertemp" + i + ".png");
                    }
                    // Built from Url.watermarkDir and the same file name passed to SaveImageToDir
                    // above.
                    string[i] = Url.watermarkDir+"watertemp" + i + ".png";
                    // The sticker's top-left corner is made relative to the player's top-left
                    // corner; if the player was never measured and the sticker is untouched, it is
                    // measured here first.
                    float minX = mCurrentView.minX;
                    float minY = mCurrentView.minY;
                    if (!mCurrentView.isTouch) {
                        if(play_x==0&&ijkPlayer!=null&&ijkPlayer.textureView!=null){
                            play_x = ijkPlayer.textureView.getLeft();
                            if(play_x==0){
                                play_x=ijkPlayer.textureView.getX();
                            }
                            play_y = ijkPlayer.textureView.getTop();
                            if(play_y==0){
                                play_y=ijkPlayer.textureView.getY();
                            }
                            play_width = ijkPlayer.textureView.getWidth();
                            play_height = ijkPlayer.textureView.getHeight();
                        }
                        x[i] = (int) (minX - play_x);
                        y[i] = (int) (minY-play_y);
                    } else {
                        x[i] = (int) (minX - play_x);
                        y[i] = (int) (minY-play_y);
                    }
                    // Converts the offset to video pixels: x 90 on a 720 px wide player over a
                    // 1920 px wide video gives 0.125 and then 240.
                    if(videowidth!=0&&videoheight!=0&&play_width!=0&&play_height!=0){
                        float xdddd = (x[i] + 0.0f) / (float) play_width;
                        float ydddd = (y[i] + 0.0f) / (float) play_height;
                        x[i] = (int) (xdddd * videowidth);
                        y[i] = (int) (ydddd * videoheight);
                    }
                }
                // Control returns to the UI thread because getdsadas shows dialogs and ads.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        getdsadas(false);
                    }
                });
            }
        }).start();

    }

    /**
     * With isTest false, an unpaid user with editClickShow on and either funPer other than 1 or
     * proShowAd set must spend watchAdCount credits or watch an ad first, and each path re-enters
     * with isTest true to run FFmpeg; for example, with 5 credits and a cost of 3, credits drop to
     * 2 and the job starts.
     */
    public void getdsadas(boolean isTest) {
        int funPer = getFunPer();
        if (GoogleBillHelper.getUserPay() <= 0 && (funPer != 1 ||ApplicationEntrance.APPINFO.proShowAd) && ApplicationEntrance.APPINFO.editClickShow && !isTest) {
            if (SPUtils.getCount() >= ApplicationEntrance.APPINFO.watchAdCount) {
                SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                getdsadas(true);
            } else {
                // Type 2 starts only after the reward is earned, while types 1 and 0 start the job
                // right after showing the ad without waiting for it to close; any other type does
                // nothing.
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
                            }, VideoClipWaterMarkActivity.this);
                        }
                    }, TranscodeActivity.edit_file);
                } else if (ApplicationEntrance.APPINFO.editClickAdType == 1) {
                    ApplicationEntrance.showLongToast("File editing, please wait......");
                    manager.showRewardedVideo(new onCustomEarned() {
                        @Override
                        public void onCustomEarnedReward() {
                            SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                        }
                    }, VideoClipWaterMarkActivity.this);
                    getdsadas(true);
                } else if (ApplicationEntrance.APPINFO.editClickAdType == 0) {
                    ApplicationEntrance.showLongToast("File editing, please wait......");
                    manager2.showInterstitial(VideoClipWaterMarkActivity.this);
                    getdsadas(true);
                }
            }
        } else {
            // Needs string, x and y filled by startwatermark; the output path is listed in
            // MyCreationWorks before the job starts and removed when it ends.
            String commend = FFmpegCommand.videoDurationCropWaterMark(videoPath, AppInfoConfig.STORE_VIDEO + myName + "." + myType,
                    mStartTime, mEndTime, string, x, y);
            ApplicationEntrance.MyCreationWorks.add(AppInfoConfig.STORE_VIDEO + myName + "." + myType);
            // executeAsync returns the id at once, so executionId is set before any statistics
            // report can match it; the dialog and the TranscodeTask below are created with that
            // id.
            executionId = FFmpeg.executeAsync(commend, new ExecuteCallback() {
                @Override
                public void apply(final long executionIds, final int returnCode) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Clears the shared run state first so that any late statistics report
                            // is ignored and the next run starts fresh.
                            activityInstance.executionId = -1;
                            isFirst = true;
                            ApplicationEntrance.MyCreationWorks.remove(AppInfoConfig.STORE_VIDEO + myName + "." + myType);
                            // If the activity is closing when a job succeeds, the output is
                            // deleted and nothing is shown.
                            if (activityInstance.isFinishing() && returnCode == RETURN_CODE_SUCCESS) {
                                if ((new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType)).exists())
                                    (new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType)).delete();
                                return;
                            }
                            if (mProgressDialog != null) {
                                mProgressDialog.dismiss();
                            }
                            if (returnCode == RETURN_CODE_SUCCESS) {
                                Log.e("视频转码系列", "Encode completed successfully; playing video.");

                                // The result is moved into Url.videoTempDir by rename, falling
                                // back to a copy-based move that replaces any existing file;
                                // resultPath names wherever the file ended up, and a leftover
                                // source is deleted only after a successful move.
                                File this_file = new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType);
                                final boolean moved = this_file.renameTo(new File(Url.videoTempDir + myName + "." + myType))
                                        || com.blankj.utilcode.util.FileUtils.moveFile(this_file, new File(Url.videoTempDir + myName + "." + myType), (src, dest) -> true);
                                final String resultPath = (moved ? Url.videoTempDir : AppInfoConfig.STORE_VIDEO) + myName + "." + myType;
                                if (moved && (new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType)).exists())
                                    (new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType)).delete();
                                // The file is registered with the media store and the app's works
                                // list before the success dialog, whose action opens
                                // VideoSucceedActivity with the path and funPer and closes this
                                // screen.
                                CompatibleUtils.updateMedia(ApplicationEntrance.getInstance(),resultPath);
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
                            }
                            else if (returnCode == RETURN_CODE_CANCEL) {
                                File this_file = new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType);
                                if (this_file.exists())
                                    this_file.delete();
                                ApplicationEntrance.showLongToast(getString(R.string.format_stop_conver));
                                Log.e("视频转码系列", "失败 returnCode == " + returnCode);
                                EventBus.getDefault().post("终止");
                            } else {
                                Config.getLastCommandOutput();
                                File this_file = new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType);
                                if (this_file.exists())
                                    this_file.delete();
                                ApplicationEntrance.showLongToast(getString(R.string.format_conver_failed) + " returnCode == " + returnCode);
                                Log.e("视频转码系列", "失败 returnCode == " + returnCode);
                            }
                        }
                    });
                }
            });
            mProgressDialog = new myProgressDialog(activityInstance, "add watermark", executionId, true,null);
            mProgressDialog.show();
            ApplicationEntrance.getInstance().addMyCreationWork(new TranscodeTask(AppInfoConfig.STORE_VIDEO + myName + "." + myType, 0, executionId, duration));
        }
    }

    @OnClick({R.id.start_watermark})
    public void onViewClicked(View view) {
        // Only the start button is bound, and it begins the watermark pipeline.
        final int id = view.getId();
        if (id == R.id.start_watermark) {
            startwatermark();
        }
    }

    /**
     * A fixed output path under the external storage root.
     */
    private static String getSavePath() {
        return Environment.getExternalStorageDirectory().getPath() + "/VideoEditor/out.mp4";
    }

    @Override
    public void onKeyUp(int keyCode, int count, int event) {
    }

    @Override
    public void onKeyDown(int keyCode) {
        if (ijkPlayer != null)
            ijkPlayer.pause();

    }

    @Override
    public void onRangeChange(RangeSeekBar rangeSeekBar, int isMin, int min, int max) {
        mStartTime = (long) (mTotalTime * (min / 100.f));
        mEndTime = (long) (mTotalTime * (max / 100.f));
        long netTime = mEndTime - mStartTime;
        mVideoRangeSlider.setStartTime(mStartTime);
        mVideoRangeSlider.setEndTime(mEndTime);
        mVideoRangeSlider.setDuration(netTime);
        if (ijkPlayer != null)
            ijkPlayer.seekTo((int) mStartTime);
    }

    /**
     * Top-left offsets of each watermark in video pixels, indexed like string.
     */
    int[] x;
    int[] y;
    /**
     * Maps each decoded image (also held in bitmaps) to its StickerView; the order of bitmaps
     * decides each sticker's watertemp index.
     */
    private HashMap<Bitmap, StickerView> mViews = new HashMap<>();
    private ArrayList<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Bitmaps taken from StickerView.getBitmap during the last run; they are recycled at the next
     * run and on destroy.
     */
    private ArrayList<Bitmap> newbitmaps = new ArrayList<>();
    String[] string;
    private String picPath="";
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Config.enableStatisticsCallback(null);
        Config.enableLogCallback(null);
        if (ijkPlayer != null)
            ijkPlayer.stop();
        if (bitmaps != null && bitmaps.size() > 0) {
            for (int i = 0; i < bitmaps.size(); i++) {
                if (bitmaps.get(i) != null && !bitmaps.get(i).isRecycled()) {
                    bitmaps.get(i).recycle();
                }
            }
        }
        mViews.clear();
        for (int i = 0; i < newbitmaps.size(); i++) {
            Bitmap bitmap1 = newbitmaps.get(i);
            if (bitmap1 != null && !bitmap1.isRecycled()) {
                bitmap1.recycle();
            }
        }
        newbitmaps.clear();
    }

    /**
     * The sticker fills rl_video, uses the player's measured size as its bounds, and keeps the
     * original file path so startwatermark can reload the image at video resolution.
     */
    private void addImageStickerView(Bitmap bitmap, String path) {
        final StickerView mCurrentView = new StickerView(VideoClipWaterMarkActivity.this) ;
        mCurrentView.originpath = path;
        int width = ijkPlayer.getMeasuredWidth();
        int height = ijkPlayer.getMeasuredHeight();
        mCurrentView.setParentSize(width, height);
        mCurrentView.setBitmap(bitmap);
        mCurrentView.targetString = bitmap.toString();
        mCurrentView.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDeleteClick() {
                StickerView textSticker = mViews.remove(mCurrentView.getOrginBitmap());
                rl_video.removeView(textSticker);
                Bitmap mC = mCurrentView.getOrginBitmap();
                if (mC != null && !mC.isRecycled()) {
                    mC.recycle();
                }
                bitmaps.remove(mC);
            }

            @Override
            public void onEdit(StickerView stickerView) {

            }

            @Override
            public void onTop(StickerView stickerView) {

            }
        });
        int bitmapPoxX = (int) mCurrentView.getPosX() + mCurrentView.getBitmap().getWidth() / 2;
        int BitmapPoxY = (int) mCurrentView.getPosY() + mCurrentView.getBitmap().getHeight() / 2;
        // The view sits at 0,0 with full-size layout params; the sticker's position inside it is
        // read later through minX/minY.
        mCurrentView.setX(0);
        mCurrentView.setY(0);
        mCurrentView.setTimeStamp(System.currentTimeMillis());
        mViews.put(bitmap, mCurrentView);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rl_video.addView(mCurrentView, params);
    }




    /**
     * When the query fails or yields no cursor, the URI's own path is returned; otherwise it
     * returns the DATA column of the first row.
     */
    private String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(contentUri, null, null, null, null);
        } catch (Throwable e) {
            e.printStackTrace();

        }
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            cursor.moveToFirst();
            int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            String result = cursor.getString(column_index);
            cursor.close();
            return result;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 128 is the one choosePic uses; only result code 256 is accepted.
        if (requestCode == 128 && resultCode  == 256) {
            if (data != null) {
                String selectedPath = data.getStringExtra("path");
                picPath = selectedPath;
                Log.e("视频转码系列", "onActivityResult: "+selectedPath );
                // This full decode only supplies the image's dimensions; resetBitmap then decodes
                // the image again at a reduced size.
                RequestBuilder<Bitmap> request2 = Glide.with(getApplicationContext()).asBitmap().load(selectedPath).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                request2.into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        wid = resource.getWidth();
                        hei = resource.getHeight();
                        resetBitmap(null, selectedPath);
                    }
                });
            }
        }
    }

    /**
     * Decodes on a worker thread because .get() blocks; a 1000x500 image gives scale 5 and is
     * loaded at 200x100, and any failure returns before a sticker is added.
     */
    private void resetBitmap(Uri uri, String imgPath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                double scale;
                try {
                    // scale factor so that the longer side is at most 200 px
                    if (wid >= hei && wid > 200) {
                        scale = (wid + 0.0f) / 200;
                    } else if (hei > wid && hei > 200) {
                        scale = (hei + 0.0f) / 200;
                    } else {
                        scale = 1;
                    }
                    Bitmap da = null;
                    if (scale > 1) {
                        int wi = (int) ((wid + 0.0) / scale);
                        int hi = (int) ((hei + 0.0) / scale);
                        RequestBuilder<Bitmap> request3 = Glide.with(getApplicationContext()).asBitmap().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                        da  = request3.load(imgPath).centerCrop().into(wi,hi).get();
                    } else {
                        RequestBuilder<Bitmap> request3 = Glide.with(getApplicationContext()).asBitmap().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                        da  = request3.load(imgPath).centerCrop().into((int) wid,(int) hei).get();
                    }
                    bitmaps.add(da);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // The UI thread takes the last list entry, the bitmap just added.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = bitmaps.get(bitmaps.size() - 1);
                        addImageStickerView(bitmap, imgPath);
                    }
                });
            }
        }).start();
    }

    /**
     * Both branches request READ_MEDIA_IMAGES; only a full grant opens the image list for request
     * 128, and a denial does nothing.
     */
    private void choosePic() {
        if (Build.VERSION.SDK_INT >= 33) {
            XXPermissions.with(this).permission("android.permission.READ_MEDIA_IMAGES").request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    if(all){
                        Intent intent=new Intent();
                        intent.setClass(mActivity, ImageListActivity.class);
                        intent.putExtra("type", 10);
                        intent.putExtra("isBackPic", true);
                        startActivityForResult(intent, 128);
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                }
            });
        } else {
            XXPermissions.with(this).permission("android.permission.READ_MEDIA_IMAGES").request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    if(all){
                        Intent intent=new Intent();
                        intent.setClass(mActivity, ImageListActivity.class);
                        intent.putExtra("type", 10);
                        intent.putExtra("isBackPic", true);
                        startActivityForResult(intent, 128);
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                }
            });
        }
    }
    /**
     * This config value is compared with 1 in getdsadas and passed on to VideoSucceedActivity.
     */
    private int getFunPer() {
        return ApplicationEntrance.APPINFO.vWaterMark;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart also runs when returning from the image picker, so this check repeats on every
        // such return.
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
