/*
 * Holds an EditText that can be dragged over the preview. Taps reach the text, while a move past
 * touch slop is taken from it and shifts the whole layout by translation.
 */
package com.ralrera.gsgc.newCut.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.RelativeLayout;

/**
 * The text the user types over the preview (editText). Dragging it moves it over the video.
 */
public class DragRelaTextView extends RelativeLayout {
    public EditText editText;
    /**
     * The finger's raw position at down minus the translation at that time, so raw position minus
     * down is the new translation.
     */
    private float downX, downY;

    public DragRelaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        addView(editText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getRawX() - getTranslationX();
            downY = ev.getRawY() - getTranslationY();
            // Down is not intercepted, so the EditText still gets taps and focus.
            return false;
        }
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.hypot(ev.getRawX() - downX - getTranslationX(), ev.getRawY() - downY - getTranslationY()) > slop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // E.g. down at raw x 300 with translation 50 stores 250, and the finger at 340 moves
            // the view to 90.
            setTranslationX(event.getRawX() - downX);
            setTranslationY(event.getRawY() - downY);
        }
        return true;
    }
}
