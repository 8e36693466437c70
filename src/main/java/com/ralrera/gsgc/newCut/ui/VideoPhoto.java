package com.ralrera.gsgc.newCut.ui;

import java.io.Serializable;

/**
 * One picked file for the editors: type "0" is a video, "1" a picture. durring is in ms; width,
 * height and rota are the video's size and rotation in degrees.
 */
public class VideoPhoto implements Serializable {
    public String photoVideoPath;
    public String type;
    public long durring;
    public int width;
    public int height;
    public int rota;
}
