/*
 * Binds R.layout.dialog_confirm_user, which has a LinearLayout root, to two EditText fields and
 * four TextView fields. The inflate overloads create the tree, optionally add it to a parent and
 * hand it to bind. bind resolves etLoginPhone, etLoginYzm, tvAgree, tvCancel, tvLoginSend and
 * tvTitle in that order and builds the binding only when none is missing. The fields are final, so
 * a binding keeps pointing at the views it was built with even if the tree later changes.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class DialogConfirmUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final EditText etLoginYzm;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLoginSend;

  @NonNull
  public final TextView tvTitle;

  private DialogConfirmUserBinding(@NonNull LinearLayout rootView, @NonNull EditText etLoginPhone,
      @NonNull EditText etLoginYzm, @NonNull TextView tvAgree, @NonNull TextView tvCancel,
      @NonNull TextView tvLoginSend, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etLoginPhone = etLoginPhone;
    this.etLoginYzm = etLoginYzm;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvLoginSend = tvLoginSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the instance passed to bind on every call. When inflate was used without attaching,
    // this is the view the caller must add to a container.
    return rootView;
  }

  @NonNull
  public static DialogConfirmUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_user, parent, false);
    // addView runs before bind, so if a required view is missing, the root is already inside
    // parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmUserBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      id = R.id.et_login_phone;
      // The lookups follow field order, and that order decides which id is reported when several
      // are missing.
      EditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.et_login_yzm;
      EditText etLoginYzm = ViewBindings.findChildViewById(rootView, id);
      if (etLoginYzm == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_login_send;
      TextView tvLoginSend = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogConfirmUserBinding((LinearLayout) rootView, etLoginPhone, etLoginYzm,
          tvAgree, tvCancel, tvLoginSend, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
