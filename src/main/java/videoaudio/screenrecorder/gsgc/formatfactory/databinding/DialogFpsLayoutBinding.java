/*
 * Gives typed, direct access to the views of the dialog_fps_layout resource: one ImageView and
 * eight TextViews under a LinearLayout root. Both inflate methods build the view tree and pass its
 * root to bind. bind finds every required child by id and is the only caller of the private
 * constructor, and it can also wrap a tree inflated elsewhere. Every field is final, so an
 * instance keeps the same views for its whole life and none of them is ever null.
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

public final class DialogFpsLayoutBinding implements ViewBinding {
  /**
   * Kept private; getRoot hands it out typed as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogBtDis;

  @NonNull
  public final TextView dialogTvTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvInitial;

  private DialogFpsLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogBtDis,
      @NonNull TextView dialogTvTitle, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tvClose, @NonNull TextView tvInitial) {
    this.rootView = rootView;
    this.dialogBtDis = dialogBtDis;
    this.dialogTvTitle = dialogTvTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvClose = tvClose;
    this.tvInitial = tvInitial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere,
   * so the caller must add getRoot() to a window or view itself.
   */
  @NonNull
  public static DialogFpsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFpsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns this layout's own root rather than parent, which
    // bind needs; attaching happens just after. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_fps_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFpsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the first id that was
    // not found. With tv_2 and tv_4 both absent, only tv_2 is reported.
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

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_initial;
      TextView tvInitial = ViewBindings.findChildViewById(rootView, id);
      if (tvInitial == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast needs the layout's root to be a
      // LinearLayout.
      return new DialogFpsLayoutBinding((LinearLayout) rootView, dialogBtDis, dialogTvTitle, tv1,
          tv2, tv3, tv4, tv5, tvClose, tvInitial);
    }
    // getResourceName returns the full name, for example <package>:id/tv_close, giving the message
    // Missing required view with ID: <package>:id/tv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
