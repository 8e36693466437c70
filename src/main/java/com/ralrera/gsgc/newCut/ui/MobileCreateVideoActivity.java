/*
 * Turns a list of picked clips into one saved video by chaining FFmpeg commands. Each item is cut
 * with stream copy, or its pic2fileTemp file is remuxed, into a numbered .ts segment, and the
 * segments are joined into tempVideo.mp4. That file then passes through optional stages: a
 * time-range cut, a text watermark over the first six seconds, and a looped background track. Each
 * stage runs its command on a one-thread executor and, back on the UI thread, starts the next
 * stage, so stages run strictly one after another and pass files through fixed names in the
 * Url.editvideo folder. Input comes from public static fields that must be set before initData
 * runs, and onDestroy clears part of that state. Whichever stage ends the run moves its output
 * into AppInfoConfig.STORE_VIDEO, has it indexed, copies it to Downloads, closes the screen and
 * posts the File on EventBus.
 */
package com.ralrera.gsgc.newCut.ui;

import static com.arthenica.mobileffmpeg.Config.RETURN_CODE_CANCEL;
import static com.arthenica.mobileffmpeg.Config.RETURN_CODE_SUCCESS;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.arthenica.mobileffmpeg.LogCallback;
import com.arthenica.mobileffmpeg.LogMessage;
import com.bumptech.glide.Glide;
import com.ralrera.gsgc.base.BaseActivity;
import com.ralrera.gsgc.constant.AppInfoConfig;
import com.ralrera.gsgc.http.Url;
import com.ralrera.gsgc.newCut.adapter.SourceMusicBean;
import com.ralrera.gsgc.newCut.model.ImageBindInfo;
import com.ralrera.gsgc.newCut.utils.BitmapUtil;
import com.ralrera.gsgc.newCut.utils.TempFileUtils;
import com.ralrera.gsgc.newCut.widget.DragRelaTextView;
import com.ralrera.gsgc.utils.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * A run ends in one of three ways. The last stage publishes its file and calls cancel(null). Or a
 * command returns RETURN_CODE_CANCEL after cancel or onDestroy stopped it, and no further stage
 * starts. Or a command fails, and the screen stays open on its last message unless an
 * aac_adtstoasc rerun applies.
 */
public class MobileCreateVideoActivity extends BaseActivity {
    /**
     * When true, the joined tempVideo.mp4 goes to speedCutVideo, and that stage publishes its own
     * output, so the watermark and music stages are not reached on this path. caleTaskCount adds
     * one extra step for it, and onDestroy resets it to false.
     */
    public static boolean isSpeedCut;
    /**
     * Start of the speed cut in milliseconds; speedCutVideo divides it by 1000 and truncates, so
     * 7800 becomes -ss 7.
     */
    public static long speedCutStartTime;
    /**
     * Written into the -t argument of speedCutVideo exactly as stored, with no unit conversion.
     */
    public static int speedCutDurring;
    ImageView videoImage;
    View keeOutProgress;
    TextView hiit_progress, task_progress, bug_info;
    /**
     * One worker thread, so FFmpeg commands run one at a time in submission order and never block
     * the UI thread. Each stage submits the next one from its UI-thread completion handler.
     * onDestroy shuts it down and sets it to null.
     */
    ExecutorService fixedService = Executors.newFixedThreadPool(1);
    /**
     * Ordered items to join; their order here is the order of the segments in the output. An item
     * whose videoPhot.type equals "1" counts as a picture. startTime and endTime are read in
     * milliseconds, and trimVideo stores each segment path back into trimFilePath.
     */
    public static List<ImageBindInfo> temp;
    /**
     * Values above 6000 send the watermark through the split head-and-tail path; division by 1000
     * gives videodurringSecond.
     */
    public static int totalVideoDurring;//单位:毫秒
    /**
     * Optional thumbnail path. When set, it is loaded into videoImage at the start of trimming and
     * joining; otherwise initData falls back to the first picture item.
     */
    public static String thunPath;
    /**
     * Whole seconds from totalVideoDurring, truncated: 25900 ms gives 25. It is the -t length of
     * the final music mux and the divisor for progress in the music stages, and connectMusic
     * computes it again before use.
     */
    int videodurringSecond;

    /**
     * Watermark text, copied from dragTextView in initData. A value with any non-space character
     * turns on the watermark stages and adds steps in caleTaskCount.
     */
    public static String print;
    /**
     * Fractions of the video width and height that place the watermark's top-left corner;
     * addWaterPrint multiplies them by the frame size read from the file.
     */
    public static float water_left_weight, water_top_weight;
    /**
     * Source of the watermark: its text, width, height and EditText are handed to BitmapUtil to
     * render tempWater.png. The reference is static, so onDestroy sets it to null.
     */
    public static DragRelaTextView dragTextView;

    /**
     * Optional background track. Its path, start and needed duration (in milliseconds) drive
     * cutMusic and connectMusic. A non-null value adds three steps to the task count, and
     * onDestroy clears it.
     */
    public static SourceMusicBean music;
    /**
     * Items of type "1" collected by initData; a non-empty list sends initData to pic2Video
     * instead of trimVideo.
     */
    private List<ImageBindInfo> pic2VideoInfo = new ArrayList<>();
    /**
     * Count of finished FFmpeg steps, raised by one in the success handlers; resetUI turns it into
     * the offset of the progress overlay.
     */
    private int currentExeTaskIndex = 0;
    /**
     * Expected number of steps, set by caleTaskCount and used as the divisor in resetUI.
     */
    private int totalTaskCount;

    @Override
    protected void onInterstitialAdLoad() {

    }

    @Override
    protected void onRewardCancel() {

    }

    @Override
    protected void initView() {
        videoImage = findViewById(R.id.videoImage);
        keeOutProgress = findViewById(R.id.keeOutProgress);
        hiit_progress = findViewById(R.id.hiit_progress);
        task_progress = findViewById(R.id.task_progress);
        bug_info = findViewById(R.id.bug_info);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.hubsan_501_join_creat_video;
    }

    /**
     * Prepares folders and then starts the pipeline. Order matters here: print must be read from
     * dragTextView before caleTaskCount runs, because the count adds watermark steps only when
     * print is non-blank. When temp is null or empty, caleTaskCount has already called finish, and
     * this method returns before any command starts.
     */
    @Override
    protected void initData() {
        FileUtil.createFolder(AppInfoConfig.STORE_VIDEO);
        if (!new File(Url.editvideo).exists()) {
            new File(Url.editvideo).mkdirs();
        }
        // Called on the working folder before any stage runs; later, addWaterPrint and
        // connectMusic pick their inputs by testing whether fixed file names in this folder exist.
        TempFileUtils.deleteAllTempFile(Url.editvideo);
        if (!new File(AppInfoConfig.STORE_VIDEO).exists()) {
            new File(AppInfoConfig.STORE_VIDEO).mkdirs();
        }
        // Integer division truncates, so 5999 ms becomes 5.
        videodurringSecond = totalVideoDurring / 1000;
        CutUtils.creatFileDir(AppInfoConfig.STORE_VIDEO, this);
        // When dragTextView or its EditText is null, print is left unchanged.
        if (dragTextView != null && dragTextView.editText != null) {
            print = dragTextView.editText.getText().toString();
        }
        caleTaskCount();
        if (temp == null || temp.size() == 0) {
            return;
        }
        List<String> videoVideoInfo = new ArrayList<>();
        for (int i = 0; i < temp.size(); i++) {
            // videoPhot.type must not be null, since equals is called on it. Any value other than
            // exactly "1" counts as a video.
            if (temp.get(i).videoPhot.type.equals("1")) {//图片
                pic2VideoInfo.add(temp.get(i));
            } else {
                videoVideoInfo.add(temp.get(i).videoPhot.photoVideoPath);
            }
        }
        // thunPath takes priority; otherwise the first picture is shown. With neither, the image
        // stays empty here.
        if (thunPath != null) {
            Glide.with(getApplicationContext()).load(thunPath).into(videoImage);
        } else {
            if (pic2VideoInfo.size() > 0) {
                Glide.with(getApplicationContext()).load(pic2VideoInfo.get(0).videoPhot.photoVideoPath).into(videoImage);
            }
        }
        // Any picture item routes the run to pic2Video with the first picture; only an all-video
        // list reaches trimVideo and the chained stages.
        if (pic2VideoInfo.size() > 0) {
            pic2Video(pic2VideoInfo.get(0));
        } else {

            trimVideo();
        }
    }

    /**
     * Called from FFmpeg log callbacks, so it posts to the UI thread before touching views. It
     * slides keeOutProgress right in proportion to finished steps and shows the time= value from
     * the log line, or "Creating" when the line has none. The raw line goes to bug_info.
     */
    private void resetUI(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) (keeOutProgress.getLayoutParams());
                int width = videoImage.getWidth();
                // The division happens before the multiplication: width 1000, 8 tasks and 3 done
                // give 1000 / 8 = 125, times 3 = 375 px. totalTaskCount must be non-zero here.
                int location = width / totalTaskCount * currentExeTaskIndex;
                // Once the offset reaches the full width, meaning all counted steps are done, the
                // overlay snaps back to the left edge.
                if (location >= width) {
                    params.leftMargin = 0;
                } else {
                    params.leftMargin = location;
                }
                keeOutProgress.setLayoutParams(params);
                // For "frame=12 time=00:00:05.12 bitrate= 2.0kbits/s", the text after "time=" is
                // cut at the next "=", which leaves "00:00:05.12 bitrate"; removing "bitrate"
                // leaves "00:00:05.12 ".
                if (text != null && text.contains("time=")) {
                    String progress = text.split("time=")[1].split("=")[0].replaceAll("bitrate", "");
                    hiit_progress.setText("Time: " + progress);
                } else {
                    hiit_progress.setText("Creating");
                }
                bug_info.setText(text);
            }
        });

    }

    /**
     * Has the signature of a View click handler; the pipeline also calls it with null after
     * publishing. It stops the running FFmpeg command, whose stage then sees RETURN_CODE_CANCEL
     * and starts nothing further, and closes the screen.
     */
    public void cancel(View view) {
        FFmpeg.cancel();
        super.finish();
    }

    /**
     * trimIndex walks temp in trimVideo, one item per completed command; currentPic2VideoIndex
     * numbers the pic_Video_ output file name.
     */
    int trimIndex, currentPic2VideoIndex;
    /**
     * Segment paths in completion order, filled by trimVideo and handed to ts2mp4 as the join
     * list. ts2mp4 and ts2mp4aac also read its size for their list loops.
     */
    final List<String> allTrimVideo = new ArrayList<>();
    /**
     * The item currently being trimmed. It is kept in a field because the success handler, which
     * runs later on the UI thread, writes trimFilePath into it.
     */
    ImageBindInfo info;

    private void pic2Video(ImageBindInfo info) {
        String savePath = Url.editvideo + "pic_Video_" + currentPic2VideoIndex + ".mp4";
        //图片转换为视频
        if (info.startTime == 25) {
            info.startTime = 0;
        }
        // Whole seconds of the range, truncated: 1500 ms gives 1, and 800 ms gives 0, which is
        // raised to 1 so that a sub-second range still gets -t 1.
        long needDurringSecond = (info.endTime - info.startTime) / 1000;
        if (needDurringSecond == 0) {
            needDurringSecond = 1;
        }
        String format = String.format("-y;;;-loop;;;1;;;-f;;;image2;;;-i;;;%s;;;-r;;;1;;;-t;;;%d;;;%s", info.videoPhot.photoVideoPath, needDurringSecond, savePath);
        String[] split = format.split(";;;");
        if (new File(savePath).exists()) {
            new File(savePath).delete();
        }
    }


    /**
     * Resets the speed-cut flag and clears the static watermark view and music so the next launch
     * does not start with them, while temp, print and the other statics keep their values. It also
     * cancels any command still running, shuts down the executor and calls the temp cleanup for
     * the thumbnail and working folders.
     */
    @Override
    protected void onDestroy() {
        isSpeedCut = false;
        EditCutVideoActivity.isjump = true;
        super.onDestroy();
        FFmpeg.cancel();
        // Clearing this static reference to a view lets the view be garbage collected once nothing
        // else holds it.
        dragTextView = null;
        music = null;
        // shutdown accepts no new tasks; the field is then nulled, so the check skips a second
        // shutdown.
        if (fixedService != null) {
            fixedService.shutdown();
            fixedService = null;
        }
        TempFileUtils.deleteAllTempFile(Url.thumbn);
        TempFileUtils.deleteAllTempFile(Url.editvideo);
    }

    /**
     * Estimates how many FFmpeg steps the run will take, for the progress overlay; a missing or
     * empty temp closes the screen instead. Example: 2 pictures among 5 items give 2 + 5 = 7, plus
     * 1 for the join = 8. A non-blank watermark on a 10 s video adds 5 (13), and music adds 3
     * (16). A speed cut adds 2 over the base instead of 1.
     */
    private void caleTaskCount() {
        totalTaskCount = 0;
        if (temp == null || temp.size() == 0) {
            EditCutVideoActivity.isjump = true;
            finish();
            return;
        }
        for (int i = 0; i < temp.size(); i++) {
            if (temp.get(i).videoPhot.type.equals("1")) {
                totalTaskCount++;
            }
        }

        int baseTaskCount = totalTaskCount + temp.size();
        totalTaskCount = baseTaskCount + 1;
        if (isSpeedCut) {
            totalTaskCount = baseTaskCount + 2;
        }
        if (print != null && print.trim().length() > 0) {
            // The 5 matches the five success increments of the long path: split head, split tail,
            // overlay, head to .ts and merge. A short video needs only the overlay.
            if (totalVideoDurring > 6000) {//大于6秒则需要用到
                totalTaskCount = totalTaskCount + 5;
            } else {
                totalTaskCount = totalTaskCount + 1;
            }
        }
        // Cutting, looping and the final mux each count one on success.
        if (music != null) {
            totalTaskCount = totalTaskCount + 3;
        }

    }

    private void testyoutube() {
        String format = "-re;;;-i;;;/storage/emulated/0/SampleClip.h264;;;-ac;;;2;;;-ar;;;44100;;;-f;;;s16le;;;-i;;;udp://127.0.0.1:11256;;;-c:a;;;libmp3lame;;;-c:v;;;h264;;;-preset:v;;;ultrafast;;;-b:a;;;128k;;;-f;;;flv;;;-y;;;rtmp://a.rtmp.youtube.com/live2/STREAM_KEY_PLACEHOLDER";
        try {
            String[] split1 = format.split(";;;");
            Config.enableLogCallback(null);
            Config.enableLogCallback(new LogCallback() {
                @Override
                public void apply(final LogMessage message) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String text = message.getText();
                            String s = Config.getLastCommandOutput();
                            System.out.println(s);
                        }
                    });

                }
            });
            final int[] result = {-1};
            final String[] inputCmd = getInputCmd(split1);
            fixedService.execute(new Runnable() {
                @Override
                public void run() {
                    result[0] = FFmpeg.execute(inputCmd);
                    if (result[0] == RETURN_CODE_SUCCESS) {
                        System.out.println("ok");
                    } else if (result[0] == RETURN_CODE_CANCEL) {
                        String s = Config.getLastCommandOutput();
                        System.out.println(s);
                    } else {
                        String s = Config.getLastCommandOutput();
                        System.out.println(s);
                    }
                }
            });
        } catch (Throwable e) {
            System.out.println(e.getMessage());
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] buf = new byte[7056];
                //模拟TS数据流
                for (int i = 0; i < 7056; i++) {
                    if (i % 10 == 0) {
                        buf[i] = (byte) 1;
                    }
                }
                try {
                    Thread.sleep(3000);
                    //创建客户端以发送数据
                    DatagramSocket socket = new DatagramSocket();
                    while (true) {
                        socket.send(new DatagramPacket(buf, buf.length, new InetSocketAddress("127.0.0.1", 11256)));
                    }
                } catch (Exception e) {
                }

            }
        }).start();
    }

    List<String> allTsFile = new ArrayList<>();
    int currentmp42tsIndex;

    private void mp42Ts() {
        ImageBindInfo info = temp.get(currentmp42tsIndex);
        String fileOutPut;
        String savePath = Url.editvideo + "m" + currentmp42tsIndex + ".ts";
        fileOutPut = savePath;
        if (new File(savePath).exists()) {
            new File(savePath).exists();
        }

        if (info.pic2fileTemp != null) {
            String format = String.format("-i;;;%s;;;-vcodec;;;copy;;;-preset;;;ultrafast;;;-bsf:v;;;h264_mp4toannexb;;;%s", info.pic2fileTemp, fileOutPut);
            String[] split = format.split(";;;");

        } else {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(info.trimFilePath);
            String videoWidth = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String videoHeight = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            try {
                mediaMetadataRetriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            //vbsf只支持264
            String format = String.format(";;;-i;;;%s;;;-vcodec;;;copy;;;-acodec;;;copy;;;-preset;;;ultrafast;;;-vbsf;;;h264_mp4toannexb;;;%s", info.trimFilePath, fileOutPut);
            String[] split = format.split(";;;");
        }

    }

    /**
     * Joins the .ts segments, in list order, into tempVideo.mp4 by stream copy through FFmpeg's
     * concat demuxer, then picks the next stage on the UI thread. On success the order is: speed
     * cut; then watermark (the split path above 6000 ms, a single overlay otherwise); then music;
     * otherwise tempVideo.mp4 is published as is.
     */
    private void ts2mp4(final List<String> filess) {
        if (thunPath != null) {
            Glide.with(getApplicationContext()).load(thunPath).into(videoImage);
        }
        final String savePath = Url.editvideo + "tempVideo.mp4";
        if (new File(savePath).exists()) {
            new File(savePath).delete();
        }
        //创建临时文件
        File file = new File(Url.editvideo + "t2mfileList.txt");//临时文本文件
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream stream = new FileOutputStream(file);
            // The loop bound reads the allTrimVideo field while the entries come from filess;
            // trimVideo passes that same field, so both refer to one list. Every entry except the
            // last ends with a newline.
            for (int i = 0; i < allTrimVideo.size() - 1; i++) {
                stream.write("file '".getBytes());
                stream.write(filess.get(i).getBytes());
                stream.write("'".getBytes());
                stream.write("\n".getBytes());
            }
            // The last entry is written separately, so the file ends without a trailing newline.
            // With an empty list, get(-1) throws, and the catch only prints it.
            stream.write("file '".getBytes());
            stream.write(filess.get(filess.size() - 1).getBytes());
            stream.write("'".getBytes());
            stream.flush();
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // -safe 0 lets the list name absolute paths. -c copy keeps the codecs, so the segments
        // must share codec parameters to join cleanly.
        String format = String.format("-f;;;concat;;;-safe;;;0;;;-i;;;%s;;;-c;;;copy;;;%s", Url.editvideo + "t2mfileList.txt", savePath);
        // Disabling and then registering replaces the global log callback, so log lines of this
        // command reach only this stage's handler.
        Config.enableLogCallback(null);
        Config.enableLogCallback(new LogCallback() {
            @Override
            public void apply(final LogMessage message) {
                String text = message.getText();
                String s = Config.getLastCommandOutput();
                System.out.println(s);
                resetUI(text);
            }
        });
        String[] split1 = format.split(";;;");
        // A one-element array lets the worker Runnable store the return code and the UI-thread
        // Runnable posted after it read that code. execute blocks the worker until FFmpeg ends.
        final int[] result = {-1};
        final String[] inputCmd = getInputCmd(split1);
        fixedService.execute(new Runnable() {
            @Override
            public void run() {
                result[0] = FFmpeg.execute(inputCmd);
                String s = Config.getLastCommandOutput();
                // When the last command output contains "-bsf:a aac_adtstoasc", ts2mp4aac repeats
                // the join with the audio filter, whether this run succeeded or failed.
                final boolean isAac = s != null && s.contains("-bsf:a aac_adtstoasc");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result[0] == RETURN_CODE_SUCCESS) {
                            if (isAac) {
                                ts2mp4aac(filess);
                            } else {
                                currentExeTaskIndex++;

                                if (isSpeedCut) {
                                    speedCutVideo(Url.editvideo + "tempVideo.mp4");
                                    return;
                                }
                                if (print != null && print.trim().length() > 0) {
                                    if (totalVideoDurring > 6000) {//大于6秒则需要用到
                                        spliteBeforeVideo();
                                    } else {
                                        addWaterPrint(Url.editvideo + "tempVideo.mp4");
                                    }
                                    return;
                                }
                                if (music != null) {
                                    cutMusic();
                                    return;
                                }
                                bug_info.setText("创建video结束");
                                long currentTimeMillis = System.currentTimeMillis();

                                bug_info.setText("转移创建作品");
                                // Publishing: the file is renamed into STORE_VIDEO under the
                                // current millisecond count plus .mp4. That path is then passed to
                                // the media scanner, broadcast for indexing, and copied to
                                // Downloads on a background thread. cancel(null) starts closing
                                // the screen before the File is posted on EventBus.
                                new File(savePath).renameTo(new File(AppInfoConfig.STORE_VIDEO + currentTimeMillis + ".mp4"));
                                //添加到相册
                                MediaScannerConnection.scanFile(MobileCreateVideoActivity.this, new String[]{AppInfoConfig.STORE_VIDEO + currentTimeMillis + ".mp4"}, null, null);
                                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(AppInfoConfig.STORE_VIDEO + currentTimeMillis + ".mp4"))));
                                copyPrivateToDownload(getApplicationContext(), AppInfoConfig.STORE_VIDEO + currentTimeMillis + ".mp4", currentTimeMillis + ".mp4", true);
                                cancel(null);
                                EventBus.getDefault().post(new File(AppInfoConfig.STORE_VIDEO + currentTimeMillis + ".mp4"));
                            }
                        } else if (result[0] != RETURN_CODE_CANCEL) {
                            String s = Config.getLastCommandOutput();
                            if (isAac) {
                                ts2mp4aac(filess);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Cuts the requested range out of tempVideo.mp4 with stream copy into speedCutVideo.mp4 and,
     * on success, publishes that file as the final video. Cancel and failure only print the FFmpeg
     * output.
     */
    private void speedCutVideo(final String tempPath) {

        final String savePath = Url.editvideo + "speedCutVideo.mp4";
        if (new File(savePath).exists()) {
            new File(savePath).delete();
        }
        // -ss placed before -i seeks within the input, and with -c copy the cut can start only at
        // a keyframe. Example: a start of 7800 ms and a speedCutDurring of 10 give -ss 7 -t 10.
        String format = String.format("-ss;;;%d;;;-t;;;%d;;;-i;;;%s;;;-c;;;copy;;;%s", (int) (speedCutStartTime / 1000), speedCutDurring, tempPath, savePath);
        String[] split1 = format.split(";;;");
        Config.enableLogCallback(null);
        Config.enableLogCallback(new LogCallback() {
            @Override
            public void apply(final LogMessage message) {
                final String text = message.getText();
                String s = Config.getLastCommandOutput();
                System.out.println(s);
                resetUI(text);

                // The fixed message is replaced at once by the log line, so bug_info shows the raw
                // FFmpeg text.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bug_info.setText("裁剪视频中......");
                        bug_info.setText(text);
                    }
                });
            }
        });
        final int[] result = {-1};
        final String[] inputCmd = getInputCmd(split1);
        fixedService.execute(new Runnable() {
            @Override
            public void run() {
                result[0] = FFmpeg.execute(inputCmd);
                String s = Config.getLastCommandOutput();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result[0] == RETURN_CODE_SUCCESS) {
                            currentExeTaskIndex++;
                            bug_info.setText("创建video结束");
                            long currentTimeMillis = System.currentTimeMillis();

                            bug_info.setText("转移创建作品");
                            // The same publishing steps as in ts2mp4, applied to
                            // speedCutVideo.mp4; tempVideo.mp4 stays in the working folder for
                            // onDestroy's cleanup.
                            new File(savePath).renameTo(new File(AppInfoConfig.STORE_VIDEO + currentTimeMillis + ".mp4"));
                            //添加到相册
                            MediaScannerConnection.scanFile(MobileCreateVideoActivity.this, new String[]{AppInfoConfig.STORE_VIDEO + currentTimeMillis + ".mp4"}, null, null);
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(AppInfoConfig.STORE_VIDEO + currentTimeMillis + ".mp4"))));
                            copyPrivateToDownload(getApplicationContext(), AppInfoConfig.STORE_VIDEO + currentTimeMillis + ".mp4", currentTimeMillis + ".mp4", true);
                            cancel(null);
                            EventBus.getDefault().post(new File(AppInfoConfig.STORE_VIDEO + currentTimeMillis + ".mp4"));
                        } else if (result[0] == RETURN_CODE_CANCEL) {
                            String s1 = Config.getLastCommandOutput();
                            System.out.println(s1);
                        } else {
                            String s1 = Config.getLastCommandOutput();
                            System.out.println(s1);
                        }
                    }
                });
            }
        });
    }

    /**
     * A second attempt at the segment join, reached from ts2mp4 when its output mentions
     * aac_adtstoasc. Its success path picks the next stage in the same order as ts2mp4 but does
     * not start another join, so the retry happens at most once per join.
     */
    private void ts2mp4aac(final List<String> filess) {

        final String savePath = Url.editvideo + "tempVideo.mp4";
        if (new File(savePath).exists()) {
            new File(savePath).delete();
        }
        //创建临时文件
        File file = new File(Url.editvideo + "t2mfileList.txt");//临时文本文件
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream stream = new FileOutputStream(file);
            for (int i = 0; i < allTrimVideo.size() - 1; i++) {
                stream.write("file '".getBytes());
                stream.write(filess.get(i).getBytes());
                stream.write("'".getBytes());
                stream.write("\n".getBytes());
            }
            stream.write("file '".getBytes());
            stream.write(filess.get(filess.size() - 1).getBytes());
            stream.write("'".getBytes());
            stream.flush();
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The same concat as ts2mp4, plus the ADTS-to-ASC audio filter. A failed run sets no
        // message.
        String format = String.format("-f;;;concat;;;-safe;;;0;;;-i;;;%s;;;-c;;;copy;;;-absf;;;aac_adtstoasc;;;%s", Url.editvideo + "t2mfileList.txt", savePath);
        Config.enableLogCallback(null);
        Config.enableLogCallback(new LogCallback() {
            @Override
            public void apply(final LogMessage message) {
                String text = message.getText();
                String s = Config.getLastCommandOutput();
                System.out.println(s);
                resetUI(text);
            }
        });
        String[] split1 = format.split(";;;");
        final int[] result = {-1};
        final String[] inputCmd = getInputCmd(split1);
        fixedService.execute(new Runnable() {
            @Override
            public void run() {
                result[0] = FFmpeg.execute(inputCmd);
                String s = Config.getLastCommandOutput();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result[0] == RETURN_CODE_SUCCESS) {
                            currentExeTaskIndex++;
                            if (isSpeedCut) {
                                speedCutVideo(Url.editvideo + "tempVideo.mp4");
                            } else if (print != null && print.trim().length() > 0) {
                                if (totalVideoDurring > 6000) {//大于6秒则需要用到
                                    spliteBeforeVideo();
                                } else {
                                    addWaterPrint(Url.editvideo + "tempVideo.mp4");
                                }
                            } else if (music != null) {
                                cutMusic();
                            } else {
                                bug_info.setText("创建video结束");
                                long currentTimeMillis = System.currentTimeMillis();
                                bug_info.setText("转移创建作品");
                                new File(savePath).renameTo(new File(AppInfoConfig.STORE_VIDEO + currentTimeMillis + ".mp4"));
                                //添加到相册
                                MediaScannerConnection.scanFile(MobileCreateVideoActivity.this, new String[]{AppInfoConfig.STORE_VIDEO + currentTimeMillis + ".mp4"}, null, null);
                                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(AppInfoConfig.STORE_VIDEO + currentTimeMillis + ".mp4"))));
                                copyPrivateToDownload(getApplicationContext(), AppInfoConfig.STORE_VIDEO + currentTimeMillis + ".mp4", currentTimeMillis + ".mp4", true);
                                cancel(null);
                                EventBus.getDefault().post(new File(AppInfoConfig.STORE_VIDEO + currentTimeMillis + ".mp4"));
                            }
                        }
                    }
                });
            }
        });
    }

    private void exeTask(List<ImageBindInfo> trimInfo) {
        final List<String> allTrimVideo = new ArrayList<>();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bug_info.setText("剪辑视频中......");
            }
        });
        for (int i = 0; i < trimInfo.size(); i++) {
            String trimPlace = Url.editvideo + "trimTempVideo_" + i + ".mp4";
            if (new File(trimPlace).exists()) {
                new File(trimPlace).delete();
            }
            ImageBindInfo trimTaskInfo = trimInfo.get(i);
            if (trimTaskInfo.pic2fileTemp == null) {
                allTrimVideo.add(trimPlace);
            } else {
                allTrimVideo.add(trimTaskInfo.pic2fileTemp);
            }
        }
        final String savePath = Url.editvideo + "tempVideo.mp4";
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bug_info.setText("拼接视频中......");
                    connectVideo(allTrimVideo, savePath);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Processes temp one item per call and calls itself from the success handler for the next
     * index, so segments are produced in list order, one command at a time. Each item becomes
     * m<index>.ts, and after the last one the collected paths go to ts2mp4. Cancel or failure
     * prints the output, and the chain stops there.
     */
    private void trimVideo() {
        int needDurringSecond, tseek;

        if (thunPath != null) {
            Glide.with(getApplicationContext()).load(thunPath).into(videoImage);
        }
        if (trimIndex >= temp.size()) {
            return;
        }
        info = temp.get(trimIndex);
        if (trimIndex >= temp.size()) {
            return;
        }
        // The segment name follows the item index, so m0.ts, m1.ts and onward match the order of
        // temp; a file of the same name is removed first.
        String savePath = Url.editvideo + "m" + trimIndex + ".ts";
        if (new File(savePath).exists()) {
            new File(savePath).delete();
        }
        // Seek and length are whole seconds from bounds truncated one at a time: a start of 1500
        // ms and an end of 4200 ms give -ss 1 and -t 4 - 1 = 3.
        tseek = (int) (info.startTime / 1000);
        needDurringSecond = (int) (info.endTime / 1000 - info.startTime / 1000);
        String format;
        // An item with pic2fileTemp already holds its clip, so that file is remuxed whole with
        // h264_mp4toannexb, which converts the H.264 stream to the Annex B form that MPEG-TS
        // carries. A plain video is cut by range with stream copy.
        if (info.pic2fileTemp != null) {
            format = String.format("-noautorotate;;;-i;;;%s;;;-c;;;copy;;;-preset;;;ultrafast;;;-bsf:v;;;h264_mp4toannexb;;;%s", info.pic2fileTemp, savePath);
        } else {
            format = String.format("-ss;;;%d;;;-t;;;%d;;;-i;;;%s;;;-c;;;copy;;;%s"
                    , tseek, needDurringSecond, info.videoPhot.photoVideoPath, savePath);
        }

        // Commands are written as one string with ";;;" between arguments and split here, so a
        // path containing spaces stays a single argument.
        String[] split = format.split(";;;");
        Config.enableLogCallback(null);
        Config.enableLogCallback(new LogCallback() {
            @Override
            public void apply(final LogMessage message) {
                final String text = message.getText();
                String s = Config.getLastCommandOutput();
                System.out.println(s);
                resetUI(text);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bug_info.setText("裁剪视频中......");
                        bug_info.setText(text);
                    }
                });
            }
        });
        final int[] result = {-1};
        final String[] inputCmd = getInputCmd(split);
        fixedService.execute(new Runnable() {
            @Override
            public void run() {
                result[0] = FFmpeg.execute(inputCmd);
                String s = Config.getLastCommandOutput();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Success records the segment in allTrimVideo and on the item, advances
                        // the index, and starts the next item; after the last one, ts2mp4 receives
                        // the collected list.
                        if (result[0] == RETURN_CODE_SUCCESS) {
                            currentExeTaskIndex++;
                            allTrimVideo.add(savePath);
                            info.trimFilePath = savePath;
                            trimIndex++;
                            if (trimIndex < temp.size()) {
                                trimVideo();
                            } else {
                                if (temp.size() > 1) {
                                    ts2mp4(allTrimVideo);
                                } else {
                                    ts2mp4(allTrimVideo);
                                }
                            }
                        } else if (result[0] == RETURN_CODE_CANCEL) {
                            String s1 = Config.getLastCommandOutput();
                            System.out.println(s1);
                        } else {
                            String s1 = Config.getLastCommandOutput();
                            System.out.println(s1);
                        }
                    }
                });
            }
        });
    }

    /**
     * Returns a new array with the same elements in the same order, so the command handed to the
     * worker is a different array from the one split produced.
     */
    private String[] getInputCmd(String[] split1) {
        String[] inputCmd = new String[split1.length];
        for (int i = 0; i < split1.length; i++) {
            inputCmd[i] = split1[i];
        }
        return inputCmd;
    }

    /**
     * First step of the long watermark path (over 6000 ms): the first six seconds of tempVideo.mp4
     * are re-encoded with libx264 into splitbefore.mp4 while audio is copied, so the head can be
     * overlaid on its own. Because the video is re-encoded, the head's video ends at 6 s rather
     * than at a keyframe. Success moves on to spliteAfterVideo.
     */
    private void spliteBeforeVideo() {
        //截取6秒内的数据
        String format = String.format("-y;;;-i;;;%s;;;-ss;;;%s;;;-t;;;%s;;;-acodec;;;copy;;;-vcodec;;;libx264;;;%s", Url.editvideo + "tempVideo.mp4"
                , "0", "6", Url.editvideo + "splitbefore.mp4");
        if (new File(Url.editvideo + "splitbefore.mp4").exists()) {
            new File(Url.editvideo + "splitbefore.mp4").delete();
        }
        if (new File(Url.editvideo + "tempVideo.mp4").exists()) {
            System.out.println("ssss");
        }
        Config.enableLogCallback(null);
        Config.enableLogCallback(new LogCallback() {
            @Override
            public void apply(final LogMessage message) {

                String text = message.getText();


                String s = Config.getLastCommandOutput();
                System.out.println(s);
                resetUI(text);
                bug_info.setText(text);
            }
        });
        String[] split1 = format.split(";;;");
        final int[] result = {-1};
        final String[] inputCmd = getInputCmd(split1);
        fixedService.execute(new Runnable() {
            @Override
            public void run() {
                result[0] = FFmpeg.execute(inputCmd);
                String s = Config.getLastCommandOutput();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The failure message is shown only for errors other than cancel.
                        if (result[0] == RETURN_CODE_SUCCESS) {
                            currentExeTaskIndex++;
                            spliteAfterVideo();
                        } else if (result[0] != RETURN_CODE_CANCEL) {
                            String s1 = Config.getLastCommandOutput();
                            bug_info.setText("切割前缀视频失败");
                        }
                    }
                });
            }
        });
    }

    /**
     * Second step: copies everything from 6 s onward into splitafter.ts with stream copy and the
     * Annex B filter, ready to follow the watermarked head. With -ss before -i and stream copy,
     * the tail starts at a keyframe, which need not be exactly at 6 s. Success sends
     * splitbefore.mp4 to addWaterPrint.
     */
    private void spliteAfterVideo() {
        String format = String.format("-ss;;;%d;;;-i;;;%s;;;-vcodec;;;copy;;;-acodec;;;copy;;;-bsf:v;;;h264_mp4toannexb;;;%s"
                , 6, Url.editvideo + "tempVideo.mp4", Url.editvideo + "splitafter.ts");
        if (new File(Url.editvideo + "splitafter.mp4").exists()) {
            new File(Url.editvideo + "splitafter.mp4").delete();
        }
        Config.enableLogCallback(null);
        Config.enableLogCallback(new LogCallback() {
            @Override
            public void apply(final LogMessage message) {
                String text = message.getText();
                String s = Config.getLastCommandOutput();
                System.out.println(s);
                bug_info.setText(text);
                resetUI(text);
            }
        });
        String[] split1 = format.split(";;;");
        final int[] result = {-1};
        final String[] inputCmd = getInputCmd(split1);
        fixedService.execute(new Runnable() {
            @Override
            public void run() {
                result[0] = FFmpeg.execute(inputCmd);
                String s = Config.getLastCommandOutput();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result[0] == RETURN_CODE_SUCCESS) {
                            currentExeTaskIndex++;
                            bug_info.setText("添加水印中......");
                            addWaterPrint(Url.editvideo + "splitbefore.mp4");
                        } else if (result[0] != RETURN_CODE_CANCEL) {
                            bug_info.setText("切割后缀视频失败");
                        }
                    }
                });
            }
        });
    }

    private void connectVideo(final List<String> allTrimVideo, final String finalPlace) {
        for (int i = 0; i < allTrimVideo.size(); i++) {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(allTrimVideo.get(i));
            String videoWidth = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String videoHeight = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            try {
                mediaMetadataRetriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (new File(finalPlace).exists()) {
            new File(finalPlace).delete();
        }
        //创建临时文件
        File file = new File(Url.editvideo + "fileList.txt");//临时文本文件
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream stream = new FileOutputStream(file);
            for (int i = 0; i < allTrimVideo.size() - 1; i++) {
                stream.write("file '".getBytes());
                stream.write(allTrimVideo.get(i).getBytes());
                stream.write("'".getBytes());
                stream.write("\n".getBytes());
            }
            stream.write("file '".getBytes());
            stream.write(allTrimVideo.get(allTrimVideo.size() - 1).getBytes());
            stream.write("'".getBytes());
            stream.flush();
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String format = String.format("-f;;;concat;;;-safe;;;0;;;-i;;;%s;;;-c;;;copy;;;%s", Url.editvideo + "fileList.txt", finalPlace);
        String[] split = format.split(";;;");
    }

    /**
     * Renders the watermark text to tempWater.png and overlays it on path for the first six
     * seconds, writing splitbeforeprint.mp4. On the long path, path is splitbefore.mp4, and the
     * result goes through waterbefore2Ts and mergeVideo. On the short path, path is tempVideo.mp4,
     * and the result goes to the music stages or is published.
     */
    private void addWaterPrint(final String path) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        int x = 0;
        int y = 0;
        try {
            // The frame size is read from splitbefore.mp4 when that file exists and from path
            // otherwise; on the long path both are the same file.
            if (new File(Url.editvideo + "splitbefore.mp4").exists()) {
                mediaMetadataRetriever.setDataSource(Url.editvideo + "splitbefore.mp4");
            } else {
                mediaMetadataRetriever.setDataSource(path);
            }
            // The bitrate is read but not kept. If width or height is missing, parsing throws before
            // x and y are set, so the overlay falls back to 0,0 and the old output files are not
            // removed here.
            mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE);
            // Pixel position from the weights: a 1280x720 frame with weights 0.25 and 0.1 gives x
            // = 320 and y = 72, and the cast truncates any fraction.
            x = (int) (Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)) * water_left_weight);
            y = (int) (Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)) * water_top_weight);
            mediaMetadataRetriever.release();
            if (new File(Url.editvideo + "splitbeforeprint.mp4").exists()) {
                new File(Url.editvideo + "splitbeforeprint.mp4").delete();
            }
            if (new File(Url.editvideo + "tempWater.png").exists()) {
                new File(Url.editvideo + "tempWater.png").delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                mediaMetadataRetriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // dragTextView and its editText must be non-null here, since they are read without a
        // check.
        boolean result = BitmapUtil.convertMessageToBitmap(dragTextView.editText.getText().toString(), dragTextView.getWidth(), dragTextView.getHeight(), Url.editvideo + "tempWater.png", dragTextView.editText);
        // A false result ends the chain here with no message, leaving the screen on its last text.
        if (result == false) {
            return;
        }
        // overlay=x:y places the PNG's top-left corner at that pixel, and enable='between(t,0,6)'
        // shows it only from 0 to 6 s. The video is re-encoded with the baseline profile and the
        // ultrafast preset, and the audio is copied.
        String format = String.format("-i;;;%s;;;-i;;;%s;;;-profile:v;;;baseline;;;-preset;;;ultrafast;;;-filter_complex;;;overlay=%d:%d:enable='between(t,0,6)';;;-acodec;;;copy;;;-f;;;mp4;;;-y;;;%s", path, Url.editvideo + "tempWater.png", x, y, Url.editvideo + "splitbeforeprint.mp4");
        Config.enableLogCallback(null);
        Config.enableLogCallback(new LogCallback() {
            @Override
            public void apply(LogMessage message) {
                String msg = message.getText();
                String l = Config.getLastCommandOutput();
                System.out.println(l);
                resetUI(msg);
                bug_info.setText(msg);
                // Progress is measured against 6 s whatever the input length: time=00:00:02.70
                // gives 2700 / 6000 = 0.45.
                Double progress = caleProgress(msg, 6);
                if (progress != null && progress < 1) {
                    // The three spaces pad short values so that substring(0, 4) cannot run past
                    // the end: 0.5 shows as "0.5 " and 0.4583 as "0.45".
                    String s = (progress + "   ").substring(0, 4);
                    bug_info.setText("添加水印进度:" + s);
                }
            }
        });
        String[] split = format.split(";;;");
        final int[] result1 = {-1};
        final String[] cmdPrint = getInputCmd(split);
        fixedService.execute(new Runnable() {
            @Override
            public void run() {
                result1[0] = FFmpeg.execute(cmdPrint);
                String s = Config.getLastCommandOutput();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result1[0] == Config.RETURN_CODE_SUCCESS) {
                            currentExeTaskIndex++;
                            bug_info.setText("合并视频中");
                            // temp.mp4 is the output of mergeVideo and the first choice of
                            // connectMusic, so an old copy is removed before either can see it.
                            File file = new File(Url.editvideo + "temp.mp4");
                            if (file.exists()) {
                                new File(Url.editvideo + "temp.mp4").delete();
                            }
                            // On the split path, the watermarked head still has to be converted
                            // and joined with the tail; for a short video, splitbeforeprint.mp4
                            // already holds the whole length.
                            if (totalVideoDurring > 6000) {
                                waterbefore2Ts();
                            } else {
                                if (music != null) {
                                    bug_info.setText("剪辑音乐中......");
                                    cutMusic();
                                    return;
                                }
                                File mp4 = new File(Url.editvideo + "splitbeforeprint.mp4");

                                long currentTimeMillis = System.currentTimeMillis();
                                bug_info.setText("转移创建作品");
                                mp4.renameTo(new File(AppInfoConfig.STORE_VIDEO + currentTimeMillis + ".mp4"));
                                //添加到相册
                                MediaScannerConnection.scanFile(MobileCreateVideoActivity.this, new String[]{AppInfoConfig.STORE_VIDEO + currentTimeMillis + ".mp4"}, null, null);
                                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(AppInfoConfig.STORE_VIDEO + currentTimeMillis + ".mp4"))));
                                bug_info.setText("创建video结束");
                                copyPrivateToDownload(getApplicationContext(), AppInfoConfig.STORE_VIDEO + currentTimeMillis + ".mp4", currentTimeMillis + ".mp4", true);
                                cancel(null);
                                EventBus.getDefault().post(new File(AppInfoConfig.STORE_VIDEO + currentTimeMillis + ".mp4"));
                            }
                        } else if (result1[0] != RETURN_CODE_CANCEL) {
                            bug_info.setText("添加水印失败");
                        }
                    }
                });
            }
        });
    }

    /**
     * Remuxes the watermarked head splitbeforeprint.mp4 into splitbeforeprint.ts with the Annex B
     * filter, so the concat demuxer can join it with splitafter.ts; success starts mergeVideo.
     */
    private void waterbefore2Ts() {
        String filePath = Url.editvideo + "splitbeforeprint.ts";
        if (new File(Url.editvideo + "splitbeforeprint.ts").exists()) {
            new File(Url.editvideo + "splitbeforeprint.ts").delete();
        }
        String format = String.format("-noautorotate;;;-i;;;%s;;;-vcodec;;;copy;;;-acodec;;;copy;;;-preset;;;ultrafast;;;-vbsf;;;h264_mp4toannexb;;;%s", Url.editvideo + "splitbeforeprint.mp4", filePath);
        Config.enableLogCallback(null);
        Config.enableLogCallback(new LogCallback() {
            @Override
            public void apply(LogMessage message) {
                String msg = message.getText();
                String l = Config.getLastCommandOutput();
                System.out.println(l);
                resetUI(msg);
                bug_info.setText(msg);
                bug_info.setText("ts转mp4文件......");
            }
        });

        String[] split = format.split(";;;");
        final int[] result1 = {-1};
        final String[] inputCmd = getInputCmd(split);

        fixedService.execute(new Runnable() {
            @Override
            public void run() {
                result1[0] = FFmpeg.execute(inputCmd);
                String s = Config.getLastCommandOutput();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result1[0] == Config.RETURN_CODE_SUCCESS) {
                            currentExeTaskIndex++;
                            mergeVideo();
                        }
                    }
                });
            }
        });
    }

    private void after2Ts() {
        String filePath = Url.editvideo + "splitafter.ts";
        if (new File(Url.editvideo + "splitafter.ts").exists()) {
            new File(Url.editvideo + "splitafter.ts").delete();
        }
        String format = String.format("-i;;;%s;;;-vcodec;;;copy;;;-acodec;;;copy;;;-preset;;;ultrafast;;;-vbsf;;;h264_mp4toannexb;;;%s", Url.editvideo + "splitafter.mp4", filePath);
        String[] split = format.split(";;;");
    }

    /**
     * Joins the watermarked head and the original tail into temp.mp4 with stream copy, adding the
     * aac_adtstoasc audio filter for the MP4 container. Success hands off to the music stages or
     * publishes temp.mp4. A failure whose output mentions aac_adtstoasc is retried once through
     * mergeNoAacVideo.
     */
    private void mergeVideo() {
        File file = new File(Url.editvideo + "temp.mp4");
        if (file.exists()) {
            new File(Url.editvideo + "temp.mp4").delete();
        }

        //创建临时文件
        file = new File(Url.editvideo + "fileList.txt");//临时文本文件
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream stream = new FileOutputStream(file);
            // Head first, tail second: this order puts the watermarked six seconds at the start of
            // the result.
            stream.write("file '".getBytes());
            stream.write((Url.editvideo + "splitbeforeprint.ts").getBytes());
            stream.write("'".getBytes());
            stream.write("\n".getBytes());
            stream.write("file '".getBytes());
            stream.write((Url.editvideo + "splitafter.ts").getBytes());
            stream.write("'".getBytes());
            stream.flush();
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String format = String.format("-f;;;concat;;;-safe;;;0;;;-i;;;%s;;;-acodec;;;copy;;;-vcodec;;;copy;;;-preset;;;ultrafast;;;-absf;;;aac_adtstoasc;;;%s", Url.editvideo + "fileList.txt", Url.editvideo + "temp.mp4");
        Config.enableLogCallback(null);
        Config.enableLogCallback(new LogCallback() {
            @Override
            public void apply(LogMessage message) {
                String msg = message.getText();
                String l = Config.getLastCommandOutput();
                System.out.println(l);
                bug_info.setText(msg);
                bug_info.setText("ts合并mp4文件......");
                resetUI(msg);
            }
        });

        String[] split = format.split(";;;");
        final int[] result1 = {-1};
        final String[] inputCmd = getInputCmd(split);
        fixedService.execute(new Runnable() {
            @Override
            public void run() {
                result1[0] = FFmpeg.execute(inputCmd);
                String s = Config.getLastCommandOutput();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result1[0] == Config.RETURN_CODE_SUCCESS) {
                            currentExeTaskIndex++;
                            if (music != null) {
                                bug_info.setText("剪辑音乐中......");
                                cutMusic();
                                return;
                            }
                            long currentTimeMillis = System.currentTimeMillis();
                            File mp4 = new File(Url.editvideo + "temp.mp4");
                            bug_info.setText("转移创建作品");
                            mp4.renameTo(new File(AppInfoConfig.STORE_VIDEO + currentTimeMillis + ".mp4"));
                            //添加到相册
                            MediaScannerConnection.scanFile(MobileCreateVideoActivity.this, new String[]{AppInfoConfig.STORE_VIDEO + currentTimeMillis + ".mp4"}, null, null);
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(AppInfoConfig.STORE_VIDEO + currentTimeMillis + ".mp4"))));
                            bug_info.setText("创建video结束");
                            copyPrivateToDownload(getApplicationContext(), AppInfoConfig.STORE_VIDEO + currentTimeMillis + ".mp4", currentTimeMillis + ".mp4", true);
                            cancel(null);
                            EventBus.getDefault().post(new File(AppInfoConfig.STORE_VIDEO + currentTimeMillis + ".mp4"));
                        } else if (result1[0] != RETURN_CODE_CANCEL) {
                            String s1 = Config.getLastCommandOutput();
                            bug_info.setText("合并视频失败");
                            if (s1 != null && s1.contains("aac_adtstoasc")) {
                                mergeNoAacVideo();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * The same two-entry join as mergeVideo, without the audio bitstream filter. Its failure path
     * only shows a message, so this fallback runs at most once.
     */
    private void mergeNoAacVideo() {
        File file = new File(Url.editvideo + "temp.mp4");
        if (file.exists()) {
            new File(Url.editvideo + "temp.mp4").delete();
        }

        //创建临时文件
        file = new File(Url.editvideo + "fileList.txt");//临时文本文件
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream stream = new FileOutputStream(file);
            stream.write("file '".getBytes());
            stream.write((Url.editvideo + "splitbeforeprint.ts").getBytes());
            stream.write("'".getBytes());
            stream.write("\n".getBytes());
            stream.write("file '".getBytes());
            stream.write((Url.editvideo + "splitafter.ts").getBytes());
            stream.write("'".getBytes());
            stream.flush();
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String format = String.format("-f;;;concat;;;-safe;;;0;;;-i;;;%s;;;-acodec;;;copy;;;-vcodec;;;copy;;;-preset;;;ultrafast;;;%s", Url.editvideo + "fileList.txt", Url.editvideo + "temp.mp4");
        Config.enableLogCallback(null);
        Config.enableLogCallback(new LogCallback() {
            @Override
            public void apply(LogMessage message) {
                String msg = message.getText();
                String l = Config.getLastCommandOutput();
                System.out.println(l);
                bug_info.setText(msg);
                bug_info.setText("ts合并mp4文件......");
                resetUI(msg);
            }
        });

        String[] split = format.split(";;;");
        final int[] result1 = {-1};
        final String[] inputCmd = getInputCmd(split);
        fixedService.execute(new Runnable() {
            @Override
            public void run() {
                result1[0] = FFmpeg.execute(inputCmd);
                String s = Config.getLastCommandOutput();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result1[0] == Config.RETURN_CODE_SUCCESS) {
                            currentExeTaskIndex++;
                            if (music != null) {
                                bug_info.setText("剪辑音乐中......");
                                cutMusic();
                                return;
                            }
                            long currentTimeMillis = System.currentTimeMillis();
                            File mp4 = new File(Url.editvideo + "temp.mp4");
                            bug_info.setText("转移创建作品");
                            mp4.renameTo(new File(AppInfoConfig.STORE_VIDEO + currentTimeMillis + ".mp4"));
                            //添加到相册
                            MediaScannerConnection.scanFile(MobileCreateVideoActivity.this, new String[]{AppInfoConfig.STORE_VIDEO + currentTimeMillis + ".mp4"}, null, null);
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(AppInfoConfig.STORE_VIDEO + currentTimeMillis + ".mp4"))));
                            bug_info.setText("创建video结束");
                            copyPrivateToDownload(getApplicationContext(), AppInfoConfig.STORE_VIDEO + currentTimeMillis + ".mp4", currentTimeMillis + ".mp4", true);
                            cancel(null);
                            EventBus.getDefault().post(new File(AppInfoConfig.STORE_VIDEO + currentTimeMillis + ".mp4"));
                        } else if (result1[0] != RETURN_CODE_CANCEL) {
                            bug_info.setText("合并视频失败");
                        }
                    }
                });
            }
        });
    }

    private void copyAudio2Pri(Uri path) {
    }

    /**
     * Copies a finished file into the shared Downloads collection on a new thread, so the caller
     * does not wait on the I/O. It runs only on API 29 (Q) and later, where MediaStore.Downloads
     * exists; on older versions the thread does nothing. Exceptions are swallowed.
     */
    public static void copyPrivateToDownload(final Context context, final String orgFilePath, final String displayName, final boolean isVideo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    FileInputStream inputStream = null;
                    OutputStream outputStream = null;
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
                    values.put(MediaStore.MediaColumns.MIME_TYPE, isVideo ? "video/mp4" : "image/png");
                    values.put(MediaStore.MediaColumns.TITLE, displayName);
                    // The file lands under Download/SampleApp/video for videos or
                    // Download/SampleApp/pic for images, and the MIME type follows the same flag.
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, isVideo ? Environment.DIRECTORY_DOWNLOADS + "/SampleApp/video" : Environment.DIRECTORY_DOWNLOADS + "/SampleApp/pic");

                    Uri externalContentUri;
                    externalContentUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
                    // insert can return null; then no output stream is opened and nothing is
                    // copied, though the input file is still opened and closed.
                    Uri insertUri = context.getContentResolver().insert(externalContentUri, values);
                    try {
                        inputStream = new FileInputStream(new File(orgFilePath));
                        if (insertUri != null) {
                            outputStream = context.getContentResolver().openOutputStream(insertUri);
                        }
                        if (outputStream != null) {
                            // 1024 << 2 gives a 4096-byte buffer; read returns -1 at end of file,
                            // which ends the loop.
                            byte[] buffer = new byte[1024 << 2];
                            int length;
                            while ((length = inputStream.read(buffer)) != -1) {
                                outputStream.write(buffer, 0, length);
                            }
                        }
                    } catch (Exception e) {
                    } finally {
                        try {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                            if (outputStream != null) {
                                outputStream.close();
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }).start();
    }

    private void addMusic(String videoPath, String musicPath) {
        if (new File(Url.editvideo + "finalVideo.mp4").exists()) {
            new File(Url.editvideo + "finalVideo.mp4").delete();
        }
    }

    /**
     * Cuts the chosen part of the music with audio stream copy into tempmp.mp3: a start of 12500
     * ms and a needed duration of 30000 ms give -ss 12 -t 30. Success continues with connectMusic,
     * and a failure other than cancel writes the FFmpeg output to a file through recordError.
     */
    private void cutMusic() {
        String savePath = Url.editvideo + "tempmp.mp3";
        if (new File(savePath).exists()) {
            new File(savePath).delete();
        }
        String format = String.format("-ss;;;%d;;;-t;;;%d;;;-i;;;%s;;;-acodec;;;copy;;;%s", (int) (music.getStartSecond() / 1000), (int) (music.getNeedDurring() / 1000), music.getPath(), savePath);
        Config.enableLogCallback(null);
        Config.enableLogCallback(new LogCallback() {
            @Override
            public void apply(LogMessage message) {
                String text = message.getText();
                String s = Config.getLastCommandOutput();
                System.out.println(s);
                bug_info.setText(text);
                resetUI(text);
            }
        });

        String[] split1 = format.split(";;;");
        final int[] result = {-1};
        final String[] inputCmd = getInputCmd(split1);
        fixedService.execute(new Runnable() {
            @Override
            public void run() {
                result[0] = FFmpeg.execute(inputCmd);
                final String s = Config.getLastCommandOutput();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result[0] == Config.RETURN_CODE_SUCCESS) {
                            currentExeTaskIndex++;
                            bug_info.setText("合成音乐中......");
                            connectMusic();
                        } else if (result[0] != RETURN_CODE_CANCEL) {
                            bug_info.setText("剪辑音乐失败");
                            recordError(s);
                        }
                    }
                });
            }
        });
    }

    /**
     * Overwrites reocrdError.txt in the working folder with the given text. A null text throws
     * inside the try and is only printed, after the stream has already created the file.
     */
    private void recordError(String s) {
        File file = new File(Url.editvideo + "reocrdError.txt");
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream stream = new FileOutputStream(file);
            stream.write(s.getBytes());
            stream.flush();
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the music is at least as long as the video, the cut track is used directly and only
     * temp.mp4, splitbeforeprint.mp4 or tempVideo.mp4 is considered, in that order.
     */
    private void connectMusic() {
        videodurringSecond = totalVideoDurring / 1000;
        // On the looping branch the music cut must be at least one second long, since the loop
        // divides by it.
        int needDurring = (int) (music.getNeedDurring() / 1000);
        StringBuilder builder = new StringBuilder("-i;;;concat:");
        List<String> cmd = new ArrayList<>();
        String savePath = Url.editvideo + "tempmpConn.mp3";
        if (new File(savePath).exists()) {
            new File(savePath).delete();
        }
        // Example: a 25 s video and 10 s of music give 25 / 10 + 1 = 3 copies, "concat:a|a|a" with
        // a being tempmp.mp3, which is 30 s of audio for 25 s of video. The copy at index 25 / 10
        // = 2 is the last one and gets no "|".
        if (needDurring < videodurringSecond) {
            // 音乐短于视频时，循环拼接音乐直到覆盖整个视频
            for (int i = 0; i < videodurringSecond / needDurring + 1; i++) {
                if (i == videodurringSecond / needDurring) {
                    builder.append("%s");
                } else {
                    builder.append("%s|");
                }
                cmd.add(Url.editvideo + "tempmp.mp3");
            }
            try {
                // The output path is appended last, so cmd holds the inputs and then the output,
                // in the same order as the %s placeholders.
                builder.append(";;;").append("-acodec").append(";;;").append("copy").append(";;;").append("%s");
                cmd.add(Url.editvideo + "tempmpConn.mp3");
            } catch (Exception e) {
                e.printStackTrace();
            }
            Config.enableLogCallback(null);
            Config.enableLogCallback(new LogCallback() {
                @Override
                public void apply(LogMessage message) {
                    String text = message.getText();
                    String s = Config.getLastCommandOutput();
                    System.out.println(s);
                    bug_info.setText(text);
                    resetUI(text);
                }
            });
            final int[] result = {-1};
            // String.format fills every %s from cmd in order before the ;;; split, so the joined
            // input list stays one concat: argument.
            final String[] inputCmd = getInputCmd(String.format(builder.toString(), cmd.toArray()).split(";;;"));
            fixedService.execute(new Runnable() {
                @Override
                public void run() {
                    result[0] = FFmpeg.execute(inputCmd);
                    String s = Config.getLastCommandOutput();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (result[0] == Config.RETURN_CODE_SUCCESS) {
                                currentExeTaskIndex++;
                                bug_info.setText("视频添加背景音乐中");
                                // Precedence matters because earlier-stage files stay in the temp
                                // folder. temp.mp4 (head and tail merged) wins over splitbeforeprint.mp4,
                                // which wins over tempVideo.mp4 (plain concat). The looped
                                // track is used when it exists, and the single cut track
                                // otherwise.
                                if (new File(Url.editvideo + "tempmpConn.mp3").exists()) {
                                    if (new File(Url.editvideo + "temp.mp4").exists()) {
                                        cutBackgroundMusic(Url.editvideo + "temp.mp4", Url.editvideo + "tempmpConn.mp3");
                                    } else if (new File(Url.editvideo + "splitbeforeprint.mp4").exists()) {
                                        cutBackgroundMusic(Url.editvideo + "splitbeforeprint.mp4", Url.editvideo + "tempmpConn.mp3");
                                    } else if (new File(Url.editvideo + "tempVideo.mp4").exists()) {
                                        cutBackgroundMusic(Url.editvideo + "tempVideo.mp4", Url.editvideo + "tempmpConn.mp3");
                                    }
                                } else {
                                    if (new File(Url.editvideo + "temp.mp4").exists()) {
                                        cutBackgroundMusic(Url.editvideo + "temp.mp4", Url.editvideo + "tempmp.mp3");
                                    } else if (new File(Url.editvideo + "splitbeforeprint.mp4").exists()) {
                                        cutBackgroundMusic(Url.editvideo + "splitbeforeprint.mp4", Url.editvideo + "tempmp.mp3");
                                    } else if (new File(Url.editvideo + "tempVideo.mp4").exists()) {
                                        cutBackgroundMusic(Url.editvideo + "tempVideo.mp4", Url.editvideo + "tempmp.mp3");
                                    }
                                }
                            } else if (result[0] != RETURN_CODE_CANCEL) {
                                bug_info.setText("合成音乐失败");
                            }
                        }
                    });
                }
            });
        } else {
            // No looping is needed here; the final mux trims the longer track to the video with
            // -t.
            bug_info.setText("视频添加背景音乐中");
            if (new File(Url.editvideo + "temp.mp4").exists()) {
                cutBackgroundMusic(Url.editvideo + "temp.mp4", Url.editvideo + "tempmp.mp3");
            } else if (new File(Url.editvideo + "splitbeforeprint.mp4").exists()) {
                cutBackgroundMusic(Url.editvideo + "splitbeforeprint.mp4", Url.editvideo + "tempmp.mp3");
            } else if (new File(Url.editvideo + "tempVideo.mp4").exists()) {
                cutBackgroundMusic(Url.editvideo + "tempVideo.mp4", Url.editvideo + "tempmp.mp3");
            }
        }
    }

    /**
     * Drops the audio track (-an) from the chosen video while copying the video stream into
     * nosound.mp4, so the following mux has the music as its only audio. Success calls
     * addBackgroundMusic2Video with the same music path.
     */
    private void cutBackgroundMusic(String videoPath, final String musicPath) {
        if (new File(Url.editvideo + "nosound.mp4").exists()) {
            new File(Url.editvideo + "nosound.mp4").delete();
        }
        String s = String.format("-i;;;%s;;;-c:v;;;copy;;;-an;;;%s", videoPath, Url.editvideo + "nosound.mp4");
        String[] split = s.split(";;;");
        Config.enableLogCallback(null);
        Config.enableLogCallback(new LogCallback() {
            @Override
            public void apply(LogMessage message) {
                String msg = message.getText();
                String l = Config.getLastCommandOutput();
                resetUI(msg);
                // The progress text set here is replaced by the raw log line on the next
                // statement, so bug_info ends up showing the FFmpeg line.
                Double progress = caleProgress(msg, videodurringSecond);
                if (progress != null && progress < 1) {
                    String s = (progress + "   ").substring(0, 4);
                    bug_info.setText("裁剪原音轨进度:" + s);
                }
                bug_info.setText(msg);
            }
        });
        final int[] result = {-1};
        final String[] inputCmd = getInputCmd(split);
        fixedService.execute(new Runnable() {
            @Override
            public void run() {
                result[0] = FFmpeg.execute(inputCmd);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result[0] == Config.RETURN_CODE_SUCCESS) {
                            String s = Config.getLastCommandOutput();
                            addBackgroundMusic2Video(Url.editvideo + "nosound.mp4", musicPath);
                        } else if (result[0] != RETURN_CODE_CANCEL) {
                            String s = Config.getLastCommandOutput();
                            bug_info.setText("背景音乐添加失败");
                        }
                    }
                });
            }
        });
    }

    //类似 time=00:00:00.17 bitrate= N/A bitrate=   2.0kbits/f
    private Double caleProgress(String msg, int duration) {
        // Turns a log line's time= value into a fraction of duration seconds. "time=00:01:05.12
        // bitrate=" yields "00:01:05.12", which is rewritten to "00:01:05:12": 0 h, 1 min, 5 s and
        // 12 hundredths (times 10 gives 120 ms), so 65120 ms. With a duration of 100, that is
        // 0.6512.
        if (msg != null && msg.contains("time=") && msg.contains("bitrate")) {
            try {
                String[] split1 = msg.split("time=");
                String framerate = split1[1].split("bitrate")[0].trim();
                framerate = framerate.replace(".", ":");
                int hour = Integer.parseInt(framerate.split(":")[0]);
                int minuter = Integer.parseInt(framerate.split(":")[1]);
                int secend = Integer.parseInt(framerate.split(":")[2]);
                int haomiao = Integer.parseInt(framerate.split(":")[3]);
                double need = hour * 1000 * 60 * 60 + minuter * 1000 * 60 + secend * 1000 + haomiao * 10 + 0.0;
                // A zero duration makes the double division give Infinity or NaN. Callers show
                // progress only when the value is below 1, which filters out both.
                return (need) / (duration * 1000);// need/total
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // null when the line lacks time= or bitrate, or when a field is not a number, as in
        // time=N/A.
        return null;
    }

    /**
     * Muxes the silent video and the music with stream copy, limits the output to
     * videodurringSecond with -t, and writes MPEG-TS data (-f mpegts) to finalVideo.mp4, which is
     * then published. Example: a 25 s video with the 30 s looped track yields 25 s of output.
     */
    private void addBackgroundMusic2Video(String videoPath, String musicPath) {
        if (new File(Url.editvideo + "finalVideo.mp4").exists()) {
            new File(Url.editvideo + "finalVideo.mp4").delete();
        }
        String format = String.format("-i;;;%s;;;-i;;;%s;;;-c;;;copy;;;-t;;;%d;;;-f;;;mpegts;;;-y;;;%s", videoPath, musicPath, videodurringSecond, Url.editvideo + "finalVideo.mp4");
        Config.enableLogCallback(null);
        Config.enableLogCallback(new LogCallback() {
            @Override
            public void apply(LogMessage message) {
                String msg = message.getText();
                String l = Config.getLastCommandOutput();
                resetUI(msg);
                Double progress = caleProgress(msg, videodurringSecond);
                if (progress != null && progress < 1) {
                    String s = (progress + "   ").substring(0, 4);
                    bug_info.setText("添加背景音乐编码进度:" + s);
                }
                bug_info.setText(msg);
            }
        });

        String[] split = format.split(";;;");
        final int[] result = {-1};
        final String[] inputCmd = getInputCmd(split);
        fixedService.execute(new Runnable() {
            @Override
            public void run() {
                result[0] = FFmpeg.execute(inputCmd);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The last increment on the music path; finalVideo.mp4 is moved and
                        // published in the same way as by the other final stages.
                        if (result[0] == Config.RETURN_CODE_SUCCESS) {
                            String s = Config.getLastCommandOutput();
                            currentExeTaskIndex++;
                            bug_info.setText("背景音乐添加成功");
                            long currentTimeMillis = System.currentTimeMillis();
                            bug_info.setText("转移创建作品");
                            new File(Url.editvideo + "finalVideo.mp4").renameTo(new File(AppInfoConfig.STORE_VIDEO + currentTimeMillis + ".mp4"));
                            //添加到相册
                            MediaScannerConnection.scanFile(MobileCreateVideoActivity.this, new String[]{AppInfoConfig.STORE_VIDEO + currentTimeMillis + ".mp4"}, null, null);
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(AppInfoConfig.STORE_VIDEO + currentTimeMillis + ".mp4"))));
                            //将生产作品保存到相册
                            copyPrivateToDownload(getApplicationContext(), AppInfoConfig.STORE_VIDEO + currentTimeMillis + ".mp4", currentTimeMillis + ".mp4", true);
                            cancel(null);
                            EventBus.getDefault().post(new File(AppInfoConfig.STORE_VIDEO + currentTimeMillis + ".mp4"));
                        } else if (result[0] != RETURN_CODE_CANCEL) {
                            bug_info.setText("背景音乐添加失败");
                        }
                    }
                });
            }
        });
    }
}
