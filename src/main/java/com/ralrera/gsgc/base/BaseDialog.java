/*
 * Base for dialogs in the app's dialog_custom style. Building the content is deferred to
 * initView(), which runs when the dialog is first created (on its first show). myShow and
 * myDismiss make repeated show or dismiss calls harmless.
 */
package com.ralrera.gsgc.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * Dialog whose subclass sets its content and listeners in initView().
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context, R.style.dialog_custom);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the window exists, so subclasses can call setContentView and findViewById
        // here and not in their constructors.
        initView();
    }

    protected abstract void initView();

    public void myShow() {
        if (!isShowing()) {
            show();
        }
    }

    public void myDismiss() {
        if (isShowing()) {
            dismiss();
        }
    }
}
