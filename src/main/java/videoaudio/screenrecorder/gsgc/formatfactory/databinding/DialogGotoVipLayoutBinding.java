/*
 * Gives typed access to the dialog_goto_vip_layout resource: two Buttons and a LinearLayout under
 * a RelativeLayout root. inflate builds the tree and passes it to bind, which looks up the three
 * children by id and throws if any is absent.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class DialogGotoVipLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout, which is the type the layout's root must have.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound as a Button here, while DialogFpsLayoutBinding binds dialog_bt_dis as an ImageView. Each
   * class checks the type only against its own layout, since the lookup searches just this root's
   * tree.
   */
  @NonNull
  public final Button dialogBtDis;

  @NonNull
  public final Button dialogBtOk;

  @NonNull
  public final LinearLayout llMiddle;

  private DialogGotoVipLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button dialogBtDis,
      @NonNull Button dialogBtOk, @NonNull LinearLayout llMiddle) {
    this.rootView = rootView;
    this.dialogBtDis = dialogBtDis;
    this.dialogBtOk = dialogBtOk;
    this.llMiddle = llMiddle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGotoVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGotoVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root; with attachToParent true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_goto_vip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGotoVipLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first absent id. With dialog_bt_ok missing, the message names
    // dialog_bt_ok and ll_middle is never checked.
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

      id = R.id.ll_middle;
      LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      return new DialogGotoVipLayoutBinding((RelativeLayout) rootView, dialogBtDis, dialogBtOk,
          llMiddle);
    }
    // The message carries the full resource name of the last id tried, for example
    // <package>:id/ll_middle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
