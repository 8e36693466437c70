/*
 * Has CenterDialog's full-width layout and clickable items, but its window sits at the bottom of
 * the screen.
 */
package com.ralrera.gsgc.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

/**
 * CenterDialog that sits at the bottom of the screen.
 */
public class BottomDialog extends CenterDialog {

    public BottomDialog(Context context, int layoutResID, int[] listenedItems) {
        super(context, layoutResID, listenedItems);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate, which sets CENTER; called before it, the gravity would
        // be overwritten.
        getWindow().setGravity(Gravity.BOTTOM);
    }
}
