/*
 * Runs the settings-style tab shown inside MainActivity1. Once the activity exists, it fills in
 * the app version label and hides rows of the shared layout that this tab does not serve. Taps on
 * the remaining rows go to sharing, a privacy page, store listings, the VIP screen or other apps,
 * and several taps are reported through DataReportUtils. Two EventBus handlers run on the main
 * thread; the one taking a TreeMap decides again from the billing state whether the inherited
 * banner is shown. onResume asks the base class to load that banner while isLoadListBanner is
 * false.
 */
package com.ralrera.gsgc.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrera.gsgc.base.BaseLazyFragment;
import com.ralrera.gsgc.billingclient.GoogleBillHelper;
import com.ralrera.gsgc.billingclient.GoogleBillingManager;
import com.ralrera.gsgc.ui.activity.MainActivity1;
import com.ralrera.gsgc.ui.activity.VipActivity;
import com.ralrera.gsgc.utils.DataReportUtils;
import com.ralrera.gsgc.utils.FileUtils;

import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class MyFragment extends BaseLazyFragment {


    /**
     * Host activity, set in onActivityCreated; onClick relies on it for every jumpApp call and as
     * the context for opening VipActivity.
     */
    private MainActivity1 mActivity;

    /**
     * Butter Knife fills these fields from the layout IDs. The version label gets its text in
     * onActivityCreated, and the customer-service row and its divider are hidden there.
     */
    @BindView(R.id.ll_my_version)
    TextView ll_my_version;
    @BindView(R.id.ll_my_share)
    LinearLayout ll_my_share;
    @BindView(R.id.ll_my_keFu)
    LinearLayout ll_my_keFu;
    @BindView(R.id.lin_kefu_lin)
    View lin_kefu_lin;
    @BindView(R.id.other_app_0)
    RelativeLayout other_app_0;
    @BindView(R.id.other_app_1)
    RelativeLayout other_app_1;
    @BindView(R.id.other_app_2)
    RelativeLayout other_app_2;
    @BindView(R.id.other_app_3)
    RelativeLayout other_app_3;
    @BindView(R.id.other_app_4)
    RelativeLayout other_app_4;
    long currentTimeDate = 1674038692858L;
    /**
     * Gate checked in onResume: while it is false, every resume calls loadBanner. Nothing in this
     * class changes it.
     */
    boolean isLoadListBanner = false;

    @Override
    protected int getLayoutID() {
        // Layout shared with another screen, which is why onActivityCreated hides its account
        // rows.
        return R.layout.activity_my;
    }

    /**
     * The visibility callbacks do no work; all setup happens in onActivityCreated and onResume.
     */
    @Override
    public void onFirstUserVisible() {
    }

    @Override
    public void onUserVisible() {
    }

    @Override
    public void onFirstUserInvisible() {

    }

    @Override
    public void onUserInvisible() {

    }




    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        adViewIsIn = true;


        // The cast throws ClassCastException if any other activity hosts this fragment, so it must
        // live in MainActivity1.
        mActivity = (MainActivity1) getActivity();
        PackageInfo info = null;
        PackageManager packageManager = getActivity().getPackageManager();
        try {

            // GET_ACTIVITIES also loads the activity list, though only versionName is read below.
            info = packageManager.getPackageInfo(getActivity().getPackageName(), PackageManager.GET_ACTIVITIES);


        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // If the lookup failed, info stays null and the label keeps whatever text the layout gives
        // it.
        if (info != null) {
            ll_my_version.setText(info.versionName);

        }


        // The customer-service entry is always hidden
        ll_my_keFu.setVisibility(View.GONE);
        lin_kefu_lin.setVisibility(View.GONE);
        // The shared layout's account rows answer only in MyActivity, so the tab hides them
        for (int id : new int[]{R.id.ll_my_userInfo, R.id.ll_vip, R.id.ll_my_fanKui, R.id.ll_my_help, R.id.ll_my_xieYi, R.id.ll_my_cancellation, R.id.ll_my_outLogin})
            getView().findViewById(id).setVisibility(View.GONE);
    }

    /**
     * ll_my_keFu is bound here even though onActivityCreated hides it, so its case runs only if
     * that row is made visible again.
     */
    @OnClick({R.id.ll_my_share, R.id.ll_my_keFu, R.id.ll_my_show, R.id.ll_my_updeta, R.id.ll_my_yinSi, R.id.other_app_0, R.id.other_app_1, R.id.other_app_2, R.id.other_app_3, R.id.other_app_4})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_my_share:
                FileUtils.shareText(getContext(), getString(R.string.format_share_text));

                Bundle bundle = new Bundle();
                bundle.putString("shared", "shared-success");
                // The event is reported right after shareText is called, with a fixed value.
                DataReportUtils.getInstance().report("Shared", bundle);

                break;

            case R.id.ll_my_yinSi:
                try {

                    Intent intent1 = new Intent("android.intent.action.VIEW");
                    // NEW_TASK is set before launching. Any failure to start, such as no app
                    // handling the link, is caught and ignored, so the tap then does nothing.
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent1.setData(Uri.parse("https://sites.google.com/view/format-factory-professionals"));
                    getActivity().startActivity(intent1);
                } catch (Exception ee) {

                }

                break;
            case R.id.ll_my_keFu:
                // Tries the store app first, then falls back to a plain web-link intent.
                if (isGooglePlayInstalled(getContext())) {
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setPackage("com.android.vending");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=videoaudio.screenrecorder.gsgc.formatfactory"));
                    try {
                        // startActivityIfNeeded returns true when the store app took the intent,
                        // and the method returns. Otherwise control falls through to the
                        // unrestricted VIEW intent below, which any matching handler may open.
                        if (getActivity().startActivityIfNeeded(intent, 0)) {
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        intent = new Intent("android.intent.action.VIEW");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=videoaudio.screenrecorder.gsgc.formatfactory"));
                        getActivity().startActivity(intent);
                    } catch (Exception ee) {

                    }
                } else {
                    // Without the store app, the same listing opens through whatever handles the
                    // web link.
                    try {
                        Intent intent1 = new Intent("android.intent.action.VIEW");
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent1.setData(Uri.parse("https://play.google.com/store/apps/details?id=videoaudio.screenrecorder.gsgc.formatfactory"));
                        getActivity().startActivity(intent1);
                    } catch (Exception ee) {

                    }
                }

                break;

            case R.id.other_app_0:

                // Each of the five other-app rows opens a store listing via jumpApp and logs a
                // simpleReport pair with its own names.
                mActivity.jumpApp("https://play.google.com/store/apps/details?id=rubikscube3d.camera.solver.patterns.pro");
                DataReportUtils.getInstance().simpleReport("adCubeAll", "jumpCubeAll");

                break;
            case R.id.other_app_1:

                mActivity.jumpApp("https://play.google.com/store/apps/details?id=minicube3d.rubikscube2.camera.solver.ai");

                DataReportUtils.getInstance().simpleReport("adCube2", "jumpCube2");

                break;
            case R.id.other_app_2:

                mActivity.jumpApp("https://play.google.com/store/apps/details?id=cube3d.rubikscube.camera.solver.ai");

                DataReportUtils.getInstance().simpleReport("adCube3", "jumpCube3");

                break;
            case R.id.other_app_3:

                mActivity.jumpApp("https://play.google.com/store/apps/details?id=cube3d.revengecube4.camera.solver.ai");

                DataReportUtils.getInstance().simpleReport("adCube4", "jumpCube4");

                break;
            case R.id.other_app_4:

                mActivity.jumpApp("https://play.google.com/store/apps/details?id=cube3d.rubikscube5.camera.solver.ai");

                DataReportUtils.getInstance().simpleReport("adCube5", "jumpCube5");

                break;
            case R.id.ll_my_updeta:

                // Opens this app's own listing, the same page the customer-service row targets.
                mActivity.jumpApp("https://play.google.com/store/apps/details?id=videoaudio.screenrecorder.gsgc.formatfactory");
                break;
            case R.id.ll_my_show:
                startActivity(new Intent(mActivity, VipActivity.class));

                break;
        }
    }

    /**
     * Scans all installed packages for the store package name. It stops at the first match and
     * returns false when the list is null or holds no match.
     */
    public static boolean isGooglePlayInstalled(Context context) {
        boolean result = false;
        List<PackageInfo> apps = context.getPackageManager().getInstalledPackages(0);
        if (apps != null) {
            for (int i = 0; i < apps.size(); i++) {
                PackageInfo info = apps.get(i);
                if (info.packageName.equals("com.android.vending")) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartMain(String update) {
        // update must be non-null, since equals is called on it.
        if (update.equals("登录成功")) {
            //登录成功

        }


    }


    @Override
    public void onResume() {
        super.onResume();

        // loadBanner is inherited from the base class and is called on each resume as long as the
        // flag stays false.
        if (!isLoadListBanner) {
            loadBanner();
        }


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartMain(TreeMap update) {
        try {
            if (GoogleBillingManager.isOpenGooglePay) {
                // The banner is hidden only when isOpenGooglePay is true and getUserPay() is above
                // zero. For example, billing on with getUserPay() at 0, or billing off, both show
                // it.
                if (GoogleBillHelper.getUserPay() > 0) {
                    // adView is inherited and may be null, so each branch checks it before
                    // changing visibility.
                    if (adView != null) {
                        adView.setVisibility(View.GONE);
                    }
                } else {
                    if (adView != null) {
                        adView.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (adView != null) {
                    adView.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            // An exception from the billing lookups is printed and leaves the banner's visibility
            // unchanged.
            e.printStackTrace();
        }
    }

}
