/*
 * Shows the images stored in the AppInfoConfig.STORE_IMAGE folder as a two-column grid, and gives
 * each image a menu to open, rename, delete, view the path, share or save it. loadData scans the
 * folder on a new thread and sorts the entries. It then hands the list to the main thread, where
 * the REFRESSH message swaps the adapter data and toggles the empty view. Share and save depend on
 * the paid state from GoogleBillHelper, on flags in ApplicationEntrance.APPINFO and on a counter
 * kept in SPUtils that rewarded ads feed. String, TranscodeTask and TreeMap events from EventBus
 * trigger reloads, progress labels and banner visibility.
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
import com.ralrera.gsgc.ui.activity.PlayImageActivity;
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

public class ImageListFragment extends BaseLazyFragment {


    /**
     * Both views are filled by ImageListFragment_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.rv_video)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private BaseActivity mActivity;

    /**
     * Holds the current rows in display order. After each scan it is replaced wholesale on the
     * main thread, and deletion and TranscodeTask progress events also edit it in place.
     */
    private List<Video> mAudioList = new ArrayList<>();
    private WorkAdapter mWorkAdapter;
    /**
     * The message code that handleMessage acts on; any other code is ignored.
     */
    private final int REFRESSH = 0x7b;
    /**
     * The handler is bound to the main looper, so the adapter update and the visibility changes
     * run on the UI thread even when the loader thread starts them.
     */
    private Handler mUiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == REFRESSH) {
                mWorkAdapter.replaceData(mAudioList);
                // An empty scan shows rl_empty in place of the grid; for example, a missing folder
                // yields zero entries and the empty layout becomes visible.
                if (mAudioList.size() > 0) {
                    rlEmpty.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    rlEmpty.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }
            }
        }
    };

    boolean isLoadListBanner = false;

    /**
     * The four visibility callbacks required by BaseLazyFragment do nothing here; loading starts
     * in onActivityCreated instead.
     */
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
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, a rewarded interstitial is requested if manager2
        // holds none; the completion callback is empty.
        if (!hidden){
            if (BaseActivity.manager2.rewards.size() == 0){
                BaseActivity.manager2.loadRewardedInterstitialAd(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = (BaseActivity) getActivity();

        // Same preload as in onHiddenChanged, done once when the activity is created.
        if (BaseActivity.manager2.rewards.size() == 0){
            BaseActivity.manager2.loadRewardedInterstitialAd(new Runnable() {
                @Override
                public void run() {

                }
            });
        }
        // mActivity must be assigned before this point, because the layout manager, the spacing
        // decoration, the adapter and the dialogs all take it.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mRecyclerView.addItemDecoration(new SpacingDecoration(mActivity, 10, 10, true));
        mWorkAdapter = new WorkAdapter(mActivity, false);
        // The adapter is marked as holding images. A tap opens PlayImageActivity with the file
        // path in the "path" extra, and the menu button opens ShowDelDialog.
        mWorkAdapter.type = "image";
        mWorkAdapter.setOnItemClickListener(new WorkAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, Video video) {
                Intent intent = new Intent(mActivity, PlayImageActivity.class);
                intent.putExtra("path", video.getVideoPath());
                startActivity(intent);
            }
        });
        mWorkAdapter.setOnItemMenuClickListener(new WorkAdapter.OnItemMenuClickListener() {
            @Override
            public void onItemMenuClick(int pos, Video video) {
                ShowDelDialog(video);
            }
        });
        // Zero durations and disabled change animations make each notifyItemChanged from a
        // progress event replace the row immediately instead of cross-fading it.
        mRecyclerView.getItemAnimator().setAddDuration(0);
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        mRecyclerView.getItemAnimator().setMoveDuration(0);
        mRecyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setAdapter(mWorkAdapter);
        // The first load starts only after the adapter is attached, because the REFRESSH handler
        // calls mWorkAdapter.
        loadData();
    }

    /**
     * Runs the folder scan off the main thread. It is called again after a rename and on the
     * "转换成功" event, and each call starts its own thread.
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
     * Builds a fresh list instead of editing mAudioList, so the main thread keeps the old list
     * until the post below swaps the new one in.
     */
    private void loadVideoList() {
        final List<Video> list = new ArrayList<>();
        File file = new File(AppInfoConfig.STORE_IMAGE);
        File[] files = file.listFiles();
        // listFiles() returns null when the folder does not exist yet
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                // Every existing entry returned by listFiles becomes a Video through
                // CommonUtils.getPlay2 with its absolute path; no filtering by file type happens
                // here.
                if (files[i].exists()) {
                    Video audio = CommonUtils.getPlay2(files[i].getAbsolutePath());
                    list.add(audio);
                }
            }
        }

        //对获取到的视频集合按时间重新排序
        Collections.sort(list, trueTimeOrder());

        // The assignment happens inside a posted runnable, so mAudioList is only replaced on the
        // main thread. The REFRESSH message is queued after it on the same looper.
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                mAudioList = list;
                mUiHandler.sendEmptyMessage(REFRESSH);
            }
        });
    }

    @Override
    protected int getLayoutID() {
        // The binding class looks up rv_video and rl_empty as required views, so the inflated
        // layout must contain both.
        return R.layout.content_audiolist;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds the per-item menu with six clickable ids. Every branch dismisses the dialog before
     * acting, and the item name is set only after show().
     */
    public void ShowDelDialog(Video video) {
        CenterDialog dialog = new CenterDialog(mActivity, R.layout.dialog_details_layout,
                new int[]{R.id.tv_rename, R.id.tv_open, R.id.tv_del, R.id.tv_share,R.id.tv_path,R.id.tv_save});
        dialog.setOnCenterClickListener((dia, view) -> {
            switch (view.getId()) {
                case R.id.tv_del:
                    dialog.dismiss();
                    //删除
                    mActivity.ShowDelDialog(video.getVideoName(), getString(R.string.format_file_delete_tip), getString(R.string.format_confirm), new OnDialogClickListener() {

                        @Override
                        public void OnDialogOK() {
                            // The file is deleted and the entry dropped. Posting "转换成功" then makes
                            // onStartMain reload the list from disk. That subscriber runs on MAIN
                            // and starts the reload on a background thread.
                            FileUtils.deleteFiles(video.getVideoPath());
                            mAudioList.remove(video);
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    EventBus.getDefault().post("转换成功");
                                }
                            }).start();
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
                case R.id.tv_path:
                    dialog.dismiss();
                    mActivity.ShowTipDialog1(getString(R.string.format_watch_file_path), video.getVideoPath(),  getString(R.string.format_confirm),null);
                    break;
                case R.id.tv_rename:
                    dialog.dismiss();
                    //重命名
                    mActivity.ShowEditialog(getString(R.string.format_change_filename), CommonUtils.getFileName(video.getVideoName()),
                            CommonUtils.getFileType1(video.getVideoName()), new OnEditDialogClickListener() {
                                @Override
                                public void OnDialogOK(String text) {
                                    FileUtils.renameFile(video, text + "." + CommonUtils.getFileType1(video.getVideoName()));
                                    loadData();
                                }

                                @Override
                                public void OnDialogExit() {

                                }
                            });
                    break;
                case R.id.tv_save:
                    dialog.dismiss();
                    // Save has three tiers. A paying user (getUserPay() not 0) exports at once. An
                    // unpaid user with shareSaveShow spends watchAdCount from the SPUtils counter:
                    // a count of 5 with watchAdCount 3 exports and leaves 2. Otherwise the counter
                    // is skipped, and an interstitial may be shown before the export.
                    if (GoogleBillHelper.getUserPay() == 0){
                        if (ApplicationEntrance.APPINFO.shareSaveShow) {
                            if (SPUtils.getCount() >= ApplicationEntrance.APPINFO.watchAdCount) {
                                exportImage(video.getVideoPath());
                                SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                            } else {
                                // When the counter is short, the dialog's action plays a rewarded
                                // video, and watchAdCount is subtracted and the image exported
                                // only on the earned reward.
                                mActivity.showExportSharePayDialog(new Runnable() {
                                    @Override
                                    public void run() {
                                        BaseActivity.manager2.showRewardedVideo(new onCustomEarned() {
                                            @Override
                                            public void onCustomEarnedReward() {
                                                SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                                                exportImage(video.getVideoPath());
                                            }
                                        }, mActivity);
                                    }
                                }, AudioListFragment.WATCH_AD_HINT);
                            }
                        }else{
                            if (ApplicationEntrance.APPINFO.shareSaveInterShow) {
                                BaseActivity.manager2.showInterstitial(mActivity);
                            }
                            exportImage(video.getVideoPath());
                        }
                    }else{
                        exportImage(video.getVideoPath());
                    }
                    break;
                case R.id.tv_share:
                    dialog.dismiss();
                    // Share uses the same three tiers as save, with FileUtils.shareFile in place
                    // of exportImage.
                    if (GoogleBillHelper.getUserPay() == 0){
                        if (ApplicationEntrance.APPINFO.shareSaveShow) {
                            if (SPUtils.getCount() >= ApplicationEntrance.APPINFO.watchAdCount) {
                                FileUtils.shareFile(mActivity, video.getVideoPath());
                                SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                            } else {
                                mActivity.showExportSharePayDialog(new Runnable() {
                                    @Override
                                    public void run() {
                                        BaseActivity.manager2.showRewardedVideo(new onCustomEarned() {
                                            @Override
                                            public void onCustomEarnedReward() {
                                                SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                                                FileUtils.shareFile(mActivity, video.getVideoPath());
                                            }
                                        }, mActivity);
                                    }
                                }, AudioListFragment.WATCH_AD_HINT);
                            }
                        } else {
                            if (ApplicationEntrance.APPINFO.shareSaveInterShow) {
                                BaseActivity.manager2.showInterstitial(mActivity);
                            }
                            FileUtils.shareFile(mActivity, video.getVideoPath());
                        }
                    }else{
                        FileUtils.shareFile(mActivity, video.getVideoPath());
                    }
                    break;
            }
        });
        dialog.show();
        dialog.setText(R.id.tv_name, video.getVideoName());
        // The menuDialogShow flag decides whether an intro video ad accompanies the menu.
        showRewardAd(ApplicationEntrance.APPINFO.menuDialogShow);
    }

    private void showRewardAd(boolean isShow) {
        if (isShow) {
            // Both callbacks given to introduceVideoAd are empty, so nothing in this fragment
            // follows the ad.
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
     * 保存操作
     */
    private void saveExport(Video video) {
        // When shareSaveShow is on and the counter is short, a toast gives the shortfall and a
        // rewarded video starts; watchAdCount 3 with a count of 1 formats "2" into
        // watchhintexport.
        if (ApplicationEntrance.APPINFO.shareSaveShow) {
            if (SPUtils.getCount() >= ApplicationEntrance.APPINFO.watchAdCount) {
                exportImage(video.getVideoPath());
                SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
            } else {
                ApplicationEntrance.showLongToast(String.format(VideoListFragment.watchhintexport, (ApplicationEntrance.APPINFO.watchAdCount - SPUtils.getCount()) + ""));
                showExportAd(video);
            }
        } else {
            exportImage(video.getVideoPath());
        }
    }

    private void showExportAd(Video video) {
        // After each earned reward the counter is checked again, and another rewarded video is
        // shown while it stays below watchAdCount. The export and the subtraction happen only once
        // the count reaches watchAdCount.
        BaseActivity.manager2.showRewardedVideo(new onCustomEarned() {
            @Override
            public void onCustomEarnedReward() {
                if (SPUtils.getCount() >= ApplicationEntrance.APPINFO.watchAdCount) {
                    exportImage(video.getVideoPath());
                    SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                } else {
                    showExportAd(video);
                }
            }
        }, mActivity);
    }

    /**
     * 分享操作
     */
    private void saveShare(Video video) {
        // The share counterpart of saveExport, using watchhintshare and showShareAd.
        if (ApplicationEntrance.APPINFO.shareSaveShow) {
            if (SPUtils.getCount() >= ApplicationEntrance.APPINFO.watchAdCount) {
                FileUtils.shareFile(mActivity, video.getVideoPath());
                SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
            } else {
                ApplicationEntrance.showLongToast(String.format(VideoListFragment.watchhintshare, (ApplicationEntrance.APPINFO.watchAdCount - SPUtils.getCount()) + ""));
                showShareAd(video);
            }
        } else {
            FileUtils.shareFile(mActivity, video.getVideoPath());
        }
    }

    private void showShareAd(Video video) {
        BaseActivity.manager2.showRewardedVideo(new onCustomEarned() {
            @Override
            public void onCustomEarnedReward() {
                if (SPUtils.getCount() >= ApplicationEntrance.APPINFO.watchAdCount) {
                    FileUtils.shareFile(mActivity, video.getVideoPath());
                    SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                } else {
                    showShareAd(video);
                }
            }
        }, mActivity);
    }

    private void exportImage(String path) {
        // "开始刷新" is posted on the calling thread before the copy starts, and "结束刷新" is posted from
        // the worker thread once the copy has finished or failed.
        EventBus.getDefault().post("开始刷新");
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean result = false;
                try {
                    // The copy goes to the public Pictures directory under the same file name. An
                    // exception is printed and leaves result false, so it is reported as a
                    // failure.
                    result = VideoListFragment.copyFile(new File(path), new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/" + new File(path).getName()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Copied into a final local so the UI runnable can read it.
                final boolean copied = result;
                EventBus.getDefault().post("结束刷新");

                // The reports, toasts, media scan and pay dialog run on the UI thread through
                // runOnUiThread.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (copied) {
                            DataReportUtils.getInstance().simpleReport("imageExport", "image export success");
                            // Scanning the new path adds the exported image to the media store, so
                            // gallery apps can list it.
                            MediaScannerConnection.scanFile(mActivity, new String[]{Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/" + new File(path).getName()}, null, null);
                            ApplicationEntrance.showLongToast("The file has been exported to the system PICTURES folder");
                            // The pay dialog appears only when exportShowPayDialog is on and the
                            // user has not paid.
                            if (ApplicationEntrance.APPINFO.exportShowPayDialog){
                                if (GoogleBillHelper.getUserPay() == 0) {
                                    mActivity.showPayDialog(3, null, "");
                                }
                            }
                        } else {
                            ApplicationEntrance.showLongToast(mActivity.getString(R.string.format_file_import_failed));
                            DataReportUtils.getInstance().simpleReport("imageExportFail", "image export failed");
                        }

                    }
                });

            }
        }).start();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartMain(String statusChange) {
        // Only the exact string "转换成功" triggers a reload; any other String event is ignored here,
        // including the refresh markers from exportImage.
        if (statusChange.equals("转换成功"))
            loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartMain(TranscodeTask event) {
        Log.e("视频转码系列", "进度=== " + event.toString());
        for (int i = 0; i < mAudioList.size(); i++) {
            if (mAudioList.get(i).getVideoPath().equals(event.getName())) {
                Log.e("视频转码系列", "序列=== " + i);
                // For each entry whose path equals the event name, the label becomes the
                // generating text plus the percent computed from time and duration. It reverts to
                // the file name at 100 or more, and every matching row is redrawn individually.
                int percent = CommonUtils.getPercent(event.getTime(), event.getDuration());
                if (percent >= 100) {
                    mAudioList.get(i).setVideoName(new File(mAudioList.get(i).getVideoPath()).getName());
                } else {
                    mAudioList.get(i).setVideoName(getString(R.string.format_file_now_gening) + percent + "%");
                }
                mWorkAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // loadBanner is called on every resume while isLoadListBanner is false.
        if (!isLoadListBanner) {
            loadBanner();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartMain(TreeMap map) {
        try {
            // Any TreeMap event re-evaluates the banner: it is hidden when Google Pay is open and
            // the user has paid, and shown otherwise. A null adView is skipped, and exceptions are
            // only printed.
            if (GoogleBillingManager.isOpenGooglePay && GoogleBillHelper.getUserPay() > 0) {
            if (adView != null) adView.setVisibility(View.GONE);
            } else {
                if (adView != null) adView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

}
