/*
 * Binds the dialog_countdown_time layout to typed fields, so callers need no findViewById. Both
 * inflate overloads build the view tree and pass it to bind. bind checks each required child and
 * only then calls the private constructor, so every field of a finished instance is set, non-null
 * and never changes.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class DialogCountdownTimeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView countdownText;

    @NonNull
    public final LinearLayout llCountDownLayout;

    private DialogCountdownTimeBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView countdownText, @NonNull LinearLayout llCountDownLayout) {
        this.rootView = rootView;
        this.countdownText = countdownText;
        this.llCountDownLayout = llCountDownLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCountdownTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCountdownTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from it without
        // attaching; the manual addView below then needs a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.dialog_countdown_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCountdownTimeBinding bind(@NonNull View rootView) {
        // A missing view breaks out with id set to it, for the error message.
        int id;
        // Children are checked in this order, so when both are absent the error names
        // countdownText.
        missingId: {
            id = R.id.countdownText;
            TextView countdownText = ViewBindings.findChildViewById(rootView, id);
            if (countdownText == null) {
                break missingId;
            }

            id = R.id.ll_countDownLayout;
            LinearLayout llCountDownLayout = ViewBindings.findChildViewById(rootView, id);
            if (llCountDownLayout == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout, else it throws a
            // ClassCastException.
            return new DialogCountdownTimeBinding((ConstraintLayout) rootView, countdownText,
                    llCountDownLayout);
        }
        // getResourceName turns the int id into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
