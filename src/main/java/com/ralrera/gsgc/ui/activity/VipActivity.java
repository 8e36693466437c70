/*
 * Shows a membership screen: a three-column grid of plans loaded from DataSaveUtils, a header with
 * the user's name, avatar and membership state, and a pay bar. The pay bar's price and button
 * follow the payment method held in type. Picking a plan, or pressing the pay button, sends the
 * selected Gds id to payYouHui or wxPayYouHui. Both first send the user to LoginActivity when
 * switch M3 is on and no user id is stored. mGd is the shared selection read by the pay button and
 * selectPayType. After a 9000 payment result or a login event, updataVip fetches fresh account
 * data and redraws the header through showVipQuanyi and setUser.
 */
package com.ralrera.gsgc.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.beans.Gds;
import com.gtdev5.geetolsdk.mylibrary.beans.PayResult;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.gtdev5.geetolsdk.mylibrary.widget.roundeimage.RoundedImageView;
import com.ralrera.gsgc.adapter.VipAdapter;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.base.BaseActivity;
import com.ralrera.gsgc.bean.UserInfo;
import com.ralrera.gsgc.http.HttpsUtils;
import com.ralrera.gsgc.model.AppDataModel;
import com.ralrera.gsgc.model.DrpApliyBean;
import com.ralrera.gsgc.utils.CommonUtils;
import com.ralrera.gsgc.utils.DateUtils;
import com.ralrera.gsgc.utils.GlideEngine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class VipActivity extends BaseActivity {
    /**
     * Filled and reversed in place by initData. The grid click handler indexes it with the adapter
     * position, so its order must match what the grid shows.
     */
    private List<Gds> datas = new ArrayList<>();
    @BindView(R.id.rlv_vip)
    RecyclerView rlv;
    private VipAdapter adapters;
    @BindView(R.id.ll_wxpay)
    LinearLayout ll_wxpay;//微信支付入口
    @BindView(R.id.zfbpay)
    LinearLayout zfbpay;//支付宝支付入口

    @BindView(R.id.iv_wx_select)
    ImageView iv_wx_select;//微信支付
    @BindView(R.id.iv_zfb_select)
    ImageView iv_zfb_select;//支付宝支付


    @BindView(R.id.iv_pay_icon)
    ImageView iv_pay_icon;
    @BindView(R.id.iv_my_userPhoto)
    RoundedImageView iv_user_head;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_vipstate)
    TextView tv_time_limit;
    @BindView(R.id.iv_login)
    ImageView iv_login;

    private boolean isLoad;
    /**
     * Logged-in user as last read by setUser. While it is null, the avatar and the login icon open
     * LoginActivity.
     */
    private UserInfo userInfo;

    VipActivity ins;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_vip;
    }

    @Override
    protected void initView() {
        ins = this;
        fullScreen(this);
        setTitle("会员中心");
        setTitleColor(Color.parseColor("#FFFFFF"));
        setTextBlack(true);
        setBackImag(R.mipmap.back_w);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rlv.setLayoutManager(gridLayoutManager);
        adapters = new VipAdapter(datas);
        rlv.setAdapter(adapters);
        // Each cell gets 10 px insets from SpacesItemDecoration.
        rlv.addItemDecoration(new SpacesItemDecoration(10));
        // Tapping a plan highlights it, makes it the current selection and immediately starts
        // payment with the method currently in type, using an empty card number.
        adapters.setOnItemClickListener((adapter, view, position) -> {
            adapters.setmCurrentPosition(position);
            mGd = datas.get(position);
            showBottomPay(datas.get(position));
            if (type.equals("0")) {//支付宝支付
                payYouHui(datas.get(position).getGid(), "");
            } else {
                wxPayYouHui(datas.get(position).getGid(), "");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // showVipQuanyi runs first because setUser may overwrite the state text with a longer
        // prompt for a logged-in user whose membership has lapsed.
        showVipQuanyi();
        setUser();
    }


    /**
     * Sets the header's membership line and its leading icon from the stored VIP record. An
     * expired record shows the not-open text in white with one icon; otherwise the expiry time is
     * shown in the gold color with another icon.
     */
    public void showVipQuanyi() {
        Drawable giftDrawable;
        if (DataSaveUtils.getInstance().getVip().isIsout()) {
            tv_time_limit.setText("未开通");
            giftDrawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.hg, null);
            tv_name.setTextColor(getColor(com.luck.picture.lib.R.color.white));
            tv_time_limit.setTextColor(getColor(com.luck.picture.lib.R.color.white));
        } else {
            String time = DataSaveUtils.getInstance().getVip().getTime();

            String time1 = "";
            // A time longer than 10 characters is cut to characters 0 to 9, so a 19-character
            // value loses its last 9. A shorter value is shown whole after the opened prefix.
            if (time.length() > 10) {
                time1 = time.substring(0, 10);
                tv_time_limit.setText("会员有效期至" + time1 + "，请及时续费");
            } else {
                tv_time_limit.setText("已开通/" + time);
            }
            giftDrawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.hg_g, null);
            tv_time_limit.setPadding(0, 2, 0, 2);
            tv_name.setTextColor(getColor(R.color.color_FFDB9D));
            tv_time_limit.setTextColor(getColor(R.color.color_FFDB9D));
        }
        giftDrawable.setBounds(0, 0, giftDrawable.getMinimumWidth(), giftDrawable.getMinimumHeight());//必须设置图片大小，否则不显示
        tv_time_limit.setCompoundDrawables(giftDrawable, null, null, null);
    }

    /**
     * Currently selected plan, read by the pay button and selectPayType. It is set to the first
     * plan in initData and to the tapped plan on each grid click, and stays null when no plans are
     * stored.
     */
    private Gds mGd;

    @Override
    protected void initData() {
        // Plans are copied only when the store holds at least one. The list is then reversed and
        // its new first entry becomes the default selection, e.g. stored plans A, B, C show as C,
        // B, A with C selected.
        if (DataSaveUtils.getInstance().getAllGds() != null && DataSaveUtils.getInstance().getAllGds().size() > 0) {
            datas.addAll(DataSaveUtils.getInstance().getAllGds());
            Collections.reverse(datas);//倒序显示
            mGd = datas.get(0);
            showBottomPay(mGd);
        }
        setUser();

    }

    /**
     * Shows the price for the current method, using getPrice for type 0 and getXwprice otherwise.
     * The WeChat entry is visible only when a WeChat id is stored and the plan's payway string
     * contains 1, e.g. a payway of 0,1 shows it and 0 hides it.
     */
    private void showBottomPay(Gds gds) {
        if (type.equals("0")) {
            tv_price.setText("￥" + gds.getPrice());
        } else {
            tv_price.setText("￥" + gds.getXwprice());
        }
        if (TextUtils.isEmpty(DataSaveUtils.getInstance().getWxId())) {
            ll_wxpay.setVisibility(View.GONE);
        } else {
            if (gds.getPayway().contains("1")) {
                ll_wxpay.setVisibility(View.VISIBLE);
            } else {
                ll_wxpay.setVisibility(View.GONE);
            }
        }
    }

    private String type = "0";// 0  支付宝  1微信

    /**
     * Dispatches the five bound clicks. The two method rows switch type, the pay button starts
     * payment for mGd with the current method, and the avatar or login icon opens LoginActivity
     * only while userInfo is null.
     */
    @OnClick({R.id.iv_login, R.id.iv_my_userPhoto, R.id.ll_wxpay, R.id.zfbpay, R.id.tv_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_wxpay:
                selectPayType("1");
                break;
            case R.id.zfbpay:
                selectPayType("0");
                break;
            case R.id.tv_pay:
                if (type.equals("0")) {//支付宝支付
                    payYouHui(mGd.getGid(), "");
                } else {
                    wxPayYouHui(mGd.getGid(), "");
                }
                break;
            case R.id.iv_login:
            case R.id.iv_my_userPhoto:
                if (userInfo == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
        }
    }

    /**
     * Stores the method and restyles the pay bar to match: which radio icon is selected, the
     * method icon, the pay button background and label, and the price color and value. It reads
     * mGd, so a plan must already be selected.
     */
    private void selectPayType(String s) {
        type = s;
        if (type.equals("0")) {
            iv_zfb_select.setBackgroundResource(R.mipmap.radio_group1_icon1);
            iv_wx_select.setBackgroundResource(R.mipmap.radio_group2_icon1);
            iv_pay_icon.setImageResource(R.mipmap.vip_zfb);
            tv_pay.setBackgroundResource(R.mipmap.zfb_pay);
            tv_pay.setText("支付宝支付");
            tv_price.setTextColor(Color.parseColor("#00AAEF"));
            tv_price.setText("￥" + mGd.getPrice());
        } else {
            iv_zfb_select.setBackgroundResource(R.mipmap.radio_group2_icon1);
            iv_wx_select.setBackgroundResource(R.mipmap.radio_group1_icon1);
            iv_pay_icon.setImageResource(R.mipmap.vip_weixin);
            tv_pay.setBackgroundResource(R.mipmap.wx_pay);
            tv_pay.setText("微信支付");
            tv_price.setTextColor(Color.parseColor("#09BB07"));
            tv_price.setText("￥" + mGd.getXwprice());
        }
    }


    /**
     * Optional observer for payment outcomes; every call site checks it for null before calling.
     */
    public PaysuccessListener PayListener;

    public interface PaysuccessListener {
        void PaySuccess();

        void PayFail(String resultStatus);
    }


    /**
     * Runs on the main thread and acts only on messages whose what is 1, whose obj must be a
     * String-to-String map of payment result fields; any other what value is ignored.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    switch (resultStatus) {
                        case "9000":
                            // Clears hasUpData before refreshing; updataVip sets it back to true
                            // only once the account update succeeds.
                            ApplicationEntrance.hasUpData = false;
                            updataVip(true);
                            if (PayListener != null) PayListener.PaySuccess();
                            break;
                        // Every status other than 9000 shows a toast and reports PayFail with the
                        // raw status string; none of them refreshes membership.
                        case "8000":
                            ApplicationEntrance.showShortToast("正在处理中");
                            if (PayListener != null) PayListener.PayFail(payResult.getResultStatus());
                            break;
                        case "4000":
                            // 该笔订单支付失败
                            ApplicationEntrance.showShortToast("订单支付失败");
                            if (PayListener != null) PayListener.PayFail(payResult.getResultStatus());
                            break;
                        case "5000":
                            // 该笔订单重复提交
                            ApplicationEntrance.showShortToast("重复请求");
                            if (PayListener != null) PayListener.PayFail(payResult.getResultStatus());
                            break;
                        case "6001":
                            // 该笔订单支付中途取消
                            ApplicationEntrance.showShortToast("已取消支付");
                            if (PayListener != null) PayListener.PayFail(payResult.getResultStatus());
                            break;
                        case "6002":
                            // 网络连接出错
                            ApplicationEntrance.showShortToast("网络连接出错");
                            if (PayListener != null) PayListener.PayFail(payResult.getResultStatus());
                            break;
                        case "6004":
                            ApplicationEntrance.showShortToast("正在处理中");
                            if (PayListener != null) PayListener.PayFail(payResult.getResultStatus());
                            break;
                        default:
                            ApplicationEntrance.showShortToast("支付失败");
                            if (PayListener != null) PayListener.PayFail(payResult.getResultStatus());
                            break;
                    }
                    break;
            }
        }
    };

    /**
     * When switch M3 is on and the stored user id is empty, it shows a toast, opens LoginActivity
     * and returns before anything else.
     */
    protected void payYouHui(int gid, String cardnum) {
        if (CommonUtils.isOpenSwtByCode("M3") && "".equals(Utils.getUserId())) {//支付是否需要登录
            ApplicationEntrance.showShortToast("请先登录");
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }

    }

    /**
     * Places an order for plan gid through HttpsUtils.postOrderDrp, after the same login gate as
     * payYouHui. It runs only when the device reports a network connection; otherwise it shows a
     * long toast.
     */
    protected void wxPayYouHui(int gid, String cardnum) {
        if (CommonUtils.isOpenSwtByCode("M3") && TextUtils.isEmpty(Utils.getUserId())) {//微信支付是否需要登录
            ApplicationEntrance.showShortToast("请先登录");
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        if (Utils.isNetworkAvailable(mContext)) {
            HttpsUtils.postOrderDrp(gid, 1, cardnum, new BaseCallback<DrpApliyBean>() {

                @Override
                public void onRequestBefore() {
                    // The progress indicator opened here is closed in onFailure, onSuccess and
                    // onError, so every completion path dismisses it.
                    showProgress(true, null);
                }

                @Override
                public void onFailure(Request request, Exception e) {
                    ApplicationEntrance.showShortToast("链接超时");
                    showProgress(false, null);
                }

                @Override
                public void onSuccess(Response response, DrpApliyBean bean) {
                    showProgress(false, null);
                    // A null bean passes silently; only a bean that reports failure shows its
                    // server message.
                    if (bean != null && !bean.isIssucc()) {
                        ApplicationEntrance.showShortToast(bean.getMsg());
                    }
                }

                @Override
                public void onError(Response response, int errorCode, Exception e) {
                    showProgress(false, null);
                }
            });
        } else {
            ApplicationEntrance.showLongToast("网络连接失败，请先开启网络");
        }
    }

    /**
     * Posts an account update request. On a successful reply it marks hasUpData, saves the bean
     * through AppDataModel and redraws the header. Failures, errors and unsuccessful replies are
     * ignored and leave the header as it was.
     */
    protected void updataVip(boolean isRetry) {
        HttpUtils.getInstance().postUpdate(new BaseCallback<UpdateBean>() {

            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onSuccess(Response response, UpdateBean bean) {
                if (bean != null && bean.getIssucc()) {
                    ApplicationEntrance.hasUpData = true;
                    AppDataModel.getInstance().saveUpdate(bean);
                    showVipQuanyi();
                    setUser();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
            }
        });
    }


    /**
     * Reads the stored user and fills the header. With no user it only sets the name color and
     * returns, leaving the login icon visible. With a user it hides the login icon and shows the
     * nickname, or the masked phone number if the nickname is empty.
     */
    private void setUser() {
        userInfo = com.ralrera.gsgc.utils.DataSaveUtils.getUserInfo();
        if (userInfo == null) {
            tv_name.setTextColor(getColor(R.color.color_FFDB9D));
            return;
        }
        if (DataSaveUtils.getInstance().getVip().isIsout()) {
            tv_time_limit.setText("未开通，开通立享尊贵特权");
        }
        iv_login.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(userInfo.getNick())) {
            tv_name.setText(userInfo.getNick());
        } else if (!TextUtils.isEmpty(userInfo.getTel())) {
            tv_name.setText(DateUtils.phoneEncryption(userInfo.getTel()));
        }
        if (!TextUtils.isEmpty(userInfo.getHeadimg())) {
            // An avatar value containing neither http: nor https: is turned into a full address by
            // CommonUtils.getHeadUrl with the format_confirm string resource; any other value
            // loads as given.
            if (!userInfo.getHeadimg().contains("http:") && !userInfo.getHeadimg().contains("https:")) {
                String url = CommonUtils.getHeadUrl(getString(R.string.format_confirm), userInfo.getHeadimg());
                GlideEngine.getInstance().loadPhoto(mContext, url, iv_user_head);
            } else {
                GlideEngine.getInstance().loadPhoto(mContext, userInfo.getHeadimg(), iv_user_head);
            }
        } else {
            iv_user_head.setImageResource(R.mipmap.my_user_no);
        }
    }

    /**
     * EventBus handler on the main thread; only the exact message 登录成功 triggers a membership
     * refresh, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartMain(String msg) {
        if (msg.equals("登录成功")) {
            updataVip(true);
        }
    }


    @Override
    protected void onInterstitialAdLoad() {
    }


    @Override
    protected void onRewardCancel() {
    }

    /**
     * Insets every grid cell by space pixels on the left, right and bottom, and adds a top inset
     * only to the item at position 0.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        /**
         * The value is used directly as pixels. With the 10 passed by initView, horizontally
         * neighbouring cells end up 20 px apart, since each cell contributes its own left or right
         * inset.
         */
        public SpacesItemDecoration(int i) {
            space = i;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;

            // Add top margin only for the first item to avoid double space between items
            if (parent.getChildPosition(view) == 0)
                outRect.top = space;

        }
    }
}
