/*
 * Lists the audio files found in the AppInfoConfig.STORE_AUDIO folder as a two-column grid, and
 * offers a per-item menu to rename, open, delete, share, export or show the file path. loadData
 * scans the folder on a background thread, then hands the sorted list to the main-thread handler,
 * which swaps it into the adapter and toggles the empty view. Delete and rename both lead back to
 * a rescan, through an EventBus string event or a direct loadData call. Share and export are gated
 * by the purchase state and the ad settings in ApplicationEntrance.APPINFO. EventBus subscribers
 * also track transcoding progress per item and show or hide the banner adView.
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
import com.ralrera.gsgc.ui.activity.PlayAudioActivity;
import com.ralrera.gsgc.ui.onCustomEarned;
import com.ralrera.gsgc.utils.CommonUtils;
import com.ralrera.gsgc.utils.DataReportUtils;
import com.ralrera.gsgc.utils.FileUtils;
import com.ralrera.gsgc.utils.SPUtils;
import com.ralrera.gsgc.videoeditor.entity.Video;
import com.ralrera.gsgc.videoeditor.util.SpacingDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * 这个界面是列表界面
 * */
public class AudioListFragment extends BaseLazyFragment {
    /**
     * Prompt text passed to showExportSharePayDialog by both the share and the save branches of
     * the item menu.
     */
    public static String WATCH_AD_HINT = "Watch this video to export File";
    private BaseActivity mActivity;
    /**
     * Read and replaced on the main thread by the handler, the subscribers and the delete
     * callback; the background scan builds a separate list and never touches this one.
     */
    private List<Video> mAudioList =new ArrayList<>();
    @BindView(R.id.rv_video)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private WorkAdapter mWorkAdapter;
    /**
     * Message code that the handler treats as "rebind mAudioList and choose between the grid and
     * the empty view"; any other code is ignored.
     */
    private final int REFRESSH =123;
    /**
     * Bound to the main looper so the adapter and view visibility are only changed on the UI
     * thread, even when loadVideoList runs elsewhere.
     */
    private Handler mUiHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case REFRESSH:
                    mWorkAdapter.replaceData(mAudioList);
                    // An empty folder, or a missing one (null listing), ends here with size 0, so
                    // rlEmpty is shown instead of the grid.
                    if (mAudioList.size()>0){
                        rlEmpty.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }else {
                        rlEmpty.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };
    @Override
    protected int getLayoutID() {
        return R.layout.content_audiolist;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Starts loading a rewarded interstitial whenever the fragment becomes visible again and
        // manager2 holds no loaded rewards; the completion Runnable does nothing.
        if(!hidden && BaseActivity.manager2.rewards.size()==0){
            BaseActivity.manager2.loadRewardedInterstitialAd(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.e("qqqqqqqqqqq","这个页面是AudioListFragment的onCreateView");
        // Every dialog, ad and file call below uses this cast host, so the fragment must sit in a
        // BaseActivity.
        mActivity=(BaseActivity) getActivity();

        // Same preload as in onHiddenChanged, here for the first creation.
        if(BaseActivity.manager2.rewards.size()==0){
            BaseActivity.manager2.loadRewardedInterstitialAd(new Runnable() {
                @Override
                public void run() {
                }
            });
        }



        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mRecyclerView.addItemDecoration(new SpacingDecoration(mActivity, 10,10, true));
        mWorkAdapter=new WorkAdapter(mActivity,false);

        mWorkAdapter.setOnItemClickListener(new WorkAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Video item) {
                Intent intent = new Intent(mActivity,PlayAudioActivity.class);
                intent.putExtra("path", item.getVideoPath());
                startActivity(intent);
            }
        });
        mWorkAdapter.setOnItemMenuClickListener(new WorkAdapter.OnItemMenuClickListener() {
            @Override
            public void onItemMenuClick(int position, Video item) {
                ShowDelDialog(item);
            }
        });

        // Zero durations and disabled change animations make the frequent notifyItemChanged calls
        // from transcode progress redraw the row in place, without a cross-fade each time.
        mRecyclerView.getItemAnimator().setAddDuration(0);
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        mRecyclerView.getItemAnimator().setMoveDuration(0);
        mRecyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setAdapter(mWorkAdapter);
        loadData();
    }
    /**
     * Each call starts a new thread, so a rename followed quickly by another reload can run two
     * scans at once; the later one to post wins.
     */
    private void loadData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadVideoList();
            }
        }).start();

    }

    /**
     * Builds a fresh list rather than mutating mAudioList, so the UI thread never sees a
     * half-filled list.
     */
    private void loadVideoList(){
        final List<Video> list = new ArrayList<>();
        File[] mVideoFile = new File(AppInfoConfig.STORE_AUDIO).listFiles();
        // listFiles() returns null when the folder is missing
        if (mVideoFile != null) {
            for (int i = 0; i < mVideoFile.length; i++) {
                // Only existing entries are turned into Video objects through CommonUtils.getPlay.
                if(mVideoFile[i].exists()){
                    list.add(CommonUtils.getPlay(mVideoFile[i].getAbsolutePath()));
                }
            }
        }
        // Sorting happens before publishing, so the adapter always receives the list in
        // trueTimeOrder() order.
        Collections.sort(list, trueTimeOrder());
        // The swap is posted to the main thread, and the refresh message is queued behind it from
        // there, so handleMessage always sees the new list.
        mUiHandler.post(() -> {
            mAudioList = list;
            mUiHandler.sendEmptyMessage(REFRESSH);
        });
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
    public void onDestroy() {
        super.onDestroy();
    }



    /**
     * Opens the six-action menu for one item and, depending on APPINFO.menuDialogShow, an ad at
     * the same time; each action dismisses the menu first.
     */
    public void ShowDelDialog(Video video){
        CenterDialog dialog = new CenterDialog(mActivity,R.layout.dialog_details_layout,
                new int[]{R.id.tv_rename,R.id.tv_open,R.id.tv_del,R.id.tv_share,R.id.tv_path,R.id.tv_save});
        dialog.setOnCenterClickListener((dialog1, view) -> {
            switch (view .getId()){
                case R.id.tv_rename:
                    dialog.dismiss();
                    // The edit dialog shows the name without its extension; the extension is
                    // re-appended on OK, so a user can only change the base name of "song.mp3" to
                    // "x", giving "x.mp3".
                    mActivity.ShowEditialog(getString(R.string.format_change_filename), CommonUtils.getFileName(video.getVideoName()),
                            CommonUtils.getFileType1(video.getVideoName()), new OnEditDialogClickListener() {
                                @Override
                                public void OnDialogOK(String newName) {
                                    FileUtils.renameFile(video, newName+"."+CommonUtils.getFileType1(video.getVideoName()));
                                    // Rescans the folder so the renamed entry appears with its new
                                    // path and sort position.
                                    loadData();
                                }

                                @Override
                                public void OnDialogExit() {

                                }
                            });
                    break;
                case R.id.tv_open:
                    dialog.dismiss();
                    FileUtils.openFile(mActivity, video.getVideoPath());
                    break;
                case R.id.tv_del:
                    dialog.dismiss();
                    mActivity.ShowDelDialog(video.getVideoName(), getString(R.string.format_file_delete_tip),
                            getString(R.string.format_confirm), new OnDialogClickListener() {
                                @Override
                                public void OnDialogOK() {
                                    // Removing the item from mAudioList alone does not redraw the
                                    // grid; the event posted next triggers the rescan that does.
                                    FileUtils.deleteFiles(video.getVideoPath());
                                    mAudioList.remove(video);
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Posted from a worker thread; the String subscriber
                                            // uses ThreadMode.MAIN, so the rescan it starts is
                                            // delivered on the UI thread.
                                            EventBus.getDefault().post("转换成功");
                                        }
                                    }).start();

                                }

                                @Override
                                public void OnDialogExit() {

                                }
                            });

                    break;
                case R.id.tv_share:
                    dialog.dismiss();

                    if(GoogleBillHelper.getUserPay()==0){ //非付费用户 看广告
                        if(ApplicationEntrance.APPINFO.shareSaveShow){
                            // Stored credit is spent in whole watchAdCount units: with a count of
                            // 5 and watchAdCount 3 the file is shared at once and the count
                            // becomes 2; a second share then takes the dialog path.
                            if (SPUtils.getCount()>=ApplicationEntrance.APPINFO.watchAdCount){
                                FileUtils.shareFile(mActivity, video.getVideoPath());
                                SPUtils.setCount(SPUtils.getCount()-ApplicationEntrance.APPINFO.watchAdCount);
                            }else {

                                // The rewarded video is started from the Runnable given to the
                                // dialog; only its onCustomEarnedReward callback spends the credit
                                // and shares, so no reward means no share.
                                mActivity.showExportSharePayDialog(new Runnable() {
                                    @Override
                                    public void run() {
                                        BaseActivity.manager2.showRewardedVideo(new onCustomEarned() {
                                            @Override
                                            public void onCustomEarnedReward() {
                                                SPUtils.setCount(SPUtils.getCount()-ApplicationEntrance.APPINFO.watchAdCount);
                                                FileUtils.shareFile(mActivity, video.getVideoPath());

                                            }
                                        }, mActivity);
                                    }
                                },WATCH_AD_HINT);


                            }
                        }else{  //插屏广告
                            // Share mode without the counter: an interstitial is shown only if
                            // shareSaveInterShow is set, and the share starts right after without
                            // waiting for the ad.
                            if(ApplicationEntrance.APPINFO.shareSaveInterShow){
                                BaseActivity.manager2.showInterstitial(mActivity);
                            }
                            FileUtils.shareFile(mActivity, video.getVideoPath());

                        }
                    }else{
                        // Paying users (getUserPay() not 0) share with no ad and no credit change.
                        FileUtils.shareFile(mActivity, video.getVideoPath());
                    }

                    break;
                case R.id.tv_save:
                    dialog.dismiss();
                    if(GoogleBillHelper.getUserPay()==0){ //非付费用户 看广告
                        if(ApplicationEntrance.APPINFO.shareSaveShow){
                            // Same gating as the share branch, with exportAudio in place of
                            // shareFile; here credit is deducted after the export thread is
                            // started.
                            if (SPUtils.getCount()>=ApplicationEntrance.APPINFO.watchAdCount){
                                exportAudio(video.getVideoPath());
                                SPUtils.setCount(SPUtils.getCount()-ApplicationEntrance.APPINFO.watchAdCount);
                            }else {

                                mActivity.showExportSharePayDialog(new Runnable() {
                                    @Override
                                    public void run() {
                                        BaseActivity.manager2.showRewardedVideo(new onCustomEarned() {
                                            @Override
                                            public void onCustomEarnedReward() {
                                                SPUtils.setCount(SPUtils.getCount()-ApplicationEntrance.APPINFO.watchAdCount);
                                                exportAudio(video.getVideoPath());
                                            }
                                        }, mActivity);
                                    }
                                },WATCH_AD_HINT);


                            }
                        }else{  //插屏广告

                            if(ApplicationEntrance.APPINFO.shareSaveInterShow){
                                BaseActivity.manager2.showInterstitial(mActivity);
                            }
                            exportAudio(video.getVideoPath());
                        }
                    }else{
                        exportAudio(video.getVideoPath());
                    }

                    break;
                case R.id.tv_path:
                    dialog.dismiss();
                    mActivity.ShowTipDialog1(getString(R.string.format_watch_file_path), video.getVideoPath(),
                            getString(R.string.format_confirm), null);
                    break;
            }
        });
        dialog.show();
        dialog.setText(R.id.tv_name,video.getVideoName());

        //这个是大块广告展示 弹窗时候展示广告
        showRewardAd(ApplicationEntrance.APPINFO.menuDialogShow);


    }

    private void showRewardAd(boolean flag){
        // Both callbacks passed to introduceVideoAd are empty, so the ad result does not affect
        // the menu.
        if(flag){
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


    private void saveExport(Video video){

        if(ApplicationEntrance.APPINFO.shareSaveShow){
            if (SPUtils.getCount()>=ApplicationEntrance.APPINFO.watchAdCount){
                exportAudio(video.getVideoPath());
                SPUtils.setCount(SPUtils.getCount()-ApplicationEntrance.APPINFO.watchAdCount);
            }else {

                ApplicationEntrance.showLongToast(
                        String.format(VideoListFragment.watchhintexport,
                                (ApplicationEntrance.APPINFO.watchAdCount-SPUtils.getCount())+""));

                showExportAd(video);

            }
        }else{
            exportAudio(video.getVideoPath());
        }

    }

    private void showExportAd(Video video) {
        BaseActivity.manager2.showRewardedVideo(new onCustomEarned() {
            @Override
            public void onCustomEarnedReward() {
                if (SPUtils.getCount()>=ApplicationEntrance.APPINFO.watchAdCount){
                    exportAudio(video.getVideoPath());
                    SPUtils.setCount(SPUtils.getCount()-ApplicationEntrance.APPINFO.watchAdCount);
                }else {
                    showExportAd(video);
                }

            }
        },mActivity);
    }

    private void saveShare(Video video){

        if(ApplicationEntrance.APPINFO.shareSaveShow){

            if (SPUtils.getCount()>=ApplicationEntrance.APPINFO.watchAdCount){
                FileUtils.shareFile(mActivity, video.getVideoPath());
                SPUtils.setCount(SPUtils.getCount()-ApplicationEntrance.APPINFO.watchAdCount);
            }else {
                ApplicationEntrance.showLongToast(
                        String.format(VideoListFragment.watchhintshare, (ApplicationEntrance.APPINFO.watchAdCount-SPUtils.getCount())+""));
                showShareAd(video);
            }
        }else{
            FileUtils.shareFile(mActivity, video.getVideoPath());
        }

    }

    private void showShareAd(Video video) {
        BaseActivity.manager2.showRewardedVideo(new onCustomEarned() {
            @Override
            public void onCustomEarnedReward() {
                if (SPUtils.getCount()>=ApplicationEntrance.APPINFO.watchAdCount){
                    FileUtils.shareFile(mActivity,video.getVideoPath());
                    SPUtils.setCount(SPUtils.getCount()-ApplicationEntrance.APPINFO.watchAdCount);
                }else {
                    showShareAd(video);
                }

            }
        },mActivity);
    }


    /**
     * Copies the file into the public Music directory under its own name on a worker thread,
     * bracketed by the two string events posted before and after the copy. The result is then
     * reported on the UI thread.
     */
    private void exportAudio(final String path){
        EventBus.getDefault().post("开始刷新");
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean copyResult = false;
                try {
                    copyResult = VideoListFragment.copyFile(new File(path), new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_MUSIC).getPath()+"/"+ new File(path).getName()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                EventBus.getDefault().post("结束刷新");
                // Copied into a final local because the anonymous Runnable below can only capture
                // effectively final variables.
                final boolean copied = copyResult;

                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (copied) {
                            DataReportUtils.getInstance().simpleReport("audioExport","audio export success");
                            //添加到媒体库，使APP可以在本地相册中找到
                            MediaScannerConnection.scanFile(mActivity,
                                    new String[]{Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getPath()+
                                            "/"+ new File(path).getName()},
                                    null, null);
                            ApplicationEntrance.showLongToast(mActivity.getString(R.string.format_file_import_music));
                            // The pay dialog follows a successful export only when the remote flag
                            // exportShowPayDialog is set and the user has not paid.
                            if(ApplicationEntrance.APPINFO.exportShowPayDialog){
                                if(GoogleBillHelper.getUserPay()==0) {//非付费用户
                                    mActivity.showPayDialog(3,null,"");
                                }
                            }

                        } else {
                            ApplicationEntrance.showLongToast(mActivity.getString(R.string.format_file_import_failed));
                            DataReportUtils.getInstance().simpleReport("audioExportFail","audio export failed");
                        }
                    }
                });

            }
        }).start();
    }

    /**
     * Runs on the main thread; only the event posted by the delete action triggers a rescan, and
     * all other strings, including the export events, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartMain(String event){
        if (event.equals("转换成功")) {
            loadVideoList();
        }

    }


    /**
     * Hides the banner adView only when Google billing is enabled and the user has paid; in every
     * other case it is made visible. A null adView is skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartMain(TreeMap event){
        try {

            if(GoogleBillingManager.isOpenGooglePay){
                if(GoogleBillHelper.getUserPay()>0){
                    if (adView!=null)   adView.setVisibility(View.GONE);
                }else{
                    if (adView!=null)   adView.setVisibility(View.VISIBLE);
                }
            }
            else {
                if (adView!=null)   adView.setVisibility(View.VISIBLE);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    boolean isLoadListBanner = false;
    @Override
    public void onResume() {
        super.onResume();
        // isLoadListBanner is read here but never set in this class, so loadBanner runs on every
        // resume.
        if(!isLoadListBanner) {

            loadBanner();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartMain(TranscodeTask event){ //转码进度的回调
        Log.e("视频转码系列", "进度=== " + event.toString());
        // Items are matched by comparing their full path with event.getName(), so progress only
        // shows for a file already in the list from the last scan.
        for (int i = 0; i < mAudioList.size(); i++) {
            if(mAudioList.get(i).getVideoPath().equals(event.getName())){
                Log.e("视频转码系列", "序列=== " + i);

                int result=CommonUtils.getPercent(event.getTime(),event.getDuration()) ;
                // At 100% or more the label goes back to the file name taken from the path; below
                // that it shows the progress text plus the number, e.g. a result of 40 ends with
                // "40%".
                if(result >= 100){
                    mAudioList.get(i).setVideoName(new File(mAudioList.get(i).getVideoPath()).getName());
                }else{
                    mAudioList.get(i).setVideoName(getString(R.string.format_file_now_gening)+result+"%");

                }
                // Only the matched row is rebound, which relies on the disabled change animations
                // set up in onActivityCreated.
                mWorkAdapter.notifyItemChanged(i);
            }
        }

    }


}
