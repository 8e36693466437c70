/*
 * A plain Dialog in the progressDialog style, whose content the caller sets.
 */
package com.ralrera.gsgc.dialog;

import android.app.Dialog;
import android.content.Context;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class CustomLayoutDialog extends Dialog {
    public CustomLayoutDialog(Context context) {
        super(context, R.style.progressDialog);
    }
}
