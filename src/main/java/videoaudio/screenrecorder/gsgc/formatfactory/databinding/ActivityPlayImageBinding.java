/*
 * Binds the activity_play_image layout: a RelativeLayout root, exposed both through getRoot and as
 * activityMain, plus four descendants. inflate parses the layout and delegates to bind. bind casts
 * the root first, then checks iv_image, iv_title_back, ll_top and rl_video in that order, and
 * throws with the name of the first missing id.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class ActivityPlayImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlVideo;

  private ActivityPlayImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull ImageView ivImage,
      @NonNull ImageView ivTitleBack, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlVideo) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.ivImage = ivImage;
    this.ivTitleBack = ivTitleBack;
    this.llTop = llTop;
    this.rlVideo = rlVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and addView attaches afterwards. A null parent
    // with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_play_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout fails with a
      // ClassCastException even when every child exists. The root is used directly because the
      // child searches do not reach it.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. rootView and activityMain receive the same
      // object.
      return new ActivityPlayImageBinding((RelativeLayout) rootView, activityMain, ivImage,
          ivTitleBack, llTop, rlVideo);
    }
    // If ll_top and rl_video are both missing, the block is left at ll_top, so the message ends in
    // id/ll_top and rl_video is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
