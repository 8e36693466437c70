/*
 * Binds the activity_cancellation_wx layout, a LinearLayout root with a LinearLayout, a
 * RelativeLayout and a PressedTextView below it. inflate creates the view tree and bind resolves
 * ll_wxlogin, rl_login and tv_login in that order, storing them in final public fields; if any is
 * absent it throws a NullPointerException whose message carries that view's resource name.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gtdev5.geetolsdk.mylibrary.widget.PressedTextView;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class ActivityCancellationWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWxlogin;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final PressedTextView tvLogin;

  /**
   * Reached only from bind once all three children are found, so none of the fields is ever null.
   */
  private ActivityCancellationWxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWxlogin, @NonNull RelativeLayout rlLogin,
      @NonNull PressedTextView tvLogin) {
    this.rootView = rootView;
    this.llWxlogin = llWxlogin;
    this.rlLogin = rlLogin;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationWxBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent supplies layout params and nothing is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater so the returned view is the layout root that bind casts
    // to LinearLayout; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_cancellation_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationWxBinding bind(@NonNull View rootView) {
    // The first missing required child breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_wxlogin;
      LinearLayout llWxlogin = ViewBindings.findChildViewById(rootView, id);
      if (llWxlogin == null) {
        break missingId;
      }

      id = R.id.rl_login;
      RelativeLayout rlLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.tv_login;
      PressedTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      return new ActivityCancellationWxBinding((LinearLayout) rootView, llWxlogin, rlLogin,
          tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
