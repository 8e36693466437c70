/*
 * Wraps a layout resource in a full-width dialog. After the content is set, each view id in
 * listenedItems is hooked so that its clicks go to one OnCenterItemClickListener. The listener
 * gets the dialog and the clicked view, and decides itself whether to dismiss. Small helpers read
 * and write texts in the layout by id once the dialog has been created.
 */
package com.ralrera.gsgc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * Dialog in the middle of the screen showing layoutResID; clicks on the views in listenedItems go
 * to the listener, which dismisses the dialog itself.
 */
public class CenterDialog extends Dialog implements View.OnClickListener {

    private final int layoutResID;
    private final int[] listenedItems;
    private OnCenterItemClickListener listener;

    public interface OnCenterItemClickListener {
        void OnCenterItemClick(CenterDialog dialog, View view);
    }

    public CenterDialog(Context context, int layoutResID, int[] listenedItems) {
        super(context, R.style.dialog_custom);
        this.layoutResID = layoutResID;
        this.listenedItems = listenedItems;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        // Content has to be set before the loop below looks up the listened views.
        setContentView(layoutResID);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Width made equal to the screen width in pixels; the height is left as the window's
        // default.
        layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
        // Lets the soft keyboard open for an EditText in the dialog.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        for (int id : listenedItems) {
            // Every id must be in the layout, or findViewById returns null and this call throws.
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // With no listener set, clicks are ignored and the dialog stays open.
        if (listener != null) {
            listener.OnCenterItemClick(this, view);
        }
    }

    public void setOnCenterClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    public View getView(int id) {
        return findViewById(id);
    }

    public void setText(int id, String str) {
        TextView textView = findViewById(id);
        // A missing id is ignored here, unlike the EditText helpers below, which expect their view
        // to exist.
        if (textView != null) {
            textView.setText(str);
        }
    }

    public String getEditText(int id) {
        return ((EditText) findViewById(id)).getText().toString();
    }

    public void setEditText(int id, String text) {
        ((EditText) findViewById(id)).setText(text);
    }
}
