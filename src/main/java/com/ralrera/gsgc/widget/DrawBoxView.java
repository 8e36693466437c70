/*
 * Holds the crop rectangle mRect and the bounds set by setInit, which are all 0 until it is
 * called. Down decides whether the touch grabs edges, which must lie within 6 × mOffset of the
 * touch, or the whole box. Each move applies the finger's travel since the previous event, either
 * to the whole box, kept inside the bounds, or to the grabbed edges, kept inside the bounds and at
 * least 2 × reach apart.
 */
package com.ralrera.gsgc.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * The crop box over the playing video. Dragging inside moves it, dragging near an edge or corner
 * moves that edge; it stays within the bounds given to setInit. mRect is in this view's
 * coordinates.
 */
public class DrawBoxView extends View {

    /**
     * Public and changed in place by drags, so whoever holds this object sees the current box.
     */
    public RectF mRect = new RectF();
    public int initleft, inittop, initright, initbottom;
    private int mOffset;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mLastX, mLastY;
    private boolean mLeft, mTop, mRight, mBottom;

    public DrawBoxView(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(context.getColor(R.color.color_main));
    }

    public void setRect(RectF rect) {
        mRect.set(rect);
        invalidate();
    }

    public void setInit(int left, int top, int right, int bottom) {
        initleft = left;
        inittop = top;
        initright = right;
        initbottom = bottom;
    }

    /** Width of the drawn border; six times it is the reach of a touch on an edge. */
    public void setRectOffset(int offset) {
        mOffset = offset;
        mPaint.setStrokeWidth(offset);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float s = mOffset / 2f;
        // Insetting by half the stroke keeps the border inside mRect.
        canvas.drawRect(mRect.left + s, mRect.top + s, mRect.right - s, mRect.bottom - s, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY(), reach = 6 * mOffset;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false on down means this view gets no further events of that gesture,
                // so touches well away from the box go to the views behind it.
                if (!new RectF(mRect.left - reach, mRect.top - reach, mRect.right + reach, mRect.bottom + reach).contains(x, y)) {
                    return false;
                }
                // Left wins over right and top over bottom when both are in reach. With reach 18
                // and a box 36 wide, x 17 from the left edge grabs the left edge.
                mLeft = Math.abs(x - mRect.left) < reach;
                mRight = !mLeft && Math.abs(x - mRect.right) < reach;
                mTop = Math.abs(y - mRect.top) < reach;
                mBottom = !mTop && Math.abs(y - mRect.bottom) < reach;
                break;
            case MotionEvent.ACTION_MOVE:
                // The minimum size of twice the reach keeps the opposite edges from both being in
                // reach of one touch.
                float dx = x - mLastX, dy = y - mLastY, min = 2 * reach;
                if (!mLeft && !mRight && !mTop && !mBottom) {
                    // Clamping keeps the whole box inside the bounds. With bounds 0..1000 and a
                    // box at 900..980, a dx of 50 becomes 20.
                    dx = Math.max(initleft - mRect.left, Math.min(initright - mRect.right, dx));
                    dy = Math.max(inittop - mRect.top, Math.min(initbottom - mRect.bottom, dy));
                    mRect.offset(dx, dy);
                } else {
                    // Each edge stays within its bound and at least min away from the opposite
                    // edge.
                    if (mLeft) mRect.left = Math.max(initleft, Math.min(mRect.right - min, mRect.left + dx));
                    if (mRight) mRect.right = Math.min(initright, Math.max(mRect.left + min, mRect.right + dx));
                    if (mTop) mRect.top = Math.max(inittop, Math.min(mRect.bottom - min, mRect.top + dy));
                    if (mBottom) mRect.bottom = Math.min(initbottom, Math.max(mRect.top + min, mRect.bottom + dy));
                }
                invalidate();
                break;
        }
        // Updated after every event, down included, so the first move's travel counts from the
        // touch-down point.
        mLastX = x;
        mLastY = y;
        return true;
    }
}
