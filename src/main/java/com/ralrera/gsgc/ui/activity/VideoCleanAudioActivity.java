/*
 * Removes the audio track from a video given by the "path" intent extra and hands the result on to
 * a success screen. After a background check of the path, getVideoBean registers process-wide
 * mobile-ffmpeg log and statistics callbacks and runs FFprobe; appendLog rebuilds its JSON output
 * into a VideoBean, which sets duration and loads the player. A click on clean_audio goes through
 * getdsadas, which may require an ad or reward before it starts an async FFmpeg job that writes
 * STORE_VIDEO plus myName and myType. The statistics callback matches updates to executionId to
 * drive the progress dialog and EventBus progress events. The completion callback moves, deletes
 * or keeps the output depending on the return code.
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
import com.chad.library.R;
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

public class VideoCleanAudioActivity extends BaseActivity{
    /**
     * Media length in milliseconds, set by appendLog from the probe output and used for progress
     * percentages and TranscodeTask events; it stays 0 until a probe parses.
     */
    private long duration;
    /**
     * Id of the running FFmpeg job; the statistics callback compares against it, and the
     * completion callback resets it to -1.
     */
    private long executionId;
    /**
     * Holds this activity so the anonymous callbacks can reach it as an Intent context and for the
     * isFinishing check.
     */
    VideoCleanAudioActivity ins;
    private myProgressDialog mProgressDialog;
    File myFile;
    String myName;
    private String videoPath;
    private IjkplayerVideoView_TextureView ijkPlayer;
    @BindView(R.id.tv_prompt)
    TextView tv_prompt;
    String myType="mp4";
    /**
     * When true, the next matching statistics update resets the dialog to 0 instead of applying a
     * percentage; the completion callback sets it back to true for the next run.
     */
    boolean isFirst=true;
    Gson gson = new Gson();
    @Override
    protected int getLayoutID() {
        return videoaudio.screenrecorder.gsgc.formatfactory.R.layout.activity_video_clean_audio;
    }

   /**
    * Player events need little handling: playback starts as soon as the source is prepared, and
    * completion calls over on the view.
    */
   @Override
    protected void initView() {
        ins=this;
        isLoadBanner = true;
        baseLoadAd();
       setTitle("DEL AUDIO");
       fullScreen(mActivity);
       setTextBlack(true);
       videoPath = getIntent().getStringExtra("path");
       ijkPlayer = (IjkplayerVideoView_TextureView)findViewById(videoaudio.screenrecorder.gsgc.formatfactory.R.id.ijk_player);
       ijkPlayer.setListener(new VideoPlayerListener() {
           @Override
           public void onBufferingUpdate(IMediaPlayer mp, int percent) {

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
           public void onPrepared(IMediaPlayer mp) {
               mp.start();
           }

           @Override
           public void onSeekComplete(IMediaPlayer mp) {

           }

           @Override
           public void onTimedText(IMediaPlayer mp, IjkTimedText text) {

           }

           @Override
           public void onVideoSizeChanged(IMediaPlayer mp, int i, int i1, int sarNum, int sarDen) {

           }
       });

   }
    @Override
    protected void onInterstitialAdLoad() {

    }

    @Override
    protected void onRewardCancel() {

    }

    @Override
    protected void initData() {
        // Builds the output name and extension once per screen, so every later reference to
        // STORE_VIDEO + myName + "." + myType means the same file.
        myFile=new File(videoPath);
        myName =   random()+"";
        // Removes any spaces from the generated name before it becomes part of the output paths
        // and the FFmpeg command.
        myName = myName.replaceAll(" ","");
        myType  = CommonUtils.getFileType1(myFile.getName());
        SwipeRefreshLayout  srl_refreshList = findViewById(videoaudio.screenrecorder.gsgc.formatfactory.R.id.srl_refreshList);
        // The spinner shows while the path is checked off the UI thread; pulling to refresh only
        // stops it.
        srl_refreshList.setRefreshing(true);
        srl_refreshList.setOnRefreshListener(() -> {
            srl_refreshList.setRefreshing(false);
        });
        srl_refreshList.setColorSchemeResources(videoaudio.screenrecorder.gsgc.formatfactory.R.color.color_main);
        // Empties the temp cache directory before any new work starts for this screen.
        FileUtils.deleteAllInDir(Url.tempCacheDir);
        new Thread(new Runnable() {
            @Override
            public void run() {

                videoPath = checkFile(videoPath);

                // The UI is updated only when the check returned a non-empty path and the activity
                // is still alive; otherwise the spinner keeps running and nothing is probed.
                if(!TextUtils.isEmpty(videoPath)&&!isFinishing()){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            srl_refreshList.setRefreshing(false);
                            srl_refreshList.setEnabled(false);
                            getVideoBean(videoPath);
                            tv_prompt.setText(Html.fromHtml("<font color='#252525'>可改变视频信息源，极大减小被平台判断为重复视频的概率更容易上</font><font color='#ff5b76'>热门</font>", 1));
                        }
                    });
                }
            }
        }).start();

    }
    /**
     * Registers the statistics and log callbacks first and then probes the file, so the probe's
     * JSON output arrives through the log callback into appendLog. The callbacks stay registered
     * and later also receive output from the cleanAudio job.
     */
    public void getVideoBean(String path){

        Log.e("TEST", "getPath========== "+path);
        /**回调传值Java*/
        Config.enableStatisticsCallback(new StatisticsCallback() {
            @Override
            public void apply(Statistics newStatistics) {
                Log.e("statistics",newStatistics.toString());

                try {
                    long time = newStatistics.getTime();
                    // The percentage comes from the reported time against duration; for example,
                    // 5000 ms of a 10000 ms file gives the helper the pair (5000, 10000).
                    int percentage = CommonUtils.getPercent(time, duration);
                    // Each app-wide task whose execution id matches this update gets its time
                    // refreshed and is re-posted, so other screens can track the job too.
                    for (TranscodeTask task: ApplicationEntrance.getInstance().getMyCreationWork()) {
                        Log.e("transcodeTask",task.toString());
                        if(task.getExecutionId()==newStatistics.getExecutionId()){
                            task.setTime(time);
                            EventBus.getDefault().post(task);
                        }

                    }
                    if(newStatistics.getExecutionId() == executionId){
                        EventBus.getDefault().post(new TranscodeTask(AppInfoConfig.STORE_VIDEO +myName+"."+myType,time,executionId,duration));
                        // The first update of a run sets the dialog to 0, and later updates apply
                        // the percentage; dialog work is posted to the UI thread because the
                        // callback can arrive on another thread.
                        if(isFirst){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if(mProgressDialog!=null){
                                        mProgressDialog.setProgress(0);
                                    }
                                    isFirst=false;
                                }
                            });
                        }else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if(mProgressDialog!=null){
                                        mProgressDialog.setProgress(percentage);
                                    }
                                }
                            });
                        }


                    }

                }catch (Exception e){

                }
            }
        });
        Config.enableLogCallback(new LogCallback() {
            @Override
            public void apply(LogMessage message) {
                // Log lines are handled on the UI thread so logBuffer and the player are touched
                // from one thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        appendLog(message.getText());
                    }
                });
            }
        });
        FFprobe.execute(new String[]{"-select_streams", "v", "-show_entries", "format=duration,size,bit_rate,filename,width,height", "-show_streams",
                "-v", "quiet", "-of", "csv=p=0", "-of", "json", "-i", path});


    }
    /**
     * Collects log text until it forms a complete JSON document; it is cleared only after a
     * successful parse.
     */
    String  logBuffer="";
    /**
     * Parsing is tried again after each fragment, and until the buffer holds valid JSON the parse
     * throws and the text stays buffered. On success, a duration string of "12.5" seconds becomes
     * 12500 ms before the bean goes to the player.
     */
    public void appendLog(final String newLog) {
        logBuffer = logBuffer +newLog;

        // This marker in any log line, probe or job, dismisses the dialog and shows the
        // conversion-failed message; the text is still buffered.
        if(newLog.contains("read: unexpected EOF!")){
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
            ApplicationEntrance.showLongToast(getString(videoaudio.screenrecorder.gsgc.formatfactory.R.string.format_conver_failed));
        }
        try {
            VideoBean vb = gson.fromJson(logBuffer, VideoBean.class);
            Log.e("TEST", "logMessage=============== "+logBuffer);
            logBuffer = "";
            duration = (long) (Double.parseDouble(vb.getFormat().getDuration())*1000);
            ijkPlayer.setVideoPath(vb);

        }catch (Exception e){

        }
    }
    @OnClick({videoaudio.screenrecorder.gsgc.formatfactory.R.id.clean_audio})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case videoaudio.screenrecorder.gsgc.formatfactory.R.id.clean_audio:
                getdsadas(false);
                break;
        }
    }

    /**
     * isRewarded=false means the click has not yet passed the ad gate, and each route that passes
     * calls back in with true so the else branch starts the job.
     */
    public void getdsadas(boolean isRewarded) {
        long l = ijkPlayer.getDuration() / 1000;

        int funPer = getFunPer();
        // The gate applies only to users with no purchase, when edit-click ads are on, and unless
        // this feature is free (funPer 1) with proShowAd off.
        if (GoogleBillHelper.getUserPay() <= 0 && (funPer != 1 || ApplicationEntrance.APPINFO.proShowAd) && ApplicationEntrance.APPINFO.editClickShow && !isRewarded){
            // Stored credits are spent first: with watchAdCount 3 and a count of 5, the count
            // drops to 2 and the job starts without an ad.
            if (SPUtils.getCount() >= ApplicationEntrance.APPINFO.watchAdCount) {
                SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                getdsadas(true);
            }else{
                // Ad type 2 shows a pay dialog, and the job starts only from the rewarded-video
                // reward callback, which also deducts the count. If the type is not 0, 1 or 2,
                // nothing happens.
                if(ApplicationEntrance.APPINFO.editClickAdType==2){
                    showPayDialog(3, new Runnable() {
                        @Override
                        public void run() {
                            manager2.showRewardedVideo(new onCustomEarned() {
                                @Override
                                public void onCustomEarnedReward() {
                                    SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                                    getdsadas(true);
                                }
                            }, VideoCleanAudioActivity.this);
                        }
                    }, TranscodeActivity.edit_file);
                }else if(ApplicationEntrance.APPINFO.editClickAdType==1) {

                    // For type 1 the job starts right after the rewarded video is requested; the
                    // reward callback only deducts the count.
                    ApplicationEntrance.showLongToast("File editing, please wait......");
                    manager.showRewardedVideo(new onCustomEarned() {
                        @Override
                        public void onCustomEarnedReward() {
                            SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                        }
                    }, this);
                    getdsadas(true);
                } else  if(ApplicationEntrance.APPINFO.editClickAdType==0){
                    ApplicationEntrance.showLongToast("File editing, please wait......");

                    manager2.showInterstitial(this);
                    getdsadas(true);
                }
            }
        }else{
            // The output path is registered as in progress before the job starts and removed again
            // in the completion callback.
            ApplicationEntrance.MyCreationWorks.add(AppInfoConfig.STORE_VIDEO+myName+"."+myType);
            // The returned id is stored in the field so that statistics updates for this job can
            // be recognised.
            executionId = FFmpeg.executeAsync(FFmpegCommand.cleanAudio(videoPath,AppInfoConfig.STORE_VIDEO+myName+"."+myType), new ExecuteCallback() {

                @Override
                public void apply(long executionId, int returnCode) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Resetting executionId stops late statistics updates from matching,
                            // and isFirst is restored for the next run.
                            ins.executionId = -1;
                            isFirst =true;

                            ApplicationEntrance.MyCreationWorks.remove(AppInfoConfig.STORE_VIDEO+myName+"."+myType);
                            // If the screen is finishing and the job succeeded, the output is
                            // deleted and no dialog is shown.
                            if (ins.isFinishing() && returnCode == Config.RETURN_CODE_SUCCESS) {
                                if (new File(AppInfoConfig.STORE_VIDEO+myName+"."+myType).exists()) {
                                    new File(AppInfoConfig.STORE_VIDEO+myName+"."+myType).delete();
                                }
                                return;
                            }
                            if (mProgressDialog != null) {
                                mProgressDialog.dismiss();
                            }

                            if (returnCode == Config.RETURN_CODE_SUCCESS) {
                                // The success path ends by opening the success screen with the
                                // final path and funPer, then closing this screen.
                                Log.e("视频转码系列", "Encode completed successfully; playing video.");
                                // On success the file moves to videoTempDir. If the move fails,
                                // the file stays at the old path and is used from there.
                                final boolean moved = new File(AppInfoConfig.STORE_VIDEO+myName+"."+myType).renameTo(new File(Url.videoTempDir + myName+"."+myType))
                                        || FileUtils.moveFile(new File(AppInfoConfig.STORE_VIDEO+myName+"."+myType), new File(Url.videoTempDir + myName+"."+myType), (src, dest) -> true);
                                final String outPath = moved ? Url.videoTempDir + myName+"."+myType : AppInfoConfig.STORE_VIDEO+myName+"."+myType;
                                // After a move, any copy still left at the old path is removed.
                                if (moved && new File(AppInfoConfig.STORE_VIDEO+myName+"."+myType).exists()) {
                                    new File(AppInfoConfig.STORE_VIDEO+myName+"."+myType).delete();
                                }
                                // The final path is announced to the media store and added to the
                                // user's works before the dialog is shown.
                                CompatibleUtils.updateMedia(ApplicationEntrance.getInstance(), outPath);
                                ApplicationEntrance.getInstance().addMyWorksVideo(outPath);
                                showSuccessDialog(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent intent = new Intent(ins, VideoSucceedActivity.class);
                                        intent.putExtra("path", outPath);
                                        intent.putExtra(FunPer,funPer);
                                        startActivity(intent);
                                        finish();
                                    }
                                });

                            } else if (returnCode == Config.RETURN_CODE_CANCEL) {
                                // On cancel, the partial output is deleted, a stop message is
                                // shown and a String event is posted so listeners can react to the
                                // stop.
                                File file = new File(AppInfoConfig.STORE_VIDEO+myName+"."+myType);
                                if (file.exists()) {
                                    file.delete();
                                }
                                ApplicationEntrance.showLongToast(getString(videoaudio.screenrecorder.gsgc.formatfactory.R.string.format_stop_conver));
                                Log.e("视频转码系列", "失败 returnCode == " + returnCode);
                                EventBus.getDefault().post("终止");
                            } else {
                                // Any other return code also deletes the partial output and shows
                                // the code in the failure message.
                                File file = new File(AppInfoConfig.STORE_VIDEO+myName+"."+myType);
                                if (file.exists()) {
                                    file.delete();
                                }
                                ApplicationEntrance.showLongToast(getString(videoaudio.screenrecorder.gsgc.formatfactory.R.string.format_conver_failed) + " returnCode == " + returnCode);
                                Log.e("视频转码系列", "失败 returnCode == " + returnCode);

                            }
                        }
                    });
                }
            });
            // The dialog gets the execution id after the job has started.
            mProgressDialog = new myProgressDialog(ins,"clean audio",executionId,true,null);

            mProgressDialog.show();

            // The task starts with time 0; later statistics updates find it by executionId and
            // refresh its time.
            ApplicationEntrance.getInstance().addMyCreationWork(new TranscodeTask(AppInfoConfig.STORE_VIDEO+myName+"."+myType,0,executionId,duration));
        }
    }

    /**
     * Builds a fixed out.mp4 path inside a VideoEditor folder on external storage.
     */
    private static String getSavePath() {
        return Environment.getExternalStorageDirectory().getPath()
                + "/VideoEditor/out.mp4";
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both callbacks are process-wide, so they are cleared here to stop mobile-ffmpeg from
        // calling into a destroyed activity; the player is stopped as well.
        Config.enableStatisticsCallback(null);
        Config.enableLogCallback(null);
        if (ijkPlayer!=null){
            ijkPlayer.stop();
        }
    }
    /**
     * Returns this feature's permission flag; the value 1 can exempt it from the ad gate in
     * getdsadas.
     */
    private int getFunPer() {
        return ApplicationEntrance.APPINFO.vClean;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each time the screen starts with editResumeShow on, an intro video ad is requested with
        // empty callbacks for both outcomes.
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
}
