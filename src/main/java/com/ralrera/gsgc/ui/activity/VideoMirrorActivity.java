/*
 * Lets the user pick one of four mirror modes for a video, previews the video and renders a
 * mirrored copy with FFmpeg. initData runs checkFile on a background thread. getVideoBean then
 * installs the global FFmpeg log and statistics callbacks and runs FFprobe. The probe's JSON
 * reaches appendLog through the log callback, which sets duration and starts the preview. The
 * start button goes through videoImage into getdsadas, which either starts the job at once or
 * first goes through an ad count, a pay dialog or an ad. Progress goes to the dialog and to
 * EventBus as TranscodeTask events, and the completion callback moves, registers or deletes the
 * output file.
 */
package com.ralrera.gsgc.ui.activity;

import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ralrera.gsgc.bear.ffmeng.editor.VideoEditor;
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

/**
 * Every use of the output path rebuilds it as STORE_VIDEO + myName + "." + myType, so myName and
 * myType must stay unchanged between starting a job and its completion callback.
 */
public class VideoMirrorActivity extends BaseActivity {
    /**
     * These four constants are the only values imageType takes after a click; getdsadas maps each
     * one to the matching VideoEditor.MIRROR constant.
     */
    public static final String HFLIP = "hflip";
    public static final String VFLIP = "vflip";
    public static final String UPPER_AND_LOWER_SYMMETRY = "upper_and_lower_symmetry";
    public static final String LEFT_RIGHT_SYMMETRY = "left_right_symmetry";

    /**
     * Holds the id returned by FFmpeg.executeAsync for this screen's current mirror job. The
     * statistics callback matches updates against it, and the completion callback resets it to -1.
     * It is 0 before any job starts.
     */
    private long executionId;

    /**
     * Stays empty until a mode row is clicked. videoImage refuses to start while it is empty, so
     * getdsadas, reached from the button, always sees one of the four constants.
     */
    private String imageType = "";
    private String videoPath;

    @BindView(R.id.iv_left_and_right_mirror_images_icon)
    ImageView ivLeftAndRightMirrorImagesIcon;
    @BindView(R.id.iv_up_and_down_mirror_images_icon)
    ImageView ivUpAndDownMirrorImagesIcon;
    @BindView(R.id.iv_left_right_symmetry_icon)
    ImageView ivLeftRightSymmetryIcon;
    @BindView(R.id.iv_up_down_symmetry_icon)
    ImageView ivUpDownSymmetryIcon;
    @BindView(R.id.ll_left_and_right_mirror_images_view)
    LinearLayout llLeftAndRightMirrorImagesView;
    @BindView(R.id.ll_left_right_symmetry_view)
    LinearLayout llLeftRightSymmetryView;
    @BindView(R.id.ll_up_and_down_mirror_images_view)
    LinearLayout llUpAndDownMirrorImagesView;
    @BindView(R.id.ll_up_down_symmetry_view)
    LinearLayout llUpDownSymmetryView;
    @BindView(R.id.tv_left_and_right_mirror_images_text)
    TextView tvLeftAndRightMirrorImagesText;
    @BindView(R.id.tv_up_and_down_mirror_images_text)
    TextView tvUpAndDownMirrorImagesText;
    @BindView(R.id.tv_left_right_symmetry_text)
    TextView tvLeftRightSymmetryText;
    @BindView(R.id.tv_up_down_symmetry_text)
    TextView tvUpDownSymmetryText;

    private myProgressDialog mProgressDialog;

    private IjkplayerVideoView_TextureView ijkPlayer;
    /**
     * Lets the anonymous Runnable and callback classes reach this activity's fields, including
     * executionId, which the completion callback's parameter of the same name hides.
     */
    VideoMirrorActivity activityRef;
    File myFile;
    String myName;
    /**
     * Output extension. With the generated name, for example 4821, the output file is STORE_VIDEO
     * + "4821.mp4".
     */
    String myType = "mp4";
    /**
     * True until the first statistics update of a job has been handled. That first update sets the
     * dialog to 0 instead of a computed percentage, and the completion callback sets the flag back
     * to true for the next job.
     */
    boolean isFirst = true;
    /**
     * Input length in milliseconds, parsed from the FFprobe JSON in appendLog. It stays 0 until
     * that parse succeeds. It is passed with the encoder time to CommonUtils.getPercent and stored
     * in each TranscodeTask.
     */
    private long duration;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_video_mirror;
    }

    @Override
    protected void initView() {
        activityRef = this;
        setTitle(getString(R.string.format_video_mirror));
        fullScreen(mActivity);
        isLoadBanner=true;
        baseLoadAd();
        setTextBlack(true);
        // The source path comes from the "path" extra. If the extra is missing, the value is null,
        // and new File in initData would then throw.
        videoPath = getIntent().getStringExtra("path");
        ijkPlayer = findViewById(R.id.ijk_player);
        // Playback starts as soon as the player is prepared, and over() is called when it
        // finishes. Info and error events return false, so they are not consumed. Size, subtitle,
        // buffering and seek events are ignored.
        ijkPlayer.setListener(new VideoPlayerListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                mp.start();
            }

            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                return false;
            }

            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                return false;
            }

            @Override
            public void onCompletion(IMediaPlayer mp) {
                ijkPlayer.over();
            }

            @Override
            public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {

            }

            @Override
            public void onTimedText(IMediaPlayer mp, IjkTimedText text) {

            }

            @Override
            public void onBufferingUpdate(IMediaPlayer mp, int percent) {

            }

            @Override
            public void onSeekComplete(IMediaPlayer mp) {

            }

        });
    }

    @Override
    protected void initData() {
        myFile = new File(videoPath);
        // Spaces are removed from the generated base name before it becomes part of every output
        // path.
        myName = random() + "";
        myName = myName.replaceAll(" ", "");

        SwipeRefreshLayout srl_refreshList = (SwipeRefreshLayout) findViewById(R.id.srl_refreshList);
        // The spinner shows while the file check runs. A manual pull only hides it again and does
        // not restart the check.
        srl_refreshList.setRefreshing(true);
        srl_refreshList.setOnRefreshListener(() -> srl_refreshList.setRefreshing(false));
        srl_refreshList.setColorSchemeResources(R.color.color_main);

        // Empties the temp cache directory before this screen's work starts.
        FileUtils.deleteAllInDir(Url.tempCacheDir);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // checkFile runs off the UI thread, and its result replaces videoPath. Probing
                // starts only for a non-empty result on a screen that is not finishing; otherwise
                // the spinner stays on and nothing loads.
                videoPath = checkFile(videoPath);
                if (!TextUtils.isEmpty(videoPath) && !isFinishing()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            srl_refreshList.setRefreshing(false);
                            // The refresh gesture is disabled once probing starts, so a pull
                            // cannot interfere.
                            srl_refreshList.setEnabled(false);
                            getVideoBean(videoPath);
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Both callbacks are process-wide Config settings. Installing them here replaces any earlier
     * ones, and they also receive the output of the later mirror job. The probe's result is read
     * back through the log callback rather than from execute, which is why appendLog parses log
     * text.
     */
    public void getVideoBean(String path) {
        Log.e("TEST", "getPath========== " + path);
        Config.enableStatisticsCallback(new StatisticsCallback() {
            @Override
            public void apply(Statistics newStatistics) {
                Log.e("statistics", newStatistics.toString());
                try {
                    long time = newStatistics.getTime();
                    // The percentage is computed once per update on the callback thread, before
                    // either UI-thread Runnable uses it.
                    int percentage = CommonUtils.getPercent(time, duration);
                    // Every registered creation task whose id matches this update gets its time
                    // refreshed and is posted again, so EventBus subscribers see the latest
                    // progress of that job.
                    for (TranscodeTask task : ApplicationEntrance.getInstance().getMyCreationWork()) {
                        Log.e("transcodeTask", task.toString());
                        if (task.getExecutionId() == newStatistics.getExecutionId()) {
                            task.setTime(time);
                            EventBus.getDefault().post(task);
                        }
                    }
                    // For this screen's own job, a fresh TranscodeTask is posted as well, and the
                    // dialog is updated on the UI thread.
                    if (newStatistics.getExecutionId() == executionId) {
                        EventBus.getDefault().post(new TranscodeTask(AppInfoConfig.STORE_VIDEO + myName + "." + myType, time,
                            executionId,
                            duration));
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
        Config.enableLogCallback(new LogCallback() {
            @Override
            public void apply(final LogMessage message) {
                // Log messages arrive off the UI thread. appendLog is posted to the UI thread
                // because it may dismiss the dialog and feed the player.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        appendLog(message.getText());

                    }
                });
            }
        });
        // The JSON writer's text is what appendLog parses. -v quiet keeps ordinary log messages
        // out of the callback, and the path is wrapped in double quotes so a path with spaces
        // stays a single argument.
        new Thread(() -> FFprobe.execute(" -select_streams v -show_entries " +
            "format=duration,size,bit_rate,filename,width,height -show_streams -v quiet -of csv=\"p=0\" -of json -i \"" + path + "\"")).start();
    }

    /**
     * Collects log text until it forms a complete VideoBean JSON document; it is cleared only
     * after a successful parse.
     */
    String logBuffer = "";
    Gson gson = new Gson();

    /**
     * The JSON can arrive split over several log messages, so each call retries parsing the whole
     * buffer. A parse that throws leaves the buffer intact for the next piece. On success, the
     * buffer is cleared and the format duration in seconds becomes milliseconds, e.g. "12.5" gives
     * 12500. The bean is then handed to the player for preview.
     */
    public void appendLog(String text) {

        logBuffer += text;
        // This text marks a failed read: the dialog is closed and a failure toast is shown. The
        // parse attempt below still runs afterward.
        if (text.contains("read: unexpected EOF!")) {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
            ApplicationEntrance.showLongToast(getString(R.string.format_conver_failed));

        }
        try {
            VideoBean bean = gson.fromJson(logBuffer, VideoBean.class);
            Log.e("TEST", "logMessage=============== " + logBuffer);
            logBuffer = "";
            double duration1 = Double.parseDouble(bean.getFormat().getDuration());
            duration = (long) (duration1 * 1000);
            ijkPlayer.setVideoPath(bean);
        } catch (Exception e) {

        }


    }


    /**
     * Decides whether to start the mirror job. It starts at once when
     * GoogleBillHelper.getUserPay() is above zero, when funPer is 1 and proShowAd is off, when
     * editClickShow is off, or when flag is true. Every retry path below calls back with flag
     * true, so recursion goes at most one level deep.
     */
    public void getdsadas(boolean flag) {
        int funPer = getFunPer();
        if (GoogleBillHelper.getUserPay() > 0 || (funPer == 1 && ApplicationEntrance.APPINFO.proShowAd == false) || ApplicationEntrance.APPINFO.editClickShow == false || flag) {
            VideoEditor.MIRROR mirror = null;
            // There is no default case: an imageType outside the four constants would leave mirror
            // null.
            switch (imageType) {
                case UPPER_AND_LOWER_SYMMETRY:
                    mirror = VideoEditor.MIRROR.UPPER_AND_LOWER_SYMMETRY;
                    break;
                case HFLIP:
                    mirror = VideoEditor.MIRROR.HFLIP;
                    break;
                case VFLIP:
                    mirror = VideoEditor.MIRROR.VFLIP;
                    break;
                case LEFT_RIGHT_SYMMETRY:
                    mirror = VideoEditor.MIRROR.LEFT_RIGHT_SYMMETRY;
                    break;
            }
            String command = FFmpegCommand.videoMirror(
                mirror, videoPath,
                AppInfoConfig.STORE_VIDEO + myName + "." + myType);
            // The output path is added to MyCreationWorks before the job starts, so it counts as
            // in progress until the completion callback removes it.
            ApplicationEntrance.MyCreationWorks.add(AppInfoConfig.STORE_VIDEO + myName + "." + myType);
            // executeAsync returns the id straight away; the callback runs later, possibly after
            // the screen has closed. Its work is posted to the UI thread because it touches views
            // and starts activities.
            executionId = FFmpeg.executeAsync(command, new ExecuteCallback() {
                @Override
                public void apply(final long executionId, final int returnCode) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activityRef.executionId = -1;
                            isFirst = true;
                            // The output path leaves the in-progress list on every outcome,
                            // including cancel and failure.
                            ApplicationEntrance.MyCreationWorks.remove(AppInfoConfig.STORE_VIDEO +
                                myName + "." + myType);
                            // If the screen is finishing when a job succeeds, the output is
                            // deleted and nothing else runs. A failed or cancelled job on a
                            // finishing screen still goes through the branches below.
                            if (activityRef.isFinishing() && returnCode == Config.RETURN_CODE_SUCCESS) {
                                if (new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType).exists()) {
                                    new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType).delete();
                                }
                                return;
                            }

                            if (mProgressDialog != null) {
                                mProgressDialog.dismiss();
                            }
                            if (returnCode == Config.RETURN_CODE_SUCCESS) {
                                Log.e("视频转码系列", "Encode completed successfully; playing video.");
                                // The output is moved into the temp video dir under the same name.
                                // If the move fails, the output stays at its original path.
                                final boolean moved = new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType).renameTo(new File(Url.videoTempDir + myName + "." + myType))
                                        || FileUtils.moveFile(new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType), new File(Url.videoTempDir + myName + "." + myType), (src, dest) -> true);
                                // The source is deleted only when the move reported success, so a
                                // failed move never removes the only copy of the output.
                                if (moved && new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType).exists()) {
                                    new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType).delete();
                                }
                                // An output left at its original path is registered as a work there.
                                if (!moved) {
                                    CompatibleUtils.updateMedia(ApplicationEntrance.getInstance(),
                                        AppInfoConfig.STORE_VIDEO + myName + "." + myType);
                                    ApplicationEntrance.getInstance().addMyWorksVideo(AppInfoConfig.STORE_VIDEO + myName + "." +
                                        myType);
                                }
                                showSuccessDialog(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The success screen gets the moved file in the temp dir,
                                        // or the original output path if the move failed.
                                        Intent intent = new Intent(activityRef, VideoSucceedActivity.class);
                                        intent.putExtra("path", moved ? Url.videoTempDir + myName + "." + myType
                                            : AppInfoConfig.STORE_VIDEO + myName + "." + myType);
                                        intent.putExtra(FunPer, funPer);
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                            } else if (returnCode == Config.RETURN_CODE_CANCEL) {
                                File file1 = new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType);
                                if (file1.exists()) {
                                    file1.delete();
                                }
                                ApplicationEntrance.showLongToast(getString(R.string.format_stop_conver));
                                Log.e("视频转码系列", "失败 returnCode == " + returnCode);
                                EventBus.getDefault().post("终止");
                            } else {
                                File file1 = new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType);
                                if (file1.exists()) {
                                    file1.delete();
                                }
                                ApplicationEntrance.showLongToast(getString(R.string.format_conver_failed) + " returnCode == " + returnCode);
                                Log.e("视频转码系列", "失败 returnCode == " + returnCode);
                            }
                        }
                    });
                }
            });
            // The dialog is created after executeAsync so it receives the new execution id. The
            // job is also registered as a TranscodeTask with time 0 and the current duration.
            mProgressDialog = new myProgressDialog(activityRef, getString(R.string.format_mirror_gening), executionId, true, null);
            mProgressDialog.show();
            ApplicationEntrance.getInstance().addMyCreationWork(
                new TranscodeTask(AppInfoConfig.STORE_VIDEO + myName + "." + myType, 0, executionId, duration));
        } else {
            // A stored count pays for the job. For example, a count of 5 with watchAdCount 3
            // leaves 2, and the job starts.
            if (SPUtils.getCount() >= ApplicationEntrance.APPINFO.watchAdCount) {
                SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                getdsadas(true);
            } else {
                // editClickAdType picks the fallback when the count is too low. Type 2 shows the
                // pay dialog, whose action plays a rewarded video, and the job starts only from
                // the reward callback. Types 1 and 0 start the job right after requesting an ad.
                // Any other value starts nothing.
                if (ApplicationEntrance.APPINFO.editClickAdType == 2) {
                    showPayDialog(3, new Runnable() {
                        @Override
                        public void run() {
                            manager2.showRewardedVideo(new onCustomEarned() {
                                @Override
                                public void onCustomEarnedReward() {
                                    // The count is reduced by watchAdCount with no floor, so a
                                    // count of 1 with watchAdCount 3 becomes -2.
                                    SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                                    getdsadas(true);
                                }
                            }, VideoMirrorActivity.this);
                        }
                    }, TranscodeActivity.edit_file);
                } else if (ApplicationEntrance.APPINFO.editClickAdType == 1) {
                    ApplicationEntrance.showLongToast("File editing, please wait......");
                    // With type 1, the reward only reduces the count. The job is started right
                    // after the ad is requested, not from the reward.
                    manager.showRewardedVideo(new onCustomEarned() {
                        @Override
                        public void onCustomEarnedReward() {
                            SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                        }
                    }, this);
                    getdsadas(true);
                } else if (ApplicationEntrance.APPINFO.editClickAdType == 0) {
                    ApplicationEntrance.showLongToast("File editing, please wait......");
                    // With type 0, an interstitial is requested and the count is left unchanged
                    // before the job starts.
                    manager2.showInterstitial(this);
                    getdsadas(true);
                }

            }
        }
    }

    /**
     * Requires a selected mode; with none, a prompt toast is shown and nothing starts. Otherwise
     * it enters getdsadas with flag false, so the payment and ad rules apply.
     */
    private void videoImage(String path) {
        if (TextUtils.isEmpty(imageType)) {
            ApplicationEntrance.showLongToast(getString(R.string.format_select_mirror_type));
            return;
        }
        getdsadas(false);

    }


    @Override
    protected void onInterstitialAdLoad() {

    }


    /**
     * The start button runs videoImage. Each of the four mode rows stores its constant in
     * imageType, shows its own icon as selected with its text in the main color, and resets the
     * other three to unselected icons and grey text. Choosing a mode does not change the player.
     */
    @OnClick({R.id.btn_clip, R.id.ll_left_and_right_mirror_images_view, R.id.ll_up_and_down_mirror_images_view, R.id.ll_left_right_symmetry_view,
        R.id.ll_up_down_symmetry_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_clip:
                videoImage(videoPath);
                break;
            case R.id.ll_left_and_right_mirror_images_view:
                imageType = HFLIP;
                ivLeftAndRightMirrorImagesIcon.setImageResource(R.mipmap.ic_left_and_right_mirror_images_select);
                ivUpAndDownMirrorImagesIcon.setImageResource(R.mipmap.ic_up_and_down_mirror_images_unselect);
                ivLeftRightSymmetryIcon.setImageResource(R.mipmap.ic_left_right_symmetry_unselect);
                ivUpDownSymmetryIcon.setImageResource(R.mipmap.ic_up_down_symmetry_unselect);
                tvLeftAndRightMirrorImagesText.setTextColor(getColor(R.color.color_main));
                tvUpAndDownMirrorImagesText.setTextColor(getColor(R.color.video_image_text_grey));
                tvLeftRightSymmetryText.setTextColor(getColor(R.color.video_image_text_grey));
                tvUpDownSymmetryText.setTextColor(getColor(R.color.video_image_text_grey));
                break;
            case R.id.ll_up_and_down_mirror_images_view:
                imageType = VFLIP;
                ivLeftAndRightMirrorImagesIcon.setImageResource(R.mipmap.ic_left_and_right_mirror_images_unselect);
                ivUpAndDownMirrorImagesIcon.setImageResource(R.mipmap.ic_up_and_down_mirror_images_select);
                ivLeftRightSymmetryIcon.setImageResource(R.mipmap.ic_left_right_symmetry_unselect);
                ivUpDownSymmetryIcon.setImageResource(R.mipmap.ic_up_down_symmetry_unselect);
                tvLeftAndRightMirrorImagesText.setTextColor(getColor(R.color.video_image_text_grey));
                tvUpAndDownMirrorImagesText.setTextColor(getColor(R.color.color_main));
                tvLeftRightSymmetryText.setTextColor(getColor(R.color.video_image_text_grey));
                tvUpDownSymmetryText.setTextColor(getColor(R.color.video_image_text_grey));
                break;
            case R.id.ll_left_right_symmetry_view:
                imageType = LEFT_RIGHT_SYMMETRY;
                ivLeftAndRightMirrorImagesIcon.setImageResource(R.mipmap.ic_left_and_right_mirror_images_unselect);
                ivUpAndDownMirrorImagesIcon.setImageResource(R.mipmap.ic_up_and_down_mirror_images_unselect);
                ivLeftRightSymmetryIcon.setImageResource(R.mipmap.ic_left_right_symmetry_select);
                ivUpDownSymmetryIcon.setImageResource(R.mipmap.ic_up_down_symmetry_unselect);
                tvLeftAndRightMirrorImagesText.setTextColor(getColor(R.color.video_image_text_grey));
                tvUpAndDownMirrorImagesText.setTextColor(getColor(R.color.video_image_text_grey));
                tvLeftRightSymmetryText.setTextColor(getColor(R.color.color_main));
                tvUpDownSymmetryText.setTextColor(getColor(R.color.video_image_text_grey));
                break;
            case R.id.ll_up_down_symmetry_view:
                imageType = UPPER_AND_LOWER_SYMMETRY;
                ivLeftAndRightMirrorImagesIcon.setImageResource(R.mipmap.ic_left_and_right_mirror_images_unselect);
                ivUpAndDownMirrorImagesIcon.setImageResource(R.mipmap.ic_up_and_down_mirror_images_unselect);
                ivLeftRightSymmetryIcon.setImageResource(R.mipmap.ic_left_right_symmetry_unselect);
                ivUpDownSymmetryIcon.setImageResource(R.mipmap.ic_up_down_symmetry_select);
                tvLeftAndRightMirrorImagesText.setTextColor(getColor(R.color.video_image_text_grey));
                tvUpAndDownMirrorImagesText.setTextColor(getColor(R.color.video_image_text_grey));
                tvLeftRightSymmetryText.setTextColor(getColor(R.color.video_image_text_grey));
                tvUpDownSymmetryText.setTextColor(getColor(R.color.color_main));
                break;
        }
    }

    private static String getSavePath() {
        return Environment.getExternalStorageDirectory().getPath() + "/VideoEditor/out.mp4";
    }


    @Override
    protected void onRewardCancel() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is stopped and the FFmpeg callbacks are cleared on destroy. A running FFmpeg
        // job is not cancelled here; its callback checks isFinishing instead.
        if (ijkPlayer != null) {
            ijkPlayer.stop();
        }
        // Both callbacks are anonymous classes that refer to this activity. Clearing them stops
        // later FFmpeg or FFprobe runs from posting updates to this destroyed screen.
        Config.enableStatisticsCallback(null);
        Config.enableLogCallback(null);
    }

    /**
     * Returns the vMirror value from the app config. A value of 1 lets the job skip ads when
     * proShowAd is off, and the value is also passed to the success screen under FunPer.
     */
    private int getFunPer() {
        return ApplicationEntrance.APPINFO.vMirror;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // When editResumeShow is set, each onStart, including a return from the background,
        // requests the intro video ad. Both callbacks are empty, so the ad's outcome does not
        // change this screen.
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
