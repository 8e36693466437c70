/*
 * Collects the ten child views of the R.layout.item_record_setting layout into final fields: three
 * ImageViews, four TextViews, two ConstraintLayout Groups and a Barrier, all under a
 * ConstraintLayout root. Both inflate overloads inflate the layout, optionally add it to a parent,
 * then pass the root to bind. bind resolves the children one at a time in a fixed order, and no
 * holder exists until all ten are found. The fields are final and set once in the private
 * constructor, so a holder always points at the views of a single inflated row.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class ItemRecordSettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivItemArrow;

    @NonNull
    public final ImageView ivItemIcon;

    @NonNull
    public final ImageView ivItemSwitch;

    @NonNull
    public final TextView tvItemLeftContent;

    @NonNull
    public final TextView tvItemRightContent;

    @NonNull
    public final TextView tvItemSwitchStatus;

    @NonNull
    public final TextView tvItemTitle;

    /**
     * A ConstraintLayout Group applies its own visibility to every view it references. Setting the
     * visibility of one of those views directly can therefore be overridden when the group's
     * visibility changes.
     */
    @NonNull
    public final Group viewArrowGroup;

    /**
     * A ConstraintLayout Barrier places itself at the outer edge of the views it references and
     * draws nothing. Other views can be constrained to it, so it moves as those referenced views
     * change size.
     */
    @NonNull
    public final Barrier viewBarrier1;

    /**
     * Works in the same way as viewArrowGroup: it sets the visibility of the views it references
     * as one unit.
     */
    @NonNull
    public final Group viewSwitchGroup;

    private ItemRecordSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivItemArrow, @NonNull ImageView ivItemIcon,
            @NonNull ImageView ivItemSwitch, @NonNull TextView tvItemLeftContent,
            @NonNull TextView tvItemRightContent, @NonNull TextView tvItemSwitchStatus,
            @NonNull TextView tvItemTitle, @NonNull Group viewArrowGroup,
            @NonNull Barrier viewBarrier1, @NonNull Group viewSwitchGroup) {
        this.rootView = rootView;
        this.ivItemArrow = ivItemArrow;
        this.ivItemIcon = ivItemIcon;
        this.ivItemSwitch = ivItemSwitch;
        this.tvItemLeftContent = tvItemLeftContent;
        this.tvItemRightContent = tvItemRightContent;
        this.tvItemSwitchStatus = tvItemSwitchStatus;
        this.tvItemTitle = tvItemTitle;
        this.viewArrowGroup = viewArrowGroup;
        this.viewBarrier1 = viewBarrier1;
        this.viewSwitchGroup = viewSwitchGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecordSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller is responsible for adding
        // getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecordSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, is used only to build matching layout params. When attachToParent
        // is true, addView runs on parent, so a null parent there throws NullPointerException.
        View root = inflater.inflate(R.layout.item_record_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecordSettingBinding bind(@NonNull View rootView) {
        // A missing child records its id and breaks out to the exception below.
        int id;
        // The checks run top to bottom and stop at the first null. Only one id is ever reported.
        // For example, if both iv_item_arrow and tv_item_title are absent, the message names
        // iv_item_arrow and the later lookups never run.
        missingId: {
            ImageView ivItemArrow = ViewBindings.findChildViewById(rootView, R.id.iv_item_arrow);
            if (ivItemArrow == null) {
                id = R.id.iv_item_arrow;
                break missingId;
            }

            ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, R.id.iv_item_icon);
            if (ivItemIcon == null) {
                id = R.id.iv_item_icon;
                break missingId;
            }

            ImageView ivItemSwitch = ViewBindings.findChildViewById(rootView, R.id.iv_item_switch);
            if (ivItemSwitch == null) {
                id = R.id.iv_item_switch;
                break missingId;
            }

            TextView tvItemLeftContent = ViewBindings.findChildViewById(rootView, R.id.tv_item_leftContent);
            if (tvItemLeftContent == null) {
                id = R.id.tv_item_leftContent;
                break missingId;
            }

            TextView tvItemRightContent = ViewBindings.findChildViewById(rootView, R.id.tv_item_rightContent);
            if (tvItemRightContent == null) {
                id = R.id.tv_item_rightContent;
                break missingId;
            }

            TextView tvItemSwitchStatus = ViewBindings.findChildViewById(rootView, R.id.tv_item_switchStatus);
            if (tvItemSwitchStatus == null) {
                id = R.id.tv_item_switchStatus;
                break missingId;
            }

            TextView tvItemTitle = ViewBindings.findChildViewById(rootView, R.id.tv_item_title);
            if (tvItemTitle == null) {
                id = R.id.tv_item_title;
                break missingId;
            }

            Group viewArrowGroup = ViewBindings.findChildViewById(rootView, R.id.view_arrowGroup);
            if (viewArrowGroup == null) {
                id = R.id.view_arrowGroup;
                break missingId;
            }

            Barrier viewBarrier1 = ViewBindings.findChildViewById(rootView, R.id.view_barrier1);
            if (viewBarrier1 == null) {
                id = R.id.view_barrier1;
                break missingId;
            }

            Group viewSwitchGroup = ViewBindings.findChildViewById(rootView, R.id.view_switchGroup);
            if (viewSwitchGroup == null) {
                id = R.id.view_switchGroup;
                break missingId;
            }

            // This line is reached only when all ten lookups returned non-null views. The root
            // cast still requires the inflated top view to be a ConstraintLayout.
            return new ItemRecordSettingBinding((ConstraintLayout) rootView, ivItemArrow, ivItemIcon,
                    ivItemSwitch, tvItemLeftContent, tvItemRightContent, tvItemSwitchStatus,
                    tvItemTitle, viewArrowGroup, viewBarrier1, viewSwitchGroup);
        }
        // getResourceName turns the int id into its full name in package:type/entry form. If only
        // view_switchGroup were missing, the message would end with
        // "<package>:id/view_switchGroup". An id the resources do not know would make this call
        // throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
