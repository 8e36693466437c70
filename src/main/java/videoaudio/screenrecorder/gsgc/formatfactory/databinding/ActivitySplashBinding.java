/*
 * Gives typed, null-checked access to the five required views of the activity_splash layout, whose
 * root is a LinearLayout. The inflate overloads inflate the layout and pass the root to bind. bind
 * finds adViewBanner, splashBanner1, splash_container, srl_refreshList and timer in that order and
 * builds the instance through the private constructor. The first id not found stops bind with a
 * NullPointerException naming it, so a built instance has every field set.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewBanner;

  @NonNull
  public final FrameLayout splashBanner1;

  @NonNull
  public final RelativeLayout splashContainer;

  @NonNull
  public final SwipeRefreshLayout srlRefreshList;

  @NonNull
  public final TextView timer;

  private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adViewBanner,
      @NonNull FrameLayout splashBanner1, @NonNull RelativeLayout splashContainer,
      @NonNull SwipeRefreshLayout srlRefreshList, @NonNull TextView timer) {
    this.rootView = rootView;
    this.adViewBanner = adViewBanner;
    this.splashBanner1 = splashBanner1;
    this.splashContainer = splashContainer;
    this.srlRefreshList = srlRefreshList;
    this.timer = timer;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout root itself. A given parent
    // only lends layout parameters, and when attachToParent is true addView attaches the root,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.adViewBanner;
      FrameLayout adViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBanner == null) {
        break missingId;
      }

      id = R.id.splashBanner1;
      // The generic lookup casts to FrameLayout, so a view of another class under splashBanner1
      // throws ClassCastException instead of the missing-view error.
      FrameLayout splashBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (splashBanner1 == null) {
        break missingId;
      }

      id = R.id.splash_container;
      RelativeLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.srl_refreshList;
      SwipeRefreshLayout srlRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (srlRefreshList == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      return new ActivitySplashBinding((LinearLayout) rootView, adViewBanner, splashBanner1,
          splashContainer, srlRefreshList, timer);
    }
    // Example: if only timer is absent, all four earlier lookups succeed, id ends as R.id.timer,
    // and the message carries its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
