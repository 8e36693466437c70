/*
 * Binds the activity_not_permissions layout, a RelativeLayout root with one LinearLayout and one
 * TextView beneath it, to typed fields. inflate parses the layout and delegates to bind. bind
 * looks up both children and either builds the binding or throws, naming the first id it could not
 * find.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class ActivityNotPermissionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNotPermissions;

  @NonNull
  public final TextView tvOpenPermissions;

  private ActivityNotPermissionsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNotPermissions, @NonNull TextView tvOpenPermissions) {
    this.rootView = rootView;
    this.llNotPermissions = llNotPermissions;
    this.tvOpenPermissions = tvOpenPermissions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching happens through addView below,
    // which throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_not_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotPermissionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_not_permissions;
      LinearLayout llNotPermissions = ViewBindings.findChildViewById(rootView, id);
      if (llNotPermissions == null) {
        break missingId;
      }

      id = R.id.tv_open_permissions;
      TextView tvOpenPermissions = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPermissions == null) {
        break missingId;
      }

      // The RelativeLayout cast comes only after both lookups, so a root of the wrong type fails
      // here with a ClassCastException rather than a missing-view message.
      return new ActivityNotPermissionsBinding((RelativeLayout) rootView, llNotPermissions,
          tvOpenPermissions);
    }
    // If neither view exists, id still holds ll_not_permissions, the first one tried, so the
    // message ends in id/ll_not_permissions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
