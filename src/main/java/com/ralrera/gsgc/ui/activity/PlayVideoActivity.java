/*
 * Plays a local media file whose path arrives in the "path" extra. initView loads the ijkplayer
 * native libraries, may request storage permission, wires a listener that starts playback once the
 * player is prepared, and loads a banner. initData clears the temp cache and shows a spinner. A
 * worker thread then passes the path through checkFile and runs FFprobe on it. FFprobe's JSON
 * output reaches appendLog through a global log callback; once that text parses as a VideoBean it
 * is handed to the player. Lifecycle hooks pause, reset and stop the player, and onDestroy
 * detaches the log callback.
 */
package com.ralrera.gsgc.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFprobe;
import com.arthenica.mobileffmpeg.LogCallback;
import com.arthenica.mobileffmpeg.LogMessage;
import com.blankj.utilcode.util.FileUtils;
import com.google.gson.Gson;
import com.ralrera.gsgc.base.BaseActivity;
import com.ralrera.gsgc.bean.VideoBean;
import com.ralrera.gsgc.http.Url;
import com.ralrera.gsgc.utils.CommonUtils;
import com.ralrera.gsgc.videoeditor.view.IjkplayerVideoView_TextureView;
import com.ralrera.gsgc.videoeditor.view.VideoPlayerListener;

import java.io.File;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTimedText;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class PlayVideoActivity extends BaseActivity {
    /**
     * Points to this instance once initView runs and serves as the Context for the permission
     * calls.
     */
    PlayVideoActivity ins;

    @BindView(R.id.ijk_player)
    IjkplayerVideoView_TextureView ijkPlayer;
    @BindView(R.id.rl_video)
    RelativeLayout rl_video;
    File myFile;
    String myPath;
    String myName;
    String myType;
    String myWide;
    String myHigh;
    String myFPS;
    String myBR;
    String originalWH;
    String originalFPS;
    String originalBR;
    /**
     * Media length in milliseconds, derived in appendLog from the probed format duration in
     * seconds.
     */
    long duration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned ahead of the super call so the value is already in place while the base
        // onCreate runs.
        isCloseScreen=true;
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        ins=this;
        initStatuBar(com.luck.picture.lib.R.color.black);
        // Top padding equal to the status bar height keeps the video area below the status bar.
        rl_video.setPadding(0,getStatusBarHeight(),0,0);
        // UnsatisfiedLinkError is an Error, not an Exception, so it is named separately; if the
        // native libraries cannot load, the activity is finished.
        try{
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        }catch(Exception | UnsatisfiedLinkError e){
            finish();
        }
        // Only the write permission is checked, but both storage permissions are requested with
        // request code 1. The request is asynchronous, so setup continues without waiting for the
        // user.
        if (ContextCompat.checkSelfPermission(ins, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(ins, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        ijkPlayer.setListener(new VideoPlayerListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                // Playback starts as soon as the player is prepared, with no extra user action.
                mp.start();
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
            public void onBufferingUpdate(IMediaPlayer mp, int percent) {

            }

            @Override
            public void onSeekComplete(IMediaPlayer mp) {

            }

            @Override
            public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {

            }

            @Override
            public void onTimedText(IMediaPlayer mp, IjkTimedText text) {

            }
        });
        // The flag is set before baseLoadAd so that the base class loads a banner.
        isLoadBanner=true;
        baseLoadAd();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_play_video;
    }

    @Override
    protected void initData() {
        // The "path" extra must be present, because new File(null) throws a NullPointerException.
        myPath = getIntent().getStringExtra("path");
        myFile = new File(myPath);
        myName = CommonUtils.getFileName(myFile.getName());
        SwipeRefreshLayout srl_refreshList = findViewById(R.id.srl_refreshList);
        // The spinner stays visible until the worker thread has a usable path; pulling to refresh
        // only hides it.
        srl_refreshList.setRefreshing(true);
        srl_refreshList.setOnRefreshListener(()-> srl_refreshList.setRefreshing(false));
        srl_refreshList.setColorSchemeResources(R.color.color_main);
        // The temp cache is cleared before checkFile runs on the worker thread.
        FileUtils.deleteAllInDir(Url.tempCacheDir);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // checkFile runs off the main thread and its result replaces myPath. An empty or
                // null result, or an activity that is finishing, stops the flow here and leaves
                // the spinner showing.
                myPath=checkFile(myPath);
                if(!TextUtils.isEmpty(myPath)&&!isFinishing()){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            srl_refreshList.setRefreshing(false);
                        }
                    });
                    // Runs on the worker thread, so the probe also runs off the main thread.
                    getVideoBean(myPath);
                }
            }
        }).start();
    }

    public void getVideoBean(String path) {
        Log.e("TEST","getPath========== "+path);
        // The callback is registered globally in Config. Each log line is posted to the UI thread,
        // so appendLog receives the lines in order on a single thread.
        Config.enableLogCallback(new LogCallback() {
            @Override
            public void apply(LogMessage logMessage) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        appendLog(logMessage.getText());
                    }
                });
            }
        });
        // Probes only the video streams plus the format fields listed. Quiet log level suppresses
        // ordinary log noise, and -of is given twice; appendLog expects JSON output.
        FFprobe.execute(new String[]{"-select_streams", "v", "-show_entries", "format=duration,size,bit_rate,filename,width,height", "-show_streams", "-v", "quiet", "-of", "csv=p=0", "-of", "json", "-i", path});
    }

    /**
     * Buffers FFprobe output across log callbacks until it forms one complete JSON document.
     */
    String logOutput="";
    Gson gson=new Gson();
    /**
     * Each call appends a fragment and tries to parse the whole buffer. While the JSON is
     * incomplete, Gson throws and the exception is swallowed, so fragments keep piling up. When a
     * parse succeeds, the buffer is cleared, and a duration of "8.5" becomes 8500 ms before the
     * bean goes to the player.
     */
    public void appendLog(String logMessage) {
        logOutput += logMessage;
        try {
            VideoBean videoBean = gson.fromJson(logOutput, VideoBean.class);
            Log.e("TESTvideoBean", videoBean.toString());
            Log.e("TEST","logMessage=============== "+logOutput);
            // The buffer is cleared before the parsed values are used, so a later failure in these
            // lines does not make the same text parse again.
            logOutput = "";
            duration = (long) (Double.parseDouble(videoBean.getFormat().getDuration()) * 1000);
            ijkPlayer.setVideoPath(videoBean);
        } catch (Exception e) {

        }
    }

    @Override
    protected void onInterstitialAdLoad() {

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes the native profiling session that initView began.
        IjkMediaPlayer.native_profileEnd();
    }

    @OnClick({R.id.iv_title_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_title_back) {
            onBackPressed();
        }
    }

    @Override
    protected void onRewardCancel() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused whenever the activity leaves the foreground.
        ijkPlayer.pause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        ijkPlayer.reset();
    }

    @Override
    protected void onDestroy() {
        // Clearing the global log callback stops later FFprobe output from being posted to this
        // destroyed activity.
        ijkPlayer.stop();
        Config.enableLogCallback(null);
        super.onDestroy();
    }
}
