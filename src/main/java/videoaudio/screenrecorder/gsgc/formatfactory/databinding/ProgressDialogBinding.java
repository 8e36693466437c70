package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * Binds the R.layout.progress_dialog layout under a LinearLayout root: an ImageView ivCancel, four
 * TextViews and a FrameLayout waitBannerContainer. It also has layoutLoading, which is the root
 * view itself rather than a child. The inflate overloads create the root and pass it to bind. bind
 * looks up the five child ids in order, reuses the root for layoutLoading, and builds the holder
 * only when every lookup succeeds. As a result, layoutLoading and getRoot() always return the same
 * LinearLayout instance.
 */
public final class ProgressDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCancel;

    /**
     * Always the same object as rootView. Changing its visibility or padding changes the whole
     * inflated layout, not a nested section.
     */
    @NonNull
    public final LinearLayout layoutLoading;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvPercentage;

    @NonNull
    public final TextView tvPrompt;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as a FrameLayout, so callers can add views into it at run time.
     */
    @NonNull
    public final FrameLayout waitBannerContainer;

    private ProgressDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
            @NonNull LinearLayout layoutLoading, @NonNull TextView tvClose,
            @NonNull TextView tvPercentage, @NonNull TextView tvPrompt, @NonNull TextView tvTitle,
            @NonNull FrameLayout waitBannerContainer) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.layoutLoading = layoutLoading;
        this.tvClose = tvClose;
        this.tvPercentage = tvPercentage;
        this.tvPrompt = tvPrompt;
        this.tvTitle = tvTitle;
        this.waitBannerContainer = waitBannerContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params until a caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; if attachToParent is true and parent is null,
        // addView throws.
        View root = inflater.inflate(R.layout.progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressDialogBinding bind(@NonNull View rootView) {
        // A missing child records its id and breaks out to the exception below.
        int id;
        missingId: {
            // Lookups run in the order shown and stop at the first null. For example, with both
            // tv_close and wait_banner_container absent, the message names tv_close.
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, R.id.iv_cancel);
            if (ivCancel == null) {
                id = R.id.iv_cancel;
                break missingId;
            }

            // No id lookup here: the root itself is cast, so layoutLoading can never cause a
            // missing-id exception. A root that is not a LinearLayout throws ClassCastException at
            // this line, before tv_close is checked.
            LinearLayout layoutLoading = (LinearLayout) rootView;

            TextView tvClose = ViewBindings.findChildViewById(rootView, R.id.tv_close);
            if (tvClose == null) {
                id = R.id.tv_close;
                break missingId;
            }

            TextView tvPercentage = ViewBindings.findChildViewById(rootView, R.id.tv_percentage);
            if (tvPercentage == null) {
                id = R.id.tv_percentage;
                break missingId;
            }

            TextView tvPrompt = ViewBindings.findChildViewById(rootView, R.id.tv_prompt);
            if (tvPrompt == null) {
                id = R.id.tv_prompt;
                break missingId;
            }

            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                id = R.id.tv_title;
                break missingId;
            }

            FrameLayout waitBannerContainer = ViewBindings.findChildViewById(rootView, R.id.wait_banner_container);
            if (waitBannerContainer == null) {
                id = R.id.wait_banner_container;
                break missingId;
            }

            // The root is passed twice, once as rootView and once as layoutLoading, so both fields
            // refer to the same view.
            return new ProgressDialogBinding((LinearLayout) rootView, ivCancel, layoutLoading, tvClose,
                    tvPercentage, tvPrompt, tvTitle, waitBannerContainer);
        }
        // The id is expanded to its package:type/entry name, so a missing percentage text gives a
        // message ending in ":id/tv_percentage".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
