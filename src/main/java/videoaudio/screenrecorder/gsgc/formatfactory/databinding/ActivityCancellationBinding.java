/*
 * Binds the activity_cancellation layout to five children of a LinearLayout root: a
 * PressedImageView, a RelativeLayout and three TextViews. inflate produces the view tree and bind
 * looks each child up by id in field order, throwing a NullPointerException with the resource name
 * of the first one it cannot find. On success every public field is final and non-null.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gtdev5.geetolsdk.mylibrary.widget.PressedImageView;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class ActivityCancellationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under iv_back in the layout must be a PressedImageView or a subclass, or the typed
   * lookup fails with ClassCastException.
   */
  @NonNull
  public final PressedImageView ivBack;

  @NonNull
  public final RelativeLayout llGTitle;

  @NonNull
  public final TextView tvAgree1;

  @NonNull
  public final TextView tvCancel1;

  @NonNull
  public final TextView tvTitleText;

  private ActivityCancellationBinding(@NonNull LinearLayout rootView,
      @NonNull PressedImageView ivBack, @NonNull RelativeLayout llGTitle,
      @NonNull TextView tvAgree1, @NonNull TextView tvCancel1, @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llGTitle = llGTitle;
    this.tvAgree1 = tvAgree1;
    this.tvCancel1 = tvCancel1;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; addView below attaches the view when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationBinding bind(@NonNull View rootView) {
    // The first missing required child breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_back;
      PressedImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_g_title;
      RelativeLayout llGTitle = ViewBindings.findChildViewById(rootView, id);
      if (llGTitle == null) {
        break missingId;
      }

      id = R.id.tv_agree1;
      TextView tvAgree1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel1;
      TextView tvCancel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel1 == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      // The constructor takes children in field order; tvAgree1, tvCancel1 and tvTitleText share a
      // type, so a mix-up would compile but wire the wrong text views.
      return new ActivityCancellationBinding((LinearLayout) rootView, ivBack, llGTitle, tvAgree1,
          tvCancel1, tvTitleText);
    }
    // Example: with iv_back and ll_g_title present but tv_agree1 absent, id still holds
    // R.id.tv_agree1, so that name is reported and the last two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
