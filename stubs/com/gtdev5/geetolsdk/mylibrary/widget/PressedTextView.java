// Replacement, written for this project, of the maker's client library class
// com.gtdev5.geetolsdk.mylibrary.widget.PressedTextView: a plain TextView used in layouts.
package com.gtdev5.geetolsdk.mylibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class PressedTextView extends TextView {

    public PressedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
