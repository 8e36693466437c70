/*
 * Screen that lists audio files and lets the user either preview one and pass it on for
 * transcoding, or return one as the activity result when opened with isSelectBgm. initView builds
 * the list and starts loadData, which scans MediaStore and the app's own audio folder on a worker
 * thread and posts the finished list to mUiHandler. mUiHandler replaces the shared mVideoList and
 * selects its first entry. Clicks on items and buttons then read mVideoList, mVideo and the single
 * MediaPlayer, which onDestroy stops and releases.
 */
package com.ralrera.gsgc.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.ralrera.gsgc.adapter.VideoAdapter;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.base.BaseActivity;
import com.ralrera.gsgc.constant.AppInfoConfig;
import com.ralrera.gsgc.dialog.CenterDialog;
import com.ralrera.gsgc.http.Url;
import com.ralrera.gsgc.utils.FileUtil;
import com.ralrera.gsgc.videoeditor.entity.Video;
import com.ralrera.gsgc.videoeditor.util.SpacingDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class AudioListActivity extends BaseActivity implements VideoAdapter.OnItemClickListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_help)
    ImageView iv_help;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.et_search)
    EditText et_search;

    /**
     * Intent extra key under which the chosen Video is returned in select mode.
     */
    public static final String AUDIOPATH = "AUDIOPATH";
    
    private static final int MSG_NOTIFY_DATA_CHANGED = 100;

    private VideoAdapter mVideoAdapter;
    private List<Video> mVideoList = new ArrayList<>();
    private Video mVideo;
    AudioListActivity ins;

    /**
     * A no-argument Handler binds to the looper of the thread that creates it, here the activity's
     * construction on the main thread, so list updates posted from the loader thread run on the UI
     * thread.
     */
    private Handler mUiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_NOTIFY_DATA_CHANGED) {
                mVideoList.clear();
                mVideoList.addAll((List<Video>) msg.obj);
                mVideoAdapter.replaceData(mVideoList);
                // On an empty result mVideo keeps whatever value it had before.
                if (mVideoList != null && mVideoList.size() > 0) {
                    mVideo = mVideoList.get(0);
                }
            }
        }
    };
    MediaPlayer mMediaPlayer;
    @Override
    protected int getLayoutID() {
        return R.layout.activity_audio_list;
    }

    @Override
    protected void initView() {
        ins = this;
        fullScreen(this);
        setTextBlack(true);
        // The status bar height plus 10 pixels pushes both header bars below the status bar that
        // fullScreen lets the content draw under.
        rl_top.setPadding(0, getStatusBarHeight() + 10, 0, 0);
        ll_top.setPadding(0, getStatusBarHeight() + 10, 0, 0);
        setTitle("音频列表");
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new SpacingDecoration(this, 10, 10, true));

        // layoutresource is static, so this choice applies to every VideoAdapter that reads it
        // afterwards, not just this one.
        VideoAdapter.layoutresource = R.layout.video_item;
        mVideoAdapter = new VideoAdapter(this, false, false);
        mVideoAdapter.setOnItemClickListener(this);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty, null, false);
        ((TextView) emptyView.findViewById(R.id.tv_text)).setText(getString(R.string.format_nofound_audiofile));
        ((ImageView) emptyView.findViewById(R.id.iv_icon)).setImageResource(R.mipmap.audio_default);
        mVideoAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mVideoAdapter);
        // Returns at once; the list fills in later through mUiHandler.
        loadData();
        mMediaPlayer = new MediaPlayer();
        // In select mode the Next button is hidden and an item click returns the file instead of
        // playing it.
        isSelectBgm=getIntent().getBooleanExtra("isSelectBgm",false);
        if(isSelectBgm){
            findViewById(R.id.tv_next).setVisibility(View.GONE);
        }
        isLoadBanner= true;
        baseLoadAd();
    }
    boolean isSelectBgm=false;
    @OnClick({R.id.iv_search,R.id.iv_help,R.id.iv_help1,R.id.iv_cancel,R.id.tv_search,R.id.tv_next})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_help1:
            case R.id.iv_help:
                startActivity(new Intent(mActivity, HelpActivity.class).putExtra("type",HelpActivity.audio_help));
                break;
            case R.id.iv_search:
                ll_top.setVisibility(View.VISIBLE);
                rl_top.setVisibility(View.GONE);

                break;
            case R.id.iv_cancel:
                ll_top.setVisibility(View.GONE);
                rl_top.setVisibility(View.VISIBLE);
                et_search.setText("");
                mVideoAdapter.replaceData(mVideoList);
                mVideoAdapter.setmCurrentPosition(0);
                mVideo=mVideoAdapter.getItem(0);
                break;
            case R.id.tv_search:
                // Filtering is a case-sensitive substring match on the display name against the
                // full list; an empty query matches every entry. The shown list changes but
                // mVideoList stays complete, so Cancel can restore it.
                String search=et_search.getText().toString();
                List<Video> mVideoList1=new ArrayList<>();
                for (Video b:
                        mVideoList) {
                    if(b.getVideoName().contains(search)){
                        mVideoList1.add(b);
                    }
                }
                mVideoAdapter.replaceData(mVideoList1);
                mVideoAdapter.setmCurrentPosition(0);
                mVideo=mVideoAdapter.getItem(0);
                break;
            case R.id.tv_next:
                if(mVideo!=null) {
                    // Both branches clear the temp cache, stop playback, open
                    // TranscodeAudioActivity with the selected path and finish. A path containing
                    // a space first goes through checkFileSpace, which is handed those steps as a
                    // Runnable.
                    if(mVideo.getVideoPath().contains(" ")){
                        checkFileSpace(new Runnable() {
                            @Override
                            public void run() {
                                FileUtils.deleteAllInDir(Url.tempCacheDir);
                                mMediaPlayer.stop();
                                Intent intent1 = new Intent(ins, TranscodeAudioActivity.class);
                                intent1.putExtra("path", mVideo.getVideoPath());
                                startActivity(intent1);
                                finish();
                            }
                        });
                    }else {
                        FileUtils.deleteAllInDir(Url.tempCacheDir);
                        mMediaPlayer.stop();
                        Intent intent = new Intent(ins, TranscodeAudioActivity.class);
                        intent.putExtra("path", mVideo.getVideoPath());
                        startActivity(intent);
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Reloads only when the first requested permission is granted; requestCode is not checked.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadData();
        }
    }

    private void loadData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadVideoList();
            }
        }).start();
    }

    /**
     * Rows are read newest first (DATE_ADDED desc), with the files from STORE_AUDIO placed ahead
     * of them. Rows whose file is missing are skipped. Rows with no positive duration are dropped.
     * A cursor that is null or has no rows posts no message, so the screen keeps its current list
     * and the private files are not shown either.
     */
    private void loadVideoList() {
        FileUtil.createFolder(AppInfoConfig.STORE_VIDEO);
        FileUtil.createFolder(AppInfoConfig.STORE_AUDIO);


        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null,
                MediaStore.Audio.Media.DATE_ADDED + " desc");
        List<Video> list = new ArrayList<>();
        try {
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            int count = cursor.getCount();
            list.addAll(getPrivateVoid());
            for(int i=0;i<count;i++){
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                if (!new File(path).exists()) {
                    cursor.moveToNext();
                    continue;
                }
                Video video = new Video();
                video.setId(cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media._ID)));
                video.setVideoName(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)));
                video.setVideoPath(path);
                path.toLowerCase();
                long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
                // MediaStore may report a duration of 0. The file's own metadata is then tried:
                // for example a DURATION of 0 with metadata 185000 keeps the entry at 185000 ms,
                // while a failed read still gives 0 and the row is dropped.
                if (duration == 0) {
                    duration = getVideoDurationFromMediaMetadata(video.getVideoPath());
                }
                if (duration > 0) {
                    video.setDuration(duration);
                    video.setVideoSize(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)));
                    list.add(video);
                }
                cursor.moveToNext();
            }
            mUiHandler.obtainMessage(MSG_NOTIFY_DATA_CHANGED, list).sendToTarget();
        }
        } finally {
            // Closing in finally releases the cursor even if reading a row throws.
            if (cursor != null) {
                cursor.close();
            }
        }
    }
    /**
     * Builds an entry for each file in STORE_AUDIO, with id 0, its name, absolute path, byte
     * length and metadata duration. Unlike MediaStore rows, these are kept even when the duration
     * comes back as 0.
     */
    private List getPrivateVoid() {
        List list = new ArrayList();
        for (int i = 0; i < new File(AppInfoConfig.STORE_AUDIO).list().length ; i++) {
            File file = new File(AppInfoConfig.STORE_AUDIO).listFiles()[i];
            Video privateVoidEntity = new Video();
            privateVoidEntity.setId(0);
            privateVoidEntity.setVideoName(file.getName());
            privateVoidEntity.setVideoPath(file.getAbsolutePath());
            privateVoidEntity.setVideoSize(file.length());
            privateVoidEntity.setDuration(getVideoDurationFromMediaMetadata(file.getAbsolutePath()));
            list.add(privateVoidEntity);
        }
        return list ;
    }

   /**
    * Returns the METADATA_KEY_DURATION value in milliseconds, or 0 for an empty path or any
    * failure, such as an unreadable file or missing metadata making parseLong throw. release sits
    * in its own try so a failure there cannot change the returned value.
    */
   public static long getVideoDurationFromMediaMetadata(String path) {
        long duration = 0;
        if (!TextUtils.isEmpty(path)) {
            MediaMetadataRetriever mRetriever = new MediaMetadataRetriever();
            try {
                mRetriever.setDataSource(path);
                duration = Long.parseLong(mRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                mRetriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return duration;
    }

    @Override
    public void onItemClick(int position, Video video) {
        // In select mode, a path containing a space runs the toast asking for another file through
        // checkFileSpace and nothing is returned. Otherwise the Video goes back under AUDIOPATH
        // with result code 0, the value of RESULT_CANCELED, so the caller has to read the data
        // without relying on RESULT_OK.
        if(isSelectBgm){
            if(video.getVideoPath().contains(" ")){
                checkFileSpace(new Runnable() {
                    @Override
                    public void run() {
                        ApplicationEntrance.showLongToast("Please select another audio file");
                    }
                });
            }else {
                Intent intent=new Intent();
                intent.putExtra(AUDIOPATH,video);
                setResult(0,intent);
                finish();
            }
            return;
        }
        // Highlights and selects the row, then restarts the shared player. It stops if playing,
        // resets to idle so a new data source is accepted, then prepares synchronously on the UI
        // thread and starts. Any error is only printed, leaving mVideo selected without sound.
        mVideoAdapter.setmCurrentPosition(position);
        mVideo = video;
        Log.e("======读取====", video.getVideoPath());
        try {
            if(mMediaPlayer.isPlaying()){
                mMediaPlayer.stop();
            }
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(mVideo.getVideoPath());
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Shows a centered help dialog in which only the OK button is handled, and it just dismisses
     * the dialog.
     */
    public void ShowHlepDialog(){
        int[] listenedItems={R.id.dialog_bt_ok};
        final CenterDialog dialog=new CenterDialog(mContext,R.layout.dialog_help_bt_layout1,listenedItems);//调用对话框
        dialog.setOnCenterClickListener((dialog1, view) -> {
            if(view.getId()==R.id.dialog_bt_ok){
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Stops playback and releases the player before the base class tears down.
        mMediaPlayer.stop();
        mMediaPlayer.release();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including returning from another screen, whenever the app config
        // flag listResumeShow is set; both callbacks are empty.
        if(ApplicationEntrance.APPINFO.listResumeShow){
            manager2.introduceVideoAd(this,() -> {
            },() -> {
            });
        }
    }

    @Override
    protected void onRewardCancel() {

    }

    @Override
    protected void onInterstitialAdLoad() {

    }

    @Override
    protected void initData() {

    }

}
