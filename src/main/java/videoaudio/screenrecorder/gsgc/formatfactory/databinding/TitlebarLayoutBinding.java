package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * Binds the R.layout.titlebar_layout layout: a ConstraintLayout root with two ImageViews and three
 * TextViews found by id, plus llGTitle, which is the root itself. The inflate overloads pass the
 * inflated root to bind. bind checks the five child ids in order, casts the root for llGTitle, and
 * throws on the first id it cannot find. After a successful bind, llGTitle and getRoot() return
 * the same ConstraintLayout.
 */
public final class TitlebarLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivTitleLeft;

    @NonNull
    public final ImageView ivTitleRight;

    /**
     * Its id is l_tv_title_tetxt, which is separate from tvTitleTetxt's id tv_title_tetxt. The two
     * are different views, and both must exist.
     */
    @NonNull
    public final TextView lTvTitleTetxt;

    /**
     * The same object as rootView, not a nested container. Changing it changes the whole title
     * bar.
     */
    @NonNull
    public final ConstraintLayout llGTitle;

    @NonNull
    public final TextView tvTitleRight;

    @NonNull
    public final TextView tvTitleTetxt;

    private TitlebarLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivTitleLeft, @NonNull ImageView ivTitleRight,
            @NonNull TextView lTvTitleTetxt, @NonNull ConstraintLayout llGTitle,
            @NonNull TextView tvTitleRight, @NonNull TextView tvTitleTetxt) {
        this.rootView = rootView;
        this.ivTitleLeft = ivTitleLeft;
        this.ivTitleRight = ivTitleRight;
        this.lTvTitleTetxt = lTvTitleTetxt;
        this.llGTitle = llGTitle;
        this.tvTitleRight = tvTitleRight;
        this.tvTitleTetxt = tvTitleTetxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent overload; callers attach getRoot() themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately by addView below. Passing attachToParent true with a null
        // parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.titlebar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitlebarLayoutBinding bind(@NonNull View rootView) {
        // A missing child records its id and breaks out to the exception below.
        int id;
        missingId: {
            // Checked in the order ivTitleLeft, ivTitleRight, lTvTitleTetxt, tvTitleRight,
            // tvTitleTetxt. With both iv_title_right and tv_title_tetxt absent, only
            // iv_title_right is reported.
            ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, R.id.iv_title_left);
            if (ivTitleLeft == null) {
                id = R.id.iv_title_left;
                break missingId;
            }

            ImageView ivTitleRight = ViewBindings.findChildViewById(rootView, R.id.iv_title_right);
            if (ivTitleRight == null) {
                id = R.id.iv_title_right;
                break missingId;
            }

            TextView lTvTitleTetxt = ViewBindings.findChildViewById(rootView, R.id.l_tv_title_tetxt);
            if (lTvTitleTetxt == null) {
                id = R.id.l_tv_title_tetxt;
                break missingId;
            }

            // Not looked up by id: the root is cast and reused, so this step cannot add a
            // missing-id case. A root that is not a ConstraintLayout throws ClassCastException
            // here, before tv_title_right is checked.
            ConstraintLayout llGTitle = (ConstraintLayout) rootView;

            TextView tvTitleRight = ViewBindings.findChildViewById(rootView, R.id.tv_title_right);
            if (tvTitleRight == null) {
                id = R.id.tv_title_right;
                break missingId;
            }

            TextView tvTitleTetxt = ViewBindings.findChildViewById(rootView, R.id.tv_title_tetxt);
            if (tvTitleTetxt == null) {
                id = R.id.tv_title_tetxt;
                break missingId;
            }

            // rootView and llGTitle receive the same instance. All five lookups have succeeded by
            // this point.
            return new TitlebarLayoutBinding((ConstraintLayout) rootView, ivTitleLeft, ivTitleRight,
                    lTvTitleTetxt, llGTitle, tvTitleRight, tvTitleTetxt);
        }
        // The message holds the expanded resource name; a missing right-hand title text, for
        // example, ends in ":id/tv_title_right".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
