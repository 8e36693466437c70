/*
 * Drives the membership screens against the app's server library. The VIP tab and the VIP screen
 * list the server's plans. Choosing a plan without an account leads to a phone-and-code login.
 * Once signed in, the order reaches the pay choice, but payment is refused and membership stays
 * off. Two tests walk the older profile screen, checking that its contact row copies a number and
 * that feedback sent from it is listed newest first. Login state lives in the library's static
 * store, so each test first removes the stored user keys; toasts are read only after idling the
 * main looper.
 */
package com.ralrera.gsgc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.ralrera.gsgc.feedback.GTSuggestAddActivity;
import com.ralrera.gsgc.feedback.GTSuggestDetailActivity;
import com.ralrera.gsgc.feedback.GTSuggestListActivity;
import com.ralrera.gsgc.ui.activity.LoginActivity;
import com.ralrera.gsgc.ui.activity.MainActivity;
import com.ralrera.gsgc.ui.activity.MainActivity1;
import com.ralrera.gsgc.ui.activity.MyActivity;
import com.ralrera.gsgc.ui.activity.VipActivity;
import com.ralrera.gsgc.ui.fragment.LogingFragment;
import com.ralrera.gsgc.ui.fragment.MyFragment;
import com.ralrera.gsgc.ui.fragment.VIPFragment;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/** VIP membership on the maker's server and the phone-and-code login it asks for. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountTest {

    /**
     * Removes the three keys that mark a signed-in user, so each test begins signed out whatever
     * the previous one left.
     */
    @Before
    public void signedOut() {
        // the server library keeps its store in a static field across tests
        SpUtils.getInstance().remove("user_id");
        SpUtils.getInstance().remove("water_user_info");
        SpUtils.getInstance().remove("mcode");
    }

    @Test
    public void vipTabListsTheServersPlans() {
        MainActivity1 main = Screens.home();
        main.findViewById(R.id.ll_vip_page).performClick();
        ShadowLooper.idleMainLooper();
        Fragment vip = main.getSupportFragmentManager().findFragmentByTag(VIPFragment.class.getName());
        RecyclerView plans = vip.getView().findViewById(R.id.rlv_vip);
        // Two plans are listed, and the price and status texts are the ones the screen shows
        // before any purchase.
        assertEquals(2, plans.getAdapter().getItemCount());
        assertEquals("￥59.90", ((TextView) vip.getView().findViewById(R.id.tv_price)).getText().toString());
        assertEquals("未开通，开通立享尊贵特权", ((TextView) vip.getView().findViewById(R.id.tv_vipstate)).getText().toString());

        // The Me tab's "Go premium" row opens the VIP screen too.
        main.findViewById(R.id.ll_personal_settings).performClick();
        ShadowLooper.idleMainLooper();
        View me = main.getSupportFragmentManager().findFragmentByTag(MyFragment.class.getName()).getView();
        // Every row the Me tab shows must react to a tap before the premium row is tried.
        shownRowsAnswer(me);
        me.findViewById(R.id.ll_my_show).performClick();
        assertTrue(Screens.next(main) instanceof VipActivity);
    }

    @Test
    public void planAsksForLoginWhichTakesTheIssuedCodeOnlyAndTheOrderIsRefused() {
        // An external directory is registered because the home tiles ask the host about all-files
        // access.
        ShadowEnvironment.addExternalDir("sdcard");
        MainActivity1 main = Screens.home();
        main.findViewById(R.id.ll_vip).performClick();
        VipActivity vip = Screens.next(main);
        RecyclerView plans = vip.findViewById(R.id.rlv_vip);
        // With nobody signed in, choosing the first plan shows a toast and starts the login screen
        // instead of an order.
        plans.getChildAt(0).performClick();
        assertEquals("请先登录", lastToast());
        LoginActivity login = Screens.next(vip);
        LogingFragment form = (LogingFragment) login.getSupportFragmentManager().findFragmentByTag(LogingFragment.class.getName());
        ((EditText) form.getView().findViewById(R.id.et_tel)).setText("13812345678");
        form.getView().findViewById(R.id.tv_code).performClick();
        ShadowLooper.idleMainLooper();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("HttpUtils");
        // The issued code is taken from the last HttpUtils log line: the greedy pattern drops
        // everything up to the last colon and space, leaving only the code.
        String code = logs.get(logs.size() - 1).msg.replaceAll(".*: ", "");
        CheckBox agreement = login.findViewById(R.id.cb_agreement);
        // The agreement box has to be visible, and it is ticked before any login attempt.
        assertTrue(agreement.isShown());
        agreement.performClick();

        ((EditText) form.getView().findViewById(R.id.et_code)).setText(code.equals("123456") ? "654321" : "123456");
        form.getView().findViewById(R.id.tv_login).performClick();
        assertEquals("Wrong verification code", lastToast());
        // A wrong code leaves the login screen open.
        assertFalse(login.isFinishing());

        ((EditText) form.getView().findViewById(R.id.et_code)).setText(code);
        form.getView().findViewById(R.id.tv_login).performClick();
        ShadowLooper.idleMainLooper();
        // The issued code closes the login screen and stores a user id made of a t followed by the
        // phone number; the VIP screen, still open behind it, shows the number as the name.
        assertTrue(login.isFinishing());
        assertEquals("t13812345678", Utils.getUserId());
        assertEquals("13812345678", ((TextView) vip.findViewById(R.id.tv_name)).getText().toString());

        // Once signed in, the same plan tap starts no activity and reveals the pay choices
        // instead.
        plans.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(Shadows.shadowOf(vip).getNextStartedActivity());
        assertEquals(View.VISIBLE, vip.findViewById(R.id.ll_wxpay).getVisibility());
        vip.findViewById(R.id.ll_wxpay).performClick();
        ShadowLooper.idleMainLooper();
        vip.findViewById(R.id.tv_pay).performClick();
        // Payment is refused with a toast, and the status text is unchanged, so no membership was
        // granted.
        assertEquals("Payment is not available", lastToast());
        assertEquals("未开通，开通立享尊贵特权", ((TextView) vip.findViewById(R.id.tv_vipstate)).getText().toString());
    }

    @Test
    public void olderProfileShowsOnlyRowsThatAnswerAndCopiesTheContactNumber() {
        // The older home screen reaches its profile through the VIP icon.
        MainActivity home = Screens.olderHome();
        home.findViewById(R.id.iv_vip).performClick();
        MyActivity my = Screens.next(home);
        shownRowsAnswer(my.getWindow().getDecorView());
        // The row shows the number after a label prefix, but only the bare number reaches the
        // clipboard.
        assertEquals("QQ：800123456", ((TextView) my.findViewById(R.id.tv_my_keFu)).getText().toString());
        my.findViewById(R.id.ll_my_keFu).performClick();
        assertEquals("内容已复制到剪切板", lastToast());
        ClipboardManager clipboard = my.getSystemService(ClipboardManager.class);
        assertEquals("800123456", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void feedbackListsWhatWasSentNewestFirstAndOpensIt() {
        MainActivity home = Screens.olderHome();
        home.findViewById(R.id.iv_vip).performClick();
        MyActivity my = Screens.next(home);
        my.findViewById(R.id.ll_my_fanKui).performClick();
        GTSuggestListActivity list = Screens.next(my);
        // Before anything is sent, the empty-state view is shown.
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_empty).getVisibility());
        for (String text : new String[]{"The export stops at 99%", "Please add a dark theme"}) {
            list.findViewById(R.id.tv_add).performClick();
            GTSuggestAddActivity add = Screens.next(list);
            ((EditText) add.findViewById(R.id.et_content)).setText(text);
            add.findViewById(R.id.tv_add).performClick();
            assertEquals("Feedback sent", lastToast());
            // Hands the add screen's result back to the list as its finishing would, so the list
            // reloads before the next entry.
            Shadows.shadowOf(list).receiveResult(add.getIntent(), Shadows.shadowOf(add).getResultCode(), null);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.GONE, list.findViewById(R.id.ll_empty).getVisibility());
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(2, rows.getChildCount());
        // Newest first: the second text sent is the top row.
        assertEquals("Please add a dark theme", ((TextView) rows.getChildAt(0)).getText().toString());
        assertEquals("The export stops at 99%", ((TextView) rows.getChildAt(1)).getText().toString());
        // Opens the older entry; its full text appears on the detail screen.
        rows.getChildAt(1).performClick();
        GTSuggestDetailActivity detail = Screens.next(list);
        assertEquals("The export stops at 99%", ((TextView) detail.findViewById(R.id.tv_context)).getText().toString());
    }

    /** Both profile screens share one layout: each of its rows that the screen shows answers a tap. */
    private static void shownRowsAnswer(View screen) {
        // Every id must exist in the screen's view tree, since a missing one makes findViewById
        // return null and the check below throw.
        int[] rows = {R.id.ll_my_userInfo, R.id.ll_my_show, R.id.ll_vip, R.id.ll_my_share, R.id.ll_my_keFu,
                R.id.ll_my_fanKui, R.id.ll_my_help, R.id.ll_my_xieYi, R.id.ll_my_yinSi, R.id.ll_my_updeta,
                R.id.ll_my_cancellation, R.id.ll_my_outLogin, R.id.other_app_0, R.id.other_app_1, R.id.other_app_2,
                R.id.other_app_3, R.id.other_app_4};
        for (int id : rows) {
            View row = screen.findViewById(id);
            // A row passes when it is hidden or has a click listener; the failure message is the
            // row's resource name, so a broken row is named.
            assertTrue(screen.getResources().getResourceEntryName(id), !row.isShown() || row.hasOnClickListeners());
        }
    }

    private static String lastToast() {
        // Idles first, so toasts posted to the main looper by the last tap are shown before the
        // latest one is read.
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }
}
