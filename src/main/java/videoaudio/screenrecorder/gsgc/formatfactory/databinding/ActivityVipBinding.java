/*
 * Binds the views of the activity_vip layout, whose root is a LinearLayout, to seventeen typed
 * fields. The inflate overloads build the view tree and pass its root to bind. bind is the only
 * path to the private constructor. It checks each child id in a fixed order and builds the object
 * only when every lookup succeeds. If any lookup fails, it throws a NullPointerException naming
 * the first id that could not be found. Apart from these references the class keeps no state.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gtdev5.geetolsdk.mylibrary.widget.roundeimage.RoundedImageView;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * Each public field is final and set once, so a binding always describes the one view tree passed
 * to bind.
 */
public final class ActivityVipBinding implements ViewBinding {
    /**
     * The same object that bind received, cast to LinearLayout, and returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLogin;

    /**
     * Declared with the library RoundedImageView type, so the view under iv_my_userPhoto must be
     * that class or a subclass, or bind fails with a ClassCastException.
     */
    @NonNull
    public final RoundedImageView ivMyUserPhoto;

    @NonNull
    public final ImageView ivPayIcon;

    @NonNull
    public final ImageView ivWxSelect;

    @NonNull
    public final ImageView ivZfbSelect;

    @NonNull
    public final LinearLayout llMyShow;

    @NonNull
    public final LinearLayout llMyUserInfo;

    @NonNull
    public final LinearLayout llVip;

    @NonNull
    public final LinearLayout llWxpay;

    /**
     * Only the RecyclerView reference is kept here; nothing in this class configures it.
     */
    @NonNull
    public final RecyclerView rlvVip;

    @NonNull
    public final TextView tvCenter;

    /**
     * A separate id from tv_center, so the layout must contain both views for bind to succeed.
     */
    @NonNull
    public final TextView tvCenter1;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvVipstate;

    @NonNull
    public final LinearLayout zfbpay;

    /**
     * Takes the root first and then the children in the same order bind looks them up. The two
     * lists must stay aligned when views are added, because several parameters share a type and a
     * swap would not be caught by the compiler.
     */
    private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogin,
            @NonNull RoundedImageView ivMyUserPhoto, @NonNull ImageView ivPayIcon,
            @NonNull ImageView ivWxSelect, @NonNull ImageView ivZfbSelect,
            @NonNull LinearLayout llMyShow, @NonNull LinearLayout llMyUserInfo,
            @NonNull LinearLayout llVip, @NonNull LinearLayout llWxpay,
            @NonNull RecyclerView rlvVip, @NonNull TextView tvCenter, @NonNull TextView tvCenter1,
            @NonNull TextView tvName, @NonNull TextView tvPay, @NonNull TextView tvPrice,
            @NonNull TextView tvVipstate, @NonNull LinearLayout zfbpay) {
        this.rootView = rootView;
        this.ivLogin = ivLogin;
        this.ivMyUserPhoto = ivMyUserPhoto;
        this.ivPayIcon = ivPayIcon;
        this.ivWxSelect = ivWxSelect;
        this.ivZfbSelect = ivZfbSelect;
        this.llMyShow = llMyShow;
        this.llMyUserInfo = llMyUserInfo;
        this.llVip = llVip;
        this.llWxpay = llWxpay;
        this.rlvVip = rlvVip;
        this.tvCenter = tvCenter;
        this.tvCenter1 = tvCenter1;
        this.tvName = tvName;
        this.tvPay = tvPay;
        this.tvPrice = tvPrice;
        this.tvVipstate = tvVipstate;
        this.zfbpay = zfbpay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attachment, so the caller
     * decides where the root goes.
     */
    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed regardless of attachToParent, which keeps the returned view the layout
        // root; a null parent is allowed here and simply yields no layout parameters.
        View root = inflater.inflate(R.layout.activity_vip, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the error.
        int id;
        // The lookups run strictly in this order and stop at the first failure. If only zfbpay
        // were missing, all sixteen earlier lookups would succeed and run first, and the message
        // would then name zfbpay. If iv_login were missing too, it would be named instead and the
        // rest would never be searched.
        missingId: {
            id = R.id.iv_login;
            ImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
            if (ivLogin == null) {
                break missingId;
            }

            id = R.id.iv_my_userPhoto;
            RoundedImageView ivMyUserPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivMyUserPhoto == null) {
                break missingId;
            }

            id = R.id.iv_pay_icon;
            ImageView ivPayIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPayIcon == null) {
                break missingId;
            }

            id = R.id.iv_wx_select;
            ImageView ivWxSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivWxSelect == null) {
                break missingId;
            }

            id = R.id.iv_zfb_select;
            ImageView ivZfbSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivZfbSelect == null) {
                break missingId;
            }

            id = R.id.ll_my_show;
            LinearLayout llMyShow = ViewBindings.findChildViewById(rootView, id);
            if (llMyShow == null) {
                break missingId;
            }

            id = R.id.ll_my_userInfo;
            LinearLayout llMyUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (llMyUserInfo == null) {
                break missingId;
            }

            id = R.id.ll_vip;
            LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
            if (llVip == null) {
                break missingId;
            }

            id = R.id.ll_wxpay;
            LinearLayout llWxpay = ViewBindings.findChildViewById(rootView, id);
            if (llWxpay == null) {
                break missingId;
            }

            id = R.id.rlv_vip;
            RecyclerView rlvVip = ViewBindings.findChildViewById(rootView, id);
            if (rlvVip == null) {
                break missingId;
            }

            id = R.id.tv_center;
            TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvCenter == null) {
                break missingId;
            }

            id = R.id.tv_center1;
            TextView tvCenter1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCenter1 == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_vipstate;
            TextView tvVipstate = ViewBindings.findChildViewById(rootView, id);
            if (tvVipstate == null) {
                break missingId;
            }

            id = R.id.zfbpay;
            LinearLayout zfbpay = ViewBindings.findChildViewById(rootView, id);
            if (zfbpay == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned non-null. The cast requires the
            // root passed to bind to be a LinearLayout.
            return new ActivityVipBinding((LinearLayout) rootView, ivLogin, ivMyUserPhoto,
                    ivPayIcon, ivWxSelect, ivZfbSelect, llMyShow, llMyUserInfo, llVip, llWxpay,
                    rlvVip, tvCenter, tvCenter1, tvName, tvPay, tvPrice, tvVipstate, zfbpay);
        }
        // id still holds the value set just before the failing lookup, which is what lets the
        // message name the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
