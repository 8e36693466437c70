/*
 * Gives typed access to the views of the language-selection dialog layout, so callers skip
 * repeated id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds the image, recycler list, text and plain view by id and builds the holder only when
 * all four exist. The fields are final and set once in the private constructor, so each binding
 * refers to exactly one inflated tree, and getRoot returns the root of that tree.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class DialogItemSelectLanguageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCloseBtn;

    @NonNull
    public final RecyclerView rvListContainer;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewLine1;

    private DialogItemSelectLanguageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCloseBtn, @NonNull RecyclerView rvListContainer,
            @NonNull TextView tvTitle, @NonNull View viewLine1) {
        this.rootView = rootView;
        this.ivCloseBtn = ivCloseBtn;
        this.rvListContainer = rvListContainer;
        this.tvTitle = tvTitle;
        this.viewLine1 = viewLine1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogItemSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root layout parameters are not resolved against any
        // container, so the caller must size the root when adding it.
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to the inflater only so the root's layout parameters can be resolved.
     * Attaching is done by hand afterwards, so attachToParent true with a null parent fails with a
     * NullPointerException at addView.
     */
    @NonNull
    public static DialogItemSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_item_select_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogItemSelectLanguageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Lookups run in field order. The first one that returns null leaves the block with id
        // still holding that view's id, and the remaining lookups are skipped.
        missingId: {
            id = R.id.iv_closeBtn;
            ImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseBtn == null) {
                break missingId;
            }

            id = R.id.rv_listContainer;
            RecyclerView rvListContainer = ViewBindings.findChildViewById(rootView, id);
            if (rvListContainer == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line1;
            View viewLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine1 == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the given root is not a ConstraintLayout, so
            // bind only suits roots of this layout or of one with the same root type.
            return new DialogItemSelectLanguageBinding((ConstraintLayout) rootView, ivCloseBtn,
                    rvListContainer, tvTitle, viewLine1);
        }
        // For example, if the recycler list is absent, id is R.id.rv_listContainer here, and the
        // message ends with its name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
