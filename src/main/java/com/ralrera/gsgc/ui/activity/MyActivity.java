/*
 * Builds the profile screen: it shows membership status, the avatar and the optional share and
 * contact rows from cached config in DataSaveUtils, and routes each row tap to another screen or
 * an action. setUser is the shared refresh for the membership label, avatar and sign-out row;
 * initData, onResume, the login event and a finished account deletion all call it. Deleting an
 * account by phone runs through three dialogs in turn (notice, phone plus SMS code, final
 * confirm), then posts the logout request, clears the stored login, registers the device again and
 * fetches config. getCode stores the SMS key under "mCode_logout" in SpUtils, and the later
 * dialogs read it back.
 */
package com.ralrera.gsgc.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.beans.GetNewBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.GTShareUtils;
import com.gtdev5.geetolsdk.mylibrary.util.MapUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.gtdev5.geetolsdk.mylibrary.widget.roundeimage.RoundedImageView;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.base.BaseActivity;
import com.ralrera.gsgc.bean.UserInfo;
import com.ralrera.gsgc.dialog.DownloadApkDialog;
import com.ralrera.gsgc.dialog.OutLogionDialog;
import com.ralrera.gsgc.feedback.GTSuggestListActivity;
import com.ralrera.gsgc.http.Url;
import com.ralrera.gsgc.utils.CommonUtils;
import com.ralrera.gsgc.utils.GlideEngine;

import java.util.TreeMap;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * Relies on BaseActivity for mActivity, mContext and the title and back-icon helpers; fields
 * marked BindView are filled from the activity_my layout that getLayoutID returns.
 */
public class MyActivity extends BaseActivity {

    /**
     * Set to this activity in initView and used as the Context for the WebActivity and VipActivity
     * intents, so it is null before initView runs.
     */
    MyActivity ins;
    /**
     * Login record reloaded on every setUser call; null means nobody is logged in, which lets the
     * user-info row open the login screen and hides the sign-out row.
     */
    private UserInfo userInfo;

    @BindView(R.id.iv_my_userPhoto)
    RoundedImageView mHeadImg;
    @BindView(R.id.tv_my_keFu)
    TextView tv_kefu;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;
    @BindView(R.id.tv_vipstate)
    TextView tv_vipstate;
    @BindView(R.id.line_share)
    View line_share;
    @BindView(R.id.ll_my_share)
    LinearLayout ll_my_share;
    /**
     * Visible only while setUser finds a logged-in user.
     */
    @BindView(R.id.ll_my_outLogin)
    LinearLayout ll_my_outLogin;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_my;
    }

    @Override
    protected void initView() {
        ins = this;

        fullScreen(this);
        setTextBlack(true);
        setBackImag(R.mipmap.back_w);
        setTitle("个人中心");
        setTitleColor(Color.parseColor("#FFFFFF"));
    }

    /**
     * Each row is shown or hidden from the cached update config, so the screen reflects whatever
     * config was last saved; setUser runs last to fill in the membership and avatar views.
     */
    @Override
    protected void initData() {
        // Share needs both a non-empty share URL and the switch that CommonUtils.isOpenSwtByCode
        // reports for this code; the click handler repeats the same test, so a tap shares only
        // while both still hold.
        if (!DataSaveUtils.getInstance().getUpdate().getShare_url().equalsIgnoreCase("") && CommonUtils.isOpenSwtByCode("S3")) {
            ll_my_share.setVisibility(View.VISIBLE);
            line_share.setVisibility(View.VISIBLE);
        } else {
            ll_my_share.setVisibility(View.GONE);
            line_share.setVisibility(View.GONE);
        }
        // Go premium and the other apps answer only in the Me tab
        findViewById(R.id.ll_my_show).setVisibility(View.GONE);
        findViewById(R.id.my_other_app).setVisibility(View.GONE);
        // Without contract data the contact label keeps its layout text, and the contact tap below
        // copies nothing.
        if (DataSaveUtils.getInstance().getUpdate().getContract() != null)
            tv_kefu.setText("QQ：" + DataSaveUtils.getInstance().getUpdate().getContract().getNum());
        setUser();
    }

    @OnClick({R.id.ll_my_updeta, R.id.ll_my_fanKui, R.id.ll_my_userInfo, R.id.ll_my_xieYi, R.id.ll_my_share, R.id.ll_my_yinSi, R.id.ll_my_keFu, R.id.ll_vip, R.id.ll_my_outLogin, R.id.ll_my_help, R.id.ll_my_cancellation})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_my_updeta:
                checkNews();
                break;
            case R.id.ll_my_fanKui:
                intent = new Intent(mActivity, GTSuggestListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_my_userInfo:
                // A tap opens the login screen only when no user is loaded and at least one of the
                // two login checks in CommonUtils passes; otherwise the tap is ignored.
                if (userInfo == null) {
                    if (CommonUtils.isWXLogin() || CommonUtils.isCodeLogin()) {
                        Intent intent_login = new Intent(mActivity, LoginActivity.class);
                        startActivity(intent_login);
                    }
                }
                break;
            case R.id.ll_my_xieYi:
                intent = new Intent(ins, WebActivity.class);
                intent.putExtra("url", Url.getAgreement(ins));
                intent.putExtra("name", "用户协议");
                startActivity(intent);
                break;
            case R.id.ll_my_yinSi:
                intent = new Intent(ins, WebActivity.class);
                intent.putExtra("url", Url.getPrivacy(ins));
                intent.putExtra("name", "隐私政策");
                startActivity(intent);
                break;
            case R.id.ll_my_share:
                if (!DataSaveUtils.getInstance().getUpdate().getShare_url().equalsIgnoreCase("") && CommonUtils.isOpenSwtByCode("S3")) {
                    GTShareUtils.shareText(mActivity, "", DataSaveUtils.getInstance().getUpdate().getShare_url());
                }
                break;
            case R.id.ll_my_keFu:
                // Copies the contact number to the clipboard and confirms with a toast, but only
                // when contract data exists.
                if (DataSaveUtils.getInstance().getUpdate().getContract() != null) {
                    CommonUtils.setPrimaryClip1(mActivity, DataSaveUtils.getInstance().getUpdate().getContract().getNum());
                    ApplicationEntrance.showShortToast("内容已复制到剪切板");
                }
                break;
            case R.id.ll_vip:
                Intent vip_intent = new Intent(ins, VipActivity.class);
                startActivity(vip_intent);
                break;
            case R.id.ll_my_outLogin:
                // Sign-out confirmation is handled entirely by OutLogionDialog.
                new OutLogionDialog(mContext).myShow();
                break;
            case R.id.ll_my_help:
                String url_help = "http://help.example/h5/help/detail-393-685.html";
                if (!TextUtils.isEmpty(url_help)) {
                    Intent help = new Intent(mActivity, WebActivity.class);
                    help.putExtra("name", "帮助");
                    help.putExtra("url", url_help);
                    startActivity(help);
                }
                break;
            case R.id.ll_my_cancellation:
                // Account deletion needs a logged-in user. With no "open_id" stored in SpUtils it
                // goes through the in-screen SMS dialog chain that starts at
                // cancellation_User_Dialog; with one stored, CancellationActivity handles it
                // instead.
                if (com.ralrera.gsgc.utils.DataSaveUtils.getUserInfo() != null) {
                    if (TextUtils.isEmpty(SpUtils.getInstance().getString("open_id",""))) {
                        cancellation_User_Dialog(this,ApplicationEntrance.getInstance());
                    } else {
                       startActivity(new Intent(getApplicationContext(),CancellationActivity.class));
                    }
                } else {
                    ApplicationEntrance.showShortToast("未登录账号，无法注销");
                }
                break;


        }


    }
    /**
     * Two independent refreshes: the membership label and icon from the VIP record, then the
     * avatar and sign-out row from the stored user info.
     */
    private void setUser() {

        // isIsout true means no active membership; otherwise the expiry time is shown.
        if (DataSaveUtils.getInstance().getVip().isIsout()) {
            tv_vipstate.setText("会员：未开通");
            iv_vip.setImageResource(R.mipmap.hg);
        } else {
            String time = DataSaveUtils.getInstance().getVip().getTime();
            // Only the first 10 characters are kept, so a 19-character value is cut to 10, while a
            // value of 10 characters or fewer is shown whole.
            if (time.length() > 10)
                time = time.substring(0, 10);
            tv_vipstate.setText("到期时间：" + time);
            iv_vip.setImageResource(R.mipmap.hg_66);
        }
        userInfo = com.ralrera.gsgc.utils.DataSaveUtils.getUserInfo();
        // No user means the placeholder avatar is shown and the sign-out row is hidden.
        if (userInfo == null) {
            mHeadImg.setImageResource(R.mipmap.my_user_no);
            ll_my_outLogin.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(userInfo.getHeadimg())) {
                //头像
                String url = "";
                // A head image value without "http:" or "https:" is treated as a relative path and
                // joined through CommonUtils.getHeadUrl with the format_confirm string; a full
                // address is loaded as is.
                if (!userInfo.getHeadimg().contains("http:") && !userInfo.getHeadimg().contains("https:")) {
                    url = CommonUtils.getHeadUrl(getString(R.string.format_confirm), userInfo.getHeadimg());
                    GlideEngine.getInstance().loadPhoto(mActivity, url, mHeadImg);
                } else {
                    GlideEngine.getInstance().loadPhoto(mActivity, userInfo.getHeadimg(), mHeadImg);
                }

            } else {
                // An empty head image value falls back to the same placeholder used when nobody is
                // logged in.
                mHeadImg.setImageResource(R.mipmap.my_user_no);
            }
            ll_my_outLogin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks the server whether a newer build exists. A positive answer opens DownloadApkDialog with
     * this app's FileProvider authority so the APK can be handed to the installer; failure and
     * error share one toast, and a non-successful HTTP response in onSuccess shows nothing.
     */
    public void checkNews() {
        HttpUtils.getInstance().postNews(new BaseCallback<GetNewBean>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                ApplicationEntrance.showShortToast("检查更新失败");
            }

            @Override
            public void onSuccess(Response response, GetNewBean getNewBean) {
                if (response.isSuccessful()) {
                    if (getNewBean != null && getNewBean.isHasnew()) {
                        new DownloadApkDialog(mActivity, getNewBean, "videoaudio.screenrecorder.gsgc.formatfactory.fileprovider").show();
                    } else {
                        ApplicationEntrance.showShortToast("已经是最新版本");
                    }
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                ApplicationEntrance.showShortToast("检查更新失败");
            }
        });
    }




    /**
     * First step of phone-based deletion: a notice dialog whose agree button opens
     * confirm_User_Dialog, passing both arguments on. Because it cannot be cancelled, only its two
     * buttons close it.
     */
    public void cancellation_User_Dialog(Activity activity, Context mContext) {
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        // show() comes before setContentView because AlertDialog installs its own layout when it
        // is first shown; setting the window content afterwards replaces that layout.
        dialog.show();
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            //设置布局文件
            window.setContentView(R.layout.dialog_initmate);
            //设置位置
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Width spans the screen, and assigning flags outright leaves FLAG_DIM_BEHIND as the
            // only flag, which dims what is behind the dialog to half strength.
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽为屏幕宽度
            attributes.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            attributes.dimAmount = 0.5f;//设置背景阴影
            window.setAttributes(attributes);
            TextView tv_cancel = window.findViewById(R.id.tv_cancel);
            TextView tv_agree = window.findViewById(R.id.tv_agree);
            //取消或同意
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
            tv_agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                    // This dialog is closed before the next one opens, so only one dialog of the
                    // chain is on screen at a time.
                    confirm_User_Dialog(activity,mContext);
                }
            });
        }

    }

    /**
     * Second step: collects the phone number and SMS code. Send asks getCode for a code, and agree
     * moves on to the final confirmation.
     */
    public void confirm_User_Dialog(Activity activity, Context mContext) {
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.show();
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            //设置布局文件
            window.setContentView(R.layout.dialog_confirm_user);
            //设置位置
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽为屏幕宽度
            attributes.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            attributes.dimAmount = 0.5f;//设置背景阴影
            window.setAttributes(attributes);
            TextView tv_cancel = window.findViewById(R.id.tv_cancel);
            TextView tv_agree = window.findViewById(R.id.tv_agree);
            TextView tv_send = window.findViewById(R.id.tv_login_send);
            EditText et_phone = window.findViewById(R.id.et_login_phone);
            EditText et_yzm = window.findViewById(R.id.et_login_yzm);
            //取消或同意
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
            tv_agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Agree only checks that both fields are filled and that getCode has stored a
                    // key under "mCode_logout". The typed code is not compared locally; it goes on
                    // to user_Logout_Dialog and then to the logout request.
                    String tel = et_phone.getText().toString();
                    String code = et_yzm.getText().toString();
                    String codes = SpUtils.getInstance().getString("mCode_logout");
                    if (TextUtils.isEmpty(tel)) {
                        ApplicationEntrance.showShortToast("请输入手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(code)) {
                        ApplicationEntrance.showShortToast("请输入验证码");
                        return;
                    }
                    if (TextUtils.isEmpty(codes)) {
                        ApplicationEntrance.showShortToast("验证码无效");
                        return;
                    }
                    dialog.cancel();
                    user_Logout_Dialog(activity,et_yzm.getText().toString());
                }
            });
            tv_send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A code is requested only when the typed number equals the stored login
                    // number, and the stored value is the one sent, so a code can only go to the
                    // account's own phone.
                    if (SpUtils.getInstance().getString("login","").equals(et_phone.getText().toString())){
                        //获取验证码
                        getCode(SpUtils.getInstance().getString("login",""), tv_send);
                    } else {
                        ApplicationEntrance.showShortToast("与当前登录手机号码不一致");
                    }

                }
            });
        }
    }

    /**
     * Final confirmation. Agree sends publicUserLogout with the stored login number, the typed
     * code and the stored SMS key, then closes the dialog without waiting for the reply.
     */
    public void user_Logout_Dialog(Activity activity,String code1) {
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.show();
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            //设置布局文件
            window.setContentView(R.layout.dialog_user_logout);
            //设置位置
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽为屏幕宽度
            attributes.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            attributes.dimAmount = 0.5f;//设置背景阴影
            window.setAttributes(attributes);
            TextView tv_cancel = window.findViewById(R.id.tv_cancel);
            TextView tv_agree = window.findViewById(R.id.tv_agree);
            //取消或同意
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
            tv_agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    publicUserLogout(SpUtils.getInstance().getString("login"),code1,SpUtils.getInstance().getString("mCode_logout"),activity);
                    dialog.cancel();
                }
            });
        }
    }

    /**
     * Requests an SMS code for num. The button is disabled at once so repeated taps cannot send
     * twice, and it is enabled again on failure, on error, on a rejected result, or when the
     * countdown ends.
     */
    public void getCode(String num, TextView tv_code) {
        if (TextUtils.isEmpty(num)) {
            ApplicationEntrance.showShortToast("请输入手机号");
            return;
        }
        tv_code.setEnabled(false);
        HttpUtils.getInstance().getVarCode(num, "STP_143624", "", new BaseCallback<ResultBean>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                tv_code.setEnabled(true);
                ApplicationEntrance.showShortToast("发送验证码失败");
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                if (resultBean.isIssucc()) {
                    // Counts down 60000 ms in 1000 ms ticks; the label shows whole seconds left,
                    // so 45300 ms remaining displays as "45秒".
                    final CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            tv_code.setText(String.valueOf((int) (millisUntilFinished / 1000)) + "秒");
                        }

                        @Override
                        public void onFinish() {
                            tv_code.setText("获取验证码");
                            tv_code.setEnabled(true);
                        }
                    };
                    countDownTimer.start();
                    // Saving the returned key under "mCode_logout" is what lets the agree check in
                    // confirm_User_Dialog pass, and publicUserLogout sends it as smskey.
                    SpUtils.getInstance().putString("mCode_logout", resultBean.getCode());
                    ApplicationEntrance.showShortToast("验证码发送成功");
                } else {
                    tv_code.setEnabled(true);
                    ApplicationEntrance.showShortToast(resultBean.getMsg());
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                tv_code.setEnabled(true);
                ApplicationEntrance.showShortToast("发送验证码失败");
            }
        });
    }
    /**
     * Sends the account deletion request. The common parameters from MapUtils go in first, so the
     * tel, smscode and smskey values put afterwards replace any common entries with the same
     * names, and the TreeMap keeps all keys in sorted order.
     */
    public void publicUserLogout(String tel, String smscode, String smskey, Activity act) {
        TreeMap<String, String> params = new TreeMap<>();
        params.putAll(MapUtils.getCurrencyMap());
        params.put("tel", tel);
        params.put("smscode", smscode);
        params.put("smskey", smskey);
        HttpUtils.getInstance().post("https://api.example/app/sms.userlogout", params, new BaseCallback<ResultBean>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                ApplicationEntrance.showShortToast("注销失败");
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // A null or unsuccessful result shows the server message when one is present,
                // otherwise a generic failure toast, and leaves the stored login untouched.
                if (resultBean == null || !resultBean.isIssucc()) {
                    ApplicationEntrance.showShortToast(resultBean != null && !TextUtils.isEmpty(resultBean.getMsg()) ? resultBean.getMsg() : "注销失败");
                    return;
                }
                // On success the stored login number, the saved login info and the
                // "water_user_info" entry are cleared before the device is registered again.
                SpUtils.getInstance().putString("login","");
                //更新登录信息
                Utils.setLoginInfo(null,null,null);
                SpUtils.getInstance().remove("water_user_info");
                SpUtils.getInstance().putString("login","");

                //注册
                registerId(act);
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                ApplicationEntrance.showShortToast("注销失败");
            }
        });
    }

    /**
     * Registers the device again after deletion. The "geetol_first_register" flag is set true when
     * the request fails or errors and false when it succeeds, and success goes on to
     * getUpdateInfo; with no network nothing is sent and only a toast appears.
     */
    private void registerId(final Activity act) {
        if (Utils.isNetworkAvailable(ApplicationEntrance.getInstance())) {
            HttpUtils.getInstance().postRegister(new BaseCallback<ResultBean>() {
                @Override
                public void onRequestBefore() {

                }

                @Override
                public void onFailure(Request request, Exception e) {
                    ApplicationEntrance.showShortToast("网络异常！请开启网络后重新打开APP");
                    SpUtils.getInstance().putBoolean("geetol_first_register",true);
                }

                @Override
                public void onSuccess(Response response, ResultBean resultBean) {
                    if (resultBean == null) return;
                    if (resultBean.isIssucc()) {
                        getUpdateInfo();//获取配置信息
                        SpUtils.getInstance().putBoolean("geetol_first_register",false);
                    } else {
                        if (!TextUtils.isEmpty(resultBean.getMsg())) {
                            ApplicationEntrance.showShortToast(resultBean.getMsg());
                        }
                    }
                }

                @Override
                public void onError(Response response, int errorCode, Exception e) {
                    SpUtils.getInstance().putBoolean("geetol_first_register",true);
                    ApplicationEntrance.showShortToast("网络异常！请开启网络后重新打开APP");
                }
            });
        }else {
            ApplicationEntrance.showShortToast("网络异常！请开启网络后重新打开APP");
        }
    }

    /**
     * Last step after deletion: fetches the config, then announces success and calls setUser to
     * redraw the screen. Failure, error, a null result or an unsuccessful result all end silently.
     */
    public void getUpdateInfo() {
        if (Utils.isNetworkAvailable(ApplicationEntrance.getInstance())) {
            HttpUtils.getInstance().postUpdate( new BaseCallback<ResultBean>() {
                @Override
                public void onRequestBefore() {

                }

                @Override
                public void onFailure(Request request, Exception e) {

                }

                @Override
                public void onSuccess(Response response, ResultBean resultBean) {
                    if (resultBean == null) return;
                    if (resultBean.isIssucc()) {
                        ApplicationEntrance.showShortToast("注销成功");
                        setUser();
                    }
                }

                @Override
                public void onError(Response response, int errorCode, Exception e) {

                }
            });
        }else {
            ApplicationEntrance.showShortToast("网络异常！请检查网络是否开启");
        }
    }

    /**
     * EventBus delivers this on the main thread, as setUser touches views; only the exact
     * login-success text triggers a refresh, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartMain(String text) {
        if (text.equals("登录成功")){
            setUser();
        }
    }

    /**
     * Refreshing on every resume brings in login or membership changes made on other screens, such
     * as LoginActivity or VipActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        setUser();
    }

    /**
     * Ad callbacks from BaseActivity; this screen does nothing when a reward is cancelled or an
     * interstitial loads.
     */
    @Override
    protected void onRewardCancel() {

    }

    @Override
    protected void onInterstitialAdLoad() {

    }
}
