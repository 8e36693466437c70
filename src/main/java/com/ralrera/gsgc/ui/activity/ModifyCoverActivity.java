/*
 * Lets the user choose a new cover image for a video, either a frame taken at a scrubbed position
 * or a picked photo, and writes a copy of the video with that cover through FFmpeg. initData
 * validates the path off the main thread, then getVideoBean runs FFprobe; its JSON log output
 * arrives through appendLog, which sets the duration, loads the VideoView and starts
 * startShootVideoThumbs for the thumbnail strip. Scrolling the ChoiceCover strip seeks the player
 * and records mProgressBarPos. The clip button goes through getdsadas, which may first show ads,
 * then extracts a frame if needed and calls modifyFengmian. The global FFmpeg statistics callback
 * drives the shared progress dialog while the executionId field matches.
 */
package com.ralrera.gsgc.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.rxjava.rxlife.RxLife;
import com.ralrera.gsgc.adapter.CoverAdapter;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.base.BaseActivity;
import com.ralrera.gsgc.bean.TranscodeTask;
import com.ralrera.gsgc.bean.VideoBean;
import com.ralrera.gsgc.bear.ffmeng.editor.VideoEditor;
import com.ralrera.gsgc.billingclient.GoogleBillHelper;
import com.ralrera.gsgc.constant.AppInfoConfig;
import com.ralrera.gsgc.dialog.myProgressDialog;
import com.ralrera.gsgc.http.Url;
import com.ralrera.gsgc.ui.onCustomEarned;
import com.ralrera.gsgc.utils.AppConstans;
import com.ralrera.gsgc.utils.CommonUtils;
import com.ralrera.gsgc.utils.DeviceUtils;
import com.ralrera.gsgc.utils.FileUtil;
import com.ralrera.gsgc.utils.SPUtils;
import com.ralrera.gsgc.utils.ViewUtil;
import com.ralrera.gsgc.view.ChoiceCover;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Publisher;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

//修改封面
public class ModifyCoverActivity extends BaseActivity {
    @BindView(R.id.coverView)
    ChoiceCover coverView;
    @BindView(R.id.ijk_player)
    VideoView ijkPlayer;
    @BindView(R.id.iv_video_play_thumbnail)
    ImageView ivVideoPlayThumbnail;
    private String videoPath;
    /**
     * Video length in milliseconds, set from the FFprobe duration in seconds times 1000 inside
     * appendLog.
     */
    private long duration;
    @BindView(R.id.rv_video_cover_recyclerView)
    RecyclerView mVideoThumbRecyclerView;
    private CoverAdapter mCoverAdapter;//预览Adapter
    /**
     * Number of thumbnails to request; recomputed in appendLog once the real duration is known.
     */
    private int mThumbsTotalCount;//预览帧数
    private int videoViewWidth;
    private int videoViewHeight;
    /**
     * Id of the FFmpeg run this screen is tracking; the completion callbacks set it back to -1.
     */
    private long executionId;
    File myFile;
    String myName;
    String myType = "mp4";
    /**
     * When true, the next statistics event for executionId resets the dialog to 0 instead of
     * showing the computed percentage; it is set back to true after frame extraction ends.
     */
    boolean isFirst = true;
    /**
     * Path of a photo picked from ImageListActivity; empty means a frame is extracted from the
     * video at mProgressBarPos instead.
     */
    private String picPath = "";
    private myProgressDialog mProgressDialog;
    /**
     * Player position in milliseconds chosen by scrolling the cover strip; used for the preview
     * seek and for frame extraction.
     */
    private int mProgressBarPos = 0;
    /**
     * timeStr, count and percentage together detect a stalled FFmpeg time value so the progress
     * dialog can still creep forward.
     */
    String timeStr = "";
    AtomicInteger count = new AtomicInteger();
    int percentage = 0;
    @BindView(com.chad.library.R.id.tv_prompt)
    TextView tv_prompt;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_modify_cover;
    }

    /**
     * Accumulates FFprobe log text until it parses as one complete JSON document.
     */
    String logBuffer = "";

    Gson gson = new Gson();
    ModifyCoverActivity ins;
    /**
     * Set after modifyFengmian starts, so statistics for that run also post the "刷新" event.
     */
    boolean isReplaceFengmian = false;
    /**
     * Once set by picking a photo, getFunPer returns coverPro instead of cover; nothing in this
     * class clears it.
     */
    boolean isSelectPhoto = false;

    @Override
    protected void onInterstitialAdLoad() {
    }

    @Override
    protected void onRewardCancel() {

    }

    @Override
    protected void initView() {
        // ins gives the anonymous callbacks a direct reference to this activity.
        ins = this;
        // Clears leftover files from earlier runs; initData clears the same directory again before
        // work starts.
        FileUtils.deleteAllInDir(Url.tempCacheDir);
        isLoadBanner = true;
        baseLoadAd();
        setTitle(getString(R.string.format_mofify_cover_title));
        fullScreen(mActivity);
        setTextBlack(true);
        // The video to edit arrives as the "path" intent extra.
        videoPath = getIntent().getStringExtra("path");
        ijkPlayer = findViewById(R.id.ijk_player);
    }

    @Override
    protected void initData() {
        myFile = new File(videoPath);
        // myName only builds the task path posted with progress events; it is not the name of the
        // written file.
        myName = random() + "";
        myName = myName.replaceAll(" ", "");
        myType = CommonUtils.getFileType1(myFile.getName());
        SwipeRefreshLayout srl_refreshList = findViewById(R.id.srl_refreshList);
        // The spinner stays on until the background check succeeds; if the path turns out empty,
        // only a pull gesture turns it off.
        srl_refreshList.setRefreshing(true);
        srl_refreshList.setOnRefreshListener(() -> {
            srl_refreshList.setRefreshing(false);
        });
        srl_refreshList.setColorSchemeResources(R.color.color_main);

        FileUtils.deleteAllInDir(Url.tempCacheDir);

        // checkFile runs on a plain thread so it does not block the main thread; the UI wiring
        // below is done only if it returns a non-empty path and the activity is not finishing.
        new Thread(new Runnable() {
            @Override
            public void run() {
                videoPath = checkFile(videoPath);
                if (!TextUtils.isEmpty(videoPath) && !ModifyCoverActivity.this.isFinishing()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            srl_refreshList.setRefreshing(false);
                            srl_refreshList.setEnabled(false);

                            getVideoBean(videoPath);
                            int screenWidth = DeviceUtils.getScreenWidth();

                            coverView.setOnScrollBorderListener(new ChoiceCover.OnScrollBorderListener() {
                                @Override
                                public void OnScrollBorder(float leftX, float rightX) {
                                    // A scroll switches back from a picked photo to a video frame
                                    // by hiding the overlay and clearing picPath.
                                    if (ivVideoPlayThumbnail.getVisibility() == View.VISIBLE) {
                                        ivVideoPlayThumbnail.setVisibility(View.GONE);
                                        picPath = "";
                                    }
                                    // Maps the scroll position onto the timeline in milliseconds,
                                    // using rightX only when it reaches the screen width; e.g.
                                    // leftX 270 on a 1080 px wide view of a 60,000 ms video gives
                                    // 270/1080*60,000 = 15,000.
                                    int pos = (int) ((rightX >= screenWidth ? (int) (rightX) : (int) leftX) / (float) coverView.getWidth() * duration);
                                    mProgressBarPos = pos;
                                    ijkPlayer.seekTo(pos);
                                }

                                @Override
                                public void onScrollStateChange() {

                                }
                            });
                            ijkPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    // The prepared size is saved so a picked photo overlay can be
                                    // sized to match the video view.
                                    int[] videoWidthHeight = videoPrepared(mp, ijkPlayer);
                                    videoViewWidth = videoWidthHeight[0];
                                    videoViewHeight = videoWidthHeight[1];
                                    // Restores the last scrubbed position, because preparing the
                                    // video starts it from the beginning.
                                    ijkPlayer.seekTo(mProgressBarPos);
                                }
                            });
                            mCoverAdapter = new CoverAdapter(mContext);
                            mVideoThumbRecyclerView.setAdapter(mCoverAdapter);

                            // duration is still 0 at this point, so this gives 10; appendLog
                            // repeats the same formula with the real duration.
                            if (duration <= 1.5 * 1000 * 1000) {
                                mThumbsTotalCount = 10;
                            } else {
                                // One thumbnail per 150,000 ms beyond the threshold: 3,000,000 ms
                                // gives 3,000,000/1,500,000*10 = 20.
                                mThumbsTotalCount = (int) ((duration * 1.0f / (1.5f * 1000 * 1000)) * 10);
                            }
                            // The strip's minimum selection interval is one tenth of the screen
                            // width.
                            coverView.setMinInterval(DeviceUtils.getScreenWidth() / 10);

                            initTextView();
                        }
                    });
                }
            }
        }).start();


    }

    /**
     * Registers the process-wide FFmpeg statistics and log callbacks and then starts FFprobe on
     * the given path; the FFprobe JSON comes back through the log callback into appendLog.
     */
    public void getVideoBean(String getPath) {
        Log.e("TEST", "getPath========== " + getPath);
        Config.enableStatisticsCallback(new StatisticsCallback() {
            public void apply(final Statistics statistics) {
                Log.e("statistics", statistics.toString());
                try {
                    long t = statistics.getTime();
                    // Percentage of duration covered by FFmpeg's reported time t.
                    percentage = CommonUtils.getPercent(t, duration);
                    if (timeStr.equals("")) {
                        timeStr = t + "";
                    } else {
                        // If the same time value repeats, count grows; on the tenth repeat with a
                        // dialog present, the dialog's current value plus one is used and count
                        // resets, and on other repeats the dialog's value is kept so progress
                        // never jumps back.
                        if ((t + "").equals(timeStr)) {
                            count.incrementAndGet();
                            if (count.get() == 10) {

                                if (mProgressDialog != null) {
                                    percentage = mProgressDialog.currentpercentage;
                                    percentage = percentage + 1;
                                    count.set(0);
                                }

                            } else {
                                if (mProgressDialog != null) {

                                    percentage = mProgressDialog.currentpercentage;

                                }
                            }
                        } else {
                            timeStr = t + "";
                        }
                    }

                    // Every listed creation task whose execution id matches this event gets the
                    // new time and is re-posted on EventBus, whichever screen started it.
                    for (TranscodeTask task : ApplicationEntrance.getInstance().getMyCreationWork()) {
                        Log.e("transcodeTask", task.toString());
                        if (task.getExecutionId() == statistics.getExecutionId()) {
                            task.setTime(t);
                            EventBus.getDefault().post(task);
                        }
                    }
                    // Only events for the run this screen tracks update its dialog and post a task
                    // built from myName and myType.
                    if (statistics.getExecutionId() == executionId) {
                        if (isReplaceFengmian == true) {
                            EventBus.getDefault().post("刷新");

                        }
                        TranscodeTask task = new TranscodeTask(AppInfoConfig.STORE_VIDEO + myName + "." + myType, t, executionId, duration);
                        task.modifyCover = percentage;
                        EventBus.getDefault().post(task);
                        // The first event of a run forces the dialog to 0; later events show
                        // percentage, and both updates go through runOnUiThread because statistics
                        // arrive off the main thread.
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
                                        mProgressDialog.setProgress(percentage);

                                    }
                                }
                            });
                        }

                    }
                } catch (Exception e) {
                }
            }
        });
        // FFmpeg log text is passed to appendLog on the main thread, because appendLog touches the
        // player and the dialog.
        Config.enableLogCallback(new LogCallback() {
            public void apply(final LogMessage message) {
                runOnUiThread(new Runnable() {

                    public void run() {
                        appendLog(message.getText());
                    }
                });
            }
        });
        // FFprobe reads the video stream's format entries as JSON, with "-v quiet" suppressing
        // other messages so the log holds only that JSON.
        FFprobe.execute(new String[]{
                "-select_streams", "v",
                "-show_entries", "format=duration,size,bit_rate,filename,width,height",
                "-show_streams",
                "-v", "quiet",
                "-of", "csv=p=0",
                "-of", "json",
                "-i", getPath
        });

    }

    /**
     * Called for each FFmpeg log message. An "unexpected EOF" message closes the dialog and shows
     * a failure toast.
     */
    public void appendLog(final String message) {
        logBuffer += message;
        if (message.contains("read: unexpected EOF!")) {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }

            ApplicationEntrance.showLongToast(getString(R.string.format_conver_failed));
        }
        try {
            // Each call retries parsing the whole buffer; while the JSON is incomplete the parse
            // throws and the catch below leaves the buffer untouched, so pieces keep joining until
            // one parse succeeds and clears it.
            VideoBean videoBean = gson.fromJson(logBuffer, VideoBean.class);
            logBuffer = "";

            duration = (long) (Double.parseDouble(videoBean.getFormat().getDuration()) * 1000);
            // Same thumbnail count rule as in initData, now using the parsed duration.
            mThumbsTotalCount = duration <= 1.5 * 1000 * 1000 ? 10 : (int) ((duration * 1.0f / (1.5f * 1000 * 1000)) * 10);
            ijkPlayer.setVideoPath(videoPath);
            ijkPlayer.requestFocus();
            // Thumbnails span position 0 to the full duration in milliseconds.
            startShootVideoThumbs(mContext, Uri.parse(videoPath), mThumbsTotalCount, 0, duration);
        } catch (Exception e) {
        }
    }

    @OnClick({R.id.btn_clip})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_clip) {
            getdsadas(false);
        }
    }

    /**
     * Runs the cover change directly when the user has paid, when the cover feature level is 1 and
     * the pro ad flag is off, when edit-click ads are disabled, or when called again after an ad
     * (isFromADClick). Otherwise it uses saved ad credits or shows an ad, then calls itself with
     * true.
     */
    public void getdsadas(boolean isFromADClick) {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }

        if (GoogleBillHelper.getUserPay() > 0 || (getFunPer() == 1 && !ApplicationEntrance.APPINFO.proShowAd) || ApplicationEntrance.APPINFO.editClickShow == false || isFromADClick) {
            isReplaceFengmian = false;
            if (TextUtils.isEmpty(picPath)) {
                File imageFile = FileUtil.saveImage(mContext);
                // Extracts one frame at the scrubbed position, passed in whole seconds: 15,000 ms
                // becomes 15. The returned id is stored so statistics and the dialog follow this
                // run.
                executionId = FFmpeg.executeAsync(VideoEditor.videoFramesToImages(videoPath, imageFile.getAbsolutePath(), mProgressBarPos / 1000), new ExecuteCallback() {
                    @Override
                    public void apply(long executionId, int returnCode) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Marks the extraction finished and re-arms isFirst so the next
                                // run's first statistics event resets the dialog.
                                ins.executionId = -1;
                                isFirst = true;
                                //执行状态(0 成功，255 用户主动取消，其他失败),
                                if (imageFile.exists() && returnCode == Config.RETURN_CODE_SUCCESS) {
                                    // The extracted frame is used as the new cover; modifyFengmian
                                    // deletes it after its run, because isSelectPhoto is passed as
                                    // false.
                                    modifyFengmian(videoPath, imageFile, false);

                                } else if (returnCode == Config.RETURN_CODE_CANCEL) {
                                    if (imageFile.exists()) {
                                        imageFile.delete();
                                    }
                                    ApplicationEntrance.showLongToast(getString(R.string.format_stop_conver));
                                    EventBus.getDefault().post("终止");
                                    mProgressDialog.dismiss();
                                } else {
                                    if (imageFile.exists()) {
                                        imageFile.delete();
                                    }
                                    ApplicationEntrance.showLongToast(getString(R.string.format_conver_failed) + " returnCode == " + returnCode);
                                    mProgressDialog.dismiss();
                                }
                            }
                        });
                    }
                });
                // The dialog is created after executeAsync returns, so it gets the extraction's
                // id.
                mProgressDialog = new myProgressDialog(ins, getString(R.string.format_modifying_cover), executionId, true, null);
                mProgressDialog.show();
            } else {
                // A picked photo skips extraction; the dialog is made after modifyFengmian so it
                // gets the cover run's id.
                File imagePath = new File(picPath);
                modifyFengmian(videoPath, imagePath, true);
                mProgressDialog = new myProgressDialog(ins, getString(R.string.format_modifying_cover), executionId, true, null);
                mProgressDialog.show();

            }


        } else {
            // Stored credits at or above watchAdCount pay for one edit: they are reduced by
            // watchAdCount and the edit runs without an ad.
            if (SPUtils.getCount() >= ApplicationEntrance.APPINFO.watchAdCount) {
                SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                getdsadas(true);
            } else {
                // editClickAdType picks the ad flow: 2 shows the pay dialog whose action plays a
                // rewarded video and edits only after the reward, 1 plays a rewarded video and
                // starts the edit at once, and 0 shows an interstitial and starts the edit at
                // once. Any other value does nothing.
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
                            }, ModifyCoverActivity.this);
                        }
                    }, TranscodeActivity.edit_file);
                } else if (ApplicationEntrance.APPINFO.editClickAdType == 1) {
                    ApplicationEntrance.showLongToast("File editing, please wait......");
                    manager.showRewardedVideo(new onCustomEarned() {
                        @Override
                        public void onCustomEarnedReward() {
                            SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                        }
                    }, ModifyCoverActivity.this);
                    getdsadas(true);
                } else if (ApplicationEntrance.APPINFO.editClickAdType == 0) {
                    ApplicationEntrance.showLongToast("File editing, please wait......");
                    manager2.showInterstitial(ModifyCoverActivity.this);
                    getdsadas(true);
                }
            }
        }

    }

    /**
     * Writes a copy of the video with the image as its cover, named by the current time in
     * milliseconds and keeping the source extension taken after the last dot. The parameter
     * picPath shadows the field of the same name.
     */
    private void modifyFengmian(String path, File picPath, boolean isSelectPhoto) {
        String[] fileName = path.split("\\.");
        String type = fileName[fileName.length - 1];
        String newFileOutput = AppInfoConfig.STORE_VIDEO + System.currentTimeMillis() + "." + type;


        String videoZip = VideoEditor.picFengmianToVideo(path, picPath.getAbsolutePath(), newFileOutput);


        // The output path is listed in MyCreationWorks only while FFmpeg runs; the callback
        // removes it whatever the result.
        ApplicationEntrance.MyCreationWorks.add(newFileOutput);
        // Read before the async run, so the success screen gets the feature level that applied
        // when the edit started.
        int funPer = getFunPer();

        executionId = FFmpeg.executeAsync(videoZip, new ExecuteCallback() {
            @Override
            public void apply(final long executionId, final int returnCode) {
                Config.getLastCommandOutput();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(isSelectPhoto == false){
                            // Only an extracted frame is deleted, and for every result code; a
                            // picked photo is left in place.
                            picPath.delete();
                        }
                        ins.executionId = -1;
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        File file;
                        ApplicationEntrance.MyCreationWorks.remove(newFileOutput);

                        if (returnCode == Config.RETURN_CODE_SUCCESS) {

                            String nname = new File(newFileOutput).getName();
                            file = new File(newFileOutput);
                            // On success the file is moved to videoTempDir under the same name.
                            // The copy in STORE_VIDEO is then deleted only if the move succeeded.
                            boolean moved = file.renameTo(new File(Url.videoTempDir + nname))
                                    || FileUtils.moveFile(file, new File(Url.videoTempDir + nname), (src, dest) -> true);
                            final String resultPath = moved ? Url.videoTempDir + nname : newFileOutput;
                            if (moved && new File(newFileOutput).exists()) {
                                new File(newFileOutput).delete();
                            }
                            // The result is recorded among the user's works before the success
                            // dialog, so it is listed even if the dialog is dismissed without
                            // going on.
                            ApplicationEntrance.getInstance().addMyWorksVideo(resultPath);
                            showSuccessDialog(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent(ins, VideoSucceedActivity.class);
                                    // The result screen receives the moved path, or
                                    // newFileOutput if the move failed.
                                    intent.putExtra("path", resultPath);
                                    intent.putExtra(FunPer, funPer);
                                    startActivity(intent);
                                    // Finishing this activity on the way to the result screen ends
                                    // this editing session.
                                    finish();
                                }
                            });
                        } else if (returnCode == Config.RETURN_CODE_CANCEL) {
                            // Cancelled or failed runs delete any partial output so nothing
                            // incomplete remains in STORE_VIDEO.
                            file = new File(newFileOutput);
                            if (file.exists()) {
                                file.delete();
                            }
                            ApplicationEntrance.showLongToast(getString(R.string.format_stop_conver));
                            EventBus.getDefault().post("终止");

                        } else {
                            file = new File(newFileOutput);
                            if (file.exists()) {
                                file.delete();
                            }
                            ApplicationEntrance.showLongToast(getString(R.string.format_conver_failed) + " returnCode == " + returnCode);
                        }
                    }
                });

            }
        });
        // Set right after starting the run, so later statistics with this executionId also post
        // "刷新".
        isReplaceFengmian = true;
    }


    @SuppressLint("CheckResult")
    private void startShootVideoThumbs(final Context context, final Uri videoUri, int totalThumbsCount, long startPosition, long endPosition) {
        Log.e("视频转码系列", "totalThumbsCount====: " + totalThumbsCount);
        Log.e("视频转码系列", "endPosition====: " + endPosition);
        final MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        mediaMetadataRetriever.setDataSource(context, videoUri);

        // concatMap plus a single concatMapMaybe keeps thumbnails in time order when they reach the adapter.
        Flowable.just(videoUri).concatMap(new Function<Uri, Publisher<Long>>() {
                    @Override
                    public Publisher<Long> apply(Uri uri) throws Throwable {
                        //按照缩略图个数，每隔一段时间，取一次缩略图
                        long interval = (endPosition - startPosition) / (totalThumbsCount - 1L);
                        List<Long> list = new ArrayList<>();
                        for (long i = 0; i < totalThumbsCount; ++i) {
                            long intervalTime = interval * i * 1000L + startPosition;
                            list.add(intervalTime);
                            Log.e("视频转码系列", "intervalTime=========: " + intervalTime);
                        }
                        return Flowable.fromIterable(list);
                    }
                }).subscribeOn(Schedulers.io())//请求在新的线程中执行
                .concatMapMaybe(new Function<Long, Maybe<Bitmap>>() {
                    @Override
                    public Maybe<Bitmap> apply(@NonNull Long time) throws Exception {
                        Log.e("视频转码系列", "getFrameAtTime=========: " + time);
                        // OPTION_CLOSEST_SYNC returns the keyframe nearest each time, so nearby
                        // times can give the same image.
                        Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime(time, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        // Frames the retriever cannot decode are skipped rather than ending the
                        // stream, so fewer thumbnails than requested may arrive.
                        if (bitmap == null) return Maybe.empty();
                        int width = AppConstans.THUMB_WIDTH;
                        int height = AppConstans.THUMB_HEIGHT;
                        // Each frame is scaled to the fixed thumbnail size without filtering.
                        return Maybe.just(Bitmap.createScaledBitmap(bitmap, width, height, false));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())//请求在主线程中执行
                .doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        mediaMetadataRetriever.release();
                    }
                })
                .to(RxLife.to(this))
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(@NonNull Bitmap bitmap) throws Exception {
                        if (bitmap != null) {
                            // Thumbnails are added on the main thread in the order their times
                            // were listed.
                            mCoverAdapter.addBitmaps(bitmap);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // An error ends the stream, so the retriever is released here.
                        mediaMetadataRetriever.release();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // The retriever is released once every frame has been emitted, on error, or on cancel.
                        mediaMetadataRetriever.release();
                    }
                });
    }

    /**
     * 构建提示文字，其中一段可点击去选择封面图片
     */
    private void initTextView() {
        // The hint is three strings joined, with "aaa" turned into a space in the first two; only
        // the middle string becomes the green clickable link.
        String textStr = getString(R.string.format_mofify_cover_hint1).replaceAll("aaa", " ") + getString(R.string.format_mofify_cover_hint2).replaceAll("aaa", " ") + getString(R.string.format_mofify_cover_hint3);
        // The link's start is the first place the middle text appears in the joined string.
        int start = textStr.indexOf(getString(R.string.format_mofify_cover_hint2).replaceAll("aaa", " "));
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(textStr);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //打开图片列表选择封面图片
                choosePic();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Removes the default link underline; only the colour set below marks the link.
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan, (start), start + getString(R.string.format_mofify_cover_hint2).replaceAll("aaa", " ").length(),
                Spanned.SPAN_POINT_MARK);
        tv_prompt.setText(spannableString);

        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#14c871")), start, start + getString(R.string.format_mofify_cover_hint2).replaceAll("aaa", " ").length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is needed for the ClickableSpan to get touch events.
        tv_prompt.setMovementMethod(LinkMovementMethod.getInstance());
        tv_prompt.setText(spannableString);
        // A transparent highlight keeps the link from flashing a colour when tapped.
        tv_prompt.setHighlightColor(Color.parseColor("#00000000"));
    }

    /**
     * Requests READ_MEDIA_IMAGES and, only if every asked permission is granted, opens
     * ImageListActivity for a single cover picture with request code 128; a denial does nothing.
     */
    private void choosePic() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            XXPermissions.with(this)
                    // 申请单个权限
                    .permission(Permission.READ_MEDIA_IMAGES)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                Intent intent = new Intent();
                                intent.setClass(mActivity, ImageListActivity.class);
                                // type 10 and isBackPic ask the list to return the chosen
                                // picture's path, which onActivityResult reads.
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
            XXPermissions.with(this)
                    .permission(Permission.READ_MEDIA_IMAGES)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                Intent intent = new Intent();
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
     * Gets a file path for a content URI by querying it and reading the DATA column of the first
     * row; if the query throws or returns no cursor, the URI's own path is returned.
     */
    private String getRealPathFromURI(Uri mediaUri) {
        Cursor cursor = null;
        try {
            //根据uri获取cursor
            cursor = getContentResolver().query(mediaUri, null, null, null, null);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        //如果没有获取到cursor
        if (cursor == null) {
            //直接取uri的路径
            return mediaUri.getPath();
        } else {
            //光标第一条查询记录
            cursor.moveToFirst();
            //根据 DATA 即确切的文件路径，去查询文件真实地址
            String file_path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
            //关闭cursor
            cursor.close();
            return file_path;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's reply (request 128, result code 256) with data is handled.
        if (requestCode == 128 && resultCode == 256) {
            if (data != null) {
                picPath = data.getStringExtra("path");

                Log.e("视频转码系列", "onActivityResult: " + picPath);
                RequestOptions options = new RequestOptions()
                        // 占位符 也就是加载中的图片，可放个loading
                        .placeholder(com.luck.picture.lib.R.color.black)
                        // 错误占位符 也就是加载失败的图片
                        .error(com.luck.picture.lib.R.color.black);
                // Black is shown while the picked image loads and if it fails to load.
                Glide.with(mContext).load(picPath)
                        .apply(options)
                        .into(ivVideoPlayThumbnail);
                isSelectPhoto = true;
                // The overlay takes the video view size saved in onPrepared; before preparation
                // both are 0.
                ViewUtil.setViewWH(ivVideoPlayThumbnail, videoViewWidth, videoViewHeight);
                ivVideoPlayThumbnail.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The FFmpeg callbacks are process-wide, so clearing them stops them from calling into
        // this activity after it is destroyed.
        Config.enableStatisticsCallback(null);
        Config.enableLogCallback(null);

    }

    /**
     * Feature level for the gate in getdsadas and the success screen: coverPro once a photo has
     * been picked, else cover.
     */
    private int getFunPer() {
        if (isSelectPhoto) {
            return ApplicationEntrance.APPINFO.coverPro;
        }
        return ApplicationEntrance.APPINFO.cover;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // When editResumeShow is set, the video ad is introduced each time the screen starts; both
        // its callbacks are empty.
        if (ApplicationEntrance.APPINFO.editResumeShow == true) {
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
