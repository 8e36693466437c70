/*
 * Gives typed access to the one-button tip dialog layout, dialog_tip_1_bt_layout: three text views
 * and an image view under a LinearLayout root. Both inflate overloads end in bind, which looks up
 * the four views in order and builds the holder only if every one exists. Otherwise it throws an
 * exception naming the first absent id.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class DialogTip1BtLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Although its name suggests a button, dialogBtOk is typed as a TextView, so only TextView
     * methods are available without a cast.
     */
    @NonNull
    public final TextView dialogBtOk;

    @NonNull
    public final TextView dialogTvText;

    @NonNull
    public final TextView dialogTvTitle;

    @NonNull
    public final ImageView ivCancel;

    private DialogTip1BtLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dialogBtOk, @NonNull TextView dialogTvText,
            @NonNull TextView dialogTvTitle, @NonNull ImageView ivCancel) {
        this.rootView = rootView;
        this.dialogBtOk = dialogBtOk;
        this.dialogTvText = dialogTvText;
        this.dialogTvTitle = dialogTvTitle;
        this.ivCancel = ivCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTip1BtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree. Its root's layout attributes are not resolved because there is
        // no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTip1BtLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only resolves layout parameters here. Attaching happens on the next
        // lines, and a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.dialog_tip_1_bt_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTip1BtLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // The order dialog_bt_ok, dialog_tv_text, dialog_tv_title, iv_cancel decides which id is
        // reported when several are missing.
        missingId: {
            id = R.id.dialog_bt_ok;
            TextView dialogBtOk = ViewBindings.findChildViewById(rootView, id);
            if (dialogBtOk == null) {
                break missingId;
            }

            id = R.id.dialog_tv_text;
            TextView dialogTvText = ViewBindings.findChildViewById(rootView, id);
            if (dialogTvText == null) {
                break missingId;
            }

            id = R.id.dialog_tv_title;
            TextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTvTitle == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws a ClassCastException.
            return new DialogTip1BtLayoutBinding((LinearLayout) rootView, dialogBtOk, dialogTvText,
                    dialogTvTitle, ivCancel);
        }
        // For example, a layout without iv_cancel passes three lookups, leaves id at
        // R.id.iv_cancel, and the exception message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
