package com.ralrera.gsgc.easyphotos.models.puzzle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A template preview in the puzzle screen's template list: always square, and it leaves touches to
 * the list item.
 */
public class SquarePuzzleView extends PuzzleView {

    public SquarePuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
