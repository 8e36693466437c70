package com.ralrera.gsgc.utils;

import android.text.TextUtils;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFprobe;
import com.ralrera.gsgc.bean.VideoBean;
import com.ralrera.gsgc.bear.ffmeng.editor.VideoEditor;

/**
 * Command lines for FFmpeg.executeAsync, one argument per space (paths hold no spaces: the
 * screens copy such files first). Times come in ms, sizes in pixels. Where no codec is named,
 * FFmpeg takes the output container's default encoders.
 */
public class FFmpegCommand {

    /** Seconds as FFmpeg reads them; Double.toString ignores the locale. */
    private static String sec(long ms) {
        return String.valueOf(ms / 1000.0);
    }

    /** -ss/-t in front of the input; an end not after the start keeps the rest of the file. */
    private static String range(long start, long end) {
        return "-ss " + sec(start) + (end > start ? " -t " + sec(end - start) : "") + " ";
    }

    /** The output path, with encoders 3gp can hold (its default audio encoder is not built in). */
    private static String out(String path) {
        return (path.endsWith(".3gp") ? "-c:v libx264 -c:a aac " : "") + path;
    }

    public static String getTranscodeVideoCommand(String in, String type, String outPath, String fps, String[] wh, String br) {
        String vf = wh == null ? "" : "scale=" + wh[0] + ":" + wh[1];
        String cmd = "-y -i " + in;
        // RealVideo and AMV frames must be multiples of 16; AMV also wants mono 22050 Hz audio in
        // blocks of one frame's length, at a fixed frame rate that divides 22050 (60 does not).
        if (type.equals("rm") || type.equals("amv")) {
            vf += (vf.isEmpty() ? "" : ",") + "scale=trunc(iw/16)*16:trunc(ih/16)*16";
        }
        if (type.equals("amv")) {
            int r = TextUtils.isEmpty(fps) ? 25 : Integer.parseInt(fps);
            r = 22050 % r == 0 ? r : 30;
            fps = "" + r;
            cmd += " -ac 1 -ar 22050 -block_size " + 22050 / r;
        }
        if (!TextUtils.isEmpty(fps)) cmd += " -r " + fps;
        if (!TextUtils.isEmpty(br)) cmd += " -b:v " + br + "k";
        if (!vf.isEmpty()) cmd += " -vf " + vf;
        return cmd + " " + out(outPath);
    }

    public static String getExtractAudioCommand(String in, VideoBean bean, String outPath, String type, String sampling, String br, int fadeIn, int fadeOut) {
        String af = fadeIn > 0 ? "afade=t=in:d=" + fadeIn : "";
        if (fadeOut > 0) {
            double d = Double.parseDouble(bean.getFormat().getDuration());
            af += (af.isEmpty() ? "" : ",") + "afade=t=out:st=" + Math.max(0, d - fadeOut) + ":d=" + fadeOut;
        }
        return "-y -i " + in + " -vn -ar " + sampling + " -b:a " + br + "k" + (af.isEmpty() ? "" : " -af " + af) + " " + outPath;
    }

    /** Aims at newSize bytes: the bitrate that fills it over the duration, a quarter for sound. */
    public static String getCompressVideoCommand(VideoBean bean, String outPath, long newSize, String in) {
        // A file ffprobe could not read has no format; ffmpeg then fails on it as on any bad input.
        long ms = bean.getFormat() == null ? 0 : (long) (Double.parseDouble(bean.getFormat().getDuration()) * 1000);
        long total = newSize * 8 / Math.max(1, ms);
        long audio = Math.max(8, Math.min(64, total / 4));
        long video = Math.max(16, total - audio);
        return "-y -i " + in + " -c:v libx264 -b:v " + video + "k -maxrate " + video + "k -bufsize " + video * 2
                + "k -c:a aac -b:a " + audio + "k " + outPath;
    }

    public static String videoDurationCrop(String in, String outPath, long start, long end, int w, int h, int x, int y, boolean isCrop) {
        // 4:2:0 video needs even sizes.
        return "-y " + range(start, end) + "-i " + in
                + (isCrop ? " -vf crop=" + (w - w % 2) + ":" + (h - h % 2) + ":" + x + ":" + y : "") + " " + out(outPath);
    }

    public static String videoDurationCropToGif(String in, String outPath, long start, long end, int w, int h, int x, int y,
                                                String fps, String width, boolean isCrop) {
        return "-y " + range(start, end) + "-i " + in + " -vf " + (isCrop ? "crop=" + w + ":" + h + ":" + x + ":" + y + "," : "")
                + "fps=" + fps + ",scale=" + width + ":-1 " + outPath;
    }

    /** Each picture is laid over the trimmed video at its x/y, in the picture's own size. */
    public static String videoDurationCropWaterMark(String in, String outPath, long start, long end, String[] pics, int[] x, int[] y) {
        StringBuilder cmd = new StringBuilder("-y " + range(start, end) + "-i " + in);
        StringBuilder graph = new StringBuilder();
        for (int i = 0; i < pics.length; i++) {
            cmd.append(" -i ").append(pics[i]);
            graph.append(i == 0 ? "[0:v]" : "[v" + i + "]").append('[').append(i + 1).append(":v]overlay=")
                    .append(x[i]).append(':').append(y[i]).append(i + 1 < pics.length ? "[v" + (i + 1) + "];" : "");
        }
        return cmd + " -filter_complex " + graph + " " + out(outPath);
    }

    public static String MD5Transcoding(String in, String outPath, float duration) {
        // Encoding anew gives the same pictures in other bytes, so the file's MD5 changes.
        return "-y -i " + in + " -map_metadata -1 " + out(outPath);
    }

    public static String videoMirror(VideoEditor.MIRROR mirror, String in, String outPath) {
        return "-y -i " + in + " -filter_complex " + mirror.filter + " -c:v libx264 -c:a aac " + outPath;
    }

    public static String cleanAudio(String in, String outPath) {
        return "-y -i " + in + " -an -c:v copy " + outPath;
    }

    /** atempo takes 0.5 to 100 per stage, so slower factors are chained. */
    public static String getSpeedCommand(String in, String outPath, float speed, boolean hasAudio) {
        String af = "";
        float f = speed;
        for (; f < 0.5f; f *= 2) af += "atempo=0.5,";
        return "-y -i " + in + " -vf setpts=PTS/" + speed + (hasAudio ? " -af " + af + "atempo=" + f : " -an") + " " + out(outPath);
    }

    public static String getReverseCommand(String in, String outPath) {
        return "-y -i " + in + " -vf reverse -af areverse " + out(outPath);
    }

    /** Whether ffprobe finds a sound stream in the file: it prints one index per stream. */
    private static boolean hasAudio(String in) {
        return FFprobe.execute("-v error -select_streams a -show_entries stream=index -of csv=p=0 " + in) == 0
                && !Config.getLastCommandOutput().trim().isEmpty();
    }

    /** The recording mixed with the video's sound, or (eliminate, or a silent video) in its place. */
    public static String VideoSoundtrack(String video, String record, String outPath, boolean eliminate) {
        return "-y -i " + video + " -i " + record + (eliminate || !hasAudio(video) ? " -map 0:v -map 1:a"
                : " -filter_complex [0:a][1:a]amix=inputs=2:duration=first[a] -map 0:v -map [a]") + " -c:v copy " + out(outPath);
    }

    /** The music from second start, seconds long, in its own format. */
    public static String bgmCut(String music, String outPath, int start, int seconds) {
        return "-y -ss " + start + " -t " + seconds + " -i " + music + " -vn -c:a copy " + outPath;
    }

    public static String bgmSoundtrack(String video, String bgm, String outPath) {
        return VideoSoundtrack(video, bgm, outPath, false);
    }
}
