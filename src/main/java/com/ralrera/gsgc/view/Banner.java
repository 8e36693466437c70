package com.ralrera.gsgc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The old home screen's ad banner slot; nothing fills it (MainActivity.playBanner is empty).
 */
public class Banner extends FrameLayout {

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
