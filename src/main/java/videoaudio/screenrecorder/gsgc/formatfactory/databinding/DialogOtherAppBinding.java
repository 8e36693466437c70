/*
 * Gives typed access to the twelve views of the other-apps dialog layout: four image views, two
 * text views, a linear layout and five relative layouts. inflate builds the tree from the
 * dialog_other_app layout and always ends in bind. bind looks up every view by id in a fixed order
 * and constructs the holder only when none is missing. The private constructor stores each
 * reference once in a final field, so a binding stays tied to the tree it was built from, and
 * getRoot hands back that tree's root.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class DialogOtherAppBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * appAd1 through appAd4 are four separate required lookups, each with its own id, and none of
     * them is optional.
     */
    @NonNull
    public final ImageView appAd1;

    @NonNull
    public final ImageView appAd2;

    @NonNull
    public final ImageView appAd3;

    @NonNull
    public final ImageView appAd4;

    @NonNull
    public final TextView dialogCancelT;

    @NonNull
    public final TextView dialogCloseT;

    @NonNull
    public final LinearLayout myOtherApp;

    /**
     * otherApp1 through otherApp4 are all RelativeLayouts and follow the same rule: a missing one
     * aborts the whole bind.
     */
    @NonNull
    public final RelativeLayout otherApp1;

    @NonNull
    public final RelativeLayout otherApp2;

    @NonNull
    public final RelativeLayout otherApp3;

    @NonNull
    public final RelativeLayout otherApp4;

    @NonNull
    public final RelativeLayout relaButton;

    private DialogOtherAppBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appAd1,
            @NonNull ImageView appAd2, @NonNull ImageView appAd3, @NonNull ImageView appAd4,
            @NonNull TextView dialogCancelT, @NonNull TextView dialogCloseT,
            @NonNull LinearLayout myOtherApp, @NonNull RelativeLayout otherApp1,
            @NonNull RelativeLayout otherApp2, @NonNull RelativeLayout otherApp3,
            @NonNull RelativeLayout otherApp4, @NonNull RelativeLayout relaButton) {
        this.rootView = rootView;
        this.appAd1 = appAd1;
        this.appAd2 = appAd2;
        this.appAd3 = appAd3;
        this.appAd4 = appAd4;
        this.dialogCancelT = dialogCancelT;
        this.dialogCloseT = dialogCloseT;
        this.myOtherApp = myOtherApp;
        this.otherApp1 = otherApp1;
        this.otherApp2 = otherApp2;
        this.otherApp3 = otherApp3;
        this.otherApp4 = otherApp4;
        this.relaButton = relaButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOtherAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the result is a detached tree that the
        // caller places itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOtherAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always given to the inflater as false and handled below by addView, so
        // the root is built first and the returned binding still points at it. A true flag with a
        // null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_other_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOtherAppBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Each lookup either stores its view in a local or breaks out. After a break, id names the
        // first missing view in this order, from app_ad1 through rela_button.
        missingId: {
            id = R.id.app_ad1;
            ImageView appAd1 = ViewBindings.findChildViewById(rootView, id);
            if (appAd1 == null) {
                break missingId;
            }

            id = R.id.app_ad2;
            ImageView appAd2 = ViewBindings.findChildViewById(rootView, id);
            if (appAd2 == null) {
                break missingId;
            }

            id = R.id.app_ad3;
            ImageView appAd3 = ViewBindings.findChildViewById(rootView, id);
            if (appAd3 == null) {
                break missingId;
            }

            id = R.id.app_ad4;
            ImageView appAd4 = ViewBindings.findChildViewById(rootView, id);
            if (appAd4 == null) {
                break missingId;
            }

            id = R.id.dialog_cancel_t;
            TextView dialogCancelT = ViewBindings.findChildViewById(rootView, id);
            if (dialogCancelT == null) {
                break missingId;
            }

            id = R.id.dialog_close_t;
            TextView dialogCloseT = ViewBindings.findChildViewById(rootView, id);
            if (dialogCloseT == null) {
                break missingId;
            }

            // findChildViewById is generic, so the LinearLayout type is only checked on
            // assignment. A view with this id but of another class causes a ClassCastException
            // here, not the missing-view error.
            id = R.id.my_other_app;
            LinearLayout myOtherApp = ViewBindings.findChildViewById(rootView, id);
            if (myOtherApp == null) {
                break missingId;
            }

            id = R.id.other_app_1;
            RelativeLayout otherApp1 = ViewBindings.findChildViewById(rootView, id);
            if (otherApp1 == null) {
                break missingId;
            }

            id = R.id.other_app_2;
            RelativeLayout otherApp2 = ViewBindings.findChildViewById(rootView, id);
            if (otherApp2 == null) {
                break missingId;
            }

            id = R.id.other_app_3;
            RelativeLayout otherApp3 = ViewBindings.findChildViewById(rootView, id);
            if (otherApp3 == null) {
                break missingId;
            }

            id = R.id.other_app_4;
            RelativeLayout otherApp4 = ViewBindings.findChildViewById(rootView, id);
            if (otherApp4 == null) {
                break missingId;
            }

            id = R.id.rela_button;
            RelativeLayout relaButton = ViewBindings.findChildViewById(rootView, id);
            if (relaButton == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed. The root must itself be a
            // RelativeLayout, or the cast throws a ClassCastException.
            return new DialogOtherAppBinding((RelativeLayout) rootView, appAd1, appAd2, appAd3,
                    appAd4, dialogCancelT, dialogCloseT, myOtherApp, otherApp1, otherApp2, otherApp3,
                    otherApp4, relaButton);
        }
        // For example, if other_app_3 is absent, the first nine lookups pass, id equals
        // R.id.other_app_3, and that resource name becomes part of the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
