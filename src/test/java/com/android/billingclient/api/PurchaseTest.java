/*
 * Robolectric tests of buying through the pay dialog: from the home screen with Google billing,
 * from the result screen before saving a pro result, and through the PayPal web page. Each test
 * starts from cleared preferences and no loaded product list, and the purchases a test holds are
 * cleared after it. Purchases exist only when a test adds them through BillingClient.heldPurchases
 * or TestPurchases.hold, so a buy tap without one must leave the user unpaid. tap() clicks and
 * then runs the main looper so the screen has reacted before the asserts.
 */
package com.android.billingclient.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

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

/** Buying through the pay dialog with the products the billing stand-in offers; only this test code makes it hold a purchase. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    @Before
    public void newUser() {
        SPUtils.sp.edit().clear().commit(); // the app keeps its preferences in a static field across tests
        // The product list is static as well, so it is reset for each test to start without loaded
        // products.
        MainActivity1.productlist = null;
    }

    @After
    public void clear() {
        // Purchases held by one test would otherwise be found by the next.
        TestPurchases.clear();
    }

    /**
     * Asserting the view is shown first makes a hidden or missing button fail the test instead of
     * receiving a click a user could not make. The view is returned so callers can check its
     * label.
     */
    private static View tap(View view, int id) {
        View v = view.findViewById(id);
        assertTrue(v.isShown());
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
        // The first child of the banner container, which stays visible while the user has not
        // paid.
        View banner = ((ViewGroup) home.getView().findViewById(R.id.adViewBanner)).getChildAt(0);
        assertEquals(View.VISIBLE, banner.getVisibility());

        tap(home.getView(), R.id.gp_pay);
        View pay = main.payDialog.findViewById(R.id.product_02);
        assertTrue(main.payDialog.isShowing());
        assertEquals("Pro", ((TextView) pay.findViewById(R.id.pay2_title)).getText().toString());
        assertEquals("Removes all ads and saves every pro result.", ((TextView) pay.findViewById(R.id.pay2_content)).getText().toString());
        // tap returns the button, so its label is read after the click.
        assertEquals("Google BUY($4.99)", ((TextView) tap(pay, R.id.pay2_confirm)).getText().toString());
        // The billing flow comes back with no purchase: nothing is unlocked and the dialog stays.
        assertEquals(0, GoogleBillHelper.getUserPay());
        assertTrue(main.payDialog.isShowing());
        assertEquals(View.VISIBLE, banner.getVisibility());

        // A purchase whose productIds holds GPPRODUCT[1] is now held, so the same tap completes
        // the buy.
        BillingClient.heldPurchases.add(new Purchase("{\"productIds\":[\"" + ApplicationEntrance.GPPRODUCT[1] + "\"],\"purchaseToken\":\"pro-1\"}", "sig"));
        tap(pay, R.id.pay2_confirm);
        // After it the user's pay level is 2, the dialog has closed and the banner is gone.
        assertEquals(2, GoogleBillHelper.getUserPay());
        assertFalse(main.payDialog.isShowing());
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void proResultSavesOnlyAfterBuyingPro() throws Exception {
        File result = new File(Url.videoTempDir, "pro.mp4");
        result.getParentFile().mkdirs();
        // The clip must be moved into the temp folder, which the test checks through renameTo's
        // result.
        assertTrue(TestMedia.video("pro.mp4", 1).renameTo(result));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoSucceedActivity.class)
                .putExtra("path", result.getPath()).putExtra(BaseActivity.FunPer, 1);
        VideoSucceedActivity done = Robolectric.buildActivity(VideoSucceedActivity.class, intent).setup().get();
        // Running the looper lets work posted during setup finish before the first tap.
        ShadowLooper.idleMainLooper();

        // The first save tap while unpaid opens the pay dialog and leaves the result where it is.
        tap(done.getWindow().getDecorView(), R.id.btn_clip);
        assertTrue(done.payDialog.isShowing());
        assertTrue(result.exists());

        // With GPPRODUCT[1] held, buying succeeds and the second save tap moves the result out of
        // the temp folder.
        TestPurchases.hold(ApplicationEntrance.GPPRODUCT[1]);
        tap(done.payDialog.findViewById(R.id.product_02), R.id.pay2_confirm);
        assertFalse(done.payDialog.isShowing());
        tap(done.getWindow().getDecorView(), R.id.btn_clip);
        assertFalse(result.exists());
        // The saved copy in STORE_VIDEO must still be a 1-second video, within 0.2 s.
        assertEquals(1.0, TestMedia.duration(new File(AppInfoConfig.STORE_VIDEO, "pro.mp4")), 0.2);
    }

    @Test
    public void payPalPageReportsUnpaid() throws Exception {
        MainActivity1 main = home();
        // The remote configuration's PayPal setting, as the config page would send it.
        ApplicationEntrance.APPINFO.payType = 2;
        ApplicationEntrance.APPINFO.products = new ArrayList<>();
        // Products with indexes 1 and 2 are configured; the test then works with the product_02
        // block.
        for (int i = 1; i <= 2; i++) {
            AppProductInfo info = new AppProductInfo();
            info.productIndex = i;
            ApplicationEntrance.APPINFO.products.add(info);
        }
        tap(((HomePageFragment) main.getSupportFragmentManager().findFragmentByTag(HomePageFragment.class.getName())).getView(), R.id.gp_pay);
        View pay = main.payDialog.findViewById(R.id.product_02);
        // Under the PayPal setting the Google buy button is hidden and the PayPal button carries
        // the price.
        assertEquals(View.GONE, pay.findViewById(R.id.pay2_confirm).getVisibility());
        assertEquals("Paypal BUY($4.99)", ((TextView) tap(pay, R.id.pay2_paypal)).getText().toString());
        assertFalse(main.payDialog.isShowing());

        WebView web = main.findViewById(R.id.mywebview);
        ShadowWebView page = Shadows.shadowOf(web);
        // The pay page is copied to STORE_WEB and loaded from there as a file URL, and the copy
        // must equal the asset index2.html.
        File copy = new File(AppInfoConfig.STORE_WEB, "payindex.html");
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals("file://" + copy.getPath(), page.getLastLoadedUrl());
        String html = new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8);
        try (InputStream asset = main.getAssets().open("index2.html")) {
            assertEquals(new String(asset.readAllBytes(), StandardCharsets.UTF_8), html);
        }
        // Two seconds of looper time let the delayed call that passes price and currency to the
        // page run.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("javascript:callJS('0.01','USD')", page.getLastLoadedUrl());
        // No JavaScript runs here: the shipped page's callJS answers through the bridge, never with COMPLETED.
        assertTrue(html.contains("function callJS(") && html.contains("maininfo.jsCallJava(\"NOT_PAID \""));
        // Without COMPLETED in the page, the only answer that can reach the app is the NOT_PAID
        // report made by hand below.
        assertFalse(html.contains("COMPLETED"));
        ((BaseActivity) page.getJavascriptInterface("maininfo")).jsCallJava("NOT_PAID 0.01 USD");
        // After that report the user stays unpaid and the web page is hidden again.
        assertEquals(0, GoogleBillHelper.getUserPay());
        assertEquals(View.GONE, web.getVisibility());
    }
}
