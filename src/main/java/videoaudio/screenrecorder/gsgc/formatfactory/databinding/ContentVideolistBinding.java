/*
 * Binds R.layout.content_videolist, whose root is a RelativeLayout, to three typed fields:
 * adViewBanner, rlEmpty and rvVideo. Callers either inflate a fresh tree through an inflate method
 * or pass an existing root to bind. Both routes end in the same id checks, so every field of a
 * returned binding is non-null.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class ContentVideolistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewBanner;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RecyclerView rvVideo;

  private ContentVideolistBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewBanner, @NonNull RelativeLayout rlEmpty,
      @NonNull RecyclerView rvVideo) {
    this.rootView = rootView;
    this.adViewBanner = adViewBanner;
    this.rlEmpty = rlEmpty;
    this.rvVideo = rvVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVideolistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without a container, so the layout attributes on
    // its XML root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVideolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only lets the inflater build matching layout params; attaching is left
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.content_videolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVideolistBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      id = R.id.adViewBanner;
      FrameLayout adViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBanner == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      // All three lookups succeeded by this point, so the root is cast to RelativeLayout; a root
      // of any other type throws ClassCastException.
      return new ContentVideolistBinding((RelativeLayout) rootView, adViewBanner, rlEmpty, rvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
