package com.ralrera.gsgc.bear.ffmeng.editor;

/**
 * Cover and mirror commands for FFmpeg.executeAsync (see utils.FFmpegCommand).
 */
public class VideoEditor {

    /** Each mode with its filter graph. */
    public enum MIRROR {
        HFLIP("hflip"),
        VFLIP("vflip"),
        // The left half, and beside it the same half turned over.
        LEFT_RIGHT_SYMMETRY("crop=iw/2:ih:0:0,split[a][b];[b]hflip[c];[a][c]hstack"),
        // The upper half, and under it the same half upside down.
        UPPER_AND_LOWER_SYMMETRY("crop=iw:ih/2:0:0,split[a][b];[b]vflip[c];[a][c]vstack");

        public final String filter;

        MIRROR(String filter) {
            this.filter = filter;
        }
    }

    /** One frame, at second, into the picture file. */
    public static String videoFramesToImages(String video, String image, int second) {
        return "-y -ss " + second + " -i " + video + " -frames:v 1 " + image;
    }

    /** The video with the picture as its cover (attached picture), streams otherwise copied. */
    public static String picFengmianToVideo(String video, String pic, String out) {
        return "-y -i " + video + " -i " + pic + " -map 0:v:0 -map 0:a? -map 1 -c copy -c:v:1 mjpeg -disposition:v:1 attached_pic " + out;
    }
}
