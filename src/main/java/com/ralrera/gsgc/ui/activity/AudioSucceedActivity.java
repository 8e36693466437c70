/*
 * Shows the result of an audio conversion and lets the user save, play or share it. The file path
 * comes from the "path" intent extra: initView creates the MediaPlayer and loads the file's
 * details into mVideo through CommonUtils.getPlay, then initData fills the info views and starts
 * playback, so it depends on both being set first. The save button goes through saveToApp, which
 * uses the pay level, an intent flag and a stored ad count to choose between saving at once, a pay
 * dialog and a rewarded-video unlock. save moves the file into AppInfoConfig.STORE_AUDIO and
 * switches the screen to its success panels. onDestroy releases the player and empties both temp
 * directories.
 */
package com.ralrera.gsgc.ui.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.base.BaseActivity;
import com.ralrera.gsgc.billingclient.GoogleBillHelper;
import com.ralrera.gsgc.constant.AppInfoConfig;
import com.ralrera.gsgc.http.Url;
import com.ralrera.gsgc.ui.onCustomEarned;
import com.ralrera.gsgc.utils.CommonUtils;
import com.ralrera.gsgc.utils.DataReportUtils;
import com.ralrera.gsgc.utils.FileUtils;
import com.ralrera.gsgc.utils.SPUtils;
import com.ralrera.gsgc.videoeditor.entity.Video;
import com.ralrera.gsgc.videoeditor.util.TimeUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class AudioSucceedActivity extends BaseActivity {
    /**
     * Holds this activity so the click handler can use it as the Intent context.
     */
    AudioSucceedActivity ins;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.tv_duration)
    TextView timeView;
    @BindView(R.id.tv_name)
    TextView nameView;
    @BindView(R.id.tv_type)
    TextView typeView;
    @BindView(R.id.tv_date)
    TextView dateView;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_path)
    TextView tv_path;
    @BindView(R.id.iv_paly)
    ImageView iv_paly;
    @BindView(R.id.btn_clip)
    Button btn_clip;

    @BindView(R.id.success_info)
    LinearLayout success_info;
    @BindView(R.id.success_jump)
    LinearLayout success_jump;
    /**
     * Created in initView; mPrepared becomes true only after prepare returns, so start and stop
     * are called only on a prepared player.
     */
    MediaPlayer mMediaPlayer;

    /**
     * Starts as the converted file's path; save replaces it with the destination once the move
     * succeeds.
     */
    private String myPath;
    /**
     * Null when getPlay throws, so every read of it sits inside a try block.
     */
    private Video mVideo;
    private boolean mPrepared;

    @Override
    protected void initView() {
        ins = this;
        fullScreen(this);
        setTextBlack(true);
        btn_clip.setText(getString(R.string.format_save) + "(click save to app)");
        // Moves the top bar down by the status bar height so its content sits below the status
        // bar.
        ll_top.setPadding(0, getStatusBarHeight(), 0, 0);
        loadBanner();
        myPath = getIntent().getStringExtra("path");
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                Log.e("视频转码系列", "onCompletion监听=====");
                iv_paly.setImageResource(R.mipmap.paly_icon);
            }
        });
        try {
            mVideo = CommonUtils.getPlay(myPath);
        } catch (Exception ignored) {
            mVideo = null;
        }
    }

    @Override
    protected void initData() {
        // All view filling shares one try: if mVideo is null the first call throws, the trace is
        // printed and none of these views are filled.
        try {
            timeView.setText(TimeUtil.format(mVideo.getDuration()));
            nameView.setText(mVideo.getVideoName());
            dateView.setText(mVideo.getFileTimeStr());
            String size = Formatter.formatFileSize(mContext, mVideo.getVideoSize());
            // Order matters: "1.5 兆字节" becomes "1.5 MB", but replacing "字节" first would turn it
            // into "1.5 兆B".
            size = size.replaceAll("兆字节", "MB").replaceAll("千字节", "KB").replaceAll("字节", "B");
            tvSize.setText(size);
            typeView.setText(mVideo.getType());
            // Swaps the shared-storage root for a readable label, e.g. "/storage/emulated/0/a.mp3"
            // becomes "内部存储/a.mp3".
            String air_name = myPath.replaceAll("/storage/emulated/0", "内部存储");
            tv_path.setText("存储路径：" + air_name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // prepare is synchronous; if it or setDataSource throws, mPrepared stays false and the
            // play button does nothing.
            mMediaPlayer.setDataSource(myPath);
            mMediaPlayer.prepare();
            mPrepared = true;
            mMediaPlayer.start();
        } catch (Exception ignored) {
        }
    }


    private void save() {
        String airName = new File(myPath).getName();
        File file = new File(myPath);
        // Keeps the file name and joins it to STORE_AUDIO by plain string concatenation, so that
        // constant has to end with a path separator.
        File dest = new File(AppInfoConfig.STORE_AUDIO + airName);
        // When renameTo returns false the file stays at myPath and only the failure toast and
        // report happen.
        if (file.renameTo(dest)) {
            myPath = dest.getPath();
            try {
                // Reloads the details from the new path, so sharing afterwards uses the saved
                // location.
                mVideo = CommonUtils.getPlay(myPath);
            } catch (Exception ignored) {
                mVideo = null;
            }
            ApplicationEntrance.showLongToast("save successed");
            EventBus.getDefault().post("转换成功");
            // Hides the save button and shows the success panels, so save cannot be pressed again
            // on this screen.
            btn_clip.setVisibility(View.GONE);
            success_info.setVisibility(View.VISIBLE);
            success_jump.setVisibility(View.VISIBLE);
            DataReportUtils.getInstance().simpleReport("audioSave", "audio save success");
            // After a successful save, the pay dialog is offered only when the config flag is on
            // and getUserPay returns 0.
            if (ApplicationEntrance.APPINFO.saveShowPayDialog) {
                if (GoogleBillHelper.getUserPay() == 0) {
                    showPayDialog(3, null, "");
                }
            }
        } else {
            ApplicationEntrance.showLongToast("save failed");
            DataReportUtils.getInstance().simpleReport("audioSaveFail", "audio save failed");
        }
    }

    private void saveToApp() {
        // FunPer extra, default 0; any nonzero value is reported as "payfun" before the decision
        // below.
        int payFun = getIntent().getIntExtra(BaseActivity.FunPer, 0);
        if (payFun != 0) {
            Bundle bundle = new Bundle();
            bundle.putString("payfun", "must pay");
            DataReportUtils.getInstance().report("payfun", bundle);
        }
        //是否直接保存
        if (GoogleBillHelper.getUserPay() >= 2) {
            save();
        } else {
            //升级功能
            if (payFun == 1) {
                // payFun 1 only shows the pay dialog; nothing is saved here.
                showPayDialog(3, null, "");
            } else if (ApplicationEntrance.APPINFO.successSaveShow && payFun == 0) {
                //广告解锁、
                if (SPUtils.getCount() >= ApplicationEntrance.APPINFO.watchAdCount) {
                    SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                    save();
                } else {
                    // The Runnable handed to the pay dialog plays a rewarded video; once the
                    // reward is earned, watchAdCount is taken from the stored count and the file
                    // is saved.
                    showPayDialog(3, new Runnable() {
                                @Override
                                public void run() {
                                    //激励广告解锁
                                    manager2.showRewardedVideo(new onCustomEarned() {
                                        @Override
                                        public void onCustomEarnedReward() {
                                            SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                                            save();
                                        }
                                    }, AudioSucceedActivity.this);
                                }
                            }
                            , VideoSucceedActivity.SAVE_FILE_HINT);
                }
            } else if (!ApplicationEntrance.APPINFO.successSaveShow && payFun == 0) {
                save();
            }
        }

    }

    @OnClick({R.id.btn_clip, R.id.ll_back, R.id.ll_share, R.id.ll_share_wx, R.id.ll_work, R.id.iv_paly, R.id.iv_title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_clip:
                saveToApp();
                break;
            case R.id.iv_paly:
                // Pauses when playing; otherwise starts only if prepare succeeded.
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.pause();
                    iv_paly.setImageResource(R.mipmap.paly_icon);
                } else if (mPrepared) {
                    mMediaPlayer.start();
                    iv_paly.setImageResource(R.mipmap.stop_icon);
                }
                break;
            case R.id.iv_title_back:
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_share:
                try {
                    // A null mVideo throws here and ends in the share-failed toast.
                    FileUtils.shareFile(mActivity, mVideo.getVideoPath());
                } catch (Exception e) {
                    ApplicationEntrance.showLongToast(getString(R.string.format_share_failed));
                }
                break;
            case R.id.ll_share_wx:
                try {
                    FileUtils.shareWeb(mActivity, mVideo.getVideoPath());
                } catch (Exception e) {
                    ApplicationEntrance.showLongToast(getString(R.string.format_share_failed));
                }
                break;
            case R.id.ll_work:
                // Opens the works list with isVideo false and closes this screen.
                Intent intent1 = new Intent(ins, MyWorksActivity.class);
                intent1.putExtra("isVideo", false);
                startActivity(intent1);
                finish();
                break;
        }
    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_audio_succeed;
    }

    @Override
    protected void onDestroy() {
        // Stops only a prepared player, but always releases it.
        if (mPrepared) {
            mMediaPlayer.stop();
        }
        mMediaPlayer.release();
        // Both temp directories are emptied every time this screen is destroyed.
        com.blankj.utilcode.util.FileUtils.deleteAllInDir(Url.videoTempDir);
        com.blankj.utilcode.util.FileUtils.deleteAllInDir(Url.audioTempDir);
        super.onDestroy();
    }

    @Override
    protected void onRewardCancel() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // When the config flag is set, calls manager2.introduceVideoAd with two empty callbacks.
        if (ApplicationEntrance.APPINFO.successResumeShow) {
            manager2.introduceVideoAd(AudioSucceedActivity.this, new Runnable() {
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


    @Override
    protected void onInterstitialAdLoad() {

    }
}
