// Replacement, written for this project, of the maker's client library class
// com.gtdev5.geetolsdk.mylibrary.widget.roundeimage.RoundedImageView: a plain ImageView used in layouts.
package com.gtdev5.geetolsdk.mylibrary.widget.roundeimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundedImageView extends ImageView {

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
