/*
 * Lazy singleton whose loadPhoto hands a path or URL to Glide. Glide loads it asynchronously into
 * the view and ties the request to the context's lifecycle.
 */
package com.ralrera.gsgc.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads images with Glide.
 */
public class GlideEngine {

    private static GlideEngine instance;

    public static GlideEngine getInstance() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    public void loadPhoto(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
