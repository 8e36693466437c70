/*
 * Gives typed, null-checked access to the five required views of the activity_splash2 layout under
 * a RelativeLayout root, two of them AdView instances. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks up each child in a fixed order and calls the private
 * constructor only once all are found. The first missing child raises a NullPointerException
 * naming its id.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class ActivitySplash2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView1;

  @NonNull
  public final AdView adView2;

  @NonNull
  public final RelativeLayout splashContainer;

  @NonNull
  public final SwipeRefreshLayout srlRefreshList;

  @NonNull
  public final TextView timer;

  private ActivitySplash2Binding(@NonNull RelativeLayout rootView, @NonNull AdView adView1,
      @NonNull AdView adView2, @NonNull RelativeLayout splashContainer,
      @NonNull SwipeRefreshLayout srlRefreshList, @NonNull TextView timer) {
    this.rootView = rootView;
    this.adView1 = adView1;
    this.adView2 = adView2;
    this.splashContainer = splashContainer;
    this.srlRefreshList = srlRefreshList;
    this.timer = timer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplash2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplash2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind gets the layout's root; addView attaches it
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_splash2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplash2Binding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.adView1;
      // The generic lookup casts to AdView here, so a view of another class under adView1 throws
      // ClassCastException rather than the missing-view error.
      AdView adView1 = ViewBindings.findChildViewById(rootView, id);
      if (adView1 == null) {
        break missingId;
      }

      id = R.id.adView2;
      AdView adView2 = ViewBindings.findChildViewById(rootView, id);
      if (adView2 == null) {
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

      // The root is cast to RelativeLayout, so calling bind with a root of another type throws
      // ClassCastException.
      return new ActivitySplash2Binding((RelativeLayout) rootView, adView1, adView2, splashContainer,
          srlRefreshList, timer);
    }
    // Example: if both AdViews are found but splash_container is not, id holds
    // R.id.splash_container and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
