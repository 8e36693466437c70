/*
 * Gives typed access to the two-button tip dialog layout, dialog_tip_2_bt_layout: two Buttons and
 * two TextViews under a LinearLayout root. inflate creates the tree and always calls bind, which
 * finds the four views by id in a fixed order. bind constructs the holder only when none is null,
 * and otherwise throws an exception naming the first missing id.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class DialogTip2BtLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Here dialogBtDis is a Button, unlike the ImageView of the same id in the sampling and fading
     * bindings, so each binding's field type follows its own layout.
     */
    @NonNull
    public final Button dialogBtDis;

    @NonNull
    public final Button dialogBtOk;

    @NonNull
    public final TextView dialogTvText;

    @NonNull
    public final TextView dialogTvTitle;

    private DialogTip2BtLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button dialogBtDis,
            @NonNull Button dialogBtOk, @NonNull TextView dialogTvText,
            @NonNull TextView dialogTvTitle) {
        this.rootView = rootView;
        this.dialogBtDis = dialogBtDis;
        this.dialogBtOk = dialogBtOk;
        this.dialogTvText = dialogTvText;
        this.dialogTvTitle = dialogTvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTip2BtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree with unresolved root layout parameters, for callers that set
        // the content themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTip2BtLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters. The explicit addView below requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_tip_2_bt_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTip2BtLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // The two buttons are checked before the two text views, so a missing dialog_bt_dis is
        // reported ahead of any later absence.
        missingId: {
            id = R.id.dialog_bt_dis;
            // The Button type is checked on assignment. A view with this id but of another class
            // throws a ClassCastException rather than the missing-view error.
            Button dialogBtDis = ViewBindings.findChildViewById(rootView, id);
            if (dialogBtDis == null) {
                break missingId;
            }

            id = R.id.dialog_bt_ok;
            Button dialogBtOk = ViewBindings.findChildViewById(rootView, id);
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

            return new DialogTip2BtLayoutBinding((LinearLayout) rootView, dialogBtDis, dialogBtOk,
                    dialogTvText, dialogTvTitle);
        }
        // For example, if dialog_tv_text is missing, id is R.id.dialog_tv_text here and its
        // resource name completes the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
