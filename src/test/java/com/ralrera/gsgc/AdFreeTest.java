/*
 * Checks the watch-ads route to ad-free use when no ad can load. With the watch-ad offer switched
 * on, visiting tabs raises no ad dialog and grants no pay state. Asking for an ad on the works tab
 * ends with a toast, no ad click and an unchanged credit count. The app's configuration is a
 * static field, so it is replaced with defaults after each test.
 */
package com.ralrera.gsgc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.base.BaseActivity;
import com.ralrera.gsgc.bean.AppConfigInfo;
import com.ralrera.gsgc.billingclient.GoogleBillHelper;
import com.ralrera.gsgc.ui.activity.MainActivity1;
import com.ralrera.gsgc.ui.fragment.MyWorkPageFragment;
import com.ralrera.gsgc.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/** Ad-free by watching ads, where no ad ever loads: the code's no-ad paths. */
@RunWith(RobolectricTestRunner.class)
public class AdFreeTest {

    @After
    public void defaults() {
        ApplicationEntrance.APPINFO = new AppConfigInfo();
    }

    @Test
    public void noWatchAdsOfferWithoutALoadedAd() {
        // Clears the app's static preferences so counts stored by earlier tests cannot affect the
        // offer.
        SPUtils.sp.edit().clear().commit();
        AppConfigInfo config = new AppConfigInfo();
        config.netServer = true; // as a configuration page reply would keep it
        config.initWatchAdShow = true;
        ApplicationEntrance.APPINFO = config;
        MainActivity1 main = Screens.home();
        main.findViewById(R.id.ll_myworks_page).performClick();
        // Visits the works tab and comes back home, then the idle runs whatever these taps posted.
        main.findViewById(R.id.ll_home_page).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(main.showAdDialog);
        assertEquals(0, GoogleBillHelper.getUserPay());
    }

    @Test
    public void worksTabAdForOneOperationEndsWithoutAd() {
        MainActivity1 main = Screens.home();
        main.findViewById(R.id.ll_myworks_page).performClick();
        ShadowLooper.idleMainLooper();
        MyWorkPageFragment works = (MyWorkPageFragment) main.getSupportFragmentManager().findFragmentByTag(MyWorkPageFragment.class.getName());
        SwipeRefreshLayout spinner = works.getView().findViewById(R.id.srl_refreshList);
        // Credit count before the request, to show that the failed ad grants nothing.
        int credits = SPUtils.getCount();

        works.getView().findViewById(R.id.show_ad).performClick();
        // The request shows the refresh spinner while it waits for an ad.
        assertTrue(spinner.isRefreshing());
        ShadowLooper.idleMainLooper();
        assertEquals("watch ad to Get once ad-free operation", ShadowToast.getTextOfLatestToast());
        // Once the no-ad path runs, the spinner stops and no rewarded-ad click is recorded.
        assertFalse(spinner.isRefreshing());
        assertNull(BaseActivity.manager2.rewardedInterstitialAdUserClick);
        assertEquals(credits, SPUtils.getCount());
    }
}
