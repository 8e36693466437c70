/*
 * Gives typed access to the dialog_sampling_layout views: an image view, a title text view and six
 * numbered text views. Inflation ends in bind, which finds the eight views by id in field order.
 * bind stops at the first missing view with an exception naming it, and otherwise stores all of
 * them in final fields alongside the LinearLayout root that getRoot returns.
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

public final class DialogSamplingLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView dialogBtDis;

    @NonNull
    public final TextView dialogTvTitle;

    /**
     * tv1 through tv6 are bound to ids tv_1 through tv_6 and are distinguished only by that
     * number.
     */
    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tv6;

    private DialogSamplingLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView dialogBtDis, @NonNull TextView dialogTvTitle, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
            @NonNull TextView tv6) {
        this.rootView = rootView;
        this.dialogBtDis = dialogBtDis;
        this.dialogTvTitle = dialogTvTitle;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSamplingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSamplingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then calling addView means the root is known before it
        // joins the parent. The parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_sampling_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSamplingLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Lookups stop at the first null, so id always holds the id of the earliest missing view
        // in the sequence dialog_bt_dis, dialog_tv_title, tv_1 to tv_6.
        missingId: {
            id = R.id.dialog_bt_dis;
            ImageView dialogBtDis = ViewBindings.findChildViewById(rootView, id);
            if (dialogBtDis == null) {
                break missingId;
            }

            id = R.id.dialog_tv_title;
            TextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTvTitle == null) {
                break missingId;
            }

            // The numbered views are looked up in ascending order, so a gap at tv_2 is reported
            // even if tv_5 is also missing.
            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv_5;
            TextView tv5 = ViewBindings.findChildViewById(rootView, id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tv_6;
            TextView tv6 = ViewBindings.findChildViewById(rootView, id);
            if (tv6 == null) {
                break missingId;
            }

            // All eight references are non-null here. The root must be a LinearLayout, or the cast
            // throws a ClassCastException.
            return new DialogSamplingLayoutBinding((LinearLayout) rootView, dialogBtDis,
                    dialogTvTitle, tv1, tv2, tv3, tv4, tv5, tv6);
        }
        // For example, a layout lacking tv_4 passes five lookups and then fails, and
        // getResourceName turns R.id.tv_4 into the name that ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
