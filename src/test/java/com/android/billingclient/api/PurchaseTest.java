package com.android.billingclient.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ralrera.gsgc.Screens;
import com.ralrera.gsgc.TestMedia;
import com.ralrera.gsgc.base.BaseActivity;
import com.ralrera.gsgc.bean.AppProductInfo;
import com.ralrera.gsgc.constant.AppInfoConfig;
import com.ralrera.gsgc.http.Url;
import com.ralrera.gsgc.ui.activity.VideoSucceedActivity;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.billingclient.GoogleBillHelper;
import com.ralrera.gsgc.ui.activity.MainActivity1;
import com.ralrera.gsgc.ui.fragment.HomePageFragment;
import com.ralrera.gsgc.utils.SPUtils;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/** Buying on Google Play through the pay dialog; only this test code makes the billing stand-in sell. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    @Before
    public void offerProducts() {
        SPUtils.sp.edit().clear().commit(); // the app keeps its preferences in a static field across tests
        MainActivity1.productlist = null;
        BillingClient.offeredProducts.add(product(ApplicationEntrance.GPPRODUCT[0], "Remove ads", "$1.99"));
        BillingClient.offeredProducts.add(product(ApplicationEntrance.GPPRODUCT[1], "Pro", "$4.99"));
    }

    @After
    public void clear() {
        BillingClient.offeredProducts.clear();
        BillingClient.heldPurchases.clear();
    }

    private static ProductDetails product(String id, String name, String price) {
        return new ProductDetails() {
            public String getProductId() { return id; }
            public String getProductType() { return BillingClient.ProductType.INAPP; }
            public String getTitle() { return name; }
            public String getName() { return name; }
            public String getDescription() { return name; }
            public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
                return new OneTimePurchaseOfferDetails() {
                    public String getFormattedPrice() { return price; }
                    public long getPriceAmountMicros() { return 0; }
                    public String getPriceCurrencyCode() { return "USD"; }
                };
            }
        };
    }

    private static View tap(View view, int id) {
        View v = view.findViewById(id);
        v.performClick();
        ShadowLooper.idleMainLooper();
        return v;
    }

    /** The home screen; the host gets an external storage volume, which the home tiles ask about. */
    static MainActivity1 home() {
        ShadowEnvironment.addExternalDir("sdcard");
        return Screens.home();
    }

    @Test
    public void playPurchaseInPayDialogUnpaidUntilPlayHoldsIt() throws Exception {
        MainActivity1 main = home();
        HomePageFragment home = (HomePageFragment) main.getSupportFragmentManager().findFragmentByTag(HomePageFragment.class.getName());
        View banner = ((ViewGroup) home.getView().findViewById(R.id.adViewBanner)).getChildAt(0);
        assertEquals(View.VISIBLE, banner.getVisibility());

        tap(home.getView(), R.id.gp_pay);
        View pay = main.payDialog.findViewById(R.id.product_02);
        assertTrue(main.payDialog.isShowing());
        assertEquals(View.VISIBLE, pay.getVisibility());
        assertEquals("Google BUY($4.99)", ((android.widget.TextView) tap(pay, R.id.pay2_confirm)).getText().toString());
        assertEquals(0, GoogleBillHelper.getUserPay());
        assertTrue(main.payDialog.isShowing());

        BillingClient.heldPurchases.add(new Purchase("{\"productIds\":[\"" + ApplicationEntrance.GPPRODUCT[1] + "\"],\"purchaseToken\":\"pro-1\"}", "sig"));
        tap(pay, R.id.pay2_confirm);
        assertEquals(2, GoogleBillHelper.getUserPay());
        assertFalse(main.payDialog.isShowing());
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void proResultSavesOnlyAfterBuyingPro() throws Exception {
        File result = new File(Url.videoTempDir, "pro.mp4");
        result.getParentFile().mkdirs();
        assertTrue(TestMedia.video("pro.mp4", 1).renameTo(result));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoSucceedActivity.class)
                .putExtra("path", result.getPath()).putExtra(BaseActivity.FunPer, 1);
        VideoSucceedActivity done = Robolectric.buildActivity(VideoSucceedActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        tap(done.getWindow().getDecorView(), R.id.btn_clip);
        assertTrue(done.payDialog.isShowing());
        assertTrue(result.exists());

        BillingClient.heldPurchases.add(new Purchase("{\"productIds\":[\"" + ApplicationEntrance.GPPRODUCT[1] + "\"],\"purchaseToken\":\"pro-2\",\"acknowledged\":true}", "sig"));
        tap(done.payDialog.findViewById(R.id.product_02), R.id.pay2_confirm);
        assertFalse(done.payDialog.isShowing());
        tap(done.getWindow().getDecorView(), R.id.btn_clip);
        assertFalse(result.exists());
        assertEquals(1.0, TestMedia.duration(new File(AppInfoConfig.STORE_VIDEO, "pro.mp4")), 0.2);
    }

    @Test
    public void payPalPageReportsUnpaid() throws Exception {
        MainActivity1 main = home();
        // The remote configuration's PayPal setting, as the config page would send it.
        ApplicationEntrance.APPINFO.payType = 2;
        ApplicationEntrance.APPINFO.products = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            AppProductInfo info = new AppProductInfo();
            info.productIndex = i;
            ApplicationEntrance.APPINFO.products.add(info);
        }
        tap(((HomePageFragment) main.getSupportFragmentManager().findFragmentByTag(HomePageFragment.class.getName())).getView(), R.id.gp_pay);
        View pay = main.payDialog.findViewById(R.id.product_02);
        assertEquals(View.GONE, pay.findViewById(R.id.pay2_confirm).getVisibility());
        tap(pay, R.id.pay2_paypal);
        assertFalse(main.payDialog.isShowing());

        WebView web = main.findViewById(R.id.mywebview);
        ShadowWebView page = Shadows.shadowOf(web);
        File copy = new File(AppInfoConfig.STORE_WEB, "payindex.html");
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals("file://" + copy.getPath(), page.getLastLoadedUrl());
        String html = new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8);
        try (InputStream asset = main.getAssets().open("index2.html")) {
            assertEquals(new String(asset.readAllBytes(), StandardCharsets.UTF_8), html);
        }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("javascript:callJS('0.01','USD')", page.getLastLoadedUrl());
        // No JavaScript runs here: the shipped page's callJS answers through the bridge, never with COMPLETED.
        assertTrue(html.contains("function callJS(") && html.contains("maininfo.jsCallJava(\"NOT_PAID \""));
        assertFalse(html.contains("COMPLETED"));
        ((BaseActivity) page.getJavascriptInterface("maininfo")).jsCallJava("NOT_PAID 0.01 USD");
        assertEquals(0, GoogleBillHelper.getUserPay());
        assertEquals(View.GONE, web.getVisibility());
    }
}
