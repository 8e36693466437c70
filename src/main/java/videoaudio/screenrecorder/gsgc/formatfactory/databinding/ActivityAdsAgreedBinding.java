/*
 * Wraps the inflated activity_ads_agreed layout so callers get its root RelativeLayout through
 * getRoot and the same object again through the public parent field. Both inflate overloads end in
 * bind, which only checks for null and casts, since no child view is looked up.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class ActivityAdsAgreedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout parent;

  private ActivityAdsAgreedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parent) {
    this.rootView = rootView;
    this.parent = parent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdsAgreedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdsAgreedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from the parent;
    // attaching, if asked, is done by hand next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ads_agreed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdsAgreedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the only bound view, so a root that is not a RelativeLayout fails here
    // with ClassCastException.
    RelativeLayout parent = (RelativeLayout) rootView;

    return new ActivityAdsAgreedBinding((RelativeLayout) rootView, parent);
  }
}
