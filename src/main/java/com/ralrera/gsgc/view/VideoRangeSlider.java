package com.ralrera.gsgc.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ralrera.gsgc.ui.activity.AudioListActivity;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * The range slider for a video: AudioRangeSlider with the length read from the file and the
 * range in percent of it.
 */
public class VideoRangeSlider extends AudioRangeSlider {

    public VideoRangeSlider(Context context) {
        super(context);
        bar().mMax = 100;
    }

    public VideoRangeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        bar().mMax = 100;
    }

    private RangeSeekBar bar() {
        return findViewById(R.id.range_seek_bar);
    }

    public void setDataSource(String filePath) {
        setDataSource(filePath, AudioListActivity.getVideoDurationFromMediaMetadata(filePath));
    }

    public void setOnRangeSeekBarChangeListener(RangeSeekBar.OnRangeChangeListener listener) {
        bar().setOnRangeChangeListener(listener);
    }
}
