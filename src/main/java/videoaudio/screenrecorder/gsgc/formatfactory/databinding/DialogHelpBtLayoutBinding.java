/*
 * Gives typed access to the dialog_help_bt_layout resource: a title and a dialog_bt_ok TextView
 * under a LinearLayout root. inflate builds the tree, and bind finds both children by id before
 * creating the instance.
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

public final class DialogHelpBtLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Any TextView subclass in the layout satisfies this field, because the typed lookup only needs
   * a TextView.
   */
  @NonNull
  public final TextView dialogBtOk;

  @NonNull
  public final TextView dialogTvTitle;

  private DialogHelpBtLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogBtOk,
      @NonNull TextView dialogTvTitle) {
    this.rootView = rootView;
    this.dialogBtOk = dialogBtOk;
    this.dialogTvTitle = dialogTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpBtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpBtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root, not parent; addView then
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_help_bt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpBtLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup. If dialog_tv_title alone is absent, the first lookup succeeds
    // and the message names dialog_tv_title.
    missingId: {
      id = R.id.dialog_bt_ok;
      TextView dialogBtOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtOk == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      TextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      // Built only after both lookups found views; the root must be a LinearLayout for the cast.
      return new DialogHelpBtLayoutBinding((LinearLayout) rootView, dialogBtOk, dialogTvTitle);
    }
    // The thrown message ends with the full name of the absent id, such as
    // <package>:id/dialog_bt_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
