/*
 * Gives typed access to the views of the activity_login layout. The inflate overloads build the
 * view tree from that layout, optionally add it to a parent, and pass it to bind. bind looks up
 * ten children by id in a fixed order and either returns a filled binding or throws on the first
 * one missing. All fields are final and set only in the private constructor, so bind is the only
 * way to get an instance. The root LinearLayout is held twice: as the private rootView returned by
 * getRoot, and as the public activityMain.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gtdev5.geetolsdk.mylibrary.widget.PressedImageView;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class ActivityLoginBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Same object as rootView: bind passes the cast root for both parameters instead of looking up
     * a child by id.
     */
    public final LinearLayout activityMain;
    public final CheckBox cbAgreement;
    public final FrameLayout flContainer;
    public final PressedImageView ivBack;
    public final LinearLayout llBottom;
    public final LinearLayout llBottom1;
    public final LinearLayout llBottom2;
    public final RelativeLayout llTop;
    public final TextView tvAgreement;
    public final TextView tvPolicy;
    public final TextView tvSkip;

    private ActivityLoginBinding(LinearLayout rootView, LinearLayout activityMain, CheckBox cbAgreement, FrameLayout flContainer, PressedImageView ivBack, LinearLayout llBottom, LinearLayout llBottom1, LinearLayout llBottom2, RelativeLayout llTop, TextView tvAgreement, TextView tvPolicy, TextView tvSkip) {
        this.rootView = rootView;
        this.activityMain = activityMain;
        this.cbAgreement = cbAgreement;
        this.flContainer = flContainer;
        this.ivBack = ivBack;
        this.llBottom = llBottom;
        this.llBottom1 = llBottom1;
        this.llBottom2 = llBottom2;
        this.llTop = llTop;
        this.tvAgreement = tvAgreement;
        this.tvPolicy = tvPolicy;
        this.tvSkip = tvSkip;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLoginBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attach false means nothing is attached, and the inflated root gets no
        // layout params from a parent.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflation never attaches here, so the returned View is the layout root rather than the
        // parent, and attaching is done by hand below. When z is true, viewGroup must be non-null
        // or addView throws.
        View inflate = layoutInflater.inflate(R.layout.activity_login, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityLoginBinding bind(View view) {
        // The cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException instead of the missing-view error.
        LinearLayout linearLayout = (LinearLayout) view;
        // i tracks the id of the view being looked up, for the error message
        int i = R.id.cb_agreement;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.cb_agreement);
        // Each lookup is nested under the previous success, so the first missing id ends the
        // search and the ids after it are never checked.
        if (checkBox != null) {
            i = R.id.fl_container;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_container);
            if (frameLayout != null) {
                i = R.id.iv_back;
                PressedImageView pressedImageView = (PressedImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
                if (pressedImageView != null) {
                    i = R.id.ll_bottom;
                    LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_bottom);
                    if (llBottom != null) {
                        i = R.id.ll_bottom1;
                        LinearLayout llBottom1 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_bottom1);
                        if (llBottom1 != null) {
                            i = R.id.ll_bottom2;
                            LinearLayout llBottom2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_bottom2);
                            if (llBottom2 != null) {
                                i = R.id.ll_top;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.ll_top);
                                if (relativeLayout != null) {
                                    i = R.id.tv_agreement;
                                    TextView tvAgreement = (TextView) ViewBindings.findChildViewById(view, R.id.tv_agreement);
                                    if (tvAgreement != null) {
                                        i = R.id.tv_policy;
                                        TextView tvPolicy = (TextView) ViewBindings.findChildViewById(view, R.id.tv_policy);
                                        if (tvPolicy != null) {
                                            i = R.id.tv_skip;
                                            TextView tvSkip = (TextView) ViewBindings.findChildViewById(view, R.id.tv_skip);
                                            if (tvSkip != null) {
                                                // The root appears twice to fill both rootView and
                                                // activityMain; the other arguments must follow the
                                                // constructor's parameter order.
                                                return new ActivityLoginBinding(linearLayout, linearLayout, checkBox, frameLayout, pressedImageView, llBottom, llBottom1, llBottom2, relativeLayout, tvAgreement, tvPolicy, tvSkip);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and i still holds that id. For example, if
        // cb_agreement and fl_container were found but iv_back was not, the message ends with
        // iv_back's resource name in package:id/iv_back form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
