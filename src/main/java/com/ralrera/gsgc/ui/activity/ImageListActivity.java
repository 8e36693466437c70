/*
 * Lets the user pick images from the device gallery for clipping or puzzle joining, and shows them
 * either in a grid or in a list. A background thread reads the media store newest first and groups
 * the images by parent folder. The app's own image store is put at the front of both the folder
 * list and the image list. The finished lists are handed to the main thread, which swaps them into
 * the fields and refreshes both adapters. The type extra picks the layout and the selection mode.
 * The next button then returns a path, opens the clip screen, or starts the puzzle flow.
 */
package com.ralrera.gsgc.ui.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrera.gsgc.adapter.FolderAdapter;
import com.ralrera.gsgc.adapter.ImageAdapter;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.base.BaseActivity;
import com.ralrera.gsgc.bean.FolderInfo;
import com.ralrera.gsgc.constant.AppInfoConfig;
import com.ralrera.gsgc.dialog.CenterDialog;
import com.ralrera.gsgc.easyphotos.EasyPhotos;
import com.ralrera.gsgc.newCut.ui.VideoPhoto;
import com.ralrera.gsgc.utils.FileUtil;
import com.ralrera.gsgc.utils.GlideEngine;
import com.ralrera.gsgc.videoeditor.entity.Video;
import com.ralrera.gsgc.videoeditor.util.SpacingDecoration;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class ImageListActivity extends BaseActivity implements ImageAdapter.OnItemClickListener {

    /**
     * Message code the loader sends once new lists are in place, so the UI handler pushes them
     * into the adapters.
     */
    private static final int MSG_NOTIFY_DATA_CHANGED = 100;

    /**
     * Current item in list layout. It is set from the first loaded image, a row tap, a search, or
     * a folder switch, and its path is sent for types other than 10 and 11.
     */
    private Video mVideo;
    /**
     * Full image list from the last load. It is replaced whole on the main thread, and the search
     * filters against it rather than against the shown folder.
     */
    private List<Video> mVideoList = new ArrayList<>();
    ImageListActivity ins;

    /**
     * Images picked in grid layout. Clip mode keeps at most one, puzzle mode keeps several, and
     * the next button reads them in this order.
     */
    private List<Video> allVideo = new ArrayList<>();
    /**
     * Folders built by the last load; the UI handler passes them to the folder adapter.
     */
    private ArrayList<FolderInfo> mResultFolder = new ArrayList<>();
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.et_search)
    EditText et_search;
    /**
     * rl_top is the title bar and ll_top the search bar; the search and cancel buttons switch
     * which one is visible.
     */
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    /**
     * 文件夹切换弹出PopupWindow
     */
    private PopupWindow mPopupWindow;
    /**
     * 文件列表Adapter
     */
    private ImageAdapter mVideoAdapter;
    /**
     * 文件夹adapter
     */
    private FolderAdapter mFolderAdapter;
    @BindView(R.id.tv_folder_name)
    TextView mTvFolderName;
    @BindView(R.id.srl_refreshList)
    SwipeRefreshLayout srl_refreshList;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_help)
    ImageView iv_help;

    @Override
    protected void onDestroy() {
        isDestory = true;
        super.onDestroy();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_video_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onRewardCancel() {

    }

    @Override
    protected void onInterstitialAdLoad() {

    }

    @Override
    protected void initView() {
        ins = this;
        fullScreen(ImageListActivity.this);

        setTextBlack(true);
        //当前类型
        TYPE = getIntent().getIntExtra("type", -1);
        // Pushes both bars below the status bar, with 10 more pixels of gap.
        rl_top.setPadding(0, getStatusBarHeight() + 10, 0, 0);
        ll_top.setPadding(0, getStatusBarHeight() + 10, 0, 0);
        setTitle("图像列表");

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Clip (10) and puzzle (11) use a 3-column grid; every other type uses a single-column
        // list.
        if (TYPE == TYPE_IMAGE_CONNECT || TYPE == TYPE_IMAGE_CLIP) {
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            mRecyclerView.addItemDecoration(new SpacingDecoration(this, 10, 10, true));
        } else {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.addItemDecoration(new SpacingDecoration(this, 10, 10, true));
        }
        // layoutresource is static on ImageAdapter and must be set before the adapter is built.
        // onItemClick later compares against it to choose between single-current and selection
        // behaviour.
        if (TYPE == TYPE_IMAGE_CONNECT || TYPE == TYPE_IMAGE_CLIP) {
            ImageAdapter.layoutresource = R.layout.video_item_grid;
        } else {
            ImageAdapter.layoutresource = R.layout.video_item;
        }
        mVideoAdapter = new ImageAdapter(this, true, false);
        mVideoAdapter.setOnItemClickListener(this);
        srl_refreshList.setColorSchemeResources(R.color.color_main);

        //设置空View
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty, null, false);
        ((TextView) findViewById(R.id.tv_folder_name)).setText("All Images");

        mVideoAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mVideoAdapter);

        // The load thread may finish first, but its result is posted to the main thread and cannot
        // be handled until initView returns, so the folder adapter exists by then.
        loadData();
        mFolderAdapter = new FolderAdapter(ins);
        mFolderAdapter.all_content = "All Images";

        // Pulling down only stops the spinner; it does not reload the media store.
        srl_refreshList.setOnRefreshListener(() -> srl_refreshList.setRefreshing(false));
        isLoadBanner = true;
        baseLoadAd();

    }

    @OnClick({R.id.tv_folder_name, R.id.iv_cancel, R.id.tv_next, R.id.iv_search, R.id.tv_search, R.id.iv_help, R.id.iv_help1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:

                Intent intent = new Intent();

                if (TYPE == 10) {
                    //图片裁剪
                    if (getIntent().getBooleanExtra("isBackPic", false)) {
                        // 返回所选图片路径
                        if (allVideo.size() == 0)
                            return;
                        String videoPath = allVideo.get(0).getVideoPath();
                        Intent intent1 = new Intent();
                        intent1.putExtra("path", videoPath);
                        setResult(256, intent1);
                        finish();
                    } else {
                        if (allVideo.size() == 0)
                            return;
                        intent.setClass(ins, ImageClipActivity.class);
                        List<VideoPhoto> photoInfeos = new ArrayList<>();


                        // Each pick becomes a VideoPhoto of type "0". Its width, height and
                        // rotation come from getwidthheight and are all zero when the metadata
                        // cannot be read.
                        for (int j = 0; j < allVideo.size(); j++) {

                            VideoPhoto videoPhoto2 = new VideoPhoto();
                            videoPhoto2.durring = allVideo.get(j).getDuration();
                            videoPhoto2.photoVideoPath = allVideo.get(j).getVideoPath();
                            videoPhoto2.type = "0";


                            long[] ls = getwidthheight(allVideo.get(j).getVideoPath());
                            videoPhoto2.width = (int) ls[0];
                            videoPhoto2.height = (int) ls[1];
                            videoPhoto2.rota = (int) ls[2];

                            photoInfeos.add(videoPhoto2);

                        }

                        if (photoInfeos.size() == 0)
                            return;
                        // Only the first photo is sent; in clip mode the selection never holds
                        // more than one.
                        intent.putExtra("videophoto", (Serializable) photoInfeos.get(0));

                        startActivity(intent);
                        finish();
                    }

                } else if (TYPE == 11) {
                    if (allVideo.size() == 0)
                        return;
                    // Puzzle needs between 1 and 9 picks. For example, 10 picks shows the toast
                    // and stays on this screen with the selection kept.
                    if (allVideo.size() > 9) {
                        ApplicationEntrance.showLongToast("No more than 9 images can be selected");
                        return;
                    }

                    // 图片拼接
                    ArrayList<VideoPhoto> videoPhotos = new ArrayList<>();
                    for (int j = 0; j < allVideo.size(); j++) {

                        VideoPhoto videoPhoto2 = new VideoPhoto();
                        videoPhoto2.durring = allVideo.get(j).getDuration();
                        videoPhoto2.photoVideoPath = allVideo.get(j).getVideoPath();
                        videoPhoto2.type = "0";
                        long[] ls = getwidthheight(allVideo.get(j).getVideoPath());
                        videoPhoto2.width = (int) ls[0];
                        videoPhoto2.height = (int) ls[1];
                        videoPhoto2.rota = (int) ls[2];

                        videoPhotos.add(videoPhoto2);

                    }
                    // Starts the puzzle flow with request code 103 and then closes this screen.
                    EasyPhotos.startPuzzleWithPhotos(ImageListActivity.this,
                            videoPhotos,
                            "",
                            "",
                            103,
                            false,
                            GlideEngine.getInstance());
                    finish();
                } else {
                    intent.putExtra("path", mVideo.getVideoPath());
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.iv_help1:
                startActivity(new Intent(mActivity, HelpActivity.class).putExtra("type", HelpActivity.video_help));
                break;
            case R.id.iv_help:
                startActivity(new Intent(mActivity, HelpActivity.class).putExtra("type", HelpActivity.video_help));
                // 视频帮助说明
                break;
            case R.id.tv_search:
                // Case-sensitive substring match on the display name over the full loaded list.
                // For example, "IMG" matches "IMG_01.jpg" but not "img_01.jpg".
                String s = et_search.getText().toString();
                List<Video> videoList = new ArrayList<>();
                for (Video video : mVideoList) {
                    if (video.getVideoName().contains(s))
                        videoList.add(video);
                }
                mVideoAdapter.replaceData(videoList);

                // The first row of the filtered result becomes current and becomes the item sent
                // by the next button.
                mVideoAdapter.setmCurrentPosition(0, TYPE);
                mVideo = (Video) mVideoAdapter.getItem(0);


                break;
            case R.id.iv_search:
                ll_top.setVisibility(View.VISIBLE);
                rl_top.setVisibility(View.GONE);
                break;
            case R.id.iv_cancel:
                // Cancel reloads everything from the media store, clears the query and brings the
                // title bar back.
                loadData();
                mTvFolderName.setText(getString(R.string.format_all_video));
                ll_top.setVisibility(View.GONE);
                rl_top.setVisibility(View.VISIBLE);
                et_search.setText("");
                break;
            case R.id.tv_folder_name:
                showPopupFolder(rl_top);
                break;
        }
    }

    public static final int TYPE_IMAGE_CLIP = 10;
    public static final int TYPE_IMAGE_CONNECT = 11;
    private int TYPE;
    /**
     * Returns {width, height, rotation}. The three slots are filled only after all three keys
     * parse. If the source cannot be opened or any key is missing, the exception is logged and the
     * result is {0, 0, 0}.
     */
    public static long[] getwidthheight(String videoPath) {

        long[] duration = new long[3];
        //视频宽高
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(videoPath);
            long width = Long.parseLong(mmr
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            long height = Long.parseLong(mmr
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            long rotation = Long.parseLong(mmr
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            duration[0] = width;
            duration[1] = height;
            duration[2] = rotation;
        } catch (Throwable e) {
            Log.e("TAG", "MediaMetadataRetriever exception " + e);
        } finally {
            try {
                // Released in finally so the retriever is freed on both the success and the
                // failure path.
                mmr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return duration;
    }

    boolean isDestory = false;
    /**
     * Created while the activity is constructed on the main thread, so its messages run there and
     * may touch views. It reads the fields that the loader's posted runnable has just swapped in.
     */
    private Handler mUiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_NOTIFY_DATA_CHANGED) {
                srl_refreshList.setRefreshing(false);
                if (mFolderAdapter != null)
                    mFolderAdapter.setData(mResultFolder);
                mVideoAdapter.replaceData(mVideoList);
                // An empty list leaves the previous current item in place.
                if (mVideoList != null && mVideoList.size() > 0) {
                    mVideo = mVideoList.get(0);
                }
            }
        }
    };

    private void loadData() {
        // The media query runs off the main thread. Every view change from it goes through
        // runOnUiThread or mUiHandler.
        Thread myThread = new Thread(new Runnable() {
            @Override
            public void run() {
                loadVideoList();
            }
        });
        myThread.start();
    }

    /**
     * 异步查询文件
     */
    private void loadVideoList() {
        // Makes sure the store folders exist before scanning, so the later listing of the image
        // store has a directory to read.
        FileUtil.createFolder(AppInfoConfig.STORE_VIDEO);
        FileUtil.createFolder(AppInfoConfig.STORE_AUDIO);
        FileUtil.createFolder(AppInfoConfig.STORE_IMAGE);
        // These locals shadow the fields, so the worker builds its lists privately. The fields are
        // replaced only on the main thread once both lists are complete.
        final List<Video> mVideoList = new ArrayList<>();
        final ArrayList<FolderInfo> mResultFolder = new ArrayList<>();
        ContentResolver contentResolver = getContentResolver();

        //扫描图片文件
        Cursor mCursor = contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null,
                null,
                null,
                MediaStore.Images.Media.DATE_ADDED + " desc");

        try {
        // With no cursor or no rows, this returns before the handler message is sent. The spinner
        // is not turned on and the adapter and both lists keep what they held.
        if (mCursor == null || mCursor.getCount() <= 0)
            return;

        mCursor.moveToFirst();
        int count = mCursor.getCount();
        if (count > 0) {
            // The spinner is turned on through the main thread, because views must not be touched
            // from the worker.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    srl_refreshList.setRefreshing(true);
                }
            });
        }
        for (int i = 0; i < count; i++) {
            String videoPath = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
            File file = new File(videoPath);
            // Rows whose file no longer exists on disk are skipped. The cursor must still advance,
            // or the next pass would read the same row.
            if (!file.exists()) {
                mCursor.moveToNext();
                continue;
            }
            Video video = new Video();

            video.setId(mCursor.getInt(mCursor.getColumnIndex(MediaStore.Images.Media._ID)));
            video.setVideoName(mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)));
            video.setVideoPath(videoPath);
            String lowerCase = videoPath.toLowerCase();
            // Images have no duration, so it is fixed at zero.
            video.setDuration(0);
            long size = mCursor.getLong(mCursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));
            video.setVideoSize(size);
            Log.e("视频转码系列", video.toString().toString());

            mVideoList.add(video);

            File parentFile = file.getParentFile();
            if (null != parentFile) {
                FolderInfo folder = new FolderInfo();
                folder.path = parentFile.getAbsolutePath();
                // The substring test runs both ways. A parent folder inside the image store, or
                // one that contains its path, gets the fixed name "我的作品".
                if (folder.path.contains(AppInfoConfig.STORE_IMAGE) || AppInfoConfig.STORE_IMAGE.contains(folder.path)) {
                    folder.name = "我的作品";
                } else {
                    folder.name = parentFile.getName();
                }

                folder.cover = video;
                // Duplicates are found through FolderInfo's equality. Rows arrive newest first, so
                // a folder's cover and first entry are its newest image, and the cover set on
                // later rows is dropped with the throwaway object.
                if (!mResultFolder.contains(folder)) {
                    List<Video> imageInfoList = new ArrayList<>();
                    imageInfoList.add(video);
                    folder.imageInfos = imageInfoList;

                    if (folder.name.equals("我的作品")) {
                        // The named works folder goes to the front; other folders keep the order
                        // in which they were first seen.
                        mResultFolder.add(0, folder);
                    } else {
                        mResultFolder.add(folder);
                    }
                } else {
                    // 更新
                    FolderInfo folderInfo = mResultFolder.get(mResultFolder.indexOf(folder));
                    if (!folderInfo.imageInfos.contains(video)) {
                        folderInfo.imageInfos.add(video);
                    }
                }
            }
            mCursor.moveToNext();

        }
        // The image store folder, when it has entries, is put at index 0, ahead of every scanned
        // folder, including a "我的作品" entry.
        FolderInfo privateVoid = getPrivateVoid();
        if (privateVoid != null) {
            mResultFolder.add(0, privateVoid);
        }
        // 拼接
        if (privateVoid != null && privateVoid.imageInfos != null) {

            // Removes the store's images from the scanned list by path and puts the store's own
            // entries at the front. The loop runs backwards so removals do not shift unvisited
            // indexes. For example, with [a, b, c] and b in the store: k=2 keeps c, k=1 removes b,
            // k=0 keeps a, giving [a, c] before the store entries are added.
            List<String> privatePaths = new ArrayList<>();
            for (Video privateImage : privateVoid.imageInfos) {
                privatePaths.add(privateImage.getVideoPath());
            }
            for (int k = mVideoList.size() - 1; k >= 0; k--) {
                if (privatePaths.contains(mVideoList.get(k).getVideoPath()))
                    mVideoList.remove(k);
            }
            mVideoList.addAll(0, privateVoid.imageInfos);
        }
        } finally {
            // Closing in finally also covers the early return for an empty cursor.
            if (mCursor != null)
                mCursor.close();
        }
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                // The swap runs on the main thread, so the handler and the click code never see a
                // half-built list.
                ImageListActivity.this.mVideoList = mVideoList;
                ImageListActivity.this.mResultFolder = mResultFolder;
                mUiHandler.sendEmptyMessage(MSG_NOTIFY_DATA_CHANGED);
            }
        });
    }

    /**
     * Returns null when the image store is missing or empty. Otherwise it returns a folder holding
     * one entry per directory item, each with id 0, its file name and its byte length. The cover
     * is the first listed item, in file-system order rather than by date.
     */
    private FolderInfo getPrivateVoid() {
        FolderInfo privateFolderInfo = null;
        String[] storedNames = new File(AppInfoConfig.STORE_IMAGE).list();
        if (storedNames != null && storedNames.length > 0) {
            privateFolderInfo = new FolderInfo();
            privateFolderInfo.path = (new File(AppInfoConfig.STORE_IMAGE).getAbsolutePath());
            privateFolderInfo.name = (new File(AppInfoConfig.STORE_IMAGE).getName());
            List<Video> videos = new ArrayList<>();
            for (int i1 = 0; i1 < new File(AppInfoConfig.STORE_IMAGE).list().length; i1++) {
                File file1 = new File(AppInfoConfig.STORE_IMAGE).listFiles()[i1];
                Video video = new Video();
                video.setId(0);
                video.setVideoName(file1.getName());
                video.setVideoPath(file1.getAbsolutePath());
                long size1 = file1.length();
                video.setVideoSize(size1);
                videos.add(video);
            }
            privateFolderInfo.cover = videos.get(0);
            privateFolderInfo.imageInfos = videos;

        }
        return privateFolderInfo;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("视频转码系列", "onResume: ");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    //获取视频时长
    private long getVideoDurationFromMediaMetadata(String videoFilePath) {
        if (TextUtils.isEmpty(videoFilePath))
            return 0;

        long duration;

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoFilePath);
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

            duration = Long.parseLong(time);
        } catch (Exception e) {
            e.printStackTrace();
            duration = 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return duration;
    }

    @Override
    public void onItemClick(int position, Video video) {

        if (ImageAdapter.layoutresource == R.layout.video_item) {

            mVideoAdapter.setmCurrentPosition(position, TYPE);
            mVideo = video;
        } else {

            if (TYPE == TYPE_IMAGE_CLIP) {
                //图片裁剪 单选
                if (allVideo.contains(video)) {
                    allVideo.clear();
                } else {
                    allVideo.clear();
                    allVideo.add(video);
                }

                mVideoAdapter.setmCurrentPosition(position, TYPE);
            } else if (TYPE == TYPE_IMAGE_CONNECT) {
                //图片拼接 多选
                if (allVideo.contains(video)) {
                    allVideo.remove(video);
                } else {
                    allVideo.add(video);
                }
                mVideoAdapter.setmCurrentPosition(position, TYPE);
            }
        }


    }

    /**
     * Shows a centered help dialog whose OK button dismisses it.
     */
    public void ShowHlepDialog() {
        int[] listenedItems = {R.id.dialog_bt_ok};
        CenterDialog centerDialog = new CenterDialog(mContext, R.layout.dialog_help_bt_layout, listenedItems);
        centerDialog.setOnCenterClickListener((dialog, view) -> {
            switch (view.getId()) {
                case R.id.dialog_bt_ok:
                    centerDialog.dismiss();
                    break;
            }
        });
        centerDialog.show();
    }

    /**
     * 显示切换文件夹布局PopupWindow
     */
    private void showPopupFolder(final View anchorView) {
        // The popup is built once and reused. It is full width, focusable and closes on outside
        // touch over a translucent black background, and tapping its root view also dismisses it.
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(ins);
            mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));
            View rootView = this.getLayoutInflater().inflate(R.layout.camerasdk_popup_folder, null);
            mPopupWindow.setContentView(rootView);
            ListView listView = (ListView) rootView.findViewById(R.id.lsv_folder);
            listView.setAdapter(mFolderAdapter);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                }
            });
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                    // The row is marked at once. The switch runs 100 ms later, after the popup is
                    // dismissed.
                    mFolderAdapter.setSelectIndex(position);
                    final int index = position;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //切换后的图片刷新
                            mPopupWindow.dismiss();
                            // Row 0 reloads the whole media store. Any other row shows that
                            // folder's stored list from memory without querying again.
                            if (index == 0) {
                                loadData();

                                mTvFolderName.setText(getString(R.string.format_all_video));
                            } else {
                                FolderInfo floderInfo = mFolderAdapter.getItem(index);
                                if (floderInfo != null) {
                                    mVideoAdapter.replaceData(floderInfo.imageInfos);
                                    mTvFolderName.setText(floderInfo.name);
                                }
                            }
                            mRecyclerView.smoothScrollToPosition(0);
                            // Grid modes clear the full list and the adapter's posis; clip mode
                            // also clears its pick. List mode instead makes the first row current
                            // again.
                            if (TYPE == 10) {
                                mVideoList.clear();
                                mVideoAdapter.posis.clear();
                                allVideo.clear();
                            } else if (TYPE == 11) {
                                mVideoList.clear();
                                mVideoAdapter.posis.clear();
                            } else {
                                mVideoAdapter.setmCurrentPosition(0, TYPE);
                                mVideo = (Video) mVideoAdapter.getItem(0);
                            }
                        }
                    }, 100);

                }
            });
        }
        mPopupWindow.showAsDropDown(anchorView);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The intro ad is requested only when this app config flag is set; both callbacks do
        // nothing.
        if (ApplicationEntrance.APPINFO.listResumeShow) {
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
