/*
 * Keeps the handles as fractions mLow ≤ mHigh of the width and draws dimmed outer parts, bars
 * along the top and bottom of the range, and a thumb at each handle. Down picks the nearer handle
 * and reports onKeyDown. Each move changes only that handle and reports onRangeChange. Up or
 * cancel reports onKeyUp and releases the handle. Values are scaled by value(), so a subclass
 * changes their units through the protected mMax.
 */
package com.ralrera.gsgc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * Two handles over a track. Values run from 0 to mMax (percent by default); with mMax 0 they are
 * the handles' x in pixels.
 */
public class RangeSeekBar extends View {

    public interface OnRangeChangeListener {
        void onKeyDown(int buttonType);

        void onKeyUp(int buttonType, int lowValue, int highValue);

        void onRangeChange(RangeSeekBar rangeSeekBar, int buttonType, int lowValue, int highValue);
    }

    public static final int BUTTON_LOW = 0, BUTTON_HIGH = 1;

    protected int mMax = 100;
    /**
     * Fractions of the width in 0..1; a new bar spans the whole track.
     */
    private float mLow = 0f, mHigh = 1f;
    /**
     * -1 means no handle is held, so moves are ignored and up reports nothing.
     */
    private int mButton = -1;
    private final float mThumb = 10 * getResources().getDisplayMetrics().density;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRangeChangeListener mListener;

    public RangeSeekBar(Context context) {
        super(context);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRangeChangeListener(OnRangeChangeListener listener) {
        mListener = listener;
    }

    /**
     * With mMax 100, fraction 0.375 gives 38 after rounding; with mMax 0 and width 800 it gives
     * 300 pixels.
     */
    private int value(float f) {
        return Math.round(f * (mMax == 0 ? getWidth() : mMax));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), l = mLow * w, r = mHigh * w;
        // Translucent black shades the parts outside the range.
        mPaint.setColor(0x66000000);
        canvas.drawRect(0, 0, l, h, mPaint);
        canvas.drawRect(r, 0, w, h, mPaint);
        mPaint.setColor(getContext().getColor(R.color.color_main));
        canvas.drawRect(l, 0, r, mThumb / 4, mPaint);
        canvas.drawRect(l, h - mThumb / 4, r, h, mPaint);
        // Thumbs are clamped inside the view: at l = 0 the low thumb spans 0..mThumb instead of
        // reaching half outside.
        canvas.drawRect(Math.max(0, l - mThumb / 2), 0, Math.max(mThumb, l + mThumb / 2), h, mPaint);
        canvas.drawRect(Math.min(w - mThumb, r - mThumb / 2), 0, Math.min(w, r + mThumb / 2), h, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A zero width would make the fraction below a division by zero.
        if (getWidth() == 0) return false;
        float f = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer handle follows the finger.
                mButton = Math.abs(f - mLow) <= Math.abs(f - mHigh) ? BUTTON_LOW : BUTTON_HIGH;
                if (mListener != null) mListener.onKeyDown(mButton);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Each handle stops at the other, so the two can meet but never cross.
                if (mButton == BUTTON_LOW) mLow = Math.min(f, mHigh);
                else if (mButton == BUTTON_HIGH) mHigh = Math.max(f, mLow);
                else return false;
                invalidate();
                if (mListener != null) mListener.onRangeChange(this, mButton, value(mLow), value(mHigh));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // An up that follows no down on this bar reports nothing.
                if (mListener != null && mButton >= 0) mListener.onKeyUp(mButton, value(mLow), value(mHigh));
                mButton = -1;
                return true;
        }
        return false;
    }
}
