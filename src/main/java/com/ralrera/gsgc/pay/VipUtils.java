/*
 * Wires a VIP purchase screen: the constructor sets WeChat row visibility and hooks row and plan
 * clicks to pay(). pay() orders the adapter's selected plan through WeChat or Alipay according to
 * selectLayout. Static helpers read the shared UniversalHttp user, vip and swt state for VIP
 * status, expiry text and switch-driven behaviour. getTime() projects an expiry date from the
 * selected plan.
 */
package com.ralrera.gsgc.pay;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.gtdev5.geetolsdk.mylibrary.beans.Gds;
import com.gtdev5.geetolsdk.mylibrary.beans.Swt;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.ralrera.gsgc.adapter.VipBaseAdapter;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.base.RecyclerOnIntemClickListener;
import com.ralrera.gsgc.http.BaseHttpListner;
import com.ralrera.gsgc.http.UniversalHttp;
import com.ralrera.gsgc.utils.CommonUtils;
import com.ralrera.gsgc.utils.DateUtils;

public class VipUtils {
    private Activity activity;
    private VipBaseAdapter adapter;
    private View weChatLayout, zfbLayout;
    public boolean isWeChat = false;
    public VipUtils(Activity activity, VipBaseAdapter adapter, View weChatLayout,
                    View zfbLayout) {
        this.activity = activity;
        this.adapter = adapter;
        this.weChatLayout = weChatLayout;
        this.zfbLayout = zfbLayout;
        // The row is visible only with a user, a non-empty weChatId and isWeChat set; every other
        // case hides it.
        if (UniversalHttp.user == null) {
            weChatLayout.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(UniversalHttp.user.weChatId)){
            weChatLayout.setVisibility(View.GONE);
        } else if (UniversalHttp.user.isWeChat) {
            isWeChat = true;
            weChatLayout.setVisibility(View.VISIBLE);
        } else {
            weChatLayout.setVisibility(View.GONE);
        }
        setOkClick();
        setItemClick();
    }

    /**
     * 2 means WeChat in pay() and anything else means Alipay; because it starts at 1, a plan click
     * before any row click pays through Alipay.
     */
    private int selectLayout = 1;
    private void setOkClick() {
        weChatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectLayout = 2;
                pay();
            }
        });
        zfbLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectLayout = 1;
                pay();
            }
        });
    }

    private void setItemClick() {
        adapter.setRecyclerOnIntemClickListener(new RecyclerOnIntemClickListener() {
            @Override
            public void onClick(View v, int index) {
                // The choice is stored first, since pay() and getTime() read adapter state.
                adapter.select = index;
                adapter.notifyDataSetChanged();
                // Pays at once unless isLogin() is on and no user id is stored; in that case a
                // toast asks the user to log in first.
                if (isLogion())
                    pay();
                else if (isLogin()){
                    ApplicationEntrance.showLongToast("请先登录在购买VIP");
                } else {
                    pay();
                }
            }
        });
    }
    /**
     * True when isLogin() is off; when it is on, true only with a stored user id.
     */
    public static boolean isLogion() {
        if (isLogin()) {
            return !(CommonUtils.isEmpty(Utils.getUserId()));
        }
        return true;
    }
    public void pay() {
        // Price and gid come from the adapter's current plan; success is ignored here and errors
        // show a failure toast.
        Gds gds = adapter.getSelectVip();
        if (selectLayout == 2) {
            UniversalHttp.orderWeChat(activity, gds.getPrice(), gds.getGid() + "", new BaseHttpListner() {
                @Override
                public void success(Object data) {

                }

                @Override
                public void error(String msg, String code) {
                    ApplicationEntrance.showLongToast("支付失败");
                }
            });
        } else {
            UniversalHttp.orderZFB(activity, gds.getPrice(), gds.getGid() + "", new BaseHttpListner() {
                @Override
                public void success(Object data) {

                }

                @Override
                public void error(String msg, String code) {
                    ApplicationEntrance.showLongToast("支付失败");
                }
            });
        }
    }

    public String getTime() {
        try {
            // The base date is the VIP expiry when isVip() holds, otherwise today formatted as
            // yyyy-MM-dd; any exception returns the error text.
            String data = "";
            if (isVip()) {
                data = UniversalHttp.vip.getTime();
            }
            if (TextUtils.isEmpty(data)) {
                data = DateUtils.getCurrentData("yyyy-MM-dd");
            }
            // Select 0 maps to 365 days, 1 to 90 and any other value to 30, so with no VIP and
            // select 1, today and 90 go to DateUtils.
            int day = 365;
            if (adapter.select == 0) {
                day = 365;
            } else if (adapter.select == 1) {
                day = 90;
            } else {
                day = 30;
            }
            return DateUtils.getDesignationDayTime(data, day);
        } catch (Exception e) {
            return "时间错误";
        }
    }

    /**
     * Active only when vip exists, isIsout() is false and its time is non-empty.
     */
    public static boolean isVip() {
        if (UniversalHttp.vip == null)
            return false;
        if (UniversalHttp.vip.isIsout()) {
            return false;
        }
        return !TextUtils.isEmpty(UniversalHttp.vip.getTime());
    }

    /**
     * Expects UniversalHttp.vip to be set; keeps only the text before the first space, so a date
     * followed by a space and a time returns just the date.
     */
    public static String getVipTime() {
        if (!TextUtils.isEmpty(UniversalHttp.vip.getTime())) {
            if (UniversalHttp.vip.getTime().contains(" ")){
                return UniversalHttp.vip.getTime().substring(0, UniversalHttp.vip.getTime().indexOf(" "));
            }
        }
        return UniversalHttp.vip.getTime();
    }

    /**
     * True if any switch whose name contains this text has val2 "1"; a null list gives false.
     */
    public static boolean isLogin(){
        if (UniversalHttp.swt == null) {
            return false;
        }
        for (int i = 0; i < UniversalHttp.swt.size(); i++) {
            Swt swt = UniversalHttp.swt.get(i);
            if (swt.getName().contains("支登付录") && swt.getVal2().equals("1")) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first switch with this exact name decides, true on val2 "2"; no list or no match gives
     * false.
     */
    public static boolean isWebPage(){
        if (UniversalHttp.swt == null) {
            return false;
        }
        for (int i = 0; i < UniversalHttp.swt.size(); i++) {
            Swt swt = UniversalHttp.swt.get(i);
            if (swt.getName().equals("截图入口开关")) {
                return swt.getVal2().equals("2");
            }
        }
        return false;
    }
    /**
     * Same lookup on another name, but a null list or no match gives true.
     */
    public static boolean isWeChat() {
        if (UniversalHttp.swt == null) {
            return true;
        }
        for (int i = 0; i < UniversalHttp.swt.size(); i++) {
            Swt swt = UniversalHttp.swt.get(i);
            if (swt.getName().equals("截图版本")) {
                return swt.getVal2().equals("2");
            }
        }
        return true;
    }
}
