/*
 * Binds the activity_web layout, whose root is a LinearLayout, to seven typed fields for its
 * header views and WebView. bind looks up each child by id in a fixed order. It constructs the
 * binding only if all are found, and otherwise throws a NullPointerException naming the first
 * missing id. Both inflate methods end in bind, and getRoot returns the root bind was given.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * Every field is set once by the private constructor, which only bind calls.
 */
public final class ActivityWebBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTitleLeft;

    @NonNull
    public final ImageView ivTitleRight;

    /**
     * lTvTitleTetxt and tvTitleTetxt come from two different ids, l_tv_title_tetxt and
     * tv_title_tetxt, and both must exist.
     */
    @NonNull
    public final TextView lTvTitleTetxt;

    /**
     * Typed ConstraintLayout here, although the watermark binding reads the same ll_g_title id as
     * a FrameLayout. Each binding searches only under its own root, so the two do not clash.
     */
    @NonNull
    public final ConstraintLayout llGTitle;

    @NonNull
    public final TextView tvTitleRight;

    @NonNull
    public final TextView tvTitleTetxt;

    @NonNull
    public final WebView webView;

    /**
     * Parameter order mirrors the lookup order in bind and must be kept in step with it.
     */
    private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitleLeft,
            @NonNull ImageView ivTitleRight, @NonNull TextView lTvTitleTetxt,
            @NonNull ConstraintLayout llGTitle, @NonNull TextView tvTitleRight,
            @NonNull TextView tvTitleTetxt, @NonNull WebView webView) {
        this.rootView = rootView;
        this.ivTitleLeft = ivTitleLeft;
        this.ivTitleRight = ivTitleRight;
        this.lTvTitleTetxt = lTvTitleTetxt;
        this.llGTitle = llGTitle;
        this.tvTitleRight = tvTitleRight;
        this.tvTitleTetxt = tvTitleTetxt;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves attaching to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated layout root even when a parent is
        // supplied; the parent then only provides layout parameters.
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        // attachToParent true assumes a non-null parent; addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the error.
        int id;
        // The first null lookup jumps past the return to the error path, with id set to the view
        // that was not found. If web_View were the only absent view, six lookups would succeed
        // before it failed.
        missingId: {
            id = R.id.iv_title_left;
            ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleLeft == null) {
                break missingId;
            }

            id = R.id.iv_title_right;
            ImageView ivTitleRight = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleRight == null) {
                break missingId;
            }

            id = R.id.l_tv_title_tetxt;
            TextView lTvTitleTetxt = ViewBindings.findChildViewById(rootView, id);
            if (lTvTitleTetxt == null) {
                break missingId;
            }

            id = R.id.ll_g_title;
            ConstraintLayout llGTitle = ViewBindings.findChildViewById(rootView, id);
            if (llGTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_right;
            TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRight == null) {
                break missingId;
            }

            id = R.id.tv_title_tetxt;
            TextView tvTitleTetxt = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTetxt == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws after all seven children were
            // found.
            return new ActivityWebBinding((LinearLayout) rootView, ivTitleLeft, ivTitleRight,
                    lTvTitleTetxt, llGTitle, tvTitleRight, tvTitleTetxt, webView);
        }
        // id is the last value assigned before the break, so the message names exactly the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
