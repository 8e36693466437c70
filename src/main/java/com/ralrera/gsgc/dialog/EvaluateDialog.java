/*
 * Asks the user for a rating with five star images. A tap on star one to four fills that many
 * stars, hides the prompt text and shows a feedback box with a send button. The send button only
 * shows a toast and closes once some text is entered. A five-star tap is the only path that runs
 * the callback passed to init, after a short delay; init must run before show, since it inflates
 * and sets the content.
 */
package com.ralrera.gsgc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.ralrera.gsgc.application.ApplicationEntrance;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class EvaluateDialog extends Dialog {


    /**
     * The five star views, in order. Each tap handler sets the stars up to and including the
     * tapped one to the selected image and the rest to the unselected one.
     */
    ImageView iv_closeBtn,start1,start2,start3,start4,start5;
    TextView send_button,show_evaluate_info;
    AppCompatEditText send_info;
    Context context;
    public EvaluateDialog(Context context) {
        super(context, R.style.progressDialog);
        this.context = context;
    }


    public void init(Runnable sendListener) {

        // Views are looked up on the inflated view rather than on the dialog, because
        // setContentView is only called at the end of init.
        View view = View.inflate(context, R.layout.dialog_evaluate, null);

        iv_closeBtn = view.findViewById(R.id.iv_closeBtn);
        show_evaluate_info = view.findViewById(R.id.show_evaluate_info);
        send_info = view.findViewById(R.id.send_info);
        send_button = view.findViewById(R.id.send_button);

        start1 = view.findViewById(R.id.start1);
        start2 = view.findViewById(R.id.start2);
        start3 = view.findViewById(R.id.start3);
        start4 = view.findViewById(R.id.start4);
        start5 = view.findViewById(R.id.start5);


        iv_closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        start1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One star: the tapped star is filled and the four after it are cleared, so
                // picking a lower rating after a higher one still shows correctly.
                start1.setImageResource(R.mipmap.start_select_s);
                start2.setImageResource(R.mipmap.start_unselect_s);
                start3.setImageResource(R.mipmap.start_unselect_s);
                start4.setImageResource(R.mipmap.start_unselect_s);
                start5.setImageResource(R.mipmap.start_unselect_s);

                // All four lower ratings swap the prompt for the input box and button in the same
                // way, so any of them leads to the written-feedback path.
                show_evaluate_info.setVisibility(View.GONE);
                send_info.setVisibility(View.VISIBLE);
                send_button.setVisibility(View.VISIBLE);

            }
        });

        start2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                start1.setImageResource(R.mipmap.start_select_s);
                start2.setImageResource(R.mipmap.start_select_s);
                start3.setImageResource(R.mipmap.start_unselect_s);
                start4.setImageResource(R.mipmap.start_unselect_s);
                start5.setImageResource(R.mipmap.start_unselect_s);

                show_evaluate_info.setVisibility(View.GONE);
                send_info.setVisibility(View.VISIBLE);
                send_button.setVisibility(View.VISIBLE);

            }
        });
        start3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                start1.setImageResource(R.mipmap.start_select_s);
                start2.setImageResource(R.mipmap.start_select_s);
                start3.setImageResource(R.mipmap.start_select_s);
                start4.setImageResource(R.mipmap.start_unselect_s);
                start5.setImageResource(R.mipmap.start_unselect_s);

                show_evaluate_info.setVisibility(View.GONE);
                send_info.setVisibility(View.VISIBLE);
                send_button.setVisibility(View.VISIBLE);

            }
        });
        start4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                start1.setImageResource(R.mipmap.start_select_s);
                start2.setImageResource(R.mipmap.start_select_s);
                start3.setImageResource(R.mipmap.start_select_s);
                start4.setImageResource(R.mipmap.start_select_s);
                start5.setImageResource(R.mipmap.start_unselect_s);

                show_evaluate_info.setVisibility(View.GONE);
                send_info.setVisibility(View.VISIBLE);
                send_button.setVisibility(View.VISIBLE);

            }
        });
        // Five stars skip the feedback box: after 200 ms, letting the filled stars show,
        // sendListener runs and the dialog closes. A repeated tap restarts the wait, so it runs once.
        final Runnable sendAndClose = new Runnable() {
            @Override
            public void run() {

                sendListener.run();

                dismiss();
            }
        };
        start5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                start1.setImageResource(R.mipmap.start_select_s);
                start2.setImageResource(R.mipmap.start_select_s);
                start3.setImageResource(R.mipmap.start_select_s);
                start4.setImageResource(R.mipmap.start_select_s);
                start5.setImageResource(R.mipmap.start_select_s);

                // removeCallbacks only finds the Runnable on the view it was posted to, so both
                // calls must stay on start1.
                start1.removeCallbacks(sendAndClose);
                start1.postDelayed(sendAndClose,200);



            }
        });
        send_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Empty text keeps the dialog open with a prompt. Otherwise it shows a toast and
                // closes, without calling sendListener or passing the text anywhere.
                if(TextUtils.isEmpty(send_info.getText().toString())){
                    ApplicationEntrance.showShortToast("Please enter feedback information");
                }else{
                    ApplicationEntrance.showShortToast("Sending...");
                    dismiss();
                }



            }
        });

        setContentView(view);
        // Taps outside do not close it. It closes through the close button, a five-star rating,
        // sent feedback or the back key.
        setCanceledOnTouchOutside(false);
    }


}
