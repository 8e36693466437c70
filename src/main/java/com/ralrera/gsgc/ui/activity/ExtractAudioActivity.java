/*
 * Takes one media file path from the launching intent, probes it with FFprobe, previews it in an
 * ijkplayer view, and extracts its audio with FFmpeg into one of five formats. The probe's JSON
 * arrives through the process-wide mobile-ffmpeg log callback. It is collected until it parses
 * into a VideoBean, which gives the duration used for progress and the stream data used by the
 * command builder. The chosen format, sample rate, bit rate, fades and output name live in fields,
 * and the start button reads them through getdsadas, which may first route the job through an ad
 * or pay step. While the job runs, the statistics callback drives the progress dialog and posts
 * TranscodeTask events on EventBus, and the completion callback moves the result and opens the
 * success screen.
 */
package com.ralrera.gsgc.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.arthenica.mobileffmpeg.FFprobe;
import com.arthenica.mobileffmpeg.LogCallback;
import com.arthenica.mobileffmpeg.LogMessage;
import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;
import com.blankj.utilcode.util.FileUtils;
import com.google.gson.Gson;
import com.ralrera.gsgc.adapter.TypeItemAdapter;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.base.BaseActivity;
import com.ralrera.gsgc.bean.TranscodeTask;
import com.ralrera.gsgc.bean.VideoBean;
import com.ralrera.gsgc.billingclient.GoogleBillHelper;
import com.ralrera.gsgc.constant.AppInfoConfig;
import com.ralrera.gsgc.dialog.BottomBTDialog;
import com.ralrera.gsgc.dialog.BottomHelpDialog;
import com.ralrera.gsgc.dialog.BottomSamplingDialog;
import com.ralrera.gsgc.dialog.BottomTheFadingDialog;
import com.ralrera.gsgc.dialog.myProgressDialog;
import com.ralrera.gsgc.http.Url;
import com.ralrera.gsgc.interfaces.OnEditDialogClickListener;
import com.ralrera.gsgc.ui.onCustomEarned;
import com.ralrera.gsgc.utils.CommonUtils;
import com.ralrera.gsgc.utils.FFmpegCommand;
import com.ralrera.gsgc.utils.SPUtils;
import com.ralrera.gsgc.videoeditor.view.IjkplayerVideoView_TextureView;
import com.ralrera.gsgc.videoeditor.view.VideoPlayerListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTimedText;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

import static com.arthenica.mobileffmpeg.Config.RETURN_CODE_CANCEL;
import static com.arthenica.mobileffmpeg.Config.RETURN_CODE_SUCCESS;

/**
 * The default settings (44100 Hz, 32 kbps, no fades) are exactly the values getFunPer treats as
 * the non-pro level, so changing a default here changes which level a job is charged at.
 */
public class ExtractAudioActivity extends BaseActivity {
    @BindView(R.id.ijk_player)
    IjkplayerVideoView_TextureView ijkPlayer;
    @BindView(R.id.rl_video)
    RelativeLayout rl_video;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.text_type)
    TextView textType;
    @BindView(R.id.tv_wh)
    TextView tv_wh;
    @BindView(R.id.tv_bit_rate)
    TextView tv_bit_rate;
    @BindView(R.id.tv_fade_in)
    TextView tv_fade_in;
    @BindView(R.id.tv_fade_out)
    TextView tv_fade_out;
    @BindView(R.id.rv_format)
    RecyclerView rv_format;
    /**
     * Output formats in grid order, so adapter position 0 is m4a and 1 is wav, matching the
     * positions onItemClick receives.
     */
    List<String> stringList = new ArrayList<>();
    TypeItemAdapter typeItemAdapter;
    /**
     * Starts as the intent extra and is replaced by the result of checkFile on a worker thread
     * before probing; that result is the FFmpeg input.
     */
    String myPath;
    /**
     * Null until a format cell is tapped, and both rename and start refuse to continue while it is
     * empty.
     */
    String myType;
    /**
     * Sample rate in Hz, kept as text and passed straight to the command builder.
     */
    String mSampling = "44100";
    /**
     * Fade lengths in whole seconds from 0 to 5, where 0 means no fade.
     */
    int FadeIn = 0;
    int FadeOut = 0;
    /**
     * Audio bit rate in kbps, kept as text.
     */
    String myBR = "32";
    /**
     * View ids of the current choice in each bottom dialog, handed back so the dialog can mark it;
     * both fade ids start on tv_6, the option that sets a zero fade.
     */
    int myselectedBrID = R.id.tv_1;
    int myselectedSamplingID = R.id.tv_5;
    int myFadeInID = R.id.tv_6;
    int myFadeOutID = R.id.tv_6;
    /**
     * True until the running job reports its first statistics; the first report puts the bar at 0,
     * later reports show the computed percentage, and the completion callback sets it back to
     * true.
     */
    boolean isFirst = true;
    File myFile;
    /**
     * Id returned by FFmpeg.executeAsync for this screen's job; statistics with another id do not
     * touch the dialog, and it becomes -1 when the job ends.
     */
    private long executionId;
    private myProgressDialog mProgressDialog;
    private VideoBean videoBean;
    /**
     * Output name without extension; spaces are stripped wherever it is set.
     */
    String myName;
    /**
     * Source length in milliseconds, taken from the probe's duration in seconds times 1000; stays
     * 0 until the probe parses.
     */
    long duration;
    /**
     * Holds FFprobe log text across callbacks until it forms a complete JSON document.
     */
    String logBuffer = "";
    Gson gson = new Gson();

    @Override
    protected int getLayoutID() {
        return R.layout.activity_extract_audio;
    }

    /**
     * Reference to the activity for use inside anonymous classes, where this would mean the inner
     * object.
     */
    ExtractAudioActivity ins;

    @Override
    protected void initView() {
        ins = this;
        fullScreen(this);
        isLoadBanner = true;
        baseLoadAd();
        // Top padding of the status bar height keeps the video area out from under the status bar
        // once fullScreen is applied.
        rl_video.setPadding(0, getStatusBarHeight(), 0, 0);
        stringList.add("m4a");
        stringList.add("wav");
        stringList.add("mp3");
        stringList.add("aac");
        stringList.add("flac");
        // If the native player libraries fail to load, the screen closes, since the preview cannot
        // work without them.
        try {
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");

        } catch (Exception | UnsatisfiedLinkError e) {
            this.finish();
        }
        // -1 is PackageManager.PERMISSION_DENIED; storage read and write access is requested with
        // request code 1 when write access is missing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == -1) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        ijkPlayer.setListener(new VideoPlayerListener() {
            @Override
            public void onBufferingUpdate(IMediaPlayer mp, int percent) {

            }

            @Override
            public void onCompletion(IMediaPlayer mp) {
                ijkPlayer.over();
            }

            @Override
            public void onPrepared(IMediaPlayer mp) {

                // Preview playback starts by itself as soon as the player is prepared.
                mp.start();
            }

            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                // Returning false leaves info and error events to the player's default handling.
                return false;
            }

            @Override
            public void onSeekComplete(IMediaPlayer mp) {

            }

            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                return false;
            }

            @Override
            public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {

            }

            @Override
            public void onTimedText(IMediaPlayer mp, IjkTimedText text) {

            }
        });
        typeItemAdapter = new TypeItemAdapter(stringList);
        typeItemAdapter.setOnItemClickListener(new TypeItemAdapter.OnItemClickListener() {
            // Marks the tapped cell as current and shows the new output name, e.g. name 123 with
            // wav gives 123.wav.
            @Override
            public void onItemClick(int position, String s) {
                if (position == 0 || position == 1) {
                    typeItemAdapter.setmCurrentPosition(position);
                    myType = s;
                    tvName.setText(myName + "." + myType);
                    return;
                }

                typeItemAdapter.setmCurrentPosition(position);
                myType = s;
                tvName.setText(myName + "." + myType);
            }
        });
        rv_format.setAdapter(typeItemAdapter);
        // Five columns, so the five formats sit in one row.
        rv_format.setLayoutManager(new GridLayoutManager(ins, 5));


    }

    @Override
    protected void initData() {

        // The intent must carry a path extra, because the File constructor throws on a null path.
        myPath = getIntent().getStringExtra("path");
        myFile = new File(myPath);

        // Default output name comes from random() with any spaces removed.
        myName = "" + random();
        myName = myName.replaceAll(" ", "");
        SwipeRefreshLayout srl_refreshList = findViewById(R.id.srl_refreshList);
        // The refresh spinner serves as the loading indicator until the path check finishes; a
        // manual pull just hides it again.
        srl_refreshList.setRefreshing(true);
        srl_refreshList.setColorSchemeResources(R.color.color_main);
        srl_refreshList.setOnRefreshListener(() -> srl_refreshList.setRefreshing(false));
        // Clears the temp cache directory each time the screen loads.
        FileUtils.deleteAllInDir(Url.tempCacheDir);
        // checkFile runs off the UI thread; probing starts only if it returns a non-empty path
        // while the screen is still open, otherwise the spinner keeps showing.
        new Thread(new Runnable() {
            @Override
            public void run() {
                myPath = checkFile(myPath);
                if (!TextUtils.isEmpty(myPath) && !isFinishing()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            srl_refreshList.setRefreshing(false);
                            srl_refreshList.setEnabled(false);
                            getVideoBean(myPath);
                        }
                    });
                }
            }
        }).start();


    }
    /**
     * Installs the global statistics and log callbacks and then runs FFprobe on the calling
     * thread; the JSON it prints reaches appendLog through the log callback. Both callbacks stay
     * in place for the later FFmpeg job and are cleared in onDestroy.
     */
    public void getVideoBean(String Path) {
        Log.e("TEST", "getPath========== " + Path);
        Config.enableStatisticsCallback(new StatisticsCallback() {
            @Override
            public void apply(Statistics statistics) {
                Log.e("statistics", statistics.toString());
                try {
                    // Elapsed output time in milliseconds, turned into a percentage of duration by
                    // CommonUtils.getPercent.
                    long time = statistics.getTime();
                    int j = CommonUtils.getPercent(time, duration);
                    // Every registered task with a matching execution id gets the new time and is
                    // posted again, so other EventBus listeners can follow any job, not only this
                    // screen's.
                    for (TranscodeTask transcodeTask : ApplicationEntrance.getInstance().getMyCreationWork()) {
                        Log.e("transcodeTask", transcodeTask.toString());
                        if (transcodeTask.getExecutionId() == statistics.getExecutionId()) {
                            transcodeTask.setTime(time);
                            EventBus.getDefault().post(transcodeTask);
                        }
                    }
                    // For this screen's own job a fresh TranscodeTask is also posted, and the
                    // dialog is changed only through runOnUiThread, since the dialog is a view and
                    // must be touched on the UI thread.
                    if (statistics.getExecutionId() == executionId) {
                        EventBus.getDefault().post(new TranscodeTask(AppInfoConfig.STORE_AUDIO + myName + "." + myType, time, executionId, duration));
                        // The first report resets the bar to 0 rather than showing its percentage.
                        if (isFirst) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mProgressDialog!=null)
                                        mProgressDialog.setProgress(0);
                                }
                            });
                            isFirst = false;
                        } else {
                            // Copied into a final local so the Runnable can capture it.
                            int finalJ = j;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mProgressDialog!=null)
                                        mProgressDialog.setProgress(finalJ);
                                }
                            });
                        }

                    }
                } catch (Exception e) {

                }
            }
        });
        Config.enableLogCallback(new LogCallback() {
            @Override
            public void apply(final LogMessage message) {

                // Each log message is handed to the UI thread, so appendLog and its view updates
                // run one at a time and in arrival order.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        appendLog(message.getText());
                    }
                });
            }
        });
        // Selects video streams, asks for JSON output and uses -v quiet, so the log callback
        // mostly carries the JSON text that appendLog parses; the path is quoted so spaces in it
        // survive.
        String getVideoBeanCmd = " -select_streams v -show_entries format=duration,size,bit_rate,filename,width,height -show_streams -v quiet -of csv=\"p=0\" -of json -i \"" + Path + "\"";
        FFprobe.execute(getVideoBeanCmd);

    }
    public void appendLog(String text) {

        // The JSON can arrive in pieces, so each call appends and retries the parse; a partial
        // document throws, the exception is swallowed, and the text stays for the next piece.
        logBuffer += text;
        // This message means the input could not be read to the end, so any progress dialog is
        // closed and a failure toast is shown.
        if (text.contains("read: unexpected EOF!")) {
            if(mProgressDialog!=null) {
                mProgressDialog.dismiss();
            }
            ApplicationEntrance.showLongToast(getString(R.string.format_conver_failed));
        }
        try {
            // Once the buffer parses, the name label shows the default name with the source's own
            // extension, and the type label shows the original format.
            videoBean = gson.fromJson(logBuffer, VideoBean.class);
            Log.e("TESTvideoBean", videoBean.toString());
            String name1 = myName;
            name1 = name1 + "." + CommonUtils.getFileType1(myFile.getName());
            tvName.setText(name1);
            textType.setText(getString(R.string.format_orgin_format) + CommonUtils.getFileType1(myFile.getName()));
            Log.e("TEST", "logMessage=============== " + logBuffer);
            // Cleared only after a successful parse, so later log text starts a new buffer.
            logBuffer = "";
            // The probe gives seconds as text, e.g. "12.5" becomes 12500 ms, which the statistics
            // callback uses as the 100% mark.
            duration = (long) (Double.parseDouble(videoBean.getFormat().getDuration()) * 1000);
            // The preview is loaded from the parsed bean only after the duration is set.
            ijkPlayer.setVideoPath(videoBean);
        } catch (Exception e) {

        }
    }

    @Override
    protected void onInterstitialAdLoad() {

    }

    @Override
    protected void onRewardCancel() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Ends the native profiling begun in initView.
        IjkMediaPlayer.native_profileEnd();
    }

    @OnClick({R.id.iv_title_back, R.id.rl_name, R.id.rl_sampling, R.id.tv_start, R.id.rl_bitrate, R.id.rl_help, R.id.rl_fade_in, R.id.rl_fade_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;

            // Renaming needs a format first, because the dialog shows and keeps the chosen
            // extension.
            case R.id.rl_name:
                if (TextUtils.isEmpty(myType)) {
                    ApplicationEntrance.showLongToast(getString(R.string.format_please_select_format));
                    return;
                }
                ShowEditialog(getString(R.string.format_change_filename), myName, myType, new OnEditDialogClickListener() {
                    @Override
                    public void OnDialogOK(String s) {
                        // Spaces typed by the user are removed; the extension stays the chosen
                        // format.
                        myName = s.replaceAll(" ", "");
                        tvName.setText(myName + "." + myType);
                    }

                    @Override
                    public void OnDialogExit() {
                    }
                });

                break;
            case R.id.rl_sampling:
                ShowSamplingDialog();
                break;
            case R.id.rl_bitrate:
                ShowBTDialog();
                break;
            case R.id.rl_fade_in:
                ShowFadeInDialog();
                break;
            case R.id.rl_fade_out:
                ShowFadeOutDialog();
                break;
            case R.id.rl_help:
                ShowHelpDialog();
                break;
            // Starting needs a chosen format, since the output path and command both use it.
            case R.id.tv_start:
                if (TextUtils.isEmpty(myType)) {
                    ApplicationEntrance.showLongToast(getString(R.string.format_please_select_format));
                    return;
                }
                getdsadas(false);
                break;
        }
    }
    /**
     * Runs the extraction, or first routes it through an ad or pay step. isAdd true means that
     * step is already done, so the recursive calls with true go straight to the job. The step
     * applies only to users with no purchase, only when the level from getFunPer is not 1 or pro
     * users see ads anyway, and only when edit clicks are set to show something.
     */
    public void getdsadas(boolean isAdd) {
        File file2 = new File(AppInfoConfig.STORE_AUDIO + myName + "." + myType);
        // An output file that already exists under this name is never overwritten; the user must
        // rename first.
        if (file2.exists()) {
            ApplicationEntrance.showLongToast(getString(R.string.format_filename_exists));
            return;
        }
        // Rebuilt from the current settings on every call, including the recursive one.
        String customCmd = FFmpegCommand.getExtractAudioCommand(myPath, videoBean, AppInfoConfig.STORE_AUDIO + myName + "." + myType, myType, mSampling, myBR, FadeIn, FadeOut);
        int funPer = getFunPer();
        if (GoogleBillHelper.getUserPay() <= 0 && (funPer != 1 || ApplicationEntrance.APPINFO.proShowAd) && ApplicationEntrance.APPINFO.editClickShow && !isAdd) {
            // A saved count of at least watchAdCount pays for this run without an ad, e.g. a count
            // of 5 with watchAdCount 3 leaves 2 and starts the job.
            if (SPUtils.getCount() >= ApplicationEntrance.APPINFO.watchAdCount) {
                SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                getdsadas(true);
            } else {
                // Type 2 opens the pay dialog, whose action plays a rewarded video and starts the
                // job only once the reward is earned.
                if (ApplicationEntrance.APPINFO.editClickAdType == 2) {
                    showPayDialog(3, new Runnable() {
                        @Override
                        public void run() {
                            manager2.showRewardedVideo(new onCustomEarned() {
                                @Override
                                public void onCustomEarnedReward() {
                                    SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                                    getdsadas(true);
                                }
                            }, ExtractAudioActivity.this);
                        }
                    }, TranscodeActivity.edit_file);
                } else if (ApplicationEntrance.APPINFO.editClickAdType == 1) {
                    // Type 1 starts the rewarded video and the job together; the count is lowered
                    // only if the reward is earned.
                    ApplicationEntrance.showLongToast("File editing, please wait......");
                    manager.showRewardedVideo(new onCustomEarned() {
                        @Override
                        public void onCustomEarnedReward() {
                            SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                        }
                    }, ExtractAudioActivity.this);
                    getdsadas(true);
                } else if (ApplicationEntrance.APPINFO.editClickAdType == 0) {
                    // Type 0 shows an interstitial and starts the job at once; any other type
                    // value does nothing here.
                    ApplicationEntrance.showLongToast("File editing, please wait......");
                    manager2.showInterstitial(ExtractAudioActivity.this);
                    getdsadas(true);
                }
            }
        } else {
            // The output path is listed as in progress until the completion callback removes it.
            ApplicationEntrance.MyCreationWorks.add(AppInfoConfig.STORE_AUDIO + myName + "." + myType);
            // executeAsync returns the id at once; the callback runs later on another thread with
            // that id and the return code, so its work is posted to the UI thread.
            executionId = FFmpeg.executeAsync(customCmd, new ExecuteCallback() {
                @Override
                public void apply(final long executionId, final int rc) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Setting the id to -1 stops late statistics from matching, and
                            // isFirst is reset for the next job.
                            ins.executionId = -1;
                            isFirst = true;
                            ApplicationEntrance.getInstance().addMyWorksAudio(AppInfoConfig.STORE_AUDIO + myName + "." + myType);
                            ApplicationEntrance.MyCreationWorks.remove(AppInfoConfig.STORE_AUDIO + myName + "." + myType);
                            // If the screen is closing when a job succeeds, the output is deleted
                            // and nothing else is shown.
                            if (ins.isFinishing() && rc == RETURN_CODE_SUCCESS) {
                                File file = new File(AppInfoConfig.STORE_AUDIO + myName + "." + myType);
                                if (file.exists()) {
                                    file.delete();
                                }
                                return;
                            }
                            if (mProgressDialog != null) {
                                mProgressDialog.dismiss();
                            }
                            if (rc == RETURN_CODE_SUCCESS) {
                                Log.e("视频转码系列", "Encode completed successfully; playing video.");
                                // On success the output is moved to the audio temp folder.
                                // If the move fails, the output stays at the store path. The
                                // result screen then receives whichever path holds it.
                                final boolean moved = new File(AppInfoConfig.STORE_AUDIO + myName + "." + myType).renameTo(new File(Url.audioTempDir + myName + "." + myType))
                                        || FileUtils.moveFile(new File(AppInfoConfig.STORE_AUDIO + myName + "." + myType), new File(Url.audioTempDir + myName + "." + myType), (src, dest) -> true);

                                // After a successful move, a file still left at the store path is
                                // removed so only one copy remains.
                                if (moved && new File(AppInfoConfig.STORE_AUDIO + myName + "." + myType).exists()) {
                                    new File(AppInfoConfig.STORE_AUDIO + myName + "." + myType).delete();
                                }
                                showSuccessDialog(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The result screen also receives the feature level under
                                        // the FunPer key.
                                        Intent intent = new Intent(ins, AudioSucceedActivity.class);
                                        intent.putExtra("path", (moved ? Url.audioTempDir : AppInfoConfig.STORE_AUDIO) + myName + "." + myType);
                                        intent.putExtra(FunPer, funPer);
                                        startActivity(intent);
                                        finish();
                                    }
                                });

                            } else if (rc == RETURN_CODE_CANCEL) {
                                // On cancel the partial output is deleted, a stop toast is shown
                                // and a plain string event is posted on EventBus.
                                File file = new File(AppInfoConfig.STORE_AUDIO + myName + "." + myType);
                                if (file.exists()) {
                                    file.delete();
                                }
                                ApplicationEntrance.showLongToast(getString(R.string.format_stop_conver));
                                Log.e("视频转码系列", "失败 returnCode == " + rc);
                                EventBus.getDefault().post("终止");

                            } else {
                                // Any other code shows a failure toast with the code; the output
                                // file is left where it is.
                                ApplicationEntrance.showLongToast(getString(R.string.format_conver_failed) + " returnCode == " + rc);
                                Log.e("视频转码系列", "失败 returnCode == " + rc);
                            }
                        }
                    });

                }
            });
            // Built after executeAsync so it can be given the new job's id.
            mProgressDialog = new myProgressDialog(ins, getString(R.string.format_extra_audio), executionId, false, null);
            mProgressDialog.show();
            // Registers the job with time 0 so the statistics callback can find it by execution
            // id.
            ApplicationEntrance.getInstance().addMyCreationWork(new TranscodeTask(AppInfoConfig.STORE_AUDIO + myName + "." + myType, 0, executionId, duration));
        }
    }

    /**
     * Maps the tapped option to a sample rate. A tap on the dialog's dismiss button matches no
     * case, so the rate, the remembered id and the label stay as they were.
     */
    public void ShowSamplingDialog() {
        BottomSamplingDialog myWatchDialog = new BottomSamplingDialog(mContext, myselectedSamplingID, null);
        myWatchDialog.setOnCenterClickListener(new BottomSamplingDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(BottomSamplingDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_1:
                        mSampling = "8000";
                        break;
                    case R.id.tv_2:
                        mSampling = "11025";
                        break;
                    case R.id.tv_3:
                        mSampling = "22050";
                        break;
                    case R.id.tv_4:
                        mSampling = "32000";
                        break;
                    case R.id.tv_5:
                        mSampling = "44100";
                        break;
                    case R.id.tv_6:
                        mSampling = "48000";
                        break;
                }

                if (view.getId() != R.id.dialog_bt_dis) {
                    myselectedSamplingID = view.getId();
                    tv_wh.setText(mSampling + "Hz");
                }
            }
        });
        myWatchDialog.show();
    }


    /**
     * tv_1 to tv_5 give a fade-in of 1 to 5 seconds and tv_6 turns it off; a zero fade shows a
     * separate text label instead of "0S". The dismiss button leaves the choice unchanged.
     */
    public void ShowFadeInDialog() {
        BottomTheFadingDialog myWatchDialog = new BottomTheFadingDialog(mContext, myFadeInID, "淡入");
        myWatchDialog.setOnCenterClickListener(new BottomTheFadingDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(BottomTheFadingDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_1:
                        FadeIn = 1;
                        break;
                    case R.id.tv_2:
                        FadeIn = 2;
                        break;
                    case R.id.tv_3:
                        FadeIn = 3;
                        break;
                    case R.id.tv_4:
                        FadeIn = 4;
                        break;
                    case R.id.tv_5:
                        FadeIn = 5;
                        break;
                    case R.id.tv_6:
                        FadeIn = 0;
                        break;
                }

                if (view.getId() != R.id.dialog_bt_dis) {
                    myFadeInID = view.getId();
                    tv_fade_in.setText(FadeIn + "S");
                    if(FadeIn==0){
                        tv_fade_in.setText("关闭");
                    }
                }
            }
        });
        myWatchDialog.show();
    }

    /**
     * Mirrors the fade-in dialog for the end of the output: tv_1 to tv_5 give 1 to 5 seconds, tv_6
     * gives 0 with its own label, and dismiss changes nothing.
     */
    public void ShowFadeOutDialog() {
        BottomTheFadingDialog myWatchDialog = new BottomTheFadingDialog(mContext, myFadeOutID, "淡出");
        myWatchDialog.setOnCenterClickListener(new BottomTheFadingDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(BottomTheFadingDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_1:
                        FadeOut = 1;
                        break;
                    case R.id.tv_2:
                        FadeOut = 2;
                        break;
                    case R.id.tv_3:
                        FadeOut = 3;
                        break;
                    case R.id.tv_4:
                        FadeOut = 4;
                        break;
                    case R.id.tv_5:
                        FadeOut = 5;
                        break;
                    case R.id.tv_6:
                        FadeOut = 0;
                        break;
                }

                if (view.getId() != R.id.dialog_bt_dis) {
                    myFadeOutID = view.getId();
                    tv_fade_out.setText(FadeOut + "S");
                    if(FadeOut==0){
                        tv_fade_out.setText("关闭");
                    }
                }
            }
        });
        myWatchDialog.show();
    }

    /**
     * tv_1 to tv_7 map to 32, 96, 128, 160, 192, 224 and 320 kbps. The label is rewritten on every
     * tap, so dismiss just shows the unchanged rate again.
     */
    public void ShowBTDialog() {
        BottomBTDialog myWatchDialog = new BottomBTDialog(mContext, myselectedBrID, null);
        myWatchDialog.setOnCenterClickListener(new BottomBTDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(BottomBTDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_1:
                        myBR = "32";
                        break;
                    case R.id.tv_2:
                        myBR = "96";
                        break;
                    case R.id.tv_3:
                        myBR = "128";
                        break;
                    case R.id.tv_4:
                        myBR = "160";
                        break;
                    case R.id.tv_5:
                        myBR = "192";
                        break;
                    case R.id.tv_6:
                        myBR = "224";
                        break;
                    case R.id.tv_7:
                        myBR = "320";
                        break;
                }

                if (view.getId() != R.id.dialog_bt_dis) {
                    myselectedBrID = view.getId();

                }
                tv_bit_rate.setText(myBR + "kbps");
            }
        });
        myWatchDialog.show();
    }

    public void ShowHelpDialog() {

        // The help text is HTML that the dialog renders, with colored headings for the name,
        // sample rate and bit rate entries.
        BottomHelpDialog myWatchDialog = new BottomHelpDialog(mContext, "<font color='#ff5b76'>文件名：</font><font color='#252525'>更改格式后,后缀会随着改变；您只能更改文件名称</font><br/><br/>" +
                "<font color='#ff5b76'>采样率：</font><font color='#252525'>每秒对声音信号的采样数量</font><br/><br/>" +
                "<font color='#ff5b76'>比特率：</font><font color='#252525'>比特率越高，传送数据速度越快，音质越好</font>");
        myWatchDialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the preview whenever the screen leaves the foreground.
        ijkPlayer.pause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        ijkPlayer.reset();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog window does not outlive the activity.
        if(mProgressDialog!=null)
            mProgressDialog.dismiss();
        super.onDestroy();
        // The callbacks are process-wide, so clearing them keeps later FFmpeg runs from calling
        // into this destroyed screen.
        Config.enableStatisticsCallback(null);
        Config.enableLogCallback(null);
        ijkPlayer.stop();
    }

    /**
     * Returns extraAPro if any setting leaves the defaults: a sample rate other than 44100, a bit
     * rate other than 32, or a format other than wav or m4a. Otherwise it returns extraA. E.g. mp3
     * at the defaults gives extraAPro, wav at 44100 and 32 gives extraA, and no format gives
     * extraA.
     */
    private int getFunPer() {
        if (!mSampling.equals("44100"))
            return ApplicationEntrance.APPINFO.extraAPro;

        if (!myBR.equals("32"))
            return ApplicationEntrance.APPINFO.extraAPro;
        if (myType != null) {
            if (myType.equals("wav") || myType.equals("m4a")) {
                return ApplicationEntrance.APPINFO.extraA;
            } else {
                return ApplicationEntrance.APPINFO.extraAPro;
            }
        } else
            return ApplicationEntrance.APPINFO.extraA;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // When enabled in the app config, an intro video ad is offered on every start, and both of
        // its callbacks do nothing.
        if (ApplicationEntrance.APPINFO.editResumeShow) {
            manager2.introduceVideoAd(ExtractAudioActivity.this, new Runnable() {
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
