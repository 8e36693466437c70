/*
 * Handles logging out a WeChat-linked account and then re-registering the device. The flow starts
 * when a WXPayBean event arrives on the EventBus. publicUserWXLogout posts the open id to the
 * logout endpoint and, on success, clears every stored copy of the user's login data. It then
 * chains registerId and getUpdateInfo. One progress indicator is shared across the three requests:
 * it is shown when the event arrives and stays up until a failure or the final update response
 * hides it. The activity only finishes after all three steps succeed, and it then posts a string
 * event to other subscribers.
 */
package com.ralrera.gsgc.ui.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.MapUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.base.BaseActivity;
import com.ralrera.gsgc.pay.WXPayBean;
import com.ralrera.gsgc.utils.DataSaveUtils;

import java.util.TreeMap;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class CancellationWXActivity extends BaseActivity {

    @Override
    protected int getLayoutID() {
        return R.layout.activity_cancellation_wx;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // onGetMessage only receives events after this registration, so it has to happen in
        // initView; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onRewardCancel() {

    }

    /**
     * MAIN delivery runs the handler on the UI thread, so the progress dialog can be shown
     * directly even when the event is posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(WXPayBean message) {
        showProgress(true, null);
        publicUserWXLogout(message.getOpenid());


    }

    /**
     * The TreeMap keeps parameters sorted by key. For example, a common map with keys "a" and "z"
     * plus "open_id" is sent in the order a, open_id, z.
     */
    public void publicUserWXLogout(String open_id) {
        TreeMap<String, String> maps = new TreeMap<>();
        // The common parameters go in first, so if the common map already had an "open_id" key,
        // the put below overwrites it.
        maps.putAll(MapUtils.getCurrencyMap());
        maps.put("open_id", open_id);
        HttpUtils.getInstance().post("http://api.example/app/user_wechat_logout", maps, new BaseCallback<ResultBean>() {
            @Override
            public void onRequestBefore() {
                showProgress(true, null);
            }

            @Override
            public void onFailure(Request request, Exception e) {
                showProgress(false, null);
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // A null or unsuccessful result hides the progress and stops here, leaving all
                // stored login data untouched.
                if (resultBean == null || !resultBean.isIssucc()) {
                    showProgress(false, null);
                    return;
                }
                // The user data is cleared in memory, in the login helper, and in shared
                // preferences before re-registering, so no step afterwards can see the old
                // account.
                DataSaveUtils.setUserInfo(null);
                Utils.setLoginInfo(null, null, null);
                SpUtils.getInstance().remove("water_user_info");
                DataSaveUtils.clearUserInfo();
                // The progress is deliberately left showing; the registerId and getUpdateInfo
                // callbacks are what hide it.
                registerId(CancellationWXActivity.this);
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                showProgress(false, null);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from being delivered to an activity
        // that is being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onInterstitialAdLoad() {

    }

    //注册
    private void registerId(Activity context) {
        // Without a network only a toast appears and no request is sent.
        if (Utils.isNetworkAvailable(ApplicationEntrance.getInstance())) {
            HttpUtils.getInstance().postRegister(new BaseCallback<ResultBean>() {
                @Override
                public void onRequestBefore() {
                }

                @Override
                public void onFailure(Request request, Exception e) {
                    //网络异常！请开启网络后重新打开APP
                    showProgress(false, null);
                    ApplicationEntrance.showShortToast("网络异常！请开启网络后重新打开APP");


                    SpUtils.getInstance().putBoolean("geetol_first_register", true);//失败了就重新注册

                }

                @Override
                public void onSuccess(Response response, ResultBean resultBean) {
                    if (resultBean != null) {
                        if (resultBean.isIssucc()) {

                            //初始化更新信息
                            getUpdateInfo();
                            // getUpdateInfo is started before the first-register flag is cleared;
                            // both follow a successful registration.
                            SpUtils.getInstance().putBoolean("geetol_first_register", false);//注册成功了
                        } else {
                            showProgress(false, null);
                            if (!TextUtils.isEmpty(resultBean.getMsg())) {
                                ApplicationEntrance.showShortToast(resultBean.getMsg());
                            }
                        }
                    }
                }

                @Override
                public void onError(Response response, int code, Exception e) {
                    //网络异常！请开启网络后重新打开APP
                    showProgress(false, null);
                    SpUtils.getInstance().putBoolean("geetol_first_register", true);
                    ApplicationEntrance.showShortToast("网络异常！请开启网络后重新打开APP");


                }
            });
        } else {
            //网络异常！请开启网络后重新打开APP
            ApplicationEntrance.showShortToast("网络异常！请开启网络后重新打开APP");

        }
    }


    //获取启动数据
    public void getUpdateInfo() {
        // Only a successful update response closes the screen. A failed, errored or unsuccessful
        // response just hides the progress, leaving the user logged out but still on this screen.
        if (Utils.isNetworkAvailable(ApplicationEntrance.getInstance())) {
            HttpUtils.getInstance().postUpdate(new BaseCallback<ResultBean>() {

                @Override
                public void onRequestBefore() {

                }

                @Override
                public void onFailure(Request request, Exception e) {
                    showProgress(false, null);
                }

                @Override
                public void onSuccess(Response response, ResultBean resultBean) {

                    showProgress(false, null);
                    if (resultBean != null && resultBean.isIssucc()) {
                        // The toast text means "logout succeeded".
                        ApplicationEntrance.showShortToast("注销成功");

                        // The string (meaning "login succeeded") goes out on the default bus, so
                        // any subscriber taking a String is notified before this activity
                        // finishes.
                        EventBus.getDefault().post("登录成功");
                        finish();
                    }
                }

                @Override
                public void onError(Response response, int code, Exception e) {
                    showProgress(false, null);
                }
            });
        } else {
            ApplicationEntrance.showShortToast("网络异常！请检查网络是否开启");
        }

    }

    @OnClick({
            R.id.rl_login
    })
    public void onClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.rl_login:
                break;
        }
    }
}
