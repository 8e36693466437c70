/*
 * Foreground service that turns a screen-capture permission result, passed as intent extras, into
 * a MediaProjection. On each start it promotes itself with the presenter's notification when one
 * exists, then reads the request code, result code and result data. For REQUEST_MEDIA_PROJECTION
 * it hands the projection to RecordScreenPresenter to start recording. The static sService field
 * exposes the latest started instance.
 */
package com.ralrera.gsgc.screenRecord.model;

import static com.ralrera.gsgc.screenRecord.constant.RecordVariables.GET_SCREENSHOT;
import static com.ralrera.gsgc.screenRecord.constant.RecordVariables.RECORD_NOTIFICATION_ID;
import static com.ralrera.gsgc.screenRecord.constant.RecordVariables.REQUEST_MEDIA_PROJECTION;
import static com.ralrera.gsgc.screenRecord.constant.RecordVariables.SERVICE_CODE;
import static com.ralrera.gsgc.screenRecord.constant.RecordVariables.SERVICE_DATA;
import static com.ralrera.gsgc.screenRecord.constant.RecordVariables.SERVICE_REQUEST_CODE;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.IBinder;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.ralrera.gsgc.screenRecord.presenter.RecordScreenPresenter;

import java.util.Objects;

public class CaptureScreenService extends Service {

    /**
     * Assigned in onStartCommand's finally block, so it is set even when setup throws.
     */
    public static CaptureScreenService sService;
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        try {
            Notifications notifications = RecordScreenPresenter.getInstance().getNotifications();
            if (notifications != null){
                startForeground(RECORD_NOTIFICATION_ID,notifications.getNotification());
            }
            // START_STICKY restarts can deliver a null intent, so extras are read only when one is
            // present; missing codes default to -1, which matches no case.
            if (intent != null){
                int requestCode = intent.getIntExtra(SERVICE_REQUEST_CODE,-1);
                int resultCode = intent.getIntExtra(SERVICE_CODE,-1);
                Intent resultData = intent.getParcelableExtra(SERVICE_DATA);
                switch (requestCode) {
                    case REQUEST_MEDIA_PROJECTION:
                        // Without result data no projection is requested and nothing starts.
                        if (resultData != null) {
                            MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
                            MediaProjection mMediaProjection = mediaProjectionManager.getMediaProjection(resultCode, Objects.requireNonNull(resultData));
                            LogUtils.d("onStartCommand() mMediaProjection = " + mMediaProjection);
                            RecordScreenPresenter.getInstance().startRecordByProjection(mMediaProjection);
                        }
                        break;
                    // This branch only obtains and logs a projection; it is not passed on.
                    case GET_SCREENSHOT:
                        if (resultData != null) {
                            MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
                            MediaProjection mMediaProjection = mediaProjectionManager.getMediaProjection(resultCode, Objects.requireNonNull(resultData));
                            LogUtils.d("onStartCommand() mMediaProjection = " + mMediaProjection);
                        }
                        break;
                }
            }
        }catch (Exception e){

        }finally {
            sService  = this;
        }
        // Asks the system to recreate the service after it is killed.
        return Service.START_STICKY;
    }
    @Override
    public void onDestroy() {
        // Removes the recording notification along with the foreground state.
        stopForeground(true);
        Log.e("TAG","onDestroy");
        super.onDestroy();
    }
    public void showDialog(Bitmap bitmap) {

    }
    public void dissDialog() {

    }
}
