/*
 * Reads colours, text size, ring width, max, the text flag and the style from XML attributes, each
 * with a default. Max and progress change only through synchronized setters that clamp the value
 * and call postInvalidate, which can be called off the main thread. onDraw draws the full ring,
 * then the progress arc from the top clockwise, then the optional percentage.
 */
package com.ralrera.gsgc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * A ring with an arc for progress / max, and the percent inside when textIsDisplayable.
 * style 0 draws the arc as a stroke, 1 fills the sector.
 */
public class RoundProgressBar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mRoundColor, mProgressColor, mTextColor, mStyle;
    private float mRoundWidth, mTextSize;
    private boolean mTextShown;
    private long mMax, mProgress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);
        mRoundColor = a.getColor(R.styleable.RoundProgressBar_roundColor, 0xFFDDDDDD);
        mProgressColor = a.getColor(R.styleable.RoundProgressBar_roundProgressColor, context.getColor(R.color.color_main));
        // Text defaults to the progress colour.
        mTextColor = a.getColor(R.styleable.RoundProgressBar_textColor, mProgressColor);
        // Defaults are 15sp for text, through scaledDensity, and 5dp for the ring.
        mTextSize = a.getDimension(R.styleable.RoundProgressBar_textSize, 15 * getResources().getDisplayMetrics().scaledDensity);
        mRoundWidth = a.getDimension(R.styleable.RoundProgressBar_roundWidth, 5 * getResources().getDisplayMetrics().density);
        mMax = a.getInteger(R.styleable.RoundProgressBar_max, 100);
        mTextShown = a.getBoolean(R.styleable.RoundProgressBar_textIsDisplayable, false);
        mStyle = a.getInt(R.styleable.RoundProgressBar_style, 0);
        // The TypedArray is read completely before being recycled.
        a.recycle();
    }

    public synchronized long getMax() {
        return mMax;
    }

    public synchronized void setMax(long max) {
        // A negative max becomes 0. Progress is clamped against the max in force when setProgress
        // runs, so set the max first.
        mMax = Math.max(0, max);
        postInvalidate();
    }

    public synchronized void setProgress(long progress) {
        // With max 200, progress 250 becomes 200 and -5 becomes 0.
        mProgress = Math.max(0, Math.min(progress, mMax));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Both centre coordinates are half the width, and the radius is inset by half the stroke
        // so the ring's outer edge meets the left and right sides.
        float c = getWidth() / 2f, r = c - mRoundWidth / 2;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mRoundWidth);
        mPaint.setColor(mRoundColor);
        canvas.drawCircle(c, c, r, mPaint);
        mOval.set(c - r, c - r, c + r, c + r);
        mPaint.setColor(mProgressColor);
        // Progress 25 of 100 sweeps 90 degrees; a max of 0 draws no arc.
        float sweep = mMax == 0 ? 0 : 360f * mProgress / mMax;
        if (mStyle == 0) {
            // Start angle -90 is twelve o'clock, and positive sweeps run clockwise on an Android
            // canvas.
            canvas.drawArc(mOval, -90, sweep, false, mPaint);
        } else {
            mPaint.setStyle(Paint.Style.FILL);
            // With useCenter true the arc closes to the centre and fills a sector.
            canvas.drawArc(mOval, -90, sweep, true, mPaint);
        }
        // The max > 0 check keeps the percentage from dividing by zero.
        if (mTextShown && mMax > 0) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mTextColor);
            mPaint.setTextSize(mTextSize);
            // Integer division truncates: progress 2 of 3 shows 66%.
            String text = (int) (mProgress * 100 / mMax) + "%";
            // The text is centred horizontally; putting the baseline half the text size below the
            // centre roughly centres it vertically.
            canvas.drawText(text, c - mPaint.measureText(text) / 2, c + mTextSize / 2, mPaint);
        }
    }
}
