/*
 * Wraps a top bar layout, R.layout.layout_top_bar, whose ConstraintLayout root holds an ImageView
 * ivBackBtn, a RelativeLayout rlRightBtn, a TextView tvTitleContent and a plain View viewLine. The
 * inflate overloads inflate the layout and hand the root to bind. bind resolves the four children
 * in order and throws on the first that is absent. After that, the fields and getRoot expose those
 * exact view instances for the caller to fill in or attach listeners to.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class LayoutTopBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBackBtn;

    /**
     * Typed as a RelativeLayout container rather than a single widget, so callers can add or read
     * child views inside it.
     */
    @NonNull
    public final RelativeLayout rlRightBtn;

    @NonNull
    public final TextView tvTitleContent;

    /**
     * Bound as a plain View; using any subclass API on it needs a cast.
     */
    @NonNull
    public final View viewLine;

    private LayoutTopBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBackBtn,
            @NonNull RelativeLayout rlRightBtn, @NonNull TextView tvTitleContent,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivBackBtn = ivBackBtn;
        this.rlRightBtn = rlRightBtn;
        this.tvTitleContent = tvTitleContent;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTopBarBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent overload; the caller must attach getRoot() before it can be shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTopBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView gives the same result as attaching during
        // inflation. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.layout_top_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTopBarBinding bind(@NonNull View rootView) {
        // A missing child records its id and breaks out to the exception below.
        int id;
        missingId: {
            // Checked in the order ivBackBtn, rlRightBtn, tvTitleContent, viewLine. For example,
            // with both rl_right_btn and view_line absent, the message names rl_right_btn.
            ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, R.id.iv_back_btn);
            if (ivBackBtn == null) {
                id = R.id.iv_back_btn;
                break missingId;
            }

            RelativeLayout rlRightBtn = ViewBindings.findChildViewById(rootView, R.id.rl_right_btn);
            if (rlRightBtn == null) {
                id = R.id.rl_right_btn;
                break missingId;
            }

            TextView tvTitleContent = ViewBindings.findChildViewById(rootView, R.id.tv_title_content);
            if (tvTitleContent == null) {
                id = R.id.tv_title_content;
                break missingId;
            }

            View viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
            if (viewLine == null) {
                id = R.id.view_line;
                break missingId;
            }

            // All four children are non-null here. The cast requires the root to be a
            // ConstraintLayout.
            return new LayoutTopBarBinding((ConstraintLayout) rootView, ivBackBtn, rlRightBtn,
                    tvTitleContent, viewLine);
        }
        // getResourceName expands the id, so a missing back button is reported with a name ending
        // in ":id/iv_back_btn".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
