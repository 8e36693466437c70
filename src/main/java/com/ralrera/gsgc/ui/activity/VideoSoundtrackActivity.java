/*
 * Puts a new audio track on a video chosen elsewhere in the app and writes the result with FFmpeg.
 * The new track is either a microphone recording made while the video plays or a trimmed stretch
 * of a picked music file. initData takes the video path from the intent, checks it off the main
 * thread and runs FFprobe; the JSON it prints arrives through the global FFmpeg log callback and
 * is parsed in appendLog, which fills in duration, the output name and the player. The record
 * button drives RecordManager from the state name kept in RecordState, and SoundtrackStart mixes
 * the finished recording; for music, onActivityResult and onRangeChange set the static trim range,
 * bgmcutStart cuts it and its success callback calls bgmtrackStart to mix. Both paths go through
 * the same purchase and ad gate, write to STORE_VIDEO plus myName and myType, follow the run by
 * executionId for the progress dialog, and move the file to videoTempDir on success.
 */
package com.ralrera.gsgc.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.ralrera.gsgc.dialog.myProgressDialog;
import com.ralrera.gsgc.http.Url;
import com.ralrera.gsgc.interfaces.OnEditDialogClickListener;
import com.ralrera.gsgc.ui.onCustomEarned;
import com.ralrera.gsgc.utils.CommonUtils;
import com.ralrera.gsgc.utils.CompatibleUtils;
import com.ralrera.gsgc.utils.CountDownTimer;
import com.ralrera.gsgc.utils.FFmpegCommand;
import com.ralrera.gsgc.utils.FileUtil;
import com.ralrera.gsgc.utils.SPUtils;
import com.ralrera.gsgc.videoeditor.entity.Video;
import com.ralrera.gsgc.videoeditor.view.IjkplayerVideoView_TextureView;
import com.ralrera.gsgc.videoeditor.view.VideoPlayerListener;
import com.ralrera.gsgc.view.AudioRangeSeekBar;
import com.ralrera.gsgc.view.AudioRangeSlider;
import com.ralrera.gsgc.view.RoundProgressBar;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTimedText;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * The AudioRangeSeekBar listener methods onKeyDown, onKeyUp and onRangeChange receive presses,
 * releases and range moves from the audio_range slider, registered in initView.
 */
public class VideoSoundtrackActivity extends BaseActivity implements AudioRangeSeekBar.OnRangeChangeListener {
    /**
     * Id returned by the latest FFmpeg.executeAsync call. The statistics callback compares
     * incoming events against it to drive the progress dialog, and each completion callback sets
     * it back to -1.
     */
    private long executionId;
    /**
     * 进度
     */
    private myProgressDialog mProgressDialog;
    /**
     * When true, the next statistics event for executionId sets the dialog to 0 instead of the
     * computed percent. It is set true again whenever a recording mix or music mix completes.
     */
    boolean isFirst = true;
    /**
     * Parses the FFprobe JSON collected in logText into a VideoBean.
     */
    Gson gson = new Gson();
    /**
     * This activity, kept for use as a Context and for isFinishing checks inside anonymous
     * callbacks.
     */
    VideoSoundtrackActivity ins;
    /**
     * Name of the last RecordHelper.RecordState reported by the recorder. It stays null until the
     * first state change, so the first tap on the record button takes the fresh-start branch.
     */
    private String RecordState;
    @BindView(R.id.ijk_player)
    IjkplayerVideoView_TextureView ijkPlayer;
    @BindView(R.id.rl_video)
    RelativeLayout rl_video;
    @BindView(R.id.rv_format)
    RecyclerView rv_format;

    @BindView(R.id.cb_eliminate)
    CheckBox cb_eliminate;
    @BindView(R.id.roundProgressBar)
    RoundProgressBar roundProgressBar;
    @BindView(R.id.iv_microphone)
    ImageView iv_microphone;
    @BindView(R.id.tv_recording)
    TextView tv_recording;
    @BindView(R.id.tv_stop)
    TextView tv_stop;
    @BindView(R.id.tv_audition)
    TextView tv_audition;
    @BindView(R.id.tv_record_time)
    TextView tvRecordTime;
    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.bgmselect)
    RadioButton bgmselect;
    @BindView(R.id.micselect)
    RadioButton micselect;
    @BindView(R.id.bgm_content)
    RelativeLayout bgm_content;
    @BindView(R.id.select_musicname)
    TextView select_musicname;
    @BindView(R.id.addmusic)
    ImageView addmusic;
    @BindView(R.id.bgm_start)
    TextView bgm_start;

    @BindView(R.id.audio_range)
    AudioRangeSlider audio_range;
    @BindView(R.id.bgm_play)
    TextView bgm_play;
    @BindView(R.id.mic_content)
    ConstraintLayout mic_content;


    /**
     * Source video file built from the intent path; its name gives the output extension.
     */
    File myFile;
    /**
     * Path of the source video, replaced by the result of checkFile before it is probed or mixed.
     */
    String myPath;
    /**
     * Base name of the output file, with spaces removed whenever it is set.
     */
    String myName;
    /**
     * Extension of the source video, reused as the output extension; it is set only after the
     * FFprobe JSON has been parsed.
     */
    String myType;
    /**
     * Last finished microphone recording delivered by RecordManager; SoundtrackStart requires it
     * to exist.
     */
    File myRecord;
    /**
     * Video length in milliseconds, used for progress percentages and to cap the music cut length.
     */
    long duration;
    TypeItemAdapter typeItemAdapter;

    /**
     * Last format string tapped in the format grid, either "wav" or "mp3".
     */
    String recordType = "";

    /**
     * mMediaPlayer plays the recording back for audition; mMusicPlayer plays the chosen music and
     * is only created once a music file has been picked.
     */
    MediaPlayer mMediaPlayer, mMusicPlayer;
    /**
     * Buffer of FFmpeg log text that grows until it parses as one complete VideoBean JSON.
     */
    String logText = "";

    /**
     * Display name and path of the music chosen in AudioListActivity; an empty path makes the
     * music buttons open the picker instead.
     */
    public String selectMusicName = "";
    public String selectMusicPath = "";
    /**
     * Countdown that drives the round progress bar and the time label while recording; it is null
     * between recordings.
     */
    private TimeCount mTimeCount;

    /**
     * Start of the music trim range in milliseconds. These three fields are static, so every
     * instance of this activity shares them.
     */
    public static long mStartTime;
    /**
     * End of the music trim range in milliseconds.
     */
    public static long mEndTime;
    /**
     * Length of the trim range in milliseconds, mEndTime minus mStartTime.
     */
    public static long middleduration;
    /**
     * Length of the chosen music file in milliseconds, read from its metadata.
     */
    long mTotalTime;
    /**
     * Pixel width of the slider's image area. It stays 0 until the view has been laid out, so each
     * user reads it lazily and skips range work while it is 0.
     */
    int rangeWidth;


    /**
     * Sets up the player, the recorder, the format grid, the two mode panels and the music
     * controls. All of them must exist before initData starts probing the video.
     */
    @Override
    protected void initView() {
        ins = this;

        initStatuBar(com.luck.picture.lib.R.color.black);
        isLoadBanner = true;
        baseLoadAd();


        FileUtils.deleteAllInDir(Url.tempCacheDir);
        // Pads the video area by the status bar height so the player starts below it.
        rl_video.setPadding(0, getStatusBarHeight(), 0, 0);

        // Loads the ijkplayer native libraries; if they cannot be loaded the activity closes,
        // since the player view needs them.
        try {
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        } catch (Exception | UnsatisfiedLinkError e) {
            finish();
        }
        // Asks for storage access when write permission is denied; the result is not awaited and
        // setup continues.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }

        // Listens to the preview player; only completion, preparation and seek completion do
        // anything.
        ijkPlayer.setListener(new VideoPlayerListener() {
            @Override
            public void onBufferingUpdate(IMediaPlayer mp, int percent) {

            }

            // Ending the video also stops the recorder, so a recording never runs past the end of
            // the video.
            @Override
            public void onCompletion(IMediaPlayer mp) {
                RecordManager.getInstance().stop();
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

            // Sizes the progress bar to the video duration so the TimeCount values, which count
            // down from that duration, fit its range.
            @Override
            public void onPrepared(IMediaPlayer mp) {
                roundProgressBar.setMax(ijkPlayer.getDuration());
                mp.start();
            }

            @Override
            public void onSeekComplete(IMediaPlayer mp) {
                Log.e("视频转码系列", "onSeekComplete: ");
            }

            @Override
            public void onTimedText(IMediaPlayer mp, IjkTimedText text) {

            }

            @Override
            public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {

            }
        });
        // Initialises the recorder and points its output at the temp cache directory.
        RecordManager.getInstance().init(ApplicationEntrance.getInstance(), false);
        RecordManager.getInstance().changeRecordDir(Url.tempCacheDir);
        // Keeps RecordState current for the record button's state machine.
        RecordManager.getInstance().setRecordStateListener(new RecordStateListener() {
            @Override
            public void onStateChange(RecordHelper.RecordState state) {
                Log.e("视频转码系列", "=====onStateChange====== " + state.name());
                RecordState = state.name();
                // On FINISH the UI returns to the start state and the countdown is cancelled and
                // dropped, so the next start creates a new TimeCount.
                if ("FINISH".equals(RecordState)) {
                    tv_recording.setText(getString(R.string.format_record_restart));
                    iv_microphone.setVisibility(View.VISIBLE);
                    tv_stop.setVisibility(View.GONE);
                    mTimeCount.cancel();
                    mTimeCount = null;
                }
            }

            @Override
            public void onError(String error) {
                Log.e("视频转码系列", "onError: " + error);
            }
        });

        // Stores the file of a finished recording for audition and mixing; a null or missing file
        // leaves myRecord unchanged.
        RecordManager.getInstance().setRecordResultListener(new RecordResultListener() {
            @Override
            public void onResult(File result) {
                if (result == null || !result.exists()) {
                    return;
                }
                Log.e("视频转码系列", "onResult===== " + result.getAbsolutePath());
                myRecord = result;
            }
        });
        // Player used only to audition the recording.
        mMediaPlayer = new MediaPlayer();
        // Two-item grid choosing the recorder output format, "wav" or "mp3".
        typeItemAdapter = new TypeItemAdapter(Arrays.asList("wav", "mp3"));
        typeItemAdapter.setOnItemClickListener(new TypeItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String item) {
                // Highlights the tapped item and switches the recorder format to match; strings
                // other than the two listed change nothing.
                typeItemAdapter.setmCurrentPosition(position);
                recordType = item;
                if (item.equals("wav")) {
                    RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.WAV);
                } else if (item.equals("mp3")) {
                    RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3);
                }
            }
        });
        // Preselects the first entry of the grid.
        typeItemAdapter.position = 0;
        rv_format.setAdapter(typeItemAdapter);
        // Two columns, so both formats sit on one row.
        rv_format.setLayoutManager(new GridLayoutManager(ins, 2));


        // The two radio buttons switch between the microphone panel and the music panel.
        micselect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mic_content.setVisibility(View.VISIBLE);
                    bgm_content.setVisibility(View.GONE);
                }
            }
        });
        bgmselect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mic_content.setVisibility(View.GONE);
                    bgm_content.setVisibility(View.VISIBLE);
                    // Waits 500 ms so the slider's image has been laid out, then matches the play
                    // button's height to it. If the height is still 0 the button keeps its own
                    // height, and it is shown either way.
                    bgm_play.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int height = audio_range.random_audio_image.getHeight();
                            if (height != 0) {
                                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) bgm_play.getLayoutParams();
                                lp.height = height;
                                bgm_play.setLayoutParams(lp);
                            }
                            bgm_play.setVisibility(View.VISIBLE);
                        }
                    }, 500);

                }
            }
        });
        // Play button for the music: with no music picked it opens the picker, otherwise it
        // toggles playback.
        bgm_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(selectMusicPath)) {
                    addmusic.performClick();
                } else {
                    try {
                        // Pausing also stops the slider's animated display; starting reloads the
                        // file, seeks to mStartTime so the chosen range is heard, and hands the
                        // player to the slider's createRandom with a width of 1080 and the image's
                        // height. Any failure, including a player that was never created, is
                        // caught and printed.
                        if (mMusicPlayer.isPlaying()) {
                            mMusicPlayer.pause();
                            audio_range.pauseRandom();
                            bgm_play.setText("play");
                        } else {
                            mMusicPlayer.reset();
                            mMusicPlayer.setDataSource(selectMusicPath);
                            mMusicPlayer.prepare();
                            mMusicPlayer.seekTo((int) mStartTime);
                            mMusicPlayer.start();
                            bgm_play.setText("pause");
                            int height = audio_range.random_audio_image.getHeight();
                            audio_range.createRandom(VideoSoundtrackActivity.this, 1080, height, mMusicPlayer);
                            bgm_play.setText("pause");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
        // Opens AudioListActivity in music-pick mode with request code 0; the picked file comes
        // back in onActivityResult.
        addmusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("isSelectBgm", true);
                intent.setClass(VideoSoundtrackActivity.this, AudioListActivity.class);
                startActivityForResult(intent, 0);
            }
        });
        // Start button for the music path: it opens the picker when nothing is chosen, otherwise
        // it runs the gated cut-then-mix chain with isplay false.
        bgm_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(selectMusicPath)) {
                    addmusic.performClick();
                } else {
                    bgmcutStart(false);
                }
            }
        });

        // This activity receives the slider's press, release and range events.
        audio_range.setOnRangeSeekBarChangeListener(this);

        // Recorder output starts as MP3.
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3);
    }

    /**
     * Reads the video path, sets a default output name, and validates the file off the main thread
     * before probing it.
     */
    @Override
    protected void initData() {
        // The path extra is required; a missing extra makes the File constructor throw.
        myPath = getIntent().getStringExtra("path");
        myFile = new File(myPath);

        // Default output name from random(), with spaces removed as the rename dialog also does.
        myName = "" + random();
        myName = myName.replaceAll(" ", "");

        // The refresh spinner signals that work is running; pulling to refresh only stops the
        // spinner.
        SwipeRefreshLayout srl_refreshList = findViewById(R.id.srl_refreshList);
        srl_refreshList.setRefreshing(true);
        srl_refreshList.setOnRefreshListener(() -> srl_refreshList.setRefreshing(false));
        srl_refreshList.setColorSchemeResources(R.color.color_main);
        // Clears the temp cache again before any new output is written there.
        FileUtils.deleteAllInDir(Url.tempCacheDir);


        // checkFile runs on a worker thread and its result replaces myPath. An empty result, or an
        // activity already finishing, stops the flow and leaves the spinner running.
        new Thread(new Runnable() {
            @Override
            public void run() {
                myPath = checkFile(myPath);
                if (TextUtils.isEmpty(myPath) || isFinishing()) {
                    return;
                }
                // Probing has to start on the UI thread, after the spinner has been stopped and
                // disabled.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        srl_refreshList.setRefreshing(false);
                        srl_refreshList.setEnabled(false);
                        getVideoBean(myPath);
                    }
                });
            }
        }).start();

    }

    /**
     * Installs the global FFmpeg statistics and log callbacks, then runs FFprobe on path; the
     * probe output comes back through the log callback into appendLog. The callbacks stay
     * installed for every later FFmpeg run until onDestroy clears them.
     */
    public void getVideoBean(String path) {

        Log.e("TEST", "getPath========== " + path);
        // Each statistics event updates every matching task in the app-wide work list and, for
        // this activity's current run, the progress dialog. Exceptions are swallowed so a bad
        // event cannot break the callback.
        Config.enableStatisticsCallback(new StatisticsCallback() {
            public void apply(Statistics newStatistics) {
                Log.e("statistics", newStatistics.toString());
                try {
                    long time = newStatistics.getTime();
                    // Percent of the video processed, from the event time in ms and duration;
                    // CommonUtils.getPercent decides how it is rounded.
                    int percent = CommonUtils.getPercent(time, duration);

                    // Tasks whose id matches the event get the new time and are posted on EventBus
                    // for other screens to show.
                    for (TranscodeTask transcodeTask : ApplicationEntrance.getInstance().getMyCreationWork()) {
                        Log.e("transcodeTask", transcodeTask.toString());
                        if (transcodeTask.getExecutionId() == newStatistics.getExecutionId()) {
                            transcodeTask.setTime(time);
                            EventBus.getDefault().post(transcodeTask);
                        }
                    }

                    // Events from this activity's own run post a fresh TranscodeTask for the
                    // output path and move the dialog; UI changes go through runOnUiThread because
                    // statistics arrive off the main thread.
                    if (newStatistics.getExecutionId() == executionId) {
                        EventBus.getDefault().post(new TranscodeTask(AppInfoConfig.STORE_VIDEO + myName + "." + myType, time, executionId, duration));

                        // The first event of a run shows 0 and clears isFirst; later events show
                        // the computed percent.
                        if (isFirst) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mProgressDialog != null) {
                                        mProgressDialog.setProgress(0);
                                    }
                                }
                            });
                            isFirst = false;
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mProgressDialog != null) {
                                        mProgressDialog.setProgress(percent);
                                    }
                                }
                            });

                        }

                    }
                } catch (Exception e) {

                }

            }
        });

        // 信息打印
        Config.enableLogCallback(new LogCallback() {
            // Log lines are passed to appendLog on the UI thread, so JSON fragments are appended
            // in the order they arrive.
            @Override
            public void apply(LogMessage message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        appendLog(message.getText());
                    }
                });

            }
        });

        // Asks for the duration, size, bit rate, file name, width and height fields plus the video
        // stream entries. appendLog expects JSON, which the -of json option requests, and quiet
        // logging keeps other text out of the buffer. The path is quoted so spaces survive.
        String s = " -select_streams v -show_entries format=duration,size,bit_rate,filename,width,height -show_streams -v quiet -of csv=\"p=0\" -of json -i \"" + path + "\"";


        // Runs the probe; its printed output reaches the log callback registered above.
        FFprobe.execute(s);
    }

    /**
     * Adds one log fragment to logText and tries to parse the whole buffer as a VideoBean after
     * every fragment. Incomplete JSON throws, the exception is swallowed and the buffer keeps
     * growing until a parse succeeds.
     */
    public void appendLog(String message) {

        logText = logText + message;

        // This message from FFmpeg closes the dialog and reports a failed conversion.
        if (message.contains("read: unexpected EOF!")) {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }

            ApplicationEntrance.showLongToast(getString(R.string.format_conver_failed));
        }


        // Because the log callback is global, lines from later FFmpeg runs also land here and
        // simply fail to parse.
        try {
            // An empty buffer can give a null bean; the toString call then throws and the catch
            // skips the rest.
            VideoBean videoBean = gson.fromJson(logText, VideoBean.class);
            Log.e("TESTvideoBean", videoBean.toString());
            // The output keeps the source extension, so the displayed name is myName plus that
            // extension.
            String s = myName + "." + CommonUtils.getFileType1(myFile.getName());

            tvName.setText(s);
            myType = CommonUtils.getFileType1(myFile.getName());
            Log.e("TEST", "logMessage=============== " + logText);
            // The buffer is cleared only after a successful parse, so the next run's output starts
            // from empty.
            logText = "";
            // FFprobe gives duration in seconds as text; e.g. "12.5" becomes 12.5 × 1000 = 12500
            // ms.
            duration = (long) (Double.parseDouble(videoBean.getFormat().getDuration()) * 1000);
            // Hands the probe result to the preview player; onPrepared then starts playback.
            ijkPlayer.setVideoPath(videoBean);

        } catch (Exception e) {
        }
    }

    /**
     * Ends the native profiling that initView began with native_profileBegin.
     */
    @Override
    protected void onStop() {
        super.onStop();
        IjkMediaPlayer.native_profileEnd();
    }

    /**
     * Click handler for the title back button, the name row, audition, mix start, stop and the
     * record button.
     */
    @OnClick({R.id.iv_title_back, R.id.rl_name, R.id.tv_audition, R.id.tv_start, R.id.tv_stop, R.id.tv_recording})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.rl_name:
                // Renames the output; spaces are removed and the extension stays myType.
                ShowEditialog(getString(R.string.format_change_filename), myName, myType, new OnEditDialogClickListener() {
                    @Override
                    public void OnDialogOK(String inputText) {
                        myName = inputText;
                        myName = myName.replaceAll(" ", "");
                        tvName.setText(myName + "." + myType);
                    }

                    @Override
                    public void OnDialogExit() {

                    }
                });
                break;
            // Audition plays the recording and restarts the video from 0 together, muting the
            // video when the eliminate box is checked. Without an existing recording it shows a
            // toast instead.
            case R.id.tv_audition:
                if (myRecord != null && myRecord.exists()) {
                    try {
                        mMediaPlayer.reset();
                        mMediaPlayer.setDataSource(myRecord.getAbsolutePath());
                        mMediaPlayer.prepare();
                        mMediaPlayer.start();
                    } catch (Exception e) {
                        Log.e("错误", e.toString());
                    }

                    if (cb_eliminate.isChecked()) {
                        ijkPlayer.setVolume(0, 0);
                    } else {
                        ijkPlayer.setVolume(1, 1);
                    }
                    ijkPlayer.seekTo(0);
                    ijkPlayer.start();
                } else {
                    ApplicationEntrance.showLongToast(getString(R.string.format_record_no_start));
                }
                break;
            case R.id.tv_start:
                SoundtrackStart(false);
                break;
            case R.id.tv_recording:
                // Without microphone permission the tap only asks for it, so the user has to tap
                // again once it is granted.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
                } else {
                    Log.e("视频转码系列", "RecordState==== " + RecordState);
                    // RECORDING pauses the recorder, the video and the countdown; PAUSE resumes
                    // all three; any other state, including null, starts a new recording.
                    if ("RECORDING".equals(RecordState)) {
                        tv_recording.setText(getString(R.string.format_record_continue));
                        RecordManager.getInstance().pause();
                        ijkPlayer.pause();
                        mTimeCount.stop();
                    } else if ("PAUSE".equals(RecordState)) {
                        RecordManager.getInstance().resume();
                        ijkPlayer.start();
                        tv_recording.setText(getString(R.string.format_record_pause));
                        mTimeCount.start();
                    } else {
                        // A new recording deletes the previous file first, so only one recording
                        // exists at a time.
                        if (myRecord != null) {
                            myRecord.delete();
                        }
                        RecordManager.getInstance().start();
                        // The video is muted and restarted from 0 so the recording lines up with
                        // the start of the video.
                        ijkPlayer.setVolume(0, 0);
                        ijkPlayer.seekTo(0);
                        ijkPlayer.start();
                        tv_recording.setText(getString(R.string.format_record_pause));
                        // The countdown runs for the video duration and ticks every 100 ms,
                        // matching the progress bar's maximum.
                        mTimeCount = new TimeCount(ijkPlayer.getDuration(), 100);
                        mTimeCount.start();
                        iv_microphone.setVisibility(View.GONE);
                        tv_stop.setVisibility(View.VISIBLE);

                    }
                }
                break;
            // Stopping ends the recording; the FINISH state and the result listener then reset the
            // UI and store myRecord.
            case R.id.tv_stop:
                RecordManager.getInstance().stop();
                ijkPlayer.pause();
                break;
        }
    }

    /**
     * Mixes the recording into the video. isplay false means the purchase and ad gate has not been
     * passed yet; each gate branch calls back in with true once it lets the mix proceed.
     */
    public void SoundtrackStart(boolean isplay) {
        // Refuses to run when a file with the output name already exists, so an earlier result is
        // never overwritten.
        if (new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType).exists()) {
            ApplicationEntrance.showLongToast(getString(R.string.format_filename_exists));
        } else if (myRecord != null && myRecord.exists()) {
            // Paying users go straight to the mix.
            if (GoogleBillHelper.getUserPay() > 0) {
            } else {
                // The mix also skips the gate when this function's setting is 1 and pro ads are
                // off, or when edit-click gating is disabled.
                if (ApplicationEntrance.APPINFO.vSound == 1 && !ApplicationEntrance.APPINFO.proShowAd) {

                } else {
                    if (!ApplicationEntrance.APPINFO.editClickShow) {
                    } else {
                        // First pass through the gate: spend stored credits or show an ad, then
                        // return; the mix itself runs only inside the recursive call.
                        if (!isplay) {
                            // Stored credits pay first: e.g. count 5 with watchAdCount 3 leaves 2
                            // and starts the mix at once.
                            if (SPUtils.getCount() >= ApplicationEntrance.APPINFO.watchAdCount) {
                                SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                                SoundtrackStart(true);
                            } else if (ApplicationEntrance.APPINFO.editClickAdType == 2) {
                                showPayDialog(3, new Runnable() {
                                    @Override
                                    public void run() {
                                        manager2.showRewardedVideo(new onCustomEarned() {
                                            @Override
                                            public void onCustomEarnedReward() {
                                                SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                                                SoundtrackStart(true);
                                            }
                                        }, VideoSoundtrackActivity.this);
                                    }
                                }, TranscodeActivity.edit_file);
                            } else if (ApplicationEntrance.APPINFO.editClickAdType == 1) {
                                // Type 1 shows a rewarded video but starts the mix right away; the
                                // reward later only subtracts credits.
                                ApplicationEntrance.showLongToast("File editing, please wait......");
                                manager.showRewardedVideo(new onCustomEarned() {
                                    @Override
                                    public void onCustomEarnedReward() {
                                        SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                                    }
                                }, VideoSoundtrackActivity.this);
                                // The mix starts here without waiting for the rewarded video to
                                // finish.
                                SoundtrackStart(true);
                            } else if (ApplicationEntrance.APPINFO.editClickAdType == 0) {
                                // Type 0 shows an interstitial and starts the mix right away. Any
                                // other type value returns without mixing.
                                ApplicationEntrance.showLongToast("File editing, please wait......");
                                manager2.showInterstitial(VideoSoundtrackActivity.this);
                                SoundtrackStart(true);
                            }
                            // Ends the gated first call; the recursive call above did the actual
                            // work.
                            return;
                        }
                    }
                }
            }

            // 开始转码
            String cmd = FFmpegCommand.VideoSoundtrack(myPath, myRecord.getAbsolutePath(), AppInfoConfig.STORE_VIDEO + myName + "." + myType, cb_eliminate.isChecked());
            // The output path stays in the app-wide in-progress list until the completion callback
            // removes it.
            ApplicationEntrance.MyCreationWorks.add(AppInfoConfig.STORE_VIDEO + myName + "." + myType);
            // Runs the mix asynchronously; the completion callback arrives off the main thread and
            // switches to it.
            executionId = FFmpeg.executeAsync(cmd, new ExecuteCallback() {
                @Override
                public void apply(final long executionId, final int returnCode) {
                    Config.getLastCommandOutput();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Clears the current id so late statistics events no longer match this
                            // run, and re-arms isFirst for the next one.
                            VideoSoundtrackActivity.this.executionId = -1;
                            isFirst = true;
                            /**
                             * 1. 取消等待弹窗。
                             * 2. 判断是否是终止任务。
                             *      a：成功。调用成功页面，删除缓存视频。
                             *      b：失败。显示报错原因。
                             * 3. 刷新本地所有视图数据资源。
                             * */

                            ApplicationEntrance.MyCreationWorks.remove(AppInfoConfig.STORE_VIDEO + myName + "." + myType);


                            // Results are handled unless the activity is finishing and FFmpeg
                            // returned 0; in that one case the output file at the store path is
                            // deleted instead.
                            if (!ins.isFinishing() || returnCode != 0) {

                                if (mProgressDialog != null) {
                                    mProgressDialog.dismiss();
                                }

                                if (returnCode == Config.RETURN_CODE_SUCCESS) {
                                    Log.e("视频转码系列", "Encode completed successfully; playing video.");
                                    // On success the output moves from STORE_VIDEO to
                                    // videoTempDir, and the success screen is given the
                                    // videoTempDir path. If the move fails, the file stays at the
                                    // store path and that path is given instead.
                                    final boolean moved = new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType).renameTo(new File(Url.videoTempDir + myName + "." + myType))
                                            || FileUtils.moveFile(new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType), new File(Url.videoTempDir + myName + "." + myType), (src, dest) -> true);
                                    final String resultPath = (moved ? Url.videoTempDir : AppInfoConfig.STORE_VIDEO) + myName + "." + myType;
                                    // A move that copied instead of renaming can leave the store
                                    // copy behind, so it is deleted to keep a single output.
                                    if (moved && new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType).exists()) {
                                        new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType).delete();
                                    }
                                    // Registers the result with the media store and the app's
                                    // works list, then shows the success dialog before opening the
                                    // result screen.
                                    CompatibleUtils.updateMedia(ApplicationEntrance.getInstance(), resultPath);
                                    ApplicationEntrance.getInstance().addMyWorksVideo(resultPath);
                                    showSuccessDialog(new Runnable() {
                                        @Override
                                        public void run() {
                                            Intent intent = new Intent(ins, VideoSucceedActivity.class);
                                            intent.putExtra("path", resultPath);
                                            intent.putExtra(BaseActivity.FunPer, ApplicationEntrance.APPINFO.vSound);
                                            startActivity(intent);
                                            finish();
                                        }
                                    });
                                } else if (returnCode == Config.RETURN_CODE_CANCEL) {
                                    // A cancelled run can leave a partial file under the output
                                    // name, which would block the next start, so it is deleted.
                                    File file = new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType);
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                    ApplicationEntrance.showLongToast(getString(R.string.format_stop_conver));
                                    Log.e("视频转码系列", "失败 returnCode == " + returnCode);
                                    // The plain string is posted on EventBus to announce the
                                    // cancellation.
                                    EventBus.getDefault().post("终止");
                                } else {
                                    // Any other code is a failure; the code is shown in the toast.
                                    ApplicationEntrance.showLongToast(getString(R.string.format_conver_failed) + " returnCode == " + returnCode);
                                    Log.e("视频转码系列", "失败 returnCode == " + returnCode);
                                }
                            } else {
                                // 终止
                                new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType).delete();
                            }
                        }
                    });

                }
            });
            // The dialog is created after executeAsync returns and receives the run's id.
            mProgressDialog = new myProgressDialog(ins, getString(R.string.format_write_audio), executionId, true, null);
            mProgressDialog.show();

            // Registers the run in the app-wide work list with time 0 so the statistics callback
            // can update it.
            ApplicationEntrance.getInstance().addMyCreationWork(new TranscodeTask(AppInfoConfig.STORE_VIDEO + myName + "." + myType, 0, executionId, duration));
        } else {
            /**
             * 未录音
             * */
            ApplicationEntrance.showLongToast(getString(R.string.format_record_no_start));
        }
    }

    /**
     * Second stage of the music path, called only from bgmcutStart's success callback: mixes the
     * cut clip bgmFile into the video. No new dialog or TranscodeTask is made here; the dialog
     * opened by bgmcutStart stays up, and the statistics callback follows the new executionId.
     */
    public void bgmtrackStart(File bgmFile) {
        String cmd = FFmpegCommand.bgmSoundtrack(myPath, bgmFile.getAbsolutePath(), AppInfoConfig.STORE_VIDEO + myName + "." + myType);
        ApplicationEntrance.MyCreationWorks.add(AppInfoConfig.STORE_VIDEO + myName + "." + myType);
        executionId = FFmpeg.executeAsync(cmd, new ExecuteCallback() {
            @Override
            public void apply(final long executionId, final int returnCode) {
                Config.getLastCommandOutput();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        VideoSoundtrackActivity.this.executionId = -1;
                        isFirst = true;
                        /**
                         * 1. 取消等待弹窗。
                         * 2. 判断是否是终止任务。
                         *      a：成功。调用成功页面，删除缓存视频。
                         *      b：失败。显示报错原因。
                         * 3. 刷新本地所有视图数据资源。
                         * */

                        ApplicationEntrance.MyCreationWorks.remove(AppInfoConfig.STORE_VIDEO + myName + "." + myType);


                        // Same handling as the recording mix; the result screen gets the music
                        // function's setting vbgm instead of vSound.
                        if (!ins.isFinishing() || returnCode != 0) {

                            if (mProgressDialog != null) {
                                mProgressDialog.dismiss();
                            }

                            if (returnCode == Config.RETURN_CODE_SUCCESS) {
                                Log.e("视频转码系列", "Encode completed successfully; playing video.");
                                // The output moves from the store path to videoTempDir, falling
                                // back to a move with a replace listener that always answers true;
                                // if both fail the store path is reported.
                                final boolean moved = new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType).renameTo(new File(Url.videoTempDir + myName + "." + myType))
                                        || FileUtils.moveFile(new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType), new File(Url.videoTempDir + myName + "." + myType), (src, dest) -> true);
                                final String resultPath = (moved ? Url.videoTempDir : AppInfoConfig.STORE_VIDEO) + myName + "." + myType;
                                if (moved && new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType).exists()) {
                                    new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType).delete();
                                }
                                CompatibleUtils.updateMedia(ApplicationEntrance.getInstance(), resultPath);
                                ApplicationEntrance.getInstance().addMyWorksVideo(resultPath);
                                showSuccessDialog(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent intent = new Intent(ins, VideoSucceedActivity.class);
                                        intent.putExtra("path", resultPath);
                                        intent.putExtra(BaseActivity.FunPer, ApplicationEntrance.APPINFO.vbgm);
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                            } else if (returnCode == Config.RETURN_CODE_CANCEL) {
                                File file = new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType);
                                if (file.exists()) {
                                    file.delete();
                                }
                                ApplicationEntrance.showLongToast(getString(R.string.format_stop_conver));
                                Log.e("视频转码系列", "失败 returnCode == " + returnCode);
                                EventBus.getDefault().post("终止");
                            } else {
                                ApplicationEntrance.showLongToast(getString(R.string.format_conver_failed) + " returnCode == " + returnCode);
                                Log.e("视频转码系列", "失败 returnCode == " + returnCode);
                            }
                        } else {
                            // 终止
                            new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType).delete();
                        }
                    }
                });

            }
        });
    }

    /**
     * Returns the fixed value 1.
     */
    private int getFunPer() {
        return 1;
    }

    /**
     * 切割BGM
     */
    public void bgmcutStart(boolean isplay) {
        // First stage of the music path: after the output-name check and the same gate as
        // SoundtrackStart, keyed on vbgm, it cuts the chosen range out of the music file, and
        // success hands the clip to bgmtrackStart.
        if (new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType).exists()) {
            ApplicationEntrance.showLongToast(getString(R.string.format_filename_exists));
        } else {
            // Same gate as SoundtrackStart: payers and the free settings skip it, and a first call
            // with isplay false spends credits or shows an ad and re-enters with true.
            if (GoogleBillHelper.getUserPay() > 0) {
            } else {
                if (ApplicationEntrance.APPINFO.vbgm == 1 && !ApplicationEntrance.APPINFO.proShowAd) {

                } else {
                    if (!ApplicationEntrance.APPINFO.editClickShow) {
                    } else {
                        if (!isplay) {
                            if (SPUtils.getCount() >= ApplicationEntrance.APPINFO.watchAdCount) {
                                SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                                bgmcutStart(true);
                            } else if (ApplicationEntrance.APPINFO.editClickAdType == 2) {
                                showPayDialog(3, new Runnable() {
                                    @Override
                                    public void run() {
                                        manager2.showRewardedVideo(new onCustomEarned() {
                                            @Override
                                            public void onCustomEarnedReward() {
                                                SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                                                bgmcutStart(true);
                                            }
                                        }, VideoSoundtrackActivity.this);
                                    }
                                }, TranscodeActivity.edit_file);
                            } else if (ApplicationEntrance.APPINFO.editClickAdType == 1) {
                                ApplicationEntrance.showLongToast("File editing, please wait......");
                                manager.showRewardedVideo(new onCustomEarned() {
                                    @Override
                                    public void onCustomEarnedReward() {
                                        SPUtils.setCount(SPUtils.getCount() - ApplicationEntrance.APPINFO.watchAdCount);
                                    }
                                }, VideoSoundtrackActivity.this);
                                bgmcutStart(true);
                            } else if (ApplicationEntrance.APPINFO.editClickAdType == 0) {
                                ApplicationEntrance.showLongToast("File editing, please wait......");
                                manager2.showInterstitial(VideoSoundtrackActivity.this);
                                bgmcutStart(true);
                            }
                            return;
                        }
                    }
                }
            }


            // Cut start in whole seconds, derived from mStartTime.
            int seconds;// 从某个时间点开始截取

            // The clip keeps the music file's extension so the cut needs no format change.
            String type;
            try {
                // Takes the text after the last dot: "/music/a.song.m4a" gives "m4a". A path with
                // no dot yields the whole path; only an exception, such as a null path, falls back
                // to mp3.
                String[] ss = selectMusicPath.split("\\.");
                type = selectMusicPath.split("\\.")[ss.length - 1];
            } catch (Exception e) {
                e.printStackTrace();
                type = "mp3";
            }
            // Integer division truncates: a start of 12 345 ms gives 12 s, and a range of 29 900
            // ms gives 29 s.
            seconds = (int) ((mStartTime + 0f) / 1000);
            int times = (int) ((middleduration + 0f) / 1000);

            // Video length in whole seconds, used to cap the cut.
            int b = (int) ((duration + 0f) / 1000);
            // FileUtil.saveBgm supplies the clip path with the extension; the file is deleted so
            // FFmpeg writes to a path with nothing already there.
            File bgmFile = FileUtil.saveBgm(mContext, "." + type);
            bgmFile.delete();
            // The cut lasts the range length when the video is longer, otherwise the video length:
            // a 30 s range on a 20 s video cuts 20 s.
            executionId = FFmpeg.executeAsync(b > times ? FFmpegCommand.bgmCut(selectMusicPath, bgmFile.getAbsolutePath(), seconds, times) : FFmpegCommand.bgmCut(selectMusicPath, bgmFile.getAbsolutePath(), seconds, b), new ExecuteCallback() {
                @Override
                public void apply(final long executionId, final int returnCode) {
                    Config.getLastCommandOutput();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Clears the id so statistics from the finished cut stop matching;
                            // bgmtrackStart then sets the id of the mix.
                            VideoSoundtrackActivity.this.executionId = -1;
                            /**
                             * 1. 判断是否是终止任务。
                             *      a：成功。合成配乐视频。
                             *      b：失败。取消等待弹窗，显示报错原因。
                             * */


                            if (returnCode == Config.RETURN_CODE_SUCCESS) {
                                // On success the dialog stays open and the mix starts at once with
                                // the clip.
                                bgmtrackStart(bgmFile);
                            } else if (returnCode == Config.RETURN_CODE_CANCEL) {
                                // Cancel and failure close the dialog here, since no mix will
                                // follow.
                                if (mProgressDialog != null) {
                                    mProgressDialog.dismiss();
                                }
                                // Removes any file left under the output name by an earlier run,
                                // as the mix paths do on cancel.
                                File file = new File(AppInfoConfig.STORE_VIDEO + myName + "." + myType);
                                if (file.exists()) {
                                    file.delete();
                                }
                                ApplicationEntrance.showLongToast(getString(R.string.format_stop_conver));
                                Log.e("视频转码系列", "失败 returnCode == " + returnCode);
                                EventBus.getDefault().post("终止");
                            } else {
                                if (mProgressDialog != null) {
                                    mProgressDialog.dismiss();
                                }
                                ApplicationEntrance.showLongToast(getString(R.string.format_conver_failed) + " returnCode == " + returnCode);
                                Log.e("视频转码系列", "失败 returnCode == " + returnCode);

                            }

                        }
                    });

                }
            });
            // The dialog follows the cut and then, through executionId, the mix that bgmtrackStart
            // starts.
            mProgressDialog = new myProgressDialog(ins, getString(R.string.format_write_audio), executionId, true, null);
            mProgressDialog.show();

            // The work-list entry carries the cut's id; the later mix registers no entry of its
            // own.
            ApplicationEntrance.getInstance().addMyCreationWork(new TranscodeTask(AppInfoConfig.STORE_VIDEO + myName + "." + myType, 0, executionId, duration));
        }
    }


    /**
     * The video is paused whenever the activity leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        ijkPlayer.pause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back after onStop resets the video player.
        ijkPlayer.reset();
    }

    /**
     * Releases everything this screen holds: it stops the recorder, deletes the recording, closes
     * the dialog, clears the global FFmpeg callbacks and stops the players.
     */
    @Override
    protected void onDestroy() {
        RecordManager.getInstance().stop();
        audio_range.pauseRandom();
        // The recording lives only for this screen; once the activity is gone it is deleted.
        if (myRecord != null && myRecord.exists()) {
            myRecord.delete();
        }

        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }

        super.onDestroy();
        // The FFmpeg callbacks are app-wide, so clearing them stops later runs from calling into
        // this destroyed activity.
        Config.enableStatisticsCallback(null);
        Config.enableLogCallback(null);
        ijkPlayer.stop();
        // MediaPlayer.stop throws IllegalStateException in some states, so stop is wrapped.
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (mMusicPlayer != null) {
                mMusicPlayer.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Release runs after the guarded stops, whether or not stop threw.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        if (mMusicPlayer != null) {
            mMusicPlayer.release();
        }


    }


    /**
     * Countdown used while recording. Each tick receives the remaining milliseconds, so the bar
     * and the label count down from the video duration toward zero.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Fills the bar to its maximum when the countdown ends.
         */
        @Override
        public void onFinish(long millisUntilFinished) {
            if (null != roundProgressBar) {
                roundProgressBar.setProgress(roundProgressBar.getMax());
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // 每隔countDownInterval会回调一次onTick()方法
            if (null != roundProgressBar) {
                // The bar shows the remaining time, which matches its maximum set to the video
                // duration in onPrepared.
                roundProgressBar.setProgress(millisUntilFinished);
                // Formatting in GMT makes the millisecond count read as a clock value: 65 000 ms
                // shows "00:01:05".
                SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
                formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                String recordingTime = formatter.format(new Date(millisUntilFinished));
                tvRecordTime.setText(recordingTime);
            }
        }

    }

    /**
     * Pressing a slider handle pauses the music and the slider display so the range can be dragged
     * in silence.
     */
    @Override
    public void onKeyDown(int buttonType) {
        if (null != mMusicPlayer && mMusicPlayer.isPlaying()) {
            mMusicPlayer.pause();
            audio_range.pauseRandom();
            bgm_play.setText("play");
        }
    }

    /**
     * Releasing a handle restarts the music from the new mStartTime, which onRangeChange has
     * already updated, if it is not already playing.
     */
    @Override
    public void onKeyUp(int buttonType, int minValue, int maxValue) {
        if (null != mMusicPlayer) {
            try {
                if (!mMusicPlayer.isPlaying()) {
                    mMusicPlayer.reset();
                    mMusicPlayer.setDataSource(selectMusicPath);
                    mMusicPlayer.prepare();
                    mMusicPlayer.seekTo((int) mStartTime);
                    mMusicPlayer.start();
                    int height = audio_range.random_audio_image.getHeight();
                    audio_range.createRandom(VideoSoundtrackActivity.this, 1080, height, mMusicPlayer);
                    bgm_play.setText("pause");
                    // Loops playback: when the file ends, it seeks back to the range start and
                    // plays again.
                    mMusicPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mMusicPlayer.seekTo((int) mStartTime);
                            mMusicPlayer.start();
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onInterstitialAdLoad() {

    }

    /**
     * Turns handle positions in pixels into milliseconds along the music file and pushes them to
     * the slider's labels.
     */
    @Override
    public void onRangeChange(AudioRangeSeekBar rangeSeekBar, int buttonType, int lowValue, int highValue) {
        // Reads the width lazily; while it is still 0 the range is left unchanged, which also
        // avoids dividing by zero.
        if (rangeWidth == 0) {
            rangeWidth = audio_range.random_audio_image.getWidth();
        }

        if (0 != rangeWidth) {
            // Proportional mapping: with width 1000 and a 60 000 ms track, low 250 gives 15 000
            // ms, high 750 gives 45 000 ms, and the range is 30 000 ms.
            mStartTime = (long) ((lowValue + 0f) / rangeWidth * mTotalTime);
            mEndTime = (long) ((highValue + 0f) / rangeWidth * mTotalTime);
            middleduration = (mEndTime) - mStartTime;

            audio_range.setStartTime(mStartTime);
            audio_range.setEndTime(mEndTime);
            audio_range.setDuration(middleduration);
        }


    }

    /**
     * Receives the music picked in AudioListActivity. Every result carrying data is read as a
     * Video under "AUDIOPATH", whatever the request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != data) {
            Video bean = (Video) data.getSerializableExtra("AUDIOPATH");
            selectMusicName = bean.getVideoName();
            selectMusicPath = bean.getVideoPath();

            // The spinner is shown again while the picked path is checked off the main thread.
            SwipeRefreshLayout srl_refreshList = findViewById(R.id.srl_refreshList);
            srl_refreshList.setEnabled(true);
            srl_refreshList.setRefreshing(true);


            new Thread(new Runnable() {
                @Override
                public void run() {
                    // An empty checked path, or an activity already finishing, stops here with the
                    // spinner still running.
                    selectMusicPath = checkFile(selectMusicPath);
                    if (TextUtils.isEmpty(selectMusicPath) || isFinishing()) {
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            srl_refreshList.setRefreshing(false);
                            srl_refreshList.setEnabled(false);
                            select_musicname.setText(selectMusicName);

                            // The track length comes from the original picked path's metadata, and
                            // the range resets to cover the whole track.
                            mTotalTime = AudioListActivity.getVideoDurationFromMediaMetadata(bean.getVideoPath());
                            mStartTime = 0;
                            mEndTime = mTotalTime;
                            middleduration = mTotalTime;

                            // The music player is created once, on the first pick, and reused for
                            // later picks.
                            if (mMusicPlayer == null) {
                                mMusicPlayer = new MediaPlayer();
                            }

                            if (rangeWidth == 0) {
                                RelativeLayout random_audio_image = audio_range.random_audio_image;
                                rangeWidth = random_audio_image.getWidth();
                            }
                            // The slider's labels are updated only once its width is known;
                            // otherwise the first range move fills them in.
                            if (0 != rangeWidth) {
                                audio_range.setStartTime(mStartTime);
                                audio_range.setEndTime(mEndTime);
                                audio_range.setDuration(middleduration);
                            }
                        }
                    });
                }
            }).start();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // The slider is usually laid out by now, so its width is read here when still unknown.
        if (rangeWidth == 0) {
            rangeWidth = audio_range.random_audio_image.getWidth();
        }
    }

    @Override
    protected void onRewardCancel() {
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_video_soundtrack;
    }

    /**
     * When editResumeShow is set, an ad is introduced each time the screen starts; both of its
     * callbacks do nothing.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (ApplicationEntrance.APPINFO.editResumeShow) {
            manager2.introduceVideoAd(VideoSoundtrackActivity.this, new Runnable() {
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
