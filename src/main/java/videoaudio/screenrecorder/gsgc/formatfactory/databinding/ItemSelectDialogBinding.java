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
 * Holds the two child views of the R.layout.item_select_dialog layout, an ImageView ivCheckBtn and
 * a TextView tvContent, under a ConstraintLayout root. The inflate overloads create the root and
 * pass it to bind. bind finds both children by id or throws, naming the first id that is absent.
 */
public final class ItemSelectDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCheckBtn;

    @NonNull
    public final TextView tvContent;

    private ItemSelectDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCheckBtn, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivCheckBtn = ivCheckBtn;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching; callers must add getRoot() to a container themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps attaching under this method's control. When attachToParent is
        // true, parent must be non-null for the addView call that follows.
        View root = inflater.inflate(R.layout.item_select_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectDialogBinding bind(@NonNull View rootView) {
        // A missing child records its id and breaks out to the exception below.
        int id;
        missingId: {
            // Checked first: if both children are absent, the exception names iv_checkBtn, not
            // tv_content.
            ImageView ivCheckBtn = ViewBindings.findChildViewById(rootView, R.id.iv_checkBtn);
            if (ivCheckBtn == null) {
                id = R.id.iv_checkBtn;
                break missingId;
            }

            TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
            if (tvContent == null) {
                id = R.id.tv_content;
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new ItemSelectDialogBinding((ConstraintLayout) rootView, ivCheckBtn, tvContent);
        }
        // The int id is turned into its package:type/entry name, so a missing tv_content gives a
        // message ending in ":id/tv_content".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
