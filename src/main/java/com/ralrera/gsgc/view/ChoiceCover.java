/*
 * Draws a stroked frame mInterval wide at x mLeft over the full height and moves it by touch.
 * ACTION_DOWN falls through into the move handling, so the first touch already places the frame
 * and reports its borders. Each later move shifts it by the finger's travel since down. Both down
 * and move clamp it inside the view. Up or cancel only sends onScrollStateChange. setMinInterval
 * gives the frame its width, which is 0 until then.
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
 * A frame, minInterval wide, dragged along the thumbnail strip to pick the cover's moment. Each
 * move reports the frame's left and right x; lifting the finger reports the end of the scroll.
 */
public class ChoiceCover extends View {

    public interface OnScrollBorderListener {
        void OnScrollBorder(float leftX, float rightX);

        void onScrollStateChange();
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnScrollBorderListener mListener;
    private int mInterval;
    private float mLeft, mDownX, mDownLeft;

    public ChoiceCover(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        mPaint.setColor(context.getColor(R.color.choicecover_color));
    }

    public void setMinInterval(int interval) {
        mInterval = interval;
        invalidate();
    }

    public void setOnScrollBorderListener(OnScrollBorderListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the drawn line inside the frame's x range instead of
        // straddling it.
        float s = mPaint.getStrokeWidth() / 2;
        canvas.drawRect(mLeft + s, s, mLeft + mInterval - s, getHeight() - s, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                // A touch outside the frame moves it there first.
                if (mDownX < mLeft || mDownX > mLeft + mInterval) mLeft = mDownX - mInterval / 2f;
                // Moves are measured from this anchor plus the finger's travel since down, not
                // from event to event.
                mDownLeft = mLeft;
            // No break: down continues here, so the clamp, redraw and report happen on the touch
            // itself.
            case MotionEvent.ACTION_MOVE:
                // With width 600 and interval 100, mLeft stays within 0..500. A down at x 20 first
                // sets mLeft to -30, which is clamped to 0. If the view is narrower than the
                // interval, the result is 0.
                mLeft = Math.max(0, Math.min(getWidth() - mInterval, mDownLeft + event.getX() - mDownX));
                invalidate();
                if (mListener != null) mListener.OnScrollBorder(mLeft, mLeft + mInterval);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mListener != null) mListener.onScrollStateChange();
                return true;
        }
        // Other actions, such as a second finger, are not consumed.
        return false;
    }
}
