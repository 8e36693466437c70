/*
 * Binds dialog_evaluate to typed fields: a RelativeLayout root holding eleven required children.
 * Among them are five ImageViews, start1 to start5, an AppCompatEditText and two nested
 * RelativeLayouts. Both inflate overloads end in bind, which looks each child up by id in a fixed
 * order and returns an instance only when all eleven exist. The first missing child aborts binding
 * with a NullPointerException that names it. Fields are final and set once by the private
 * constructor, so callers can use them without null checks.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class DialogEvaluateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final AppCompatEditText sendInfo;

  @NonNull
  public final TextView showEvaluateInfo;

  /**
   * start1 to start5 are five separate fields rather than an array, so code that treats them as a
   * group must list each one.
   */
  @NonNull
  public final ImageView start1;

  @NonNull
  public final ImageView start2;

  @NonNull
  public final ImageView start3;

  @NonNull
  public final ImageView start4;

  @NonNull
  public final ImageView start5;

  @NonNull
  public final RelativeLayout startRela;

  @NonNull
  public final RelativeLayout titleReal;

  /**
   * Argument order matches the lookup order in bind; only bind calls this.
   */
  private DialogEvaluateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCloseBtn,
      @NonNull TextView sendButton, @NonNull AppCompatEditText sendInfo,
      @NonNull TextView showEvaluateInfo, @NonNull ImageView start1, @NonNull ImageView start2,
      @NonNull ImageView start3, @NonNull ImageView start4, @NonNull ImageView start5,
      @NonNull RelativeLayout startRela, @NonNull RelativeLayout titleReal) {
    this.rootView = rootView;
    this.ivCloseBtn = ivCloseBtn;
    this.sendButton = sendButton;
    this.sendInfo = sendInfo;
    this.showEvaluateInfo = showEvaluateInfo;
    this.start1 = start1;
    this.start2 = start2;
    this.start3 = start3;
    this.start4 = start4;
    this.start5 = start5;
    this.startRela = startRela;
    this.titleReal = titleReal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent serves only for layout params; attaching happens next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEvaluateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with id set to it, for the error message.
    int id;
    // Eleven lookups run from iv_closeBtn to title_real. If start3 and start_rela were both
    // absent, start3 is checked first and becomes the reported id.
    missingId: {
      id = R.id.iv_closeBtn;
      ImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.send_button;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.send_info;
      // Declared as AppCompatEditText, so the send_info view must be of that type, or the
      // assignment throws a ClassCastException.
      AppCompatEditText sendInfo = ViewBindings.findChildViewById(rootView, id);
      if (sendInfo == null) {
        break missingId;
      }

      id = R.id.show_evaluate_info;
      TextView showEvaluateInfo = ViewBindings.findChildViewById(rootView, id);
      if (showEvaluateInfo == null) {
        break missingId;
      }

      id = R.id.start1;
      ImageView start1 = ViewBindings.findChildViewById(rootView, id);
      if (start1 == null) {
        break missingId;
      }

      id = R.id.start2;
      ImageView start2 = ViewBindings.findChildViewById(rootView, id);
      if (start2 == null) {
        break missingId;
      }

      id = R.id.start3;
      ImageView start3 = ViewBindings.findChildViewById(rootView, id);
      if (start3 == null) {
        break missingId;
      }

      id = R.id.start4;
      ImageView start4 = ViewBindings.findChildViewById(rootView, id);
      if (start4 == null) {
        break missingId;
      }

      id = R.id.start5;
      ImageView start5 = ViewBindings.findChildViewById(rootView, id);
      if (start5 == null) {
        break missingId;
      }

      id = R.id.start_rela;
      RelativeLayout startRela = ViewBindings.findChildViewById(rootView, id);
      if (startRela == null) {
        break missingId;
      }

      id = R.id.title_real;
      RelativeLayout titleReal = ViewBindings.findChildViewById(rootView, id);
      if (titleReal == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout.
      return new DialogEvaluateBinding((RelativeLayout) rootView, ivCloseBtn, sendButton, sendInfo,
          showEvaluateInfo, start1, start2, start3, start4, start5, startRela, titleReal);
    }
    // id still holds the failed lookup, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
