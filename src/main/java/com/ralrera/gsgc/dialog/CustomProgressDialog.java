/*
 * Wraps an AppCompat AlertDialog as a loading overlay. The constructor shows it at once, replaces
 * its content with the common_dialog layout, makes the window background and status bar
 * transparent, sets the loading text and spins the image. It starts non-cancelable;
 * setCancelable(true) also lets a tap on the loading layout dismiss it.
 */
package com.ralrera.gsgc.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class CustomProgressDialog {

    private AlertDialog mAlertDialog;
    private DialogInterface.OnCancelListener mOnCancelListener;
    private View view;

    public CustomProgressDialog(Context context, String loadingText) {
        mAlertDialog = new AlertDialog.Builder(context, R.style.CustomDialogTheme).create();
        // Showing first lets AlertDialog install its own content in onCreate, so the window
        // content set below is not replaced afterwards.
        mAlertDialog.show();

        Window window = mAlertDialog.getWindow();
        window.setContentView(R.layout.common_dialog);
        window.setBackgroundDrawableResource(R.color.color_transparent);
        // The translucent flags are cleared because setStatusBarColor has no effect while
        // FLAG_TRANSLUCENT_STATUS is set. The layout flags then let the content draw under the
        // transparent bars.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS|WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        view = window.findViewById(R.id.layout_loading);
        ImageView mLoadingImg = window.findViewById(R.id.iv_loading);
        TextView tv_loading = window.findViewById(R.id.tv_loading);
        tv_loading.setText(loadingText);
        if(view != null) {
            Animation loadingAnimation = AnimationUtils.loadAnimation(context,R.anim.custom_loading);
            LinearInterpolator lin = new LinearInterpolator();
            loadingAnimation.setInterpolator(lin);
            if(loadingAnimation != null) mLoadingImg.startAnimation(loadingAnimation);
        }

        //禁止取消
        setCancelable(false);
    }

    public void dismiss() {
        mAlertDialog.dismiss();
    }

    public void setCancelable(boolean cancelable) {
        mAlertDialog.setCancelable(cancelable);
        // Only the true case adds a tap-to-dismiss listener; passing false later leaves any
        // earlier listener in place.
        if(cancelable) view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });
    }

    public boolean isDialogShow() {
        return mAlertDialog.isShowing();
    }
}
