/*
 * Wires a mirror-effect activity's layout to it: the constructor looks up twelve views by id and
 * stores them in the activity's fields, and attaches a click listener to five views, each
 * forwarding to the activity's single onViewClicked. The listener-bearing views are also kept here
 * so that unbind can detach the listeners and clear the activity's fields. The constructor must
 * run after the activity's layout is set, and unbind may run only once per instance.
 */
package com.ralrera.gsgc.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class VideoMirrorActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses a null value to detect a second call.
     */
    private VideoMirrorActivity target;

    /**
     * These five fields exist only so unbind can remove the listeners again; btn_clip has no
     * matching field on the activity, so this binding is its only holder.
     */
    private View view7f080184;
    private View view7f0801a3;
    private View view7f080185;
    private View view7f0801a4;
    private View view7f08007b;

    public VideoMirrorActivity_ViewBinding(VideoMirrorActivity target) {
        // Uses the window's decor view as the search root, so every id below is looked up across
        // the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public VideoMirrorActivity_ViewBinding(final VideoMirrorActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout; the quoted description is
        // used only in that error message.
        view = Utils.findRequiredView(source, R.id.ll_left_and_right_mirror_images_view, "field 'llLeftAndRightMirrorImagesView' and method 'onViewClicked'");
        // castView checks that the found view is a LinearLayout and reports the field name if the
        // type differs.
        target.llLeftAndRightMirrorImagesView = Utils.castView(view, R.id.ll_left_and_right_mirror_images_view, "field 'llLeftAndRightMirrorImagesView'", LinearLayout.class);
        view7f080184 = view;
        // The debouncing listener suppresses rapid repeated clicks; since all five listeners call
        // the same onViewClicked, the activity must branch on v.getId() to know which control was
        // pressed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_up_and_down_mirror_images_view, "field 'llUpAndDownMirrorImagesView' and method 'onViewClicked'");
        target.llUpAndDownMirrorImagesView = Utils.castView(view, R.id.ll_up_and_down_mirror_images_view, "field 'llUpAndDownMirrorImagesView'", LinearLayout.class);
        view7f0801a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_left_right_symmetry_view, "field 'llLeftRightSymmetryView' and method 'onViewClicked'");
        target.llLeftRightSymmetryView = Utils.castView(view, R.id.ll_left_right_symmetry_view, "field 'llLeftRightSymmetryView'", LinearLayout.class);
        view7f080185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_up_down_symmetry_view, "field 'llUpDownSymmetryView' and method 'onViewClicked'");
        target.llUpDownSymmetryView = Utils.castView(view, R.id.ll_up_down_symmetry_view, "field 'llUpDownSymmetryView'", LinearLayout.class);
        view7f0801a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These eight icons and texts get no listener and are not kept here, so unbind only has to
        // null the activity's fields for them.
        target.ivLeftAndRightMirrorImagesIcon = Utils.findRequiredViewAsType(source, R.id.iv_left_and_right_mirror_images_icon, "field 'ivLeftAndRightMirrorImagesIcon'", ImageView.class);
        target.ivUpAndDownMirrorImagesIcon = Utils.findRequiredViewAsType(source, R.id.iv_up_and_down_mirror_images_icon, "field 'ivUpAndDownMirrorImagesIcon'", ImageView.class);
        target.ivLeftRightSymmetryIcon = Utils.findRequiredViewAsType(source, R.id.iv_left_right_symmetry_icon, "field 'ivLeftRightSymmetryIcon'", ImageView.class);
        target.ivUpDownSymmetryIcon = Utils.findRequiredViewAsType(source, R.id.iv_up_down_symmetry_icon, "field 'ivUpDownSymmetryIcon'", ImageView.class);
        target.tvLeftAndRightMirrorImagesText = Utils.findRequiredViewAsType(source, R.id.tv_left_and_right_mirror_images_text, "field 'tvLeftAndRightMirrorImagesText'", TextView.class);
        target.tvUpAndDownMirrorImagesText = Utils.findRequiredViewAsType(source, R.id.tv_up_and_down_mirror_images_text, "field 'tvUpAndDownMirrorImagesText'", TextView.class);
        target.tvLeftRightSymmetryText = Utils.findRequiredViewAsType(source, R.id.tv_left_right_symmetry_text, "field 'tvLeftRightSymmetryText'", TextView.class);
        target.tvUpDownSymmetryText = Utils.findRequiredViewAsType(source, R.id.tv_up_down_symmetry_text, "field 'tvUpDownSymmetryText'", TextView.class);
        // Bound for its click only, so the description names just the method and nothing is
        // assigned to the activity.
        view = Utils.findRequiredView(source, R.id.btn_clip, "method 'onViewClicked'");
        view7f08007b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        VideoMirrorActivity target = this.target;
        // A second unbind throws IllegalStateException rather than running the clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field work so this instance counts as unbound even if a later step
        // throws.
        this.target = null;

        target.llLeftAndRightMirrorImagesView = null;
        target.llUpAndDownMirrorImagesView = null;
        target.llLeftRightSymmetryView = null;
        target.llUpDownSymmetryView = null;
        target.ivLeftAndRightMirrorImagesIcon = null;
        target.ivUpAndDownMirrorImagesIcon = null;
        target.ivLeftRightSymmetryIcon = null;
        target.ivUpDownSymmetryIcon = null;
        target.tvLeftAndRightMirrorImagesText = null;
        target.tvUpAndDownMirrorImagesText = null;
        target.tvLeftRightSymmetryText = null;
        target.tvUpDownSymmetryText = null;

        // Each anonymous listener captures the activity, so removing the listeners cuts the
        // references from these views back to it, and nulling the fields lets the views themselves
        // be released.
        view7f080184.setOnClickListener(null);
        view7f080184 = null;
        view7f0801a3.setOnClickListener(null);
        view7f0801a3 = null;
        view7f080185.setOnClickListener(null);
        view7f080185 = null;
        view7f0801a4.setOnClickListener(null);
        view7f0801a4 = null;
        view7f08007b.setOnClickListener(null);
        view7f08007b = null;
    }
}
