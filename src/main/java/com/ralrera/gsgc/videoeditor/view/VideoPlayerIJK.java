package com.ralrera.gsgc.videoeditor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The player view of the test layout (activity_test); no screen plays through it.
 */
public class VideoPlayerIJK extends FrameLayout {

    public VideoPlayerIJK(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
