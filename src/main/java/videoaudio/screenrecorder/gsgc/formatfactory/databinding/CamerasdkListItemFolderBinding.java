/*
 * Binds the camerasdk_list_item_folder layout, whose root is a RelativeLayout, to direct
 * references to two ImageViews and two TextViews. inflate builds the tree and passes its root to
 * bind. bind resolves each child once by id and stores it in final fields, so callers read views
 * without further lookups. If any of the four ids is absent, bind throws, naming that id, instead
 * of returning a partial holder.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class CamerasdkListItemFolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView size;

  private CamerasdkListItemFolderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cover,
      @NonNull ImageView indicator, @NonNull TextView name, @NonNull TextView size) {
    this.rootView = rootView;
    this.cover = cover;
    this.indicator = indicator;
    this.name = name;
    this.size = size;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CamerasdkListItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: the result is detached, and the root's layout_ attributes get
    // no parent to apply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CamerasdkListItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing parent only supplies layout params. addView attaches
    // when asked, which fails if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.camerasdk_list_item_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CamerasdkListItemFolderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which the error below reports.
    int id;
    // If cover and name were both missing, the error would name only cover, because the block
    // exits at the first null.
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the layout root to be that type, else a
      // ClassCastException is thrown.
      return new CamerasdkListItemFolderBinding((RelativeLayout) rootView, cover, indicator, name,
          size);
    }
    // id holds the last id tried, which is the missing one, and is resolved to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
