/*
 * Gives typed access to the views of the dialog_the_fading_layout layout. It uses the same eight
 * ids and view types as DialogSamplingLayoutBinding but inflates a different layout resource.
 * inflate produces the tree and calls bind, which requires all eight views, raises an exception
 * naming the first missing id, and otherwise fills the final fields once. getRoot returns the
 * LinearLayout the views were found under.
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

public final class DialogTheFadingLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The ids match the sampling dialog's, which is fine because each lookup searches only below
     * the root passed to bind.
     */
    @NonNull
    public final ImageView dialogBtDis;

    @NonNull
    public final TextView dialogTvTitle;

    /**
     * tv1 through tv6 map one-to-one to ids tv_1 through tv_6.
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

    private DialogTheFadingLayoutBinding(@NonNull LinearLayout rootView,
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
    public static DialogTheFadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root's own layout attributes are not applied
        // against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTheFadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is added by hand only when attachToParent is true. Passing true with a
        // null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_the_fading_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTheFadingLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Each failed lookup exits here with id left at that view's id, and the lookups after it
        // are skipped.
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

            // Only reached when every lookup succeeds. A root that is not a LinearLayout throws a
            // ClassCastException.
            return new DialogTheFadingLayoutBinding((LinearLayout) rootView, dialogBtDis,
                    dialogTvTitle, tv1, tv2, tv3, tv4, tv5, tv6);
        }
        // For example, if dialog_tv_title is absent, the image lookup passes, id becomes
        // R.id.dialog_tv_title, and its resource name goes into the NullPointerException text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
