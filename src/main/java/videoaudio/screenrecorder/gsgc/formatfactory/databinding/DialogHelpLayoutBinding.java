/*
 * Gives typed access to the dialog_help_layout resource: an ImageView and three TextViews under a
 * LinearLayout root. inflate builds the tree, and bind looks up the four children by id in a fixed
 * order. bind returns an instance only when every one is present and throws NullPointerException
 * naming the first that is absent.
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

public final class DialogHelpLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under dialog_bt_dis must be an ImageView or a subclass, or bind fails its cast rather
   * than reporting a missing view.
   */
  @NonNull
  public final ImageView dialogBtDis;

  @NonNull
  public final TextView dialogTvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStart;

  private DialogHelpLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogBtDis,
      @NonNull TextView dialogTvTitle, @NonNull TextView tvContent, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.dialogBtDis = dialogBtDis;
    this.dialogTvTitle = dialogTvTitle;
    this.tvContent = tvContent;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so the inflater hands back this layout's root for bind; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_help_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first failure. If tv_content is missing, tv_start
    // is never looked up and the message names tv_content.
    missingId: {
      id = R.id.dialog_bt_dis;
      ImageView dialogBtDis = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtDis == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      TextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the root must be a LinearLayout for the
      // cast.
      return new DialogHelpLayoutBinding((LinearLayout) rootView, dialogBtDis, dialogTvTitle,
          tvContent, tvStart);
    }
    // The message shows the full resource name, for example <package>:id/tv_start, of the last id
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
