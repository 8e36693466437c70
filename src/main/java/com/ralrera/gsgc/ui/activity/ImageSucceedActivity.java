/*
 * Shows the image produced by a conversion, taken from the intent extra "path", and offers to save
 * it into the app's image store, share it, or open the works list. Saving is gated by the purchase
 * level, a FunPer intent extra, remote flags in APPINFO, and a stored trial count that a rewarded
 * video can pay for. A successful save moves the file and switches the screen to its saved state.
 * On destroy the activity clears the ffmpeg log callback and empties the temporary folders.
 */
package com.ralrera.gsgc.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.base.BaseActivity;
import com.ralrera.gsgc.billingclient.GoogleBillHelper;
import com.ralrera.gsgc.constant.AppInfoConfig;
import com.ralrera.gsgc.http.Url;
import com.ralrera.gsgc.ui.onCustomEarned;
import com.ralrera.gsgc.utils.DataReportUtils;
import com.ralrera.gsgc.utils.SPUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class ImageSucceedActivity extends BaseActivity {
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
    @BindView(R.id.iv_content)
    ImageView iv_content;
    String placeholder = "";
    Gson gson = new Gson();
    /**
     * Keeps a reference to this activity for use inside the anonymous callbacks, where this would
     * mean the callback object.
     */
    ImageSucceedActivity ins;
    /**
     * Starts as the intent's path and is replaced by the new location after a successful save, so
     * later shares use the saved file.
     */
    String myPath;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_image_succeed;
    }

    @Override
    protected void initView() {
        ins = this;
        initStatuBar(com.luck.picture.lib.R.color.black);
        // Pads the top of rl_video by the status bar height so its content sits below the status
        // bar.
        rl_video.setPadding(0, getStatusBarHeight(), 0, 0);

        btn_clip.setText(getString(R.string.format_save)+"(click save to app)");

        loadBanner();
        //检查存储权限
        if (ContextCompat.checkSelfPermission(ImageSucceedActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_DENIED) {
            // Only WRITE_EXTERNAL_STORAGE is checked, but both storage permissions are requested,
            // with request code 1.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    protected void initData() {
        myPath = getIntent().getStringExtra("path");

        // The error drawable is shown if the path cannot be loaded, and dontAnimate shows the
        // image without a transition.
        Glide.with(mContext).load(myPath)
                .error(R.drawable.search_err)
                .dontAnimate().into(iv_content);
    }

    /**
     * 拿到object的信息
     *
     * @param filePath 媒体文件路径
     */
    public void getVideoBean(String filePath) {
        // Installs a global log callback whose posted UI task does nothing, then runs ffprobe on
        // the given file.
        Config.enableLogCallback(new LogCallback() {
            @Override
            public void apply(LogMessage message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });
        // Asks for the format's duration, size, bit rate, name, width and height plus the video
        // stream fields, as JSON. The path is wrapped in quotes so a path with spaces stays a
        // single argument. The call blocks the calling thread until ffprobe exits.
        FFprobe.execute(" -select_streams v -show_entries format=duration,size,bit_rate,filename,width,height -show_streams -v quiet -of csv=\"p=0\" -of json -i \"" + filePath + "\"");

    }


    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // When the remote flag is set, a video ad is introduced on every onStart, including
        // returns from the background. Both completion callbacks are empty.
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

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static ffmpeg log callback so the global config does not keep referring to
        // this destroyed activity.
        Config.enableLogCallback(null);
        // Empties the three temporary folders. If myPath still points inside one of them because
        // the image was never saved, that image is deleted too.
        FileUtils.deleteAllInDir(Url.videoTempDir);
        FileUtils.deleteAllInDir(Url.audioTempDir);
        FileUtils.deleteAllInDir(Url.imageTempDir);
    }

    private void save() {
        // STORE_IMAGE is joined to the bare file name by plain string concatenation, so it must
        // end with a separator. For example, ".../tmp/a.jpg" becomes STORE_IMAGE + "a.jpg".
        String mName = new File(myPath).getName();
        String newName = AppInfoConfig.STORE_IMAGE + mName;
        // renameTo moves the file rather than copying it, so after success nothing remains at
        // the old path. It reports failure by returning false, not by throwing.
        boolean b = new File(myPath).renameTo(new File(newName));

        if (b) {
            // After the move the old path no longer exists, so myPath must follow the file for
            // sharing to keep working.
            myPath = newName;
            EventBus.getDefault().post("转换成功");
            btn_clip.setVisibility(View.GONE);
            success_jump.setVisibility(View.VISIBLE);
            success_info.setVisibility(View.VISIBLE);
            ApplicationEntrance.showLongToast("save successed");
            DataReportUtils.getInstance().simpleReport("imageSave", "image save success");
            // A pay dialog is offered after the save only when the remote flag is on and
            // getUserPay() returns 0.
            if (ApplicationEntrance.APPINFO.saveShowPayDialog && 0 == GoogleBillHelper.getUserPay()) {
                showPayDialog(3, null, "");
            }

        } else {
            // On failure myPath and the views stay as they were, so the user can press save again.
            ApplicationEntrance.showLongToast("save failed");
            DataReportUtils.getInstance().simpleReport("imageSaveFail", "image save failed");
        }
    }

    private void saveToApp() {

        // FunPer defaults to 0 when the starting intent did not supply it.
        int saveFunPer = getIntent().getIntExtra(FunPer, 0);
        // Level 2 or higher saves with no gate. Otherwise, FunPer 1 only shows the pay dialog.
        // FunPer 0 with successSaveShow spends trial count. FunPer 0 without the flag saves
        // directly. Any other FunPer value does nothing.
        if (GoogleBillHelper.getUserPay() >= 2) {
            save();
        } else {
            if (saveFunPer == 1) {
                showPayDialog(3,null, "");
            } else if (ApplicationEntrance.APPINFO.successSaveShow && saveFunPer == 0) {//可以试用
                // Example: count 5 with watchAdCount 2 leaves 3 and saves. With count 1, the
                // dialog offers a rewarded video instead, and the reward deducts watchAdCount and
                // then saves.
                if (SPUtils.getCount() >= ApplicationEntrance.APPINFO.watchAdCount) {//有试用次数
                    SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                    save();
                } else {
                    showPayDialog(3, new Runnable() {
                        @Override
                        public void run() {
                            manager2.showRewardedVideo(new onCustomEarned() {
                                @Override
                                public void onCustomEarnedReward() {
                                    SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                                    save();
                                }
                            }, ins);
                        }
                    }, VideoSucceedActivity.SAVE_FILE_HINT);
                }
            } else if (ApplicationEntrance.APPINFO.successSaveShow == false && saveFunPer == 0) {
                save();
            }
        }
    }

    /**
     * iv_title_back and ll_back both just close the screen, while ll_work opens the works list and
     * then closes this screen.
     */
    @OnClick({R.id.iv_title_back, R.id.ll_back, R.id.ll_share_wx, R.id.ll_work, R.id.ll_share, R.id.btn_clip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_work:
                startActivity(new Intent(ins, MyWorksActivity.class));
                finish();
                break;
            case R.id.btn_clip:
                saveToApp();
                break;
            case R.id.ll_share:
                // Any exception from sharing is caught and shown as a share-failed toast, so a bad
                // path cannot crash the screen.
                try {
                    com.ralrera.gsgc.utils.FileUtils.shareFile(mActivity, myPath);
                } catch (Exception e) {
                    ApplicationEntrance.showLongToast(getString(R.string.format_share_failed));
                }
                break;
            case R.id.ll_share_wx:
                try {
                    com.ralrera.gsgc.utils.FileUtils.shareWeb(mActivity, myPath);
                } catch (Exception e) {
                    ApplicationEntrance.showLongToast(getString(R.string.format_share_failed));
                }
                break;
        }
    }

    @Override
    protected void onRewardCancel() {

    }


    @Override
    protected void onInterstitialAdLoad() {

    }
}
