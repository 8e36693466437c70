package com.ralrera.gsgc.videoeditor.entity;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A media file in a list (video, audio or image): id, name, path, size in bytes, duration in ms.
 * Type and time come from the file itself.
 */
public class Video implements Serializable {

    private int id;
    private String videoName;
    private String videoPath;
    private long videoSize;
    private long duration;

    public void setId(int id) {
        this.id = id;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public long getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(long videoSize) {
        this.videoSize = videoSize;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * The file's extension as written, e.g. "mp4".
     */
    public String getType() {
        return videoPath.substring(videoPath.lastIndexOf('.') + 1);
    }

    /**
     * Last-modified time of the file in ms.
     */
    public long getFileTime() {
        return new File(videoPath).lastModified();
    }

    public String getFileTimeStr() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(getFileTime()));
    }

    @Override
    public String toString() {
        return "Video{id=" + id + ", videoName=" + videoName + ", videoPath=" + videoPath
                + ", videoSize=" + videoSize + ", duration=" + duration + "}";
    }
}
