/*
 * Splash screen that clears temporary folders, counts down, and then opens MainActivity1, showing
 * the app open ad first when the application is an ApplicationEntrance. onCreate stores the screen
 * width and density in static fields and sets up initRunnable before calling super.onCreate. That
 * runnable sets up the refresh view, calls baseLoadAd and may add an adaptive banner, whose dp
 * width comes from those static fields. initView starts the countdown, which lasts COUNTER_TIME
 * seconds: 9, or 3 for a paying user. Both ways out of the timer end in startMainActivity, which
 * finishes this screen.
 */
package com.ralrera.gsgc.entrance;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.FileUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.base.BaseActivity;
import com.ralrera.gsgc.bean.LaunchAdInfo;
import com.ralrera.gsgc.billingclient.GoogleBillHelper;
import com.ralrera.gsgc.http.Url;
import com.ralrera.gsgc.ui.activity.MainActivity1;
import com.ralrera.gsgc.utils.SPUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class SplashActivity extends BaseActivity {
    private static final String IP_BY_ADDRESSS = "Addresss";
    private static final String APP_FRIST_GO_IN = "AppFristGoIn";
    @BindView(R.id.splash_container)
    RelativeLayout splash_container;

    @BindView(R.id.srl_refreshList)
    SwipeRefreshLayout srl_refreshList;
    private static final String SHOW_WEBPAGE_SCREENSHOT = "Show_Webpage_Screenshot";
    private int time_delay = 1000 * 30;

    boolean isloadReward=false;
    /**
     * Screen width in pixels and the display density, both set in onCreate; the banner divides one
     * by the other to get its width in dp.
     */
    public static int SCREENWIDTH;
    public static float DENSITY;
    /**
     * Makes sure the banner is built only once, because the global layout listener fires on every
     * layout pass.
     */
    private boolean initSplashBanner1 = false;
private long secondsRemaining;
    private CountDownTimer countDownTimer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        SCREENWIDTH = metrics.widthPixels;
        DENSITY=getResources().getDisplayMetrics().density;

        // Set before super.onCreate, so the runnable already exists while the base class's
        // onCreate runs.
        initRunnable = new Runnable() {

            @Override
            public void run() {
                // Moves the work onto the UI thread, because it touches views.
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // Skips setup if the screen is already closing, so views of a finishing
                        // activity are left alone.
                        if (!isFinishing()) {
                            try {
                                srl_refreshList.setColorSchemeResources(R.color.color_main);
                                // Pulling to refresh only stops the spinner right away; nothing is
                                // reloaded.
                                srl_refreshList.setOnRefreshListener(() -> {
                                    srl_refreshList.setRefreshing(false);

                                });
                                srl_refreshList.setRefreshing(false);
                                isLoadBanner = true;

                                baseLoadAd();
                                if (ApplicationEntrance.APPINFO.showLaunchBanner1) {
                                    loadSplashBanner();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        };
        super.onCreate(savedInstanceState);
    }


    private void loadSplashBanner() {

        // The banner is skipped for paying users, when the banner preference is off, or when the
        // launch-banner config flag is off.
        if (GoogleBillHelper.getUserPay()>0){
            return;

        }
        if (!SPUtils.getADBANNER_SHOW()) {
            return;
        }
        if (!ApplicationEntrance.APPINFO.showLaunchBanner1){
            return;
        }
        final FrameLayout frameLayout = findViewById(R.id.splashBanner1);
        // The ad unit ID is stored as the container's tag.
        String adId = (String) frameLayout.getTag();
        // Waits for layout so the container is attached before the AdView is added and loaded.
        frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (initSplashBanner1){

                    return;
                }
                initSplashBanner1=true;
                AdView adView = new AdView(SplashActivity.this);
                frameLayout.addView(adView);


                Display display = getWindowManager().getDefaultDisplay();
                int width = display.getWidth();
                // Falls back to the display width when SCREENWIDTH is 0; for example, 1080 px at
                // density 2.75 gives 392 dp.
                int widthDP = SCREENWIDTH == 0 ? (int) (width / DENSITY) : (int) (SCREENWIDTH / DENSITY);
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(SplashActivity.this, widthDP);


                // The banner ad unit ID is taken from the container's tag.
                adView.setAdUnitId(adId);
                adView.setAdSize(adSize);

                AdRequest adRequest = new AdRequest.Builder().build();

                // Every callback is empty, so a load that fails just leaves the container empty.
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        // Code to be executed when the user clicks on an ad.
                    }

                    @Override
                    public void onAdClosed() {
                        // Code to be executed when the user is about to return
                        // to the app after tapping on an ad.
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Code to be executed when an ad request fails.

                    }

                    @Override
                    public void onAdImpression() {
                        // Code to be executed when an impression is recorded
                        // for an ad.

                    }

                    @Override
                    public void onAdLoaded() {
                        // Code to be executed when an ad finishes loading.
                    }

                    @Override
                    public void onAdOpened() {
                        // Code to be executed when an ad opens an overlay that
                        // covers the screen.

                    }
                });
                adView.loadAd(adRequest);

            }
        });


    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        // If the stored purchase equals TEMPPRODUCT, it is reset to an empty string.
        if (ApplicationEntrance.TEMPPRODUCT.equals(SPUtils.getPurchase1())){
            SPUtils.setPurchase1("");
        }
        fullScreen(this);
        setTextBlack(true);
        // Pads the top by the status bar height plus 10 px, so the content sits below the status
        // bar in full-screen mode.
        srl_refreshList.setPadding(0, getStatusBarHeight() + 10, 0, 0);
        // COUNTER_TIME is static, so once set to 3 it stays 3 for later splash screens in the same
        // process.
        if (GoogleBillHelper.getUserPay()>0){
            COUNTER_TIME=3;
        }
        createTimer(COUNTER_TIME);
    }

    @Override
    protected void initData() {

    }
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
    @Override
    protected void onRewardCancel() {
    }

    @Override
    protected void onInterstitialAdLoad() {

    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops onFinish from firing after destroy, which would otherwise
        // open the main screen from a dead activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();

    }

    // Number of seconds in the splash countdown.
    private static long COUNTER_TIME = 9;

    /**
     * Clears the temp directories and starts the splash countdown; when it finishes,
     * the app open ad is shown (if available) before the main screen opens.
     */
    private void createTimer(long seconds) {
        final TextView counterTextView = findViewById(R.id.timer);

        // Counts down seconds*1000 ms and ticks once per second.
        countDownTimer =new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division rounds down, so +1 shows the current second; with 8,998 ms
                // left, 8998/1000 = 8, plus 1 shows 9.
                secondsRemaining = ((millisUntilFinished / 1000) + 1);

                counterTextView.setText("app initialization: " +    secondsRemaining + "s");


            }
            @Override
            public void onFinish() {
                secondsRemaining = 0;

                counterTextView.setText("Done.");

                // The app open ad is only available through ApplicationEntrance, so any other
                // application type goes straight to the main screen.
                Application application = getApplication();

                // If the application is not an ApplicationEntrance, no app open ad can be shown.
                if (!(application instanceof ApplicationEntrance)) {
                    startMainActivity();

                    return;
                }

                // Show the app open ad.
                ((ApplicationEntrance) application)
                        .showAdIfAvailable(
                                SplashActivity.this,
                                new ApplicationEntrance.OnShowAdCompleteListener() {
                                    @Override
                                    public void onShowAdComplete() {
                                        // The main screen opens only when the ad flow reports it
                                        // is complete.
                                        startMainActivity();
                                    }
                                }, true);




            }
        };


        // The video, audio and cache temp folders are emptied each time the splash starts, before
        // the countdown begins.
        FileUtils.deleteAllInDir(Url.videoTempDir);
        FileUtils.deleteAllInDir(Url.audioTempDir);
        FileUtils.deleteAllInDir(Url.tempCacheDir);


        countDownTimer.start();
    }



    /**
     * Reached from both timer-finish paths, after the app open ad or directly; this activity is
     * finished here.
     */
    public  void  startMainActivity(){

           // Stops the refresh spinner before leaving the screen.
           srl_refreshList.setRefreshing(false);
           Intent intent = new Intent(SplashActivity.this, MainActivity1.class);

           startActivity(intent);
           // Finishing the splash keeps it off the back stack, so Back from the main screen
           // doesn't return here.
           finish();


    }

    /**
     * Takes LaunchAdInfo events on the main thread; the handler does nothing with them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessageHandler(LaunchAdInfo event) {


    }



}
