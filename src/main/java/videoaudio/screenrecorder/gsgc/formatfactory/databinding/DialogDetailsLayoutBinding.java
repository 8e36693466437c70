/*
 * Binds dialog_details_layout, whose LinearLayout root must contain seven TextViews, to final
 * public fields. The inflate overloads create the view tree and defer to bind, which finds every
 * child by id in a fixed order. The private constructor is called only if none is missing, so code
 * holding an instance can use each field without a null check.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class DialogDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  /**
   * Takes views already verified by bind; nothing else can call it.
   */
  private DialogDetailsLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDel,
      @NonNull TextView tvName, @NonNull TextView tvOpen, @NonNull TextView tvPath,
      @NonNull TextView tvRename, @NonNull TextView tvSave, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.tvDel = tvDel;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvPath = tvPath;
    this.tvRename = tvRename;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the addView below is the only attach step; it needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetailsLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with id set to it, for the error message.
    int id;
    // Order matters for the message: tv_del is tried first and tv_share last, so with tv_name and
    // tv_save both absent the error names tv_name.
    missingId: {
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

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the cast needs the layout root to be a
      // LinearLayout.
      return new DialogDetailsLayoutBinding((LinearLayout) rootView, tvDel, tvName, tvOpen, tvPath,
          tvRename, tvSave, tvShare);
    }
    // Converts the stored int id to its full resource name, for example one ending in id/tv_save
    // when that was the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
