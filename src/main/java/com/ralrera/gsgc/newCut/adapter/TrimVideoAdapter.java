package com.ralrera.gsgc.newCut.adapter;

import android.content.Context;

/**
 * Frame strip settings of the join editor: the width of one frame in px. The editor creates it
 * once its strip is built and drops extracted frames that arrive before that.
 */
public class TrimVideoAdapter {
    private final Context context;
    private final int itemWidth;

    public TrimVideoAdapter(Context context, int itemWidth) {
        this.context = context;
        this.itemWidth = itemWidth;
    }
}
