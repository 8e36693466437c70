/*
 * Scans the app's video folder and MediaStore on a background thread, shows the result in a
 * pull-to-refresh list, records single or multiple picks, and hands them on when tv_next is
 * tapped. loadData starts the scan. loadVideoList builds the list, fills the shared thumbnail
 * cache and passes the result back on the UI thread to showList. Every list change goes through
 * showList, which resets all picks. onItemClick writes the pick into mVideo or allVideo depending
 * on TYPE, and onClick reads them from there. VideoAdapter.layoutresource is static and is set in
 * initView before the adapter is built.
 */
package com.ralrera.gsgc.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrera.gsgc.adapter.VideoAdapter;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.base.BaseActivity;
import com.ralrera.gsgc.constant.AppInfoConfig;
import com.ralrera.gsgc.newCut.ui.EditCutVideoActivity;
import com.ralrera.gsgc.newCut.ui.VideoPhoto;
import com.ralrera.gsgc.utils.FileUtil;
import com.ralrera.gsgc.videoeditor.entity.Video;
import com.ralrera.gsgc.videoeditor.util.SpacingDecoration;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * Lists the device's videos (MediaStore) after the app's own ones (STORE_VIDEO). The int extra
 * "type" names the tool the pick goes to, as "path": 0 convert, 1 extract audio, 2 soundtrack,
 * 3 compress, 4 trim/crop, 5 MD5, 6 mirror, 7 cover, 8 remove audio, 9 watermark, 12 speed,
 * 13 reverse. 10 (join) and 11 (add to the join) pick several: 10 opens the join editor with
 * them as "list", 11 posts them to the open editor and closes.
 */
public class VideoListActivity extends BaseActivity implements VideoAdapter.OnItemClickListener {

    /**
     * These are the two multi-pick types. Every multi-pick check tests both, and they differ only
     * in where the picks go from tv_next.
     */
    private static final int TYPE_VIDEO_CONNECT = 10;
    private static final int TYPE_VIDEO_INSERT = 11;
    /**
     * Indexed by TYPE, so its order must follow the type numbers: TYPE 3 opens
     * VideoCompressActivity. Slots 10 and 11 are never read, because those types take the
     * multi-pick branch first.
     */
    private static final Class<?>[] TOOLS = {TranscodeActivity.class, ExtractAudioActivity.class,
            VideoSoundtrackActivity.class, VideoCompressActivity.class, VideoClipActivity.class,
            VideoMD5TranscodeActivity.class, VideoMirrorActivity.class, ModifyCoverActivity.class,
            VideoCleanAudioActivity.class, VideoClipWaterMarkActivity.class, EditCutVideoActivity.class,
            null, VideoSpeedActivity.class, VideoReverseActivity.class};

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_refreshList)
    SwipeRefreshLayout srl_refreshList;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_folder_name)
    TextView mTvFolderName;

    /**
     * -1 when the intent has no "type". That value fails the range check in onClick, so tv_next
     * then does nothing.
     */
    private int TYPE;
    private VideoAdapter mVideoAdapter;
    /**
     * The whole scan result. A search shows a filtered copy, and cancel shows this list again.
     */
    private final List<Video> mVideoList = new ArrayList<>();
    /** The picks of types 10 and 11, in the order they were tapped. */
    private final List<Video> allVideo = new ArrayList<>();
    /**
     * The single pick. showList presets it to the first row, so tv_next works without a tap on a
     * non-empty list.
     */
    private Video mVideo;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_video_list;
    }

    @Override
    protected void initView() {
        fullScreen(this);
        setTextBlack(true);
        TYPE = getIntent().getIntExtra("type", -1);
        // Both headers get the same top offset because the search buttons swap one for the other.
        rl_top.setPadding(0, getStatusBarHeight() + 10, 0, 0);
        ll_top.setPadding(0, getStatusBarHeight() + 10, 0, 0);
        mTvFolderName.setText(getString(R.string.format_all_video));
        boolean multi = TYPE == TYPE_VIDEO_CONNECT || TYPE == TYPE_VIDEO_INSERT;
        // The grid layout makes the adapter mark several rows; the list marks one.
        VideoAdapter.layoutresource = multi ? R.layout.video_item_grid : R.layout.video_item;
        // Three columns when several videos can be picked.
        mRecyclerView.setLayoutManager(multi ? new GridLayoutManager(this, 3) : new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new SpacingDecoration(this, 10, 10, true));
        mVideoAdapter = new VideoAdapter(this, true, false);
        mVideoAdapter.setOnItemClickListener(this);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty, null, false);
        ((TextView) emptyView.findViewById(R.id.tv_text)).setText(getString(R.string.format_nofound_videofile));
        mVideoAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mVideoAdapter);
        srl_refreshList.setColorSchemeResources(R.color.color_main);
        // Pulling to refresh repeats the full scan.
        srl_refreshList.setOnRefreshListener(this::loadData);
        loadData();
        isLoadBanner = true;
        baseLoadAd();
    }

    @Override
    protected void initData() {
    }

    private void loadData() {
        srl_refreshList.setRefreshing(true);
        // Each call starts its own thread; if two overlap, the one that finishes last sets the
        // list.
        new Thread(this::loadVideoList).start();
    }

    /** Runs off the UI thread; the list reaches the adapter on the UI thread. */
    private void loadVideoList() {
        // The folder is created before listing. listFiles still returns null if the folder cannot
        // be read, which leaves only MediaStore rows.
        FileUtil.createFolder(AppInfoConfig.STORE_VIDEO);
        List<Video> list = new ArrayList<>();
        File[] own = new File(AppInfoConfig.STORE_VIDEO).listFiles();
        if (own != null) {
            for (File file : own) {
                Video video = new Video();
                // Id 0 marks the app's own files, while MediaStore rows carry their _ID. These
                // rows come first because they are added first.
                video.setId(0);
                video.setVideoName(file.getName());
                video.setVideoPath(file.getAbsolutePath());
                video.setVideoSize(file.length());
                video.setDuration(AudioListActivity.getVideoDurationFromMediaMetadata(file.getAbsolutePath()));
                list.add(video);
            }
        }
        // Takes all columns, newest first by DATE_ADDED.
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null,
                MediaStore.Video.Media.DATE_ADDED + " desc");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                // Rows with no path, or whose file no longer exists, are skipped.
                if (path == null || !new File(path).exists()) {
                    continue;
                }
                Video video = new Video();
                video.setId(cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)));
                video.setVideoName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)));
                video.setVideoPath(path);
                video.setVideoSize(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)));
                long duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                // A stored duration of 0 or less falls back to reading the file's metadata.
                video.setDuration(duration > 0 ? duration : AudioListActivity.getVideoDurationFromMediaMetadata(path));
                list.add(video);
            }
            cursor.close();
        }
        // The adapter shows the thumbnails it finds here, and its own icon for the others.
        for (Video video : list) {
            // The cache is static and keyed by path, so a refresh only decodes new paths. A path
            // whose thumbnail failed is tried again on each scan.
            if (!VideoAdapter.cacheMaps.containsKey(video.getVideoPath())) {
                Bitmap thumb = ThumbnailUtils.createVideoThumbnail(video.getVideoPath(), MediaStore.Images.Thumbnails.MINI_KIND);
                if (thumb != null) {
                    VideoAdapter.cacheMaps.put(video.getVideoPath(), thumb);
                }
            }
        }
        // The lists and the adapter are touched only on the UI thread.
        runOnUiThread(() -> {
            srl_refreshList.setRefreshing(false);
            mVideoList.clear();
            mVideoList.addAll(list);
            showList(mVideoList);
        });
    }

    @Override
    public void onItemClick(int position, Video video) {
        if (TYPE == TYPE_VIDEO_CONNECT || TYPE == TYPE_VIDEO_INSERT) {
            // Tapping a picked video again unpicks it: taps on A, B, A leave [B]. remove matches
            // through Video.equals.
            if (!allVideo.remove(video)) {
                allVideo.add(video);
            }
        } else {
            mVideo = video;
        }
        // The tapped position goes to the adapter in both modes.
        mVideoAdapter.setmCurrentPosition(position);
    }

    @OnClick({R.id.tv_next, R.id.iv_search, R.id.tv_search, R.id.iv_cancel, R.id.iv_help, R.id.iv_help1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                if (TYPE == TYPE_VIDEO_CONNECT || TYPE == TYPE_VIDEO_INSERT) {
                    // With nothing picked, the tap is ignored and the screen stays open.
                    if (allVideo.size() == 0) {
                        return;
                    }
                    ArrayList<VideoPhoto> photos = new ArrayList<>();
                    for (Video video : allVideo) {
                        VideoPhoto photo = new VideoPhoto();
                        photo.durring = video.getDuration();
                        photo.photoVideoPath = video.getVideoPath();
                        // "0" is a video to the join editor, "1" a picture.
                        photo.type = "0";
                        // The result is read as width, height and rotation in that order, each
                        // narrowed to int.
                        long[] whr = ImageListActivity.getwidthheight(video.getVideoPath());
                        photo.width = (int) whr[0];
                        photo.height = (int) whr[1];
                        photo.rota = (int) whr[2];
                        photos.add(photo);
                    }
                    if (TYPE == TYPE_VIDEO_INSERT) {
                        // Type 11 starts no screen: the list goes out as an EventBus event to
                        // whichever subscriber is registered for it.
                        EventBus.getDefault().post(photos);
                    } else {
                        startActivity(new Intent(this, EditCutVideoActivity.class).putExtra("list", photos));
                    }
                    // Both multi-pick paths close this screen.
                    finish();
                } else if (mVideo != null && TYPE >= 0 && TYPE < TOOLS.length && TOOLS[TYPE] != null) {
                    startActivity(new Intent(this, TOOLS[TYPE]).putExtra("path", mVideo.getVideoPath()));
                    finish();
                }
                break;
            case R.id.iv_search:
                ll_top.setVisibility(View.VISIBLE);
                rl_top.setVisibility(View.GONE);
                break;
            case R.id.tv_search:
                List<Video> found = new ArrayList<>();
                for (Video video : mVideoList) {
                    // A case-sensitive substring match; empty text keeps every video.
                    if (video.getVideoName().contains(et_search.getText().toString())) {
                        found.add(video);
                    }
                }
                // Going through showList drops any picks made before the search.
                showList(found);
                break;
            case R.id.iv_cancel:
                ll_top.setVisibility(View.GONE);
                rl_top.setVisibility(View.VISIBLE);
                // Clearing the text and showing mVideoList undo the search.
                et_search.setText("");
                showList(mVideoList);
                break;
            case R.id.iv_help:
            case R.id.iv_help1:
                startActivity(new Intent(this, HelpActivity.class).putExtra("type", HelpActivity.video_help));
                break;
        }
    }

    /** Shows a new list with nothing picked; a single-pick list marks its first row. */
    private void showList(List<Video> list) {
        // Old picks are dropped because row positions no longer match once the data changes.
        allVideo.clear();
        mVideoAdapter.posis.clear();
        mVideoAdapter.replaceData(new ArrayList<>(list));
        // An empty list leaves mVideo null, which blocks tv_next in single-pick mode.
        mVideo = list.size() > 0 ? list.get(0) : null;
        // layoutresource tells the two modes apart here, since initView set it from TYPE.
        if (VideoAdapter.layoutresource == R.layout.video_item) {
            mVideoAdapter.setmCurrentPosition(0);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, including a return from another screen, while the app-wide
        // listResumeShow flag is set. Both callbacks are empty.
        if (ApplicationEntrance.APPINFO.listResumeShow) {
            manager2.introduceVideoAd(this, () -> {
            }, () -> {
            });
        }
    }

    @Override
    protected void onInterstitialAdLoad() {
    }

    @Override
    protected void onRewardCancel() {
    }
}
