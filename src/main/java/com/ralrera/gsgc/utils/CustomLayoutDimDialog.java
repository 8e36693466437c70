/*
 * Dialog with no content of its own that only applies the progressDialog2 theme style.
 */
package com.ralrera.gsgc.utils;

import android.app.Dialog;
import android.content.Context;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class CustomLayoutDimDialog extends Dialog {
    public CustomLayoutDimDialog(Context context) {
        super(context, R.style.progressDialog2);

    }
}
