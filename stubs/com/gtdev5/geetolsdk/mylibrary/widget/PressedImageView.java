// Replacement, written for this project, of the maker's client library class
// com.gtdev5.geetolsdk.mylibrary.widget.PressedImageView: a plain ImageView used in layouts.
package com.gtdev5.geetolsdk.mylibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PressedImageView extends ImageView {

    public PressedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
