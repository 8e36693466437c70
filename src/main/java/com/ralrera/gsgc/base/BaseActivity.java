/*
 * Serves as the abstract base for the app's screens, wiring layout, title bar, ads, billing and a
 * set of shared dialog and utility helpers. onCreate fixes the setup order: it sets and binds the
 * subclass layout from getLayoutID, prepares the status bar and title bar, starts the remote
 * configuration fetch and the billing connection, runs the subclass's initView and initData,
 * registers with EventBus and prebuilds the two pay dialog views. Play Billing goes through a
 * static GoogleBillHelper and a static listener, which keep product details and purchases in
 * MainActivity1 statics and SPUtils and then post a TreeMap event that each registered instance
 * handles in onStartMain. A second checkout path loads a formatted asset page into a WebView that
 * reports back through jsCallJava. Banner, rewarded and interstitial ads are gated by the remote
 * AppConfigInfo, the paid state and the stored banner preference.
 */
package com.ralrera.gsgc.base;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.base.BaseGTActivity;
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.Vip;
import com.gtdev5.geetolsdk.mylibrary.util.PermissionUtils;
import com.gtdev5.geetolsdk.mylibrary.widget.OnDialogClickListener;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.bean.AppConfigInfo;
import com.ralrera.gsgc.billingclient.GoogleBillHelper;
import com.ralrera.gsgc.billingclient.GoogleBillingListener;
import com.ralrera.gsgc.billingclient.GoogleBillingManager;
import com.ralrera.gsgc.constant.AppInfoConfig;
import com.ralrera.gsgc.dialog.BottomDialog;
import com.ralrera.gsgc.dialog.CenterDialog;
import com.ralrera.gsgc.dialog.CustomProgressDialog;
import com.ralrera.gsgc.entrance.SplashActivity;
import com.ralrera.gsgc.http.Url;
import com.ralrera.gsgc.interfaces.OnEditDialogClickListener;
import com.ralrera.gsgc.satusbar.StatusBarUtil;
import com.ralrera.gsgc.ui.activity.AudioListActivity;
import com.ralrera.gsgc.ui.activity.AudioSucceedActivity;
import com.ralrera.gsgc.ui.activity.ImageListActivity;
import com.ralrera.gsgc.ui.activity.ImageSucceedActivity;
import com.ralrera.gsgc.ui.activity.MainActivity1;
import com.ralrera.gsgc.ui.activity.MyWorksActivity;
import com.ralrera.gsgc.ui.activity.PlayAudioActivity;
import com.ralrera.gsgc.ui.activity.PlayImageActivity;
import com.ralrera.gsgc.ui.activity.PlayVideoActivity;
import com.ralrera.gsgc.ui.activity.SettingActivity;
import com.ralrera.gsgc.ui.activity.VideoListActivity;
import com.ralrera.gsgc.ui.activity.VideoSucceedActivity;
import com.ralrera.gsgc.ui.fragment.MyFragment;
import com.ralrera.gsgc.ui.fragment.VideoListFragment;
import com.ralrera.gsgc.utils.AdMobManager;
import com.ralrera.gsgc.utils.AdMobManager2;
import com.ralrera.gsgc.utils.CommonUtils;
import com.ralrera.gsgc.utils.DataReportUtils;
import com.ralrera.gsgc.utils.LocalUtils;
import com.ralrera.gsgc.utils.SPUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * Subclasses supply the layout id and the initView, initData, onInterstitialAdLoad and
 * onRewardCancel bodies. Flags such as isCloseScreen, isLoadBanner, adViewIsIn and isLoadAdView
 * should be set in field initializers, because subclass field initializers run in the constructor
 * and so are in place when onCreate, baseLoadAd and loadBanner read them.
 */
public abstract class BaseActivity extends BaseGTActivity {
    /**
     * Both are static, so one billing helper and one listener serve every activity of the process.
     * The listener keeps no activity reference and reports results only through MainActivity1
     * statics, SPUtils and EventBus, which keeps it valid after the activity that started a
     * purchase is destroyed.
     */
    static public GoogleBillHelper billProxy = new GoogleBillHelper();
    static public GoogleBillingListenerImpl billingListenerImpl = new GoogleBillingListenerImpl();
    /**
     * The ad managers are created lazily in onCreate and again in baseLoadAd if still null. After
     * that they are kept for the life of the process and shared by all activities.
     */
    static public AdMobManager2 manager2 = null;
    static public AdMobManager manager = null;
    /**
     * This is the container found by id in loadBanner. Its tag carries the banner unit id, and its
     * measured width sizes the adaptive banner.
     */
    FrameLayout adViewBanner;
    public static String FunPer = "FunPer";
    public static Vip vip;
    public static Gson gson = new Gson();
    public static final int SDK_PAY_FLAG = 1;
    public static final int SDK_PAY_FLAG_AC = 2;
    private CustomProgressDialog mCustomProgressDialog;
    /**
     * This holds the banner created by loadBanner and stays null when the layout has no banner
     * container. onResume and onStartMain show or hide it depending on whether a purchase is on
     * record.
     */
    AdView adView;
    /**
     * Ensures the page-load hook injects the callJS call only once per load when progress reaches
     * 100. initwebView resets it to false right before loading the page.
     */
    boolean loadsetPrice = false;
    WebView webView;
    ImageView webViewClose;
    /**
     * Holds the purchase slot for the current web checkout, taken from the remote product entry.
     * jsCallJava reads it to decide which SPUtils record gets the result: 1 writes the first
     * record, 2 the second, and any other value stores nothing.
     */
    int index;
    /**
     * When true at onCreate the window gets FLAG_SECURE, which keeps its content out of
     * screenshots and screen recordings. It has to be set before onCreate runs, so a subclass
     * field initializer is the place to set it.
     */
    protected boolean isCloseScreen = false;

    public static final String TAG = "视频转码系列";
    /**
     * This view is inflated once in onCreate (never for SplashActivity) and reused by every
     * showPayDialog call. Texts and click listeners are therefore rebound on each show rather than
     * on creation.
     */
    View payview;
    /**
     * The dialog is built on the first showPayDialog call and reused afterwards. onStartMain
     * dismisses it when a confirmed purchase is posted.
     */
    public AlertDialog payDialog;
    /**
     * The builder is shared by both pay dialogs and only used while each dialog is created for the
     * first time.
     */
    AlertDialog.Builder payDialogBuild = null;
    /**
     * This is the separate view behind showExportSharePayDialog, so that dialog keeps its own
     * product texts and listeners apart from payview.
     */
    View payshareview;
    public AlertDialog sharepayDialog;

    /**
     * Whenever an activity other than MainActivity1 comes back from the stopped state, the shared
     * MainActivity1.ACTIVITYISSTOP flag is cleared.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (!(this instanceof MainActivity1)) {
            MainActivity1.ACTIVITYISSTOP = false;
        }
    }

    /**
     * Opens the given url in the store app when it is installed, otherwise in any app that handles
     * ACTION_VIEW. FLAG_ACTIVITY_NEW_TASK is set on both intents.
     */
    public void jumpApp(String url) {
        if (MyFragment.isGooglePlayInstalled(ApplicationEntrance.getInstance().getApplicationContext())) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setPackage("com.android.vending");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse(url));
                // startActivityIfNeeded returns false when the store intent need not start a new
                // activity, and the code then falls through to the generic ACTION_VIEW attempt
                // below.
                boolean b = startActivityIfNeeded(intent, 0);
                if (b) {
                    return;
                }
            } catch (Exception e) {
                // An exception from the store attempt ends the method here, so in that case no
                // generic fallback is tried.
                e.printStackTrace();
                return;
            }
            // The url is retried without the package restriction, so any handler that accepts it
            // (a browser, for example) can open it. Failures are swallowed.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse(url));
                startActivity(intent);

            } catch (Exception e) {
                // 忽略
            }
        } else {
            // When no store app is installed, only the generic ACTION_VIEW attempt is made.
            try {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse(url));
                startActivity(intent);

            } catch (Exception e) {
                // 忽略
            }
        }

    }

    /**
     * The checkout page calls this through the "maininfo" interface that initwebView registers. A
     * result is treated as paid only when its text contains "COMPLETED". In that case the whole
     * params string is saved as the purchase record for the slot in index, and the WebView and
     * close button are hidden either way.
     */
    @JavascriptInterface
    public void jsCallJava(String params) {
        ApplicationEntrance.showLongToast(params);
        // The check is a plain substring test, so a payload such as {"status":"COMPLETED"} counts
        // as paid wherever the word appears.
        if (params.contains("COMPLETED")) {
            ApplicationEntrance.showLongToast("pay success");
            if (index == 1) {
                SPUtils.setPurchase1(params);
            } else if (index == 2) {
                SPUtils.setPurchase2(params);
            }
        } else {
            ApplicationEntrance.showLongToast("pay failed");
        }

        if (webView != null) webView.setVisibility(View.GONE);
        if (webViewClose != null) webViewClose.setVisibility(View.GONE);
    }

    /**
     * The page calls this to report a checkout error. The text is shown in a toast and the
     * checkout WebView is hidden, and no purchase record is touched.
     */
    @JavascriptInterface
    public void jsCallJavaError(String params) {

        try {
            ApplicationEntrance.showLongToast("error " + params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (webView != null) webView.setVisibility(View.GONE);
        if (webViewClose != null) webViewClose.setVisibility(View.GONE);
    }

    /**
     * Shows the checkout page in the layout's R.id.mywebview. The method returns silently when the
     * layout has no such view or when copying the page fails. The close icon, if present, only
     * hides the WebView and itself, and records no result.
     */
    protected void initwebView(int index, String params, String currency) {
        webView = findViewById(R.id.mywebview);
        if (webView == null) return;

        // copyPayHtml returns null on any read, format or write exception, and the checkout is
        // then not shown.
        File file = copyPayHtml("USD");
        if (file == null) return;
        webViewClose = findViewById(R.id.webViewClose);
        webView.setVisibility(View.VISIBLE);
        if (webViewClose != null) {
            webViewClose.setVisibility(View.VISIBLE);
            webViewClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    webView.setVisibility(View.GONE);
                    webViewClose.setVisibility(View.GONE);
                }
            });
        }
        // The slot is stored before the page loads so that a later jsCallJava call knows which
        // SPUtils record to write.
        this.index = index;
        // 设置WebView的一些基本属性
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Only methods annotated with @JavascriptInterface on this activity, such as jsCallJava
        // and jsCallJavaError, can be called from the page under the name "maininfo".
        webView.addJavascriptInterface(this, "maininfo");
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // 设置WebViewClient，用于处理页面加载等事件
        webView.setWebViewClient(new WebViewClient());
        // Progress callbacks can arrive several times at 100 for one load. The loadsetPrice flag
        // makes the callJS injection below happen only on the first of them.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress >= 100 && !loadsetPrice) {
                    // 页面加载完成，可以在这里执行初始化操作
                    String methodName = "callJS";

                    String js = String.format("javascript:%s('%s','%s')", methodName, "0.01", "USD");
                    webView.loadUrl(js);
                    loadsetPrice = true;
                }
            }
        });
        // The flag is reset before loadUrl so that a fresh load, for example after reopening the
        // checkout, injects callJS again.
        loadsetPrice = false;

        // 加载HTML页面
        webView.loadUrl("file://" + file.getAbsolutePath());

        // 等待页面加载完成后，调用自定义JavaScript函数
        try {

            // Independently of the progress hook, callJS is injected once more after 2000 ms. The
            // page can therefore receive the call twice for one load, and its callJS has to
            // tolerate that.
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    String methodName = "callJS";

                    String js = String.format("javascript:%s('%s','%s')", methodName, "0.01", "USD");
                    webView.loadUrl(js);
                }
            }, 2000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole index2.html asset into memory, fills its format placeholders with the given
     * argument, and writes the result to payindex.html under AppInfoConfig.STORE_WEB. It returns
     * that file, or null if any step in the outer try throws.
     */
    private File copyPayHtml(String amount) {

        try {
            InputStream assetsStream = getAssets().open("index2.html");
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = assetsStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
            outputStream.close();
            assetsStream.close();

            // The asset is used as a String.format pattern, so each %s in the HTML receives the
            // argument (for example, "Pay in %s" becomes "Pay in USD"). A literal percent sign in
            // the page must be written as %%, otherwise format throws, the catch below returns
            // null, and initwebView stops.
            String s = String.format(new String(outputStream.toByteArray()), amount);

            File target = new File(AppInfoConfig.STORE_WEB + "payindex.html");
            // The previous copy is deleted first. FileOutputStream would truncate it anyway, so
            // this only matters when the old file cannot be overwritten.
            target.delete();
            ByteArrayInputStream in = null;
            FileOutputStream out = null;

            try {
                in = new ByteArrayInputStream(s.getBytes());
                out = new FileOutputStream(AppInfoConfig.STORE_WEB + "payindex.html");
                byte buff[] = new byte[10 * 1024];
                int len = 0;
                while ((len = in.read(buff)) > 0) {
                    out.write(buff, 0, len);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            }

            // A write error caught by the inner try is only printed. The path is still returned,
            // so the caller may load a partial or missing file.
            return new File(AppInfoConfig.STORE_WEB + "payindex.html");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Receives the TreeMap event that GoogleBillingListenerImpl posts after storing an
     * acknowledged purchase. It runs on the main thread in every registered activity, so each open
     * screen closes its pay dialog and re-evaluates its banner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartMain(TreeMap treeMap) {
        try {

            if (payDialog != null && payDialog.isShowing()) {
                ApplicationEntrance.showLongToast("pay success");
                payDialog.dismiss();
            }
            // Ads are hidden only when Google payment is enabled and GoogleBillHelper reports a
            // positive paid value. Otherwise the banner is made visible again.
            if (GoogleBillingManager.isOpenGooglePay && GoogleBillHelper.getUserPay() > 0) {
                //已经付过费，广告不显示
                if (adView != null)
                    adView.setVisibility(View.GONE);
            } else {
                if (adView != null)
                    adView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Starts the given activity class from this activity, with no extras and no flags.
     */
    public void openActivity(Class cl) {
        startActivity(new Intent(this, cl));
    }

    /**
     * The bundle is copied into the intent's extras. A null bundle is not checked here.
     */
    public void openActivity(Class cl, Bundle btn) {
        Intent intent = new Intent(this, cl);
        intent.putExtras(btn);
        startActivity(intent);
    }

    /**
     * Called once at the start of onCreate to set the content view, before any findViewById in the
     * base class or in the subclass.
     */
    protected abstract int getLayoutID();//获取布局文件

    /**
     * Runs after initTitle, so subclasses can already use setTitle and the title bar fields here.
     */
    protected abstract void initView();//初始化控件

    /**
     * Hook called in onCreate after the status bar has been made translucent and its text set
     * dark. The int overload is not called by the base class.
     */
    protected void initStatuBar() {

    }

    protected void initStatuBar(int StatusColorId) {
    }

    /**
     * Runs right after initView and before EventBus registration, so events posted during initData
     * do not reach this activity.
     */
    protected abstract void initData();//初始化驱动

    /**
     * Receives the clicks routed through clickListener. Subclasses override it and switch on the
     * view.
     */
    protected void baseClick(View v) {

    }

    /**
     * Both are set to this activity in onCreate before any subclass init method runs. The dialog
     * helpers use mContext, so they must not be called before onCreate.
     */
    public Activity mActivity;
    public Context mContext;

    /**
     * The banner visibility is re-evaluated on each resume, so a purchase completed while this
     * screen was in the background takes effect when the user returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (GoogleBillingManager.isOpenGooglePay && GoogleBillHelper.getUserPay() > 0) {
            //已经付过费，广告不显示
            if (adView != null)
                adView.setVisibility(View.GONE);
        } else {
            if (adView != null)
                adView.setVisibility(View.VISIBLE);
        }
        // A stored preference that turns banners off wins over the paid check above. For example,
        // an unpaid user with the preference off still gets the banner hidden.
        if (!SPUtils.getADBANNER_SHOW()) {
            if (adView != null)
                adView.setVisibility(View.GONE);
        }
    }

    protected void onStart() {
        super.onStart();
    }

    /**
     * The steps depend on each other: the layout must be set before ButterKnife binding and before
     * any view lookup, and initTitle must run before initView so that subclasses find the title
     * views ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API level 27 only, autofill is turned off for the whole window content.
        if (Build.VERSION.SDK_INT == 27) {
            getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
        mContext = this;
        mActivity = this;
        if (manager == null)
            manager = AdMobManager.getAdMobManager();
        if (manager2 == null)
            manager2 = AdMobManager2.getAdMobManager2();
        // The secure flag is applied before setContentView, which covers the window from its first
        // frame.
        if (isCloseScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        int layout = getLayoutID();
        setContentView(layout);
        // ButterKnife binds the subclass's annotated fields to the layout that was just set, so it
        // must follow setContentView.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentStatus(this);
        setTextBlack(true);
        initStatuBar();
        // getAppInfo either returns early with a config already present or assigns a default
        // AppConfigInfo synchronously, so APPINFO is non-null for the pay-view code below. The
        // remote values arrive later on a background thread.
        getAppInfo();
        // initbilling reads GoogleBillingManager.isOpenGooglePay as it is at this moment. A remote
        // payType of 0 clears that flag only when the config response is parsed, which is usually
        // after this call.
        initbilling();

        // initTitle comes first so that the back button, title text and status-bar padding exist
        // when the subclass initializers run.
        initTitle();
        initView();
        initData();
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // this instance is already registered.
        if (!EventBus.getDefault().isRegistered(this))//加上判断
        {
            EventBus.getDefault().register(this);
        }

        // The splash screen skips both prebuilt pay views. Calling showPayDialog or
        // showExportSharePayDialog there would find no view.
        if (!(this instanceof SplashActivity)) {
            getPayDialogView();
        }
        if (!(this instanceof SplashActivity)) {
            getPayShareDialogView();
        }
        if (!(this instanceof SplashActivity)
                && !(this instanceof MainActivity1)
                && !(this instanceof MyWorksActivity)
                && !(this instanceof VideoSucceedActivity)
                && !(this instanceof AudioSucceedActivity)
                && !(this instanceof ImageSucceedActivity)
                && !(this instanceof VideoListActivity)
                && !(this instanceof AudioListActivity)
                && !(this instanceof ImageListActivity)
                && !(this instanceof SettingActivity)
                && !(this instanceof PlayVideoActivity)
                && !(this instanceof PlayAudioActivity)
                && !(this instanceof PlayImageActivity)
        ) {
        }

    }

    /**
     * Inflates the pay dialog layout with the application context and optionally places an inline
     * adaptive banner in its pay_banner_container. The banner is added only when no purchase is on
     * record, the banner preference is on and the remote config has showPayBanner set. The first
     * failing check hides the container and returns.
     */
    private void getPayDialogView() {
        payview = View.inflate(ApplicationEntrance.getInstance(), R.layout.dialog_google_pay, null);
        FrameLayout pay_banner_container = payview.findViewById(R.id.pay_banner_container);
        pay_banner_container.setVisibility(View.VISIBLE);
        if (GoogleBillHelper.getUserPay() > 0) {
            pay_banner_container.setVisibility(View.GONE);
            return;
        }
        if (!SPUtils.getADBANNER_SHOW()) {
            pay_banner_container.setVisibility(View.GONE);
            return;
        }
        // APPINFO is non-null here because getAppInfo ran earlier in onCreate, unless a parsed
        // response has since set it to null.
        if (!ApplicationEntrance.APPINFO.showPayBanner) {
            pay_banner_container.setVisibility(View.GONE);
            return;
        }
        AdView adView = new AdView(this);
        pay_banner_container.addView(adView);
        Display display = getWindowManager().getDefaultDisplay();
        int widthPixels = 0;
        // The screen width recorded in SplashActivity is used when available, otherwise the
        // display width in pixels.
        if (SplashActivity.SCREENWIDTH == 0)
            widthPixels = display.getWidth();
        else
            widthPixels = SplashActivity.SCREENWIDTH;
        float density = SplashActivity.DENSITY;
        // The pixel width is converted to dp for the adaptive size. For example, 1080 px with
        // SplashActivity.DENSITY 2.75 gives 392 dp.
        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(this
                , adWidth);

        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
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

    /**
     * Builds the banner for the export-share dialog with the same three gates and the same sizing
     * as getPayDialogView, but into payshareview, so both dialogs can carry their own banner.
     */
    private void getPayShareDialogView() {
        payshareview = View.inflate(ApplicationEntrance.getInstance(), R.layout.dialog_google_pay, null);
        FrameLayout pay_banner_container = payshareview.findViewById(R.id.pay_banner_container);
        pay_banner_container.setVisibility(View.VISIBLE);
        if (GoogleBillHelper.getUserPay() > 0) {
            pay_banner_container.setVisibility(View.GONE);
            return;
        }
        if (!SPUtils.getADBANNER_SHOW()) {
            pay_banner_container.setVisibility(View.GONE);
            return;
        }
        if (!ApplicationEntrance.APPINFO.showPayBanner) {
            pay_banner_container.setVisibility(View.GONE);
            return;
        }
        AdView adView = new AdView(this);
        pay_banner_container.addView(adView);
        Display display = getWindowManager().getDefaultDisplay();
        int widthPixels = 0;
        if (SplashActivity.SCREENWIDTH == 0)
            widthPixels = display.getWidth();
        else
            widthPixels = SplashActivity.SCREENWIDTH;
        float density = SplashActivity.DENSITY;
        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(this
                , adWidth);

        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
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


    /**
     * Does nothing unless Google payment is enabled. With no ready billing client it tears down
     * any old connection and creates a new one whose ready callback queries the two in-app
     * products. With a ready client it queries them only when MainActivity1.productlist is still
     * empty. Results arrive asynchronously in GoogleBillingListenerImpl.onProductDetailsSus.
     */
    private void initbilling() {
        if (GoogleBillingManager.isOpenGooglePay) {
            // The reconnect path is taken when the client is missing or not ready.
            if (GoogleBillingManager.getInstance() == null || GoogleBillingManager.getInstance().billingClient == null || !GoogleBillingManager.getInstance().billingClient.isReady()) {
                if (GoogleBillingManager.getInstance().billingClient != null) {
                    GoogleBillingManager.getInstance().endConn();
                    GoogleBillingManager.getInstance().billingClient = null;
                }

                //未连接谷歌商店，重新连接商店
                Bundle bundle = new Bundle();
                // A "ReConnReady" event is reported before each reconnect attempt.
                bundle.putString("GBILLING", "ReConnectReady" + "-" + true);
                DataReportUtils.getInstance().report("ReConnReady", bundle);
                // The runnable is the ready callback for the new connection, so the product query
                // only starts once the client can serve it.
                GoogleBillingManager.getInstance().createClient(BaseActivity.this, new Runnable() {
                    @Override
                    public void run() {
                        // The helper's retry counter is reset before each fresh query. Both
                        // product ids come from ApplicationEntrance.GPPRODUCT, index 0 and 1,
                        // queried as INAPP products.
                        billProxy.retry = 0;
                        billProxy.onQuerySkuDetailsAsync(billingListenerImpl,
                                BillingClient.ProductType.INAPP,
                                ApplicationEntrance.GPPRODUCT[0],
                                ApplicationEntrance.GPPRODUCT[1]
                        );
                    }
                });

            } else {
                //已连接谷歌商店，查询所有商品
                if (MainActivity1.productlist == null || MainActivity1.productlist.size() <= 0) {
                    // With a ready client the query is repeated only when there is no cached
                    // product list, so screens opened later do not re-query.
                    billProxy.retry = 0;
                    billProxy.onQuerySkuDetailsAsync(billingListenerImpl,
                            BillingClient.ProductType.INAPP,
                            ApplicationEntrance.GPPRODUCT[0],
                            ApplicationEntrance.GPPRODUCT[1]
                    );
                }
            }

        }
    }

    /**
     * Returns at once when the remote config turns ads off. It then starts loading rewarded ads
     * through manager2 if none are cached or loading, loads the activity banner when isLoadBanner
     * is set, and preloads the edit-click ad according to editClickAdType.
     */
    public void baseLoadAd() {
        if (ApplicationEntrance.APPINFO != null) {
            if (!ApplicationEntrance.APPINFO.isShowAd) {
                return;
            }
        }
        if (manager == null) {
            manager = AdMobManager.getAdMobManager();
        }
        if (manager2 == null) {
            manager2 = AdMobManager2.getAdMobManager2();
        }
        // isLoadRewardList is the loading guard, so a second call while a rewarded load is running
        // starts no duplicate load. The empty callback means nothing waits on the result here.
        if (manager2.rewards.size() == 0) {

            if (manager2.isLoadRewardList == false) {
                manager2.loadRewardedInterstitialAd(new Runnable() {
                    @Override
                    public void run() {
                    }
                })
                ;
                // The banner is loaded in all three branches whenever isLoadBanner is true. The
                // branches differ only in whether a rewarded load is started first.
                if (isLoadBanner)
                    loadBanner();
            } else {
                if (isLoadBanner)
                    loadBanner();
            }
        } else {
            if (isLoadBanner)
                loadBanner();
        }

        // editClickAdType 0 preloads an interstitial through manager2 when none is held and
        // tempIndex is 0. Type 1 preloads a rewarded interstitial through manager instead, and any
        // other value preloads nothing.
        if (ApplicationEntrance.APPINFO.editClickAdType == 0) {
            if (manager2.interstitialAd == null && manager2.tempIndex == 0) {
                manager2.loadAd(null);
            }
        } else {
            if (ApplicationEntrance.APPINFO.editClickAdType == 1) {
                if (manager.isLoadRewardList == false) {
                    manager.loadRewardedInterstitialAd(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }
        }
    }

    /**
     * Shows a non-cancelable confirmation whose only button runs the given runnable, so the
     * caller's follow-up happens only after the user confirms. Any exception while building or
     * styling the dialog is printed and the runnable is not run.
     */
    protected void showSuccessDialog(Runnable runnable) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("");
            builder.setMessage(R.string.format_start_tran_success);
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.format_confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    runnable.run();
                }
            });
            // show() returns the dialog, and its buttons can only be fetched after that, which is
            // why the button styling follows here.
            AlertDialog dialog = builder.show();
            Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            positiveButton.setTextSize(16);
            positiveButton.setTextColor(Color.RED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //支付弹出框
    public void showPayDialog(int type, Runnable payPal_ads, String hint) {


        // The prebuilt payview is reused. It is null on SplashActivity, where onCreate skips
        // building it.
        View view = payview;
        // A null product list means the billing query has not succeeded yet. A toast is shown and
        // an empty list is stored, so the dialog still opens with the layout's default texts and
        // the later query result replaces the list.
        if (MainActivity1.productlist == null) {
            ApplicationEntrance.showLongToast("Please link to the web for application products");
            MainActivity1.productlist = new ArrayList<>();
        }
        if (MainActivity1.productlist != null) {
            //不显示支付图标 转码动画单一支付方式
            if (ApplicationEntrance.APPINFO != null) {
                // payType 1 hides both web-checkout buttons and payType 2 hides both Google
                // buttons. payType 0 and any other value keep both.
                if (ApplicationEntrance.APPINFO.payType == 1) {
                    view.findViewById(R.id.pay1_paypal).setVisibility(View.GONE);
                    view.findViewById(R.id.pay2_paypal).setVisibility(View.GONE);
                } else if (ApplicationEntrance.APPINFO.payType == 2) {
                    view.findViewById(R.id.pay1_confirm).setVisibility(View.GONE);
                    view.findViewById(R.id.pay2_confirm).setVisibility(View.GONE);
                } else if (ApplicationEntrance.APPINFO.payType == 0) {
                }
            }
            if (type == 1) {
                view.findViewById(R.id.product_01).setVisibility(View.VISIBLE);
                view.findViewById(R.id.product_02).setVisibility(View.GONE);
            } else if (type == 2) {
                view.findViewById(R.id.product_01).setVisibility(View.GONE);
                view.findViewById(R.id.product_02).setVisibility(View.VISIBLE);
            } else if (type == 3) {
                view.findViewById(R.id.product_01).setVisibility(View.VISIBLE);
                view.findViewById(R.id.product_02).setVisibility(View.VISIBLE);
            }

            view.findViewById(R.id.product_01).setVisibility(View.GONE);
            view.findViewById(R.id.product_02).setVisibility(View.VISIBLE);
            // Only the first two products are bound: index 0 fills the first product block and
            // index 1 the second. Further entries are ignored.
            for (int i = 0; i < MainActivity1.productlist.size(); i++) {
                if (i == 0) {
                    TextView pay1_title = (TextView) view.findViewById(R.id.pay1_title);
                    TextView pay1_content = (TextView) view.findViewById(R.id.pay1_content);
                    TextView pay1_confirm = (TextView) view.findViewById(R.id.pay1_confirm);
                    String title = MainActivity1.productlist.get(0).getTitle();
                    String name = MainActivity1.productlist.get(0).getName();
                    String desc = MainActivity1.productlist.get(0).getDescription();
                    String productId = MainActivity1.productlist.get(0).getProductId();
                    String productType = MainActivity1.productlist.get(0).getProductType();
                    pay1_title.setText(MainActivity1.productlist.get(0).getName());
                    pay1_content.setText(MainActivity1.productlist.get(0).getDescription());
                    String temp1 = MainActivity1.productlist.get(0).getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
                    String temp11 = MainActivity1.productlist.get(0).getOneTimePurchaseOfferDetails().getPriceAmountMicros() + "";
                    // The button text uses the store's formatted, localized price, for example
                    // "Google BUY($4.99)".
                    pay1_confirm.setText("Google BUY(" + MainActivity1.productlist.get(0).getOneTimePurchaseOfferDetails().getFormattedPrice() + ")");
                    pay1_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The product is read from MainActivity1.productlist when the button
                            // is clicked, so a list refreshed in between changes which product the
                            // purchase flow opens.
                            billProxy.onOpenGooglePlay(billingListenerImpl, BaseActivity.this, MainActivity1.productlist.get(0));
                        }
                    });
                    if (ApplicationEntrance.APPINFO != null) {
                        TextView pay1_paypal = (TextView) view.findViewById(R.id.pay1_paypal);
                        pay1_paypal.setText("Paypal BUY(" + MainActivity1.productlist.get(0).getOneTimePurchaseOfferDetails().getFormattedPrice() + ")");
                        int finalI = i;
                        pay1_paypal.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The formatted price is reduced to a plain number. For example,
                                // "$1,299.00" loses its comma and extract_cost_dot2 returns
                                // "1299.00". The slot passed to initwebView comes from the remote
                                // config's product entry at the same position.
                                String temp2 = MainActivity1.productlist.get(0).getOneTimePurchaseOfferDetails().getFormattedPrice().replaceAll(",", "");
                                String PRICE = extract_cost_dot2(temp2);
                                initwebView(ApplicationEntrance.APPINFO.products.get(finalI).productIndex
                                        , PRICE, temp1);
                                if (payDialog != null && payDialog.isShowing()) {
                                    payDialog.dismiss();
                                }
                            }
                        });
                    }

                }
                if (i == 1) {

                    // The second block looks in the first two entries for the product whose id
                    // equals GPPRODUCT[1] and falls back to entry 1. It stores the match in the
                    // details field that the click handlers read later.
                    details = null;
                    if (MainActivity1.productlist.get(0).getProductId().equals(ApplicationEntrance.GPPRODUCT[1])) {
                        details = MainActivity1.productlist.get(0);
                    } else if (MainActivity1.productlist.get(1).getProductId().equals(ApplicationEntrance.GPPRODUCT[1])) {
                        details = MainActivity1.productlist.get(1);
                    }
                    if (details == null) {
                        details = MainActivity1.productlist.get(1);
                    }
                    TextView pay2_title = (TextView) view.findViewById(R.id.pay2_title);
                    TextView pay2_content = (TextView) view.findViewById(R.id.pay2_content);
                    TextView pay2_confirm = (TextView) view.findViewById(R.id.pay2_confirm);

                    String title = details.getTitle();
                    String name = details.getName();
                    String desc = details.getDescription();
                    String productId = details.getProductId();
                    String productType = details.getProductType();
                    pay2_title.setText(details.getName());
                    pay2_content.setText(details.getDescription());
                    String temp1 = details.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
                    String temp11 = details.getOneTimePurchaseOfferDetails().getPriceAmountMicros() + "";
                    pay2_confirm.setText("Google BUY(" + details.getOneTimePurchaseOfferDetails().getFormattedPrice() + ")");
                    pay2_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The handler reads the details field when clicked, so a later
                            // showPayDialog call that reassigns details also changes what this
                            // button buys.
                            billProxy.onOpenGooglePlay(billingListenerImpl, BaseActivity.this, details);
                        }
                    });
                    if (ApplicationEntrance.APPINFO != null) {
                        TextView pay2_paypal = (TextView) view.findViewById(R.id.pay2_paypal);
                        pay2_paypal.setText("Paypal BUY(" + details.getOneTimePurchaseOfferDetails().getFormattedPrice() + ")");
                        int finalI = i;
                        pay2_paypal.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String temp2 = details.getOneTimePurchaseOfferDetails().getFormattedPrice().replaceAll(",", "");
                                String PRICE = extract_cost_dot2(temp2);
                                initwebView(ApplicationEntrance.APPINFO.products.get(finalI).productIndex
                                        , PRICE
                                        , temp1
                                );
                                if (payDialog != null && payDialog.isShowing()) {
                                    payDialog.dismiss();
                                }
                            }
                        });
                    }

                }


            }
            // The dialog is created once and reused. The view keeps its state between shows,
            // including any visibility changes made on earlier calls.
            if (payDialog == null) {
                payDialogBuild = new AlertDialog.Builder(this, R.style.DialogStyle);
                payDialogBuild.setView(view);
                payDialogBuild.setCancelable(false);
                payDialog = payDialogBuild.create();
            }
            // The window's layout attributes are changed after show(), and only the width is
            // widened to the recorded or current screen width.
            payDialog.show();
            WindowManager m = getWindowManager();
            Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
            android.view.WindowManager.LayoutParams p = payDialog.getWindow().getAttributes();  //获取对话框当前的参数值
            if (SplashActivity.SCREENWIDTH == 0)
                p.width = d.getWidth();    //宽度设置为屏幕<-----注意此处是设置宽度
            else
                p.width = SplashActivity.SCREENWIDTH;    //宽度设置为屏幕<-----注意此处是设置宽度

            payDialog.getWindow().setAttributes(p);     //设置生效
            // Without a reward action the hint and the watch-ad button are hidden, leaving only
            // the purchase options and "no thanks".
            if (payPal_ads == null) {
                view.findViewById(R.id.showAdHint).setVisibility(View.GONE);
                view.findViewById(R.id.watch_reward).setVisibility(View.GONE);
            }
            view.findViewById(R.id.no_thanks).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payDialog.dismiss();
                }
            });
            if (payPal_ads != null)
                ((TextView) view.findViewById(R.id.showAdHint)).setText(hint);
            // The dialog is dismissed before the reward action runs, so the action can open its
            // own UI without the pay dialog in front.
            view.findViewById(R.id.watch_reward).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payDialog.dismiss();
                    if (payPal_ads != null) {
                        payPal_ads.run();
                    }
                }
            });
        } else {
            ApplicationEntrance.showLongToast("Please link to the web for application products");
        }
    }

    /**
     * Shows the export-share pay dialog built from payshareview and cached in sharepayDialog. Its
     * product binding and payType handling match showPayDialog, but the second block always uses
     * list entry 1, and the hint text is always set.
     */
    public void showExportSharePayDialog(Runnable payPal_ads, String hint) {


        View view = payshareview;
        if (MainActivity1.productlist == null) {
            ApplicationEntrance.showLongToast("Please link to the web for application products");
            MainActivity1.productlist = new ArrayList<>();
        }
        if (MainActivity1.productlist != null) {
            //不显示支付图标 转码动画单一支付方式
            if (ApplicationEntrance.APPINFO != null) {
                if (ApplicationEntrance.APPINFO.payType == 1) {
                    view.findViewById(R.id.pay1_paypal).setVisibility(View.GONE);
                    view.findViewById(R.id.pay2_paypal).setVisibility(View.GONE);
                } else if (ApplicationEntrance.APPINFO.payType == 2) {
                    view.findViewById(R.id.pay1_confirm).setVisibility(View.GONE);
                    view.findViewById(R.id.pay2_confirm).setVisibility(View.GONE);
                } else if (ApplicationEntrance.APPINFO.payType == 0) {
                }
            }

            view.findViewById(R.id.product_01).setVisibility(View.GONE);
            view.findViewById(R.id.product_02).setVisibility(View.VISIBLE);
            // Entry 0 fills the first block and entry 1 the second. With fewer than two products
            // only the first is bound.
            for (int i = 0; i < MainActivity1.productlist.size(); i++) {
                if (i == 0) {
                    TextView pay1_title = (TextView) view.findViewById(R.id.pay1_title);
                    TextView pay1_content = (TextView) view.findViewById(R.id.pay1_content);
                    TextView pay1_confirm = (TextView) view.findViewById(R.id.pay1_confirm);
                    String title = MainActivity1.productlist.get(0).getTitle();
                    String name = MainActivity1.productlist.get(0).getName();
                    String desc = MainActivity1.productlist.get(0).getDescription();
                    String productId = MainActivity1.productlist.get(0).getProductId();
                    String productType = MainActivity1.productlist.get(0).getProductType();
                    pay1_title.setText(MainActivity1.productlist.get(0).getName());
                    pay1_content.setText(MainActivity1.productlist.get(0).getDescription());
                    String temp1 = MainActivity1.productlist.get(0).getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
                    String temp11 = MainActivity1.productlist.get(0).getOneTimePurchaseOfferDetails().getPriceAmountMicros() + "";
                    pay1_confirm.setText("Google BUY(" + MainActivity1.productlist.get(0).getOneTimePurchaseOfferDetails().getFormattedPrice() + ")");
                    pay1_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            billProxy.onOpenGooglePlay(billingListenerImpl, BaseActivity.this, MainActivity1.productlist.get(0));
                        }
                    });
                    if (ApplicationEntrance.APPINFO != null) {
                        TextView pay1_paypal = (TextView) view.findViewById(R.id.pay1_paypal);
                        pay1_paypal.setText("Paypal BUY(" + MainActivity1.productlist.get(0).getOneTimePurchaseOfferDetails().getFormattedPrice() + ")");
                        int finalI = i;
                        pay1_paypal.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String temp2 = MainActivity1.productlist.get(0).getOneTimePurchaseOfferDetails().getFormattedPrice().replaceAll(",", "");
                                String PRICE = extract_cost_dot2(temp2);
                                initwebView(ApplicationEntrance.APPINFO.products.get(finalI).productIndex
                                        , PRICE, temp1);
                                if (sharepayDialog != null && sharepayDialog.isShowing()) {
                                    sharepayDialog.dismiss();
                                }
                            }
                        });
                    }

                }
                // Unlike showPayDialog, no id match is done here: the second block is bound
                // directly to entry 1 and the list is read again when clicked.
                if (i == 1) {
                    TextView pay2_title = (TextView) view.findViewById(R.id.pay2_title);
                    TextView pay2_content = (TextView) view.findViewById(R.id.pay2_content);
                    TextView pay2_confirm = (TextView) view.findViewById(R.id.pay2_confirm);

                    String title = MainActivity1.productlist.get(1).getTitle();
                    String name = MainActivity1.productlist.get(1).getName();
                    String desc = MainActivity1.productlist.get(1).getDescription();
                    String productId = MainActivity1.productlist.get(1).getProductId();
                    String productType = MainActivity1.productlist.get(1).getProductType();
                    pay2_title.setText(MainActivity1.productlist.get(1).getName());
                    pay2_content.setText(MainActivity1.productlist.get(1).getDescription());
                    String temp1 = MainActivity1.productlist.get(1).getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
                    String temp11 = MainActivity1.productlist.get(1).getOneTimePurchaseOfferDetails().getPriceAmountMicros() + "";
                    pay2_confirm.setText("Google BUY(" + MainActivity1.productlist.get(1).getOneTimePurchaseOfferDetails().getFormattedPrice() + ")");
                    pay2_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            billProxy.onOpenGooglePlay(billingListenerImpl, BaseActivity.this, MainActivity1.productlist.get(1));
                        }
                    });
                    if (ApplicationEntrance.APPINFO != null) {
                        TextView pay2_paypal = (TextView) view.findViewById(R.id.pay2_paypal);
                        pay2_paypal.setText("Paypal BUY(" + MainActivity1.productlist.get(1).getOneTimePurchaseOfferDetails().getFormattedPrice() + ")");
                        int finalI = i;
                        pay2_paypal.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String temp2 = MainActivity1.productlist.get(1).getOneTimePurchaseOfferDetails().getFormattedPrice().replaceAll(",", "");
                                String PRICE = extract_cost_dot2(temp2);
                                initwebView(ApplicationEntrance.APPINFO.products.get(finalI).productIndex
                                        , PRICE, temp1);
                                if (sharepayDialog != null && sharepayDialog.isShowing()) {
                                    sharepayDialog.dismiss();
                                }

                            }
                        });
                    }

                }

            }
            // A separate dialog instance is used, so the export-share and regular pay dialogs keep
            // separate views and can be dismissed separately.
            if (sharepayDialog == null) {
                payDialogBuild = new AlertDialog.Builder(this, R.style.DialogStyle);
                payDialogBuild.setView(view);
                payDialogBuild.setCancelable(false);
                sharepayDialog = payDialogBuild.create();
            }
            sharepayDialog.show();
            WindowManager m = getWindowManager();
            Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
            android.view.WindowManager.LayoutParams p = sharepayDialog.getWindow().getAttributes();  //获取对话框当前的参数值
            if (SplashActivity.SCREENWIDTH == 0)
                p.width = d.getWidth();    //宽度设置为屏幕<-----注意此处是设置宽度
            else
                p.width = SplashActivity.SCREENWIDTH;    //宽度设置为屏幕<-----注意此处是设置宽度

            sharepayDialog.getWindow().setAttributes(p);     //设置生效
            view.findViewById(R.id.no_thanks).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sharepayDialog.dismiss();
                }
            });
            ((TextView) view.findViewById(R.id.showAdHint)).setText(hint);
            // The dialog is dismissed first, then the reward action runs if one was given. With a
            // null action the button only closes the dialog.
            view.findViewById(R.id.watch_reward).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sharepayDialog.dismiss();
                    if (payPal_ads != null) {
                        payPal_ads.run();
                    }
                }
            });
        }
    }


    /**
     * Holds the product chosen for the second block of showPayDialog. It is reassigned on each
     * show and read by that block's Google and web click handlers.
     */
    ProductDetails details = null;

    /**
     * baseLoadAd loads the activity banner only when a subclass sets this to true.
     */
    protected boolean isLoadBanner = false;
    /**
     * When false, loadBanner still adds an AdView to the container but never configures or loads
     * it.
     */
    protected boolean isLoadAdView = true;

    /**
     * Computes an adaptive banner size from the container's width in dp. isInline selects an
     * inline adaptive size, otherwise an anchored adaptive size for the current orientation.
     */
    private AdSize getAdSize(View adViewBanner, boolean isInline) {
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(outMetrics);
        float widthPixels = adViewBanner.getWidth();
        // A container that has not been laid out reports width 0, and the full display width is
        // used instead.
        if (widthPixels == 0) {
            widthPixels = outMetrics.widthPixels;
        }
        float density = getResources().getDisplayMetrics().density;
        // For example, a 1080 px container at density 3.0 gives a 360 dp banner width.
        int adWidth = (int) (widthPixels / density);

        if (isInline) {
            return
                    AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(this
                            , adWidth);
        } else
            return
                    AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this
                            , adWidth);

    }

    public void loadBanner() {
        if (ApplicationEntrance.APPINFO != null) {
            if (!ApplicationEntrance.APPINFO.isShowAd) {
                return;
            }
        }
        //已经付过费，广告不显示
        if (GoogleBillingManager.isOpenGooglePay && GoogleBillHelper.getUserPay() > 0) return;
        // Returns before touching views when ads are off in the config or a purchase is on record
        // with Google payment enabled. When the layout has a container, a new AdView is created
        // and added to it on each call.
        try {
            adViewBanner = (FrameLayout) findViewById(R.id.adViewBanner);
            if (adViewBanner != null) {
                // Each call creates and adds a new AdView and overwrites the adView field, which
                // onResume and onStartMain then toggle.
                adView = new AdView(this);
                adViewBanner.addView(adView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (adView == null) return;
        if (adView != null && isLoadAdView) {
            // The banner unit id comes from the container's tag, so each layout sets its own id in
            // XML.
            String adViewUnitId = (String) adViewBanner.getTag();
            // Sizing waits for a layout pass because getAdSize needs the container's measured
            // width. The listener stays attached and fires on each layout pass.
            adViewBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The flag makes only the first layout pass configure and load the banner.
                    // Later passes do nothing.
                    if (!initBannerLayoutComplete) {
                        initBannerLayoutComplete = true;
                        adView.setAdUnitId(adViewUnitId);
                        AdSize adSize = getAdSize(adViewBanner, adViewIsIn);
                        adView.setAdSize(adSize);
                        Bundle extras = null;
                        // Anchored banners outside the splash screen can be requested as
                        // collapsible at the bottom when the config sets bannerIsPop. The random
                        // UUID gives each request its own collapsible request id.
                        if (!adViewIsIn && !(BaseActivity.this instanceof SplashActivity) && ApplicationEntrance.APPINFO.bannerIsPop) {
                            extras = new Bundle();
                            extras.putString("collapsible", "bottom");
                            extras.putString("collapsible_request_id", UUID.randomUUID().toString());
                        }
                        AdRequest adRequest;
                        if (extras != null) {
                            adRequest = new AdRequest.Builder()
                                    .addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                        } else
                            adRequest = new AdRequest.Builder().build();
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
                }
            });


        }
    }

    /**
     * This is set on the first layout pass in loadBanner and never reset, so an activity
     * configures and loads its banner at most once.
     */
    protected boolean initBannerLayoutComplete = false;
    /**
     * Selects inline sizing when true and anchored sizing when false. Only anchored banners can
     * become collapsible.
     */
    protected boolean adViewIsIn = false;

    /**
     * Subclasses attach this listener to views so that their clicks arrive in baseClick.
     */
    protected BaseOnClickListener clickListener = new BaseOnClickListener() {
        @Override
        protected void click(View view) {
            baseClick(view);
        }
    };

    /**
     * The context passed to super is derived from the application instance through LocalUtils, not
     * from newBase, so every activity shares the application-level configuration that LocalUtils
     * applies.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocalUtils.attachBaseContext(ApplicationEntrance.getInstance()));

    }

    /**
     * The soft keyboard is hidden before the default back handling finishes the activity.
     */
    @Override
    public void onBackPressed() {
        hintKeyBoard();
        super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnPayResult(boolean isPayResult) {
    }

    public static final int cameraPermissionCode = 1101;
    /**
     * These title bar views are looked up in initTitle and stay null when the layout has no title
     * bar. Each setter below checks for null.
     */
    protected ImageView back;
    protected TextView title;
    protected TextView rightText;
    protected View layout;


    /**
     * The back icon hides the keyboard and finishes the activity. The title bar is then grown by
     * the status bar height and given the same top padding, so its content sits below the
     * translucent status bar set in onCreate.
     */
    private void initTitle() {
        back = (ImageView) findViewById(R.id.iv_title_back);
        title = (TextView) findViewById(R.id.tv_title_text);
        rightText = (TextView) findViewById(R.id.tv_title_rightText);
        layout = findViewById(R.id.ll_g_title);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideInput();
                    finish();
                }
            });
        }
        // The height grows by exactly the status bar height. For example, a 144 px bar with a 72
        // px status bar becomes 216 px with 72 px of top padding.
        if (layout != null) {
            int statusBarHeight = getStatusBarHeight();
            ViewGroup.LayoutParams lp = layout.getLayoutParams();
            lp.height += statusBarHeight;
            layout.setLayoutParams(lp);
            layout.setPadding(layout.getPaddingLeft(), statusBarHeight,
                    layout.getPaddingRight(), layout.getPaddingBottom());
        }

    }

    /**
     * This is an overload taking String, so a String argument lands here and only changes the
     * title TextView. Activity.setTitle(CharSequence) is left as it is.
     */
    public void setTitle(String tt) {
        if (title != null)
            title.setText(tt);
    }

    public void setTitleColor(int color) {
        if (title != null)
            title.setTextColor(color);
    }

    /**
     * 设置返回图标
     *
     * @param imag
     */
    public void setBackImag(int imag) {
        if (back != null)
            back.setImageResource(imag);
    }

    /**
     * 设置背景颜色
     */
    public void setTitleLayoutBackground(int color) {
        // The argument is a color resource id, resolved through getResources, not a color value.
        if (layout != null)
            layout.setBackgroundColor(getResources().getColor(color));
    }

    /**
     * 设置状态栏文字颜色
     *
     * @param isBlack true:黑色  false:白色
     */
    public void setTextBlack(boolean isBlack) {
        // true gives dark status bar text for light backgrounds, and false gives light text.
        // onCreate calls it with true.
        StatusBarUtil.setStatusBarDarkTheme(this, isBlack);
    }

    /**
     * 获取状态栏高度
     *
     * @return
     */
    public int getStatusBarHeight() {
        // Reads the system's status_bar_height dimension in pixels. If the identifier is not
        // found, the id is 0 and getDimensionPixelSize throws Resources.NotFoundException.
        Resources resources = getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    /**
     * 复制内容到剪切板
     *
     * @param copyStr
     */
    public void copy(String copyStr) {
        // Uses the older text-only ClipboardManager API, which replaces the current clip with
        // plain text.
        ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setText(copyStr);
    }

    /**
     * 获取粘贴板内容内容
     *
     * @return
     */
    public String paste() {
        // An empty clipboard returns "" instead of null, so callers can use the result directly.
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        CharSequence text = cmb.getText();
        return text == null ? "" : text.toString();
    }

    /**
     * 给文字设置粗体
     *
     * @param view
     * @param isBold
     */
    public void setBold(TextView view, boolean isBold) {
        view.getPaint().setFakeBoldText(isBold);
    }

    /**
     * 返回文件图片地址
     */
    public String getImagePath(Intent data) {
        // Resolves a picked image's file path by querying the media DATA column of the returned
        // Uri and reading the first row. The intent must carry a data Uri, as the picker from
        // getMediaImage does.
        Uri selectedImage = data.getData();
        String[] filePathColumns = {MediaStore.Images.Media.DATA};
        Cursor c = getContentResolver().query(selectedImage, filePathColumns, null, null, null);
        c.moveToFirst();
        int columnIndex = c.getColumnIndex(filePathColumns[0]);
        String imagePath = c.getString(columnIndex);
        c.close();
        return imagePath;
    }

    /**
     * 打印日志
     *
     * @param log
     */
    public void showLog(String log) {
        Log.e("zeoy92", log);
    }

    /**
     * 从相册选择图片
     */
    public void getMediaImage(int code) {
        // The picker opens only when PermissionUtils reports the permissions granted, otherwise
        // nothing happens. The result returns to onActivityResult with the given request code.
        if (PermissionUtils.checkPermission(mContext)) {
            startActivityForResult(new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI), code);
        }
    }

    /**
     * Cleanup happens before super.onDestroy, and EventBus is unregistered afterwards.
     * Unregistering keeps purchase events from reaching a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (mCustomProgressDialog != null) {
            mCustomProgressDialog.dismiss();
            mCustomProgressDialog = null;
        }
        // The temporary copy made by checkFile lives only as long as this activity and is deleted
        // here.
        if (tempFile != null && tempFile.exists()) {
            tempFile.delete();
            tempFile = null;
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //兼容含有空格的文件
    public File tempFile;

    /**
     * A path containing a space is copied to a temp file under Url.tempCacheDir, and the copy's
     * path is returned. Other paths are returned unchanged. The original path is also returned
     * when the copy fails or throws. Only one copy is tracked in tempFile, so a second call
     * replaces the reference to the first copy.
     */
    protected String checkFile(String oritemPath) {
        if (oritemPath.contains(" ")) {
            if (!new File(Url.tempCacheDir).exists()) {
                new File(Url.tempCacheDir).mkdirs();
            }
            // The extension is whatever follows the last dot of the file name. For example, "my
            // clip.mp4" becomes temp1700000000000.mp4, and a name without a dot uses the whole
            // name as the extension.
            String[] s = new File(oritemPath).getName().split("\\.");
            String s1 = s[s.length - 1];
            long random = random();
            try {
                tempFile = new File(Url.tempCacheDir + "temp" + random + "." + s1);
                if (!VideoListFragment.copyFile(new File(oritemPath), tempFile)) {
                    return oritemPath;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return oritemPath;
            }

            if (tempFile != null) {
                return tempFile.getAbsolutePath();
            } else {
                return "";
            }
        } else {
            return oritemPath;
        }

    }


    /**
     * The layout extends under the status bar, the window draws the system bar backgrounds and the
     * status bar is made transparent, so content shows through it.
     */
    public void fullScreen(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 显示Dialog
     */
    public void showProgress(boolean flag, String tip) {
        // true creates the progress dialog only when none exists, so a second call keeps the first
        // tip text. false dismisses and drops it only when isDialogShow reports it showing,
        // otherwise the instance is kept for reuse.
        if (flag) {
            if (mCustomProgressDialog == null) {
                mCustomProgressDialog = new CustomProgressDialog(this, tip);

            }
        } else {
            if (mCustomProgressDialog != null && mCustomProgressDialog.isDialogShow()) {
                mCustomProgressDialog.dismiss();
                mCustomProgressDialog = null;
            }
        }
    }

    /**
     * 显示Dialog
     * <p>
     * ｜｜cancelable  ｜是否可取消，（防止无法取消弹窗）｜
     *
     * @param flag    是否显示Dialog
     * @param tip     弹窗提示内容
     * @param cancelable ｜是否可取消弹窗
     */
    public void showProgress(boolean flag, String tip, boolean cancelable) {
        // The cancelable setting applies only when a new dialog is created here. An existing
        // instance keeps its earlier setting.
        if (flag) {
            if (mCustomProgressDialog == null) {
                mCustomProgressDialog = new CustomProgressDialog(this, tip);
                if (cancelable) {
                    mCustomProgressDialog.setCancelable(true);
                }
            }
        } else {
            if (mCustomProgressDialog != null && mCustomProgressDialog.isDialogShow()) {
                mCustomProgressDialog.dismiss();
                mCustomProgressDialog = null;
            }
        }
    }

    /**
     * 请求回来判断是否处理成功了
     */
    public boolean isSuccess(ResultBean result) {
        // A null result counts as a failure, otherwise the bean's own success flag decides.
        if (result == null) {
            return false;
        }

        return result.isIssucc();
    }

    /**
     * Both are abstract, so every concrete subclass must implement them even when it shows no ads.
     */
    protected abstract void onInterstitialAdLoad();

    protected abstract void onRewardCancel();

    /**
     * A toast is shown only when the result carries a non-empty message. Null results and empty
     * messages are ignored.
     */
    public void showErrorMsg(ResultBean result) {
        if (result != null && !CommonUtils.isEmpty(result.getMsg())) {
            ApplicationEntrance.showShortToast(result.getMsg());
        }
    }


    public String[] getPermissions() {
        // Returns the external storage write and read permission names as a fresh array on each
        // call.
        String[] strings = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        return strings;
    }

    /**
     * OK calls OnDialogOK and then dismisses. Cancel dismisses first and then calls OnDialogExit.
     * The listener must not be null.
     */
    public void ShowTipDialog2(String title, String temp, String str, OnDialogClickListener listener) {
        int[] btns2 = {R.id.dialog_bt_dis, R.id.dialog_bt_ok};
        CenterDialog dialog = new CenterDialog(mContext, R.layout.dialog_tip_2_bt_layout, btns2);
        dialog.setOnCenterClickListener((dialog1, view) -> {
            switch (view.getId()) {
                case R.id.dialog_bt_ok:
                    listener.OnDialogOK();
                    dialog.dismiss();
                    break;
                case R.id.dialog_bt_dis:
                    dialog.dismiss();
                    listener.OnDialogExit();
                    break;
            }
        });
        // The texts are set after show(), following the same order used by the other dialog
        // helpers here.
        dialog.show();
        dialog.setText(R.id.dialog_tv_title, title);
        dialog.setText(R.id.dialog_tv_text, temp);
        dialog.setText(R.id.dialog_bt_ok, str);
    }


    /**
     * The bottom variant of the two-button dialog adds a close icon, which behaves exactly like
     * cancel, including the OnDialogExit call.
     */
    public void ShowDelDialog(String title, String temp, String str, OnDialogClickListener listener) {
        int[] btns2 = {R.id.dialog_bt_dis, R.id.dialog_bt_ok, R.id.iv_cancel};
        BottomDialog dialog = new BottomDialog(mContext, R.layout.dialog_del_layout, btns2);
        dialog.setOnCenterClickListener((dialog1, view) -> {
            switch (view.getId()) {
                case R.id.dialog_bt_ok:
                    listener.OnDialogOK();
                    dialog.dismiss();
                    break;
                case R.id.dialog_bt_dis:
                    dialog.dismiss();
                    listener.OnDialogExit();
                    break;
                case R.id.iv_cancel:
                    dialog.dismiss();
                    listener.OnDialogExit();
                    break;
            }
        });
        dialog.show();
        dialog.setText(R.id.dialog_tv_title, title);
        dialog.setText(R.id.dialog_tv_text, temp);
        dialog.setText(R.id.dialog_bt_ok, str);
    }

    /**
     * The listener may be null. The close icon only dismisses and calls no listener method.
     */
    public void ShowTipDialog1(String title, String temp, String str, OnDialogClickListener listener1) {
        int[] btns2 = {R.id.dialog_bt_ok, R.id.iv_cancel};
        CenterDialog dialog = new CenterDialog(mContext, R.layout.dialog_tip_1_bt_layout, btns2);
        dialog.setOnCenterClickListener((dialog1, view) -> {
            switch (view.getId()) {
                case R.id.dialog_bt_ok:
                    if (listener1 != null)
                        listener1.OnDialogOK();
                    dialog.dismiss();
                    break;
                case R.id.iv_cancel:
                    dialog.dismiss();
                    break;
            }
        });
        dialog.show();
        TextView dialog_tv_title = (TextView) dialog.findViewById(R.id.dialog_tv_title);
        // An empty or null title hides the title view instead of leaving a blank line.
        if (TextUtils.isEmpty(title)) {
            dialog_tv_title.setVisibility(View.GONE);
        } else {
            dialog.setText(R.id.dialog_tv_title, title);
        }
        dialog.setText(R.id.dialog_tv_text, temp);
        dialog.setText(R.id.dialog_bt_ok, str);
    }

    /**
     * Uses peekDecorView, which returns null before the window has a decor view, and in that case
     * nothing is hidden.
     */
    protected void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Shows a text-input dialog prefilled with temp, with str shown as a ".str" suffix, for
     * example ".mp4". The keyboard is hidden on either button. OK with empty input does nothing
     * and leaves the dialog open, otherwise the text goes to OnDialogOK.
     */
    public void ShowEditialog(String title, String temp, String str, OnEditDialogClickListener listener) {
        int[] btns = {R.id.dialog_bt_dis, R.id.dialog_bt_ok};
        CenterDialog dialog = new CenterDialog(mContext, R.layout.dialog_edit_layout, btns);
        dialog.setOnCenterClickListener(new CenterDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CenterDialog dialog, View view) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                        dialog.getWindow().getDecorView().getWindowToken(), 0);
                switch (view.getId()) {
                    case R.id.dialog_bt_ok:
                        String s = dialog.getEditText(R.id.dialog_et_password);
                        if (TextUtils.isEmpty(s)) {
                            return;
                        }
                        listener.OnDialogOK(s);
                        dialog.dismiss();
                        break;
                    case R.id.dialog_bt_dis:
                        listener.OnDialogExit();
                        dialog.dismiss();
                        break;
                }
            }
        });
        dialog.show();
        if (!TextUtils.isEmpty(title)) {
            dialog.setText(R.id.dialog_tv_title, title);
        }
        if (!TextUtils.isEmpty(temp)) {
            dialog.setEditText(R.id.dialog_et_password, temp);
        }
        if (!TextUtils.isEmpty(str))
            dialog.setText(R.id.tv_type, "." + str);

        // The cursor is moved to the end of the prefilled text so typing appends to it.
        EditText et = (EditText) dialog.getView(R.id.dialog_et_password);
        et.setSelection(et.getText().length());
    }

    /**
     * Same input dialog flow as ShowEditialog, on a different layout and without the suffix label
     * or cursor placement.
     */
    public void ShowRBEditialog(String title, String temp, OnEditDialogClickListener listener) {
        int[] btns = {R.id.dialog_bt_dis, R.id.dialog_bt_ok};
        CenterDialog dialog = new CenterDialog(mContext, R.layout.dialog_br_edit_layout, btns);
        dialog.setOnCenterClickListener(new CenterDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CenterDialog dialog, View view) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                        dialog.getWindow().getDecorView().getWindowToken(), 0);
                switch (view.getId()) {
                    case R.id.dialog_bt_ok:
                        String s = dialog.getEditText(R.id.dialog_et_password);
                        if (TextUtils.isEmpty(s)) {
                            return;
                        }
                        listener.OnDialogOK(s);
                        dialog.dismiss();
                        break;
                    case R.id.dialog_bt_dis:
                        listener.OnDialogExit();
                        dialog.dismiss();
                        break;
                }
            }
        });
        dialog.show();
        if (!TextUtils.isEmpty(title)) {
            dialog.setText(R.id.dialog_tv_title, title);
        }
        if (!TextUtils.isEmpty(temp)) {
            dialog.setEditText(R.id.dialog_et_password, temp);
        }
    }


    /**
     * Behaves like hideInput but also logs each call.
     */
    public void hintKeyBoard() {
        Log.e(TAG, "hintKeyBoard: 关闭软键盘");
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View view = getWindow().peekDecorView();
        if (view != null) {
            //隐藏软键盘
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The message TextView is centered when the toast exposes its default view. For text toasts on
     * newer Android versions getView returns null, and the toast shows unchanged.
     */
    public static void showToastCenter(Context context, String str) {
        Toast toast = Toast.makeText(context.getApplicationContext(), str, Toast.LENGTH_SHORT);
        int msgId = Resources.getSystem().getIdentifier("message", "id", "android");
        if (toast.getView() != null && toast.getView().findViewById(msgId) != null) {
            TextView v = (TextView) toast.getView().findViewById(msgId);
            v.setGravity(Gravity.CENTER);
        }
        toast.show();
    }

    /**
     * 软键盘监听
     *
     * @param activityMainView  需要滚动的试图
     * @param scrollToViewAfter 获取焦点的输入框
     */
    public void addLayoutListener(final View activityMainView, final View scrollToViewAfter) {
        // On each layout pass it compares the visible window frame with the root view height to
        // detect the soft keyboard, then scrolls the given view so the target's bottom edge sits
        // just above the keyboard, or back to 0 when the keyboard is gone.
        activityMainView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //判断窗口可见区域大小
                Rect r = new Rect();
                //获取当前界面可视部分
                activityMainView.getWindowVisibleDisplayFrame(r);
                //获取屏幕的高度
                int screenHeight = activityMainView.getRootView().getHeight();
                // The keyboard counts as shown when more than a quarter of the height is covered.
                // For example, with a height of 2000 and a visible bottom of 1200 the difference
                // is 800, which exceeds 500.
                int heightDifference = screenHeight - r.bottom;//计算差值
                //判断键盘是否显示，当高度差大于屏幕四分之一时软键盘显示
                if (heightDifference > (screenHeight / 4)) {
                    //拿到视图在屏幕中的绝对位置
                    int []scrollToViewLocation = new int [2];
                    scrollToViewAfter.getLocationInWindow(scrollToViewLocation);
                    int scllorViewBtm = scrollToViewLocation[1] + scrollToViewAfter.getHeight();
                    // The scroll equals how far the target's bottom lies below the visible area. A
                    // target ending at 1400 with the visible bottom at 1200 scrolls by 200, and a
                    // negative gap scrolls the content the other way.
                    int scroolViewGap = scllorViewBtm - r.bottom;
                    activityMainView.scrollTo(0, scroolViewGap);
                } else {
                    activityMainView.scrollTo(0, 0);
                }
            }
        });
    }

    /**
     * Returns the current time in milliseconds, so two calls within the same millisecond give the
     * same value and would produce the same temp file name.
     */
    public long random() {
        return System.currentTimeMillis();
    }

    /**
     * Warns that the selected file name contains spaces. Cancel only closes the dialog, and Next
     * runs the given runnable. The dialog is not cancelable, so one of the two buttons must be
     * chosen.
     */
    protected void checkFileSpace(Runnable runnable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Warning!!!");
        builder.setMessage("Warning, The file name in the selected file contains space characters, and an exception may occur in transcoding. Please modify the file name, and then open the app");
        builder.setCancelable(false);
        builder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setPositiveButton("Next", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                runnable.run();
            }
        });
        AlertDialog show = builder.show();
        Button btn2 = show.getButton(AlertDialog.BUTTON_NEUTRAL);
        btn2.setTextColor(Color.RED);
        btn2.setTextSize(22);
        Button btn3 = show.getButton(AlertDialog.BUTTON_NEGATIVE);
        btn3.setTextColor(Color.RED);
        btn3.setTextSize(22);

    }

    /**
     * Fits the video into the current bounds of the VideoView while keeping the aspect ratio,
     * rounds both sides down to even numbers, applies them to the layout params and returns them
     * as {width, height}. The view must already be laid out and the video size known, as in an
     * onPrepared callback.
     */
    protected int[] videoPrepared(MediaPlayer mp, VideoView videoView) {


        ViewGroup.LayoutParams lp = videoView.getLayoutParams();
        int videoWidth = mp.getVideoWidth();
        int videoHeight = mp.getVideoHeight();
        int videoViewWidth = videoView.getWidth();
        int videoViewHeight = videoView.getHeight();
        //根据视频的属性调整它的宽高: 任何一边撑满了,都不能超过另一边的宽度
        //横屏视频
        if (videoWidth > videoHeight) {
            // Landscape case: a 1920x1080 video in a 1080x1920 view gives ratio 0.5625 and height
            // 607, which fits, so the size is 1080x607 before rounding.
            float float11 = (float) videoHeight / (float) videoWidth;
            int tempViewHeight = (int) (videoViewWidth * float11);

            //如果放不下了,等比例宽高交换
            if (tempViewHeight > videoViewHeight) {
                int tempViewWidth = (int) (videoViewHeight / float11);

                lp.width = tempViewWidth;
                lp.height = videoViewHeight;
                videoViewWidth = tempViewWidth;
                videoViewHeight = videoViewHeight;
            } else {
                lp.width = videoViewWidth;
                lp.height = tempViewHeight;
                videoViewWidth = videoViewWidth;
                videoViewHeight = tempViewHeight;
            }
        } else {
            // Portrait and square case: a 720x1280 video in a 1080x1500 view gives width 843,
            // which fits, so the size is 843x1500. When the width does not fit, the full view
            // width is used and the height scaled instead.
            float float1 = (float) videoWidth / (float) videoHeight;
            int tempViewWidth = (int) (videoViewHeight * float1);
            //如果放不下了,等比例宽高交换
            if (tempViewWidth > videoViewWidth) {
                int tempViewHeight = (int) (videoViewWidth / float1);

                lp.width = videoViewWidth;
                lp.height = tempViewHeight;
                videoViewWidth = videoViewWidth;
                videoViewHeight = tempViewHeight;
            } else {
                lp.width = tempViewWidth;
                lp.height = videoViewHeight;
                videoViewWidth = tempViewWidth;
                videoViewHeight = videoViewHeight;
            }
        }

        // Odd sides are reduced by one, so 1080x607 becomes 1080x606 and 843x1500 becomes
        // 842x1500.
        if ((videoViewWidth & 1) == 1) {
            videoViewWidth = videoViewWidth - 1;
        }
        if ((videoViewHeight & 1) == 1) {
            videoViewHeight = videoViewHeight - 1;
        }
        int[] ints = new int[]{videoViewWidth, videoViewHeight};
        lp.width = videoViewWidth;
        lp.height = videoViewHeight;

        videoView.setLayoutParams(lp);
        return ints;
    }

    /**
     * Runs after each config fetch attempt, on success, failure or an empty body. It runs on the
     * OkHttp callback thread, so UI work inside it must be posted to the main thread.
     */
    public Runnable initRunnable = null;

    private void getAppInfo() {
        // No request is made when a config is already present with netServer set, and initRunnable
        // is not run in that case.
        if (ApplicationEntrance.APPINFO != null)
            if (ApplicationEntrance.APPINFO.netServer) {
                return;
            }
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url("https://appinfo.example/config")
                .get()
                .build();
        Call call = client.newCall(request);
        // A default config is assigned before the asynchronous request, so code that runs before
        // the response sees defaults instead of null.
        ApplicationEntrance.APPINFO = new AppConfigInfo();
        // Both callbacks run on an OkHttp background thread. The toasts are therefore posted with
        // runOnUiThread, while initRunnable runs directly on that thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("fan12", "onFailure: ");
                if (initRunnable != null) {
                    initRunnable.run();
                }
                if (ApplicationEntrance.APPTEST) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ApplicationEntrance.showLongToast("network conn error");
                        }
                    });
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // The body is read whatever the HTTP status is, so an error page goes through the
                // same parsing and ends in the parse-error branch when it lacks the expected
                // markers.
                byte[] bytes = response.body().bytes();
                String result = new String(bytes, "utf-8");
                if (!TextUtils.isEmpty(result)) {
                    String json = "";
                    try {
                        // The JSON is the text after the first "<body" and between the first two
                        // occurrences of five question marks. &quot; entities are turned back into
                        // quotes before Gson parses it. A missing marker throws
                        // ArrayIndexOutOfBoundsException and falls into the catch.
                        json = result.split("<body")[1].split("\\?\\?\\?\\?\\?")[1];
                        json = json.replaceAll("&quot;", "\"");
                        json = json.replaceAll(",", ",");
                        json = json.replaceAll(":", ":");

                        ApplicationEntrance.APPINFO = gson.fromJson(json, AppConfigInfo.class);
                        if (ApplicationEntrance.APPINFO != null) {
                            if (ApplicationEntrance.APPTEST) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ApplicationEntrance.showLongToast("parse success");
                                    }
                                });
                            }
                            // A remote payType of 0 turns Google payment off for the rest of the
                            // process. Nothing here turns it back on.
                            if (ApplicationEntrance.APPINFO.payType==0){
                                GoogleBillingManager.isOpenGooglePay = false;
                            }
                        }
                    } catch (Exception e) {
                        if (ApplicationEntrance.APPTEST) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ApplicationEntrance.showLongToast("parse error");
                                }
                            });
                        }
                        // On any parse failure the config falls back to defaults instead of
                        // keeping a partly parsed object.
                        ApplicationEntrance.APPINFO = new AppConfigInfo();
                        e.printStackTrace();
                    }
                }
                // This is reached after both a parsed and an empty body, so callers continue
                // either way.
                if (initRunnable != null) {
                    initRunnable.run();
                }
            }
        });
    }

    /**
     * 提取价格数字
     *
     * @param input
     * @return
     */
    public static Double extract_cost_dot1(String input) {
        // Returns the first number in the text as a Double, preferring a decimal match. "$0.99"
        // gives 0.99, and "1.2.3" gives 1.2. Text without digits makes matcher.group throw
        // IllegalStateException, which reaches the caller.
        String regex = "(\\d+\\.\\d+)|(\\d+)";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);
        matcher.find();
        String group = matcher.group();
        return Double.valueOf(group);
    }

    /**
     * Like extract_cost_dot1, but commas are removed first and the number is returned as a string.
     * "US$1,299.00" gives "1299.00". Text without digits gives "" instead of throwing.
     */
    public static String extract_cost_dot2(String input) {
        input = input.trim();
        String result = "";
        input = input.replaceAll(",", "").trim();
        try {
            String regex = "(\\d+\\.\\d+)|(\\d+)";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(input);
            matcher.find();
            result = matcher.group();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Static and free of activity references, it turns billing callbacks into shared state:
     * product details go into MainActivity1.productlist, acknowledged purchases into SPUtils and
     * MainActivity1.AcknowledgedList. Each acknowledged purchase stored also triggers a TreeMap
     * event for the open screens.
     */
    private static class GoogleBillingListenerImpl implements GoogleBillingListener {


        @Override
        public void onProductDetailsSus(List<ProductDetails> products) {
            // An empty or null result leaves any earlier product list in place, so a failed query
            // does not clear products already shown.
            if (products != null && products.size() > 0) {
                MainActivity1.productlist = products;
            } else {
                Log.e("TAG", "没有查询到相关产品~~~~");
            }
        }

        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
            // A null list is reported under a name built from the response code. For example, code
            // 1 gives "_1_ll", and a null result gives "upll". Nothing is stored.
            if (list == null) {
                Bundle bundle = new Bundle();
                String s = "up";
                if (billingResult != null) {
                    s = "_" + billingResult.getResponseCode() + "_";
                }
                bundle.putString("GBILLING", s + "ll");
                DataReportUtils.getInstance().report(s + "ll", bundle);
                return;
            }

            // An empty list is reported the same way with a "0" suffix, for example "_7_0".
            if (list != null && list.size() == 0) {
                Bundle bundle = new Bundle();
                String s = "up";
                if (billingResult != null) {
                    s = "_" + billingResult.getResponseCode() + "_";
                }
                bundle.putString("GBILLING", s + "0");
                DataReportUtils.getInstance().report(s + "0", bundle);
                return;
            }
            String R = "R";

            try {
                if (list == null) {
                    if (billingResult != null) {
                        R += billingResult.getDebugMessage();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("GBILLING", "purchases is null " + R);
                    DataReportUtils.getInstance().report("PurN" + R, bundle);
                } else {
                    if (billingResult != null) {
                        R += billingResult.getDebugMessage();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("GBILLING", "purchases size is" + list.size() + R);
                    DataReportUtils.getInstance().report("PurS" + list.size() + R, bundle);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // The acknowledged list is rebuilt on each update, so it only holds purchases from
            // this latest callback.
            MainActivity1.AcknowledgedList = new ArrayList<>();
            for (Purchase purchase : list) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    Bundle bundle = new Bundle();
                    bundle.putString("GBILLING", "Purchase.PurchaseState.PURCHASED");
                    DataReportUtils.getInstance().report("PURCHASED", bundle);
                    // An unacknowledged purchase is passed to billProxy.onAcknowledged, and
                    // nothing is stored for it in this pass.
                    if (!purchase.isAcknowledged()) {
                        billProxy.onAcknowledged(purchase);
                    } else {
                        MainActivity1.AcknowledgedList.add(purchase);
                        // The purchase is saved as JSON. GPPRODUCT[1] is checked before
                        // GPPRODUCT[0], so a purchase listing both products fills only the second
                        // slot. Each stored purchase posts one TreeMap event.
                        String s = GoogleBillHelper.gson.toJson(purchase, Purchase.class);
                        // 已确认的购买：保存并通知界面更新
                        if (purchase.getProducts().contains(ApplicationEntrance.GPPRODUCT[1])) {
                            SPUtils.setPurchase2(s);
                            // The TreeMap event reaches onStartMain on the main thread in every
                            // registered activity, which closes any open pay dialog and hides the
                            // banner.
                            EventBus.getDefault().post(new TreeMap());
                        } else if (purchase.getProducts().contains(ApplicationEntrance.GPPRODUCT[0])) { //支付成功
                            SPUtils.setPurchase1(s);
                            EventBus.getDefault().post(new TreeMap());
                        }
                    }
                } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                    // Pending and unspecified purchases are only reported. They are neither stored
                    // nor acknowledged, so the paid state does not change for them.
                    Bundle bundle = new Bundle();
                    bundle.putString("GBILLING", "Purchase.PurchaseState.PENDING");
                    DataReportUtils.getInstance().report("PENDING", bundle);
                } else if (purchase.getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                    Bundle bundle = new Bundle();
                    bundle.putString("GBILLING", "Purchase.PurchaseState.UNSPECIFIED_STATE");
                    DataReportUtils.getInstance().report("UNSPECIFIED", bundle);
                }
            }
        }

        /**
         * The interface's default handling runs first, then only a log line is written.
         */
        @Override
        public void onConsumeSus(String s) {
            GoogleBillingListener.super.onConsumeSus(s);
            Log.e("TAG", "消费结束，处理自己的业务逻辑~~~");
        }
    }
}
