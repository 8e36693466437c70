/*
 * Coordinates one screen or audio recording at a time through a single shared instance.
 * recording() toggles: it stops a running recorder, or it checks permissions and asks the view for
 * a projection intent. startRecorderResult() then builds a timestamped output file and a
 * ScreenRecorder, and runs a countdown before startRecorder() begins encoding and registers the
 * stop receiver. Stopping passes through stopRecorder(), the stop broadcast receiver and the
 * recorder's onStop callback, which share mRecorder, isRecording, canRecording and mViewOnStop.
 * init() must run before any other call, because mContext, mNotifications and the projection
 * manager are set only there.
 */
package com.ralrera.gsgc.screenRecord.presenter;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.StrictMode;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.screenRecord.constant.RecordVariables;
import com.ralrera.gsgc.screenRecord.model.AudioEncodeConfig;
import com.ralrera.gsgc.screenRecord.model.Notifications;
import com.ralrera.gsgc.screenRecord.model.ScreenRecorder;
import com.ralrera.gsgc.screenRecord.model.VideoEncodeConfig;
import com.ralrera.gsgc.ui.activity.MainActivity1;
import com.ralrera.gsgc.ui.fragment.HomePageFragment;
import com.ralrera.gsgc.utils.SPUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class RecordScreenPresenter {

    /**
     * volatile lets getInstance skip the lock on later calls and still see a fully constructed
     * instance.
     */
    private static volatile RecordScreenPresenter instance;

    private Context mContext;

    private RecordSetting mSettingPresenter;

    private Notifications mNotifications;
    /**
     * True only between startRecorder() and a completed stopRecorder(); it also records whether
     * mStopActionReceiver is currently registered.
     */
    private boolean isRecording = false;

    private MediaProjectionManager mMediaProjectionManager;
    /**
     * Non-null from startRecordByProjection() until stopRecorder() finishes; recording() uses it
     * to decide between stopping and starting.
     */
    private ScreenRecorder mRecorder;
    /**
     * Static, so getInstance can lock it before any instance exists.
     */
    private final static Lock mLock = new ReentrantLock();

    private IViewRecorderListener mViewRecorderListener;

    /**
     * False while the countdown ticks, so a stop request made during the countdown is ignored.
     */
    private boolean canRecording = true;

    /**
     * Output of the latest recording, handed to the media scanner when recording stops.
     */
    private File sFile;

    /**
     * Set when the notification's stop waits for an mp3 to be encoded; onStop then opens the file.
     */
    private boolean mViewOnStop;

    public interface IViewRecorderListener {
        void changeRecordingStatus(boolean isRecording);

        void onStartRecord();

        void onStopRecorder();

        void isShowCountDownLayout(boolean isShow);

        void countDownOnTick(long l);

        void requestRecordIntent();
    }

    /**
     * Double-checked locking: the null test outside the lock avoids locking once the instance
     * exists, and the second test prevents two threads from both creating one.
     */
    public static RecordScreenPresenter getInstance() {
        if (null == instance) {
            mLock.lock();
            try {
                if (instance == null) {
                    instance = new RecordScreenPresenter();
                }
            } finally {
                mLock.unlock();
            }
        }
        return instance;
    }

    private RecordScreenPresenter() {
    }

    private void init() {
        mNotifications = new Notifications(mContext);
    }

    public void init(Context context, RecordSetting settingPresenter) {
        this.mContext = context;
        this.mSettingPresenter = settingPresenter;
        // The projection manager comes from the application object, not from the passed context.
        mMediaProjectionManager = (MediaProjectionManager) ApplicationEntrance.getInstance().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        mNotifications = new Notifications(mContext);
    }

    /**
     * mRecorder is set before the countdown ends, so calling this during the countdown goes to
     * stopRecorder(), which returns early there.
     */
    public void recording() {
        LogUtils.d("recording()");
        if (mRecorder != null) {
            stopRecorder();
        } else if (hasPermissions()) {
            if (mViewRecorderListener != null) {
                mViewRecorderListener.requestRecordIntent();
            }
        } else {
            requestPermissions();
        }
    }

    /**
     * Does nothing during the countdown. If quit() defers, mRecorder stays set and isRecording
     * stays true until the recorder's onStop calls back.
     */
    private void stopRecorder() {
        LogUtils.d("stopRecorder()");
        if (!canRecording) {
            return;
        }
        mNotifications.clear();
        if (mRecorder != null && !mRecorder.quit()) {
            // An mp3 is still being encoded; its onStop stops again once the file is complete.
            return;
        }
        mRecorder = null;
        if (sFile != null) {
            // 通知系统图库更新
            MediaScannerConnection.scanFile(mContext, new String[]{sFile.getAbsolutePath()}, null, null);
        }
        // The receiver is registered only in startRecorder(), which also sets isRecording, so this
        // avoids unregistering a receiver that was never registered.
        if (isRecording) {
            mContext.getApplicationContext().unregisterReceiver(mStopActionReceiver);
        }
        isRecording = false;
        changeRecordStatus(isRecording);
        if (mViewRecorderListener != null) {
            mViewRecorderListener.onStopRecorder();
        }
    }

    public void onResume() {
        LogUtils.d("onResume()");
        changeRecordStatus(isRecording);
    }

    private void changeRecordStatus(boolean isRecording) {
        LogUtils.d("changeRecordIcon() recording = " + isRecording);
        if (mViewRecorderListener != null) {
            mViewRecorderListener.changeRecordingStatus(isRecording);
        }
    }

    private boolean hasPermissions() {
        LogUtils.d("hasPermissions()");
        PackageManager pm = mContext.getPackageManager();
        String packageName = mContext.getPackageName();
        int granted = 0;
        // From API 33 on, only the audio permission is checked; storage is not needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            granted = pm.checkPermission(Manifest.permission.RECORD_AUDIO, packageName);
        } else {
            // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the OR is 0 only when both
            // are granted; 0 | -1 gives -1, which fails the test below.
            granted =
                    pm.checkPermission(Manifest.permission.RECORD_AUDIO, packageName) | pm.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, packageName);
        }

        boolean hasPermission = (granted == PackageManager.PERMISSION_GRANTED);
        LogUtils.d("hasPermissions() result = " + hasPermission);
        return hasPermission;
    }

    /**
     * Shows a confirmation dialog first; the system permission request is made only after OK is
     * tapped.
     */
    private void requestPermissions() {
        LogUtils.d("requestPermissions()");
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setMessage("start recording now")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    requestAudioPermission();
                })
                .setNegativeButton(android.R.string.cancel, null);
        builder.create().show();
    }

    private void requestAudioPermission() {
        LogUtils.d("requestAudioPermission()");
        List<String> permissionsList = new ArrayList<>();
        // Requests the same permissions that hasPermissions() checks for this API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsList.add(Manifest.permission.RECORD_AUDIO);
        } else {
            permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissionsList.add(Manifest.permission.RECORD_AUDIO);
        }

        XXPermissions.with(mContext)
                .permission(permissionsList)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        LogUtils.d("onGranted() isAll = " + all);
                        // A partial grant does nothing, so the user has to tap record again.
                        if (all) {
                            if (mViewRecorderListener != null) {
                                mViewRecorderListener.requestRecordIntent();
                            }
                        }

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        LogUtils.d("onDenied() " + "未授权权限 " + permissions.toString());
                    }
                });
    }

    /**
     * getMediaProjection returns null when the user declined the capture request, which
     * startRecordByProjection handles.
     */
    public void startRecorderResult(int resultCode, Intent intent) {
        LogUtils.d("startRecorderResult() resultCode = " + resultCode);
        if (mSettingPresenter != null && mMediaProjectionManager != null) {
            startRecordByProjection(mMediaProjectionManager.getMediaProjection(resultCode, intent));
        }
    }

    public void startRecordByProjection(MediaProjection mediaProjection) {
        LogUtils.d("startRecordByProjection()");
        // On a declined projection, clears the saved capture data and reopens MainActivity1 with a
        // marker action instead of recording.
        if (null == mediaProjection) {
            LogUtils.d("startRecordByProjection() media projection is null");
            RecordVariables.captureData = null;
            Intent intent = new Intent(mContext, MainActivity1.class);
            intent.setAction("BroadCastActionRecord");
            mContext.startActivity(intent);
            return;
        }
        VideoEncodeConfig video = mSettingPresenter.createVideoConfig();
        if (null != video) {
            LogUtils.d("startRecordByProjection() video = " + video.toString());
        } else {
            LogUtils.d("startRecordByProjection() video isNull");
        }

        AudioEncodeConfig audio = mSettingPresenter.createAudioConfig(); // audio can be null
        if (null != audio) {
            LogUtils.d("startRecordByProjection() audio = " + audio.toString());
        } else {
            LogUtils.d("startRecordByProjection() audio isNull");
        }
        // Audio may be null, but a recording cannot start without a video config, so the
        // projection is released here.
        if (video == null) {
            mediaProjection.stop();
            return;
        }
        // Fourteen digits from year down to seconds give a file name that sorts by time.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        Date curDate = new Date();
        String curTime = formatter.format(curDate);

        File dir = null;
        String fileName = "";
        // recordTag selects the container; for audio, the stored format 0, 1 or 2 selects pcm, mp3
        // or aac and a matching folder.
        if (HomePageFragment.recordTag.equals("video")) {
            dir = mSettingPresenter.getSavingDir("mp4");
            fileName = "FormatFactory" + curTime + ".mp4";
        } else if (HomePageFragment.recordTag.equals("audio")) {
            if (SPUtils.getAUDIO_FORMAT() == 0) {//PCM
                dir = mSettingPresenter.getSavingDir("pcm");
                fileName = "FormatFactory" + curTime + ".pcm";
            } else if (SPUtils.getAUDIO_FORMAT() == 1) { //mp3
                dir = mSettingPresenter.getSavingDir("mp3");
                fileName = "FormatFactory" + curTime + ".mp3";
            } else if (SPUtils.getAUDIO_FORMAT() == 2) {//AAC
                dir = mSettingPresenter.getSavingDir("aac");
                fileName = "FormatFactory" + curTime + ".aac";
            }
        }
        // When the folder cannot be made, cancelRecorder() returns at once unless a recorder is
        // already set.
        if (!dir.exists() && !dir.mkdirs()) {
            cancelRecorder();
            return;
        }
        String savedPath = dir.getAbsolutePath()
                + File.separator
                + fileName;
        sFile = new File(dir, fileName);
        // The recorder is only built here; it starts after the countdown.
        mRecorder = newRecorder(mediaProjection, video, audio, sFile);
        if (hasPermissions()) {
            // One extra second is added, so a setting of 3 gives 4000 ms with a tick every 1000
            // ms.
            int timeCount = (SPUtils.getCOUNTDOWN_TIME() + 1) * 1000;

            CountDownTimer countDownTimer = new CountDownTimer(timeCount, 1000) {
                @Override
                public void onTick(long l) {
                    LogUtils.i(">>>>>> " + l);

                    if (mViewRecorderListener != null) {
                        mViewRecorderListener.countDownOnTick(l);
                    }
                    // Set on every tick, so stopRecorder() stays blocked until onFinish.
                    canRecording = false;
                }

                @Override
                public void onFinish() {
                    if (mViewRecorderListener != null) {
                        mViewRecorderListener.isShowCountDownLayout(false);
                    }
                    canRecording = true;
                    // The countdown keeps running after the view is hidden; startRecorder()
                    // returns at once if a stop has already cleared mRecorder.
                    startRecorder();
                }
            };
            countDownTimer.start();
            if (mViewRecorderListener != null) {
                mViewRecorderListener.isShowCountDownLayout(true);
            }
        } else {
            // Permission was revoked between the request and the result, so the unstarted recorder
            // is discarded.
            cancelRecorder();
        }
    }

    private ScreenRecorder newRecorder(MediaProjection mediaProjection, VideoEncodeConfig video,
                                       AudioEncodeConfig audio, final File output) {
        LogUtils.d("newRecorder()");
        final ScreenRecorder r = new ScreenRecorder(video, audio,
                1, mediaProjection, output.getAbsolutePath());
        r.setCallback(new ScreenRecorder.Callback() {
            long startTime = 0;

            @Override
            public void onStop(Throwable error) {
                LogUtils.e("ScreenRecorderCallback onStop()", error);
                // A completed deferred stop goes through the receiver, so the file is opened.
                // Otherwise stopRecorder() performs the cleanup.
                if (mViewOnStop && error == null) {
                    mStopActionReceiver.onReceive(mContext, new Intent(RecordVariables.ACTION_STOP));
                } else {
                    stopRecorder();
                }
                mViewOnStop = false;
                // A failed recording's partial file is deleted; a good one is announced to the
                // media scanner.
                if (error != null) {
                    error.printStackTrace();
                    output.delete();
                } else {
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                            .addCategory(Intent.CATEGORY_DEFAULT)
                            .setData(Uri.fromFile(output));
                    mContext.sendBroadcast(intent);
                }
            }

            @Override
            public void onStart() {
                LogUtils.d("ScreenRecorderCallback onStart()");
            }

            @Override
            public void onRecording(long presentationTimeUs) {
                // Keeps only the first presentation timestamp seen.
                if (startTime <= 0) {
                    startTime = presentationTimeUs;
                }
            }
        });
        return r;
    }

    private void cancelRecorder() {
        LogUtils.d("cancelRecorder()");
        if (mRecorder == null) {
            return;
        }
        stopRecorder();
    }

    private void startRecorder() {
        LogUtils.d("startRecorder()");
        if (mRecorder == null) {
            return;
        }
        mRecorder.start();
        // A static flag on ScreenRecorder decides which of the two stored recording flags is set.
        if (ScreenRecorder.isOnlyAudio) {
            SPUtils.setAUDIOIS_RECORDING(true);
            SPUtils.setSCREENIS_RECORDING(false);
        } else {
            SPUtils.setSCREENIS_RECORDING(true);
            SPUtils.setAUDIOIS_RECORDING(false);
        }
        // From API 33 on, the receiver is registered as not exported, so only this app can deliver
        // the stop action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.getApplicationContext().registerReceiver(mStopActionReceiver, new IntentFilter("ScreenRecorderSTOP"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.getApplicationContext().registerReceiver(mStopActionReceiver, new IntentFilter("ScreenRecorderSTOP"));

        }
        isRecording = true;
        changeRecordStatus(isRecording);
        if (mViewRecorderListener != null) {
            mViewRecorderListener.onStartRecord();
        }
    }

    /**
     * Handles stop both from the broadcast and from a direct call in the recorder's onStop; it
     * opens the finished file only once mRecorder has been cleared.
     */
    private BroadcastReceiver mStopActionReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.d("mStopActionReceiver onReceive()");
            // keep the recorder, stopRecorder() clears the field
            ScreenRecorder recorder = mRecorder;
            if ("ScreenRecorderSTOP".equals(intent.getAction())) {
                stopRecorder();

            }
            if (recorder == null) {
                return;
            }
            // The recorder is unchanged when quit() deferred the stop, so the flag marks that
            // onStop should open the file later.
            if (mRecorder == recorder) {
                mViewOnStop = true;
                return;
            }
            File file = new File(recorder.getSavedPath());
            LogUtils.d("mStopActionReceiver onReceive() save file " + file);
            // The previous policy is restored in finally, even if starting the viewer throws.
            StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
            try {
                // disable detecting FileUriExposure on public file
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                viewResult(file);
            } finally {
                StrictMode.setVmPolicy(vmPolicy);
            }
        }

        private void viewResult(File file) {
            LogUtils.d("viewResult()");
            Intent shareIntent = new Intent(Intent.ACTION_VIEW);
            shareIntent.addCategory(Intent.CATEGORY_DEFAULT);
            // Uses the H.264 video MIME type whatever the file's extension.
            shareIntent.setDataAndType(Uri.fromFile(file), RecordSettingPresenter.VIDEO_AVC);
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                mContext.startActivity(shareIntent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }

    };

    /**
     * Pass null to stop UI callbacks; every call site checks for null.
     */
    public void setViewRecorderListener(IViewRecorderListener listener) {
        this.mViewRecorderListener = listener;
    }

    public Notifications getNotifications() {
        return mNotifications;
    }

    public MediaProjectionManager getMediaProjectionManager() {
        return mMediaProjectionManager;
    }
}
