package com.ralrera.gsgc.newCut.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The strip under a track in the join editor's music list.
 */
public class CutMusicLinearView extends LinearLayout {

    public CutMusicLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
