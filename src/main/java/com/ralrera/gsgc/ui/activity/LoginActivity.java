/*
 * Runs the login screen, which hosts either a WeChat login fragment or a code login fragment in
 * fl_container and lets the user swap between them through ll_bottom. Both login paths end in the
 * same pair of requests: getUserInfo stores the account and sets isAccountOK, and getUpdateInfo
 * stores the update data and sets isVIPOK. Each of them then calls loginSucceed, which closes the
 * screen only once both flags are true. The code path starts when the entered phone and code are
 * passed to CodeLogin. The WeChat path starts when a WXPayBean event reaches onGetMessage, and it
 * uploads the nickname and avatar through setUserInfo before fetching user info. Every code login
 * needs the agreement checkbox ticked, and the box is cleared whenever the login method is
 * switched.
 */
package com.ralrera.gsgc.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.beans.DataResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.LoginInfo;
import com.gtdev5.geetolsdk.mylibrary.beans.LoginInfoBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.gtdev5.geetolsdk.mylibrary.widget.PressedImageView;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.base.BaseActivity;
import com.ralrera.gsgc.base.BaseLazyFragment;
import com.ralrera.gsgc.bean.UserInfo;
import com.ralrera.gsgc.http.HttpsUtils;
import com.ralrera.gsgc.http.Url;
import com.ralrera.gsgc.model.AppDataModel;
import com.ralrera.gsgc.pay.WXPayBean;
import com.ralrera.gsgc.ui.fragment.LogingFragment;
import com.ralrera.gsgc.ui.fragment.WXLogingFragment;
import com.ralrera.gsgc.utils.CommonUtils;
import com.ralrera.gsgc.utils.DataSaveUtils;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.tv_agreement)
    TextView tv_agreement;
    @BindView(R.id.tv_policy)
    TextView tv_policy;
    @BindView(R.id.cb_agreement)
    CheckBox cb_agreement;
    @BindView(R.id.iv_back)
    PressedImageView iv_back;
    @BindView(R.id.ll_top)
    RelativeLayout ll_top;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_bottom1)
    LinearLayout ll_bottom1;
    @BindView(R.id.ll_bottom2)
    LinearLayout ll_bottom2;
    @BindView(R.id.tv_skip)
    TextView tv_skip;
    @BindView(R.id.activity_main)
    LinearLayout activity_main;
    @BindView(R.id.fl_container)
    FrameLayout fl_container;
    private LogingFragment fmLogin;//登录碎片
    private WXLogingFragment fmWXLogin;//微信登录碎片
    boolean isWXLogin = false;//默认不是微信登录
    boolean isAccountOK = false;//账号信息是否成功
    boolean isVIPOK = false;//会员信息是否成功

    //绑定Fragment
    @Override
    public void onAttachFragment(Fragment fragment) {
        // Keeps the first attached instance of each login fragment type in its field, but only
        // while that field is still null, so an instance already assigned is never replaced.
        super.onAttachFragment(fragment);
        if (fmWXLogin == null && fragment instanceof WXLogingFragment) {
            fmWXLogin = (WXLogingFragment) fragment;
        } else if (fmLogin == null && fragment instanceof LogingFragment) {
            fmLogin = (LogingFragment) fragment;
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        fullScreen(LoginActivity.this);
        setTextBlack(true);
        // Pushes ll_top's content down by the status bar height, since the screen was just
        // switched to full screen.
        ll_top.setPadding(0, getStatusBarHeight(), 0, 0);
        addLayoutListener(activity_main, fl_container);

        // These instances only supply the class to addFragment, which looks up or creates its own
        // instance by class name; the fields are reassigned here every time the view is set up.
        fmLogin = new LogingFragment();
        fmWXLogin = new WXLogingFragment();
        // In WeChat mode ll_bottom2 is shown and ll_bottom stays visible, allowing a switch to
        // code login; in code mode ll_bottom is hidden, so the screen offers no switch to WeChat
        // login.
        if (CommonUtils.isWXLogin()) {//需要微信授权登录
            isWXLogin = true;
            addFragment(getSupportFragmentManager(), fmWXLogin.getClass(), R.id.fl_container, null);
            ll_bottom1.setVisibility(View.GONE);
            ll_bottom2.setVisibility(View.VISIBLE);
        } else {
            isWXLogin = false;
            addFragment(getSupportFragmentManager(), fmLogin.getClass(), R.id.fl_container, null);
            ll_bottom1.setVisibility(View.VISIBLE);
            ll_bottom2.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onInterstitialAdLoad() {

    }

    @Override
    protected void onRewardCancel() {

    }

    @Override
    protected void initData() {
        // Passing false hides the skip link and shows the back arrow; see skip.
        skip(false);
    }

    //微信登录点击
    public void wxlogin() {
        if (!cb_agreement.isChecked()) {
            ApplicationEntrance.showLongToast("需要同意用户协议与隐私政策才能登录");
        }
    }

    /**
     * Runs on the main thread for each posted WXPayBean and sends its openid, nickname, sex and
     * avatar URL to the WeChat login endpoint, with a progress indicator shown while the request
     * runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(WXPayBean message) {
        Log.e("视频转码系列", "onGetMessage: message== " + message);
        HttpUtils.getInstance().wechatLogin(message.getOpenid(), message.getNickname(), message.getSex(), message.getHeadimgurl(), new BaseCallback<LoginInfoBean>() {
            @Override
            public void onRequestBefore() {
                showProgress(true, null);
            }

            @Override
            public void onFailure(Request request, Exception e) {
                showProgress(false, null);
            }

            @Override
            public void onSuccess(Response response, LoginInfoBean response1) {
                showProgress(false, null);
                if (response1 != null) {
                    if (response1.isIssucc()) {
                        // On success the openid and the returned user id, key and avatar are saved
                        // locally, then the profile upload and the update request start side by
                        // side; either may finish first, and loginSucceed waits for both.
                        DataSaveUtils.setOpenId(message.getOpenid());
                        Utils.setLoginInfo(response1.getData().getUser_id(), response1.getData().getUkey(), response1.getData().getHeadimg());
                        setUserInfo(response1.getData());
                        getUpdateInfo();
                    } else {
                        // A rejected login shows the server message only when one is present; a
                        // null response body produces no feedback at all.
                        if (!TextUtils.isEmpty(response1.getMsg())) {
                            ApplicationEntrance.showShortToast(response1.getMsg());
                        }
                    }
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                showProgress(false, null);
            }
        });
    }

    /**
     * 验证码登录
     */
    public void CodeLogin(String phone, String code) {
        // Checks run in order and stop at the first one that fails: agreement unchecked, empty
        // phone, empty code, then an empty value under "mcode" in SpUtils, which is sent along
        // with the phone and code.
        if (!cb_agreement.isChecked()) {
            ApplicationEntrance.showLongToast("需要同意用户协议与隐私政策才能登录");
        } else {
            if (CommonUtils.isEmpty(phone)) {
                ApplicationEntrance.showShortToast("请输入手机号");
                return;
            }
            if (CommonUtils.isEmpty(code)) {
                ApplicationEntrance.showShortToast("请输入验证码");
                return;
            }
            if (CommonUtils.isEmpty(SpUtils.getInstance().getString("mcode"))) {
                ApplicationEntrance.showShortToast("验证码无效");
                return;
            }
            // No progress is shown while this request runs, and transport failures and error
            // responses both produce the same network toast.
            HttpUtils.getInstance().userCodeLogin(phone, code, SpUtils.getInstance().getString("mcode"), new BaseCallback<LoginInfoBean>() {
                @Override
                public void onRequestBefore() {

                }

                @Override
                public void onFailure(Request request, Exception e) {
                    ApplicationEntrance.showShortToast("网络异常，请稍后重试");
                }

                @Override
                public void onSuccess(Response response, LoginInfoBean response1) {
                    if (response1 != null) {
                        if (response1.isIssucc()) {
                            // The progress indicator shown here stays up until loginSucceed hides
                            // it or a failure branch in getUserInfo or getUpdateInfo does.
                            showProgress(true, "登录中");
                            getUserInfo();
                            getUpdateInfo();
                        } else {
                            if (!TextUtils.isEmpty(response1.getMsg())) {
                                ApplicationEntrance.showShortToast(response1.getMsg());
                            }
                        }
                    }
                }

                @Override
                public void onError(Response response, int errorCode, Exception e) {
                    ApplicationEntrance.showShortToast("网络异常，请稍后重试");
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses any progress indicator before the activity is torn down so none outlives the
        // screen.
        showProgress(false, null);
        super.onDestroy();
    }

    //个人信息
    private void getUserInfo() {
        // Fetches the current account. On success it stores the UserInfo, saves its phone number
        // under the "login" key and sets isAccountOK before calling loginSucceed. Any failure
        // hides progress and shows a login failed toast without setting the flag.
        HttpsUtils.getUserInfo(new BaseCallback<DataResultBean<UserInfo>>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                showProgress(false, null);
                ApplicationEntrance.showShortToast("登录失败，请稍后重试");
            }

            @Override
            public void onSuccess(Response response, DataResultBean<UserInfo> response1) {
                if (response1 != null && response1.getIssucc()) {
                    DataSaveUtils.setUserInfo(response1.getData());
                    SpUtils.getInstance().putString("login", response1.getData().getTel());
                    isAccountOK = true;
                    loginSucceed();
                } else {
                    showProgress(false, null);
                    ApplicationEntrance.showShortToast("登录失败，请稍后重试");
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                showProgress(false, null);
                ApplicationEntrance.showShortToast("登录失败，请稍后重试");
            }
        });
    }

    /**
     * Uploads a UserInfo carrying only the nickname and avatar from the WeChat login result. A
     * successful upload is followed by getUserInfo, which can then set isAccountOK. A failed
     * upload ends the chain with isAccountOK still false, so loginSucceed never closes the screen
     * for this attempt.
     */
    private void setUserInfo(LoginInfo mInfo) {
        UserInfo info = new UserInfo();
        info.setNick(mInfo.getNickname());
        info.setHeadimg(mInfo.getHeadimg());
        HttpsUtils.setUserInfo(info, new BaseCallback<ResultBean>() {
            @Override
            public void onRequestBefore() {
                showProgress(true, "加载中...");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                showProgress(false, null);
            }

            @Override
            public void onSuccess(Response response, ResultBean response1) {
                showProgress(false, null);
                if (response1 != null && response1.isIssucc()) {
                    getUserInfo();
                } else {
                    showErrorMsg(response1);
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                showProgress(false, null);
            }
        });
    }

    //更新接口
    private void getUpdateInfo() {
        // Requests update data. A successful result is saved into AppDataModel and sets isVIPOK,
        // the second flag loginSucceed needs, while any failure only hides progress.
        HttpUtils.getInstance().postUpdate(new BaseCallback<UpdateBean>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                showProgress(false, null);
            }

            @Override
            public void onSuccess(Response response, UpdateBean response1) {
                if (response1 != null && response1.getIssucc()) {
                    AppDataModel.getInstance().saveUpdate(response1);
                    isVIPOK = true;
                    loginSucceed();
                } else {
                    showProgress(false, null);
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                showProgress(false, null);
            }
        });
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (fmWXLogin != null) {
            transaction.hide(fmWXLogin);
        }
        if (fmLogin != null) {
            transaction.hide(fmLogin);
        }
    }

    /**
     * Shows the fragment of the given class in container, using the class name as its tag so
     * repeated calls reuse one instance. A missing fragment is built through newInstance, which
     * needs a public no-argument constructor; if that throws, the error is printed and nothing is
     * committed. An existing fragment is shown if hidden, or added if the manager holds it without
     * it being added.
     */
    protected void addFragment(FragmentManager fragmentManager, Class<? extends BaseLazyFragment> targetFragment, int container, Bundle args) {
        String tag = targetFragment.getName();
        //找到对应tag的Fragment
        Fragment fragment = fragmentManager.findFragmentByTag(tag);

        //事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragment == null) {
            //创建这个fragment
            try {
                fragment = targetFragment.newInstance();
                BaseLazyFragment baseFragment = (BaseLazyFragment) fragment;
                transaction.add(container, fragment, tag);
                //判断是否需要加入回退栈
                if (baseFragment.isNeedToAddBackStack()) {
                    // Only fragments whose isNeedToAddBackStack returns true go on the back stack,
                    // so Back pops them before it closes the screen.
                    transaction.addToBackStack(tag);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            if (fragment.isAdded()) {
                //显示
                if (fragment.isHidden()) {
                    transaction.show(fragment);
                }
            } else {

                transaction.add(container, fragment, tag);
            }

        }

        if (fragment != null) {
            //携带参数
            fragment.setArguments(args);

            // Hiding every other visible fragment in the same transaction means that switching,
            // for example from WeChat to code login, leaves exactly the target visible while the
            // other stays added but hidden.
            hideBeforeFragment(fragmentManager, transaction, fragment);

            transaction.commit();
        }
    }

    private void hideBeforeFragment(FragmentManager fragmentManager, FragmentTransaction transaction, Fragment targetFragment) {
        //把当前所有正在显示的页面都隐藏掉
        for (Fragment fragment : fragmentManager.getFragments()) {
            // Skips the target and any fragment already hidden, so only currently visible ones are
            // hidden.
            if (fragment != targetFragment && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
    }

    @OnClick({R.id.ll_bottom, R.id.tv_agreement, R.id.tv_policy, R.id.tv_skip, R.id.iv_back})
    public void onViewClicked(View view) {
        // Dispatches the five views that the binding class wires to this handler, by id.
        switch (view.getId()) {
            case R.id.ll_bottom://切换登录方式
                // Shows the other method's fragment and its matching bottom bar, then flips
                // isWXLogin; starting in WeChat mode, for example, it shows the code fragment and
                // ll_bottom1, and isWXLogin becomes false.
                if (isWXLogin) {//微信去切换验证码
                    if (fmLogin == null) {
                        fmLogin = new LogingFragment();
                    }
                    addFragment(getSupportFragmentManager(), fmLogin.getClass(), R.id.fl_container, null);
                    ll_bottom1.setVisibility(View.VISIBLE);
                    ll_bottom2.setVisibility(View.GONE);
                } else {
                    if (fmWXLogin == null) {
                        fmWXLogin = new WXLogingFragment();
                    }
                    addFragment(getSupportFragmentManager(), fmWXLogin.getClass(), R.id.fl_container, null);
                    ll_bottom1.setVisibility(View.GONE);
                    ll_bottom2.setVisibility(View.VISIBLE);

                }
                isWXLogin = !isWXLogin;
                // Clearing the checkbox makes the user agree again before using the newly shown
                // method.
                cb_agreement.setChecked(false);
                break;
            case R.id.tv_agreement://用户协议
                // Both document links open WebActivity with the page address under "url" and the
                // title under "name".
                Intent intent0 = new Intent(mContext, WebActivity.class);
                intent0.putExtra("url", Url.getAgreement(mContext));
                intent0.putExtra("name", "用户协议");
                startActivity(intent0);

                break;
            case R.id.tv_policy://隐私政策
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("url", Url.getPrivacy(mContext));
                intent.putExtra("name", "隐私政策");
                startActivity(intent);
                break;
            case R.id.tv_skip:
                // Skipping opens MainActivity and closes this screen, so Back from the main screen
                // does not return here.
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                finish();
                break;
            case R.id.iv_back:
                // Back only closes the screen and leaves all saved login state as it is.
                finish();
                break;
        }
    }

    protected void loginSucceed() {
        // Both getUserInfo and getUpdateInfo call this on success. The first to arrive finds the
        // other flag false and returns. The second, for example isVIPOK arriving after
        // isAccountOK, shows the success toast and posts the same text on the default EventBus. It
        // then hides progress and the keyboard and finishes.
        if (isAccountOK && isVIPOK) {
            ApplicationEntrance.showShortToast("登录成功");
            EventBus.getDefault().post("登录成功");
            showProgress(false, null);
            hideInput();
            finish();//关闭本页面
        }

    }

    public void skip(boolean isShow) {
        // tv_skip and iv_back are always opposite: true shows the skip link and hides the back
        // arrow, and false does the reverse.
        tv_skip.setVisibility(isShow ? View.VISIBLE : View.GONE);
        iv_back.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }
}
