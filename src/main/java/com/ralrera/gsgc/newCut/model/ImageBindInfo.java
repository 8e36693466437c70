package com.ralrera.gsgc.newCut.model;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.ralrera.gsgc.newCut.ui.VideoPhoto;

/**
 * A time range [startTime, endTime) in ms of videoPhot. As a thumbnail it also carries the frame
 * (bitmapUrl, thumbPath) and the view waiting for it; as a piece of the joined video, the file it
 * was cut to (trimFilePath) or, for a picture, the video made of it (pic2fileTemp).
 */
public class ImageBindInfo {
    public VideoPhoto videoPhot;
    public long startTime;
    public long endTime;
    public BitmapUrl bitmapUrl;
    public String thumbPath;
    public ImageView imageView;
    public String trimFilePath;
    public String pic2fileTemp;

    /**
     * A decoded frame and the file (or, when no frame could be taken, the source) it shows.
     */
    public static class BitmapUrl {
        public Bitmap bitmap;
        public String url;

        public BitmapUrl(Bitmap bitmap, String url) {
            this.bitmap = bitmap;
            this.url = url;
        }
    }
}
