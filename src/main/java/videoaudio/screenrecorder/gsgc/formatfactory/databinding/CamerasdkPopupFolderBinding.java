/*
 * Binds the camerasdk_popup_folder layout: a RelativeLayout root holding a LinearLayout and a
 * ListView found by id. inflate creates the tree and delegates to bind, which fails with the
 * missing id's name if either child is absent. The root itself is held twice. The private
 * rootView_ is returned by getRoot, and the public rootView exposes the same object to callers.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class CamerasdkPopupFolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final ListView lsvFolder;

  /**
   * Same instance as rootView_. The root carries the id this name refers to, so it is stored as an
   * ordinary field too.
   */
  @NonNull
  public final RelativeLayout rootView;

  private CamerasdkPopupFolderBinding(@NonNull RelativeLayout rootView_,
      @NonNull LinearLayout llPopup, @NonNull ListView lsvFolder,
      @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.llPopup = llPopup;
    this.lsvFolder = lsvFolder;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CamerasdkPopupFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CamerasdkPopupFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching happens through addView, which
    // needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.camerasdk_popup_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CamerasdkPopupFolderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.ll_popup;
      LinearLayout llPopup = ViewBindings.findChildViewById(rootView, id);
      if (llPopup == null) {
        break missingId;
      }

      id = R.id.lsv_folder;
      ListView lsvFolder = ViewBindings.findChildViewById(rootView, id);
      if (lsvFolder == null) {
        break missingId;
      }

      // The root itself supplies this reference, so no lookup or null check is needed. Both
      // constructor arguments below are the same view.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new CamerasdkPopupFolderBinding((RelativeLayout) rootView, llPopup, lsvFolder,
          rootView_);
    }
    // Only ll_popup or lsv_folder can reach here, because the root reference needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
