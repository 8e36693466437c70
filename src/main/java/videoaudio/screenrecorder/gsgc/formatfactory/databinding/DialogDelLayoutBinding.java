/*
 * Gives typed access to the dialog_del_layout views: a LinearLayout root holding two Buttons, two
 * TextViews and an ImageView. Inflation always goes through bind, which looks up the five children
 * one by one. The private constructor runs only when all are found; otherwise bind throws and no
 * object exists, so no field is ever null.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class DialogDelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogBtDis;

  @NonNull
  public final Button dialogBtOk;

  @NonNull
  public final TextView dialogTvText;

  @NonNull
  public final TextView dialogTvTitle;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Private, so only bind may create an instance, after its checks; this keeps the non-null
   * promise on every field.
   */
  private DialogDelLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button dialogBtDis,
      @NonNull Button dialogBtOk, @NonNull TextView dialogTvText, @NonNull TextView dialogTvTitle,
      @NonNull ImageView ivCancel) {
    this.rootView = rootView;
    this.dialogBtDis = dialogBtDis;
    this.dialogBtOk = dialogBtOk;
    this.dialogTvText = dialogTvText;
    this.dialogTvTitle = dialogTvTitle;
    this.ivCancel = ivCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_del_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with id set to it, for the error message.
    int id;
    // Lookups run in the constructor's argument order. With dialog_bt_ok and iv_cancel both
    // absent, the dialog_bt_ok check breaks out first and the message names dialog_bt_ok.
    missingId: {
      id = R.id.dialog_bt_dis;
      Button dialogBtDis = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtDis == null) {
        break missingId;
      }

      id = R.id.dialog_bt_ok;
      Button dialogBtOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtOk == null) {
        break missingId;
      }

      id = R.id.dialog_tv_text;
      TextView dialogTvText = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvText == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      TextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      return new DialogDelLayoutBinding((LinearLayout) rootView, dialogBtDis, dialogBtOk,
          dialogTvText, dialogTvTitle, ivCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
