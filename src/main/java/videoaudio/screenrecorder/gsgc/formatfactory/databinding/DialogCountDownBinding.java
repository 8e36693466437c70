/*
 * Binds R.layout.dialog_count_down, whose root is a RelativeLayout, to five typed fields: three
 * TextViews and two nested RelativeLayouts. bind is the only way to create a binding. It looks up
 * the five ids in declaration order. It either returns a fully populated binding or throws
 * NullPointerException naming the first id it could not find.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class DialogCountDownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closeDia;

  /**
   * This is a RelativeLayout inside the tree, separate from the root; the root itself is reachable
   * only through getRoot().
   */
  @NonNull
  public final RelativeLayout showEvaluateRela;

  @NonNull
  public final TextView showRewardInfo;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout titleReal;

  private DialogCountDownBinding(@NonNull RelativeLayout rootView, @NonNull TextView closeDia,
      @NonNull RelativeLayout showEvaluateRela, @NonNull TextView showRewardInfo,
      @NonNull TextView time, @NonNull RelativeLayout titleReal) {
    this.rootView = rootView;
    this.closeDia = closeDia;
    this.showEvaluateRela = showEvaluateRela;
    this.showRewardInfo = showRewardInfo;
    this.time = time;
    this.titleReal = titleReal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent; adding it to one later is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountDownBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      id = R.id.close_dia;
      TextView closeDia = ViewBindings.findChildViewById(rootView, id);
      if (closeDia == null) {
        break missingId;
      }

      id = R.id.show_evaluate_rela;
      // The result is typed as RelativeLayout, so a view of another class at show_evaluate_rela
      // throws ClassCastException here instead of the missing-view error.
      RelativeLayout showEvaluateRela = ViewBindings.findChildViewById(rootView, id);
      if (showEvaluateRela == null) {
        break missingId;
      }

      id = R.id.show_reward_info;
      TextView showRewardInfo = ViewBindings.findChildViewById(rootView, id);
      if (showRewardInfo == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title_real;
      RelativeLayout titleReal = ViewBindings.findChildViewById(rootView, id);
      if (titleReal == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a RelativeLayout, which matches getRoot's
      // return type.
      return new DialogCountDownBinding((RelativeLayout) rootView, closeDia, showEvaluateRela,
          showRewardInfo, time, titleReal);
    }
    // Reached only through a break, so id still holds the last value assigned; for example, it is
    // R.id.title_real when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
