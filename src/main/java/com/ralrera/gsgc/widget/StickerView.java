/*
 * Keeps the picture as a centre, a scale and a turn in degrees. matrix() builds the one transform
 * shared by drawing, the frame corners, minX/minY and, through its inverse, the hit test.
 * setParentSize has to come before setBitmap, because setBitmap centres the picture in the parent.
 * Every change of position, scale or turn goes through update(), which recomputes minX/minY and
 * redraws. A gesture runs as down, either the delete cross or grabbing the picture, then possibly
 * a second finger that starts a pinch, then moves; any finger lifting ends both drag and pinch.
 */
package com.ralrera.gsgc.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.widget.ImageView;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * One picture laid over the video: one finger moves it, two fingers scale and turn it, the
 * cross at its top-left corner deletes it. It fills its parent and takes only touches on the
 * picture, so several can lie on top of each other. minX/minY are the top-left of the turned
 * picture's bounds in the parent.
 */
public class StickerView extends ImageView {

    public interface OperationListener {
        void onDeleteClick();

        void onEdit(StickerView stickerView);

        void onTop(StickerView stickerView);
    }

    /**
     * Set by any move of a gesture that reached this view; nothing in this class clears it.
     */
    public boolean isTouch;
    public float minX, minY;
    public String originpath, targetString;

    private Bitmap mBitmap;
    private OperationListener mListener;
    /**
     * mPosX/mPosY are set only in setBitmap: the unturned, unscaled top-left at placement, not
     * changed by later drags.
     */
    private int mParentWidth, mParentHeight, mPosX, mPosY;
    private long mTimeStamp;
    /**
     * Centre in the parent's coordinates, and the turn in degrees clockwise.
     */
    private float mCenterX, mCenterY, mScale = 1f, mDegree;
    /**
     * Scale, turn, finger distance and angle as they were when the second finger came down; pinch
     * moves are measured against them, not step by step.
     */
    private float mLastX, mLastY, mStartDistance, mStartAngle, mStartScale, mStartDegree;
    private boolean mMoving, mPinching;
    /**
     * Side of the delete cross, 12dp.
     */
    private final float mButton = 12 * getResources().getDisplayMetrics().density;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickerView(Context context) {
        super(context);
        mPaint.setColor(context.getColor(R.color.white));
        mPaint.setStrokeWidth(context.getResources().getDimension(R.dimen.stickerview_frame_width));
    }

    public void setParentSize(int width, int height) {
        mParentWidth = width;
        mParentHeight = height;
    }

    /** Placed in the middle of the parent at its own size. */
    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        mCenterX = mParentWidth / 2f;
        mCenterY = mParentHeight / 2f;
        // With a 1080×1920 parent and a 200×100 picture, the centre is 540, 960 and the position
        // 440, 910.
        mPosX = (int) (mCenterX - bitmap.getWidth() / 2f);
        mPosY = (int) (mCenterY - bitmap.getHeight() / 2f);
        update();
    }

    public void setOperationListener(OperationListener listener) {
        mListener = listener;
    }

    public void setTimeStamp(long timeStamp) {
        mTimeStamp = timeStamp;
    }

    public Bitmap getOrginBitmap() {
        return mBitmap;
    }

    /** A new bitmap of the picture as shown: scaled and turned. */
    public Bitmap getBitmap() {
        Matrix m = new Matrix();
        // Scale is applied, then the turn. Bitmap.createBitmap sizes the result to the transformed
        // bounds, so a turned picture comes out larger than getViewWidth × getViewHeight.
        m.postScale(mScale, mScale);
        m.postRotate(mDegree);
        return Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), m, true);
    }

    public int getPosX() {
        return mPosX;
    }

    public int getPosY() {
        return mPosY;
    }

    /** The turn as ImageUtils.rotaingImageView2 takes it: it takes 53° off any angle but 0. */
    public int getRotateDegree() {
        // Java's % keeps the sign, so the +360 turns -30 into 330, giving 383. A turn of 720.4
        // rounds to 0 and gives 0, and 90 gives 143.
        int degree = Math.round(mDegree) % 360;
        return degree == 0 ? 0 : (degree + 360) % 360 + 53;
    }

    public float getViewWidth() {
        // Size of the scaled picture before turning.
        return mBitmap.getWidth() * mScale;
    }

    public float getViewHeight() {
        return mBitmap.getHeight() * mScale;
    }

    private Matrix matrix() {
        Matrix m = new Matrix();
        // The order matters: the picture is moved so its centre is at the origin, scaled and
        // turned about that centre, then moved to mCenterX/mCenterY.
        m.postTranslate(-mBitmap.getWidth() / 2f, -mBitmap.getHeight() / 2f);
        m.postScale(mScale, mScale);
        m.postRotate(mDegree);
        m.postTranslate(mCenterX, mCenterY);
        return m;
    }

    private float[] corners() {
        float w = mBitmap.getWidth(), h = mBitmap.getHeight();
        // The corners run top-left, top-right, bottom-right, bottom-left, so p[0], p[1] is the
        // turned top-left corner where the cross sits.
        float[] p = {0, 0, w, 0, w, h, 0, h};
        matrix().mapPoints(p);
        return p;
    }

    private void update() {
        float[] p = corners();
        // The smallest of the four mapped corners gives the top-left of the turned picture's
        // bounding box.
        minX = Math.min(Math.min(p[0], p[2]), Math.min(p[4], p[6]));
        minY = Math.min(Math.min(p[1], p[3]), Math.min(p[5], p[7]));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null || mBitmap.isRecycled()) return;
        canvas.drawBitmap(mBitmap, matrix(), null);
        float[] p = corners();
        // The (i + 2) % 8 wraps the last side back to the first corner to close the frame.
        for (int i = 0; i < 8; i += 2) {
            canvas.drawLine(p[i], p[i + 1], p[(i + 2) % 8], p[(i + 3) % 8], mPaint);
        }
        // Two diagonals of length mButton × √2, crossing at the turned top-left corner.
        canvas.drawLine(p[0] - mButton / 2, p[1] - mButton / 2, p[0] + mButton / 2, p[1] + mButton / 2, mPaint);
        canvas.drawLine(p[0] - mButton / 2, p[1] + mButton / 2, p[0] + mButton / 2, p[1] - mButton / 2, mPaint);
    }

    private boolean onPicture(float x, float y) {
        Matrix inverse = new Matrix();
        // The inverse maps the touch back into the bitmap's own pixels, so the test follows the
        // turned and scaled shape instead of its bounding box.
        matrix().invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= mBitmap.getWidth() && p[1] <= mBitmap.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) return false;
        float x = event.getX(), y = event.getY();
        // The masked action is needed to see the second finger's POINTER_DOWN and POINTER_UP.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] p = corners();
                // The cross is checked first and reaches 1.5 × mButton from the corner, which is
                // 54 px at density 3, so it also catches touches just outside the picture.
                if (Math.hypot(x - p[0], y - p[1]) < mButton * 1.5) {
                    if (mListener != null) mListener.onDeleteClick();
                    return true;
                }
                // Down off the picture returns false, so this view gets nothing more from the
                // gesture.
                if (!onPicture(x, y)) return false;
                mMoving = true;
                if (mListener != null) mListener.onTop(this);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mStartDistance = distance(event);
                mStartAngle = angle(event);
                mStartScale = mScale;
                mStartDegree = mDegree;
                // A zero start distance would divide by zero in the scale below, so no pinch
                // starts then.
                mPinching = mStartDistance > 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mPinching && event.getPointerCount() > 1) {
                    // Start distance 200 and current 300 with start scale 1 give 1.5; the scale
                    // never drops below 0.1.
                    mScale = Math.max(0.1f, mStartScale * distance(event) / mStartDistance);
                    mDegree = mStartDegree + angle(event) - mStartAngle;
                } else if (mMoving && !mPinching) {
                    mCenterX += x - mLastX;
                    mCenterY += y - mLastY;
                }
                isTouch = true;
                update();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left on the picture may be the other one: it moves again from a new touch.
                mMoving = mPinching = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mMoving = mPinching = false;
                break;
        }
        // Updated on every event, so drag steps are measured from the last event, pointer 0's
        // position included.
        mLastX = x;
        mLastY = y;
        return true;
    }

    private static float distance(MotionEvent e) {
        // Pointers 0 and 1 are the first two fingers on the view; any further fingers are ignored.
        return (float) Math.hypot(e.getX(0) - e.getX(1), e.getY(0) - e.getY(1));
    }

    private static float angle(MotionEvent e) {
        return (float) Math.toDegrees(Math.atan2(e.getY(0) - e.getY(1), e.getX(0) - e.getX(1)));
    }
}
