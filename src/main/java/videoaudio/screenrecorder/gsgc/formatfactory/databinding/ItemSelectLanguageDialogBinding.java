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
 * Binds the R.layout.item_select_language_dialog layout: a ConstraintLayout root, an ImageView
 * ivCheckBtn, a TextView tvContent and a plain View viewLine2. It uses the same iv_checkBtn and
 * tv_content ids as ItemSelectDialogBinding. This works because each lookup searches only the
 * children of the root that bind receives. Both inflate overloads lead into bind, which builds the
 * holder only when all three children are present.
 */
public final class ItemSelectLanguageDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCheckBtn;

    @NonNull
    public final TextView tvContent;

    /**
     * Bound as a plain View, so only the generic View API is available on it without a cast.
     */
    @NonNull
    public final View viewLine2;

    private ItemSelectLanguageDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCheckBtn, @NonNull TextView tvContent, @NonNull View viewLine2) {
        this.rootView = rootView;
        this.ivCheckBtn = ivCheckBtn;
        this.tvContent = tvContent;
        this.viewLine2 = viewLine2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectLanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params until a caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; with attachToParent true, a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.item_select_language_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectLanguageDialogBinding bind(@NonNull View rootView) {
        // A missing child records its id and breaks out to the exception below.
        int id;
        missingId: {
            // These lookups run in a fixed order. A root lacking both iv_checkBtn and view_line2
            // is reported as missing iv_checkBtn.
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

            View viewLine2 = ViewBindings.findChildViewById(rootView, R.id.view_line2);
            if (viewLine2 == null) {
                id = R.id.view_line2;
                break missingId;
            }

            // Reached only after all three lookups succeed. The root must be a ConstraintLayout,
            // or the cast throws.
            return new ItemSelectLanguageDialogBinding((ConstraintLayout) rootView, ivCheckBtn,
                    tvContent, viewLine2);
        }
        // The message carries the full resource name, for example ending in ":id/view_line2" when
        // only that divider view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
