package com.ralrera.gsgc.newCut.adapter;

/**
 * An mp3 on the device. duration, startSecond and needDurring are in ms; by default the whole
 * track is used.
 */
public class SourceMusicBean {
    String name;
    String path;
    long duration;
    int startSecond;
    int needDurring;

    public SourceMusicBean(String name, String path, long duration) {
        this.name = name;
        this.path = path;
        this.duration = duration;
        this.needDurring = (int) duration;
    }

    public String getPath() {
        return path;
    }

    public int getStartSecond() {
        return startSecond;
    }

    public int getNeedDurring() {
        return needDurring;
    }
}
