/*
 * Sets a view's size in pixels through its existing layout params, so the view must already have
 * params.
 */
package com.ralrera.gsgc.utils;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtil {

    public static void setViewWH(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }
}
