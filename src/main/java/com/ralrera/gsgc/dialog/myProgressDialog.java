/*
 * A modal progress dialog that cannot be cancelled by the user, showing a title, a percentage
 * capped below 100 and a prompt while a job runs, with an optional adaptive banner ad underneath.
 * The Activity-taking constructor stores the host, title and flags. On first display, onCreate
 * inflates the layout, sizes the window and decides whether to load the banner, after which show
 * widens the window to the full screen width. setProgress and setProgressText update the text
 * views, so they need onCreate to have run first.
 */
package com.ralrera.gsgc.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.ralrera.gsgc.billingclient.GoogleBillHelper;
import com.ralrera.gsgc.entrance.SplashActivity;
import com.ralrera.gsgc.ui.activity.MyWorksActivity;
import com.ralrera.gsgc.utils.SPUtils;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class myProgressDialog extends AlertDialog implements View.OnClickListener {
    private OnCenterItemClickListener listener;
    private TextView tv_title;
    private TextView tv_percentage;
    private TextView tv_prompt;
    /**
     * The host Activity, used for display metrics, for starting MyWorksActivity and for finishing
     * itself when the close button is used.
     */
    private Activity context;
    /**
     * Holds the raw value passed to setProgress, so it can reach 100 or more even though the label
     * stops at 99.
     */
    public int currentpercentage=0;
    private String tit;
    private long executionId;
    private FrameLayout frameLayout;

    public myProgressDialog(Context context) {
        super(context);
    }

    public myProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected myProgressDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    private boolean isVideo;

    /**
     * Only this constructor fills context, tit and isVideo, which onCreate and the close handler
     * read.
     */
    public myProgressDialog(Activity context,String tit,long executionId,boolean isvideo,View view){
        super(context, R.style.DialogStyle);
        this.context=context;
        this.tit=tit;
        this.executionId=executionId;
        this.isVideo=isvideo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.progress_dialog);
        Display display = context.getWindowManager().getDefaultDisplay();    // 为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();          // 获取对话框当前的参数值
        // A 1080 px wide display gives 900 px here, but show() later replaces this width with the
        // full screen width.
        p.width = (display.getWidth() * 5 /6);                               // 宽度设置为屏幕的5/6
        getWindow().setAttributes(p);                                        // 设置生效
        // Together with setCancelable(false) below, neither an outside tap nor the back key closes
        // the dialog, so only code can dismiss it.
        setCanceledOnTouchOutside(false);
        // AlertDialog may set this flag, and clearing it lets views in this window work with the
        // soft keyboard.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);


        tv_title = findViewById(R.id.tv_title);
        frameLayout = findViewById(R.id.wait_banner_container);
        tv_percentage = findViewById(R.id.tv_percentage);
        tv_prompt = findViewById(R.id.tv_prompt);

        tv_title.setText(tit);

        // INVISIBLE keeps the button's layout space, and its click handler is still attached.
        findViewById(R.id.tv_close).setVisibility(View.INVISIBLE);
        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MyWorksActivity.class);
                intent.putExtra("isVideo", isVideo);
                context.startActivity(intent);
                myProgressDialog.this.dismiss();
                context.finish();
            }
        });
        findViewById(R.id.iv_cancel).setVisibility(View.GONE);

        setCancelable(false);
        frameLayout.setVisibility(View.VISIBLE);
        // A positive paid count hides the banner first, then the banner-enabled preference hides
        // it, and only otherwise is an ad built.
        if (GoogleBillHelper.getUserPay()>0) {
            frameLayout.setVisibility(View.GONE);
        }else if (!SPUtils.getADBANNER_SHOW()) {
            frameLayout.setVisibility(View.GONE);
        } else {
            try {
                AdView mAdView = new AdView(context);
                frameLayout.addView(mAdView);
                Display display1 = context.getWindowManager().getDefaultDisplay();
                // The recorded screen width is used when it is non-zero, and converted to dp. For
                // example, 1080 px at density 2.75 gives an ad width of 392 dp.
                int padInt = SplashActivity.SCREENWIDTH == 0 ? display1.getWidth() : SplashActivity.SCREENWIDTH;
                int adWidth = (int) (padInt / SplashActivity.DENSITY);

                // Picks an inline adaptive banner height that fits this width in the current
                // orientation.
                AdSize adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, adWidth);
                mAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                mAdView.setAdSize(adSize);
                final AdRequest adRequest =
                        new AdRequest.Builder().build();
                mAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                    }

                    @Override
                    public void onAdImpression() {
                    }

                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdOpened() {
                    }
                });
                mAdView.loadAd(adRequest);
            } catch (
                    Exception e)

            {
                // Any failure while building or loading the ad is only printed, and the dialog
                // carries on without it.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void show() {
        // Calling super.show() first runs onCreate on the first show, so the window attributes set
        // afterwards are not overwritten.
        super.show();
        Display display1 = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        if (SplashActivity.SCREENWIDTH == 0) {
            layoutParams.width = display1.getWidth();
        } else {
            layoutParams.width = SplashActivity.SCREENWIDTH;
        }
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.OnCenterItemClick(this, view);
        }
        // Dismisses whether or not a listener is set.
        dismiss();
    }

    public void setOnCenterClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnCenterItemClickListener {
        void OnCenterItemClick(myProgressDialog dialog, View view);
    }

    public void setProgress(int percentage) {
       this.currentpercentage=percentage;
        // An input of 100 or more shows as "(99%)", so the label never reads complete. Each call
        // also resets the prompt, overwriting text set by setProgressText.
        if (percentage>=100){
            percentage=99;
        }
        tv_percentage.setText("(" + percentage + "%)");
        tv_prompt.setText(R.string.format_start_traning_hint);
    }

    public void setProgressText(String text) {
        // The percentage stays hidden afterwards, because setProgress never makes it visible
        // again. A null text appears as "null".
        tv_percentage.setVisibility(View.GONE);
        tv_prompt.setText(""+text);
    }
}
