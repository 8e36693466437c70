/*
 * A RangeSeekBar whose constructors set mMax to 0, so the values it reports are the handles' x in
 * pixels.
 */
package com.ralrera.gsgc.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The range bar over a waveform: its values are the handles' x in pixels.
 */
public class AudioRangeSeekBar extends RangeSeekBar {

    public interface OnRangeChangeListener extends RangeSeekBar.OnRangeChangeListener {
        void onRangeChange(AudioRangeSeekBar rangeSeekBar, int buttonType, int lowValue, int highValue);

        @Override
        default void onRangeChange(RangeSeekBar rangeSeekBar, int buttonType, int lowValue, int highValue) {
            // The base bar calls this default, which casts and forwards to the typed method, so on
            // a bar that is not an AudioRangeSeekBar the cast throws ClassCastException.
            onRangeChange((AudioRangeSeekBar) rangeSeekBar, buttonType, lowValue, highValue);
        }
    }

    public AudioRangeSeekBar(Context context) {
        super(context);
        mMax = 0;
    }

    public AudioRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMax = 0;
    }
}
