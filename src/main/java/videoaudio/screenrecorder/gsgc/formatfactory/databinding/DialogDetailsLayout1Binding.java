/*
 * Maps the dialog_details_layout1 layout onto typed fields: a LinearLayout root, one ImageView and
 * six TextViews. Inflating or binding a view tree funnels into bind, which confirms each of the
 * seven children exists. Only then does the private constructor store them, so a returned instance
 * never has a null field, and its fields are final.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class DialogDetailsLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvShare;

  /**
   * Private, so instances come only from bind, after all seven lookups have succeeded.
   */
  private DialogDetailsLayout1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull TextView tvDel, @NonNull TextView tvName, @NonNull TextView tvOpen,
      @NonNull TextView tvPath, @NonNull TextView tvRename, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvDel = tvDel;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvPath = tvPath;
    this.tvRename = tvRename;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetailsLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attach; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailsLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens below, so
    // attachToParent may be true only with a non-null parent.
    View root = inflater.inflate(R.layout.dialog_details_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetailsLayout1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with id set to it, for the error message.
    int id;
    // Checks run from iv_cancel to tv_share, and the first missing id stops the block: if tv_open
    // and tv_share are both absent, only tv_open is reported.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_path;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      TextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; a different root type throws a
      // ClassCastException.
      return new DialogDetailsLayout1Binding((LinearLayout) rootView, ivCancel, tvDel, tvName,
          tvOpen, tvPath, tvRename, tvShare);
    }
    // Reached only through a break; the id is turned into its resource name so the
    // NullPointerException says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
