/*
 * Gives typed access to the dialog_item_select resource: a close ImageView, a RecyclerView, a
 * title TextView and a plain View under a ConstraintLayout root. inflate builds the tree and
 * passes it to bind, which looks up the four children by id in a fixed order. bind either returns
 * a filled instance or throws NullPointerException naming the first absent id.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class DialogItemSelectBinding implements ViewBinding {
  /**
   * getRoot returns this typed as ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseBtn;

  /**
   * bind only finds this view and sets nothing on it; any adapter or layout manager has to be
   * attached by the caller.
   */
  @NonNull
  public final RecyclerView rvListContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view type under view_line1 binds; only its absence makes bind
   * fail.
   */
  @NonNull
  public final View viewLine1;

  private DialogItemSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseBtn, @NonNull RecyclerView rvListContainer,
      @NonNull TextView tvTitle, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.ivCloseBtn = ivCloseBtn;
    this.rvListContainer = rvListContainer;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is kept detached so bind gets this layout's root; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup runs only after the earlier ones succeed. With rv_listContainer missing,
    // tv_title and view_line1 are never checked and the message names rv_listContainer.
    missingId: {
      id = R.id.iv_closeBtn;
      ImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.rv_listContainer;
      RecyclerView rvListContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvListContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new DialogItemSelectBinding((ConstraintLayout) rootView, ivCloseBtn, rvListContainer,
          tvTitle, viewLine1);
    }
    // The message ends with the full resource name of the absent id, for example
    // <package>:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
