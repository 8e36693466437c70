/*
 * Robolectric tests of app start and main-screen navigation. The splash screen counts down, starts
 * MainActivity1 and finishes. The tab buttons each swap in a fragment so that only one is visible,
 * which the shown helper checks by listing the classes of visible fragments. Back opens an exit
 * dialog that either cancels or moves the task back.
 */
package com.ralrera.gsgc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.ralrera.gsgc.entrance.SplashActivity;
import com.ralrera.gsgc.ui.activity.MainActivity1;
import com.ralrera.gsgc.ui.fragment.HomePageFragment;
import com.ralrera.gsgc.ui.fragment.MyFragment;
import com.ralrera.gsgc.ui.fragment.MyWorkPageFragment;
import com.ralrera.gsgc.ui.fragment.VIPFragment;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashCountsDownToMainWithHomeTab() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Ten simulated seconds cover the countdown without waiting in real time.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = Shadows.shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity1.class.getName(), next.getComponent().getClassName());
        // Main is built from the splash's own intent, so any extras the splash passes take effect.
        MainActivity1 main = Robolectric.buildActivity(MainActivity1.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(HomePageFragment.class), shown(main));
    }

    @Test
    public void splashClosesOnceItOpensMain() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(MainActivity1.class.getName(), Shadows.shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void eachTabShowsItsFragmentAlone() {
        MainActivity1 main = Screens.home();
        // The tabs and fragments pair by index, and the list ends on home, so switching back to
        // the first tab is tested too.
        int[] tabs = {R.id.ll_myworks_page, R.id.ll_vip_page, R.id.ll_personal_settings, R.id.ll_home_page};
        Class<?>[] fragments = {MyWorkPageFragment.class, VIPFragment.class, MyFragment.class, HomePageFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(List.of(fragments[i]), shown(main));
        }
    }

    @Test
    public void backShowsExitDialogWhoseButtonsCancelOrMoveTaskBack() {
        MainActivity1 main = Screens.home();
        main.onBackPressed();
        // Back does not close the screen; it opens the exit dialog.
        assertTrue(main.exitDialog.isShowing());
        main.exitDialog.findViewById(R.id.dialog_cancel_t).performClick();
        assertFalse(main.exitDialog.isShowing());
        assertFalse(Shadows.shadowOf(main).isTaskMovedToBack());
        main.onBackPressed();
        main.exitDialog.findViewById(R.id.dialog_exit_t).performClick();
        assertFalse(main.exitDialog.isShowing());
        // Exit moves the task to the back, and the screen is not finished.
        assertTrue(Shadows.shadowOf(main).isTaskMovedToBack());
        assertFalse(main.isFinishing());
    }

    private static List<Class<?>> shown(MainActivity1 main) {
        // Filtering on visibility leaves out fragments that are added but hidden.
        return main.getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible)
                .map(Object::getClass).collect(Collectors.toList());
    }
}
