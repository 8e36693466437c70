/*
 * Shows a modal notice with a text and a seconds label that counts down from four; when it reaches
 * zero it runs the given callback and closes itself. init must be called before the dialog is
 * shown, since it builds the content view and starts the timer. The close button dismisses early,
 * which stops the timer through onDetachedFromWindow.
 */
package com.ralrera.gsgc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class CountDownDialog extends Dialog {
    Context context;
    int seconds = 4;
    long secondsRemaining;//要关闭的时间
    TextView time,show_reward_info;
    CountDownTimer timer;

    public CountDownDialog(Context context) {
        super(context, R.style.progressDialog);
        this.context = context;
    }


    public void init(Runnable clickListener, String showInfo) {

        View inflate = View.inflate(context, R.layout.dialog_count_down, null);
        show_reward_info = inflate.findViewById(R.id.show_reward_info);
        show_reward_info.setText(showInfo);
        time = inflate.findViewById(butterknife.R.id.time);
        setContentView(inflate);
        setCanceledOnTouchOutside(false);

        findViewById(R.id.close_dia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        // The timer is cancelled once the dialog leaves its window, so clickListener only runs
        // while the dialog is still shown.
        timer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so adding one rounds up: 3999 ms left gives
                // 3 + 1 = 4, and 1500 ms gives 2. Because onTick only reports time still left, the
                // label shows at least 1s until onFinish.
                secondsRemaining = (millisUntilFinished / 1000) + 1;//记录要关闭的时间
                time.setText(secondsRemaining + "s");
            }

            @Override
            public void onFinish() {
                secondsRemaining = 0;//记录要关闭的时间
                clickListener.run();
                dismiss();
            }
        }.start();


    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }


}
