/*
 * Lists the videos in the AppInfoConfig.STORE_VIDEO folder as a two-column grid and gives each
 * item a menu to delete, open, show the path of, rename, share or export the file. loadVideoList
 * scans the folder and sorts the entries with trueTimeOrder(). It then hands the new list to
 * mUiHandler, which copies it into mVideoList, pushes it to WorkAdapter and switches between the
 * grid and the empty view. EventBus string events rebuild the list, TranscodeTask events turn a
 * row's name into a progress label, and TreeMap events show or hide adView. Share and export first
 * check the purchase state, APPINFO flags and a stored ad-watch count; export copies the file into
 * a public folder on a worker thread.
 */
package com.ralrera.gsgc.ui.fragment;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.gtdev5.geetolsdk.mylibrary.widget.OnDialogClickListener;
import com.ralrera.gsgc.adapter.WorkAdapter;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.base.BaseActivity;
import com.ralrera.gsgc.base.BaseLazyFragment;
import com.ralrera.gsgc.bean.TranscodeTask;
import com.ralrera.gsgc.billingclient.GoogleBillHelper;
import com.ralrera.gsgc.billingclient.GoogleBillingManager;
import com.ralrera.gsgc.constant.AppInfoConfig;
import com.ralrera.gsgc.dialog.CenterDialog;
import com.ralrera.gsgc.interfaces.OnEditDialogClickListener;
import com.ralrera.gsgc.ui.activity.PlayVideoActivity;
import com.ralrera.gsgc.ui.onCustomEarned;
import com.ralrera.gsgc.utils.CommonUtils;
import com.ralrera.gsgc.utils.DataReportUtils;
import com.ralrera.gsgc.utils.FileUtil;
import com.ralrera.gsgc.utils.FileUtils;
import com.ralrera.gsgc.utils.SPUtils;
import com.ralrera.gsgc.videoeditor.entity.Video;
import com.ralrera.gsgc.videoeditor.util.SpacingDecoration;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * 视频列表界面
 */
public class VideoListFragment extends BaseLazyFragment {

    @BindView(R.id.rv_video)
    RecyclerView mRecyclerView;
    /**
     * Shown in place of the grid whenever the rebuilt list is empty; the two views are always
     * toggled together in handleMessage.
     */
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private WorkAdapter mVideoAdapter;
    String TAG="视频列表分页";
    private BaseActivity mActivity;
    /**
     * Rows backing the adapter. The rebuild runnable, the main-mode event handlers and the dialog
     * callbacks all read or change this list, and rows are addressed both by index and by object
     * identity.
     */
    private List<Video> mVideoList = new ArrayList<>();
    /**
     * Bound to the main looper, so message 11 is handled on the UI thread. The rebuild posts a
     * runnable that refills mVideoList and only then sends 11, so the adapter always receives the
     * finished list.
     */
    private Handler mUiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            //获取视频列表成功
            if (msg.what == 11) {
                Log.e(TAG, "handleMessage: ================");
                mVideoAdapter.replaceData(mVideoList);
                // An empty folder, or one whose files all fail the exists check, gives size 0: the
                // empty layout is shown and the grid is hidden.
                if(mVideoList.size()>0){
                    rlEmpty.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                }else {
                    rlEmpty.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * While this stays false, every onResume calls loadBanner.
     */
    boolean isLoadListBanner = false;

    @Override
    protected int getLayoutID() {
        return R.layout.content_videolist;
    }


    @Override
    public void onFirstUserVisible() {

    }

    @Override
    public void onFirstUserInvisible() {


    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.e("qqqqqqqqqqq","这个页面是VideoListFragment的onCreateView");
        // Assumes the host activity is a BaseActivity; any other host makes this cast throw
        // ClassCastException.
        mActivity = (BaseActivity) getActivity();

        // Starts loading a rewarded interstitial only when the shared manager holds no loaded
        // rewards, so returning to this screen does not queue extra loads. The completion runnable
        // does nothing.
        if(BaseActivity.manager2.rewards.size()==0){//直接加载广告
            BaseActivity.manager2.loadRewardedInterstitialAd(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        // Two columns with 10-unit spacing, the last argument passed as true to SpacingDecoration.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mRecyclerView.addItemDecoration(new SpacingDecoration(mActivity, 10, 10, true));
        mVideoAdapter = new WorkAdapter(mActivity, true);
        mVideoAdapter.setOnItemClickListener((position, video) -> {
            //合成中的文件。不能点击预览
            if(video.getVideoName().contains("...") && video.getVideoName().contains("%")){
                ApplicationEntrance.showLongToast(getString(R.string.format_file_now_gening));
                return;
            }

            Intent intent = new Intent(mActivity, PlayVideoActivity.class);
            intent.putExtra("path", video.getVideoPath());
            startActivity(intent);
        });

        // The position passed here is later used by the rename branch to address mVideoList
        // directly.
        mVideoAdapter.setOnItemMenuClickListener((position,video)->{
            ShowDelDialog(video,position);
        });

        //去除闪烁
        mRecyclerView.getItemAnimator().setAddDuration(0);
        // Transcode progress events call notifyItemChanged on every update, so all animation
        // durations are zeroed and change animations are turned off to stop rows from redrawing
        // visibly on each tick.
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        mRecyclerView.getItemAnimator().setMoveDuration(0);
        mRecyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        mRecyclerView.setAdapter(mVideoAdapter);

        //加载列表
        loadData();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Scans the folder off the main thread; loadVideoList then returns its result to the UI
        // thread through mUiHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadVideoList();
            }
        }).start();
    }

    /**
     * 加载视频列表
     */
    private void loadVideoList() {
        // Rebuilds run from the loader thread and from main-thread event handlers. This lock keeps
        // one fill-sort pass from interleaving with another.
        synchronized (Object.class) {

            //创建文件夹
            FileUtil.createFolder(AppInfoConfig.STORE_VIDEO);
            FileUtil.createFolder(AppInfoConfig.STORE_AUDIO);

            // A fresh list is built from the folder and swapped in on the UI thread, so a rebuild
            // always reflects the folder's current contents and never appends to stale rows.
            List<Video> list = new ArrayList<>();
            File filePath = new File(AppInfoConfig.STORE_VIDEO);
            // The listing order depends on the file system, which is why the list is sorted before
            // display.
            File[] files = filePath.listFiles(); // 读取文件夹下文件

            for (int i = 0; i < files.length; i++) {
                // Skips any entry that no longer exists by the time it is visited. Each surviving
                // path is turned into a Video by CommonUtils.getPlay, and no extension filter is
                // applied.
                if (files[i].exists()) {
                    Video play = CommonUtils.getPlay(files[i].getAbsolutePath());
                    list.add(play);
                }
            }
            //时间排序
            Collections.sort(list, trueTimeOrder());
            // mVideoList is only cleared and refilled inside this posted runnable. A reader on the
            // main thread therefore never sees a half-filled list.
            mUiHandler.post(new Runnable() {
                @Override
                public void run() {
                    mVideoList.clear();
                    mVideoList.addAll(list);
                    // Queued after this runnable, so handleMessage runs once the list has been
                    // replaced.
                    mUiHandler.sendEmptyMessage(11);
                }
            });

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void ShowDelDialog(Video video,int p){
        // Every id in the array is a clickable target of the menu dialog, and each one is handled
        // by a branch of the switch below.
        CenterDialog centerDialog=new CenterDialog(mActivity, R.layout.dialog_details_layout,new int[]{R.id.tv_rename,R.id.tv_open,R.id.tv_del,R.id.tv_share,R.id.tv_path,R.id.tv_save});
        centerDialog.setOnCenterClickListener((dlg, v) -> {
            switch (v.getId()){
                case R.id.tv_del:
                    // Deletes only after the user confirms in the activity's dialog. The file is
                    // removed from disk and from mVideoList, and then a refresh event is posted.
                    mActivity.ShowDelDialog(video.getVideoName(), getString(R.string.format_file_delete_tip), getString(R.string.format_confirm), new OnDialogClickListener() {
                        @Override
                        public void OnDialogOK() {
                            FileUtils.deleteFiles(video.getVideoPath());
                            mVideoList.remove(video);
                            // Posting "转换成功" reaches onStartMain(String), which runs on the main
                            // thread, so the list is rebuilt from the folder after the delete.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    EventBus.getDefault().post("转换成功");
                                }
                            }).start();
                        }
                        @Override
                        public void OnDialogExit() { }
                    });
                    centerDialog.dismiss();
                    break;
                case R.id.tv_open:
                    FileUtils.openFile(mActivity,video.getVideoPath());
                    centerDialog.dismiss();
                    break;
                case R.id.tv_path:
                    centerDialog.dismiss();
                    mActivity.ShowTipDialog1(getString(R.string.format_watch_file_path),video.getVideoPath(),getString(R.string.format_confirm),null);
                    break;
                case R.id.tv_rename:
                    mActivity.ShowEditialog(getString(R.string.format_change_filename),
                            CommonUtils.getFileName(video.getVideoName()),
                            CommonUtils.getFileType1(video.getVideoName()),
                            new OnEditDialogClickListener() {
                                @Override
                                public void OnDialogOK(String str) {
                                    // Keeps the old extension: the user edits only the base name,
                                    // and CommonUtils.getFileType1 supplies the suffix again. For
                                    // example, editing "clip" on "clip.mp4" to "trip" asks for
                                    // "trip.mp4". The returned path is then written back into the
                                    // row.
                                    String path = FileUtils.renameFile(video,str+"."+CommonUtils.getFileType1(video.getVideoName()));
                                    // Uses the position captured when the menu opened. If the list
                                    // was rebuilt in the meantime, this index may point at a
                                    // different row.
                                    mVideoList.get(p).setVideoPath(path);
                                    mVideoList.get(p).setVideoName(CommonUtils.getFilePath2Name(path));
                                    Log.e(TAG, "修改文件名===== " + path);
                                    mVideoAdapter.notifyItemChanged(p);
                                }
                                @Override
                                public void OnDialogExit() {
                                }
                            });
                    centerDialog.dismiss();
                    break;
                case R.id.tv_share:
                    //判断是否是内购 没有内购再判断开关
                    centerDialog.dismiss();
                    // A pay value of 0 means no purchase was made. Paying users share right away
                    // with no ads.
                    if(GoogleBillHelper.getUserPay()==0){
                        if(ApplicationEntrance.APPINFO.shareSaveShow){
                            // The stored count acts as credit. With watchAdCount 2 and a count of
                            // 3, the file is shared and the count drops to 1. With a count of 1,
                            // the ad prompt opens instead.
                            if(SPUtils.getCount()>=ApplicationEntrance.APPINFO.watchAdCount){
                                FileUtils.shareFile(mActivity,video.getVideoPath());
                                SPUtils.setCount(SPUtils.getCount()-ApplicationEntrance.APPINFO.watchAdCount);
                            }else {
                                // The prompt's runnable plays a rewarded video. Its reward
                                // callback charges watchAdCount and shares without checking the
                                // count a second time.
                                mActivity.showExportSharePayDialog(new Runnable() {
                                    @Override
                                    public void run() {
                                        BaseActivity.manager2.showRewardedVideo(new onCustomEarned() {
                                            @Override
                                            public void onCustomEarnedReward() {
                                                SPUtils.setCount(SPUtils.getCount()-ApplicationEntrance.APPINFO.watchAdCount);
                                                FileUtils.shareFile(mActivity,video.getVideoPath());
                                            }
                                        },mActivity);
                                    }
                                },AudioListFragment.WATCH_AD_HINT);
                            }
                        }else {
                            // When ad-gating is off, free users may still see an interstitial,
                            // depending on shareSaveInterShow, before the share goes ahead.
                            if(ApplicationEntrance.APPINFO.shareSaveInterShow){
                                BaseActivity.manager2.showInterstitial(mActivity);
                            }
                            FileUtils.shareFile(mActivity,video.getVideoPath());
                        }
                    }else {
                        FileUtils.shareFile(mActivity,video.getVideoPath());
                    }
                    break;
                case R.id.tv_save:
                    centerDialog.dismiss();
                    // Follows the same purchase, flag and count checks as the share branch, but
                    // calls exportVideo.
                    if(GoogleBillHelper.getUserPay()==0){
                        if(ApplicationEntrance.APPINFO.shareSaveShow){
                            if(SPUtils.getCount()>=ApplicationEntrance.APPINFO.watchAdCount){
                                exportVideo(video.getVideoPath());
                                SPUtils.setCount(SPUtils.getCount()-ApplicationEntrance.APPINFO.watchAdCount);
                            }else {
                                mActivity.showExportSharePayDialog(new Runnable() {
                                    @Override
                                    public void run() {
                                        BaseActivity.manager2.showRewardedVideo(new onCustomEarned() {
                                            @Override
                                            public void onCustomEarnedReward() {
                                                SPUtils.setCount(SPUtils.getCount()-ApplicationEntrance.APPINFO.watchAdCount);
                                                exportVideo(video.getVideoPath());
                                            }
                                        },mActivity);
                                    }
                                },AudioListFragment.WATCH_AD_HINT);
                            }
                        }else {
                            if(ApplicationEntrance.APPINFO.shareSaveInterShow){
                                BaseActivity.manager2.showInterstitial(mActivity);
                            }
                            exportVideo(video.getVideoPath());
                        }
                    }else {
                        exportVideo(video.getVideoPath());
                    }
                    break;
            }
        });

        centerDialog.show();
        centerDialog.setText(R.id.tv_name,video.getVideoName());
        // When menuDialogShow is set, an introductory video ad is requested each time the menu
        // opens.
        showRewardAd(ApplicationEntrance.APPINFO.menuDialogShow);
    }

    /**
     * Both callbacks given to introduceVideoAd are empty, so nothing on this screen depends on the
     * ad's outcome.
     */
    private void showRewardAd(boolean show){
        if(show){
            BaseActivity.manager2.introduceVideoAd(mActivity, new Runnable() {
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
     * Version of the share gate that shows a toast with the number of views still missing instead
     * of the pay dialog. With watchAdCount 3 and a count of 1, the toast fills "%s" with "2" and
     * starts showShareAd.
     */
    private void saveShare(Video video){

        if(ApplicationEntrance.APPINFO.shareSaveShow){//观看广告
            if(SPUtils.getCount()>=ApplicationEntrance.APPINFO.watchAdCount){
                FileUtils.shareFile(mActivity,video.getVideoPath());
                SPUtils.setCount(SPUtils.getCount()-ApplicationEntrance.APPINFO.watchAdCount);
            }else {
                ApplicationEntrance.showLongToast(String.format(watchhintshare,ApplicationEntrance.APPINFO.watchAdCount-SPUtils.getCount()+""));
                showShareAd(video);
            }
        }else {
            FileUtils.shareFile(mActivity,video.getVideoPath());
        }
    }
    /**
     * Export counterpart of saveShare, using watchhintexport and showExportAd.
     */
    private void saveExport(Video video){

        if(ApplicationEntrance.APPINFO.shareSaveShow){
            if(SPUtils.getCount()>=ApplicationEntrance.APPINFO.watchAdCount){
                exportVideo(video.getVideoPath());
                SPUtils.setCount(SPUtils.getCount()-ApplicationEntrance.APPINFO.watchAdCount);
            }else {
                ApplicationEntrance.showLongToast(String.format(watchhintexport,ApplicationEntrance.APPINFO.watchAdCount-SPUtils.getCount()+""));
                showExportAd(video);
            }
        }else {
            exportVideo(video.getVideoPath());
        }
    }

    /**
     * Format strings for saveShare and saveExport; %s receives watchAdCount minus the current
     * count.
     */
    public static String watchhintshare="You must watch the ad %s times in its entirety before share";
    public static String watchhintexport="You must watch the ad %s times in its entirety before export";

    /**
     * Each earned reward checks the count again. If it still falls short, another rewarded video
     * is shown, and this repeats until the count covers watchAdCount; then the file is shared and
     * the count is charged.
     */
    private void showShareAd(Video video){
        BaseActivity.manager2.showRewardedVideo(new onCustomEarned() {
            @Override
            public void onCustomEarnedReward() {
                if(SPUtils.getCount()>=ApplicationEntrance.APPINFO.watchAdCount){
                    FileUtils.shareFile(mActivity,video.getVideoPath());
                    SPUtils.setCount(SPUtils.getCount()-ApplicationEntrance.APPINFO.watchAdCount);
                }else {
                    showShareAd(video);
                }
            }
        },mActivity);
    }

    /**
     * Works like showShareAd but exports the file once the count reaches watchAdCount.
     */
    private void showExportAd(Video video){
        BaseActivity.manager2.showRewardedVideo(new onCustomEarned() {
            @Override
            public void onCustomEarnedReward() {
                if(SPUtils.getCount()>=ApplicationEntrance.APPINFO.watchAdCount){
                    exportVideo(video.getVideoPath());
                    SPUtils.setCount(SPUtils.getCount()-ApplicationEntrance.APPINFO.watchAdCount);
                }else {
                    showExportAd(video);
                }
            }
        },mActivity);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Reloads the rewarded interstitial when the fragment becomes visible again and the
        // manager has no loaded rewards, as onActivityCreated does.
        if(!hidden){
            if(BaseActivity.manager2.rewards.size()==0){//直接加载广告
                BaseActivity.manager2.loadRewardedInterstitialAd(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        }
    }


    /**
     * Copies the file on a new thread, then reports the result on the UI thread. "开始刷新" is posted
     * before the copy starts and "结束刷新" after it ends, whether or not the copy worked.
     */
    private void exportVideo(String path) {
        EventBus.getDefault().post("开始刷新");
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean copyResult = false;
                try {
                    // The extension check is case-insensitive. "a.GIF" goes to the public Pictures
                    // folder, while "a.mp4" goes to Movies. The file keeps its original name, so
                    // an existing file with that name is overwritten.
                    if(new File(path).getName().toLowerCase().endsWith("gif")){
                        copyResult = copyFile(new File(path), new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()+"/"+new File(path).getName()));
                    }else {
                        copyResult = copyFile(new File(path), new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getPath()+"/"+new File(path).getName()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                EventBus.getDefault().post("结束刷新");
                // copyResult stays false if copyFile throws, because the exception is caught
                // above. A false value selects the failure toast and report.
                final boolean copied = copyResult;
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // copied holds this export's own result from the worker thread, read
                        // here after the copy finished. Any exception leaves it false and shows
                        // the failure toast.
                        if (copied) {
                            DataReportUtils.getInstance().simpleReport("videoExport","video export success");
                            if(new File(path).getName().toLowerCase().endsWith("gif")){
                                // 通知其他视频app可以查找到该文件
                                MediaScannerConnection.scanFile(mActivity, new String[]{
                                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/" + new File(path).getName()
                                }, null, null);

                                ApplicationEntrance.showLongToast("The file has been exported to the system PICTURES folder");
                            }else {
                                // 通知其他视频app可以查找到该文件
                                MediaScannerConnection.scanFile(mActivity, new String[]{
                                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getPath() + "/" + new File(path).getName()
                                }, null, null);

                                ApplicationEntrance.showLongToast(mActivity.getString(R.string.format_file_import_movie));
                            }

                                //如果是内购用户不需要进行广告
                            if(ApplicationEntrance.APPINFO.exportShowPayDialog&&GoogleBillHelper.getUserPay()==0){//视频导出成功之后是否弹出内购弹窗
                                // Only free users see the pay dialog after a successful export,
                                // and only when exportShowPayDialog is on.
                                mActivity.showPayDialog(3,null,"");
                            }
                        } else {
                            ApplicationEntrance.showLongToast(mActivity.getString(R.string.format_file_import_failed));
                            DataReportUtils.getInstance().simpleReport("videoExportFail","video export failed");

                        }
                    }
                });
            }
        }).start();
    }


    /**
     * 复制文件
     *
     * @param source
     * @param target
     * @return 复制成功返回true
     * @throws IOException
     */
    public static boolean copyFile(File source, File target) throws IOException {

        // Copies in 1024-byte chunks until read returns no more data. Any IOException from
        // opening, reading or writing reaches the caller.
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(source);
            out = new FileOutputStream(target);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
            in.close();
            out.close();
        } finally {
            in.close();
            out.close();
        }
        // Reached only if no exception was thrown, so a false result never comes back from this
        // method.
        return true;
    }

    /**
     * Runs on the main thread. "转换成功" and "刷新" both rebuild the list; other strings, such as the
     * export start and end events, are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartMain(String s) {
        if (s.equals("转换成功")) {
            loadVideoList();
        } else if (s.equals("刷新")) {
            loadVideoList();
        }
    }

    /**
     * Finds rows whose path equals the task's name and rewrites the displayed name. Only that row
     * is then redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartMain(TranscodeTask task) {
        Log.e(TAG, "进度=== " + task.toString());
        for (int i = 0; i < mVideoList.size(); i++) {
            if (mVideoList.get(i).getVideoPath().equals(task.getName())) {
                // A non-negative modifyCover is used as the percentage directly. Otherwise the
                // percentage is derived from the task's time and duration through
                // CommonUtils.getPercent.
                if(task.modifyCover>=0 ){
                    Log.e(TAG, "序列=== " + i);
                    int percent = (int) task.modifyCover;
                    // At 100 or more, the row's real file name is restored from its path. Below
                    // that, for example at 42, the name becomes the generating label followed by
                    // "42%", which blocks preview in the click handler.
                    if(percent>=100){
                        mVideoList.get(i).setVideoName(new File(mVideoList.get(i).getVideoPath()).getName());
                    }else {
                        mVideoList.get(i).setVideoName(getString(R.string.format_file_now_gening) + percent + "%");
                    }
                    mVideoAdapter.notifyItemChanged(i);
                }else {
                    Log.e(TAG, "序列=== " + i);
                    int percent = CommonUtils.getPercent(task.getTime(), task.getDuration());
                    if(percent>=100){
                        mVideoList.get(i).setVideoName(new File(mVideoList.get(i).getVideoPath()).getName());
                    }else {
                        mVideoList.get(i).setVideoName(getString(R.string.format_file_now_gening) + percent + "%");
                    }
                    mVideoAdapter.notifyItemChanged(i);
                }
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        if(!isLoadListBanner)
            loadBanner();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartMain(TreeMap map) {
        try {
            // adView is hidden only when Google Pay is enabled and the user has paid; in every
            // other case it is shown. Exceptions are caught and printed.
            if(GoogleBillingManager.isOpenGooglePay&&GoogleBillHelper.getUserPay()>0){
                if(adView!=null)
                    adView.setVisibility(View.GONE);
            }else {
                if(adView!=null)
                    adView.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
