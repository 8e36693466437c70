/*
 * Home screen that empties the temporary video, audio and cache folders when it is created. It
 * shows the share row only when a share URL is saved and switch S3 is on. Each tile click is
 * routed to a list, works, VIP, account or web screen, and ten of the twelve tiles first pass a
 * storage permission gate. appendLog collects text passed to it, pulls a bitrate out of that text
 * and reacts to an unexpected-EOF message. Back must be pressed twice within 2000 ms to delete the
 * Record folder and finish.
 */
package com.ralrera.gsgc.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.beans.Ads;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.GTShareUtils;
import com.gtdev5.geetolsdk.mylibrary.util.PermissionUtils;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.base.BaseActivity;
import com.ralrera.gsgc.bean.VideoBean;
import com.ralrera.gsgc.http.Url;
import com.ralrera.gsgc.utils.CommonUtils;
import com.ralrera.gsgc.view.Banner;

import java.io.File;
import java.util.List;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class MainActivity extends BaseActivity {
    @BindView(R.id.iv_vip)
    ImageView iv_vip;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.iv_banner)
    ImageView myBanner;
    /**
     * Set to this activity in initView and used as the Context for intents and permission calls,
     * so onViewClicked depends on initView having run.
     */
    MainActivity ins;

    /**
     * Holds the text of appendLog calls since the last bitrate was found; the bitrate is re-read
     * from all of it on each call.
     */
    String logOutput = "";
    String bitrate = "";
    Gson gson = new Gson();

    @Override
    protected int getLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {

        ins = this;
        fullScreen(this);
        setTextBlack(true);
        // These folders are emptied each time the activity is created, so files left from an
        // earlier session are gone before any tile is used.
        FileUtils.deleteAllInDir(Url.videoTempDir);
        FileUtils.deleteAllInDir(Url.audioTempDir);
        FileUtils.deleteAllInDir(Url.tempCacheDir);

        // The cast requires iv_vip's parent to be a RelativeLayout. The top margin equals the
        // status bar height and the right margin is 16 dp in pixels, which places the icon below
        // the status bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_vip.getLayoutParams();
        layoutParams.setMargins(0, getStatusBarHeight(), CommonUtils.dip2px(16), 0);
        iv_vip.setLayoutParams(layoutParams);
    }

    @Override
    protected void initData() {
        // The row is visible only when both conditions hold: the saved share URL is non-empty and
        // switch S3 is on.
        if (!DataSaveUtils.getInstance().getUpdate().getShare_url().equalsIgnoreCase("") && CommonUtils.isOpenSwtByCode("S3")) {
            ll_share.setVisibility(View.VISIBLE);
        } else {
            ll_share.setVisibility(View.GONE);
        }

        getBanner();
    }

    /**
     * Each branch only picks the target class and, for VideoListActivity, the type extra: video
     * transcode 0, extract 1, soundtrack 2, compress 3, clip 4, md5 5. The intent is started by
     * the permission gate after the switch.
     */
    @OnClick({R.id.tt_video_transcode, R.id.ll_clip, R.id.ll_soundtrack, R.id.ll_compress, R.id.ll_extract, R.id.tt_audio_transcode, R.id.ll_md5, R.id.ll_help, R.id.ll_my_works, R.id.ll_vip, R.id.ll_share, R.id.iv_vip})
    public void onViewClicked(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.tt_video_transcode:
                intent.setClass(ins, VideoListActivity.class);
                intent.putExtra("type", 0);
                break;
            case R.id.tt_audio_transcode:
                intent.setClass(ins, AudioListActivity.class);
                break;
            case R.id.ll_clip:
                intent.setClass(ins, VideoListActivity.class);
                intent.putExtra("type", 4);
                break;
            case R.id.ll_soundtrack:
                intent.setClass(ins, VideoListActivity.class);
                intent.putExtra("type", 2);
                break;
            case R.id.ll_extract:
                intent.setClass(ins, VideoListActivity.class);
                intent.putExtra("type", 1);
                break;
            case R.id.ll_compress:
                intent.setClass(ins, VideoListActivity.class);
                intent.putExtra("type", 3);
                break;
            case R.id.ll_md5:
                intent.setClass(ins, VideoListActivity.class);
                intent.putExtra("type", 5);
                break;
            case R.id.ll_my_works:
                intent.setClass(ins, MyWorksActivity.class);
                break;
            case R.id.ll_vip:
                intent.setClass(ins, VipActivity.class);
                break;
            // iv_vip and ll_share return early, so neither of them goes through the storage
            // permission gate below.
            case R.id.iv_vip:
                intent.setClass(ins, MyActivity.class);
                startActivity(intent);
                return;
            case R.id.ll_share:
                // The condition is checked again at tap time because the saved update data or the
                // switch may have changed since initData.
                if (!DataSaveUtils.getInstance().getUpdate().getShare_url().equalsIgnoreCase("") && CommonUtils.isOpenSwtByCode("S3")) {
                    GTShareUtils.shareText(mActivity, "", DataSaveUtils.getInstance().getUpdate().getShare_url());
                }
                return;
            case R.id.ll_help:
                String testUrl = "http://help.example/h5/help/detail-393-685.html";
                if (!TextUtils.isEmpty(testUrl)) {
                    intent = new Intent(mActivity, WebActivity.class);
                    intent.putExtra("name", "使用帮助");
                    intent.putExtra("url", testUrl);
                }

                break;
        }

        // On API 30 and above, all-files access is checked before the runtime permissions. Without
        // it, the system settings page for that access opens, the chosen intent is not started,
        // and the user must tap again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //判断是否具有R的特殊权限
            if (Environment.isExternalStorageManager()) {
                List<String> permissionList = PermissionUtils.checkMorePermissions(ins, getPermissions());
                // An empty list means every permission from getPermissions is granted. Otherwise
                // the missing ones are requested and this tap's intent is dropped.
                if (permissionList.size() == 0) {
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    PermissionUtils.requestMorePermissions(ins, permissionList, ApplicationEntrance.RESULT_ACTION_USAGE_ACCESS_SETTINGS);
                }
            } else {
                //android 11
                Intent intent2 = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent2.setData(Uri.parse("package:" + mActivity.getPackageName()));
                startActivityForResult(intent2, ApplicationEntrance.RESULT_ACTION_USAGE_ACCESS_SETTINGS);
            }
        } else {
            List<String> permissionList = PermissionUtils.checkMorePermissions(ins, getPermissions());
            if (permissionList.size() == 0) {
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                PermissionUtils.requestMorePermissions(ins, permissionList, ApplicationEntrance.RESULT_ACTION_USAGE_ACCESS_SETTINGS);
            }
        }


    }

    //显示脚本返回的log
    public void appendLog(String message) {
        // Each call appends the new fragment and searches the whole buffer again, so a bitrate
        // split across calls is found once its closing marker arrives.
        logOutput += message;
        Log.e("TEST", "logMessage=============== " + logOutput);
        bitrate = CommonUtils.getInsideString(logOutput, "bitrate: ", " kb/s");
        if (!TextUtils.isEmpty(bitrate)) {
            Log.e("TEST", "bitrate=============== " + bitrate);
        }
        // This check reads only the new message, not the buffer. It hides the progress view before
        // showing the failure toast.
        if (message.contains("read: unexpected EOF!")) {
            showProgress(false, "");
            ApplicationEntrance.showLongToast("转换失败");
        }

        try {
            // The whole buffer is parsed as JSON on every call, and any exception, including a
            // null result, is caught and ignored.
            VideoBean videoBean = gson.fromJson(logOutput, VideoBean.class);
            Log.e("TESTvideoBean", videoBean.toString());
        } catch (Exception e) {
        }
        if (!TextUtils.isEmpty(bitrate)) {
            logOutput = "";
        }

    }

    @Override
    protected void onRewardCancel() {

    }

    @Override
    protected void onInterstitialAdLoad() {

    }


    private void getBanner() {
    }

    private void playBanner(final Banner myBanner, final List<Ads> ads, final int number, final int time) {
    }

    @Override
    public void onBackPressed() {

        exit();
    }

    /**
     * Time of the last back press that showed the exit toast. It stays 0 until then, so the first
     * press always shows the toast.
     */
    private long mExitTime;

    /**
     * 销毁程序
     */
    public void exit() {
        // Example: with mExitTime 10000, a press at 11500 gives 1500, which is not over 2000, so
        // the app cleans up and exits; a press at 13000 only shows the toast again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            ApplicationEntrance.showLongToast("再按一次退出" + getString(R.string.app_name));
            mExitTime = System.currentTimeMillis();
        } else {


            deleteDirWihtFile(new File("/storage/emulated/0/Record"));
            ApplicationEntrance.getInstance().clearMyCreationWork();

            finish();
        }
    }

    /**
     * Deletes depth-first: files first, then each subfolder recursively, then dir itself, because
     * File.delete removes only an empty directory. A null, missing or non-directory argument
     * returns immediately.
     */
    public static void deleteDirWihtFile(File dir) {
        if (dir == null || !dir.exists() || !dir.isDirectory())
            return;
        // listFiles can return null, so an empty array is used in place of iterating over null.
        for (File file : dir.listFiles() == null ? new File[0] : dir.listFiles()) {
            if (file.isFile())
                file.delete(); // 删除所有文件
            else if (file.isDirectory())
                deleteDirWihtFile(file); // 递规的方式删除文件夹
        }
        dir.delete();// 删除目录本身
    }

    @Override
    public void onResume() {


        super.onResume();
    }


}
