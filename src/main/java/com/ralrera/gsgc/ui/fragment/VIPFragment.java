/*
 * Runs a membership purchase screen: a three-column grid of goods taken from cached data, a price
 * line and pay button that switch between two payment methods, and a header showing the user's
 * name, avatar and membership state. onActivityCreated builds the grid and then fills it, making
 * the first item of the reversed list the selection. Tapping an item changes the selection and the
 * price. The fields type and mGd hold the chosen method and goods item that the price text reads.
 * The header is redrawn when the fragment is shown again, and through updataVip after a login
 * event or a "9000" status reaching mHandler.
 */
package com.ralrera.gsgc.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.ralrera.gsgc.base.BaseLazyFragment;
import com.ralrera.gsgc.bean.UserInfo;
import com.ralrera.gsgc.http.HttpsUtils;
import com.ralrera.gsgc.model.AppDataModel;
import com.ralrera.gsgc.model.DrpApliyBean;
import com.ralrera.gsgc.ui.activity.LoginActivity;
import com.ralrera.gsgc.ui.activity.MainActivity1;
import com.ralrera.gsgc.ui.activity.VipActivity;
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

public class VIPFragment extends BaseLazyFragment {
    @BindView(R.id.rlv_vip)
    RecyclerView rlv;
    @BindView(R.id.ll_wxpay)
    LinearLayout ll_wxpay;//微信支付方式
    @BindView(R.id.zfbpay)
    LinearLayout zfbpay;//支付宝支付方式
    @BindView(R.id.iv_wx_select)
    ImageView iv_wx_select;
    @BindView(R.id.iv_zfb_select)
    ImageView iv_zfb_select;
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

    /**
     * The same list object is handed to VipAdapter, so a position from the adapter's click
     * listener indexes straight into it.
     */
    private List<Gds> datas = new ArrayList<>();
    private VipAdapter adapters;
    private MainActivity1 mActivity;
    private UserInfo userInfo;
    private boolean isLoad;
    /**
     * "0" selects the first branch in selectPayType and showBottomPay, which reads getPrice. Any
     * other value selects getXwprice.
     */
    private String type = "0";
    /**
     * The selected goods item. It stays null until initData finds at least one cached item or the
     * user taps one.
     */
    private Gds mGd;


    /**
     * The host is cast to MainActivity1, so this fragment only works inside that activity.
     * initView runs first so the list that initData fills is already attached to the adapter.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = (MainActivity1) getActivity();
        initView();
        initData();
    }

    private void initView() {
        GridLayoutManager mLinearLayoutManager = new GridLayoutManager(mActivity, 3);
        rlv.setLayoutManager(mLinearLayoutManager);
        adapters = new VipAdapter(datas);
        rlv.setAdapter(adapters);
        rlv.addItemDecoration(new SpacesItemDecoration(10));
        // Stores the position in the adapter so it can mark the selected cell, then makes the
        // tapped item the selection and refreshes the price and the visibility of the payment
        // rows.
        adapters.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            adapters.setmCurrentPosition(position);
            mGd = datas.get(position);
            showBottomPay(datas.get(position));
        });

    }

    /**
     * Two states, chosen by the cached VIP isIsout flag. When it is true, the header shows the
     * not-opened text, the hg icon and white text. Otherwise it shows the stored time, the hg_g
     * icon and the color_FFDB9D text colour. A time longer than 10 characters is cut to its first
     * 10, so a 19-character timestamp keeps only its first 10 characters. A time of 10 characters
     * or fewer is shown whole after the opened prefix.
     */
    public void showVipQuanyi() {
        Drawable drawable ;
        if (DataSaveUtils.getInstance().getVip().isIsout()) {
            tv_time_limit.setText("未开通");
            drawable = ResourcesCompat.getDrawable(getResources(),R.mipmap.hg, null);
            tv_name.setTextColor(mActivity.getColor(com.luck.picture.lib.R.color.white));
            tv_time_limit.setTextColor(mActivity.getColor(com.luck.picture.lib.R.color.white));
        } else {
            String vipTime = DataSaveUtils.getInstance().getVip().getTime();
            if (vipTime.length() > 10) {
                String timeStr = vipTime.substring(0, 10);
                tv_time_limit.setText("会员有效期至" + timeStr + "，请及时续费");
            } else {
                tv_time_limit.setText("已开通/" + vipTime);
            }
            drawable = ResourcesCompat.getDrawable(getResources(),R.mipmap.hg_g, null);
            tv_time_limit.setPadding(0, 2, 0, 2);
            tv_name.setTextColor(mActivity.getColor(R.color.color_FFDB9D));
            tv_time_limit.setTextColor(mActivity.getColor(R.color.color_FFDB9D));
        }
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to its
        // minimum size first or the icon would have no area.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),  drawable.getMinimumHeight());// 设置边界
        tv_time_limit.setCompoundDrawables(drawable, null, null, null);

    }

    /**
     * When the cached goods list is null or empty, the grid stays empty, mGd stays null and the
     * price is left untouched. setUser still runs in every case.
     */
    private void initData() {
        if (DataSaveUtils.getInstance().getAllGds() != null) {
            if (DataSaveUtils.getInstance().getAllGds().size() > 0) {
                datas.addAll(DataSaveUtils.getInstance().getAllGds());
                // Reversing makes the last cached item the default. Cached [A, B, C] becomes [C,
                // B, A], and mGd is set to C.
                Collections.reverse(datas); // 倒序排列
                mGd = datas.get(0);
                showBottomPay(mGd);
            }
        }
        setUser();
    }

    /**
     * The price follows the current type. The ll_wxpay row is shown only when a non-empty id comes
     * back from getWxId and the item's payway string contains the character "1". A payway of "2"
     * hides the row, and so does an empty id.
     */
    private void showBottomPay(Gds gds) {
        if (type.equals("0")) {
            tv_price.setText("￥" + gds.getPrice());
        } else {
            tv_price.setText("￥" + gds.getXwprice());
        }

        if (!TextUtils.isEmpty(DataSaveUtils.getInstance().getWxId())) {
            if (gds.getPayway().contains("1")) {
                ll_wxpay.setVisibility(View.VISIBLE);
            } else {
                ll_wxpay.setVisibility(View.GONE);
            }
        } else {
            ll_wxpay.setVisibility(View.GONE);
        }

    }

    /**
     * Stores the method first, then swaps the radio images, icon, button background and label, and
     * the price colour and amount together. "0" shows the zfb side with getPrice, and any other
     * value shows the wx side with getXwprice. It reads mGd, so a goods item must already be
     * selected.
     */
    private void selectPayType(String str) {
        type = str;
        if (str.equals("0")) {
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


    //支付成功回调
    public VipActivity.PaysuccessListener PayListener;

    /**
     * When switch "M3" is on and the user id is the empty string, the method shows a toast, opens
     * LoginActivity and returns without sending anything. Otherwise it posts an order with the
     * given type, a fixed 2 and the id, but only while a network is available. A failed request
     * shows a timeout toast.
     */
    protected void payYouHui(int type, String id) {
        //判断需要登陆才能登陆
        if (CommonUtils.isOpenSwtByCode("M3") && "".equals(Utils.getUserId())) {
            ApplicationEntrance.showShortToast("请先登录");
            startActivity(new Intent(mActivity, LoginActivity.class));
            return;
        }
        if (Utils.isNetworkAvailable(mActivity)) {
            HttpsUtils.postOrderDrp(type, 2, id, new BaseCallback<DrpApliyBean>() {
                @Override
                public void onRequestBefore() {

                }

                @Override
                public void onFailure(Request request, Exception e) {
                    ApplicationEntrance.showShortToast("链接超时");
                }

                @Override
                public void onSuccess(Response response, DrpApliyBean drpApliy) {

                    if (!response.isSuccessful() || drpApliy == null) {

                    } else {
                        // The server reported the order as unsuccessful, so its own message is
                        // shown to the user.
                        if (!drpApliy.isIssucc()) {
                            ApplicationEntrance.showShortToast(drpApliy.getMsg());
                        } else {

                        }
                    }
                }

                @Override
                public void onError(Response response, int errorNo, Exception e) {

                }
            });
        } else {
            ApplicationEntrance.showLongToast("网络连接失败，请先开启网络");
        }
    }


    /**
     * Callback pair: PaySuccess on success, and PayFail with the raw status string for any other
     * outcome.
     */
    public interface PaysuccessListener {
        void PaySuccess();

        void PayFail(String resultStatus);
    }


    /**
     * Sends an update request. Only a non-null response whose getIssucc is true sets hasUpData,
     * saves the bean through AppDataModel and redraws the header. Errors and failures leave the
     * screen as it was.
     */
    protected void updataVip(boolean hasUpdate) {
        HttpUtils.getInstance().postUpdate(new BaseCallback<UpdateBean>() {
            @Override
            public void onSuccess(Response response, UpdateBean update) {
                if (update != null) {
                    if (update.getIssucc()) {
                        ApplicationEntrance.hasUpData = true;
                        AppDataModel.getInstance().saveUpdate(update);
                        showVipQuanyi();
                        setUser();
                    }
                }
            }

            @Override
            public void onError(Response response, int errorNo, Exception e) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onRequestBefore() {

            }
        });
    }


    /**
     * Reads the user from the app's own DataSaveUtils, which is not the SDK class of the same
     * name. With no user, the logged-out header is drawn and the method returns before iv_login is
     * hidden.
     */
    private void setUser() {
        userInfo = com.ralrera.gsgc.utils.DataSaveUtils.getUserInfo();
        if (userInfo == null) {
            tv_name.setTextColor(mActivity.getColor(R.color.color_FFDB9D));
            tv_name.setText("开通会员立享尊贵特权");
            iv_user_head.setImageResource(R.mipmap.my_user_no);
            tv_time_limit.setText("未开通");
            return;
        }
        // The time text is replaced only when membership is out. Otherwise the text set by
        // showVipQuanyi stays.
        if (DataSaveUtils.getInstance().getVip().isIsout()) {
            tv_time_limit.setText("未开通，开通立享尊贵特权");
        }
        iv_login.setVisibility(View.GONE);
        // The nickname comes first, then the masked phone number. If both are empty, tv_name keeps
        // its previous text.
        if (!TextUtils.isEmpty(userInfo.getNick())) {
            tv_name.setText(userInfo.getNick());
        } else if (!TextUtils.isEmpty(userInfo.getTel())) {
            tv_name.setText(DateUtils.phoneEncryption(userInfo.getTel()));
        }
        if (!TextUtils.isEmpty(userInfo.getHeadimg())) {
            // A value containing "http:" or "https:" is loaded as is. Any other value is joined
            // through getHeadUrl with a base taken from a string resource.
            if (userInfo.getHeadimg().contains("http:") || userInfo.getHeadimg().contains("https:")) {
                GlideEngine.getInstance().loadPhoto(mActivity, userInfo.getHeadimg(), iv_user_head);
            } else {
                String userhead = CommonUtils.getHeadUrl(getString(R.string.format_confirm), userInfo.getHeadimg());
                GlideEngine.getInstance().loadPhoto(mActivity, userhead, iv_user_head);
            }
        } else {
            iv_user_head.setImageResource(R.mipmap.my_user_no);
        }
    }

    /**
     * EventBus delivers this on the main thread. Only the exact login-success message triggers a
     * VIP refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartMain(String ymmsg) {
        // 登录成功
        if (ymmsg.equals("登录成功")) {
            updataVip(true);
        }
    }

    /*
     * 支付宝支付结果回调
     * */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Only what == 1 is handled. obj must be a Map<String, String>, which PayResult reads
            // its status from. "9000" refreshes the VIP data and calls PaySuccess. Every other
            // status shows its own toast, or a generic one, and passes the status to PayFail. The
            // listener is null-checked each time.
            if (msg.what == 1) {
                PayResult result = new PayResult((Map<String, String>) msg.obj);
                switch (result.getResultStatus()) {
                    case "9000":

                        // The flag is cleared before updataVip, which sets it again only when the
                        // update request succeeds.
                        ApplicationEntrance.hasUpData = false;
                        updataVip(true);
                        if (PayListener != null) {
                            PayListener.PaySuccess();
                        }
                        break;

                    case "8000":
                        ApplicationEntrance.showShortToast("正在处理中");
                        if (PayListener != null) {
                            PayListener.PayFail(result.getResultStatus());
                        }
                        break;
                    case "4000":
                        ApplicationEntrance.showShortToast("订单支付失败");
                        if (PayListener != null) {
                            PayListener.PayFail(result.getResultStatus());
                        }
                        break;
                    case "6001":
                        ApplicationEntrance.showShortToast("已取消支付");
                        if (PayListener != null) {
                            PayListener.PayFail(result.getResultStatus());
                        }
                        break;
                    case "6002":
                        ApplicationEntrance.showShortToast("网络连接出错");
                        if (PayListener != null) {
                            PayListener.PayFail(result.getResultStatus());
                        }
                        break;
                    case "6004":
                        ApplicationEntrance.showShortToast("正在处理中");
                        if (PayListener != null) {
                            PayListener.PayFail(result.getResultStatus());
                        }
                        break;
                    case "5000":
                        ApplicationEntrance.showShortToast("重复请求");
                        if (PayListener != null) {
                            PayListener.PayFail(result.getResultStatus());
                        }
                        break;
                    default:
                        ApplicationEntrance.showShortToast("支付失败");
                        if (PayListener != null) {
                            PayListener.PayFail(result.getResultStatus());
                        }
                        break;
                }

            }
        }
    };

    @Override
    public void onHiddenChanged(boolean hidden) {
        // 在最前端显示
        super.onHiddenChanged(hidden);
        // Redraws only when the fragment becomes visible. showVipQuanyi runs before setUser, so
        // the logged-out or expired text set by setUser wins.
        if (!hidden) {
            showVipQuanyi();
            setUser();
        }
    }

    @Override
    public void onFirstUserVisible() {

    }

    @Override
    public void onFirstUserInvisible() {

    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_vip;
    }


    /**
     * Each cell gets space pixels on its left, right and bottom, and only adapter position 0 also
     * gets a top margin. With 10, neighbouring cells sit 20 pixels apart, because one cell's right
     * offset adds to the next cell's left offset.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
            if (parent.getChildPosition(view) == 0) {
                outRect.top = space;
            }
        }
    }


    /**
     * VIPFragment_ViewBinding routes taps on these five views here through debouncing listeners.
     */
    @OnClick({R.id.ll_wxpay, R.id.zfbpay, R.id.tv_pay, R.id.iv_my_userPhoto, R.id.iv_login})
    public void onClick(View view) {

    }
}
