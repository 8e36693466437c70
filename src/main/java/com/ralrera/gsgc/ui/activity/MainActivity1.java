/*
 * Runs the app's main screen: a bottom bar of four tabs that swap fragments in one container, plus
 * the prompts shown over it. initView creates the four fragments once, shows the first, and
 * prepares the exit dialog and the cross-promotion dialog; onStart then offers the rewarded-ad
 * dialog and the automatic purchase dialog to non-paying users. A tab tap goes through
 * choosePaging, which restyles the bar and calls addFragment, which shows the chosen fragment and
 * hides all others in one transaction. switchScond posts a string on EventBus that comes back to
 * onStartMain, which may open the rating dialog, at most once per five minutes using a timestamp
 * kept in SPUtils.
 */
package com.ralrera.gsgc.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.base.BaseActivity;
import com.ralrera.gsgc.base.BaseLazyFragment;
import com.ralrera.gsgc.billingclient.GoogleBillHelper;
import com.ralrera.gsgc.billingclient.GoogleBillingManager;
import com.ralrera.gsgc.dialog.CountDownDialog;
import com.ralrera.gsgc.dialog.EvaluateDialog;
import com.ralrera.gsgc.entrance.SplashActivity;
import com.ralrera.gsgc.eventbus.EventMessage;
import com.ralrera.gsgc.ui.fragment.HomePageFragment;
import com.ralrera.gsgc.ui.fragment.MyFragment;
import com.ralrera.gsgc.ui.fragment.MyWorkPageFragment;
import com.ralrera.gsgc.ui.fragment.VIPFragment;
import com.ralrera.gsgc.ui.onCustomEarned;
import com.ralrera.gsgc.utils.AdMobManager2;
import com.ralrera.gsgc.utils.DataReportUtils;
import com.ralrera.gsgc.utils.SPUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * Overrides BaseActivity's layout, view and data hooks; manager2, billProxy, showPayDialog,
 * jumpApp, fullScreen and setTextBlack are not declared here and are inherited from that class.
 */
public class MainActivity1 extends BaseActivity {
    /**
     * Tab containers bound by ButterKnife; the vip tab's container has no field but is still a
     * click target in onClick.
     */
    @BindView(R.id.ll_home_page)
    LinearLayout ll_home_page;
    @BindView(R.id.ll_myworks_page)
    LinearLayout ll_myworks_page;
    @BindView(R.id.ll_personal_settings)
    LinearLayout ll_personal_settings;

    /**
     * Each icon is switched between a selected and an unselected drawable by choosePaging.
     */
    @BindView(R.id.iv_home_page)
    ImageView iv_home_page;
    @BindView(R.id.iv_myworks_page)
    ImageView iv_myworks_page;
    @BindView(R.id.iv_vip_page)
    ImageView iv_vip_page;
    @BindView(R.id.iv_personal_settings)
    ImageView iv_personal_settings;

    /**
     * The selected tab's label is set to black (#000000), the others to gray (#999999).
     */
    @BindView(R.id.tv_home_page)
    TextView tv_home_page;
    @BindView(R.id.tv_myworks_page)
    TextView tv_myworks_page;
    @BindView(R.id.tv_vip_page)
    TextView tv_vip_page;
    @BindView(R.id.tv_personal_settings)
    TextView tv_personal_settings;

    /**
     * Its listener only stops the spinner and it starts disabled; showRewardAd turns it on briefly
     * as a waiting indicator.
     */
    @BindView(R.id.srl_refreshList)
    SwipeRefreshLayout srl_refreshList;
    private long mExitTime;
    /**
     * Created once in initView and reused: addFragment shows and hides these same instances
     * instead of replacing them, so each keeps its state across tab switches.
     */
    private HomePageFragment homePageFragment;
    private MyFragment myFragment;
    private VIPFragment VIPFragment;
    private MyWorkPageFragment myWorkPageFragment;
    private Fragment mFragment;
    /**
     * Built on the first back press from exitDialogView and reused on later presses.
     */
    public AlertDialog exitDialog;
    /**
     * Inflated in initExitDialog before any early return, so onBackPressed can always look up its
     * banner container and buttons.
     */
    private View exitDialogView;

    /**
     * Public and static, so it outlives any one instance; this class only resets it to false in
     * onRestart.
     */
    public static boolean ACTIVITYISSTOP;
    public static List<ProductDetails> productlist;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_main1;
    }

    public static List<Purchase> AcknowledgedList;
    /**
     * Order matters: the fragments must exist before addFragment shows the home one, and
     * initExitDialog must run before any back press uses exitDialogView.
     */
    @Override
    protected void initView() {
        ins = this;
        MainActivity1.this.fullScreen(this);
        MainActivity1.this.setTextBlack(true);
        homePageFragment = new HomePageFragment();
        myFragment = new MyFragment();
        VIPFragment = new VIPFragment();
        myWorkPageFragment = new MyWorkPageFragment();
        isLoadBanner = false;
        addFragment(getSupportFragmentManager(), homePageFragment, R.id.fl_container, null);
        // Pulling is disabled below, so this listener mainly stops the spinner if a refresh does
        // fire while showRewardAd has enabled the layout.
        srl_refreshList.setOnRefreshListener(() -> {
            srl_refreshList.setRefreshing(false);
        });
        srl_refreshList.setColorSchemeResources(R.color.color_main);
        srl_refreshList.setEnabled(false);
        initExitDialog();
        initOtherAppDialog();
    }

    /**
     * Restores the time of the last rating prompt so the five-minute gap in showjumpGp holds
     * across restarts; an empty value means no prompt was saved, and time 0 lets the first one
     * through. showjumpGp stores the value as a decimal millisecond count.
     */
    @Override
    protected void initData() {
        String jumpGpTime = SPUtils.getJumpGpTime();
        if (TextUtils.isEmpty(jumpGpTime)){
            MainActivity1.this.time = 0;
        }else {
            MainActivity1.this.time = Long.parseLong(jumpGpTime);
        }
    }

    /**
     * Replaces this instance with a fresh one and passes 0 for both animations so no transition
     * plays; finish only marks the activity for teardown, so starting the new one afterwards still
     * works.
     */
    public void restartAct(){
        MainActivity1.this.finish();
        Intent intent = new Intent(MainActivity1.this,MainActivity1.class);
        startActivity(intent);
        MainActivity1.this.overridePendingTransition(0,0);
    }

    /**
     * Receives String events on the main thread while this activity is registered; only the string
     * that switchScond posts leads to the rating prompt, any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartMain(String string) {
        if (string.equals("转换成功")){
            MainActivity1.this.showjumpGp();
        }
    }

    /**
     * Epoch milliseconds of the last rating prompt, loaded by initData and saved by showjumpGp; 0
     * means none.
     */
    long time = 0;
    EvaluateDialog evaluateDialog;
    /**
     * Shows the rating dialog only when more than 1000*60*5 = 300000 ms have passed since time:
     * with time 0 any current clock passes, and after a prompt at T every call up to T+300000 does
     * nothing. The timestamp is saved when the dialog is shown, not when the user acts on it, so
     * dismissing it still starts the wait.
     */
    public void showjumpGp(){
        if (System.currentTimeMillis() - time> 1000*60*5 ) {
            evaluateDialog = new EvaluateDialog( this);
            // The runnable asks Play for a review flow; on success it launches the in-app review
            // and, when that flow completes with any outcome, opens the store page through jumpgp.
            // On failure it only prints the stack trace and no store page opens.
            evaluateDialog.init(new Runnable() {
                @Override
                public void run() {
                    ReviewManager manager = ReviewManagerFactory.create(MainActivity1.this);
                    Task<ReviewInfo> request = manager.requestReviewFlow();
                    request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
                        @Override
                        public void onComplete(@NonNull Task<ReviewInfo> task) {
                            if (task.isSuccessful()) {
                                // We can get the ReviewInfo object
                                ReviewInfo reviewInfo = task.getResult();
                                Task<Void> flow = manager.launchReviewFlow(MainActivity1.this, reviewInfo);
                                flow.addOnCompleteListener(task1 -> {
                                    MainActivity1.this.jumpgp();
                                    // The flow has finished. No matter the result,
                                    // we continue to the store page.
                                });
                            } else {
                                task.getException().printStackTrace();
                            }
                        }
                    });
                }
            });
            evaluateDialog.show();
            time = System.currentTimeMillis();
            SPUtils.setJumpGpTime(time+"");
        }
    }

    /**
     * A non-cancelable notice whose confirm button just closes it; the button is restyled after
     * show because AlertDialog creates its buttons only when the dialog is shown.
     */
    private void showInitDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity1.this);
        builder.setTitle("");
        builder.setMessage(R.string.format_dialog_init);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.format_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        AlertDialog  dialog = builder.show();

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(18);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.RED);
    }

    /**
     * Offers turning ads off by watching rewarded videos, only when manager2 holds a ready reward,
     * the user has not paid and APPINFO.initWatchAdShow is set. The text shows the videos left:
     * with tempVipAdCount 3 and watchAdCount 1 it reads 2. The dialog is kept in showAdDialog so
     * showRewardAd can close it once enough videos are watched.
     */
    public void showWatchAdDialog(){
        if (manager2.rewards.size() > 0 && GoogleBillHelper.getUserPay() == 0 && ApplicationEntrance.APPINFO.initWatchAdShow){
            String message = String.format("Full view %s times ads to turn off all ads",(ApplicationEntrance.APPINFO.tempVipAdCount-watchAdCount)+"");
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity1.this);
            View inflate = View.inflate(ApplicationEntrance.getInstance(), R.layout.dialog_watch_ad, null);
            countAd = inflate.findViewById(R.id.watch_ad_count);
            TextView watchAdText = inflate.findViewById(R.id.watch_ad);
            TextView watch_ad_text = inflate.findViewById(R.id.watch_ad_text);
            watch_ad_text.setText(message);
            builder.setView(inflate);
            builder.setCancelable(false);
            showAdDialog =  builder.show();
            inflate.findViewById(R.id.no_thanks).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAdDialog.dismiss();
                }
            });
            watchAdText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRewardAd();
                }
            });

        }
    }

    CountDownTimer countDownTimer;
    /**
     * Runs each time the screen comes to the foreground, so both offers are checked again on every
     * return.
     */
    @Override
    protected void onStart() {
        super.onStart();
        showad();
        autoShowPay();
    }



    /**
     * Adds the check that no ad dialog is already visible, so returning to the screen does not
     * stack a second one.
     */
    public void showad(){
            if (manager2.rewards.size() > 0 && GoogleBillHelper.getUserPay() == 0 && ApplicationEntrance.APPINFO.initWatchAdShow
                    && (showAdDialog == null || !showAdDialog.isShowing())){
                showWatchAdDialog();
            }
    }

    /**
     * Passes fixed arguments to the inherited showPayDialog, only for users who have not paid and
     * when APPINFO.showAutoPay is set.
     */
    public void autoShowPay(){
        if (GoogleBillHelper.getUserPay() == 0 && ApplicationEntrance.APPINFO.showAutoPay) {
            showPayDialog(3,null,"");
        }
    }

    TextView countAd;
    View otherAppView;
    /**
     * Rewarded videos finished in this instance; it is not saved, so a new activity starts again
     * at 0.
     */
    int watchAdCount = 0;
    public AlertDialog showAdDialog;
    MainActivity1 ins ;

    /**
     * Shows one rewarded video and chains itself: each earned reward increments watchAdCount, and
     * once it reaches tempVipAdCount the temporary product is stored as a purchase and the dialog
     * is closed. With tempVipAdCount 3, rewards 1 and 2 start the next video and the third stores
     * the purchase. The toast shows the count left before this video.
     */
    public void showRewardAd(){
        ApplicationEntrance.showLongToast(String.format("Full view %s times ads to turn off all ads",(ApplicationEntrance.APPINFO.tempVipAdCount-watchAdCount)+""));
        manager2.showRewardedVideo(new onCustomEarned() {
            @Override
            public void onCustomEarnedReward() {
                watchAdCount++;
                if (watchAdCount >= ApplicationEntrance.APPINFO.tempVipAdCount){
                    SPUtils.setPurchase1(ApplicationEntrance.TEMPPRODUCT);
                    if (showAdDialog != null && showAdDialog.isShowing()) {
                        ApplicationEntrance.showLongToast("ads have been turned off");
                        showAdDialog.dismiss();
                    }
                }else {
                    // With no reward ready, the swipe spinner is shown and a background thread
                    // checks every 500 ms, up to six times (about 3 s), for a newly loaded reward.
                    if (manager2.rewards.size() > 0){
                        showRewardAd();
                    }else {
                        srl_refreshList.setEnabled(true);
                        srl_refreshList.setRefreshing(true);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 6; i++) {
                                    try {
                                        Thread.sleep(500);
                                    } catch (InterruptedException e) {
                                        throw new RuntimeException(e);
                                    }
                                    // When a reward appears, the next video starts on the UI
                                    // thread and polling stops; the runOnUiThread after the loop
                                    // still runs after the break and hides the spinner again.
                                    if (manager2.rewards.size() >0 ){
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                srl_refreshList.setRefreshing(false);
                                                srl_refreshList.setEnabled(false);
                                                showRewardAd();
                                            }
                                        });
                                        break;
                                    }
                                }
                                // Runs both when a reward was found and when all six checks
                                // failed, so the spinner is turned off either way.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        srl_refreshList.setRefreshing(false);
                                        srl_refreshList.setEnabled(false);
                                    }
                                });
                            }
                        }).start();
                    }
                }

            }
        },this);
    }

    /**
     * Opens this app's store page. With Google Play installed it first aims the intent at the Play
     * Store package, and if that throws it returns without another try; without Play it goes
     * straight to a plain view intent any handler can take, and a failure there is ignored.
     */
    private void jumpgp() {
        if (MyFragment.isGooglePlayInstalled(this)){
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setPackage("com.android.vending");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=videoaudio.screenrecorder.gsgc.formatfactory"));
                // startActivityIfNeeded returns true when it launched the Play Store; false falls
                // through to the plain intent below.
                boolean b = startActivityIfNeeded(intent, 0);
                if (b) return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=videoaudio.screenrecorder.gsgc.formatfactory"));
                startActivity(intent);
            } catch (Exception e) {
                // no activity can open the store page; ignored
            }
        }else {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=videoaudio.screenrecorder.gsgc.formatfactory"));
                startActivity(intent);
            } catch (Exception e) {
                // no activity can open the store page; ignored
            }
        }

    }

    /**
     * Maps the four tab containers to positions 0 to 3 for choosePaging.
     */
    @OnClick({R.id.ll_home_page, R.id.ll_myworks_page, R.id.ll_vip_page, R.id.ll_personal_settings})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_home_page:
                choosePaging(0);
                break;
            case R.id.ll_myworks_page:
                choosePaging(1);
                break;
            case R.id.ll_vip_page:
                choosePaging(2);
                break;
            case R.id.ll_personal_settings:
                choosePaging(3);
                break;
        }
    }

    /**
     * Marks the tab at position as selected with its selected icon and a black label, grays the
     * other three, then shows that tab's fragment and records it in mFragment. Any position
     * outside 0 to 3 leaves the tabs and fragments as they were.
     */
    public void choosePaging(int position) {
        if (position == 1) {
            setTextBlack(true);
        } else {
            setTextBlack(true);
        }
        switch (position) {
            case 0:
                iv_home_page.setImageResource(R.mipmap.shoye);
                iv_personal_settings.setImageResource(R.mipmap.wode1);
                iv_vip_page.setImageResource(R.mipmap.vip1);
                iv_myworks_page.setImageResource(R.mipmap.work1);

                tv_home_page.setTextColor(Color.parseColor("#000000"));
                tv_myworks_page.setTextColor(Color.parseColor("#999999"));
                tv_vip_page.setTextColor(Color.parseColor("#999999"));
                tv_personal_settings.setTextColor(Color.parseColor("#999999"));

                addFragment(getSupportFragmentManager(), homePageFragment, R.id.fl_container, null);
                mFragment = homePageFragment;
                break;
            case 1:
                iv_home_page.setImageResource(R.mipmap.shoye1);
                iv_myworks_page.setImageResource(R.mipmap.work);
                iv_vip_page.setImageResource(R.mipmap.vip1);
                iv_personal_settings.setImageResource(R.mipmap.wode1);

                tv_home_page.setTextColor(Color.parseColor("#999999"));
                tv_myworks_page.setTextColor(Color.parseColor("#000000"));
                tv_vip_page.setTextColor(Color.parseColor("#999999"));
                tv_personal_settings.setTextColor(Color.parseColor("#999999"));
                addFragment(getSupportFragmentManager(), myWorkPageFragment, R.id.fl_container, null);
                mFragment = myWorkPageFragment;
                break;
            case 2:
                iv_home_page.setImageResource(R.mipmap.shoye1);
                iv_myworks_page.setImageResource(R.mipmap.work1);
                iv_vip_page.setImageResource(R.mipmap.vip);
                iv_personal_settings.setImageResource(R.mipmap.wode1);

                tv_home_page.setTextColor(Color.parseColor("#999999"));
                tv_myworks_page.setTextColor(Color.parseColor("#999999"));
                tv_vip_page.setTextColor(Color.parseColor("#000000"));
                tv_personal_settings.setTextColor(Color.parseColor("#999999"));

                addFragment(getSupportFragmentManager(), VIPFragment, R.id.fl_container, null);
                mFragment = VIPFragment;
                break;
            case 3:
                iv_home_page.setImageResource(R.mipmap.shoye1);
                iv_myworks_page.setImageResource(R.mipmap.work1);
                iv_vip_page.setImageResource(R.mipmap.vip1);
                iv_personal_settings.setImageResource(R.mipmap.wode);

                tv_home_page.setTextColor(Color.parseColor("#999999"));
                tv_myworks_page.setTextColor(Color.parseColor("#999999"));
                tv_vip_page.setTextColor(Color.parseColor("#999999"));
                tv_personal_settings.setTextColor(Color.parseColor("#000000"));
                addFragment(getSupportFragmentManager(), myFragment, R.id.fl_container, null);
                mFragment = myFragment;
                break;
        }
    }

    /**
     * Makes fragment the only visible one in the container, in one committed transaction: an added
     * but hidden fragment is shown again, an unadded one is added under its class name as tag, and
     * every other fragment is hidden. args replaces the fragment's arguments on each call; every
     * caller here passes null.
     */
    protected void addFragment(FragmentManager fragmentManager, Fragment fragment, int containerViewId, Bundle args) {
        String simpleName = fragment.getClass().getName();
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        if (fragment == null) {
            Fragment fragment1;
            try {
                fragment1 = (Fragment) fragment.getClass().newInstance();
                try {
                    BaseLazyFragment instance = (BaseLazyFragment) fragment1;
                    beginTransaction.add(containerViewId, fragment1, simpleName);
                    if (instance.isNeedToAddBackStack()) {
                        beginTransaction.addToBackStack(simpleName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                fragment1 = fragment;
                e.printStackTrace();
            }
            fragment = fragment1;
        } else if (fragment.isAdded()) {
            if (fragment.isHidden()) {
                beginTransaction.show(fragment);
            }
        } else {
            beginTransaction.add(containerViewId, fragment, simpleName);
        }
        if (fragment != null) {
            fragment.setArguments(args);
            hideBeforeFragment(fragmentManager, beginTransaction, fragment);
            beginTransaction.commit();
        }
    }

    /**
     * Queues a hide for each fragment the manager holds except the target, skipping those already
     * hidden, so after the caller commits only the target is visible.
     */
    private void hideBeforeFragment(FragmentManager fragmentManager, FragmentTransaction fragmentTransaction, Fragment fragment)
    {
        for (Fragment fragment1 : fragmentManager.getFragments())
        {
            if ((fragment1 != fragment) && (!fragment1.isHidden())) {
                fragmentTransaction.hide(fragment1);
            }
        }
    }
    /**
     * Base-class hook that this screen leaves empty.
     */
    @Override
    protected void onInterstitialAdLoad() {

    }
    /**
     * Base-class hook that this screen leaves empty.
     */
    @Override
    protected void onRewardCancel() {

    }
    /**
     * Countdown dialog from the latest switchScond call; each call replaces it.
     */
    CountDownDialog countdownDialog;
    @Override
    public void onBackPressed() {
        try {
            exitDialogView.findViewById(R.id.exit_banner_container).setVisibility(View.VISIBLE);
            if (!SPUtils.getADBANNER_SHOW()){
                exitDialogView.findViewById(R.id.exit_banner_container).setVisibility(View.GONE);
            }
            if (GoogleBillHelper.getUserPay()>0){
                exitDialogView.findViewById(R.id.exit_banner_container).setVisibility(View.GONE);
            }
            if (!ApplicationEntrance.APPINFO.showExitBanner){
                exitDialogView.findViewById(R.id.exit_banner_container).setVisibility(View.GONE);
            }
            if (exitDialog == null) {
                // Built only once, so the two button listeners below are attached once and later
                // presses reuse the same dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogStyle);
                builder.setView(exitDialogView);
                builder.setCancelable(false);
                exitDialogView.findViewById(R.id.dialog_cancel_t).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }
                });
                exitDialogView.findViewById(R.id.dialog_exit_t).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();
                        exit();
                    }
                });
                exitDialog = builder.create();
            }
            exitDialog.show();
            // The window width is set after each show: the width saved in
            // SplashActivity.SCREENWIDTH, or the display width when that is 0.
            Display display = getWindowManager().getDefaultDisplay();   //获取屏幕方法
            WindowManager.LayoutParams attr = exitDialog.getWindow().getAttributes();   //获取对话框当前的参数值
            if (SplashActivity.SCREENWIDTH == 0) {
                attr.width = display.getWidth();
            } else {
                attr.width = SplashActivity.SCREENWIDTH;    //宽度设置为屏幕
            }
            exitDialog.getWindow().setAttributes(attr);
        } catch (Exception e) {
            e.printStackTrace();
            exit();
        }
    }
    public AlertDialog otherAppDialog;
    /**
     * For non-paying users with APPINFO.showOtherApp set, shows a non-cancelable dialog of four
     * store links, each click opening a store page and sending a report event, with a cancel
     * button and a timer that closes it by itself.
     */
    private void initOtherAppDialog(){
        if (ApplicationEntrance.APPINFO.showOtherApp && GoogleBillHelper.getUserPay() == 0){
            otherAppView = View.inflate(ApplicationEntrance.getInstance(), R.layout.dialog_other_app, null);
            otherAppView.findViewById(R.id.other_app_1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpApp("https://play.google.com/store/apps/details?id=minicube3d.rubikscube2.camera.solver.ai");
                    DataReportUtils.getInstance().simpleReport("adCube2","jumpCube2");
                }
            });
            otherAppView.findViewById(R.id.other_app_2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpApp("https://play.google.com/store/apps/details?id=cube3d.rubikscube.camera.solver.ai");
                    DataReportUtils.getInstance().simpleReport("adCube3","jumpCube3");
                }
            });
            otherAppView.findViewById(R.id.other_app_3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpApp("https://play.google.com/store/apps/details?id=cube3d.revengecube4.camera.solver.ai");
                    DataReportUtils.getInstance().simpleReport("adCube4","jumpCube4");
                }
            });
            otherAppView.findViewById(R.id.other_app_4).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpApp("https://play.google.com/store/apps/details?id=cube3d.rubikscube5.camera.solver.ai");
                    DataReportUtils.getInstance().simpleReport("adCube5","jumpCube5");
                }
            });

            if (otherAppDialog == null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity1.this);
                builder.setView(otherAppView);
                builder.setCancelable(false);
                otherAppView.findViewById(R.id.dialog_cancel_t).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (otherAppDialog != null && otherAppDialog.isShowing()) {
                            otherAppDialog.dismiss();
                        }
                    }
                });

                otherAppDialog = builder.create();
            }
            otherAppDialog.show();
            TextView tv = otherAppView.findViewById(R.id.dialog_close_t);
            // Counts down APPINFO.showOtherAppTime seconds in 1 s ticks and dismisses the dialog
            // at the end if it is still open; onDestroy cancels it.
            countDownTimer = new CountDownTimer(ApplicationEntrance.APPINFO.showOtherAppTime*1000,1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Adds 1 to the whole seconds left, so 4990 ms reads CLOSE:5s and 990 ms reads
                    // CLOSE:1s rather than 0.
                    long time = (millisUntilFinished / 1000)+1;
                    tv.setText("CLOSE:"+time+"s");
                }

                @Override
                public void onFinish() {
                    if (otherAppDialog != null && otherAppDialog.isShowing()) {
                        otherAppDialog.dismiss();
                    }
                }
            };
            countDownTimer.start();
        }
    }

    /**
     * Always inflates the exit view first so onBackPressed has it; only for users who have not
     * paid, with banners on and the exit-banner setting on, does it add an adaptive banner to the
     * container and start loading it.
     */
    private void initExitDialog(){

        exitDialogView = View.inflate(ApplicationEntrance.getInstance(), R.layout.dialog_exit, null);
        if (GoogleBillHelper.getUserPay()>0){
            return;
        }
        if (!SPUtils.getADBANNER_SHOW()){
            return;
        }

        if (!ApplicationEntrance.APPINFO.showExitBanner){
            return;
        }
        FrameLayout frameLayout = (FrameLayout) exitDialogView.findViewById(R.id.exit_banner_container);
        AdView adView = new AdView(MainActivity1.this);
        frameLayout.addView(adView);

        Display display = getWindowManager().getDefaultDisplay();   //获取屏幕方法

        int width = SplashActivity.SCREENWIDTH == 0 ? display.getWidth() : SplashActivity.SCREENWIDTH;
        // Converts pixels to dp for the adaptive size: 1080 px at density 3.0 gives 360.
        int adWidth = (int) (width/SplashActivity.DENSITY);

        AdSize adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(this, adWidth);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Every callback is empty, so load results and clicks do not change anything on this
        // screen.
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
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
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
     * Sends the whole task to the background instead of finishing, so the activity and its state
     * stay alive.
     */
    public void exit() {
        moveTaskToBack(true);
    }

    @Override
    public void onResume() {
        // Runs each time the screen comes to the foreground, so the purchase history query repeats
        // on every return.
        super.onResume();
        billProxy.onQueryHistory();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        if (ACTIVITYISSTOP){
            ACTIVITYISSTOP = false;
        }
    }



    /**
     * Clears pending gold callbacks so a delayed switchScond runnable cannot run after
     * destruction, stops the close countdown and closes the cross-promotion dialog. The exit
     * dialog is only closed and cleared when GoogleBillingManager.isOpenGooglePay is true, because
     * of the early return.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        gold.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (otherAppDialog != null && otherAppDialog.isShowing()) {
            otherAppDialog.dismiss();
        }
        if (!GoogleBillingManager.isOpenGooglePay) return;
        if (exitDialog != null && exitDialog.isShowing()){
            exitDialog.dismiss();
            exitDialog = null;
        }

    }

    /**
     * Switches to the works tab by simulating a tap, then 100 ms later posts the string that
     * onStartMain turns into a rating prompt. For non-paying users, position 0 or 1 also opens a
     * countdown dialog whose runnable starts one of two rewarded-ad flows; any other position only
     * switches tabs and posts the string.
     */
    public void switchScond(int position){
        ll_myworks_page.performClick();
        // Posted on gold so that onDestroy can drop it if the activity goes away within the 100
        // ms.
        gold.postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post("转换成功");
                if (position == 0){
                    if (GoogleBillHelper.getUserPay() == 0){
                        ApplicationEntrance.showLongToast("watch ad to Get once ad-free operation");
                        countdownDialog = new CountDownDialog(MainActivity1.this);
                        countdownDialog.init(new Runnable() {
                            @Override
                            public void run() {
                                AdMobManager2.getAdMobManager2().showRewardedVideoVRecord(null,MainActivity1.this);
                            }
                        },"watch ad to Get once ad-free operation");
                        countdownDialog.show();
                    }


                }else if (position == 1){
                    if (GoogleBillHelper.getUserPay() == 0) {
                        ApplicationEntrance.showLongToast("watch ad to Get once ad-free operation");
                        countdownDialog = new CountDownDialog(MainActivity1.this);
                        countdownDialog.init(new Runnable() {
                            @Override
                            public void run() {
                                AdMobManager2.getAdMobManager2().showRewardedVideoARecord(null,MainActivity1.this);
                            }
                        },"watch ad to Get once ad-free operation");
                        countdownDialog.show();
                    }
                }
            }
        },100L);
    }
    /**
     * Bound to the looper of the thread that builds the activity, the main thread, so the
     * runnables it runs may touch views.
     */
    public Handler gold = new Handler();
    /**
     * Handles intents delivered to this running instance: a null intent or one with an empty
     * action returns before super is called, the action BroadCastActionRecord is forwarded as an
     * EventMessage with code 2002, and other actions get only the super call. setIntent is not
     * called, so getIntent keeps returning the earlier intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        if (intent ==null ) return;
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) return;
        switch (action){
            case "BroadCastActionRecord":
                EventBus.getDefault().post(new EventMessage(2002));
                break;
        }
        super.onNewIntent(intent);
    }
}
