/*
 * Holds typed references into R.layout.content_wxlogin: the root LinearLayout and the single
 * RelativeLayout found by the rl_wxlogin id. With only one lookup, bind either returns a complete
 * binding or throws with rl_wxlogin's name. The inflate overloads only create the view tree and
 * then delegate to bind.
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

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class ContentWxloginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlWxlogin;

  private ContentWxloginBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlWxlogin) {
    this.rootView = rootView;
    this.rlWxlogin = rlWxlogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWxloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWxloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_wxlogin, parent, false);
    // A true flag adds the root as the parent's last child before bind runs. If bind then throws,
    // the view stays attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWxloginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      id = R.id.rl_wxlogin;
      // The search runs below rootView, so an id set on the root itself does not satisfy this
      // lookup.
      RelativeLayout rlWxlogin = ViewBindings.findChildViewById(rootView, id);
      if (rlWxlogin == null) {
        break missingId;
      }

      return new ContentWxloginBinding((LinearLayout) rootView, rlWxlogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
