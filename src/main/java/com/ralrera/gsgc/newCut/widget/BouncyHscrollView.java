package com.ralrera.gsgc.newCut.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * The horizontal scroller of the join editor's thumbnail strip.
 */
public class BouncyHscrollView extends HorizontalScrollView {

    public BouncyHscrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
