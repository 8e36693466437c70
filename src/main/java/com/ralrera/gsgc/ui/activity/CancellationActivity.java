/*
 * Shows the account-cancellation page. The back and cancel controls close it. The agree control
 * opens a confirmation dialog, and confirming there starts CancellationWXActivity and closes this
 * page. initView binds the views and clicks itself through ButterKnife.bind.
 */
package com.ralrera.gsgc.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrera.gsgc.base.BaseActivity;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/***
 *  注销账号
 */
public class CancellationActivity extends BaseActivity {

    @BindView(R.id.tv_agree1)
    TextView tv_agree1;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Sets the page title and makes it black.
        setTitle("注销账号");
        setTitleColor(Color.parseColor("#000000"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @OnClick({R.id.iv_back, R.id.tv_agree1, R.id.tv_cancel1})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_cancel1:
                finish();
                break;
            case R.id.tv_agree1:
                cancellation_User_Dialog(this);
                break;
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_cancellation;
    }

    /**
     * Shows the dialog first and then replaces its window content with dialog_initmate; if
     * getWindow returns null, the plain dialog stays open without buttons.
     */
    public void cancellation_User_Dialog(Activity activity) {
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.show();
        // Not cancelable, so it closes only through its own two buttons.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setContentView(R.layout.dialog_initmate);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Assigning the flags replaces any earlier ones with dim-behind alone; 0.5 darkens the
        // screen behind by half.
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.5f;
        window.setAttributes(params);
        final TextView cancel = window.findViewById(R.id.tv_cancel);
        TextView agree = window.findViewById(R.id.tv_agree);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the dialog before opening the next step, and finishes this page so Back
                // does not return to it.
                dialog.cancel();
                startActivity(new Intent(mContext, CancellationWXActivity.class));
                finish();
            }
        });
    }
    @Override
    protected void onRewardCancel() {

    }

    @Override
    protected void onInterstitialAdLoad() {

    }
}
