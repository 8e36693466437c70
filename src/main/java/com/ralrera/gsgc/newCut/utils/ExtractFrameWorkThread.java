package com.ralrera.gsgc.newCut.utils;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.ralrera.gsgc.newCut.model.ImageBindInfo;
import com.ralrera.gsgc.newCut.ui.VideoPhoto;

import java.io.File;
import java.util.List;
import java.util.Locale;

/**
 * Takes one frame per thumbnail with ffmpeg: thumbnail j of a video shows the frame at j × 6 s and
 * stands for [j × 6000, min((j + 1) × 6000, duration)) ms. countList gives each video's number of
 * thumbnails, imageViews the views waiting for them in the same order. Each result goes to the
 * handler as what 20 with its ImageBindInfo. Setting isThreadFinish stops the thread.
 */
public class ExtractFrameWorkThread extends Thread {
    private static final int MSG_SAVE_SUCCESS = 20;
    public volatile boolean isThreadFinish;
    private final int thumbWidth;
    private final Handler handler;
    private final List<VideoPhoto> videos;
    private final String outDir;
    private final List<Integer> countList;
    private final List<ImageView> imageViews;

    public ExtractFrameWorkThread(int thumbnailsCount, int thumbWidth, Handler handler, List<VideoPhoto> videos,
                                  String outDir, int startTime, long endTime, List<Integer> countList,
                                  List<ImageView> imageViews) {
        this.thumbWidth = thumbWidth > 0 ? thumbWidth : 240;
        this.handler = handler;
        this.videos = videos;
        this.outDir = outDir;
        this.countList = countList;
        this.imageViews = imageViews;
    }

    @Override
    public void run() {
        new File(outDir).mkdirs();
        int k = 0;
        for (int i = 0; i < videos.size() && i < countList.size(); i++) {
            VideoPhoto video = videos.get(i);
            for (int j = 0; j < countList.get(i) && k < imageViews.size(); j++, k++) {
                if (isThreadFinish) {
                    return;
                }
                ImageBindInfo info = new ImageBindInfo();
                info.videoPhot = video;
                info.startTime = j * 6000L;
                info.endTime = Math.min(info.startTime + 6000, video.durring);
                info.imageView = imageViews.get(k);
                String out = outDir + System.currentTimeMillis() + "_" + k + ".jpg";
                // The seek stays a second before the end so the last thumbnail still gets a frame.
                long at = Math.max(0, Math.min(info.startTime, video.durring - 1000));
                int rc = FFmpeg.execute(new String[]{"-y", "-ss", String.format(Locale.US, "%.3f", at / 1000.0),
                        "-i", video.photoVideoPath, "-frames:v", "1", "-vf", "scale=" + thumbWidth + ":-2", out});
                if (rc == 0 && new File(out).exists()) {
                    info.thumbPath = out;
                    info.bitmapUrl = new ImageBindInfo.BitmapUrl(BitmapFactory.decodeFile(out), out);
                } else {
                    info.bitmapUrl = new ImageBindInfo.BitmapUrl(null, video.photoVideoPath);
                }
                handler.obtainMessage(MSG_SAVE_SUCCESS, info).sendToTarget();
            }
        }
    }
}
