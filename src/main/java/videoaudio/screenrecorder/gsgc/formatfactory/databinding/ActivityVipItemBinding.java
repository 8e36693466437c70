/*
 * Binds the activity_vip_item layout, whose root is a RelativeLayout, to seven typed child fields.
 * inflate creates the view tree and passes its root to bind. bind finds each child by id in a
 * fixed order, and either builds the binding through the private constructor or throws a
 * NullPointerException naming the first absent id.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * Instances exist only after every child lookup in bind succeeded, so callers may use each field
 * without null checks.
 */
public final class ActivityVipItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivGroup;

    @NonNull
    public final LinearLayout llVipItemBg;

    @NonNull
    public final TextView tvVipItemDesc;

    @NonNull
    public final TextView tvVipItemName;

    @NonNull
    public final TextView tvVipItemNewPrice;

    @NonNull
    public final TextView tvVipItemOldPrice;

    @NonNull
    public final TextView tvVipItemTj;

    /**
     * Receives the root and the seven children in lookup order. Four of the parameters are
     * TextViews, so their order must match bind's call exactly.
     */
    private ActivityVipItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGroup,
            @NonNull LinearLayout llVipItemBg, @NonNull TextView tvVipItemDesc,
            @NonNull TextView tvVipItemName, @NonNull TextView tvVipItemNewPrice,
            @NonNull TextView tvVipItemOldPrice, @NonNull TextView tvVipItemTj) {
        this.rootView = rootView;
        this.ivGroup = ivGroup;
        this.llVipItemBg = llVipItemBg;
        this.tvVipItemDesc = tvVipItemDesc;
        this.tvVipItemName = tvVipItemName;
        this.tvVipItemNewPrice = tvVipItemNewPrice;
        this.tvVipItemOldPrice = tvVipItemOldPrice;
        this.tvVipItemTj = tvVipItemTj;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Creates an unattached tree with no parent layout parameters.
     */
    @NonNull
    public static ActivityVipItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout parameters here; attachment
        // happens separately below so that bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.activity_vip_item, parent, false);
        // A true flag with a null parent makes addView throw, so attaching needs a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipItemBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the error.
        int id;
        // Any lookup that returns null leaves this block with id set to that view's id. For
        // example, a missing tv_vip_item_newPrice is reported only after the four earlier lookups
        // succeed, and the later two are never searched.
        missingId: {
            id = R.id.iv_group;
            ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
            if (ivGroup == null) {
                break missingId;
            }

            id = R.id.ll_vip_item_bg;
            LinearLayout llVipItemBg = ViewBindings.findChildViewById(rootView, id);
            if (llVipItemBg == null) {
                break missingId;
            }

            id = R.id.tv_vip_item_desc;
            TextView tvVipItemDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvVipItemDesc == null) {
                break missingId;
            }

            id = R.id.tv_vip_item_name;
            TextView tvVipItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvVipItemName == null) {
                break missingId;
            }

            id = R.id.tv_vip_item_newPrice;
            TextView tvVipItemNewPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvVipItemNewPrice == null) {
                break missingId;
            }

            id = R.id.tv_vip_item_oldPrice;
            TextView tvVipItemOldPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvVipItemOldPrice == null) {
                break missingId;
            }

            id = R.id.tv_vip_item_tj;
            TextView tvVipItemTj = ViewBindings.findChildViewById(rootView, id);
            if (tvVipItemTj == null) {
                break missingId;
            }

            // The cast needs the root handed to bind to be a RelativeLayout or a subclass;
            // otherwise a ClassCastException follows the successful lookups.
            return new ActivityVipItemBinding((RelativeLayout) rootView, ivGroup, llVipItemBg,
                    tvVipItemDesc, tvVipItemName, tvVipItemNewPrice, tvVipItemOldPrice, tvVipItemTj);
        }
        // Converts the numeric id of the first missing view into its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
