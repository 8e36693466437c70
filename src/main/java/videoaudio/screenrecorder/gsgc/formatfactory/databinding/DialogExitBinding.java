/*
 * Gives typed access to dialog_exit: a LinearLayout root with two TextViews and a FrameLayout
 * named exitBannerContainer. inflate passes the new tree to bind, which verifies the three
 * children in order. It returns an instance only if all are found, so no field is ever null.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancelT;

  @NonNull
  public final TextView dialogExitT;

  /**
   * Held as a FrameLayout, a ViewGroup, so callers get a container they can add child views to.
   */
  @NonNull
  public final FrameLayout exitBannerContainer;

  private DialogExitBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogCancelT,
      @NonNull TextView dialogExitT, @NonNull FrameLayout exitBannerContainer) {
    this.rootView = rootView;
    this.dialogCancelT = dialogCancelT;
    this.dialogExitT = dialogExitT;
    this.exitBannerContainer = exitBannerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // A missing view breaks out with id set to it, for the error message.
    int id;
    // The first missing id wins: with dialog_exit_t and exit_banner_container both absent, the
    // error names dialog_exit_t.
    missingId: {
      id = R.id.dialog_cancel_t;
      TextView dialogCancelT = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelT == null) {
        break missingId;
      }

      id = R.id.dialog_exit_t;
      TextView dialogExitT = ViewBindings.findChildViewById(rootView, id);
      if (dialogExitT == null) {
        break missingId;
      }

      id = R.id.exit_banner_container;
      FrameLayout exitBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (exitBannerContainer == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, matching the type returned by getRoot.
      return new DialogExitBinding((LinearLayout) rootView, dialogCancelT, dialogExitT,
          exitBannerContainer);
    }
    // getResourceName makes the message show the child's name, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
