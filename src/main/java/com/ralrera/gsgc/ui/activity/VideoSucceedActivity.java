/*
 * Shows a finished video and lets the user play, save or share it. initView prepares the status
 * bar, the banner, IjkPlayer's native libraries and a listener that starts playback as soon as the
 * player is prepared. initData reads the "path" extra and, if that file exists, runs FFprobe on
 * it. The output reaches the activity through a global log callback, is appended to logText, and
 * is parsed into a VideoBean that is handed to the player. Saving moves the file into
 * AppInfoConfig.STORE_VIDEO, gated by purchase level, the FunPer extra and an ad-watch counter.
 * onDestroy removes the callback, stops the player and empties the temp directories.
 */
package com.ralrera.gsgc.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFprobe;
import com.arthenica.mobileffmpeg.LogCallback;
import com.arthenica.mobileffmpeg.LogMessage;
import com.google.gson.Gson;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.base.BaseActivity;
import com.ralrera.gsgc.bean.VideoBean;
import com.ralrera.gsgc.billingclient.GoogleBillHelper;
import com.ralrera.gsgc.constant.AppInfoConfig;
import com.ralrera.gsgc.http.Url;
import com.ralrera.gsgc.ui.onCustomEarned;
import com.ralrera.gsgc.utils.CommonUtils;
import com.ralrera.gsgc.utils.DataReportUtils;
import com.ralrera.gsgc.utils.FileUtils;
import com.ralrera.gsgc.utils.SPUtils;
import com.ralrera.gsgc.videoeditor.view.IjkplayerVideoView_TextureView;
import com.ralrera.gsgc.videoeditor.view.VideoPlayerListener;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTimedText;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class VideoSucceedActivity extends BaseActivity {
    @BindView(R.id.ijk_player)
    IjkplayerVideoView_TextureView ijkPlayer;
    @BindView(R.id.tv_path)
    TextView tv_path;
    @BindView(R.id.rl_video)
    RelativeLayout rl_video;
    @BindView(R.id.success_info)
    LinearLayout success_info;
    @BindView(R.id.btn_clip)
    Button btn_clip;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.success_jump)
    LinearLayout success_jump;
    /**
     * Holds this activity as the Context for the Intent that opens MyWorksActivity.
     */
    VideoSucceedActivity ins;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_video_succeed;
    }

    /**
     * Only ever appended to, so each parse attempt sees all FFprobe output received so far.
     */
    String logText = "";
    Gson gson = new Gson();
    String myPath;

    @Override
    protected void initView() {
        ins = this;

        initStatuBar(com.luck.picture.lib.R.color.black);

        // Top padding equal to the status-bar height keeps the video below the status bar.
        rl_video.setPadding(0, getStatusBarHeight(), 0, 0);

        btn_clip.setText(getString(R.string.format_save) + "(click save to app)");
        loadBanner();
        //初始化视频播放view
        try {
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        } catch (Exception | UnsatisfiedLinkError e) {
            this.finish();
        }
        int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A result of -1 is PackageManager.PERMISSION_DENIED. Read and write access are requested
        // together with request code 1.
        if (writePermission == -1) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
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
                // Starting inside onPrepared makes playback begin automatically once setVideoPath
                // has loaded the source.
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
    }

    /**
     * Message text passed to showPayDialog on the rewarded-ad save path.
     */
    public static String SAVE_FILE_HINT="Watch this video to save File";
    @Override
    protected void initData() {
        // The file's existence gates everything. If it is missing, no probe runs and the path
        // label keeps its layout text.
        myPath = getIntent().getStringExtra("path");
        // The starter must pass a non-null "path" extra, because File's constructor rejects null.
        File file = new File(myPath);
        if (file.exists()) {
            getVideoBean(myPath);
            // The pattern has no regex metacharacters, so it replaces literally. For example,
            // /storage/emulated/0/a.mp4 becomes the fixed label followed by /a.mp4.
            String displayPath = CommonUtils.ToDBC(myPath.replaceAll("/storage/emulated/0", "内部存储"));
            tv_path.setText("存储路径：" + displayPath);
        }
    }

    public void getVideoBean(String path) {
        Log.e("TEST", "getPath========== " + path);
        // The callback is global to mobile-ffmpeg, so registering it here replaces any earlier
        // one. Posting each message to the UI thread keeps every append to logText and every touch
        // of the player on one thread.
        Config.enableLogCallback(new LogCallback() {
            @Override
            public void apply(final LogMessage logMessage) {
                VideoSucceedActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        appendLog(logMessage.getText());
                    }
                });

            }
        });
        // The path is wrapped in double quotes so that spaces in it survive argument splitting.
        // "-v quiet" suppresses ordinary log lines, and json is the output format given last,
        // which is the text appendLog tries to parse.
        FFprobe.execute(" -select_streams v -show_entries format=duration,size,bit_rate,filename,width,height -show_streams -v quiet -of csv=\"p=0\" -of json -i \"" + path + "\"");

    }

    private VideoBean videoBean;

    /**
     * JSON arrives in pieces, so every piece triggers a parse of the whole accumulated text. A
     * partial text such as "{" throws and is silently ignored. Once the text forms a complete
     * object, it parses and the player receives the VideoBean.
     */
    public void appendLog(String text) {
        logText += text;
        Log.e("TEST", "logMessage=============== " + logText);
        try {
            videoBean = gson.fromJson(logText, VideoBean.class);
            Log.e("TESTvideoBean", videoBean.toString());
            ijkPlayer.setVideoPath(videoBean);
        } catch (Exception e) {

        }

    }

    @Override
    protected void onInterstitialAdLoad() {

    }

    @Override
    protected void onRewardCancel() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        IjkMediaPlayer.native_profileEnd();
    }

    private void save() {
        File file = new File(myPath);
        String title = file.getName();
        // The directory string is concatenated directly, so STORE_VIDEO must end with a path
        // separator.
        File saveFile = new File(AppInfoConfig.STORE_VIDEO + title);
        // renameTo moves the file rather than copying it, and signals failure by returning false
        // instead of throwing. A false result leads to the failure toast and report.
        boolean res = file.renameTo(saveFile);
        if (res) {
            // myPath now points at the new location, so later share actions use the saved file.
            myPath = saveFile.getAbsolutePath();
            EventBus.getDefault().post("转换成功");
            // After a successful save, the save button is hidden and the follow-up panels are
            // shown.
            btn_clip.setVisibility(View.GONE);
            success_jump.setVisibility(View.VISIBLE);
            success_info.setVisibility(View.VISIBLE);
            ApplicationEntrance.showLongToast("save successed");
            DataReportUtils.getInstance().simpleReport("videoSave", "video save success");
            // The pay dialog appears only when the config flag is set and getUserPay() returns
            // exactly 0.
            if (ApplicationEntrance.APPINFO.saveShowPayDialog && GoogleBillHelper.getUserPay() == 0) {
                showPayDialog(3, null, "");
            }
        } else {
            ApplicationEntrance.showLongToast("save failed");
            DataReportUtils.getInstance().simpleReport("videoSaveFail", "video save failed");
        }
    }

    /**
     * Chooses whether to save now, offer an ad, or show the pay dialog. With getUserPay() of 2 or
     * more, it always saves. Otherwise, a fun value of 1 only shows the pay dialog. A fun value of
     * 0 saves directly when successSaveShow is off, and goes through the counter check when it is
     * on. Any other fun value with getUserPay() below 2 does nothing. Every nonzero fun is also
     * reported as "payfun".
     */
    private void saveToApp() {
        int fun=getIntent().getIntExtra(FunPer,0);
        if(fun!=0){
            Bundle bundle=new Bundle();
            bundle.putString("payfun","must pay");
            DataReportUtils.getInstance().report("payfun",bundle);
        }
        if (GoogleBillHelper.getUserPay() >= 2) {
            save();
        } else {
            if(fun==1){
                showPayDialog(3,null,"");
            }else if (ApplicationEntrance.APPINFO.successSaveShow && fun==0) {
                // For example, with a count of 7 and watchAdCount of 5, the file saves immediately
                // and the count is left unchanged. With a count of 3, the ad dialog opens instead.
                if (SPUtils.getCount() >= ApplicationEntrance.APPINFO.watchAdCount) {
                    save();
                } else {
                    showPayDialog(3, new Runnable() {
                        @Override
                        public void run() {
                            manager2.showRewardedVideo(new onCustomEarned() {
                                @Override
                                public void onCustomEarnedReward() {
                                    // Subtracts watchAdCount after a rewarded view. With a count
                                    // of 3 and watchAdCount of 5, the stored count becomes -2
                                    // before saving.
                                    int a = SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount;
                                    SPUtils.setCount(a);
                                    save();
                                }
                            }, VideoSucceedActivity.this);
                        }
                    },SAVE_FILE_HINT);
                }
            } else if ((!ApplicationEntrance.APPINFO.successSaveShow) && fun==0) {
                save();
            }
        }
    }


    @OnClick({R.id.ll_back, R.id.iv_title_back, R.id.ll_share, R.id.ll_work, R.id.btn_clip, R.id.ll_share_wx})
    public void onViewClicked(View view) {
        // ll_back and iv_title_back share one case, so both finish the activity. Share failures of
        // any kind become a toast instead of a crash.
        switch (view.getId()) {
            case R.id.ll_share_wx:
                try {
                    FileUtils.shareWeb(mActivity, myPath);
                } catch (Exception e) {
                    ApplicationEntrance.showLongToast(getString(R.string.format_share_failed));
                }
                break;
            case R.id.ll_back:
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.ll_share:
                try {
                    FileUtils.shareFile(mActivity, myPath);
                } catch (Exception e) {
                    ApplicationEntrance.showLongToast(getString(R.string.format_share_failed));
                }
                break;
            case R.id.ll_work:
                // Finishing after startActivity removes this screen from the back stack.
                startActivity(new Intent(ins, MyWorksActivity.class));
                this.finish();
                break;
            case R.id.btn_clip:
                saveToApp();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        ijkPlayer.pause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        ijkPlayer.reset();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the global callback stops later FFprobe output from reaching this destroyed
        // activity.
        Config.enableLogCallback(null);
        ijkPlayer.stop();
        // Empties the shared video and audio temp directories whenever this screen is destroyed.
        com.blankj.utilcode.util.FileUtils.deleteAllInDir(Url.videoTempDir);
        com.blankj.utilcode.util.FileUtils.deleteAllInDir(Url.audioTempDir);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart while the flag is set, which includes returning from the
        // background. Both completion callbacks are empty.
        if (ApplicationEntrance.APPINFO.successResumeShow) {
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
