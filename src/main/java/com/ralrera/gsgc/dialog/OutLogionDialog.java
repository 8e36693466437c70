/*
 * Confirms logging out. The OK button clears the stored login in several places, tells other
 * components over EventBus and closes the dialog.
 */
package com.ralrera.gsgc.dialog;

import android.content.Context;
import android.view.View;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.base.BaseDialog;
import com.ralrera.gsgc.utils.DataSaveUtils;

import org.greenrobot.eventbus.EventBus;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * 退出登录提示
 */
public class OutLogionDialog extends BaseDialog {


    public OutLogionDialog(Context context) {
        super(context);

    }

    @Override
    protected void initView() {
        setContentView(R.layout.dialog_out_login);

        findViewById(R.id.tv_dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // All stored login data is cleared before the event is posted, so subscribers that
                // react to it read the logged-out state. The event is a plain String, so it
                // reaches any subscriber that takes a String.
                Utils.setLoginInfo(null, null, null);

                DataSaveUtils.clearUserInfo();

                SpUtils.getInstance().putString("login","");
                SpUtils.getInstance().putString("open_id","");


                EventBus.getDefault().post("登录成功");


                ApplicationEntrance.showLongToast("退出登录");
                myDismiss();
            }
        });
    }

}
