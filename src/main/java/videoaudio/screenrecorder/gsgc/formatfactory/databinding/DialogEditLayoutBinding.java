/*
 * Exposes the dialog_edit_layout views as typed fields: a LinearLayout root with an ImageView, a
 * Button, an EditText and two TextViews. inflate hands the new tree to bind, which verifies all
 * five children by id. Only then does the private constructor store them, so every field of an
 * instance is non-null.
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

public final class DialogEditLayoutBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvType;

  /**
   * Private; bind is the sole caller and passes only views it has found.
   */
  private DialogEditLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogBtDis,
      @NonNull Button dialogBtOk, @NonNull EditText dialogEtPassword,
      @NonNull TextView dialogTvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.dialogBtDis = dialogBtDis;
    this.dialogBtOk = dialogBtOk;
    this.dialogEtPassword = dialogEtPassword;
    this.dialogTvTitle = dialogTvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching is left to the addView call, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with id set to it, for the error message.
    int id;
    missingId: {
      // dialog_bt_dis is read as an ImageView here, so the view with this id in this layout must
      // be one. The generic lookup is cast to the declared type, and the assignment throws a
      // ClassCastException otherwise.
      id = R.id.dialog_bt_dis;
      ImageView dialogBtDis = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtDis == null) {
        break missingId;
      }

      id = R.id.dialog_bt_ok;
      Button dialogBtOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtOk == null) {
        break missingId;
      }

      // The first-missing rule holds here too: if dialog_et_password and tv_type are both gone,
      // the message names dialog_et_password.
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new DialogEditLayoutBinding((LinearLayout) rootView, dialogBtDis, dialogBtOk,
          dialogEtPassword, dialogTvTitle, tvType);
    }
    // Only a break lands here, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
