/*
 * Hosts the home screen: tool tiles that open media-editing activities, screen and audio recording
 * controls, a language picker, and the purchase-driven ad banner. A tool click fills the shared
 * intent field, and that intent is started either at once or from a permission callback after the
 * missing storage or media permissions are granted. Recording goes through the
 * RecordScreenPresenter singleton. Start buttons set the static recordTag and call recording(),
 * and the registered listener updates views on the main thread. The persisted SCREENIS_RECORDING
 * and AUDIOIS_RECORDING flags are shared with that listener. onActivityCreated must run
 * initScreenRecord before initAudioRecord, because both start handlers use the presenter it
 * creates.
 */
package com.ralrera.gsgc.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.media.AudioAttributes;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.GTShareUtils;
import com.gtdev5.geetolsdk.mylibrary.util.PermissionUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.rxjava.rxlife.RxLife;
import com.ralrera.gsgc.NotificationReceiver;
import com.ralrera.gsgc.adapter.SelectDialogLanguageAdapter;
import com.ralrera.gsgc.adapter.SelectDialogRvAdapter;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.base.BaseActivity;
import com.ralrera.gsgc.base.BaseLazyFragment;
import com.ralrera.gsgc.bean.SelectDialogItemBean;
import com.ralrera.gsgc.billingclient.GoogleBillHelper;
import com.ralrera.gsgc.billingclient.GoogleBillingManager;
import com.ralrera.gsgc.dialog.CustomLayoutDialog;
import com.ralrera.gsgc.eventbus.EventMessage;
import com.ralrera.gsgc.screenRecord.constant.RecordVariables;
import com.ralrera.gsgc.screenRecord.model.CaptureScreenService;
import com.ralrera.gsgc.screenRecord.presenter.RecordScreenPresenter;
import com.ralrera.gsgc.screenRecord.presenter.RecordSetting;
import com.ralrera.gsgc.ui.activity.AudioListActivity;
import com.ralrera.gsgc.ui.activity.ImageListActivity;
import com.ralrera.gsgc.ui.activity.ListenActivityProviders;
import com.ralrera.gsgc.ui.activity.MainActivity1;
import com.ralrera.gsgc.ui.activity.MyWorksActivity;
import com.ralrera.gsgc.ui.activity.SettingActivity;
import com.ralrera.gsgc.ui.activity.VideoListActivity;
import com.ralrera.gsgc.ui.activity.VipActivity;
import com.ralrera.gsgc.ui.activity.WebActivity;
import com.ralrera.gsgc.utils.CommonUtils;
import com.ralrera.gsgc.utils.CustomLayoutDimDialog;
import com.ralrera.gsgc.utils.DataReportUtils;
import com.ralrera.gsgc.utils.LocalUtils;
import com.ralrera.gsgc.utils.SPUtils;
import com.ralrera.gsgc.videoeditor.entity.SelectDialogLanguageBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class HomePageFragment extends BaseLazyFragment {

    /**
     * Set to "video" by the portrait and landscape start buttons and to "audio" by the audio start
     * button before recording() is called. onStartRecord reads it to choose which persisted flag
     * to raise and which chronometer to start. Being static, it is shared by every instance of
     * this fragment.
     */
    public static String recordTag = "video";//当前录制分类 默认为视频录制
    public static int BANNERSLEEP = 25;//广告延迟

    /**
     * Quality radio buttons. setRecordParm stores biaoqing as 0, gaoqing as 1, chaoqing as 2 and
     * custom as 3, and showSetting checks them back from those same codes.
     */
    @BindView(R.id.gaoqing)
    RadioButton gaoqing;
    @BindView(R.id.chaoqing)
    RadioButton chaoqing;
    @BindView(R.id.biaoqing)
    RadioButton biaoqing;
    @BindView(R.id.custom)
    RadioButton custom;
    boolean audioisOpenVoice;
    /**
     * Group holding audio_mic and audio_inner. Its listener, set in setRecordSAudio, stores the
     * audio-recording source as CUSTOM_AUDIOSOUND 0 or 1.
     */
    @BindView(R.id.audiorecordselect)
    RadioGroup audiorecordselect;
    /**
     * Start panel for audio recording. changeRecordingStatus swaps it with audiostop_page while an
     * audio recording runs.
     */
    @BindView(R.id.audiorecord_page)
    RelativeLayout audiorecord_page;
    @BindView(R.id.audiostop_page)
    LinearLayout audiostop_page;
    /**
     * Elapsed-time display for audio recording. onStartRecord resets its base to the current
     * elapsedRealtime and starts it, and onStopRecorder stops it and resets it.
     */
    @BindView(R.id.audioview_chronometer)
    Chronometer audioview_chronometer;
    @BindView(R.id.tv_audioLabel)
    TextView tv_audioLabel;
    @BindView(R.id.audio_mic)
    RadioButton audio_mic;
    @BindView(R.id.audio_inner)
    RadioButton audio_inner;
    /**
     * Portrait start button. l_start is the landscape one; each passes its own orientation to
     * mRecordSettingPresenter before recording starts.
     */
    @BindView(R.id.p_start)
    RelativeLayout p_start;
    @BindView(R.id.l_start)
    RelativeLayout l_start;
    /**
     * Screen-recording stop panel, shown in place of record_page while a screen recording runs.
     */
    @BindView(R.id.stop_page)
    LinearLayout stop_page;
    /**
     * Audio format buttons. setAudioRecordParm stores pcm as 0, mp3 as 1 and aac as 2, and
     * showSetting checks them back from those codes.
     */
    @BindView(R.id.pcmformat)
    RadioButton pcmformat;
    @BindView(R.id.mp3format)
    RadioButton mp3format;
    @BindView(R.id.aacformat)
    RadioButton aacformat;
    /**
     * Elapsed-time display for screen recording, driven the same way as audioview_chronometer.
     */
    @BindView(R.id.view_chronometer)
    Chronometer view_chronometer;
    @BindView(R.id.audiorecordSetting)
    RadioGroup audiorecordSetting;
    @BindView(R.id.iv_voiceSwitch)
    ImageView iv_voiceSwitch;
    @BindView(R.id.recordSetting)
    RadioGroup recordSetting;
    @BindView(R.id.record_page)
    LinearLayout record_page;
    @BindView(R.id.gp_pay)
    TextView gp_pay;
    /**
     * Index 0 is the default label. getQualityStr maps quality codes 0 to 3 onto indices 1 to 4,
     * and the same labels are the keys setRecordParm switches on.
     */
    private String[] qualityTypes = new String[]{"默认", "标清", "高清", "超清", "自定"};//录制模式设置
    /**
     * Assigned in onActivityCreated. The cast throws ClassCastException if the host activity is
     * not a MainActivity1, so this fragment only works inside that activity.
     */
    private MainActivity1 mActivity;
    /**
     * In-memory copy of the persisted SCREENOPEN_AUDIO flag. showSetting reloads it, and both the
     * voice switch and the sound dialog write it back to SPUtils whenever they change it.
     */
    boolean isOpenVoice;
    /**
     * Created in initScreenRecord and then used by all three start buttons and by
     * eventMessageHandler. If initScreenRecord returned early because the fragment was detached,
     * it stays null.
     */
    private RecordSetting mRecordSettingPresenter;
    private NotificationReceiver mNotificationReceiver;
    /**
     * Number of entries in the language list, set by getLanguageData. SpaceItemDecoration uses it
     * to find the last row.
     */
    int languageCount;
    /**
     * onResume calls loadBanner only while this is false.
     */
    boolean bannerIsLoaded = false;
    boolean bannerIsClick = false;
    /**
     * Built lazily by initAllLanguage on the first language_switch click and reused afterwards.
     */
    CustomLayoutDimDialog mLanguageDialog;
    /**
     * Starts true. The language picker sets it to false just before restarting the activity, so
     * onDestroy then skips detaching the recorder listener and stopping the capture service.
     */
    boolean isFinish = true;
    String setting;

    @Override
    protected int getLayoutID() {
        return R.layout.content_homepage3;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = (MainActivity1) getActivity();
        initScreenRecord();
        initAudioRecord();
    }

    @Override
    public void onFirstUserInvisible() {

    }

    @Override
    public void onFirstUserVisible() {

    }

    @Override
    public void onUserInvisible() {
    }


    @Override
    public void onUserVisible() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only the transition to shown asks the host activity to show its ad. Hiding the fragment
        // does nothing extra.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.showad();
        }
    }

    /**
     * Holds the target of the most recent tile click. onActivityResult, onRequestPermissionsResult
     * and the XXPermissions callbacks all start this field rather than a copy, so a later click
     * replaces what they will launch.
     */
    Intent intent;

    /**
     * 设置点击事件
     *
     * @param v
     */
    @OnClick({R.id.ll_extract, R.id.ll_soundtrack, R.id.ll_compress, R.id.ll_cover, R.id.ll_clip, R.id.ll_watermark, R.id.ll_md5,
            R.id.ll_mirror, R.id.ll_vip, R.id.ll_my_works, R.id.ll_noaudio, R.id.tt_video_transcode, R.id.ll_share, R.id.ll_help,
            R.id.tt_audio_transcode, R.id.ll_imageConn, R.id.ll_imagecut, R.id.language_switch, R.id.ll_videospeed, R.id.ll_videoconnect, R.id.ll_videoreverse,R.id.gp_pay})
    public void onViewClicked(View v) {
        // The intent field is rebuilt on every click. It is also read later by the permission
        // callbacks, onActivityResult and onRequestPermissionsResult, so those always start
        // whatever the most recent click prepared. Clicks that only share or open a dialog return
        // before the permission checks below.
        intent = new Intent();
        // Each editing tile targets a list activity with an integer "type" extra, which the
        // receiving activity reads. VideoListActivity and ImageListActivity both receive 10 for
        // different tiles, so the value only has meaning together with its target class. Every
        // branch that breaks out of the switch, VIP and my-works included, goes through the
        // permission gate below.
        switch (v.getId()) {
            case R.id.ll_vip:
                intent.setClass(mActivity, VipActivity.class);
                break;
            case R.id.ll_my_works:
                intent.setClass(mActivity, MyWorksActivity.class);
                break;
            case R.id.ll_extract: //提取音频
                intent.setClass(mActivity, VideoListActivity.class);
                intent.putExtra("type", 1);
                break;
            case R.id.ll_soundtrack: //添加音轨
                intent.setClass(mActivity, VideoListActivity.class);
                intent.putExtra("type", 2);
                break;
            case R.id.ll_clip: //视频裁剪
                intent.setClass(mActivity, VideoListActivity.class);
                intent.putExtra("type", 4);
                break;
            case R.id.ll_cover: //截取封面
                intent.setClass(mActivity, VideoListActivity.class);
                intent.putExtra("type", 7);
                break;
            case R.id.ll_compress: //视频压缩
                intent.setClass(mActivity, VideoListActivity.class);
                intent.putExtra("type", 3);
                break;
            case R.id.ll_watermark: //视频加水印
                intent.setClass(mActivity, VideoListActivity.class);
                intent.putExtra("type", 9);
                break;
            case R.id.ll_md5: //修改md5
                intent.setClass(mActivity, VideoListActivity.class);
                intent.putExtra("type", 5);
                break;
            case R.id.ll_mirror: //视频镜像
                intent.setClass(mActivity, VideoListActivity.class);
                intent.putExtra("type", 6);
                break;
            case R.id.ll_noaudio: //视频去音频
                intent.setClass(mActivity, VideoListActivity.class);
                intent.putExtra("type", 8);
                break;
            case R.id.tt_video_transcode://视频转码
                intent.setClass(mActivity, VideoListActivity.class);
                intent.putExtra("type", 0);
                break;
            case R.id.tt_audio_transcode://音频转码
                intent.setClass(mActivity, AudioListActivity.class);
                break;
            // Replaces the intent built above with a new one for WebActivity that carries a page
            // title and the help address as extras.
            case R.id.ll_help: //帮助
                String url = "http://help-site.example/h5/help/detail-393-685.html";
                if (!TextUtils.isEmpty(url)) {
                    intent = new Intent(mActivity, WebActivity.class);
                    intent.putExtra("name", "使用帮助");
                    intent.putExtra("url", url);
                }
                break;
            case R.id.ll_share: //分享
                // Shares only when the update data holds a non-empty share_url and the switch with
                // code S3 is on. The case returns either way, so sharing never reaches the
                // permission checks.
                if (!DataSaveUtils.getInstance().getUpdate().getShare_url().equalsIgnoreCase("") && CommonUtils.isOpenSwtByCode("S3")) {
                    GTShareUtils.shareText(mActivity, "", DataSaveUtils.getInstance().getUpdate().getShare_url());
                }
                return;
            case R.id.ll_imageConn: //图片拼接
                intent.setClass(mActivity, ImageListActivity.class);
                intent.putExtra("type", 11);
                break;
            case R.id.ll_imagecut: //图片裁切
                intent.setClass(mActivity, ImageListActivity.class);
                intent.putExtra("type", 10);
                break;
            case R.id.language_switch:
                // The dialog is built once and then reshown on later clicks. Returning skips the
                // permission gate, since the picker starts no activity.
                if (mLanguageDialog == null) {
                    initAllLanguage();
                }
                mLanguageDialog.show();
                return;
            case R.id.ll_videospeed:
                intent.setClass(mActivity, VideoListActivity.class);
                intent.putExtra("type", 12);
                break;
            case R.id.ll_videoconnect:
                intent.setClass(mActivity, VideoListActivity.class);
                intent.putExtra("type", 10);
                break;
            case R.id.ll_videoreverse:
                intent.setClass(mActivity, VideoListActivity.class);
                intent.putExtra("type", 13);
                break;
            case R.id.gp_pay:
                // Opens the host's pay dialog and returns, so no activity is started.
                mActivity.showPayDialog(3, null, "");
                return;
        }


        // From Android 11 the gate first checks all-files access. Below Android 11 it only checks
        // the runtime permissions from getPermissions().
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                // With all-files access granted, only the runtime permissions in
                // getPermissions13() that are not yet granted are returned. An empty list means
                // the intent can start at once.
                List<String> morePerList = checkMorePermissions(mActivity, getPermissions13());
                if (morePerList.size() == 0) {
                    try {
                        startActivity(intent);  // 到指定页面需要的权限已经开启
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // 没有权限则请求权限
                    requestMorePermissions(mActivity, morePerList, ApplicationEntrance.RESULT_ACTION_USAGE_ACCESS_SETTINGS);
                }
            } else {
                //没有全部文件访问权限
                List<String> morePerList;
                // Without all-files access, audio transcoding on Android 14 and later checks the
                // audio-media list from getPermissions13Audio(). Every other tile, and audio
                // transcoding on older versions, checks getPermissions13().
                if (v.getId() == R.id.tt_audio_transcode){
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        morePerList  = checkMorePermissions(mActivity, getPermissions13Audio());//音频转码需要获取读媒体音频权限
                    }else {
                        morePerList  = checkMorePermissions(mActivity, getPermissions13());
                    }
                }else {
                    morePerList  = checkMorePermissions(mActivity, getPermissions13());
                }
                if (morePerList.size() == 0) {
                    try {
                        startActivity(intent);  // 到指定页面需要的权限已经开启
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Missing permissions are requested through XXPermissions on this fragment.
                    // The intent starts only when onGranted reports that all of them were granted,
                    // and a denial leaves the user on this screen with nothing started.
                    XXPermissions.with(HomePageFragment.this)
                            .permission(morePerList)
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        checkMorePermissions(mActivity, getPermissions13());
                                        try {
                                            startActivity(intent);  // 到指定页面需要的权限已经开启
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                }
                            });
                }
            }
        } else {
            // 判断权限
            List<String> morePerList = PermissionUtils.checkMorePermissions(mActivity, getPermissions());
            if (morePerList.size() == 0) {
                try {
                    startActivity(intent);  // 到指定页面需要的权限已经开启
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                //使用XXPermisstions
                XXPermissions.with(HomePageFragment.this)
                        // 申请多个权限
                        .permission(morePerList)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    // 权限是否已经 授权 GRANTED[授权]、DENIED[拒绝]
                                    PermissionUtils.checkMorePermissions(mActivity, getPermissions()).size();
                                    // 用户已经同意所有权限
                                    try {
                                        startActivity(intent);  // 到指定页面需要的权限已经开启
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                            }
                        });
            }
        }
    }


    /**
     * 检查多个权限
     */
    public static List<String> checkMorePermissions(Context ctx, String[] perArray) {
        // Returns the entries of perArray that are not yet granted, in their original order. An
        // empty array gives an empty list, and a duplicated entry that is not granted appears
        // twice.
        List<String> permissions = new ArrayList<>();
        for (int i = 0; i < perArray.length; i++) {
            // 逐个判断你要的权限是否已经通过
            if (!checkPermission(ctx, perArray[i])) {
                permissions.add(perArray[i]);
            }
        }
        return permissions;
    }

    /**
     * 检查是否拥有指定的权限
     */
    public static boolean checkPermission(Context ctx, String permission) {
        // True only for PERMISSION_GRANTED; a denied or unknown permission yields false.
        return ContextCompat.checkSelfPermission(ctx, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 申请多个权限
     *
     * @param permissions
     * @param requestCode
     */
    public static void requestMorePermissions(Context ctx, List<String> permissions, int requestCode) {
        // The array is sized to the list, so toArray fills it and returns that same array.
        String[] perArray = new String[permissions.size()];
        requestMorePermissions(ctx, permissions.toArray(perArray), requestCode);
    }

    /**
     * 申请多个权限
     *
     * @param permissions
     * @param requestCode
     */
    public static void requestMorePermissions(Context ctx, String[] permissions, int requestCode) {
        // The context is cast to Activity, so a non-Activity context throws ClassCastException.
        // The grant result goes to that activity's onRequestPermissionsResult.
        ActivityCompat.requestPermissions((Activity) ctx, permissions, requestCode);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so values changed elsewhere, for example on the custom settings
        // page opened from the custom button, reach the radio buttons and the voice label.
        showSetting();  //录屏设置菜单栏  上传录屏
        //没有开启就去关闭广告
        if (!SPUtils.getADBANNER_SHOW()) {
            return;
        }
        // A banner is requested only when getUserPay() is zero or less and none has been loaded
        // yet.
        if (GoogleBillHelper.getUserPay() <= 0) {
            //没有付费  bannerIsLoaded显示
            if (!bannerIsLoaded) {
                loadBanner();
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        //usage access settings(获取系统使用情况的访问权限) 编辑页面权限传过来了
        if (requestCode == ApplicationEntrance.RESULT_ACTION_USAGE_ACCESS_ONE) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                // On Android 11 and later nothing happens unless all-files access is now granted.
                if (Environment.isExternalStorageManager()) {
                    List<String> morePerList = PermissionUtils.checkMorePermissions(mActivity, getPermissions());
                    if (morePerList.size() == 0) {
                        try {
                            startActivity(intent);  // 到指定页面需要的权限已经开启
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // 没有权限则请求权限
                        String[] permiss = new String[morePerList.size()];
                        for (int i = 0; i < permiss.length; i++) {
                            permiss[i] = morePerList.get(i);
                        }
                        requestPermissions(permiss, ApplicationEntrance.RESULT_ACTION_USAGE_ACCESS_SETTINGS);
                    }
                }
            } else {
                List<String> morePerList = PermissionUtils.checkMorePermissions(mActivity, getPermissions());
                if (morePerList.size() == 0) {
                    try {
                        startActivity(intent);  // 到指定页面需要的权限已经开启
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // 没有权限则请求权限
                    String[] permiss = new String[morePerList.size()];
                    for (int i = 0; i < permiss.length; i++) {
                        permiss[i] = morePerList.get(i);
                    }
                    requestPermissions(permiss, ApplicationEntrance.RESULT_ACTION_USAGE_ACCESS_SETTINGS);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartMain(TreeMap map) {
        /**
         * 判断是否购买了该商品
         */
        try {
            if (mActivity.payDialog != null && mActivity.payDialog.isShowing()) {
                ApplicationEntrance.showLongToast("pay success");
                mActivity.payDialog.dismiss();
            }

            if (GoogleBillingManager.isOpenGooglePay) {
                if (GoogleBillHelper.getUserPay() > 0) {
                    if (null != adView) {
                        adView.setVisibility(View.GONE);
                    }
                } else {
                    if (null != adView) {
                        adView.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (null != adView) {
                    adView.setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // all_permission_on starts true and becomes false if any entry in grantResults is not
        // granted; for example {GRANTED, DENIED} gives false. An empty grantResults leaves it
        // true, which is why both branches below check the real permission state again before
        // starting the intent.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean all_permission_on = true;
        if (grantResults != null && grantResults.length > 0) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {  // 判断是否全部允许了权限
                    all_permission_on = false;
                }
            }
        }
        // Only the request code used by this fragment's own permission requests continues.
        if (requestCode == ApplicationEntrance.RESULT_ACTION_USAGE_ACCESS_SETTINGS && all_permission_on) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                // On Android 11 and later the saved intent starts only when all-files access is
                // also granted.
                if (Environment.isExternalStorageManager()) {
                    if (PermissionUtils.checkMorePermissions(mActivity, getPermissions()).size() == 0) {
                        try {
                            startActivity(intent);  // 到指定页面需要的权限已经开启
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                if (PermissionUtils.checkMorePermissions(mActivity, getPermissions()).size() == 0) {
                    try {
                        startActivity(intent);  // 到指定页面需要的权限已经开启
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }


    /**
     * Builds the language dialog once, with its size taken from the screen width. Choosing a row
     * dismisses the dialog, applies that row's locale, clears isFinish and restarts the host
     * activity. Tapping outside does not close it, only the close button does.
     */
    private void initAllLanguage() {
        mLanguageDialog = new CustomLayoutDimDialog(getActivity());
        View contentView = View.inflate(getContext(), R.layout.dialog_item_select_language, null);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        ImageView iv_closeBtn = contentView.findViewById(R.id.iv_closeBtn);
        RecyclerView rv_listContainer = contentView.findViewById(R.id.rv_listContainer);
        mLanguageDialog.setContentView(contentView);
        mLanguageDialog.setCanceledOnTouchOutside(false);

        // Width is 80% of the screen width and height is twice that. For a 1080 px screen, width =
        // 864 and height = 1728.
        int width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        int height = width * 2;
        // A zero width falls back to wrap_content, so the window is never given a zero size.
        if (width != 0) {
            mLanguageDialog.getWindow().setLayout(width, height);
            mLanguageDialog.getWindow().setGravity(Gravity.CENTER);
        } else {
            mLanguageDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLanguageDialog.getWindow().setGravity(Gravity.CENTER);
        }

        tv_title.setText("language selection");
        List<SelectDialogLanguageBean> mData = getLanguageData();
        SelectDialogLanguageAdapter mAdapter = new SelectDialogLanguageAdapter(getContext(), mData);
        // The decoration adds bottom space after the last row; see SpaceItemDecoration.
        SpaceItemDecoration mItemDecoration = new SpaceItemDecoration(100);
        rv_listContainer.addItemDecoration(mItemDecoration);
        rv_listContainer.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mLanguageDialog.dismiss();

            //切换语言
            LocalUtils.updateLocale(getActivity(), mData.get(position).locale);
            // Must be cleared before restartAct, so that this fragment's onDestroy keeps the
            // recorder listener and capture service.
            isFinish = false;
            ((MainActivity1) getActivity()).restartAct();
        });
        iv_closeBtn.setOnClickListener(v -> {
            mLanguageDialog.dismiss();
        });
    }


    private List<SelectDialogLanguageBean> getLanguageData() {
        // Builds the picker rows in a fixed display order, 18 entries in all. Two Cyrillic entries
        // share LOCALE_RUSSIAN and two Portuguese entries share Portugal, so either row of a pair
        // applies the same locale; the flag icons differ.
        List<SelectDialogLanguageBean> list = new ArrayList<>();


        SelectDialogLanguageBean bean9 = new SelectDialogLanguageBean();
        bean9.language = "简体中文";
        bean9.countryRes = R.mipmap.zg;
        bean9.locale = LocalUtils.SIMPLIFIED_CHINESE;
        list.add(bean9);

        SelectDialogLanguageBean bean11 = new SelectDialogLanguageBean();
        bean11.language = "繁體中文";
        bean11.countryRes = R.mipmap.tw;
        bean11.locale = LocalUtils.TRADITIONAL_CHINESE;
        list.add(bean11);


        SelectDialogLanguageBean bean = new SelectDialogLanguageBean();
        bean.language = "English";
        bean.countryRes = R.mipmap.meiguo;
        bean.locale = LocalUtils.ENGLISH;
        list.add(bean);


        SelectDialogLanguageBean bean10 = new SelectDialogLanguageBean();
        bean10.language = "Беларусь";
        bean10.countryRes = R.mipmap.bels;
        bean10.locale = LocalUtils.LOCALE_RUSSIAN;
        list.add(bean10);

        SelectDialogLanguageBean bean15 = new SelectDialogLanguageBean();
        bean15.language = "Расея";
        bean15.countryRes = R.mipmap.els;
        bean15.locale = LocalUtils.LOCALE_RUSSIAN;
        list.add(bean15);


        SelectDialogLanguageBean bean1 = new SelectDialogLanguageBean();
        bean1.language = "日本語";
        bean1.countryRes = R.mipmap.rb;
        bean1.locale = LocalUtils.JAPAN;
        list.add(bean1);


        SelectDialogLanguageBean bean2 = new SelectDialogLanguageBean();
        bean2.language = "한국어";
        bean2.countryRes = R.mipmap.hg;
        bean2.locale = LocalUtils.KOREA;
        list.add(bean2);


        SelectDialogLanguageBean bean16 = new SelectDialogLanguageBean();
        bean16.language = "Polski";
        bean16.countryRes = R.mipmap.bl;
        bean16.locale = LocalUtils.Poland;
        list.add(bean16);

        SelectDialogLanguageBean bean4 = new SelectDialogLanguageBean();
        bean4.language = "Deutsch";
        bean4.countryRes = R.mipmap.dg;
        bean4.locale = LocalUtils.GERMAN;
        list.add(bean4);


        SelectDialogLanguageBean bean5 = new SelectDialogLanguageBean();
        bean5.language = "Français";
        bean5.countryRes = R.mipmap.fg;
        bean5.locale = LocalUtils.FRENCH;
        list.add(bean5);


        SelectDialogLanguageBean bean14 = new SelectDialogLanguageBean();
        bean14.language = "Español";
        bean14.countryRes = R.mipmap.xby;
        bean14.locale = LocalUtils.Spain;
        list.add(bean14);


        SelectDialogLanguageBean bean13 = new SelectDialogLanguageBean();
        bean13.language = "Português";
        bean13.countryRes = R.mipmap.pty;
        bean13.locale = LocalUtils.Portugal;
        list.add(bean13);

        SelectDialogLanguageBean bean17 = new SelectDialogLanguageBean();
        bean17.language = "Brasileiro";
        bean17.countryRes = R.mipmap.bx;
        bean17.locale = LocalUtils.Portugal;
        list.add(bean17);

        SelectDialogLanguageBean bean6 = new SelectDialogLanguageBean();
        bean6.language = "italiano";
        bean6.countryRes = R.mipmap.ydl;
        bean6.locale = LocalUtils.ITALIAN;
        list.add(bean6);


        SelectDialogLanguageBean bean12 = new SelectDialogLanguageBean();
        bean12.language = "عرب";
        bean12.countryRes = R.mipmap.arb;
        bean12.locale = LocalUtils.Arab;
        list.add(bean12);

        SelectDialogLanguageBean bean19 = new SelectDialogLanguageBean();
        bean19.language = "ไทย";
        bean19.countryRes = R.mipmap.tg;
        bean19.locale = LocalUtils.Thailand;
        list.add(bean19);


        SelectDialogLanguageBean bean18 = new SelectDialogLanguageBean();
        bean18.language = "Indonesia";
        bean18.countryRes = R.mipmap.ydnxy;
        bean18.locale = LocalUtils.Indonesia;
        list.add(bean18);


        SelectDialogLanguageBean bean20 = new SelectDialogLanguageBean();
        bean20.language = "Tiếng Việt";
        bean20.countryRes = R.mipmap.yn;
        bean20.locale = LocalUtils.Vietnam;
        list.add(bean20);

        // 18 for the list above, which makes 17 the row that gets the extra bottom space.
        languageCount = list.size();
        return list;
    }


    /**
     * Intent from the most recent startService call.
     */
    Intent server = null;
    /**
     * Set by initDialog and updated by countDownOnTick, so initDialog must run before the first
     * tick.
     */
    TextView countdownText;
    /**
     * mCountdownTimeDialog is shown and hidden by isShowCountDownLayout. mSoundDialog is the
     * audio-source picker opened from the voice switch.
     */
    CustomLayoutDialog mCountdownTimeDialog, mSoundDialog;

    /**
     * 获取画质模式文案
     */
    private String getQualityStr(int quality) {
        // Codes 0 to 3 map to qualityTypes[1..4], and any other code, -1 included, falls back to
        // qualityTypes[1]. For example, 2 gives qualityTypes[3].
        String qualityStr;
        switch (quality) {
            case 0:
                qualityStr = qualityTypes[1];
                break;
            case 1:
                qualityStr = qualityTypes[2];
                break;
            case 2:
                qualityStr = qualityTypes[3];
                break;
            case 3:
                //自定
                qualityStr = qualityTypes[4];
                break;
            default:
                qualityStr = qualityTypes[1];
                break;
        }
        return qualityStr;
    }


    /**
     * 录屏
     */
    private void initScreenRecord() {

        int quality = SPUtils.getSCREEN_QUALITY();
        // Nothing is set up when the fragment is no longer attached; that leaves
        // mRecordSettingPresenter null.
        if (getActivity() == null) return;

        mRecordSettingPresenter = new RecordSetting(requireContext());
        initBroadcast();
        initDialog();
        initSoundDialog();
        // The presenter is a process-wide singleton, so it gets the settings object before this
        // fragment registers its listener. A later instance of this fragment replaces the
        // listener.
        RecordScreenPresenter.getInstance().init(requireContext(), mRecordSettingPresenter);
        RecordScreenPresenter.getInstance().setViewRecorderListener(mViewRecorderListener);

        setRecordSetting();

        p_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new recording starts only when neither persisted flag is set; otherwise the
                // user gets a toast. The tap then sets portrait orientation and the "video" tag,
                // reports the event, calls recording() and requests a rewarded ad whose completion
                // callback is empty.
                if (!SPUtils.getSCREENIS_RECORDING() && !SPUtils.getAUDIOIS_RECORDING()) {
                    mRecordSettingPresenter.onOrientationChanged(Configuration.ORIENTATION_PORTRAIT, "Portrait");
                    recordTag = "video";
                    Bundle bundle5 = new Bundle();
                    bundle5.putString("VRecord", "VRecordStart");
                    DataReportUtils.getInstance().report("VPclick_event", bundle5);

                    recording();
                    //视频录制激励广告
                    BaseActivity.manager2.loadRewardedInterstitialAdVRecord(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                } else {
                    ToastUtils.showShort("Please stop recording task");
                }


            }
        });


        iv_voiceSwitch.setOnClickListener(v -> {
            // When audio is off, the tap opens the source dialog, and picking a source there turns
            // audio on. When audio is on, the tap turns it off, persists that and resets the
            // label.
            if (!isOpenVoice) {
                if (mSoundDialog == null) initSoundDialog();
                mSoundDialog.show();
            } else {
                isOpenVoice = !isOpenVoice;
                SPUtils.setSCREENOPEN_AUDIO(isOpenVoice);
                iv_voiceSwitch.setImageResource(isOpenVoice ? R.mipmap.ic_check_selected2 : R.mipmap.ic_check_normal2);
                tv_audioLabel.setText("open audio");
            }

        });

        // Same as the portrait button except that it passes landscape orientation and reports a
        // different event name.
        l_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!SPUtils.getSCREENIS_RECORDING() && !SPUtils.getAUDIOIS_RECORDING()) {
                    mRecordSettingPresenter.onOrientationChanged(Configuration.ORIENTATION_LANDSCAPE, "Landscape");
                    recordTag = "video";
                    Bundle bundle5 = new Bundle();
                    bundle5.putString("VRecord", "VRecordStart");
                    DataReportUtils.getInstance().report("VLclick_event", bundle5);

                    recording();
                    //视频录制激励广告
                    BaseActivity.manager2.loadRewardedInterstitialAdVRecord(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });

                } else {
                    ToastUtils.showShort("Please stop recording task");
                }
            }
        });

        /**
         * 停止录制
         */
        stop_page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the same recording() entry point as the start buttons, without checking
                // the flags.
                recording();

            }
        });
        // The start buttons refuse to start while either persisted flag is true, so both are
        // cleared here to stop a value stored by an earlier session from blocking them.
        SPUtils.setSCREENIS_RECORDING(false);
        SPUtils.setAUDIOIS_RECORDING(false);

        //开启服务
        startService();

        //4.判断读写外部存储器和录音权限
        CommonUtils.checkMultilePermission(requireContext(), new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    /**
     * Every callback re-posts its work onto the Android main thread with Observable.just and
     * observeOn, because the presenter may call from other threads. RxLife binds each subscription
     * to this fragment's lifecycle, and errors are only logged.
     */
    private RecordScreenPresenter.IViewRecorderListener mViewRecorderListener = new RecordScreenPresenter.IViewRecorderListener() {

        @Override
        public void onStartRecord() {
            Observable.just("")
                    .observeOn(AndroidSchedulers.mainThread())
                    .to(RxLife.to(HomePageFragment.this))
                    .subscribe(s -> {
                                // The tag chosen by the start button decides which flag is raised
                                // and which chronometer restarts from zero. Any other tag value
                                // changes nothing.
                                if (recordTag.equals("video")) {
                                    SPUtils.setSCREENIS_RECORDING(true);
                                    SPUtils.setAUDIOIS_RECORDING(false);
                                    ((Chronometer) view_chronometer)
                                            .setBase(SystemClock.elapsedRealtime());
                                    view_chronometer.start();
                                } else if (recordTag.equals("audio")) {
                                    SPUtils.setSCREENIS_RECORDING(false);
                                    SPUtils.setAUDIOIS_RECORDING(true);
                                    ((Chronometer) audioview_chronometer)
                                            .setBase(SystemClock.elapsedRealtime());
                                    audioview_chronometer.start();
                                }
                            },
                            throwable -> LogUtils.e("onStartRecord() error", throwable)
                    );
        }

        @Override
        public void requestRecordIntent() {
            // This code travels with the consent request, and only 1998 makes the result callback
            // start recording.
            int requestCode = 1998;
            requestPermissionIntent(requestCode);
        }

        @Override
        public void countDownOnTick(long millisUntilFinished) {
            //倒计时数值的变化，调用的是这里
            Observable.just(millisUntilFinished)
                    .observeOn(AndroidSchedulers.mainThread())
                    .to(RxLife.to(HomePageFragment.this))
                    .subscribe(i -> countdownText.setText(i / 1000 + ""),
                            throwable -> LogUtils.e("countDownOnTick() error", throwable)
                    );

        }

        @Override
        public void isShowCountDownLayout(boolean isShowCountDownLayout) {

            Observable.just(isShowCountDownLayout)
                    .observeOn(AndroidSchedulers.mainThread())
                    .to(RxLife.to(HomePageFragment.this))
                    .subscribe(b -> {
                                // Does nothing until initDialog has built the dialog.
                                if (mCountdownTimeDialog == null) return;
                                LogUtils.d("countdownDialog is not null");
                                if (b) {
                                    mCountdownTimeDialog.show();
                                } else {
                                    mCountdownTimeDialog.dismiss();
                                }
                            },
                            throwable -> LogUtils.e("isShowCountDownLayout() error", throwable)
                    );

        }

        @Override
        public void onStopRecorder() {
            Observable.just("")
                    .observeOn(AndroidSchedulers.mainThread())
                    .to(RxLife.to(HomePageFragment.this))
                    .subscribe(s -> {
                                // The flags are read before they are cleared below. A screen
                                // recording switches the host to section 0 and an audio recording
                                // to section 1, and the matching chronometer is stopped and reset.
                                if (SPUtils.getSCREENIS_RECORDING()) {
                                    mActivity.switchScond(0);
                                    view_chronometer.stop();
                                    //重置计时器
                                    ((Chronometer) view_chronometer)
                                            .setBase(SystemClock.elapsedRealtime());
                                } else if (SPUtils.getAUDIOIS_RECORDING()) {
                                    mActivity.switchScond(1);
                                    audioview_chronometer.stop();
                                    ((Chronometer) audioview_chronometer)
                                            .setBase(SystemClock.elapsedRealtime());
                                }
                                SPUtils.setSCREENIS_RECORDING(false);
                                SPUtils.setAUDIOIS_RECORDING(false);

                            },
                            throwable -> LogUtils.e("onStopRecorder() error", throwable)
                    );
        }

        @Override
        public void changeRecordingStatus(boolean recordingIsStart) {
            Observable.just("")
                    .observeOn(AndroidSchedulers.mainThread())
                    .to(RxLife.to(HomePageFragment.this))
                    .subscribe(s -> {
                                // The raised flag decides which panel changes. true hides the
                                // start controls and settings and shows the stop panel; false
                                // restores them. When neither flag is set, no view changes.
                                if (SPUtils.getSCREENIS_RECORDING()) {
                                    if (recordingIsStart) {
                                        record_page.setVisibility(View.GONE);
                                        stop_page.setVisibility(View.VISIBLE);

                                        recordSetting.setVisibility(View.INVISIBLE);
                                        tv_audioLabel.setVisibility(View.INVISIBLE);
                                        iv_voiceSwitch.setVisibility(View.INVISIBLE);

                                    } else {
                                        record_page.setVisibility(View.VISIBLE);
                                        stop_page.setVisibility(View.GONE);
                                        recordSetting.setVisibility(View.VISIBLE);
                                        tv_audioLabel.setVisibility(View.VISIBLE);
                                        iv_voiceSwitch.setVisibility(View.VISIBLE);

                                    }
                                } else if (SPUtils.getAUDIOIS_RECORDING()) {
                                    if (recordingIsStart) {
                                        //开始录制
                                        audiorecord_page.setVisibility(View.GONE);
                                        audiostop_page.setVisibility(View.VISIBLE);
                                        audiorecordSetting.setVisibility(View.INVISIBLE);
                                        audiorecordselect.setVisibility(View.INVISIBLE);
                                    } else {
                                        //结束录制
                                        audiorecord_page.setVisibility(View.VISIBLE);
                                        audiostop_page.setVisibility(View.GONE);
                                        audiorecordSetting.setVisibility(View.VISIBLE);
                                        audiorecordselect.setVisibility(View.VISIBLE);
                                    }
                                }
                            },
                            throwable -> LogUtils.e("changeRecordingStatus() error", throwable)
                    );
        }


        //请求录屏授权
        public void requestPermissionIntent(int requestCode) {
            // Without a projection service the method returns and nothing is recorded.
            MediaProjectionManager projectionManager = getProjectionManager();
            if (projectionManager == null) return;
            ListenActivityProviders.listenActivityResult(requireActivity())
                    .startActivity(projectionManager.createScreenCaptureIntent(), requestCode, (resultCode, data) -> {

                        // The returned data is stored before the result is checked, so a cancelled
                        // request also overwrites captureData.
                        RecordVariables.captureData = data;
                        if (resultCode != Activity.RESULT_OK || data == null) {
                            return;
                        }
                        MediaProjection mediaProjection = null;
                        if (data != null) {
                            // On Android 14 and later the platform requires a foreground service
                            // of media-projection type to be running before getMediaProjection is
                            // called, so the service is promoted first.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) //Andriod14
                                startMediaProjectionForeground();
                            mediaProjection = projectionManager.getMediaProjection(resultCode, data);
                            // From Android 10 the same projection is used to build a
                            // playback-capture configuration matching media and game audio. It is
                            // stored in the static field for whoever records internal audio.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                @SuppressLint("MissingPermission")
                                AudioPlaybackCaptureConfiguration.Builder builder =
                                        new AudioPlaybackCaptureConfiguration.Builder(mediaProjection);
                                builder.addMatchingUsage(AudioAttributes.USAGE_MEDIA);
                                builder.addMatchingUsage(AudioAttributes.USAGE_GAME);
                                audioPlaybackCaptureConfiguration = builder.build();
                            }
                        }
                        if (requestCode == 1998) {
                            RecordScreenPresenter.getInstance().startRecordByProjection(mediaProjection);
                        }
                    });
        }

        private MediaProjectionManager getProjectionManager() {
            // Looked up on the application context, so it does not depend on this fragment still
            // being attached.
            return (MediaProjectionManager) ApplicationEntrance.getInstance().getSystemService(
                    Context.MEDIA_PROJECTION_SERVICE);
        }


    };

    /**
     * Null until the first successful capture consent on Android 10 or later, and replaced on each
     * later consent.
     */
    public static AudioPlaybackCaptureConfiguration audioPlaybackCaptureConfiguration;


    public void recording() {
        // The start and stop buttons and eventMessageHandler all go through this single call.
        RecordScreenPresenter.getInstance().recording();
    }


    /**
     * 前台服务
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    private void startForegroundServer(int requestCode, int resultCode, Intent data) {
        // Hands the projection request code, result code and result data to CaptureScreenService
        // as extras. startForegroundService exists only from API 26.
        Intent serviceIntent = new Intent(requireContext(), CaptureScreenService.class);
        serviceIntent.putExtra("serviceRequestCode", requestCode);
        serviceIntent.putExtra("serviceCode", resultCode);
        serviceIntent.putExtra("serviceData", data);
        requireContext().startForegroundService(serviceIntent);
    }


    /**
     * 录屏设置
     */
    private void setRecordSetting() {

        // A checked change maps the button to its label and setRecordParm turns that into the
        // stored code.
        recordSetting.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.gaoqing:
                        setRecordParm("高清");
                        break;
                    case R.id.chaoqing:
                        setRecordParm("超清");
                        break;
                    case R.id.biaoqing:
                        setRecordParm("标清");
                        break;
                    case R.id.custom:
                        setRecordParm("自定");
                        break;
                }
            }
        });

        //点击自定义设置
        custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.openActivity(SettingActivity.class);

            }
        });


    }


    /**
     * 设置录屏参数
     *
     * @param quality
     */
    private void setRecordParm(String quality) {
        // For example, "超清" stores 2. A label that matches no case keeps -1, which showSetting
        // replaces with 2 on the next resume.
        int qualitycode = -1;
        switch (quality) {
            case "默认":
                qualitycode = -1;
                break;
            case "标清":
                qualitycode = 0;
                break;
            case "高清":
                qualitycode = 1;
                break;
            case "超清":
                qualitycode = 2;
                break;
            case "自定":
                qualitycode = 3;
                break;
        }
        SPUtils.setSCREEN_QUALITY(qualitycode);
    }


    private void initDialog() {
        // A full-screen dialog whose only dynamic view is countdownText.
        mCountdownTimeDialog = new CustomLayoutDialog(requireContext());
        View dialog_layout = View.inflate(requireContext(), R.layout.dialog_countdown_time, null);
        countdownText = dialog_layout.findViewById(R.id.countdownText);
        mCountdownTimeDialog.setContentView(dialog_layout);
        mCountdownTimeDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    }


    public void showSetting() {
        // An unset quality (-1) is stored as 2 here, so chaoqing is the selection on first use.
        if (SPUtils.getSCREEN_QUALITY() == -1)
            SPUtils.setSCREEN_QUALITY(2);
        int qualityType = SPUtils.getSCREEN_QUALITY();
        isOpenVoice = SPUtils.getSCREENOPEN_AUDIO();
        iv_voiceSwitch.setImageResource(isOpenVoice ? R.mipmap.ic_check_selected2 : R.mipmap.ic_check_normal2);
        if (!isOpenVoice) {
            tv_audioLabel.setText("open audio");
        } else {
            // CUSTOM_SOUND 0 shows the mic label and 1 the internal label. Any other value leaves
            // the label as it was.
            int isCustomSound = SPUtils.getCUSTOM_SOUND();
            if (isCustomSound == 0) {
                tv_audioLabel.setText("MIC record");
            } else if (isCustomSound == 1) {
                tv_audioLabel.setText("Internal audio");

            }
        }
        // Codes outside 0 to 3 check no button. The group listeners are already registered, so
        // checking a button that was not checked before also runs them, and they write the same
        // value back.
        if (qualityType == 0) {
            biaoqing.setChecked(true);
        } else if (qualityType == 1) {
            gaoqing.setChecked(true);
        } else if (qualityType == 2) {
            chaoqing.setChecked(true);
        } else if (qualityType == 3) {
            custom.setChecked(true);
        }


        int audioisCustomSound = SPUtils.getCUSTOM_AUDIOSOUND();
        if (audioisCustomSound == 0) {
            audio_mic.setChecked(true);
        } else if (audioisCustomSound == 1) {
            audio_inner.setChecked(true);
        }

        int audioFormat = SPUtils.getAUDIO_FORMAT();
        if (audioFormat == 0) {
            pcmformat.setChecked(true);
        } else if (audioFormat == 1) {
            mp3format.setChecked(true);
        } else if (audioFormat == 2) {
            aacformat.setChecked(true);
        }

    }

    private void initSoundDialog() {
        // Builds the full-screen audio-source dialog. Tapping outside does not close it, only the
        // close button or a completed choice does.
        mSoundDialog = new CustomLayoutDialog(getActivity());
        View contentView = View.inflate(requireContext(), R.layout.dialog_item_select, null);
        mSoundDialog.setContentView(contentView);
        mSoundDialog.setCanceledOnTouchOutside(false);
        mSoundDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        TextView tv_title = contentView.findViewById(R.id.tv_title);
        tv_title.setText("Record setting");

        List<SelectDialogItemBean> originDatas = new ArrayList<>();
        List<SelectDialogItemBean> mData = getSoundData();
        // The adapter works on originDatas, a separate list, so the selection marks set in the
        // click handler stay on the rows the adapter shows.
        CommonUtils.listAddAllAvoidNPE(originDatas, mData);
        SelectDialogRvAdapter mAdapter = new SelectDialogRvAdapter(originDatas);
        RecyclerView rv_listContainer = contentView.findViewById(R.id.rv_listContainer);
        rv_listContainer.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Selection is exclusive: every row is cleared, then the chosen row is marked and the
            // adapter refreshed. The chosen position becomes CUSTOM_SOUND and audio is switched
            // on.
            if (position == 0) {  //this is mIC record
                for (int i = 0; i < originDatas.size(); i++) {
                    originDatas.get(i).setSelect(false);
                }
                originDatas.get(position).setSelect(true);
                mAdapter.notifyDataSetChanged();
                SPUtils.setCUSTOM_SOUND(position);
                tv_audioLabel.setText("MIC record");
                isOpenVoice = true;
                SPUtils.setSCREENOPEN_AUDIO(isOpenVoice);
                iv_voiceSwitch.setImageResource(isOpenVoice ? R.mipmap.ic_check_selected2 : R.mipmap.ic_check_normal2);
                mSoundDialog.dismiss();

            } else if (position == 1) { //Internal audio  is need money
                // Internal audio needs Android 10. The dialog closes first, and the choice is
                // applied only when getUserPay() is at least 2; otherwise the pay dialog opens and
                // the stored source is unchanged.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    mSoundDialog.dismiss();
                    if (GoogleBillHelper.getUserPay() >= 2) {
                        for (int i = 0; i < originDatas.size(); i++) {
                            originDatas.get(i).setSelect(false);
                        }
                        originDatas.get(position).setSelect(true);
                        mAdapter.notifyDataSetChanged();
                        SPUtils.setCUSTOM_SOUND(position);
                        tv_audioLabel.setText("Internal audio");
                        isOpenVoice = true;
                        SPUtils.setSCREENOPEN_AUDIO(isOpenVoice);
                        iv_voiceSwitch.setImageResource(isOpenVoice ? R.mipmap.ic_check_selected2 : R.mipmap.ic_check_normal2);

                    } else {
                        mActivity.showPayDialog(3, null, "");
                    }


                } else {
                    //版本不对  google最低10才可以使用内录功能
                    ToastUtils.showShort("The system must be at least android10 to use the internal recording function");

                }

            } else if (position == 2) { //Mix record is
                // Handles a third row with the same exclusive selection, storing 2 and the "Mix
                // record" label on Android 10 and later.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    for (int i = 0; i < originDatas.size(); i++) {
                        originDatas.get(i).setSelect(false);
                    }
                    originDatas.get(position).setSelect(true);
                    mAdapter.notifyDataSetChanged();
                    SPUtils.setCUSTOM_SOUND(position);
                    tv_audioLabel.setText("Mix record");
                    isOpenVoice = true;
                    SPUtils.setSCREENOPEN_AUDIO(isOpenVoice);
                    iv_voiceSwitch.setImageResource(isOpenVoice ? R.mipmap.ic_check_selected2 : R.mipmap.ic_check_normal2);
                    mSoundDialog.dismiss();
                } else {
                    //版本不对  google最低10才可以使用内录功能
                    ToastUtils.showShort("The system must be at least android10 to use the internal recording function");

                }


            }
        });
        ImageView iv_closeBtn = contentView.findViewById(R.id.iv_closeBtn);
        iv_closeBtn.setOnClickListener(v -> {
            mSoundDialog.dismiss();
        });
    }


    private void startService() {
        // From Android 8 the service is started as a foreground service. Below that a plain
        // startService is used.
        server = new Intent(requireContext(), CaptureScreenService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireContext().startForegroundService(server);
        } else {
            requireContext().startService(server);
        }
    }




    private List<SelectDialogItemBean> getSoundData() {
        // Rows start unselected whatever CUSTOM_SOUND holds. Their order must match the positions
        // handled in initSoundDialog: 0 is mic and 1 is internal audio.
        List<SelectDialogItemBean> list = new ArrayList<>();
        int sound = SPUtils.getCUSTOM_SOUND();
        SelectDialogItemBean bean1 = new SelectDialogItemBean();
        bean1.setContent("MIC record");
        bean1.setSelect(false);
        CommonUtils.listAddAvoidNull(list, bean1);
        SelectDialogItemBean bean2 = new SelectDialogItemBean();
        bean2.setContent("internal audio");
        bean2.setSelect(false);
        CommonUtils.listAddAvoidNull(list, bean2);

        return list;
    }

    private void startMediaProjectionForeground() {
        // Uses the static CaptureScreenService.sService, so the service started in
        // onActivityCreated must already exist. It posts notification id 1 as that service's
        // foreground notification.
        NotificationManager manager =
                (NotificationManager) requireContext().getSystemService(
                        android.content.Context.NOTIFICATION_SERVICE);
        android.app.Notification.Builder builder = new android.app.Notification
                .Builder(CaptureScreenService.sService)
                .setSmallIcon(R.mipmap.ic_launcher5)
                .setContentTitle("started");

        // Notification channels exist only from Android 8. Creating a channel with an id that
        // already exists does not create a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "CHANNEL_ID_MEDIA_PROJECTION";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "screen record", importance);
            manager.createNotificationChannel(notificationChannel);
            builder.setChannelId(channelId);
        }

        android.app.Notification notification = builder.build();
        // From Android 10 the foreground type is declared as media projection; older versions take
        // only the id and notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            CaptureScreenService.sService.startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        } else {
            CaptureScreenService.sService.startForeground(1, notification);//进入前台
        }
    }

    private MediaProjectionManager getProjectionManager() {
        return (MediaProjectionManager) ApplicationEntrance.getInstance().getSystemService(
                Context.MEDIA_PROJECTION_SERVICE);
    }


    /**
     * 停止录屏
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessageHandler(EventMessage messageEvent) {
        // Message type 2002 sets portrait orientation and calls recording(). Every other type is
        // ignored.
        switch (messageEvent.getMsgType()) {
            case 2002:
                mRecordSettingPresenter.onOrientationChanged(Configuration.ORIENTATION_PORTRAIT, "Portrait");
                recording();
                break;
        }
    }


    public void relase() {
        // Stops CaptureScreenService through this fragment's context, so it needs the fragment to
        // be attached.
        requireContext().stopService(new Intent(requireContext(), CaptureScreenService.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // When isFinish is still true, the listener is removed from the singleton so it no longer
        // refers to this fragment, and the service is stopped. After a language change both are
        // left as they are.
        if (isFinish) {
            RecordScreenPresenter.getInstance().setViewRecorderListener(null);
            relase();
        }
    }

    /**
     * Used only by the language list. It sets zero left, right and top offsets, and adds a 200 px
     * bottom offset under the row at languageCount - 1.
     */
    class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        int mSpace;

        public SpaceItemDecoration(int spaces) {

            this.mSpace = spaces;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            if (parent.getChildAdapterPosition(view) == languageCount - 1) {
                outRect.bottom = 200;
            }
        }
    }


    /**
     * 音频录制
     */

    private void initAudioRecord() {
        // Sets up the audio tab: source and format listeners, start and stop handlers, a reset of
        // both recording flags, the capture service, and the permission check. Does nothing when
        // the fragment is detached.
        if (getActivity() == null) return;
        initSoundDialog();
        setRecordSAudio();
        /**
         * 开始录制
         */
        audiorecord_page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same guard as the screen start buttons. It records in portrait with the
                // "audio" tag, so onStartRecord raises AUDIOIS_RECORDING and starts
                // audioview_chronometer.
                if (!SPUtils.getSCREENIS_RECORDING() && !SPUtils.getAUDIOIS_RECORDING()) {
                    mRecordSettingPresenter.onOrientationChanged(Configuration.ORIENTATION_PORTRAIT, "Portrait");
                    recordTag = "audio";
                    Bundle bundle6 = new Bundle();
                    bundle6.putString("ARecord", "ARecordStart");
                    DataReportUtils.getInstance().report("Aclick_event", bundle6);

                    recording();
                    //音频录制激励广告
                    BaseActivity.manager2.loadRewardedInterstitialAdARecord(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });

                } else {
                    ToastUtils.showShort("Please stop recording task");
                }
            }
        });


        /**
         * 停止录制
         */
        audiostop_page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the same recording() entry point as the start button, without checking the
                // flags.
                recording();
            }
        });
        // Cleared for the same reason as in initScreenRecord: a stored true would block every
        // start button.
        SPUtils.setSCREENIS_RECORDING(false);
        SPUtils.setAUDIOIS_RECORDING(false);

        //开启服务
        startService();

        //4.判断读写外部存储器和录音权限
        CommonUtils.checkMultilePermission(requireContext(), new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }


    /**
     * 音频设置
     */
    private void setRecordSAudio() {

        // A format button maps to its name, and setAudioRecordParm stores it as 0, 1 or 2.
        audiorecordSetting.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.pcmformat:
                        setAudioRecordParm("pcm");
                        break;
                    case R.id.mp3format:
                        setAudioRecordParm("mp3");
                        break;
                    case R.id.aacformat:
                        setAudioRecordParm("aac");
                        break;
                }
            }
        });


        audiorecordselect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.audio_mic:
                        SPUtils.setCUSTOM_AUDIOSOUND(0);
                        break;
                    case R.id.audio_inner:
                        // Internal audio needs Android 10 and a getUserPay() of at least 2.
                        // Otherwise audio_mic is checked again, which runs this listener once more
                        // and stores 0; on Android 10 and later the pay dialog also opens.
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            if (GoogleBillHelper.getUserPay() >= 2) {
                                SPUtils.setCUSTOM_AUDIOSOUND(1);
                            } else {
                                audio_mic.setChecked(true);
                                mActivity.showPayDialog(3, null, "");
                            }

                        } else {
                            //版本不对  google最低10才可以使用内录功能
                            ToastUtils.showShort("The system must be at least android10 to use the internal recording function");
                            audio_mic.setChecked(true);
                        }
                        break;
                }
            }
        });


    }


    private void setAudioRecordParm(String audioparm) {
        // For example, "aac" stores 2. A name that matches no case stores 0.
        char qualitycode = 0;
        switch (audioparm) {
            case "pcm":
                qualitycode = 0;
                break;
            case "mp3":
                qualitycode = 1;
                break;
            case "aac":
                qualitycode = 2;
                break;
        }
        SPUtils.setAUDIO_FORMAT(qualitycode);
    }


    private void getBanner() {
    }


    private void initBroadcast() {
    }


}
