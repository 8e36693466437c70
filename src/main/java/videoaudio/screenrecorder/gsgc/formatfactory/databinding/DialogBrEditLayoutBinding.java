/*
 * Exposes four views from R.layout.dialog_br_edit_layout as typed fields: an ImageView, a Button,
 * an EditText and a TextView. A binding is always built by inflate, then bind, then the private
 * constructor. bind looks the ids up in declaration order and stops at the first absent one, so
 * the exception names only one id even when several are missing. getRoot returns the LinearLayout
 * root unchanged.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class DialogBrEditLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogBtDis;

  @NonNull
  public final Button dialogBtOk;

  @NonNull
  public final EditText dialogEtPassword;

  @NonNull
  public final TextView dialogTvTitle;

  private DialogBrEditLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogBtDis, @NonNull Button dialogBtOk,
      @NonNull EditText dialogEtPassword, @NonNull TextView dialogTvTitle) {
    this.rootView = rootView;
    this.dialogBtDis = dialogBtDis;
    this.dialogBtOk = dialogBtOk;
    this.dialogEtPassword = dialogEtPassword;
    this.dialogTvTitle = dialogTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBrEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when no container is known; the caller must attach getRoot() somewhere before these
    // views can appear on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBrEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_br_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBrEditLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      id = R.id.dialog_bt_dis;
      ImageView dialogBtDis = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtDis == null) {
        break missingId;
      }

      id = R.id.dialog_bt_ok;
      // The result is declared as Button, so a view at dialog_bt_ok of an unrelated type fails
      // with ClassCastException at this assignment instead of being reported as missing.
      Button dialogBtOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtOk == null) {
        break missingId;
      }

      id = R.id.dialog_et_password;
      EditText dialogEtPassword = ViewBindings.findChildViewById(rootView, id);
      if (dialogEtPassword == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      TextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      return new DialogBrEditLayoutBinding((LinearLayout) rootView, dialogBtDis, dialogBtOk,
          dialogEtPassword, dialogTvTitle);
    }
    // For example, if dialog_bt_ok and dialog_et_password are both absent, the block is left at
    // dialog_bt_ok, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
