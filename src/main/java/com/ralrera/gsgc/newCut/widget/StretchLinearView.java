package com.ralrera.gsgc.newCut.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralrera.gsgc.newCut.model.ImageBindInfo;
import com.ralrera.gsgc.newCut.ui.EditCutVideoActivity;
import com.ralrera.gsgc.newCut.ui.VideoPhoto;

import java.util.ArrayList;
import java.util.List;

/**
 * One segment of the join editor's timeline: the thumbnails of currentVideoPhoto from startTime
 * (ms) on, 6 s of video per thumbnail, in rootLin (addView and removeAllViews act on rootLin).
 * blank frames the part that is kept; dragging its left or right edge trims the segment: the
 * frame's left margin and finalRightValue are the px cut off each side, and only the framed part
 * is drawn. The editor's strip then closes up and its duration is recomputed.
 */
public class StretchLinearView extends RelativeLayout {
    private static final int EDGE = 40;
    public LinearLayout rootLin;
    public View blank;
    public VideoPhoto currentVideoPhoto;
    public int startTime;
    /** Extra blank width beyond the thumbnails; none here. */
    public int cha;
    /** The left cut as a fraction of the video's duration. */
    public double leftWeiget;
    public int finalRightValue;
    public int rawLeftValue;
    public int lastX, oriLeft;
    public int parent_index;
    public int allImage_index = -1, initCutImageList_index = -1, forWardindexCut_index = -1;
    public List<View> backupImages = new ArrayList<>();
    private int dragEdge;

    public StretchLinearView(Context context) {
        this(context, null);
    }

    public StretchLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rootLin = new LinearLayout(context);
        rootLin.setId(View.generateViewId());
        super.addView(rootLin, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        blank = new View(context);
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke(6, Color.WHITE);
        blank.setBackground(frame);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.addRule(ALIGN_LEFT, rootLin.getId());
        params.addRule(ALIGN_RIGHT, rootLin.getId());
        super.addView(blank, params);
    }

    @Override
    public void addView(View child) {
        rootLin.addView(child);
    }

    @Override
    public void removeAllViews() {
        rootLin.removeAllViews();
    }

    public void backupImg() {
        backupImages = new ArrayList<>();
        for (int i = 0; i < rootLin.getChildCount(); i++) {
            backupImages.add(rootLin.getChildAt(i));
        }
    }

    /**
     * The kept range: the segment's span (as the editor's changeDurring counts it) shared out in
     * proportion to the px kept, e.g. 3 thumbnails (720 px) of a 13 s video with 120 px cut on the
     * left and 240 on the right keep 2166 to 8666 ms.
     */
    public ImageBindInfo getcurrentVideoPhotoDurring() {
        int full = fullWidth();
        LayoutParams params = (LayoutParams) blank.getLayoutParams();
        ImageBindInfo info = new ImageBindInfo();
        info.videoPhot = currentVideoPhoto;
        info.startTime = startTime + span() * params.leftMargin / full;
        info.endTime = startTime + span() * (full - finalRightValue) / full;
        return info;
    }

    private long span() {
        long span = Math.min(currentVideoPhoto.durring - startTime, rootLin.getChildCount() * 6000L - 100);
        return span == 5900 ? 6000 : span;
    }

    private int fullWidth() {
        return Math.max(1, rootLin.getChildCount() * EditCutVideoActivity.IMAGEWIDTH);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.clipRect(blank.getLeft(), 0, blank.getRight(), getHeight());
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The cut-off parts are not drawn; touches there go to the segment beneath.
                if (x < blank.getLeft() || x > blank.getRight()) {
                    return false;
                }
                dragEdge = x - blank.getLeft() < EDGE ? 1 : blank.getRight() - x < EDGE ? 2 : 0;
                if (dragEdge != 0) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    oriLeft = x;
                    lastX = x;
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragEdge != 0) {
                    trim(x - lastX);
                    lastX = x;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragEdge != 0) {
                    dragEdge = 0;
                    closeUp();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Moves the dragged edge by dx px, keeping at least one second.
     */
    private void trim(int dx) {
        int full = fullWidth();
        int min = (int) Math.min(full, full * 1000 / Math.max(1, span()) + 1);
        LayoutParams params = (LayoutParams) blank.getLayoutParams();
        if (dragEdge == 1) {
            params.leftMargin = Math.max(0, Math.min(params.leftMargin + dx, full - finalRightValue - min));
        } else {
            finalRightValue = Math.max(0, Math.min(finalRightValue - dx, full - params.leftMargin - min));
        }
        params.rightMargin = finalRightValue;
        params.width = full - params.leftMargin - finalRightValue;
        blank.setLayoutParams(params);
        leftWeiget = (double) span() * params.leftMargin / full / currentVideoPhoto.durring;
        invalidate();
    }

    /**
     * Lines the segments up again frame to frame and lets the editor recount its duration.
     */
    private void closeUp() {
        EditCutVideoActivity activity = EditCutVideoActivity.editCutVideoActivity;
        if (activity == null) {
            return;
        }
        int left = 0;
        for (StretchLinearView segment : activity.allLinearLayout) {
            LayoutParams blankParams = (LayoutParams) segment.blank.getLayoutParams();
            LayoutParams segmentParams = (LayoutParams) segment.getLayoutParams();
            segmentParams.leftMargin = left - blankParams.leftMargin;
            segment.setLayoutParams(segmentParams);
            left += blankParams.width >= 0 ? blankParams.width : segment.fullWidth();
        }
        activity.changeDurring();
    }
}
