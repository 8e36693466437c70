/*
 * Shared constants for media file extensions, the cover image folder, thumbnail-strip sizing and
 * the recording time cap. Some values are computed from the device screen when the class first
 * loads.
 */
package com.ralrera.gsgc.utils;

import com.ralrera.gsgc.constant.AppInfoConfig;

public class AppConstans {
    public final static String MP4 = ".mp4";
    public final static String MP3 = ".mp3";
    public final static String PNG = ".PNG";
    public final static String JPG = ".jpg";
    public final static String GIF = ".gif";


    public static final String FILE_PATH_IMAGE = AppInfoConfig.STORE_FENGMIAN;//封面图片的文件夹

    /**
     * Read once at class load, so the screen width is fixed for the life of the process.
     */
    private static final int SCREEN_WIDTH_FULL = DeviceUtils.getScreenWidth();//屏幕宽度
    public static final int MAX_COUNT_RANGE = 10;  //seekBar的区域内一共有多少张图片
    public static final int RECYCLER_VIEW_PADDING =  CommonUtils.dip2px(35);
    /**
     * The strip is the screen width minus padding on both sides, split into 15 slots with integer
     * division. For example, with a width of 1080 and padding of 105, this gives (1080 − 210) / 15
     * = 58.
     */
    public static final int THUMB_WIDTH = (SCREEN_WIDTH_FULL - RECYCLER_VIEW_PADDING *2)/15;
    public static final int THUMB_HEIGHT = CommonUtils.dip2px(50);
    public static final long MAX_SHOOT_DURATION = 25 * 60 * 1000L;//最大允许的录制时间,25分钟


    /**
     * Cap in seconds; 1500 matches MAX_SHOOT_DURATION's 1,500,000 ms.
     */
    public static final int VIDEO_MAX_TIME = 25*60;

}
