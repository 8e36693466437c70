/*
 * Runs a timeline editor that joins video and image items, lets the user split, delete, swap and
 * insert segments, previews the result and exports one MP4 with FFmpeg. Each item is shown as a
 * row of thumbnails, one per 6000 ms, all kept in the flat list allImage. Segment ends are the
 * thumbnails in initCutImageList (ends of clips) and forWardindexCut (user cuts), and resetView
 * rebuilds the StretchLinearView segments from those two lists, with managerVideoPhoto and
 * leftStartTime giving each segment its source and start offset by index. A background loop in
 * monitorPlayProgress advances current every 50 ms and posts to moveHandler, which scrolls the
 * strip and calls getTimeText to seek or switch the player under the cut line. Export goes create,
 * then trimVideo once per segment, then ts2mp4 to concatenate the pieces.
 */
package com.ralrera.gsgc.newCut.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.arthenica.mobileffmpeg.LogCallback;
import com.arthenica.mobileffmpeg.LogMessage;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.base.BaseActivity;
import com.ralrera.gsgc.billingclient.GoogleBillHelper;
import com.ralrera.gsgc.constant.AppInfoConfig;
import com.ralrera.gsgc.dialog.myProgressDialog;
import com.ralrera.gsgc.http.Url;
import com.ralrera.gsgc.newCut.adapter.GrideMusicAdapter;
import com.ralrera.gsgc.newCut.adapter.SourceMusicBean;
import com.ralrera.gsgc.newCut.adapter.TrimVideoAdapter;
import com.ralrera.gsgc.newCut.model.ImageBindInfo;
import com.ralrera.gsgc.newCut.utils.ExtractFrameWorkThread;
import com.ralrera.gsgc.newCut.utils.ExtractVideoInfoUtil;
import com.ralrera.gsgc.newCut.utils.TempFileUtils;
import com.ralrera.gsgc.newCut.utils.UIUtils;
import com.ralrera.gsgc.newCut.widget.BouncyHscrollView;
import com.ralrera.gsgc.newCut.widget.DragRelaTextView;
import com.ralrera.gsgc.newCut.widget.StretchLinearView;
import com.ralrera.gsgc.ui.activity.TranscodeActivity;
import com.ralrera.gsgc.ui.activity.VideoListActivity;
import com.ralrera.gsgc.ui.activity.VideoSucceedActivity;
import com.ralrera.gsgc.ui.fragment.VideoListFragment;
import com.ralrera.gsgc.ui.onCustomEarned;
import com.ralrera.gsgc.utils.CompatibleUtils;
import com.ralrera.gsgc.utils.SPUtils;
import com.ralrera.gsgc.videoeditor.view.IjkplayerVideoView_TextureView;
import com.ralrera.gsgc.videoeditor.view.VideoPlayerListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTimedText;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class EditCutVideoActivity extends BaseActivity implements GrideMusicAdapter.OnItemClickListener{
    /**
     * Divides mMaxWidth when initData builds TrimVideoAdapter, so the adapter receives one tenth
     * of the scrollable width.
     */
    private static final int MAX_COUNT_RANGE = 10;
    private static final long MAX_CUT_DURATION = 10000L;
    //视频缩略图列表的左右边距
    private static final int MARGIN = UIUtils.dp2Px(56);

    /**
     * Default thumbnail width in pixels; createSelectTimeWidget puts IMAGEWIDTH back to this value
     * when the select-time window is closed.
     */
    public static final int ORGINIMAGEWIDTH = 240;
    /**
     * Current thumbnail width in pixels. It is static, so every instance shares it, and initData
     * resets it to 240 on each launch. resetView, changeDurring, moveHandler and the select-time
     * code all compute with it, so it has to change together with the ImageView widths, as
     * createSelectTimeWidget does.
     */
    public static int IMAGEWIDTH = 240;
    /**
     * Next view id for a new thumbnail ImageView. Each creation site uses it and then increments
     * it, so thumbnails made by initAllImageView, insetV and mUIHandler get distinct ids.
     */
    private int BASE_ID = 0;
    private ApplicationEntrance app;
    public static boolean isjump = false;
    private GrideMusicAdapter musicAdapter;
    private RecyclerView music_recylerView;
    /**
     * Track last passed to onItemClickListener.
     */
    public SourceMusicBean music;

    public RelativeLayout select_time_middle;
    public RelativeLayout show_select_time_weiget;
    public StretchLinearView courserView;
    public LinearLayout leftlinearLayout;
    public LinearLayout rightlinearLayout;

    /**
     * Maps each thumbnail view to the ImageBindInfo that holds its source item and time range;
     * getTimeText reads startTime and endTime from it to turn a pixel position into a seek time.
     * Because the map is static, initData and onDestroy clear it so views from an earlier screen
     * do not linger.
     */
    public static Map<ImageView,ImageBindInfo> imageTargetMap = new LinkedHashMap<>();

    /**
     * Source item for each segment, aligned by index with allLinearLayout. resetView copies entry
     * k into segment k, so every cut, insert or delete must add or remove the matching entry here
     * before resetView runs.
     */
    List<VideoPhoto> managerVideoPhoto ;
    /**
     * Start offset in milliseconds inside the source item for each segment, aligned like
     * managerVideoPhoto. A new item starts at 0; a cut inserts the start of the right half, for
     * example 12000 when a segment starting at 0 is cut at its second thumbnail.
     */
    List<Integer> leftStartTime ;
    /**
     * Segment that getTimeText last found under the cut line. getTimeText compares the newly found
     * segment with it to decide whether the player must seek or load another source. The progress
     * loop sets it to null when the clock wraps, so the next lookup starts again.
     */
    public StretchLinearView linStretchMove;

    private  RelativeLayout cut_music_view;
    View select_time_line;

    private FrameLayout cut_video_root;
    /**
     * Static handle to the running editor, set in initData and cleared in onDestroy.
     */
    public static EditCutVideoActivity editCutVideoActivity;
    StretchLinearView currentInsertStretch;
    /**
     * Segment index at which insetV places newly picked items. The left add button sets it to the
     * segment under the line and the right add button to the index after it.
     */
    int insertLocation;
    public RelativeLayout video_cut_parents;
    RelativeLayout copy_video_cut_parents;
    private BouncyHscrollView video_cut_hor;

    private RelativeLayout video_cut_Real;
    private ExtractFrameWorkThread mExtractFrameWorkThread;
    private StretchLinearView video_cut_stretch_line;
    /**
     * Single-thread pool that runs the monitorPlayProgress loop. Because it has one thread, a loop
     * submitted by a later onResume only starts after the earlier one has returned.
     */
    ExecutorService service = Executors.newFixedThreadPool(1);
    int statu_lin_height = 0;
    /**
     * Length in milliseconds of the source item under the cut line, written by getTimeText and
     * used there to turn leftWeiget into a time.
     */
    long time = 0L;
    /**
     * Width of a segment's blank beyond its thumbnails, measured once by getTimeText; half of it
     * is trimmed from the right end of each thumbnail's hit area.
     */
    int x_cha = 0;
    private IjkplayerVideoView_TextureView ijkPlayer;
    private int currentPlayIndex = 0;
    /**
     * Items from the "list" intent extra; the first timeline is built from them in this order.
     */
    private List<VideoPhoto> mVideoPathList;
    /**
     * Total timeline length in milliseconds. initData first sums the item lengths, then
     * changeDurring recomputes it from the visible segment widths after each layout change.
     */
    private long mDuration = 0;
    /**
     * Undo stack of cut records, each thumbnail index × 6000 + 1000. lastEvent moves the newest
     * record to nextCutRecored and nextEvent moves it back.
     */
    List<Integer> lastCutRecored = new ArrayList<>();
    List<ImageView> cutImageViews = new ArrayList<>();

    List<Integer> nextCutRecored = new ArrayList<>();
    List<ImageView> nextCutImageViews = new ArrayList<>();
    /**
     * Views that the scroll listener keeps aligned with the strip, each paired with a segment
     * whose lastX and oriLeft give its own offset.
     */
    Map<View,StretchLinearView> keepOutMap = new LinkedHashMap<>();
    /**
     * Items of type "0" only, collected by palyVideoOrPic; the pause button looks up the player's
     * current path in this list.
     */
    List<VideoPhoto> mAllVideo = new ArrayList<>();
    /**
     * Keeps the monitorPlayProgress loop running. onDestroy clears it under the class monitor and
     * calls notifyAll, so a loop that is waiting wakes up and exits.
     */
    boolean updateFlag = true;
    /**
     * While true, the progress loop waits on EditCutVideoActivity.class after each tick, and
     * getTimeText keeps the preview paused instead of starting it.
     */
    boolean isPause = false;
    private boolean xIs15px = false;
    /**
     * Set when the user drags the strip or taps to pause. While it is set, the scroll listener
     * turns the scroll position into the clock value instead of letting time run on its own.
     */
    public boolean isMoveStatus = false;
    /**
     * Timeline position in milliseconds where the strip stood during the last scrub in select-time
     * mode.
     */
    public long selectTimeStartTime = 0;
    private String OutPutFileDirPath;
    TrimVideoAdapter videoEditAdapter;
    ImageView hubsanTextBtn,hubsanCutBtn,hubsanMusicBtn;
    private TextView build_video;
    private TextView hubsanShearPlayTime;
    TextView shwo_title;
    TextView scale_big,scale_small;
    LinearLayout videoSelectTime;
    TextView videoSelectTime_5s,videoSelectTime_10s,videoSelectTime_15s,videoSelectTime_30s,videoSelectTime_1m;
    TextView select_time_keep_left,select_time_keep_right;
    int trimIndex = 0;
    private ImageView hubsanPreviewPauseImg;
    private RelativeLayout hubsanShearVideoViewLay;
    List<String> allTrimVideo = new ArrayList<>();
    int calu_count = 0;
    /**
     * Horizontal padding in pixels between a segment's outer width and the width of its
     * thumbnails. createSelectTimeWidget measures it from the first segment, and half of it is
     * added to line_x wherever the select-time line is placed.
     */
    int offleft = 79;
    LinearLayout select_cut_time_lin;
    /**
     * Player position saved when playback resumes with the select-time line at its start. Each
     * time the line wraps, moveHandler seeks back to this position.
     */
    int playcurrentLocation = 0;
    /**
     * Path and segment index read from the player's tag at the same moment as playcurrentLocation;
     * the wrap in moveHandler loads them back into the player.
     */
    String currentPlayVideoPath = "";
    String currentVideoIndex = "0";
    private ImageBindInfo currentImageInfo;
    VideoPhoto currentVideoPhoto;
    /**
     * Item whose still image is currently in center_img, so Glide is asked to load again only when
     * the item changes.
     */
    private VideoPhoto center_img_tag;
    private View print_change_color;
    int hubsanTextBtn_x,hubsanTextBtn_y;
    private DragRelaTextView dragTextView ;
    ImageView center_img,last_event,next_event;
    TextView opera_guide;
    SwipeRefreshLayout refreshLayout;
    /**
     * Separate MediaPlayer used only to preview music tracks; it does not interact with ijkPlayer.
     */
    private MediaPlayer player = new MediaPlayer();

    /**
     * EventBus delivers a list of picked items here on the main thread. checkListFile copies
     * files, so it runs on a plain thread while the refresh spinner shows. insetV then runs back
     * on the UI thread because it creates and moves views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void insertVideo(List<VideoPhoto> vlist){
        refreshLayout.setEnabled(true);
        refreshLayout.setRefreshing(true);
        //加载动画颜色
        refreshLayout.setColorSchemeResources(R.color.color_main);
        new Thread(new Runnable() {
            @Override
            public void run() {
                checkListFile(vlist);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.setRefreshing(false);
                        refreshLayout.setEnabled(false);
                        insetV(vlist);
                    }
                });
            }
        }).start();

    }
    /**
     * Destination file of the most recent copy made by checkListFile.
     */
    File tempFile ;
    // Copies files whose paths contain spaces into the temp cache so that they can be passed to FFmpeg
    private void checkListFile(List<VideoPhoto> vlist){
        // The cache folder is created first so the copy has a folder to write into.
        File path = new File(Url.tempCacheDir);
        if(!path.exists()){
            path.mkdirs();
        }
        for (int i = 0; i < vlist.size(); i++) {
            String filePath = vlist.get(i).photoVideoPath;
            // Only paths that contain a space are copied. The new name keeps only the extension,
            // so "my clip.mp4" becomes a temp file named from the current millis with ".mp4", and
            // its path has no space.
            if(filePath.contains(" ")){
                String[] temp = new File(vlist.get(i).photoVideoPath).getName().split("\\.");
                String endSix = temp[temp.length-1];
                long time = System.currentTimeMillis();
                tempFile = new File(Url.tempCacheDir+"temp"+time+"."+endSix);
                try {
                    VideoListFragment.copyFile(new File(vlist.get(i).photoVideoPath),new File(tempFile.getAbsolutePath()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The item now points at the copy, so every later step, including the FFmpeg trim
                // command, reads the copy instead of the original file.
                vlist.get(i).photoVideoPath = tempFile.getAbsolutePath();
            }
        }
    }
    /**
     * Adds the picked items as new segments at insertLocation. It counts the thumbnails before
     * that segment to find where the new views go in allImage, extends managerVideoPhoto and
     * leftStartTime, creates black placeholders, records the end of each new clip as a boundary
     * and shifts later boundaries. It then rebuilds with cut(true) and starts an
     * ExtractFrameWorkThread for the placeholders. Each new segment stores its indices and a
     * backup so a single "Add" task can undo and redo the insertion.
     */
    private void insetV(List<VideoPhoto> vlist) {
        if (vlist != null && vlist.size() != 0) {
            // Sum of the child counts of the segments before insertLocation. For segments of 3 and
            // 2 thumbnails and insertLocation 1, the result is 3.
            insertImageStartIndex = 0;

            for (int i = 0; i < insertLocation; i++) {
                insertImageStartIndex = insertImageStartIndex + allLinearLayout.get(i).rootLin.getChildCount();
            }
            boolean isLastPosition = false;
            // When inserting after the last thumbnail, the current last thumbnail is marked as a
            // user cut. This keeps the previous final clip in its own segment, separate from the
            // new ones.
            if(insertImageStartIndex == allImage.size()){
                ImageView eImageView = allImage.get(allImage.size()-1);
                if(!forWardindexCut.contains(eImageView)){
                    forWardindexCut.add(eImageView);
                }
                isLastPosition = true;
            }
            int startIndexBackup = insertLocation;
            List<Integer> tempAddthumbnailsCountList = new ArrayList<>();
            int addTotalCount = 0;
            for(int count = 0; count < vlist.size();count++){
                int thumial_count = 0;
                // One thumbnail for each started 6000 ms: 14500 ms gives 2 + 1 = 3 and 12000 ms
                // gives 3. Exactly 6000 ms is the one length that gets a single thumbnail instead
                // of 2.
                if (vlist.get(count).durring == 6000){
                    thumial_count = (int) (vlist.get(count).durring / (6000));
                    tempAddthumbnailsCountList.add(thumial_count);
                }else{
                    thumial_count = (int) (vlist.get(count).durring / (6000)) + 1;
                    tempAddthumbnailsCountList.add(thumial_count);
                }
                addTotalCount = addTotalCount + thumial_count;
                // Each new item takes a slot at the insert position with start offset 0. This
                // keeps both lists aligned with the segments that resetView will build.
                managerVideoPhoto.add(startIndexBackup,vlist.get(count));
                leftStartTime.add(startIndexBackup,0);
                startIndexBackup++;
            }
            List<ImageView> addImageViews = new ArrayList<>();
            // Placeholders go into allImage one after another from insertImageStartIndex, so every
            // later thumbnail moves right by addTotalCount.
            int temp = insertImageStartIndex;
            for (int i2 = 0; i2 < addTotalCount; ++i2) {
                ImageView imageView = new ImageView(getApplicationContext());
                imageView.setBackgroundColor(Color.parseColor("#000000"));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(IMAGEWIDTH,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                imageView.setId(this.BASE_ID);
                BASE_ID++;
                imageView.setBackgroundColor(Color.parseColor("#000000"));
                imageView.setLayoutParams(params);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                addImageViews.add(imageView);
                allImage.add(temp,imageView);
                temp++;
            }
            int start = insertImageStartIndex;
            int startListIndex = insertLocation;

            int insertedThumbnails = 0;
            try {
                // At the end of the strip the last new clip needs no boundary after it, so the
                // loop stops one item early. Elsewhere, the last thumbnail of every new clip
                // becomes the boundary before the following segment.
                if(isLastPosition){
                    for(int j1 = 0;j1 < tempAddthumbnailsCountList.size()-1;j1++){
                        // initCutIndex can be shorter than startListIndex. In that case the value
                        // is appended, because inserting at that position would be out of range.
                        if(startListIndex > initCutIndex.size()){
                            initCutIndex.add(initCutIndex.size(),start - 1);
                        }else{
                            // The boundary is the new clip's last thumbnail, start + count - 1.
                            // Example: clips of 3, 2 and 4 thumbnails have boundaries [2, 4].
                            // Inserting a 2-thumbnail clip at segment 1 adds 4 at position 1,
                            // giving [2, 4, 4], and the shift loop below turns the old 4 into 6.
                            // The result, [2, 4, 6], matches segments of 3, 2, 2 and 4.
                            initCutIndex.add(startListIndex,start+tempAddthumbnailsCountList.get(j1) - 1);
                        }
                        int position = start+tempAddthumbnailsCountList.get(j1) - 1;
                        // The ImageView itself is stored as well, because resetView recomputes
                        // indices from initCutImageList; storing the view keeps the boundary
                        // correct after later shifts in allImage.
                        if(!initCutImageList.contains(allImage.get(position))){
                            initCutImageList.add(allImage.get(position));
                        }
                        start += tempAddthumbnailsCountList.get(j1);
                        insertedThumbnails +=tempAddthumbnailsCountList.get(j1);
                        startListIndex++;
                    }
                }else{
                    for(int j1 = 0;j1 < tempAddthumbnailsCountList.size();j1++){
                        if(startListIndex > initCutIndex.size()){
                            initCutIndex.add(initCutIndex.size(),start - 1);
                        }else{
                            initCutIndex.add(startListIndex,start+tempAddthumbnailsCountList.get(j1) - 1);
                        }
                        int position = start+tempAddthumbnailsCountList.get(j1) - 1;
                        if(!initCutImageList.contains(allImage.get(position))){
                            initCutImageList.add(allImage.get(position));
                        }
                        start += tempAddthumbnailsCountList.get(j1);
                        insertedThumbnails +=tempAddthumbnailsCountList.get(j1);
                        startListIndex++;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Boundary indices after the inserted ones move right by insertedThumbnails, the number
            // of thumbnails counted in the loop above.
            for(int i=startListIndex;i<initCutIndex.size();i++){
                int tempValue = initCutIndex.get(i)+insertedThumbnails;
                initCutIndex.set(i,tempValue);
            }

            // Rebuilds the segments from the updated boundary lists. The loop below reads the new
            // segments from video_cut_parents, so this call must come first.
            cut(true);

            // The thread receives only the new items, their thumbnail counts and their
            // placeholders, together with mUIHandler. It is added to managerThread so onDestroy
            // can tell it to finish.
            ExtractFrameWorkThread t = new ExtractFrameWorkThread(
                    0, 0, this.mUIHandler, vlist, OutPutFileDirPath,
                    0, 0, tempAddthumbnailsCountList, addImageViews);
            t.start();
            managerThread.add(t);
            int insertPosition = insertLocation;
            List<StretchLinearView> addLis = new ArrayList<>();
            for(int i=0;i<vlist.size();i++){

                // After the rebuild, the new segments occupy positions from insertLocation onward
                // in video_cut_parents. Each stores its position, the allImage index of its first
                // thumbnail and the list indices of its last one, which undo and redo use to put
                // it back.
                StretchLinearView stretchLinearView = (StretchLinearView) video_cut_parents.getChildAt(insertPosition);
                stretchLinearView.parent_index = insertPosition;
                int allImage_index = -1;
                for(int i1=0;i1<stretchLinearView.rootLin.getChildCount();i1++){
                    ImageView imageView = (ImageView) stretchLinearView.rootLin.getChildAt(i1);
                    if(i1 == 0 && allImage.contains(imageView)){
                        allImage_index = allImage.indexOf(imageView);
                    }
                }
                if(allImage_index != -1) {
                    stretchLinearView.allImage_index = allImage_index;
                }
                ImageView lastView = (ImageView) stretchLinearView.rootLin.getChildAt(stretchLinearView.rootLin.getChildCount()-1);
                if(initCutImageList.contains(lastView)){
                    stretchLinearView.initCutImageList_index = initCutImageList.indexOf(lastView);
                }
                if(forWardindexCut.contains(lastView)){
                    stretchLinearView.forWardindexCut_index = forWardindexCut.indexOf(lastView);
                }
                // Takes a snapshot of the segment's thumbnails; isSameWidget later compares the
                // live children against it to find this segment again after rebuilds.
                stretchLinearView.backupImg();
                addLis.add(stretchLinearView);
                ++insertPosition;
            }
            // One undo entry covers the whole batch, so a single undo removes every item inserted
            // here.
            OperTask operTask = new OperTask("Add",addLis);
            forbackTask.add(operTask);
            // The undo and redo icons show their pressed image whenever their stack is non-empty.
            // The same block follows every change to the stacks.
            if(forbackTask.size() > 0){
                last_event.setImageResource(R.mipmap.hubsan_501_video_cut_last_press);
            }else{
                last_event.setImageResource(R.mipmap.hubsan_501_video_cut_last);
            }
            if(forwardTask.size() > 0){
                next_event.setImageResource(R.mipmap.hubsan_501_video_cut_next_press);
            }else{
                next_event.setImageResource(R.mipmap.hubsan_501_video_cut_next);
            }
            getTimeText(current,mDuration,false);
        }

    }

    /**
     * Recomputes mDuration and alltotalWidth from what is visible. For each segment, the time it
     * can cover is the smaller of its remaining length (durring - startTime) and childCount × 6000
     * - 100. That time is scaled by the blank's width divided by the full width, which is
     * childCount × IMAGEWIDTH plus cha unless cha is Integer.MAX_VALUE. Example: 3 thumbnails at
     * 240 px make 720 px; a 14500 ms clip starting at 0 counts 14500 ms, or 7250 ms if its blank
     * is trimmed to 360 px.
     */
    public void changeDurring(){
        System.out.println(leftStartTime);
        double timeDuring = 0;
        int allWidths = 0;
        for (int i = 0; i < allLinearLayout.size(); i++) {
            StretchLinearView currentAdapter = allLinearLayout.get(i);
            final int childCount = currentAdapter.rootLin.getChildCount();
            int width = 0;
            long workWidht = 6000;
            // With one thumbnail the cap is 5900, and the check further down turns that back into
            // a full 6000 ms.
            if(currentAdapter.currentVideoPhoto.durring - currentAdapter.startTime > currentAdapter.rootLin.getChildCount()*workWidht - 100) {
                workWidht = currentAdapter.rootLin.getChildCount()*workWidht - 100;
            }else{
                workWidht = currentAdapter.currentVideoPhoto.durring - currentAdapter.startTime;
            }

            if(currentAdapter.cha != Integer.MAX_VALUE){
                width = childCount * IMAGEWIDTH+currentAdapter.cha;
            }else{
                width = childCount * IMAGEWIDTH;
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)currentAdapter.blank.getLayoutParams();
            int temp;
            // A blank at WRAP_CONTENT has no set width, so its measured width is used. Before
            // layout that width is 0, and the full segment width is assumed instead.
            if(layoutParams.width == RelativeLayout.LayoutParams.WRAP_CONTENT){
                temp = currentAdapter.blank.getWidth();
            }else{
                temp = layoutParams.width;
            }
            if(temp == 0){
                temp = width;
            }
            allWidths += temp;
            if(workWidht == 5900){
                workWidht = 6000;
            }
            timeDuring += (temp + 0.0) / width * workWidht;
        }
        // alltotalWidth is the sum of the blank widths; together with mDuration it converts
        // between pixels and milliseconds in moveHandler and the scroll listener.
        mDuration = (long) timeDuring;
        alltotalWidth = allWidths;
    }

    /**
     * Message codes for moveHandler: 1 scrolls the strip during normal playback, and -1 moves the
     * select-time line.
     */
    public static final int MSG_UPDATE_PROGRESS = 1;
    public static final int MSG_SELECT_TIME_PROGRESS = -1;
    /**
     * Created on the main thread, so the ticks sent by the monitorPlayProgress loop change views
     * on the UI thread.
     */
    private final Handler moveHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_UPDATE_PROGRESS) {
                // Converts time to a scroll offset. With current 5000 ms, mDuration 20000 and
                // alltotalWidth 1600, the strip scrolls to 400 px.
                int scale = (int) (((current + 0.0) / mDuration) * alltotalWidth);
                View leftblankView = null;
                int fourth = 0;
                if(allLinearLayout != null && allLinearLayout.size()>1) {
                    leftblankView = allLinearLayout.get(0).blank;
                }
                if(leftblankView != null){
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)leftblankView.getLayoutParams();
                    fourth = layoutParams.leftMargin;
                }

                if (linStretchMove != null && (linStretchMove.blank != null)) {
                    video_cut_hor.scrollTo(scale, 0);
                }else{
                    video_cut_hor.scrollTo(scale, 0);
                }
                // getTimeText then works out which segment and thumbnail are under the line and
                // updates the player and the label.
                getTimeText(current,mDuration,false);
            }else if(msg.what == MSG_SELECT_TIME_PROGRESS){
                int scale  = 0;
                double xpoint = 0;
                // Moving IMAGEWIDTH / 120 pixels per 50 ms tick covers one thumbnail width in 120
                // ticks, which is 6000 ms, the time one thumbnail stands for. With IMAGEWIDTH 80
                // this is about 0.67 px per tick.
                xpoint = (IMAGEWIDTH + 0.0) / 120;
                // Fractions add up in movetemp, and the line moves only once at least one whole
                // pixel has built up.
                movetemp+=xpoint;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) select_time_line.getLayoutParams();
                // When the line reaches the right edge of the window, the selection starts over.
                // The player reloads the saved source and seeks to the saved position, and the
                // line jumps back to the window's left edge.
                if(layoutParams.leftMargin+xpoint >= select_time_middle.getRight()) {
                    movetemp = 0;
                    ijkPlayer.setVideoPhoto(currentVideoPhoto);
                    ijkPlayer.setVideoPath(currentPlayVideoPath);
                    ijkPlayer.setTag(currentPlayVideoPath+"____"+currentVideoIndex);
                    ijkPlayer.start();
                    ijkPlayer.seekTo(playcurrentLocation);
                    scale = cut_line.getRight()+offleft/2;
                    layoutParams.leftMargin = scale;
                    select_time_line.setLayoutParams(layoutParams);
                }else{
                    if(movetemp >= 1) {
                        scale = cut_line.getRight() + offleft / 2 + (int) movetemp;
                        layoutParams.leftMargin = scale;
                        select_time_line.setLayoutParams(layoutParams);
                    }
                }
                // With isSelectTime set, the label shows the player's own position instead of the
                // timeline clock.
                getTimeText(current,mDuration,true);
            }
        }
    };
    double movetemp = 0d;
    public List<StretchLinearView> allLinearLayout = new ArrayList<>();
    int location = 0;
    int insertImageStartIndex = 0;
    int alltotalWidth = 0;

    /**
     * Handles messages whose obj is an ImageBindInfo. Codes 0 and 2 add a thumbnail to
     * video_cut_stretch_line, and 2 also recomputes clip boundaries and closes the dialog. Code 20
     * loads a bitmap into a placeholder that already exists. Codes 3, 4 and 6 insert a thumbnail
     * into currentInsertStretch at insertImageStartIndex; 6 marks it as a cut, and 4 marks it
     * unless it is last, then rebuilds.
     */
    private final Handler mUIHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                if(EditCutVideoActivity.this == null){
                    return;
                }
                if (msg.what == 0 || msg.what == 2) {
                    // Results that arrive before initData has created videoEditAdapter are
                    // dropped.
                    if (null == videoEditAdapter) {
                        return;
                    }
                    ImageBindInfo info = (ImageBindInfo) msg.obj;

                    ImageView imageView = new ImageView(getApplicationContext());
                    imageView.setBackgroundColor(Color.parseColor("#000000"));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(IMAGEWIDTH,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    imageView.setId(BASE_ID);
                    BASE_ID++;
                    imageView.setBackgroundColor(Color.parseColor("#000000"));
                    imageView.setLayoutParams(params);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    video_cut_stretch_line.addView(imageView);
                    // Registering the view in imageTargetMap is what lets getTimeText map it to a
                    // time range.
                    imageTargetMap.put(imageView,info);
                    allImage.add(imageView);
                    // Bitmaps are collected here so onDestroy can recycle them.
                    thumBitmapManager.add(info.bitmapUrl.bitmap);
                    // When a thumbnail path is present, the image is loaded from the bitmap's url;
                    // otherwise the item's own file is loaded.
                    if(info.thumbPath != null) {
                        Glide.with(getApplicationContext()).load(info.bitmapUrl.url).into(imageView);
                    }else{
                        Glide.with(getApplicationContext()).load(info.videoPhot.photoVideoPath).into(imageView);
                    }
                    if(msg.what == 2) {
                        // Boundaries are recomputed from thumbnailsCountList. Counts 3, 2 and 4
                        // give indices 2 and 4, the last thumbnail of every clip except the final
                        // one. An index is skipped if it would be the very last thumbnail in
                        // allImage.
                        initCutIndex.clear();
                        initCutImageList.clear();
                        int start = 0;
                        for (int i = 0; i < thumbnailsCountList.size() - 1; i++) {
                            if(thumbnailsCountList.get(i)+start - 1 < allImage.size() - 1){
                                initCutIndex.add(thumbnailsCountList.get(i) + start - 1);
                                if(!initCutImageList.contains(allImage.get(thumbnailsCountList.get(i) + start - 1))) {
                                    initCutImageList.add(allImage.get(thumbnailsCountList.get(i) + start - 1));
                                }
                                start += thumbnailsCountList.get(i);
                            }
                        }
                        // Rebuild only when there is at least one boundary, that is, more than one
                        // clip.
                        if(initCutIndex.size() > 0) {
                            cut(true);
                        }
                        // The progress dialog is closed once the boundaries have been applied.
                        if(dialog!= null && dialog.isShowing()){
                            dialog.dismiss();
                        }
                    }
                } else if (msg.what == 20) {
                    // The target view arrives inside the message. Setting info.imageView to null
                    // afterwards drops the map value's own reference to the view, which is already
                    // the map key.
                    ImageBindInfo info = (ImageBindInfo) msg.obj;
                    Glide.with(getApplicationContext()).load(info.bitmapUrl.url).into(info.imageView);
                    imageTargetMap.put(info.imageView,info);
                    info.imageView = null;
                    thumBitmapManager.add(info.bitmapUrl.bitmap);
                }else if(msg.what == 3 || msg.what == 4 || msg.what == 6){
                    if (null == videoEditAdapter) {
                        return;
                    }
                    ImageBindInfo info = (ImageBindInfo) msg.obj;
                    ImageView imageView = new ImageView(getApplicationContext());
                    imageView.setBackgroundColor(Color.parseColor("#000000"));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(IMAGEWIDTH,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    imageView.setId(BASE_ID);
                    BASE_ID++;
                    imageView.setBackgroundColor(Color.parseColor("#000000"));
                    imageView.setLayoutParams(params);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    currentInsertStretch.addView(imageView);
                    imageTargetMap.put(imageView,info);
                    // Each insert advances insertImageStartIndex, so consecutive results land one
                    // after another in order.
                    allImage.add(insertImageStartIndex,imageView);
                    thumBitmapManager.add(info.bitmapUrl.bitmap);
                    if(info.thumbPath != null) {
                        Glide.with(getApplicationContext()).load(info.thumbPath).into(imageView);
                    }else{
                        Glide.with(getApplicationContext()).load(info.videoPhot.photoVideoPath).into(imageView);
                    }
                    int last = insertImageStartIndex;
                    insertImageStartIndex++;
                    if(msg.what == 6){
                        if(!forWardindexCut.contains(imageView)){
                            forWardindexCut.add(imageView);
                        }
                    }
                    if(msg.what == 4){
                        // The new thumbnail becomes a cut only if it is not the last one in
                        // allImage, because no segment would follow a cut at the very end.
                        if(last != allImage.size()-1){
                            if(!forWardindexCut.contains(imageView)) {
                                forWardindexCut.add(imageView);
                            }
                        }
                        for(int i=0;i<forWardindexCut.size();i++){
                            int itX = allImage.indexOf(forWardindexCut.get(i));
                        }
                        cut(true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };
    /**
     * Total thumbnail count for the initial items, summed in initEditVideo.
     */
    private int totalthumbnailsCount = 0;
    /**
     * Thumbnail count for each initial item, in item order.
     */
    List<Integer> thumbnailsCountList = new ArrayList<>();

    /**
     * Every extraction thread started by this screen; onDestroy sets isThreadFinish on each one.
     */
    List<ExtractFrameWorkThread> managerThread = new ArrayList<>();

    /**
     * allImage indices of clip-end boundaries. resetView rebuilds it from initCutImageList, so the
     * view list is the lasting record and this list is a working copy.
     */
    public List<Integer> initCutIndex = new ArrayList<>();
    /**
     * Every thumbnail in timeline order. Segment contents, cut positions and time lookups all come
     * from positions in this list.
     */
    public List<ImageView> allImage = new ArrayList<>();
    /**
     * Thumbnails after which the user cut; each one is the last child of the segment to its left.
     */
    public List<ImageView> forWardindexCut = new ArrayList<>();
    /**
     * Cut thumbnails taken off by undo, held here until redo adds them back.
     */
    public List<ImageView> backUpIndexImage = new ArrayList<>();
    /**
     * Thumbnails that end each original or inserted clip. Together with forWardindexCut they are
     * all the segment ends.
     */
    List<ImageView> initCutImageList = new ArrayList<>();
    /**
     * Builds the first timeline. It counts thumbnails per item and creates the placeholders, which
     * also sets the boundaries and the per-segment lists. It then starts the extraction thread,
     * derives mDuration from the layout and shows 0 on the label.
     */
    private void initEditVideo() {
        long duration = mDuration;
        if(mVideoPathList.size() > 0){
            video_cut_stretch_line.currentVideoPhoto = mVideoPathList.get(0);
        }
        for (int i = 0; i < mVideoPathList.size(); i++) {
            int thumial_count = 0;
            if (mVideoPathList.get(i).durring == 6000){
                thumial_count = (int) (mVideoPathList.get(i).durring / (6000));
                thumbnailsCountList.add(thumial_count);
            }else{
                thumial_count = (int) (mVideoPathList.get(i).durring / (6000)) + 1;
                thumbnailsCountList.add(thumial_count);
            }
            totalthumbnailsCount += thumial_count;
        }
        List<ImageView> imageViews = initAllImageView(totalthumbnailsCount);
        // mMaxWidth / 10 and 62 dp are passed to the extraction thread along with the per-item
        // counts and the placeholders.
        int thumbnailsCount = mMaxWidth / 10;
        int width = UIUtils.dp2Px(62);
        mExtractFrameWorkThread = new ExtractFrameWorkThread(
                thumbnailsCount, width, mUIHandler, mVideoPathList, OutPutFileDirPath,
                0, duration, thumbnailsCountList, imageViews);
        mExtractFrameWorkThread.start();
        changeDurring();
        getTimeText(0,mDuration,false);
        managerThread.add(mExtractFrameWorkThread);
    }

    /**
     * Reused buffer for getLocationInWindow in showUserGuide.
     */
    int[] linePosition = new int[2];

    /**
     * Makes the preview and the time label match what is under the cut line at window x line_x. It
     * finds the segment whose blank spans line_x, then the thumbnail and the fraction across it,
     * and turns that fraction into an offset within the thumbnail's time range. When the line has
     * moved onto another segment, it either seeks within the same source or loads a new one. Every
     * exception is caught and printed.
     */
    private void getTimeText(long currentTime, long duration, boolean isSelectTime) {
        try {
            VideoPhoto photo = null;
            String videoPath = null;
            StretchLinearView lineView = null;
            // Find the segment currently under the cut line
            for (int i = 0; i < allLinearLayout.size(); i++) {
                int[] blankLocation = new int[2];
                allLinearLayout.get(i).blank.getLocationInWindow(blankLocation);
                // Measured once, from the first blank that has a width. For a 3-thumbnail segment
                // 799 px wide, x_cha = 799 - 720 = 79. The 240 here is the default thumbnail
                // width.
                if (x_cha == 0 && allLinearLayout.get(i).blank.getWidth() != 0) {
                    x_cha = allLinearLayout.get(i).blank.getWidth()
                            - allLinearLayout.get(i).rootLin.getChildCount() * 240;
                }
                Log.e("myindex", "x_cha:" + x_cha);
                int blankLeft = blankLocation[0];
                int blankRight = allLinearLayout.get(i).blank.getWidth() + blankLeft;
                // The left edge counts and the right edge does not, so a line exactly on a border
                // belongs to the segment on the right.
                if (blankLeft <= line_x && blankRight > line_x) {
                    Log.e("myindex", "getLoopIis:" + i);
                    lineView = allLinearLayout.get(i);
                    time = lineView.currentVideoPhoto.durring;
                    videoPath = lineView.currentVideoPhoto.photoVideoPath;
                    photo = lineView.currentVideoPhoto;
                    break;
                }
            }
            // Find the thumbnail currently under the cut line and the relative position inside it
            double percent = 0;
            int imageIndex = -1;
            for (int i = 0; i < allImage.size(); i++) {
                try {
                    int[] imageLocation = new int[2];
                    allImage.get(i).getLocationInWindow(imageLocation);
                    int imageX = imageLocation[0];
                    // The hit area ends x_cha / 2 before the thumbnail's right edge. percent is
                    // the line's share across the thumbnail: a 240 px thumbnail at x 100 with
                    // line_x 160 gives 0.25.
                    if (imageX < line_x
                            && allImage.get(i).getWidth() + imageX - (x_cha + 0.0f) / 2 > line_x) {
                        imageIndex = i;
                        percent = (line_x - imageX + 0.0f) / allImage.get(i).getWidth();
                        Log.e("myindex", "" + i);
                        int imageWidth = allImage.get(i).getWidth();
                        Log.e("myindex", "temp_x:" + imageX + "sum:" + (imageX + imageWidth) + "linx" + line_x);
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            long offsetTime;
            if (imageIndex != -1) {
                ImageBindInfo info = imageTargetMap.get(allImage.get(imageIndex));
                // Offset inside the thumbnail's own time span: 0.25 of a thumbnail covering 6000
                // to 12000 ms is 1500 ms.
                offsetTime = (long) ((info.endTime - info.startTime) * percent);
                // currentImageInfo changes only when the source or the start differs, so repeated
                // calls on the same thumbnail keep the same object.
                if (currentImageInfo != null && currentImageInfo.videoPhot == info.videoPhot) {
                    if (currentImageInfo.startTime != info.startTime) {
                        currentImageInfo = info;
                        Log.e("myindex", "info222---" + currentImageInfo.toString());
                    }
                } else {
                    currentImageInfo = info;
                    info.videoPhot.type.equals("0");
                    Log.e("myindex", "info111---" + currentImageInfo.toString());
                }
            } else {
                offsetTime = 0;
            }
            if (lineView != null && imageIndex != -1) {
                // Player changes happen only when the line has moved onto a different segment.
                if (linStretchMove != lineView) {
                    // When both segments share one source object, as the two halves of a cut do,
                    // the player seeks instead of reloading. The target is the segment's start
                    // plus leftWeiget × the item length.
                    if (linStretchMove != null && linStretchMove.currentVideoPhoto == lineView.currentVideoPhoto) {
                        int seekTime = (int) lineView.startTime + (int) (lineView.leftWeiget * time);
                        currentTime = seekTime;
                        ijkPlayer.seekTo(currentTime);
                        Log.e("myindex", "seek---" + (int) currentImageInfo.startTime);
                        linStretchMove = lineView;
                    } else {
                        if (linStretchMove == null) {
                            Log.e("myindex", "77777777777777");
                        }
                        if (linStretchMove != null && currentImageInfo != null) {
                            Log.e("myindex", lineView.toString() + "??????" + linStretchMove.toString());
                        }
                        // For a new source, only type "0" items are loaded into the player. The
                        // tag is "path____segmentIndex" so the completion listener and the pause
                        // button can split out both parts. The player then seeks to the
                        // thumbnail's start plus offsetTime.
                        currentTime += (long) (lineView.leftWeiget * time);
                        linStretchMove = lineView;
                        if (lineView.currentVideoPhoto != null && lineView.currentVideoPhoto.type.equals("0")) {
                            ijkPlayer.setVideoPhoto(photo);
                            ijkPlayer.setVideoPath(videoPath);
                            ijkPlayer.setTag(videoPath + "____" + allLinearLayout.indexOf(linStretchMove));
                            ijkPlayer.start();
                            if (currentImageInfo != null) {
                                ijkPlayer.seekTo((int) (currentImageInfo.startTime + offsetTime));
                                Log.e("myindex", "ssss---" + (int) currentImageInfo.startTime);
                            }
                            ijkPlayer.requestFocus();
                        } else {
                            Log.e("myindex", "3333333333333333333333333333");
                        }
                    }
                } else if (lineView == null) {
                    Log.e("myindex", "linStretch wei null");
                } else if (linStretchMove == null) {
                    Log.e("myindex", "linStretchMove wei null");
                } else {
                    Log.e("myindex", lineView.toString() + "-----" + linStretchMove.toString());
                }
            } else {
                Log.e("myindex", "444444444444444444444444444444444");
            }
            // While paused, still images (type "1") are shown in center_img and loaded only when
            // the item changes. For videos paused by a drag, the player seeks to the frame under
            // the line before pausing, so the preview follows the scrub.
            if (isPause) {
                if (currentImageInfo.videoPhot.type.equals("1")) {
                    center_img.setVisibility(View.VISIBLE);
                    hubsanPreviewPauseImg.setVisibility(View.VISIBLE);
                    if (center_img_tag == null || center_img_tag != currentImageInfo.videoPhot) {
                        Glide.with(getApplicationContext()).load(currentImageInfo.videoPhot.photoVideoPath).into(center_img);
                        center_img_tag = currentImageInfo.videoPhot;
                    }
                } else {
                    center_img.setVisibility(View.GONE);
                    if (!isMoveStatus && ijkPlayer.isPlaying()) {
                        ijkPlayer.pause();
                    } else if (isMoveStatus) {
                        hubsanPreviewPauseImg.setVisibility(View.VISIBLE);
                        ijkPlayer.seekTo((int) (currentImageInfo.startTime + offsetTime));
                        ijkPlayer.pause();
                    } else {
                        ijkPlayer.pause();
                    }
                }
            } else if (currentImageInfo.videoPhot.type.equals("1")) {
                // During playback over a still image, the image is shown and the video player is
                // paused once, when the image changes.
                center_img.setVisibility(View.VISIBLE);
                if (center_img_tag == null || center_img_tag != currentImageInfo.videoPhot) {
                    Glide.with(getApplicationContext()).load(currentImageInfo.videoPhot.photoVideoPath).into(center_img);
                    center_img_tag = currentImageInfo.videoPhot;
                    ijkPlayer.pause();
                }
            } else {
                // During playback over a video, the still image is hidden and the player resumes
                // if it had stopped.
                center_img.setVisibility(View.GONE);
                if (!ijkPlayer.isPlaying()) {
                    ijkPlayer.start();
                }
            }
            // Clamped so the label never shows a position past the end.
            if (currentTime > duration) {
                currentTime = duration;
            }
            // In normal mode the label shows timeline time and the method returns here.
            if (show_select_time_weiget.getVisibility() == View.GONE) {
                hubsanShearPlayTime.setText(CutUtils.caleTimeFormatStr(currentTime) + "/" + CutUtils.caleTimeFormatStr(duration));
                return;
            }
            if (isSelectTime) {
                int position = (int) ijkPlayer.getCurrentPosition();
                hubsanShearPlayTime.setText(CutUtils.caleTimeFormatStr(position) + "/" + CutUtils.caleTimeFormatStr(duration));
                return;
            }
            hubsanShearPlayTime.setText(CutUtils.caleTimeFormatStr(currentTime) + "/" + CutUtils.caleTimeFormatStr(duration));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback from the music list. Tapping the playing track without reset pauses it; otherwise
     * the track is loaded and played from startTime. reset() returns the MediaPlayer to the idle
     * state that setDataSource requires, and prepare() is synchronous, so start can follow
     * straight away.
     */
    @Override
    public void onItemClickListener(int position, SourceMusicBean item, long startTime, long endTime, boolean reset) {
        music = item;
        if(item != null){
            if(player.isPlaying() && !reset){
                player.pause();
            }else{
                try {
                    if(player.isPlaying()){
                        player.reset();
                    }else{
                        player.reset();
                    }
                    player.setDataSource(item.getPath());
                    player.prepare();
                    player.start();
                    player.seekTo((int)startTime);
                    music = item;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }else{
            try {
                if(player.isPlaying()){
                    player.reset();
                }else{
                    player.reset();
                }
                player.setDataSource(item.getPath());
                player.prepare();
                player.start();
                player.seekTo((int)startTime);
                music = item;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles a tap on a colour swatch. The tapped swatch loses its vertical margins so it looks
     * larger, and every other swatch in the same parent gets 10 px top and bottom. The text colour
     * is chosen from the swatch's tag; an unknown tag leaves it unchanged. The text overlay is
     * then shown.
     */
    public void selectColor(View v) {
        ViewGroup linearLayout = (ViewGroup)v.getParent();
        int childCount = linearLayout.getChildCount();
        for(int i =0;i<childCount;i++){
            View childAt = linearLayout.getChildAt(i);
            if(v == childAt){
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                layoutParams.topMargin = 0;
                layoutParams.bottomMargin =0;
                childAt.setLayoutParams(layoutParams);
                switch ((String)v.getTag()){
                    case "hubsan_record_white_gray":
                        dragTextView.editText.setTextColor(getResources().getColor(R.color.hubsan_record_white_gray));
                        break;
                    case "right_bg":
                        dragTextView.editText.setTextColor(getResources().getColor(R.color.right_bg));
                        break;
                    case "hubsan_record_white":
                        dragTextView.editText.setTextColor(getResources().getColor(R.color.hubsan_record_white));
                        break;
                    case "black_70":
                        dragTextView.editText.setTextColor(getResources().getColor(R.color.black_70));
                        break;
                    case "orange":
                        dragTextView.editText.setTextColor(getResources().getColor(R.color.orange));
                        break;
                    case "hubsan_record_bottom_title_bg":
                        dragTextView.editText.setTextColor(getResources().getColor(R.color.hubsan_record_bottom_title_bg));
                        break;
                    case "v2_topbar_black_bg":
                        dragTextView.editText.setTextColor(getResources().getColor(R.color.v2_topbar_black_bg));
                        break;
                    case "red":
                        dragTextView.editText.setTextColor(getResources().getColor(R.color.red));
                        break;
                    case "hubsan_record_title_bg":
                        dragTextView.editText.setTextColor(getResources().getColor(R.color.hubsan_record_title_bg));
                        break;
                    default:
                        break;
                }
            }else{
                childAt = (View)linearLayout.getChildAt(i);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                layoutParams.topMargin = 10;
                layoutParams.bottomMargin =10;
                childAt.setLayoutParams(layoutParams);
            }
        }
        dragTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Grows the overlay text by one pixel per tap. getTextSize returns pixels, so COMPLEX_UNIT_PX
     * keeps the units the same.
     */
    public void  scaleBigEvent(View v){
        dragTextView.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX,dragTextView.editText.getTextSize()+1);
    }

    /**
     * Shrinks the overlay text by one pixel per tap.
     */
    public void scaleSmallEvent(View v){
        dragTextView.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX,dragTextView.editText.getTextSize()-1);
    }
    /**
     * A File event closes the editor. Posting through mUIHandler runs finish on the main thread
     * after the message being handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void createSuccess(File f){
        mUIHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                EditCutVideoActivity.this.finish();
            }
        },0);
    }
    /**
     * Starts the preview with the first video item (type "0"); with no video items nothing plays.
     * In select-time mode it also chains playback: when a clip ends, the player loads the next
     * segment's item, using the index after "____" in the tag.
     */
    private void palyVideoOrPic() {
        for (int i = 0; i < mVideoPathList.size(); i++) {
            VideoPhoto videoPhoto = mVideoPathList.get(i);
            if(videoPhoto.type.equals("0")){
                mAllVideo.add(videoPhoto);
            }
        }

        if(mAllVideo.size() > 0) {
            currentPlayVideoPath = mAllVideo.get(currentPlayIndex).photoVideoPath;
            currentVideoPhoto = mAllVideo.get(currentPlayIndex);
            ijkPlayer.setVideoPhoto(mAllVideo.get(currentPlayIndex));
            ijkPlayer.setVideoPath(mAllVideo.get(currentPlayIndex).photoVideoPath);
            ijkPlayer.requestFocus();
            ijkPlayer.start();
            ijkPlayer.setTag(mAllVideo.get(currentPlayIndex).photoVideoPath+"____"+currentPlayIndex);
            ijkPlayer.setOnCompleteListener(new IMediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(IMediaPlayer mp) {
                    if(show_select_time_weiget.getVisibility() == View.VISIBLE){
                        // Here the tag index is treated as a position in allLinearLayout, which is
                        // how getTimeText writes it.
                        int index = Integer.parseInt(((String) ijkPlayer.getTag()).split("____")[1]);
                        int nextIndex = index + 1;
                        if(allLinearLayout.size() > nextIndex) {
                            String videoPath = allLinearLayout.get(nextIndex).currentVideoPhoto.photoVideoPath;
                            ijkPlayer.setVideoPhoto(allLinearLayout.get(nextIndex).currentVideoPhoto);
                            ijkPlayer.setVideoPath(videoPath);
                            ijkPlayer.setTag(videoPath+"____"+nextIndex);
                            ijkPlayer.start();
                        }
                    }
                }
            });
        }


    }
    /**
     * Acts as the timeline clock. Every 50 ms it adds 50 to current and scrollcurrenttime and
     * sends a tick to moveHandler: MSG_UPDATE_PROGRESS in normal mode, MSG_SELECT_TIME_PROGRESS
     * while the select-time window is open. While isPause is set, the loop waits on the class
     * monitor. It ends when updateFlag is cleared or ijkPlayer is null.
     */
    public void monitorPlayProgress() {
        service.execute(new Runnable() {

            @Override
            public void run() {
                while (updateFlag && ijkPlayer != null) {

                    if(show_select_time_weiget.getVisibility() == View.GONE) {
                        try {
                            Thread.sleep(50);
                            //视频播放完成后重置时间
                            synchronized (EditCutVideoActivity.this) {
                                // In normal mode the clock wraps to 0 before it passes mDuration,
                                // and linStretchMove is cleared so the next getTimeText loads the
                                // first segment's source again. Example: with mDuration 20000,
                                // current 19960 wraps to 0 and then steps to 50.
                                if ((current + 50 >= mDuration)) {
                                    current = 0;
                                    scrollcurrenttime = 0;
                                    linStretchMove = null;
                                }

                                current += 50;
                                scrollcurrenttime += 50;
                            }


                            Message msg = moveHandler.obtainMessage(MSG_UPDATE_PROGRESS);
                            msg.obj = updatePos;
                            moveHandler.sendMessage(msg);
                        } catch (Exception e) {


                            e.printStackTrace();
                        }
                    }else{
                        try {
                            Thread.sleep(50);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Select-time mode does not wrap here; the line position in moveHandler
                        // does the wrapping instead.
                        synchronized (EditCutVideoActivity.this) {
                            current += 50;
                            scrollcurrenttime += 50;
                        }


                        Message msg = moveHandler.obtainMessage(MSG_SELECT_TIME_PROGRESS);
                        msg.obj = updatePos;
                        moveHandler.sendMessage(msg);
                    }
                    if(isPause){
                        try {
                            // The class monitor pairs with notifyAll in the pause-button handler
                            // and in onDestroy. updateFlag is checked inside the lock, so the loop
                            // does not start waiting after onDestroy has already notified.
                            synchronized (EditCutVideoActivity.class){
                                if(updateFlag){
                                    EditCutVideoActivity.class.wait();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if(ijkPlayer == null){
                        break;
                    }
                }
            }
        });
    }
    /**
     * Every resume submits another loop. The single-thread pool runs it only after any earlier
     * loop has returned.
     */
    @Override
    protected void onResume() {
        super.onResume();

        monitorPlayProgress();
    }
    /**
     * Thumbnail bitmaps handed over by mUIHandler, kept so onDestroy can recycle them.
     */
    private List<Bitmap> thumBitmapManager = new ArrayList<>();

    /**
     * Undo. It pops the newest task, reverts it according to its tag and pushes it onto
     * forwardTask for redo. "Cut" drops the newest user cut and restores the saved leftStartTime
     * and managerVideoPhoto. "StretchLinearView" puts a deleted segment back. "Add" removes
     * segments inserted by insetV. The icons are refreshed even when there was nothing to undo.
     */
    public void lastEvent(View v) {
        if(forbackTask.size() > 0){
            OperTask lastTask = forbackTask.remove(forbackTask.size() - 1);
            if(lastTask.tag.equals("Cut")){

                if(lastCutRecored.size() == 0){

                }else{

                    // The current lists go to the redo side before the snapshots are restored, so
                    // nextEvent can swap them back.
                    int lastCutRecoredIndex = lastCutRecored.remove(lastCutRecored.size()-1);
                    nextCutRecored.add(lastCutRecoredIndex);
                    if(forWardindexCut.size() > 0 && forWardindexCut.size()-1 >=0) {
                        // The newest cut is the last element of forWardindexCut; it is kept in
                        // backUpIndexImage for redo.
                        ImageView lastCutRecoredImage = forWardindexCut.remove(forWardindexCut.size() - 1);
                        int index = allImage.indexOf(lastCutRecoredImage);
                        backUpIndexImage.add(lastCutRecoredImage);
                    }
                    if(leftStartTimeList.size() > 0) {
                        nextLeftStartTimeList.add(leftStartTime);
                        leftStartTime = leftStartTimeList.get(leftStartTimeList.size() - 1);
                        leftStartTimeList.remove(leftStartTimeList.size() - 1);
                    }
                    if(managerVideoPhotoBackup.size() >0 ){
                        nextManagerVideoPhotoBackup.add(managerVideoPhoto);
                        managerVideoPhoto = managerVideoPhotoBackup.get(managerVideoPhotoBackup.size()-1);
                        managerVideoPhotoBackup.remove(managerVideoPhotoBackup.size()-1);
                    }
                    // resetView(false) rebuilds the segments from both boundary lists, and
                    // changeDurring then updates the length.
                    resetView(false);
                    changeDurring();
                }
            }

            else if(lastTask.tag.equals("StretchLinearView")){
                // The stored segment may have been replaced by a rebuild, so its twin is searched
                // among the live segments by thumbnail identity. The twin then takes over the
                // saved indices and source.
                StretchLinearView stretchLinearView = (StretchLinearView)lastTask.tagObject;
                for(int a=0;a<video_cut_parents.getChildCount();a++){
                    boolean isSameWidget = isSameWidget(stretchLinearView, (StretchLinearView) video_cut_parents.getChildAt(a));
                    if(isSameWidget){
                        int parent_index = stretchLinearView.parent_index;
                        int allImage_index = stretchLinearView.allImage_index;
                        int initCutImageList_index = stretchLinearView.initCutImageList_index;
                        int forWardindexCut_index = stretchLinearView.forWardindexCut_index;
                        VideoPhoto currentVideoPhoto = stretchLinearView.currentVideoPhoto;
                        stretchLinearView = (StretchLinearView) video_cut_parents.getChildAt(a);
                        stretchLinearView.parent_index = parent_index;
                        stretchLinearView.allImage_index = allImage_index;
                        stretchLinearView.initCutImageList_index = initCutImageList_index;
                        stretchLinearView.forWardindexCut_index = forWardindexCut_index;
                        if(stretchLinearView.currentVideoPhoto == null){
                            stretchLinearView.currentVideoPhoto = currentVideoPhoto;
                        }
                        lastTask.tagObject = (StretchLinearView) video_cut_parents.getChildAt(a);
                        break;
                    }
                }
                int i2 = video_cut_parents.indexOfChild(stretchLinearView);
                // The segment is re-added only if it is not already in the layout.
                if(i2 == -1){
                    // Its thumbnails go back into allImage from the saved index of its first
                    // thumbnail, in their original order.
                    int insertIntoImageViewList = stretchLinearView.allImage_index;
                    if(insertIntoImageViewList != -1){
                        for(int j1 = 0;j1 < stretchLinearView.rootLin.getChildCount();j1++){
                            ImageView imageView = (ImageView) stretchLinearView.rootLin.getChildAt(j1);
                            allImage.add(insertIntoImageViewList,imageView);
                            insertIntoImageViewList++;
                        }
                    }

                    int insertIntoInitCutList = stretchLinearView.initCutImageList_index;
                    if(insertIntoInitCutList != -1){
                        if(!initCutImageList.contains((ImageView) stretchLinearView.rootLin.getChildAt(stretchLinearView.rootLin.getChildCount()-1))){
                            initCutImageList.add(insertIntoInitCutList,(ImageView) stretchLinearView.rootLin.getChildAt(stretchLinearView.rootLin.getChildCount()-1));
                        }
                    }
                    int insertIntoForwordinList = stretchLinearView.forWardindexCut_index;
                    if(insertIntoForwordinList != -1){
                        ImageView imageView = (ImageView) stretchLinearView.rootLin.getChildAt(stretchLinearView.rootLin.getChildCount()-1);
                        if(!forWardindexCut.contains(imageView)){
                            forWardindexCut.add(insertIntoForwordinList,imageView);
                        }
                    }

                    if(leftStartTimeList.size() > 0) {
                        leftStartTime = leftStartTimeList.get(leftStartTimeList.size() - 1);
                        leftStartTimeList.remove(leftStartTimeList.size() - 1);
                    }
                    if(managerVideoPhotoBackup.size() >0 ){
                        managerVideoPhoto = managerVideoPhotoBackup.get(managerVideoPhotoBackup.size()-1);
                        managerVideoPhotoBackup.remove(managerVideoPhotoBackup.size()-1);
                    }
                    // After inserting at parent_index, margins are rebuilt from the left so each
                    // segment starts where the previous blank ended, allowing for the blank's own
                    // left margin. widthSum collects the blank widths seen so far, and each
                    // segment gets its source from the restored managerVideoPhoto.
                    video_cut_parents.addView(stretchLinearView,stretchLinearView.parent_index);
                    allLinearLayout.add(stretchLinearView.parent_index,stretchLinearView);
                    int leftMargin = 0;
                    int widthSum=0;
                    for(int m=0;m<video_cut_parents.getChildCount();m++){
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)video_cut_parents.getChildAt(m).getLayoutParams();
                        RelativeLayout.LayoutParams blank = (RelativeLayout.LayoutParams)((StretchLinearView)video_cut_parents.getChildAt(m)).blank.getLayoutParams();
                        layoutParams.leftMargin = leftMargin - blank.leftMargin;
                        video_cut_parents.getChildAt(m).setLayoutParams(layoutParams);
                        leftMargin = ((StretchLinearView) video_cut_parents.getChildAt(m)).blank.getRight() - blank.leftMargin + widthSum;
                        // getWidth() - (getWidth() - blank width) is simply the blank width.
                        widthSum += ((StretchLinearView) video_cut_parents.getChildAt(m)).getWidth() - (((StretchLinearView) video_cut_parents.getChildAt(m)).getWidth()-((StretchLinearView) video_cut_parents.getChildAt(m)).blank.getWidth());
                        ((StretchLinearView) video_cut_parents.getChildAt(m)).currentVideoPhoto  = managerVideoPhoto.get(m);
                    }
                    changeDurring();
                }
            }

            else if(lastTask.tag.equals("Add")){
                // To remove inserted segments, each one's live twin is found, the segments to its
                // right shift left by its blank width, and its saved indices are refreshed for
                // redo. Only after that are its thumbnails removed from allImage and the segments
                // removed from the layout.
                List<StretchLinearView> temp = (List<StretchLinearView>)lastTask.tagObject;
                for(int m=0;m<temp.size();m++){
                    StretchLinearView backupStretchLinearView = temp.get(m);
                    if(video_cut_parents.getChildCount() > 1) {
                        int leftMarginSum = -1;
                        // 100000 means "not found"; until the twin is seen, no sibling is shifted.
                        int removePosition = 100000;
                        for (int a = 0; a < video_cut_parents.getChildCount(); a++) {
                            boolean isSameWidget = isSameWidget(backupStretchLinearView, (StretchLinearView) video_cut_parents.getChildAt(a));
                            if(isSameWidget){
                                removePosition = backupStretchLinearView.parent_index;
                                int allImage_index = backupStretchLinearView.allImage_index;
                                int initCutImageList_index = backupStretchLinearView.initCutImageList_index;
                                int forWardindexCut_index = backupStretchLinearView.forWardindexCut_index;
                                VideoPhoto currentVideoPhoto = backupStretchLinearView.currentVideoPhoto;
                                backupStretchLinearView = (StretchLinearView) video_cut_parents.getChildAt(a);
                                backupStretchLinearView.parent_index = removePosition;
                                backupStretchLinearView.allImage_index = allImage_index;
                                backupStretchLinearView.initCutImageList_index = initCutImageList_index;
                                backupStretchLinearView.forWardindexCut_index = forWardindexCut_index;
                                if(backupStretchLinearView.currentVideoPhoto == null){
                                    backupStretchLinearView.currentVideoPhoto = currentVideoPhoto;
                                }
                                temp.set(m,(StretchLinearView) video_cut_parents.getChildAt(a));
                                RelativeLayout.LayoutParams blank = (RelativeLayout.LayoutParams)backupStretchLinearView.blank.getLayoutParams();
                                int blankWidth = backupStretchLinearView.blank.getWidth() ;
                                leftMarginSum = blankWidth;
                            }
                            if(a > removePosition) {
                                StretchLinearView childAt = (StretchLinearView) video_cut_parents.getChildAt(a);
                                RelativeLayout.LayoutParams childAtLayoutParams = (RelativeLayout.LayoutParams)childAt.getLayoutParams();
                                childAtLayoutParams.leftMargin = childAtLayoutParams.leftMargin-leftMarginSum;
                                childAt.setLayoutParams(childAtLayoutParams);
                            }
                        }
                        backupStretchLinearView.parent_index = removePosition;
                        if(backupStretchLinearView.parent_index == 100000){
                            System.out.println("11111111111111111");
                        }

                        int allImage_index = -1;
                        for(int j1 = 0;j1 < backupStretchLinearView.rootLin.getChildCount();j1++){
                            ImageView imageView = (ImageView) backupStretchLinearView.rootLin.getChildAt(j1);
                            if(j1 == 0 && allImage.contains(imageView)){
                                allImage_index = allImage.indexOf(imageView);
                            }
                        }
                        if(allImage_index != -1) {
                            backupStretchLinearView.allImage_index = allImage_index;
                        }
                        ImageView lastView = (ImageView) backupStretchLinearView.rootLin.getChildAt(backupStretchLinearView.rootLin.getChildCount()-1);
                        if(initCutImageList.contains(lastView)){
                            backupStretchLinearView.initCutImageList_index = initCutImageList.indexOf(lastView);
                        }
                        if(forWardindexCut.contains(lastView)){
                            backupStretchLinearView.forWardindexCut_index = forWardindexCut.indexOf(lastView);
                        }
                    }
                }
                // Thumbnails are removed only after every twin is found, because the twin search
                // and index refresh above read allImage.
                for(int m=0;m<temp.size();m++) {
                    StretchLinearView backupStretchLinearView = temp.get(m);
                    for(int j1 = 0;j1 < backupStretchLinearView.rootLin.getChildCount();j1++){
                        allImage.remove(backupStretchLinearView.rootLin.getChildAt(j1));
                    }
                }
                for(int m=0;m<temp.size();m++) {
                    StretchLinearView backupStretchLinearView = temp.get(m);
                    video_cut_parents.removeView(backupStretchLinearView);
                    allLinearLayout.remove(backupStretchLinearView);
                }
                changeDurring();
            }
            // Whatever the tag, the reverted task moves to the redo stack.
            forwardTask.add(lastTask);
        }
        if(forbackTask.size() > 0){
            last_event.setImageResource(R.mipmap.hubsan_501_video_cut_last_press);
        }else{
            last_event.setImageResource(R.mipmap.hubsan_501_video_cut_last);
        }
        if(forwardTask.size() > 0){
            next_event.setImageResource(R.mipmap.hubsan_501_video_cut_next_press);
        }else{
            next_event.setImageResource(R.mipmap.hubsan_501_video_cut_next);
        }
    }
    /**
     * Two segments match when the snapshot in backupImages and the live children are the same
     * ImageView instances in the same order. A different count, any differing child or an empty
     * snapshot gives false. Identity is what matters because rebuilds wrap the same thumbnails in
     * new segment views.
     */
    private boolean isSameWidget(StretchLinearView backupStretchLinearView, StretchLinearView currentLinearLayout) {
        boolean isSame = false;
        int count1 = backupStretchLinearView.backupImages.size();
        int count2 = currentLinearLayout.rootLin.getChildCount();
        if(count1 == count2){
            for(int x = 0;x<backupStretchLinearView.backupImages.size();x++){
                if(backupStretchLinearView.backupImages.get(x) == currentLinearLayout.rootLin.getChildAt(x)){
                    if(x ==  (backupStretchLinearView.backupImages.size() - 1)){
                        isSame = true;
                    }
                }else{
                    break;
                }
            }
        }

        return isSame;
    }

    /**
     * Redo. It pops forwardTask, applies the task again and pushes it back onto forbackTask. "Cut"
     * restores the cut thumbnail from backUpIndexImage and the lists saved by undo.
     * "StretchLinearView" deletes the segment again and shifts later segments left. "Add" puts the
     * removed segments and their thumbnails back at their saved positions.
     */
    public void nextEvent(View v) {
        if(forwardTask.size() > 0) {
            OperTask nextTack = forwardTask.remove(forwardTask.size() - 1);
            if(nextTack.tag.equals("Cut")){
                if(nextCutRecored.size() == 0){
                }else{

                    int lastCutRecoredIndex = nextCutRecored.remove(nextCutRecored.size()-1);
                    lastCutRecored.add(lastCutRecoredIndex);
                    // The redo-side lists are swapped with the current ones, mirroring lastEvent.
                    ImageView lastCutRecoredImage = backUpIndexImage.remove(backUpIndexImage.size() - 1);
                    int index = allImage.indexOf(lastCutRecoredImage);
                    if(!forWardindexCut.contains(lastCutRecoredImage)){
                        forWardindexCut.add(lastCutRecoredImage);
                    }
                    if(nextLeftStartTimeList.size() > 0) {
                        leftStartTimeList.add(leftStartTime);
                        leftStartTime = nextLeftStartTimeList.remove(nextLeftStartTimeList.size() - 1);
                    }
                    if(nextManagerVideoPhotoBackup.size() > 0) {
                        managerVideoPhotoBackup.add(managerVideoPhoto);
                        managerVideoPhoto = nextManagerVideoPhotoBackup.remove(nextManagerVideoPhotoBackup.size() - 1);
                    }
                    resetView(false);
                }
            }else  if(nextTack.tag.equals("StretchLinearView")){
                StretchLinearView stretchLinearView = (StretchLinearView)nextTack.tagObject;
                for (int a = 0; a < video_cut_parents.getChildCount(); a++) {
                    boolean isSameWidget = isSameWidget(stretchLinearView, (StretchLinearView) video_cut_parents.getChildAt(a));
                    if(isSameWidget){
                        int parent_index = stretchLinearView.parent_index;
                        int allImage_index = stretchLinearView.allImage_index;
                        int initCutImageList_index = stretchLinearView.initCutImageList_index;
                        int forWardindexCut_index = stretchLinearView.forWardindexCut_index;
                        VideoPhoto currentVideoPhoto = stretchLinearView.currentVideoPhoto;
                        nextTack.tagObject = ((StretchLinearView) video_cut_parents.getChildAt(a));
                        stretchLinearView = (StretchLinearView) video_cut_parents.getChildAt(a);
                        stretchLinearView.parent_index = parent_index;
                        stretchLinearView.allImage_index = allImage_index;
                        stretchLinearView.initCutImageList_index = initCutImageList_index;
                        stretchLinearView.forWardindexCut_index = forWardindexCut_index;
                        if(stretchLinearView.currentVideoPhoto == null){
                            stretchLinearView.currentVideoPhoto = currentVideoPhoto;
                        }
                        break;
                    }
                }
                if(video_cut_parents.getChildCount() > 1) {
                    if(video_cut_parents.indexOfChild(stretchLinearView) != -1){
                        int leftMarginSum = -1;
                        int removePosition = 100000;
                        for (int a = 0; a < video_cut_parents.getChildCount(); a++) {
                            if (stretchLinearView == video_cut_parents.getChildAt(a)) {
                                RelativeLayout.LayoutParams blank = (RelativeLayout.LayoutParams)stretchLinearView.blank.getLayoutParams();
                                int blankWidth = stretchLinearView.blank.getWidth() ;
                                // Here the shift is the blank width minus the blank's own left
                                // margin.
                                leftMarginSum = blankWidth-blank.leftMargin;
                                removePosition = a;
                            }
                            if (a > removePosition) {
                                StretchLinearView childAt = (StretchLinearView) video_cut_parents.getChildAt(a);
                                RelativeLayout.LayoutParams childAtLayoutParams = (RelativeLayout.LayoutParams)childAt.getLayoutParams();
                                childAtLayoutParams.leftMargin = childAtLayoutParams.leftMargin-leftMarginSum;
                                childAt.setLayoutParams(childAtLayoutParams);
                            }

                        }
                        stretchLinearView.parent_index = removePosition;
                        if(stretchLinearView.parent_index == 100000){
                            System.out.println("11111111111111111");
                        }
                        int allImage_index = -1;
                        for(int j1 = 0;j1 < stretchLinearView.rootLin.getChildCount();j1++){
                            ImageView imageView = (ImageView) stretchLinearView.rootLin.getChildAt(j1);

                            if(j1 == 0 && allImage.contains(imageView)){
                                allImage_index = allImage.indexOf(imageView);
                            }
                        }
                        if(allImage_index != -1) {
                            stretchLinearView.allImage_index = allImage_index;
                        }

                        ImageView lastView = (ImageView) stretchLinearView.rootLin.getChildAt(stretchLinearView.rootLin.getChildCount()-1);
                        if(initCutImageList.contains(lastView)){
                            stretchLinearView.initCutImageList_index = initCutImageList.indexOf(lastView);
                        }
                        if(forWardindexCut.contains(lastView)){
                            stretchLinearView.forWardindexCut_index = forWardindexCut.indexOf(lastView);
                        }
                        for(int j1 = 0;j1 < stretchLinearView.rootLin.getChildCount();j1++){
                            ImageView imageView = (ImageView) stretchLinearView.rootLin.getChildAt(j1);
                            allImage.remove(imageView);
                        }
                        video_cut_parents.removeView(stretchLinearView);
                        allLinearLayout.remove(stretchLinearView);
                        changeDurring();
                    }
                }
            }

            else if(nextTack.tag.equals("Add")){
                // Each segment in the batch is matched to a live twin, and any that are absent are
                // put back into allImage and the boundary lists at their saved indices.
                List<StretchLinearView> d = (List<StretchLinearView>)nextTack.tagObject;
                for(int j2=0;j2<d.size();j2++) {
                    StretchLinearView stretchLinearView = d.get(j2);
                    for (int a = 0; a < video_cut_parents.getChildCount(); a++) {
                        boolean isSameWidget = isSameWidget(stretchLinearView, (StretchLinearView) video_cut_parents.getChildAt(a));
                        if(isSameWidget){
                            int parent_index = stretchLinearView.parent_index;
                            int allImage_index = stretchLinearView.allImage_index;
                            int initCutImageList_index = stretchLinearView.initCutImageList_index;
                            int forWardindexCut_index = stretchLinearView.forWardindexCut_index;
                            VideoPhoto currentVideoPhoto = stretchLinearView.currentVideoPhoto;
                            d.set(j2,(StretchLinearView) video_cut_parents.getChildAt(a));
                            stretchLinearView = (StretchLinearView) video_cut_parents.getChildAt(a);
                            stretchLinearView.parent_index = parent_index;
                            stretchLinearView.allImage_index = allImage_index;
                            stretchLinearView.initCutImageList_index = initCutImageList_index;
                            stretchLinearView.forWardindexCut_index = forWardindexCut_index;
                            if(stretchLinearView.currentVideoPhoto == null){
                                stretchLinearView.currentVideoPhoto = currentVideoPhoto;
                            }
                            break;
                        }
                    }

                    int i2 = video_cut_parents.indexOfChild(stretchLinearView);
                    if(i2 == -1){
                        int insertIntoImageViewList = stretchLinearView.allImage_index;
                        if(insertIntoImageViewList != -1){
                            for(int j1 = 0;j1 < stretchLinearView.rootLin.getChildCount();j1++){
                                ImageView imageView = (ImageView) stretchLinearView.rootLin.getChildAt(j1);
                                allImage.add(insertIntoImageViewList,imageView);
                                insertIntoImageViewList++;
                            }
                        }

                        int insertIntoInitCutList = stretchLinearView.initCutImageList_index;
                        if(insertIntoInitCutList != -1){
                            if(!initCutImageList.contains((ImageView) stretchLinearView.rootLin.getChildAt(stretchLinearView.rootLin.getChildCount()-1))){
                                initCutImageList.add(insertIntoInitCutList,(ImageView) stretchLinearView.rootLin.getChildAt(stretchLinearView.rootLin.getChildCount()-1));
                            }
                        }
                        int insertIntoForwordinList = stretchLinearView.forWardindexCut_index;
                        if(insertIntoForwordinList != -1){
                            if(!forWardindexCut.contains((ImageView) stretchLinearView.rootLin.getChildAt(stretchLinearView.rootLin.getChildCount()-1))){
                                forWardindexCut.add(insertIntoForwordinList,(ImageView) stretchLinearView.rootLin.getChildAt(stretchLinearView.rootLin.getChildCount()-1));
                            }
                        }
                    }

                }

                // Views and list entries are re-added only where they are absent, at their saved
                // parent_index, so redo on segments still present does not duplicate them.
                for(int j2=0;j2<d.size();j2++) {
                    StretchLinearView stretchLinearView = d.get(j2);
                    if(video_cut_parents.indexOfChild(stretchLinearView) == -1){
                        video_cut_parents.addView(stretchLinearView,stretchLinearView.parent_index);
                    }
                    if(!allLinearLayout.contains(stretchLinearView)){
                        allLinearLayout.add(stretchLinearView.parent_index,stretchLinearView);
                    }
                }
                // Margins are rebuilt left to right as in lastEvent, without reassigning sources.
                int leftMargin = 0;
                int widthSum=0;
                for(int m=0;m<video_cut_parents.getChildCount();m++){
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)video_cut_parents.getChildAt(m).getLayoutParams();
                    RelativeLayout.LayoutParams blank = (RelativeLayout.LayoutParams)((StretchLinearView)video_cut_parents.getChildAt(m)).blank.getLayoutParams();
                    layoutParams.leftMargin = leftMargin - blank.leftMargin;
                    video_cut_parents.getChildAt(m).setLayoutParams(layoutParams);
                    leftMargin = ((StretchLinearView) video_cut_parents.getChildAt(m)).blank.getRight() - blank.leftMargin + widthSum;
                    widthSum += ((StretchLinearView) video_cut_parents.getChildAt(m)).getWidth() - (((StretchLinearView) video_cut_parents.getChildAt(m)).getWidth()-((StretchLinearView) video_cut_parents.getChildAt(m)).blank.getWidth());
                }
                changeDurring();

            }
            forbackTask.add(nextTack);

        }
        if(forbackTask.size() > 0){
            last_event.setImageResource(R.mipmap.hubsan_501_video_cut_last_press);
        }else{
            last_event.setImageResource(R.mipmap.hubsan_501_video_cut_last);
        }
        if(forwardTask.size() > 0){
            next_event.setImageResource(R.mipmap.hubsan_501_video_cut_next_press);
        }else{
            next_event.setImageResource(R.mipmap.hubsan_501_video_cut_next);
        }

    }

    /**
     * Undo/redo record. tag names the action ("Cut", "StretchLinearView" or "Add"), and tagObject
     * holds what reverting it needs: null for a cut, the deleted segment, or the list of inserted
     * segments.
     */
    class OperTask{
        public String tag;
        public Object tagObject;
        public OperTask(String str,Object ob){
            tag = str;
            tagObject = ob;
        }
    }

    /**
     * forbackTask is the undo stack and forwardTask the redo stack; both are used last in, first
     * out.
     */
    List<OperTask> forbackTask = new ArrayList<>();
    List<OperTask> forwardTask = new ArrayList<>();
    /**
     * Copies of leftStartTime taken before each cut or delete, newest last.
     */
    List<List<Integer>> leftStartTimeList = new ArrayList<>();
    /**
     * Copies of managerVideoPhoto taken before each cut or delete, newest last.
     */
    List<List<VideoPhoto>> managerVideoPhotoBackup = new ArrayList<>();
    // Lists replaced by undoing a "Cut", put back by its redo.
    List<List<Integer>> nextLeftStartTimeList = new ArrayList<>();
    List<List<VideoPhoto>> nextManagerVideoPhotoBackup = new ArrayList<>();
    /**
     * Shows the guide overlay after scrolling the strip back to the start. The bubble sits above
     * the text button: its left edge at the button's window x, its top 220 px above the button's y
     * minus statu_lin_height, sized 370 by 232 px, with the bottom arrow shown.
     */
    public void showUserGuide(View v) {
        video_cut_hor.scrollTo(0,0);
        user_guide_shadow = (View) findViewById(R.id.user_guide_shadow);
        jiantou_left = (TextView)findViewById(R.id.jiantou_left);
        jiantou_right = (TextView)findViewById(R.id.jiantou_right);
        jiantou_top = (TextView)findViewById(R.id.jiantou_top);
        jiantou_bottom = (TextView)findViewById(R.id.jiantou_bottom);
        jiantou_left.setRotation(-90);
        jiantou_right.setRotation(-90);
        user_guide_shadow = (View) findViewById(R.id.user_guide_shadow);
        user_guide_shadow.setVisibility(View.VISIBLE);
        gudie_view.setVisibility(View.VISIBLE);
        gudie_view.setTag(null);
        guide_text = (TextView) findViewById(R.id.guide_text);
        guide_text_parent = (RelativeLayout) findViewById(R.id.guide_text_parent);
        params_text = (FrameLayout.LayoutParams) guide_text_parent.getLayoutParams();
        hubsanTextBtn = (ImageView) findViewById(R.id.hubsanTextBtn);
        hubsanCutBtn = (ImageView) findViewById(R.id.hubsanCutBtn);
        hubsanMusicBtn = (ImageView) findViewById(R.id.hubsanMusicBtn);
        linePosition = new int[2];
        hubsanTextBtn.getLocationInWindow(linePosition);
        int x = linePosition[0];
        int y = linePosition[1];
        guide_text.setText("");
        int leftMarging = x;
        params_text.leftMargin = leftMarging;
        params_text.topMargin = (y - 220)-statu_lin_height;
        params_text.width = 370;
        params_text.height = 232;
        jiantou_bottom.setVisibility(View.VISIBLE);
        guide_text_parent.setLayoutParams(params_text);
    }

    View cut_line;
    /**
     * Click handler that closes the editor.
     */
    public void finishActivity(View view) {
        super.finish();
    }

    View user_guide_shadow;
    List<Integer> tempAddthumbnailsCountList;
    /**
     * Handler for the cut button; it does nothing while the select-time window is open.
     */
    public void hubsan_cut(View v) {
        if(show_select_time_weiget.getVisibility() == View.VISIBLE){
            return;
        }
        cut(false);
    }
    int cut_index = -1;

    /**
     * With b true it only rebuilds the segments from the boundary lists. With b false it splits at
     * the cut line: the thumbnail just left of line_x becomes the end of a segment and a "Cut"
     * undo task is pushed. The new right half gets the same source and a later start offset, the
     * segments are rebuilt with resetView(false), and resetCutView moves the clock forward.
     */
    public void  cut(boolean b){
        if(!b) {
            int touchImageindex = -1;
            int linIndex = 0;
            ImageView currentImage = null;
            int initx = 0;
            int start = 0;
            for (int i = 0; i < allImage.size(); i++) {
                currentImage = allImage.get(i);
                int currentImages[] = new int[2];
                currentImage.getLocationInWindow(currentImages);
                int currenxt_x = currentImages[0];
                // Picks the thumbnail whose left edge is 1 to IMAGEWIDTH px left of the line. With
                // 240 px thumbnails at x 300 and 540 and the line at 560, the second one is
                // chosen.
                if (line_x - currenxt_x >= 1 && line_x - currenxt_x <= IMAGEWIDTH) {
                    touchImageindex = i;
                    initx = currenxt_x;
                    break;
                }
            }
            if (touchImageindex == -1) {
                return;
            } else {
                // A lone thumbnail cannot be split.
                if (touchImageindex == 0 && allImage.size() == 1) {
                    return;
                }
                LinearLayout firstView = (LinearLayout) currentImage.getParent();
                // If the thumbnail is already the last child of its segment, the line is at an
                // existing boundary and nothing changes.
                if(currentImage == (ImageView) firstView.getChildAt(firstView.getChildCount()-1)){
                    return;
                }
                // The final thumbnail cannot end a segment with nothing after it, so the cut moves
                // one thumbnail to the left.
                if (touchImageindex == allImage.size() - 1) {
                    currentImage = allImage.get(allImage.size() - 2);
                    touchImageindex = allImage.size() -  2;
                }
                if(!forWardindexCut.contains(currentImage)){
                    forWardindexCut.add(currentImage);
                    OperTask cutTask = new OperTask("Cut",null);
                    forbackTask.add(cutTask);
                    // The record is index × 6000 + 1000, so a cut at thumbnail 4 stores 25000.
                    lastCutRecored.add(touchImageindex * 6000 + 1000);
                }

                // This local hides the field linStretchMove, so the playback tracking used by
                // getTimeText is not touched.
                StretchLinearView linStretchMove = null;
                int index = -1;
                for (int i = 0; i < allLinearLayout.size(); i++) {
                    StretchLinearView ll = allLinearLayout.get(i);
                    int childCount = ll.rootLin.getChildCount();
                    // Walks the segments, adding up child counts, to find the one holding
                    // touchImageindex. With segments of 3 and 4 thumbnails, index 5 falls in the
                    // second, since 3 ≤ 5 < 7.
                    if (touchImageindex >= (linIndex + childCount)) {
                        linIndex = linIndex + childCount;
                        continue;
                    } else {
                        linStretchMove = allLinearLayout.get(i);
                        index = i+1;
                        List<VideoPhoto> currentVideoPhotoBackup = new ArrayList<>();
                        for(int j=0;j<managerVideoPhoto.size();j++){
                            currentVideoPhotoBackup.add(managerVideoPhoto.get(j));
                        }
                        // A snapshot is saved for undo, then the right half is inserted after this
                        // segment with the same source item.
                        managerVideoPhotoBackup.add(currentVideoPhotoBackup);
                        managerVideoPhoto.add(index, linStretchMove.currentVideoPhoto);
                        break;
                    }
                }
                for (start = 0; start < linStretchMove.rootLin.getChildCount(); start++) {
                    View childAt = linStretchMove.rootLin.getChildAt(start);
                    if (childAt == currentImage) {
                        List<Integer> currentStartTimeListBackup = new ArrayList<>();
                        for(int j=0;j<leftStartTime.size();j++){
                            int currentStartTime = leftStartTime.get(j);
                            currentStartTimeListBackup.add(new Integer(currentStartTime));
                        }
                        if(currentStartTimeListBackup.size() > 0) {
                            leftStartTimeList.add(currentStartTimeListBackup);
                        }
                        // The right half starts (position + 1) × 6000 ms after the segment's own
                        // start. Cutting at the second thumbnail (position 1) of a segment that
                        // starts at 6000 gives 6000 + 2 × 6000 = 18000.
                        long currentCutTime = (int) (linStretchMove.startTime + (start+1)*6000);
                        leftStartTime.add(index, (int)currentCutTime);
                        break;
                    }
                }
                resetView(b);
            }
            resetCutView(currentImage, initx);
        }else{
            resetView(b);
        }
        if(forbackTask.size() > 0){
            last_event.setImageResource(R.mipmap.hubsan_501_video_cut_last_press);
        }else{
            last_event.setImageResource(R.mipmap.hubsan_501_video_cut_last);
        }
        if(forwardTask.size() > 0){
            next_event.setImageResource(R.mipmap.hubsan_501_video_cut_next_press);
        }else{
            next_event.setImageResource(R.mipmap.hubsan_501_video_cut_next);
        }
    }

    /**
     * Shows or hides the music list and hides the text guide. The cut-length row is shown only
     * when both the music list and the text panel are hidden. A toast appears when no track was
     * found.
     */
    public void showMusic(View v) {
        if(show_select_time_weiget.getVisibility() == View.VISIBLE){
            return;
        }
        findViewById(R.id.cut_music_view).setVisibility(View.GONE);
        opera_guide.setVisibility(View.GONE);
        if(music_recylerView.getVisibility() == View.VISIBLE){
            music_recylerView.setVisibility(View.GONE);
        }else{
            music_recylerView.setVisibility(View.VISIBLE);
        }

        if(music_recylerView.getVisibility() == View.GONE && cut_music_view.getVisibility() == View.GONE){
            select_cut_time_lin.setVisibility(View.VISIBLE);
        }else{
            select_cut_time_lin.setVisibility(View.GONE);
        }
        if(list == null || list.size() == 0){
            ApplicationEntrance.showLongToast("no mp3 file");
        }
    }

    TextView guide_text, jiantou_left, jiantou_right, jiantou_top, jiantou_bottom;
    FrameLayout gudie_view;
    RelativeLayout guide_text_parent;
    FrameLayout.LayoutParams params_text;

    /**
     * Moves the clock forward by the part of the cut thumbnail to the right of the line, less 60
     * px, in units of 6000 ms, then scrolls the strip to match. Example: width 240, initx 100 and
     * line_x 200 give (240 + 100 - 200 - 60) / 240 = 1/3, which is 2000 ms.
     */
    private void resetCutView(ImageView lastCutView, int initx) {
        if(lastCutView == null){
            return;
        }
        double In_percentage = (lastCutView.getWidth() + initx - line_x - 60+ 0.0)/ lastCutView.getWidth();
        long In_percentageTimeDuring = (long)(6000 * In_percentage);
        // The progress thread also writes current, so the change is made under the same lock.
        synchronized (EditCutVideoActivity.this) {
            current += In_percentageTimeDuring;
        }
        Message msg2 = moveHandler.obtainMessage(MSG_UPDATE_PROGRESS);
        moveHandler.sendMessage(msg2);
    }

    /**
     * Deletes a segment, but only when there is more than one. Segments to its right shift left by
     * its blank width, and its entries in leftStartTime and managerVideoPhoto are removed after
     * snapshots are saved. Its cut mark is dropped, its thumbnails leave allImage, and a
     * "StretchLinearView" task holding the segment lets undo bring it back.
     */
    public void cloneAndCut(StretchLinearView stretchLinearView) {
        if(video_cut_parents.getChildCount() > 1) {
            int removePosition = 100000;
            int leftMarginSum = -1;
            for (int a = 0; a < video_cut_parents.getChildCount(); a++) {
                if (stretchLinearView == video_cut_parents.getChildAt(a)) {
                    RelativeLayout.LayoutParams blank = (RelativeLayout.LayoutParams)stretchLinearView.blank.getLayoutParams();
                    leftMarginSum = stretchLinearView.blank.getWidth();
                    removePosition = a;
                }
                if (a > removePosition) {
                    StretchLinearView childAt = (StretchLinearView) video_cut_parents.getChildAt(a);
                    RelativeLayout.LayoutParams childAtLayoutParams = (RelativeLayout.LayoutParams)childAt.getLayoutParams();
                    childAtLayoutParams.leftMargin = childAtLayoutParams.leftMargin-leftMarginSum;
                    childAt.setLayoutParams(childAtLayoutParams);
                }
            }
            // The leftStartTime snapshot and removal happen only when the segment was found in the
            // layout.
            if(removePosition != 100000 && removePosition < video_cut_parents.getChildCount()){
                if(leftStartTime != null && leftStartTime.size() > 0){
                    List<Integer> currentStartTimeListBackup = new ArrayList<>();
                    for(int j=0;j<leftStartTime.size();j++){
                        int currentStartTime = leftStartTime.get(j);
                        currentStartTimeListBackup.add(new Integer(currentStartTime));
                    }
                    if(currentStartTimeListBackup.size() > 0) {
                        leftStartTimeList.add(currentStartTimeListBackup);
                    }
                    leftStartTime.remove(removePosition);
                }
            }
            stretchLinearView.parent_index = removePosition;
            if(removePosition >= 0 && managerVideoPhoto.size() > 0){
                List<VideoPhoto> currentVideoPhotoBackup = new ArrayList<>();
                for(int j=0;j<managerVideoPhoto.size();j++){
                    currentVideoPhotoBackup.add(managerVideoPhoto.get(j));
                }
                managerVideoPhotoBackup.add(currentVideoPhotoBackup);
                managerVideoPhoto.remove(removePosition);
            }
            if(stretchLinearView.parent_index == 100000){
                System.out.println("11111111111111111");
            }
            int allImage_index = -1;
            for(int j1 = 0;j1 < stretchLinearView.rootLin.getChildCount();j1++){
                ImageView imageView = (ImageView) stretchLinearView.rootLin.getChildAt(j1);
                if(j1 == 0 && allImage.contains(imageView)){
                    allImage_index = allImage.indexOf(imageView);
                }
            }
            if(allImage_index != -1) {
                stretchLinearView.allImage_index = allImage_index;
            }
            View lastChild = stretchLinearView.rootLin.getChildAt(stretchLinearView.rootLin.getChildCount()-1);
            // If the segment ended at a user cut, that cut is removed. If it was the last segment,
            // the cut that ended the previous segment is removed instead, so the new last segment
            // has no boundary after it.
            if(forWardindexCut.contains(lastChild)){
                forWardindexCut.remove(lastChild);
            }else if(removePosition == video_cut_parents.getChildCount() - 1){
                int previousIndex = allImage_index - 1;
                if(previousIndex >= 0){
                    ImageView previousImage = allImage.get(previousIndex);
                    if(forWardindexCut.contains(previousImage)){
                        forWardindexCut.remove(previousImage);
                    }
                }
            }
            for(int j1 = 0;j1 < stretchLinearView.rootLin.getChildCount();j1++){
                ImageView imageView = (ImageView) stretchLinearView.rootLin.getChildAt(j1);
                allImage.remove(imageView);
            }
            ImageView lastView = (ImageView) stretchLinearView.rootLin.getChildAt(stretchLinearView.rootLin.getChildCount()-1);
            if(initCutImageList.contains(lastView)){
                stretchLinearView.initCutImageList_index = initCutImageList.indexOf(lastView);
            }
            if(forWardindexCut.contains(lastView)){
                stretchLinearView.forWardindexCut_index = forWardindexCut.indexOf(lastView);
            }
            forbackTask.add(new OperTask("StretchLinearView",stretchLinearView));
            video_cut_parents.removeView(stretchLinearView);
            allLinearLayout.remove(stretchLinearView);
            changeDurring();
            if(forbackTask.size() > 0){
                last_event.setImageResource(R.mipmap.hubsan_501_video_cut_last_press);
            }else{
                last_event.setImageResource(R.mipmap.hubsan_501_video_cut_last);
            }
            if(forwardTask.size() > 0){
                next_event.setImageResource(R.mipmap.hubsan_501_video_cut_next_press);
            }else{
                next_event.setImageResource(R.mipmap.hubsan_501_video_cut_next);
            }
        }
    }

    int line_x = 0;

    /**
     * Creates totalthumbnailsCount black placeholders in video_cut_stretch_line and allImage and
     * returns them for the extraction thread to fill. It also sets the clip boundaries and gives
     * each item its own managerVideoPhoto entry with start 0 in leftStartTime. If there is more
     * than one clip, it rebuilds the segments.
     */
    private List<ImageView> initAllImageView(int totalthumbnailsCount) {
        List<ImageView> imageViews = new ArrayList<>();
        for (int i2 = 0; i2 < totalthumbnailsCount; ++i2) {
            ImageView imageView = new ImageView(getApplicationContext());
            imageView.setBackgroundColor(Color.parseColor("#000000"));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(IMAGEWIDTH,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setId(BASE_ID);
            BASE_ID++;
            imageView.setBackgroundColor(Color.parseColor("#000000"));
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            video_cut_stretch_line.addView(imageView);
            allImage.add(imageView);
            imageViews.add(imageView);
        }

        initCutIndex.clear();
        initCutImageList.clear();
        int start = 0;
        for(int i=0;i<thumbnailsCountList.size()-1;i++){
            // The boundary for clip i is its last thumbnail, so counts 3, 2 and 4 give 2 and 4.
            // The loop runs size - 1 times because the last clip has nothing after it.
            if((thumbnailsCountList.get(i)+start-1) < (allImage.size()-1)){
                initCutIndex.add(thumbnailsCountList.get(i)+start-1);
                if(!initCutImageList.contains(allImage.get(thumbnailsCountList.get(i)+start-1))) {
                    initCutImageList.add(allImage.get(thumbnailsCountList.get(i) + start - 1));
                }
                start += thumbnailsCountList.get(i);
            }
        }
        // Fresh lists with one entry per item, so they line up with the segments that cut(true) is
        // about to build.
        managerVideoPhoto = new ArrayList<>();
        for(int j=0;j<mVideoPathList.size();j++){
            managerVideoPhoto.add(mVideoPathList.get(j));
        }
        leftStartTime = new ArrayList<>();
        for(int j=0;j<mVideoPathList.size();j++){
            leftStartTime.add(0);
        }
        if(mVideoPathList.size() == 1){
            video_cut_stretch_line.currentVideoPhoto = mVideoPathList.get(0);
        }
        if(initCutIndex.size() > 0) {
            cut(true);
        }
        return imageViews;

    }

    /**
     * Rebuilds every segment from scratch. The allImage indices of the boundary thumbnails in
     * forWardindexCut and initCutImageList are merged and sorted, and one more segment is created
     * than there are boundaries. Thumbnails are dealt out in order so each segment ends at a
     * boundary, and the rest go to the last segment. Segment k takes its source and start from
     * managerVideoPhoto and leftStartTime at index k and a left margin equal to the widths before
     * it. With b true, mDuration is recomputed at the end.
     */
    public void resetView(boolean b) {
        try{
            List<Integer> tempCutIndex = new ArrayList<>();
            Object[] sord = null;
            if (b){
                if(forWardindexCut.size() > 0) {
                    List<Integer> tempCutIndex1 = new ArrayList<>();
                    List<Integer> tempCutIndex2 = new ArrayList<>();
                    for (int i = 0; i < forWardindexCut.size(); i++) {
                        // Thumbnails no longer in allImage, such as those of deleted segments, are
                        // skipped.
                        if(allImage.indexOf(forWardindexCut.get(i)) != -1) {
                            tempCutIndex1.add(allImage.indexOf(forWardindexCut.get(i)));
                        }
                    }
                    tempCutIndex2.addAll(tempCutIndex1);
                    initCutIndex.clear();
                    for (int i = 0; i < initCutImageList.size(); i++) {
                        if(allImage.indexOf(initCutImageList.get(i)) != -1) {
                            initCutIndex.add(allImage.indexOf(initCutImageList.get(i)));
                        }
                    }
                    tempCutIndex2.addAll(initCutIndex);
                    sord = tempCutIndex2.toArray();
                    Arrays.sort(sord);
                }else{
                    initCutIndex.clear();
                    for (int i = 0; i < initCutImageList.size(); i++) {
                        if(allImage.indexOf(initCutImageList.get(i)) != -1) {
                            initCutIndex.add(allImage.indexOf(initCutImageList.get(i)));
                        }
                    }
                    sord = initCutIndex.toArray();
                    Arrays.sort(sord);
                }
            }else{
                if(initCutImageList.size() > 0) {
                    List<Integer> tempCutIndex1 = new ArrayList<>();
                    List<Integer> tempCutIndex2 = new ArrayList<>();
                    for (int i = 0; i < forWardindexCut.size(); i++) {
                        if(allImage.indexOf(forWardindexCut.get(i)) != -1) {
                            tempCutIndex2.add(allImage.indexOf(forWardindexCut.get(i)));
                        }
                    }
                    tempCutIndex1.addAll(tempCutIndex2);
                    initCutIndex.clear();
                    for (int i = 0; i < initCutImageList.size(); i++) {
                        if(allImage.indexOf(initCutImageList.get(i)) != -1) {
                            initCutIndex.add(allImage.indexOf(initCutImageList.get(i)));
                        }
                    }
                    tempCutIndex1.addAll(initCutIndex);
                    sord = tempCutIndex1.toArray();
                    Arrays.sort(sord);
                }else{
                    List<Integer> tempCutIndex1 = new ArrayList<>();
                    for (int i = 0; i < forWardindexCut.size(); i++) {
                        if(allImage.indexOf(forWardindexCut.get(i)) != -1) {
                            tempCutIndex1.add(allImage.indexOf(forWardindexCut.get(i)));
                        }
                    }
                    sord = tempCutIndex1.toArray();
                    Arrays.sort(sord);
                }
            }
            for (Object element : sord) {
                tempCutIndex.add((Integer) element);
            }
            // Each old segment saves a snapshot of its thumbnails before they are detached, for
            // later isSameWidget checks.
            for (int i = 0;i<video_cut_parents.getChildCount();i++) {
                ((StretchLinearView) video_cut_parents.getChildAt(i)).backupImg();
            }
            for (int i =0;i<allLinearLayout.size();i++) {
                allLinearLayout.get(i).removeAllViews();
            }
            allLinearLayout.clear();
            // n boundaries give n + 1 segments. Tapping a segment toggles playback: pausing sets
            // scrub mode, and playing clears it.
            for (int i = 0; i < tempCutIndex.size() + 1; i++) {
                StretchLinearView stretchLinearView = new StretchLinearView(this);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                stretchLinearView.setLayoutParams(layoutParams);
                stretchLinearView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ijkPlayer.isPlaying()) {
                            isMoveStatus = true;
                            pauseVideo();
                        } else {
                            isMoveStatus = false;
                            startVideo();
                            v.setBackgroundColor(getResources().getColor(R.color.controller_bg_light));
                        }
                    }
                });
                allLinearLayout.add(stretchLinearView);
            }
            int start = 0;
            // Deals out the thumbnails. With boundaries [2, 4] and 9 thumbnails, segment 0 gets
            // 0–2 and segment 1 gets 3–4, and the loop after this gives 5–8 to the last segment.
            for(int i = 0;i < tempCutIndex.size();i++){
                int si = tempCutIndex.get(i);
                StretchLinearView currentStretchLinearLayout = allLinearLayout.get(i);
                for(int j=start;j<allImage.size();j++) {
                    if(j < si){
                        currentStretchLinearLayout.addView(allImage.get(j));
                    }else {
                        if (j != si) {
                            start = j;
                            break;
                        } else {
                            ImageView imageView = allImage.get(j);
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                            // The boundary thumbnail's width is set to IMAGEWIDTH before it is
                            // added.
                            params.width = IMAGEWIDTH;
                            imageView.setLayoutParams(params);
                            currentStretchLinearLayout.addView(imageView);
                        }
                    }
                }
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)currentStretchLinearLayout.getLayoutParams();
                // A segment's width is its thumbnail count × IMAGEWIDTH, for example 3 × 240 =
                // 720.
                layoutParams.width = currentStretchLinearLayout.rootLin.getChildCount()*IMAGEWIDTH;
                currentStretchLinearLayout.setLayoutParams(layoutParams);
            }
            for(int m=start;m<allImage.size();m++){
                StretchLinearView currentStretchLinearLayout = allLinearLayout.get(allLinearLayout.size()-1);
                // A thumbnail still attached to an old parent is detached first; removeAllViews
                // empties that whole old parent.
                if(allImage.get(m).getParent() != null) {
                    LinearLayout imageParents = (LinearLayout) allImage.get(m).getParent();
                    imageParents.removeAllViews();
                }
                currentStretchLinearLayout.addView(allImage.get(m));
            }
            video_cut_parents.removeAllViews();
            for (int k = 0; k < allLinearLayout.size(); k++) {
                StretchLinearView tempLinear = allLinearLayout.get(k);
                // Source and start offset are read by segment index, so both lists need at least
                // as many entries as there are segments.
                if(managerVideoPhoto != null){
                    tempLinear.currentVideoPhoto = managerVideoPhoto.get(k);
                }
                if(leftStartTime != null){
                    tempLinear.startTime = leftStartTime.get(k);
                    System.out.println(tempLinear.startTime);
                }
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)tempLinear.getLayoutParams();
                if(k == 0){
                    layoutParams.leftMargin = 0;
                    tempLinear.setLayoutParams(layoutParams);
                }else{
                    // Each segment's left margin is the total width of the segments before it.
                    // With 3 and 2 thumbnails before it, the third segment starts at 1200 px.
                    int sumWidths = 0;
                    for(int m=0;m<k;m++){
                        sumWidths += allLinearLayout.get(m).rootLin.getChildCount() * IMAGEWIDTH;
                    }
                    layoutParams.leftMargin = sumWidths;
                    tempLinear.rawLeftValue = sumWidths;
                    tempLinear.setLayoutParams(layoutParams);
                }
                video_cut_parents.addView(tempLinear);
            }
            for(int k = 0;k < allLinearLayout.size();k++){
            }
            if(b){
                changeDurring();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Tracks returned by CutUtils.getSourceMusicData.
     */
    List<SourceMusicBean> list ;
    /**
     * Builds the single-column music list on the first call; later calls call cancelAdapter on the
     * existing adapter instead.
     */
    private void initMusicView() {
        list = CutUtils.getSourceMusicData(getApplicationContext());
        if(musicAdapter == null) {
            music_recylerView.setLayoutManager(new GridLayoutManager(this, 1));
            music_recylerView.addItemDecoration(new GridSpacingItemDecoration(1, 1, true));

            musicAdapter = new GrideMusicAdapter(this,  list);
            music_recylerView.setAdapter(musicAdapter);
            musicAdapter.setOnItemClickListener(this);
        }else{
            musicAdapter.cancelAdapter();
        }
    }

    private void enableEventView() {

    }

    private void imageViewalignLine() {}


    /**
     * 滑动的最大宽度
     */
    private int mMaxWidth;
    private int mScaledTouchSlop;
    ProgressDialog dialog ;
    long totalVideoDurring = 0;
    /**
     * Timeline position in milliseconds. It is volatile because both the progress thread and the
     * UI change it, and increments are made under the instance lock.
     */
    private volatile long current;

    /**
     * The pause overlay appears only if something was actually playing.
     */
    public void pauseVideo() {
        if(ijkPlayer != null && ijkPlayer.isPlaying() ){
            ijkPlayer.pause();
            hubsanPreviewPauseImg.setVisibility(View.VISIBLE);
        }
    }

    public void startVideo(){
        if(ijkPlayer != null){
            ijkPlayer.start();
            hubsanPreviewPauseImg.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onInterstitialAdLoad() {

    }

    @Override
    protected void onRewardCancel() {

    }

    private long scrollcurrenttime = 0;
    private int updatePos = 0;

    /**
     * Also caches the application instance before the layout is inflated.
     */
    @Override
    protected int getLayoutID() {
        app = ApplicationEntrance.getInstance();
        return R.layout.hubsan_501_join_cut_video2;
    }

    /**
     * Binds the views, registers the layout's first segment, sets up the player and starts the
     * banner ad; data loading happens later, in initData.
     */
    @Override
    protected void initView() {
        setTitle("Editor");
        fullScreen(mActivity);
        setTextBlack(true);

        scale_big = findViewById(R.id.scale_big);
        scale_small = findViewById(R.id.scale_small);
        refreshLayout = findViewById(R.id.srl_refreshList);
        cut_music_view = findViewById(R.id.cut_music_view);
        music_recylerView = findViewById(R.id.music_recylerView);
        center_img = (ImageView) findViewById(R.id.center_img);
        dragTextView = findViewById(R.id.dragTextView);
        video_cut_stretch_line = findViewById(R.id.video_cut_stretch_line);
        video_cut_hor = findViewById(R.id.video_cut_hor);
        cut_line = findViewById(R.id.cut_line);
        hubsanPreviewPauseImg = (ImageView) findViewById(R.id.hubsanPreviewPauseImg);
        hubsanShearPlayTime = (TextView) findViewById(R.id.hubsanShearPlayTime);
        next_event = (ImageView) findViewById(R.id.next_event);
        last_event = (ImageView) findViewById(R.id.last_event);
        video_cut_parents = (RelativeLayout) findViewById(R.id.video_cut_parents);
        cut_video_root = (FrameLayout) findViewById(R.id.cut_video_root);
        video_cut_Real = (RelativeLayout) findViewById(R.id.video_cut_Real);
        build_video = (TextView) findViewById(R.id.tv_title_rightText);
        hubsanShearVideoViewLay = (RelativeLayout) findViewById(R.id.hubsanShearVideoViewLay);
        // This first segment from the layout is the one initAllImageView fills with thumbnails.
        allLinearLayout.add(video_cut_stretch_line);
        opera_guide = findViewById(R.id.opera_guide);
        print_change_color = findViewById(R.id.print_change_color);
        gudie_view = findViewById(R.id.gudie_view);
        videoSelectTime = (LinearLayout) findViewById(R.id.videoSelectTime);
        videoSelectTime_5s = (TextView) findViewById(R.id.videoSelectTime_5s);
        videoSelectTime_10s = (TextView) findViewById(R.id.videoSelectTime_10s);
        videoSelectTime_15s = (TextView) findViewById(R.id.videoSelectTime_15s);
        videoSelectTime_30s = (TextView) findViewById(R.id.videoSelectTime_30s);
        videoSelectTime_1m = (TextView) findViewById(R.id.videoSelectTime_1m);
        select_time_keep_left = (TextView) findViewById(R.id.select_time_keep_left);
        select_time_middle = (RelativeLayout) findViewById(R.id.select_time_middle);
        select_time_keep_right = (TextView) findViewById(R.id.select_time_keep_right);
        show_select_time_weiget = (RelativeLayout) findViewById(R.id.show_select_time_weiget);
        select_time_line = (View) findViewById(R.id.select_time_line);
        hubsanTextBtn = (ImageView) findViewById(R.id.hubsanTextBtn);
        hubsanCutBtn = (ImageView) findViewById(R.id.hubsanCutBtn);
        hubsanMusicBtn = (ImageView) findViewById(R.id.hubsanMusicBtn);
        select_cut_time_lin = findViewById(R.id.select_cut_time_lin);
        initIjk();

        isLoadBanner = true;
        baseLoadAd();

    }

    public void getConfigVideoInfo(){
    }

    /**
     * Resets static state left from an earlier run, empties the temp folders, reads the items from
     * the "list" extra and shows a spinner while checkListFile copies spaced paths on a background
     * thread. Back on the UI thread it sums the durations, starts the preview, builds the timeline
     * and adapter, adds margins around the strip and wires the listeners.
     */
    @Override
    protected void initData() {
        IMAGEWIDTH = 240;
        isjump = true;
        OutPutFileDirPath = Url.thumbn;
        editCutVideoActivity = this;
        imageTargetMap.clear();
        FileUtils.deleteAllInDir(Url.tempCacheDir);
        FileUtils.deleteAllInDir(Url.editvideo);
        mVideoPathList = (List<VideoPhoto>) getIntent().getSerializableExtra("list");
        refreshLayout.setEnabled(true);
        refreshLayout.setRefreshing(true);
        refreshLayout.setOnRefreshListener(() -> refreshLayout.setRefreshing(false));
        //加载动画颜色
        refreshLayout.setColorSchemeResources(R.color.color_main);
        new Thread(new Runnable() {
            @Override
            public void run() {
                checkListFile(mVideoPathList);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.setRefreshing(false);
                        refreshLayout.setEnabled(false);
                        // 视频时长
                        for (int i = 0; i < mVideoPathList.size(); i++) {
                            // Sum of the item lengths, for example 8000 and 14500 give 22500;
                            // initEditVideo then replaces it with the width-based total from
                            // changeDurring.
                            mDuration += mVideoPathList.get(i).durring;
                        }
                        palyVideoOrPic();
                        // 计算最大可滑动宽度
                        mMaxWidth = UIUtils.getScreenWidth() - MARGIN * 2;
                        mScaledTouchSlop = ViewConfiguration.get(
                                EditCutVideoActivity.this).getScaledTouchSlop();

                        initEditVideo();


                        mMaxWidth = UIUtils.getScreenWidth() - MARGIN * 2;
                        videoEditAdapter = new TrimVideoAdapter(
                                EditCutVideoActivity.this, mMaxWidth / MAX_COUNT_RANGE);
                        DisplayMetrics m = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(m);
                        int realHeight = m.widthPixels;
                        displayHeight = m.heightPixels;
                        displayWidth = m.widthPixels;
                        try {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) video_cut_parents.getLayoutParams();
                            // A margin of half the screen width on each side lets the strip's
                            // first and last thumbnails reach the middle of the screen.
                            layoutParams.leftMargin = realHeight / 2;
                            layoutParams.rightMargin = realHeight / 2;
                            // Saved so the keepOutMap views can be placed relative to the strip's
                            // starting margin.
                            defaultleftMargin = layoutParams.leftMargin;
                            video_cut_parents.setLayoutParams(layoutParams);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        widgetListener();

                        initMusicView();
                    }
                });
            }
        }).start();


    }

    /**
     * Shows or hides the text panel and overlay and always hides the music list. The cut-length
     * row is shown only when neither panel is visible.
     */
    public void showTextEdit(View v){
        if(show_select_time_weiget.getVisibility() == View.VISIBLE){
            return;
        }
        opera_guide.setVisibility(View.VISIBLE);
        if(select_cut_time_lin.getVisibility() == View.VISIBLE){
            select_cut_time_lin.setVisibility(View.GONE);
        }else{
            select_cut_time_lin.setVisibility(View.VISIBLE);
        }
        if(cut_music_view.getVisibility() == View.VISIBLE){
            cut_music_view.setVisibility(View.GONE);
            dragTextView.setVisibility(View.GONE);
        }else{
            cut_music_view.setVisibility(View.VISIBLE);
            dragTextView.setVisibility(View.VISIBLE);
        }
        music_recylerView.setVisibility(View.GONE);
        if(music_recylerView.getVisibility() == View.GONE && cut_music_view.getVisibility() == View.GONE){
            select_cut_time_lin.setVisibility(View.VISIBLE);
        }else{
            select_cut_time_lin.setVisibility(View.GONE);
        }
    }

    private int displayHeight;
    private int displayWidth;
    View selectTimeView;
    int defaultleftMargin;

    private ExtractVideoInfoUtil mExtractVideoInfoUtil;

    /**
     * Shuts down in an order that lets background work end. Extraction threads get isThreadFinish,
     * bitmaps are recycled, and updateFlag is cleared with notifyAll so a paused progress loop
     * wakes and exits. The pool is shut down, both players are released and the temp folders are
     * deleted.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        editCutVideoActivity = null;
        EventBus.getDefault().unregister(this);
        if (null != ijkPlayer){
            ijkPlayer.stop();
            ijkPlayer.release();
        }
        lastCutRecored.clear();
        cutImageViews.clear();
        allImage.clear();
        allLinearLayout.clear();
        nextCutImageViews.clear();
        imageTargetMap.clear();
        backUpIndexImage.clear();
        initCutImageList.clear();
        forWardindexCut.clear();
        forbackTask.clear();
        forwardTask.clear();
        for(ExtractFrameWorkThread t : managerThread){
            t.isThreadFinish = true;
        }
        managerThread.clear();
        for(Bitmap b : thumBitmapManager){
            if(b != null && !b.isRecycled()){
                b.recycle();
            }
        }
        thumBitmapManager.clear();
        imageTargetMap.clear();
        synchronized (EditCutVideoActivity.class){
            updateFlag = false;
            EditCutVideoActivity.class.notifyAll();
        }
        if(service != null) {
            service.shutdown();
            service = null;
        }
        if(player != null ) {
            if(player.isPlaying()){
                player.stop();
            }
            player.release();
        }
        FileUtils.deleteAllInDir(Url.tempCacheDir);
        FileUtils.deleteAllInDir(Url.editvideo);
    }

    /**
     * Opens the item picker with type 11 after pausing any music; it does nothing in select-time
     * mode. The add button sets insertLocation before calling it.
     */
    public void startActivity2Synthetic(){
        if(show_select_time_weiget.getVisibility() == View.VISIBLE){
            return;
        }
        if(player != null){
            if (player.isPlaying()) {
                player.pause();
            }
        }
        Intent intent2 =  new Intent(this, VideoListActivity.class);
        intent2.putExtra("type",11);
        startActivity(intent2);
    }

    /**
     * The player is started as soon as it reports prepared, and completion is passed to the view's
     * over().
     */
    private void initIjk(){
        ijkPlayer = findViewById(R.id.ijk_player);
        ijkPlayer.isedit = true;
        ijkPlayer.setListener(new VideoPlayerListener() {
            @Override
            public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {

            }

            @Override
            public void onPrepared(IMediaPlayer mp) {
                mp.start();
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
            public void onCompletion(IMediaPlayer mp) {
                ijkPlayer.over();
            }

            @Override
            public void onSeekComplete(IMediaPlayer mp) {

            }

            @Override
            public void onTimedText(IMediaPlayer mp, IjkTimedText text) {

            }
        });
    }

    /**
     * Swaps two segments in video_cut_parents, but only when viewDesc comes before viewSrc: with
     * src at 3 and desc at 1, src ends at 1 and desc at 3. Both are removed before either is
     * added, so the insert positions refer to the shortened list. viewSrc is tagged "swed" in
     * either case.
     */
    public void swith2View(View viewSrc, View viewDesc) {
        int aIndex = video_cut_parents.indexOfChild(viewSrc);
        int bIndex = video_cut_parents.indexOfChild(viewDesc);
        if (bIndex < aIndex) {
            video_cut_parents.removeView(viewSrc);
            video_cut_parents.removeView(viewDesc);
            video_cut_parents.addView(viewSrc,bIndex);
            video_cut_parents.addView(viewDesc, aIndex);
        }
        viewSrc.setTag("swed");
    }
    /**
     * Shows FFmpeg progress from a log line. For a line containing "time=00:00:05.12 bitrate=",
     * the text after "time=" is cut at the next "=" and "bitrate" is removed, leaving "00:00:05.12
     * ". Any other line shows "Creating...".
     */
    private void resetUI(String str){
        if(str != null && str.contains("time=")) {
            String time = str.split("time=")[1].split("=")[0].replaceAll("bitrate","");
            if(mProgressDialog != null && mProgressDialog.isShowing()){
                mProgressDialog.setProgressText("Time: " +time);
            }
        }else{
            if(mProgressDialog != null && mProgressDialog.isShowing()){
                mProgressDialog.setProgressText("Creating...");
            }
        }
    }

    /**
     * Passed to the progress dialog and set to -1 once concatenation ends.
     */
    int executionId;
    myProgressDialog mProgressDialog;
    /**
     * Cuts one segment per call into m<index>.ts under Url.editvideo, copying streams without
     * re-encoding. The FFmpeg callback calls this method again for the next segment, and after the
     * last it passes the list to ts2mp4. The runs are strictly sequential because each one starts
     * only from the previous success callback.
     */
    private void trimVideo(){
        if (trimIndex == 0){
            allTrimVideo.clear();
        }
        ImageBindInfo videoPhoto = MobileCreateVideoActivity.temp.get(trimIndex);
        if (trimIndex >= MobileCreateVideoActivity.temp.size()){
            return;
        }
        String thisVideo = Url.editvideo + "m"+trimIndex+".ts";
        if(new File(thisVideo).exists()){
            new File(thisVideo).delete();
        }
        // Times are truncated to whole seconds: start 6500 ms and end 14900 ms give -ss 6 and -t
        // 14 - 6 = 8.
        int start = (int) (videoPhoto.startTime/1000);
        int during = (int) (videoPhoto.endTime/1000 - videoPhoto.startTime/1000);
        Object[] objects = {start,during,videoPhoto.videoPhot.photoVideoPath,thisVideo};
        // The log callback is cleared and replaced so this run's log lines reach resetUI on the UI
        // thread.
        Config.enableLogCallback(null);
        Config.enableLogCallback(new LogCallback() {
            @Override
            public void apply(LogMessage message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String log = message.getText();
                        resetUI(log);
                    }
                });

            }
        });
        // The path goes unquoted into a space-separated command, which is why checkListFile copies
        // files whose paths contain spaces.
        FFmpeg.executeAsync(String.format("-ss %d -t %d -i %s  -c copy %s",objects), new ExecuteCallback() {
            @Override
            public void apply(final long executionId, final int returnCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any result other than success stops the chain; only a failure that is
                        // not a cancel shows a toast.
                        if (returnCode == Config.RETURN_CODE_SUCCESS) {
                            allTrimVideo.add(thisVideo);
                            videoPhoto.trimFilePath = thisVideo;
                            trimIndex++;
                            if (trimIndex < MobileCreateVideoActivity.temp.size()){
                                trimVideo();
                            }else{
                                ts2mp4(allTrimVideo);
                            }
                        } else if (returnCode == Config.RETURN_CODE_CANCEL) {
                            String lastCommandOutput = Config.getLastCommandOutput();
                            System.out.println(lastCommandOutput);
                            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                mProgressDialog.dismiss();
                            }
                        } else {
                            String lastCommandOutput = Config.getLastCommandOutput();
                            System.out.println(lastCommandOutput);
                            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                mProgressDialog.dismiss();
                            }
                            ApplicationEntrance.showLongToast("Video file format audio encoding is not the same, can not be connected, please use the same encoding video");
                        }
                    }
                });
            }

        });
    }

    /**
     * Joins the trimmed pieces with FFmpeg's concat demuxer. It writes a list file of "file
     * '<path>'" lines and copies the streams into an MP4 named from the current millis. On success
     * it moves the file to Url.videoTempDir, registers it with the media store and the works list,
     * and opens the success screen.
     */
    private void ts2mp4(List<String> allTrimVideo) {
        String name = System.currentTimeMillis() + ".mp4";
        String mp4File = AppInfoConfig.STORE_VIDEO + name;
        if(new File(mp4File).exists()){
            new File(mp4File).delete();
        }
        File f1 = new File(Url.editvideo+"t2mfileList.txt");
        if(f1.exists()){
            f1.delete();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(f1);
            // Entries are separated by newlines, and the last one has none after it.
            for(int i=0;i<allTrimVideo.size() - 1;i++){
                fos.write(("file '" + allTrimVideo.get(i) + "'").getBytes());
                fos.write("\n".getBytes());
            }
            fos.write(("file '" + allTrimVideo.get(allTrimVideo.size() - 1) + "'").getBytes());
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Config.enableLogCallback(null);
        Config.enableLogCallback(new LogCallback() {
            @Override
            public void apply(LogMessage message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String log = message.getText();
                        resetUI(log);
                    }
                });

            }
        });
        int currentVconnectPer = getFunPer();
        // -safe 0 lets the concat demuxer accept absolute paths in the list file.
        FFmpeg.executeAsync(String.format("-f concat -safe 0 -i %s -c copy  %s",Url.editvideo+"t2mfileList.txt",mp4File), new ExecuteCallback() {

            @Override
            public void apply(final long executionId, final int returnCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                        }
                        EditCutVideoActivity.this.executionId = -1;
                        ApplicationEntrance.MyCreationWorks.remove(mp4File);
                        // If the screen is already closing, a successful output is deleted instead
                        // of published.
                        if (isFinishing() && returnCode == Config.RETURN_CODE_SUCCESS) {
                            if(new File(mp4File).exists()){
                                new File(mp4File).delete();
                            }
                        } else {
                            if (returnCode == Config.RETURN_CODE_SUCCESS) {
                                // renameTo can fail when source and target are on different file
                                // systems, so FileUtils.moveFile serves as the fallback.
                                if (!new File(mp4File).renameTo(new File(Url.videoTempDir + name))) {
                                    FileUtils.moveFile(new File(mp4File), new File(Url.videoTempDir + name), (src, dest) -> true);
                                }
                                if(new File(mp4File).exists()){
                                    new File(mp4File).delete();
                                }
                                CompatibleUtils.updateMedia(ApplicationEntrance.getInstance(), Url.videoTempDir + name);
                                ApplicationEntrance.getInstance().addMyWorksVideo(Url.videoTempDir + name);
                                showSuccessDialog(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent intent = new Intent(EditCutVideoActivity.this, VideoSucceedActivity.class);
                                        intent.putExtra("path", Url.videoTempDir + name);
                                        intent.putExtra("FunPer", currentVconnectPer);
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                            } else if (returnCode == Config.RETURN_CODE_CANCEL) {
                                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                    mProgressDialog.dismiss();
                                }
                                File file = new File(mp4File);
                                if (file.exists()){
                                    file.delete();
                                }
                                ApplicationEntrance.showLongToast(getString(R.string.format_conver_failed));
                                Log.e("视频转码系列", "失败 returnCode == " + returnCode);
                                // A cancel also posts a String event on EventBus.
                                EventBus.getDefault().post("终止");
                            } else {
                                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                    mProgressDialog.dismiss();
                                }
                                String lastCommandOutput = Config.getLastCommandOutput();
                                File file = new File(mp4File);
                                if (file.exists()){
                                    file.delete();
                                }
                                ApplicationEntrance.showLongToast(getString(R.string.format_conver_failed));
                                Log.e("视频转码系列", "失败 returnCode == " + returnCode);
                            }
                        }
                    }
                });


            }

        });

    }

    private int getFunPer() {
        return ApplicationEntrance.APPINFO.vConnect;
    }

    /**
     * Entry point for export. The gate applies only when getUserPay() is 0 or less, editClickShow
     * is set, vConnect is not 1 or proShowAd is set, and Ad is false. Saved credits of at least
     * watchAdCount are spent first. Otherwise editClickAdType picks a pay dialog with a rewarded
     * video (2), a rewarded video while export starts anyway (1), or an interstitial (0). Passing
     * the gate calls create(true).
     */
    private void create(boolean Ad) {
        int type = getFunPer();
        if(GoogleBillHelper.getUserPay() <= 0 && (type != 1 || ApplicationEntrance.APPINFO.proShowAd) && ApplicationEntrance.APPINFO.editClickShow && !Ad){
            if(SPUtils.getCount() >= ApplicationEntrance.APPINFO.watchAdCount){
                SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                create(true);
            }else{
                if(ApplicationEntrance.APPINFO.editClickAdType == 2){
                    showPayDialog(3,new Runnable() {
                        @Override
                        public void run() {
                            manager2.showRewardedVideo(new onCustomEarned() {
                                @Override
                                public void onCustomEarnedReward() {
                                    SPUtils.setCount(SPUtils.getCount()-ApplicationEntrance.APPINFO.watchAdCount);
                                    create(true);
                                }
                            },EditCutVideoActivity.this);
                        }
                    },TranscodeActivity.edit_file);

                }else if(ApplicationEntrance.APPINFO.editClickAdType == 1){
                    ApplicationEntrance.showLongToast("File editing, please wait......");
                    manager.showRewardedVideo(new onCustomEarned() {
                        @Override
                        public void onCustomEarnedReward() {
                            SPUtils.setCount(SPUtils.getCount()-ApplicationEntrance.APPINFO.watchAdCount);
                        }
                    },EditCutVideoActivity.this);
                    create(true);
                }else if(ApplicationEntrance.APPINFO.editClickAdType == 0){
                    ApplicationEntrance.showLongToast("File editing, please wait......");
                    manager2.showInterstitial(EditCutVideoActivity.this);
                    create(true);
                }
            }

        }else{
            // Builds the export plan: one ImageBindInfo per segment in order, with the total
            // duration as the sum of end minus start. MobileCreateVideoActivity.temp carries the
            // plan to trimVideo.
            MobileCreateVideoActivity.totalVideoDurring = 0;
            List<ImageBindInfo> list = new ArrayList<ImageBindInfo>();
            for (int i = 0; i < allLinearLayout.size(); i++) {
                StretchLinearView adapter = allLinearLayout.get(i);
                ImageBindInfo tempBindInfo = adapter.getcurrentVideoPhotoDurring();
                list.add(tempBindInfo);
                MobileCreateVideoActivity.totalVideoDurring += (tempBindInfo.endTime - tempBindInfo.startTime);
            }
            MobileCreateVideoActivity.temp = list;
            TempFileUtils.deleteAllTempFile(Url.editvideo);
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            mProgressDialog = new myProgressDialog(EditCutVideoActivity.this,"VideoConnect",executionId,true,null);
            mProgressDialog.show();
            trimIndex = 0;
            trimVideo();
        }

    }

    ImageView leftAddVideoButton,rightAddVideoButton;


    /**
     * Shows the intro video ad when the config flag editResumeShow is set; both callbacks do
     * nothing.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if(ApplicationEntrance.APPINFO.editResumeShow) {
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

    /**
     * Sets up the strip's scroll and touch handling, the playback and pause controls, the
     * select-time length buttons and the export button.
     */
    protected void widgetListener() {
        video_cut_hor.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int top2[] = new int[2];
                // In select-time mode the strip cannot scroll so far that its right end, less
                // offleft / 2, passes the window's right edge; it is pulled back to that limit and
                // movetemp restarts.
                if(show_select_time_weiget.getVisibility() == View.VISIBLE){
                    video_cut_parents.getLocationInWindow(top2);
                    int checkRight = top2[0]+video_cut_parents.getWidth() - offleft/2;
                    if(checkRight < (select_time_middle.getRight())){
                        int ml = ((RelativeLayout.LayoutParams) video_cut_parents.getLayoutParams()).leftMargin;
                        int pos = video_cut_parents.getWidth() - offleft - select_time_middle.getWidth();
                        video_cut_hor.scrollTo(pos, 0);
                        System.out.println(pos);
                    }
                    movetemp = 0;
                }

                // line_x is read on the first scroll, after layout has placed cut_line.
                if(line_x == 0){
                    int top[] = new int[2];
                    cut_line.getLocationInWindow(top);
                    line_x = top[0];
                }
                RelativeLayout.LayoutParams selectLineParams = (RelativeLayout.LayoutParams) select_time_line.getLayoutParams();
                selectLineParams.leftMargin = line_x + offleft / 2;
                select_time_line.setLayoutParams(selectLineParams);
                // While scrubbing, position is turned into time: the line's distance from the
                // strip's left edge, divided by alltotalWidth, times mDuration. A strip at x -300
                // and a line at 540 give 840 px; with alltotalWidth 1680 and mDuration 42000 that
                // is 21000 ms.
                if(isMoveStatus) {
                    isPause = true;
                    int top[] = new int[2];
                    video_cut_parents.getLocationInWindow(top);
                    int first_x = top[0];
                    int cha_x = Math.abs(line_x - first_x);
                    System.out.println();
                    double pritage = (cha_x + 0.0) / alltotalWidth;
                    long pTime = (long) (pritage * mDuration);
                    synchronized (EditCutVideoActivity.this) {
                        current = pTime;
                        scrollcurrenttime = pTime;
                    }
                    if(isMoveStatus && show_select_time_weiget.getVisibility() == View.VISIBLE){
                        selectTimeStartTime = current;
                    }
                    getTimeText(current,mDuration,false);
                }
                for(View view:keepOutMap.keySet()){
                    try {
                        FrameLayout.LayoutParams video_cut_Reall = (FrameLayout.LayoutParams) video_cut_Real.getLayoutParams();
                        int abs_x = video_cut_Reall.leftMargin;
                        StretchLinearView lineay = keepOutMap.get(view);
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) lineay.getLayoutParams();
                        // Each keepOutMap entry keeps a fixed offset from the strip: the default
                        // margin, minus the scroll, plus the segment's own drag offset.
                        layoutParams.leftMargin = defaultleftMargin-scrollX+(lineay.lastX-lineay.oriLeft);
                        lineay.setLayoutParams(layoutParams);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                try {
                    StretchLinearView linearView = (StretchLinearView) video_cut_parents.getChildAt(0);

                    // Finds the segment under the line; the add buttons are placed at its left and
                    // right edges.
                    for (int i = 0; i < video_cut_parents.getChildCount(); i++) {
                        int[] blankLocation = new int[2];
                        StretchLinearView childView = (StretchLinearView) video_cut_parents.getChildAt(i);
                        childView.blank.getLocationInWindow(blankLocation);
                        int x_point = blankLocation[0];
                        if (x_point < line_x && x_point + childView.blank.getWidth() > line_x) {
                            linearView = (StretchLinearView) video_cut_parents.getChildAt(i);
                            courserView = linearView;
                            location = i;
                            break;
                        }
                    }
                    // The add buttons are created on the first scroll. The left one inserts before
                    // the segment under the line, and the right one inserts after it.
                    if(leftlinearLayout == null){
                        int left_x = (linearView.getLeft()-20)+line_x;
                        leftlinearLayout = new LinearLayout(getApplicationContext());
                        leftlinearLayout.setGravity(Gravity.CENTER);
                        leftlinearLayout.setOrientation(LinearLayout.VERTICAL);
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.leftMargin = left_x;
                        layoutParams.topMargin = 10;

                        leftlinearLayout.setLayoutParams(layoutParams);
                        leftAddVideoButton = new ImageView(getApplicationContext());
                        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(40, 40);
                        leftAddVideoButton.setImageResource(R.mipmap.hubsan_cut_add);
                        leftAddVideoButton.setLayoutParams(layoutParams2);

                        leftAddVideoButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                insertLocation = location;
                                startActivity2Synthetic();
                            }
                        });
                        leftlinearLayout.addView(leftAddVideoButton);
                        video_cut_Real.addView(leftlinearLayout);
                        leftlinearLayout.setVisibility(View.VISIBLE);
                    }else{
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) leftlinearLayout.getLayoutParams();
                        int left_x = (linearView.getLeft()-20)+line_x + linearView.blank.getLeft() ;
                        layoutParams.leftMargin = left_x;
                        leftlinearLayout.setLayoutParams(layoutParams);
                        leftlinearLayout.setVisibility(View.VISIBLE);
                        if(show_select_time_weiget.getVisibility() == View.VISIBLE){
                            leftlinearLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    if(rightlinearLayout == null && show_select_time_weiget.getVisibility() == View.GONE){
                        int right_x = (linearView.getRight()-20)+line_x;
                        rightlinearLayout = new LinearLayout(getApplicationContext());
                        rightlinearLayout.setGravity(Gravity.CENTER);
                        rightlinearLayout.setOrientation(LinearLayout.VERTICAL);
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.leftMargin = right_x;
                        layoutParams.topMargin = 10;
                        rightlinearLayout.setLayoutParams(layoutParams);
                        rightAddVideoButton = new ImageView(getApplicationContext());
                        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(40, 40);
                        rightAddVideoButton.setImageResource(R.mipmap.hubsan_cut_add);
                        rightAddVideoButton.setLayoutParams(layoutParams2);

                        rightAddVideoButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                insertLocation = location+1;
                                startActivity2Synthetic();
                            }
                        });
                        rightlinearLayout.addView(rightAddVideoButton);
                        video_cut_Real.addView(rightlinearLayout);
                        rightlinearLayout.setVisibility(View.VISIBLE);
                    }else{
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rightlinearLayout.getLayoutParams();
                        // The right button is moved left by the segment's finalRightValue, except
                        // for the last segment.
                        if (allLinearLayout.indexOf(linearView) == (allLinearLayout.size() - 1)) {
                            layoutParams.leftMargin = (linearView.getRight() - 20) + line_x;
                        } else {
                            layoutParams.leftMargin = (linearView.getRight() - 20) + line_x - linearView.finalRightValue;
                        }
                        rightlinearLayout.setLayoutParams(layoutParams);
                        rightlinearLayout.setVisibility(View.VISIBLE);
                        if(show_select_time_weiget.getVisibility() == View.VISIBLE){
                            rightlinearLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        video_cut_stretch_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ijkPlayer.isPlaying()){
                    isMoveStatus = true;
                    pauseVideo();
                }else{
                    isMoveStatus = false;
                    startVideo();
                    v.setBackgroundColor(getResources().getColor(R.color.color_transparent));
                }
            }
        });
        video_cut_stretch_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ijkPlayer.isPlaying()){
                    isMoveStatus = true;
                    pauseVideo();
                }else{
                    isMoveStatus = false;
                    startVideo();
                    v.setBackgroundColor(getResources().getColor(R.color.color_transparent));
                }
            }
        });

        // Any move pauses playback and enters scrub mode, so the scroll listener drives the clock.
        // Returning false leaves the scroll gesture to the scroll view.
        video_cut_hor.setOnTouchListener(new View.OnTouchListener()
        {

            @Override
            public boolean onTouch(View view, MotionEvent event)
            {

                int action = event.getAction();
                if(action== MotionEvent.ACTION_MOVE){
                    float top = video_cut_stretch_line.getX();
                    System.out.println(top);
                    isMoveStatus = true;
                    pauseVideo();
                }
                if(action== MotionEvent.ACTION_UP) {
                    xIs15px = false;
                }
                if(xIs15px) {
                    return true;
                }else {
                    return false;
                }

            }
        });

        hubsanPreviewPauseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On resume, if the select line sits at its start, the player's position, path and
                // index are saved for the wrap in moveHandler. The waiting progress thread is then
                // woken under the class monitor.
                if(isPause){
                    int currentLocationXValue = ((RelativeLayout.LayoutParams)select_time_line.getLayoutParams()).leftMargin;
                    if(currentLocationXValue == line_x+offleft/2){
                        playcurrentLocation = (int) ijkPlayer.getCurrentPosition();
                        currentPlayVideoPath = ((String) ijkPlayer.getTag()).split("____")[0];
                        currentVideoIndex =  ((String) ijkPlayer.getTag()).split("____")[1];
                        for(int i=0;i<mAllVideo.size();i++){
                            if(mAllVideo.get(i).photoVideoPath.equals(currentPlayVideoPath)){
                                currentVideoPhoto = mAllVideo.get(i);
                                break;
                            }
                        }
                    }
                    System.out.println(playcurrentLocation);
                    synchronized (EditCutVideoActivity.class){
                        isMoveStatus = false;
                        EditCutVideoActivity.class.notifyAll();
                        isPause = false;
                    }
                    hubsanPreviewPauseImg.setVisibility(View.GONE);
                }else{
                    isPause = true;
                }

            }
        });
        hubsanShearVideoViewLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isPause){
                    isPause = true;
                    hubsanPreviewPauseImg.setVisibility(View.VISIBLE);
                }
            }
        });

        videoSelectTime_5s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A length button works only when the timeline is longer than that length.
                if(mDuration > 5*1000){
                    createSelectTimeWidget(5,videoSelectTime_5s);
                }
            }
        });
        videoSelectTime_10s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mDuration > 10*1000){
                    createSelectTimeWidget(10,videoSelectTime_10s);
                }
            }
        });
        videoSelectTime_15s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mDuration > 15*1000){
                    createSelectTimeWidget(15,videoSelectTime_15s);
                }
            }
        });
        videoSelectTime_30s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mDuration > 30*1000){
                    createSelectTimeWidget(30,videoSelectTime_30s);
                }
            }
        });

        videoSelectTime_1m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mDuration > 60*1000){
                    createSelectTimeWidget(60,videoSelectTime_1m);
                }
            }
        });

        build_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Export always starts at the ad gate.
                create(false);
            }
        });
    }

    /**
     * Opens or closes the select-time window for a fixed length in seconds. Pressing a different
     * button shrinks the thumbnails so the window fits, shows a highlighted window after the line
     * and shades the areas on either side. Pressing the same button again restores the normal
     * width and controls.
     */
    private void createSelectTimeWidget(int seconds, View v) {
        // Width of the first segment beyond its thumbnails; it replaces offleft only when it is
        // not zero.
        int i = video_cut_parents.getChildAt(0).getWidth() - IMAGEWIDTH*((StretchLinearView)video_cut_parents.getChildAt(0)).rootLin.getChildCount();
        if(i != 0) {
            offleft = i;
        }
        int width = ORGINIMAGEWIDTH;
        if(selectTimeView != v){
            // Thumbnail width for each length: 5 s and 10 s keep 240, 15 s uses 160, 30 s uses 80
            // and 60 s uses 40.
            if(seconds == 5 || seconds == 10){
                width = 240;
            }else if(seconds == 15){
                width = 160;
            }else if(seconds == 30){
                width = 80;
            }else if(seconds == 60){
                width = 40;
            }
            // One thumbnail covers 6 seconds
            int myWidth = width;
            // The window width is width / 6 per second, times the number of seconds. 5 s gives 200
            // px, and 10, 15, 30 and 60 s each come to about 400 px.
            if(seconds == 5) {
                double widthPerSecond = (width+0.0)/6;
                myWidth = (int)(widthPerSecond*seconds);
            }else if(seconds == 10){
                double widthPerSecond = (width+0.0)/6;
                myWidth = (int)(widthPerSecond*seconds);
            }else if(seconds == 15){
                double widthPerSecond = (width+0.0)/6;
                myWidth = (int)(widthPerSecond*seconds);
            }else if(seconds == 30){
                double widthPerSecond = (width+0.0)/6;
                myWidth = (int)(widthPerSecond*seconds);
            }else if(seconds == 60){
                double widthPerSecond = (width+0.0)/6;
                myWidth = (int)(widthPerSecond*seconds);
            }
            try {
                show_select_time_weiget.setVisibility(View.VISIBLE);
                leftAddVideoButton.setVisibility(View.GONE);
                rightAddVideoButton.setVisibility(View.GONE);
                rightlinearLayout.setVisibility(View.VISIBLE);
                leftlinearLayout.setVisibility(View.VISIBLE);
                hubsanTextBtn.setVisibility(View.GONE);
                hubsanCutBtn.setVisibility(View.GONE);
                hubsanMusicBtn.setVisibility(View.GONE);
                last_event.setVisibility(View.GONE);
                opera_guide.setVisibility(View.GONE);
                videoSelectTime_5s.setBackgroundResource(R.drawable.select_cut_time_button_default_bg);
                videoSelectTime_10s.setBackgroundResource(R.drawable.select_cut_time_button_default_bg);
                videoSelectTime_15s.setBackgroundResource(R.drawable.select_cut_time_button_default_bg);
                videoSelectTime_30s.setBackgroundResource(R.drawable.select_cut_time_button_default_bg);
                videoSelectTime_1m.setBackgroundResource(R.drawable.select_cut_time_button_default_bg);
                v.setBackgroundResource(R.drawable.select_cut_time_button_press_bg);
                RelativeLayout.LayoutParams left_keep_params = (RelativeLayout.LayoutParams) select_time_keep_left.getLayoutParams();
                // The left shade reaches the line; the right shade starts after the window and is
                // 20000 px wide so it extends past the end of the strip.
                left_keep_params.width = line_x + offleft/2;
                select_time_keep_left.setLayoutParams(left_keep_params);
                RelativeLayout.LayoutParams select_wierget_params = (RelativeLayout.LayoutParams) select_time_middle.getLayoutParams();
                select_wierget_params.leftMargin = line_x + offleft/2;
                select_wierget_params.width =  myWidth;
                select_time_middle.setLayoutParams(select_wierget_params);
                RelativeLayout.LayoutParams select_time_line_params = (RelativeLayout.LayoutParams) select_time_line.getLayoutParams();
                select_time_line_params.leftMargin = line_x + offleft/2;
                select_time_line.setLayoutParams(select_time_line_params);
                RelativeLayout.LayoutParams select_right_params = (RelativeLayout.LayoutParams) select_time_keep_right.getLayoutParams();
                select_right_params.leftMargin =  line_x + offleft/2 + myWidth;
                select_right_params.width = 20000;
                select_time_keep_right.setLayoutParams(select_right_params);
            }catch (Exception e){
                e.printStackTrace();
            }


            // Every thumbnail takes the new width, and its parent switches to WRAP_CONTENT so it
            // resizes with it.
            for(int i2=0;i2<allImage.size();i2++){
                ViewGroup.LayoutParams imageviewParams = allImage.get(i2).getLayoutParams();
                imageviewParams.width = width;
                allImage.get(i2).setLayoutParams(imageviewParams);
                LinearLayout parent = (LinearLayout) allImage.get(i2).getParent();
                ViewGroup.LayoutParams parentLayoutParams = parent.getLayoutParams();
                parentLayoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                parent.setLayoutParams(parentLayoutParams);

            }
            for (int i2 = 0; i2 < allLinearLayout.size(); i2++) {
                StretchLinearView tempLinear = allLinearLayout.get(i2);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)tempLinear.getLayoutParams();
                layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                tempLinear.setLayoutParams(layoutParams);
            }
            // IMAGEWIDTH has to follow, because the time and layout calculations read it.
            IMAGEWIDTH = width;
            selectTimeView = v;
            // Waits 100 ms for the new widths to be laid out, then rebuilds each segment's left
            // margin from the measured width of the one before and recomputes the duration.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(100);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                for(int i3=0;i3<allLinearLayout.size();i3++) {
                                    if(i3 > 0) {
                                        StretchLinearView updateLin = allLinearLayout.get(i3);
                                        int proIndex = i3 - 1;
                                        RelativeLayout.LayoutParams updateLinParams = (RelativeLayout.LayoutParams)updateLin.getLayoutParams();
                                        StretchLinearView linear = allLinearLayout.get(proIndex);
                                        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams)linear.getLayoutParams();
                                        int updateMargin = linearParams.leftMargin + allLinearLayout.get(proIndex).getWidth();
                                        updateLinParams.leftMargin = updateMargin;
                                        updateLin.setLayoutParams(updateLinParams);
                                    }
                                }
                                changeDurring();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();

        }else{
            show_select_time_weiget.setVisibility(View.GONE);
            leftAddVideoButton.setVisibility(View.VISIBLE);
            rightAddVideoButton.setVisibility(View.VISIBLE);
            rightlinearLayout.setVisibility(View.VISIBLE);
            leftlinearLayout.setVisibility(View.VISIBLE);
            last_event.setVisibility(View.VISIBLE);
            videoSelectTime_5s.setBackgroundResource(R.drawable.select_cut_time_button_default_bg);
            videoSelectTime_10s.setBackgroundResource(R.drawable.select_cut_time_button_default_bg);
            videoSelectTime_15s.setBackgroundResource(R.drawable.select_cut_time_button_default_bg);
            videoSelectTime_30s.setBackgroundResource(R.drawable.select_cut_time_button_default_bg);
            videoSelectTime_1m.setBackgroundResource(R.drawable.select_cut_time_button_default_bg);
            v.setBackgroundResource(R.drawable.select_cut_time_button_default_bg);
            hubsanTextBtn.setVisibility(View.VISIBLE);
            hubsanCutBtn.setVisibility(View.VISIBLE);
            hubsanMusicBtn.setVisibility(View.VISIBLE);
            opera_guide.setVisibility(View.VISIBLE);
            // 5 s and 10 s did not change the width, so only the selection is cleared.
            if(seconds == 5 ||  seconds == 10) {
                selectTimeView = null;
                return;
            }
            for(int i2=0;i2<allImage.size();i2++){
                LinearLayout.LayoutParams imageviewParams = (LinearLayout.LayoutParams)allImage.get(i2).getLayoutParams();
                imageviewParams.width = ORGINIMAGEWIDTH;
                allImage.get(i2).setLayoutParams(imageviewParams);
                LinearLayout parent = (LinearLayout) allImage.get(i2).getParent();
                RelativeLayout.LayoutParams parentLayoutParams = (RelativeLayout.LayoutParams ) parent.getLayoutParams();
                parentLayoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                parent.setLayoutParams(parentLayoutParams);
            }
            for (int i2 = 0; i2 < allLinearLayout.size(); i2++) {
                StretchLinearView tempLinear = allLinearLayout.get(i2);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)tempLinear.getLayoutParams();
                layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                tempLinear.setLayoutParams(layoutParams);
            }
            IMAGEWIDTH = ORGINIMAGEWIDTH;
            selectTimeView = null;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(100);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                for(int i3=0;i3<allLinearLayout.size();i3++) {
                                    if(i3 > 0) {
                                        StretchLinearView updateLin = allLinearLayout.get(i3);
                                        int proIndex = i3 - 1;
                                        RelativeLayout.LayoutParams updateLinParams = (RelativeLayout.LayoutParams)updateLin.getLayoutParams();
                                        StretchLinearView linear = allLinearLayout.get(proIndex);
                                        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams)linear.getLayoutParams();
                                        int updateMargin = linearParams.leftMargin + allLinearLayout.get(proIndex).getWidth();
                                        updateLinParams.leftMargin = updateMargin;
                                        updateLin.setLayoutParams(updateLinParams);
                                    }
                                }
                                changeDurring();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }

    }
}
