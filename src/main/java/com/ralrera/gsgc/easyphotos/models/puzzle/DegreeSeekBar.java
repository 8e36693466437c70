/*
 * Moves the range of a SeekBar so that it can start below zero. setRange maps [min, max] onto
 * progress 0..max-min. setValue and the listener convert between value and progress; for example,
 * range -45..45 gives max 90, and value 0 is progress 45.
 */
package com.ralrera.gsgc.easyphotos.models.puzzle;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The puzzle screen's value bar (degrees, corner radius, padding) over a range that may start
 * below zero.
 */
public class DegreeSeekBar extends SeekBar {
    /**
     * 0 until setRange is called, so setRange must come before setValue for a shifted range.
     */
    private int min;

    public interface OnValueChangeListener {
        void onValueChange(int value);
    }

    public DegreeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRange(int min, int max) {
        this.min = min;
        setMax(max - min);
    }

    public void setValue(int value) {
        setProgress(value - min);
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are reported, so setting the value in code does not call back
                // into the listener.
                if (fromUser) {
                    listener.onValueChange(progress + min);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
