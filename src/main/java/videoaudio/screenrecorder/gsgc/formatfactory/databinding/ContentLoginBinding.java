/*
 * Wraps the view tree of R.layout.content_login and exposes four of its descendant views as typed
 * final fields. Both inflate overloads build the tree and end in bind. bind is the only caller of
 * the private constructor, so a binding exists only once every view has been found. getRoot
 * returns the same LinearLayout that was handed to bind.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gtdev5.geetolsdk.mylibrary.widget.PressedTextView;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class ContentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final PressedTextView tvCode;

  @NonNull
  public final PressedTextView tvLogin;

  private ContentLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etTel, @NonNull PressedTextView tvCode, @NonNull PressedTextView tvLogin) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etTel = etTel;
    this.tvCode = tvCode;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed here is always false and the view is added afterwards, so root is the
    // layout's own root and not the parent. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.content_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.tv_code;
      PressedTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      PressedTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ContentLoginBinding((LinearLayout) rootView, etCode, etTel, tvCode, tvLogin);
    }
    // Turns the id of the first missing view into its resource name. For example, a failure at
    // et_tel reports et_tel, and tv_code and tv_login are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
