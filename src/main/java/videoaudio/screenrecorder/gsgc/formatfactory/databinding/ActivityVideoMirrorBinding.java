/*
 * Binds the views of the activity_video_mirror layout, whose root is a FrameLayout, to
 * twenty-three typed final fields. Beside a title bar, a WebView, a Button and an
 * IjkplayerVideoView_TextureView, the layout holds four sets of views. Each set is named for
 * left-right or up-down, mirror images or symmetry, and is made of one LinearLayout, one ImageView
 * and one TextView. Both inflate methods inflate the layout and finish in bind, which looks up
 * every id in alphabetical order and throws at the first one missing. Only when all are found does
 * the private constructor run, so no field is ever null.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrera.gsgc.videoeditor.view.IjkplayerVideoView_TextureView;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class ActivityVideoMirrorBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a FrameLayout; bind casts the inflated root to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adViewBanner;

  @NonNull
  public final Button btnClip;

  /**
   * Typed as the custom video view class, so the element with id ijk_player must be that class or
   * a subclass, or bind fails with ClassCastException at its lookup.
   */
  @NonNull
  public final IjkplayerVideoView_TextureView ijkPlayer;

  /**
   * This icon, llLeftAndRightMirrorImagesView and tvLeftAndRightMirrorImagesText share one name
   * stem; each of the other three stems also has one LinearLayout, one ImageView and one TextView.
   */
  @NonNull
  public final ImageView ivLeftAndRightMirrorImagesIcon;

  @NonNull
  public final ImageView ivLeftRightSymmetryIcon;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final ImageView ivUpAndDownMirrorImagesIcon;

  @NonNull
  public final ImageView ivUpDownSymmetryIcon;

  @NonNull
  public final FrameLayout llGTitle;

  /**
   * The four LinearLayout fields carry the same stems as the icon and text fields, one per stem,
   * and are looked up by their own ids like any other view.
   */
  @NonNull
  public final LinearLayout llLeftAndRightMirrorImagesView;

  @NonNull
  public final LinearLayout llLeftRightSymmetryView;

  @NonNull
  public final LinearLayout llUpAndDownMirrorImagesView;

  @NonNull
  public final LinearLayout llUpDownSymmetryView;

  @NonNull
  public final WebView mywebview;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final SwipeRefreshLayout srlRefreshList;

  @NonNull
  public final TextView tvLeftAndRightMirrorImagesText;

  @NonNull
  public final TextView tvLeftRightSymmetryText;

  @NonNull
  public final TextView tvTitleRightText;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final TextView tvUpAndDownMirrorImagesText;

  @NonNull
  public final TextView tvUpDownSymmetryText;

  @NonNull
  public final ImageView webViewClose;

  /**
   * Twenty-three views plus the root arrive in the same alphabetical order bind uses for its
   * lookups; swapping two arguments of the same type would compile yet bind the wrong views, so
   * any new view must be added in matching positions here, in the fields and in bind.
   */
  private ActivityVideoMirrorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adViewBanner, @NonNull Button btnClip,
      @NonNull IjkplayerVideoView_TextureView ijkPlayer,
      @NonNull ImageView ivLeftAndRightMirrorImagesIcon, @NonNull ImageView ivLeftRightSymmetryIcon,
      @NonNull ImageView ivTitleBack, @NonNull ImageView ivUpAndDownMirrorImagesIcon,
      @NonNull ImageView ivUpDownSymmetryIcon, @NonNull FrameLayout llGTitle,
      @NonNull LinearLayout llLeftAndRightMirrorImagesView,
      @NonNull LinearLayout llLeftRightSymmetryView,
      @NonNull LinearLayout llUpAndDownMirrorImagesView, @NonNull LinearLayout llUpDownSymmetryView,
      @NonNull WebView mywebview, @NonNull RelativeLayout rlVideo,
      @NonNull SwipeRefreshLayout srlRefreshList, @NonNull TextView tvLeftAndRightMirrorImagesText,
      @NonNull TextView tvLeftRightSymmetryText, @NonNull TextView tvTitleRightText,
      @NonNull TextView tvTitleText, @NonNull TextView tvUpAndDownMirrorImagesText,
      @NonNull TextView tvUpDownSymmetryText, @NonNull ImageView webViewClose) {
    this.rootView = rootView;
    this.adViewBanner = adViewBanner;
    this.btnClip = btnClip;
    this.ijkPlayer = ijkPlayer;
    this.ivLeftAndRightMirrorImagesIcon = ivLeftAndRightMirrorImagesIcon;
    this.ivLeftRightSymmetryIcon = ivLeftRightSymmetryIcon;
    this.ivTitleBack = ivTitleBack;
    this.ivUpAndDownMirrorImagesIcon = ivUpAndDownMirrorImagesIcon;
    this.ivUpDownSymmetryIcon = ivUpDownSymmetryIcon;
    this.llGTitle = llGTitle;
    this.llLeftAndRightMirrorImagesView = llLeftAndRightMirrorImagesView;
    this.llLeftRightSymmetryView = llLeftRightSymmetryView;
    this.llUpAndDownMirrorImagesView = llUpAndDownMirrorImagesView;
    this.llUpDownSymmetryView = llUpDownSymmetryView;
    this.mywebview = mywebview;
    this.rlVideo = rlVideo;
    this.srlRefreshList = srlRefreshList;
    this.tvLeftAndRightMirrorImagesText = tvLeftAndRightMirrorImagesText;
    this.tvLeftRightSymmetryText = tvLeftRightSymmetryText;
    this.tvTitleRightText = tvTitleRightText;
    this.tvTitleText = tvTitleText;
    this.tvUpAndDownMirrorImagesText = tvUpAndDownMirrorImagesText;
    this.tvUpDownSymmetryText = tvUpDownSymmetryText;
    this.webViewClose = webViewClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoMirrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; without a container, the root's layout params are
    // not built until the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root and not parent;
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_video_mirror, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it; the
    // root is attached before bind inspects it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoMirrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the first missing view; a plain
    // break to one shared throw replaces twenty-three separate throws.
    missingId: {
      id = R.id.adViewBanner;
      FrameLayout adViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBanner == null) {
        break missingId;
      }

      id = R.id.btn_clip;
      Button btnClip = ViewBindings.findChildViewById(rootView, id);
      if (btnClip == null) {
        break missingId;
      }

      id = R.id.ijk_player;
      IjkplayerVideoView_TextureView ijkPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ijkPlayer == null) {
        break missingId;
      }

      // The four icon lookups come before the other groups only because of alphabetical id order.
      // If both iv_left_right_symmetry_icon and tv_up_down_symmetry_text were absent, the error
      // would name the icon.
      id = R.id.iv_left_and_right_mirror_images_icon;
      ImageView ivLeftAndRightMirrorImagesIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftAndRightMirrorImagesIcon == null) {
        break missingId;
      }

      id = R.id.iv_left_right_symmetry_icon;
      ImageView ivLeftRightSymmetryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftRightSymmetryIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.iv_up_and_down_mirror_images_icon;
      ImageView ivUpAndDownMirrorImagesIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUpAndDownMirrorImagesIcon == null) {
        break missingId;
      }

      id = R.id.iv_up_down_symmetry_icon;
      ImageView ivUpDownSymmetryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUpDownSymmetryIcon == null) {
        break missingId;
      }

      id = R.id.ll_g_title;
      FrameLayout llGTitle = ViewBindings.findChildViewById(rootView, id);
      if (llGTitle == null) {
        break missingId;
      }

      // Each LinearLayout of the four sets is checked by its own id, so a layout whose icon and
      // text are found but whose container is missing still fails here.
      id = R.id.ll_left_and_right_mirror_images_view;
      LinearLayout llLeftAndRightMirrorImagesView = ViewBindings.findChildViewById(rootView, id);
      if (llLeftAndRightMirrorImagesView == null) {
        break missingId;
      }

      id = R.id.ll_left_right_symmetry_view;
      LinearLayout llLeftRightSymmetryView = ViewBindings.findChildViewById(rootView, id);
      if (llLeftRightSymmetryView == null) {
        break missingId;
      }

      id = R.id.ll_up_and_down_mirror_images_view;
      LinearLayout llUpAndDownMirrorImagesView = ViewBindings.findChildViewById(rootView, id);
      if (llUpAndDownMirrorImagesView == null) {
        break missingId;
      }

      id = R.id.ll_up_down_symmetry_view;
      LinearLayout llUpDownSymmetryView = ViewBindings.findChildViewById(rootView, id);
      if (llUpDownSymmetryView == null) {
        break missingId;
      }

      id = R.id.mywebview;
      WebView mywebview = ViewBindings.findChildViewById(rootView, id);
      if (mywebview == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.srl_refreshList;
      SwipeRefreshLayout srlRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (srlRefreshList == null) {
        break missingId;
      }

      // The text lookups come last among the sets; reaching this point means all four icons and
      // all four containers were found.
      id = R.id.tv_left_and_right_mirror_images_text;
      TextView tvLeftAndRightMirrorImagesText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftAndRightMirrorImagesText == null) {
        break missingId;
      }

      id = R.id.tv_left_right_symmetry_text;
      TextView tvLeftRightSymmetryText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftRightSymmetryText == null) {
        break missingId;
      }

      id = R.id.tv_title_rightText;
      TextView tvTitleRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRightText == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.tv_up_and_down_mirror_images_text;
      TextView tvUpAndDownMirrorImagesText = ViewBindings.findChildViewById(rootView, id);
      if (tvUpAndDownMirrorImagesText == null) {
        break missingId;
      }

      id = R.id.tv_up_down_symmetry_text;
      TextView tvUpDownSymmetryText = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownSymmetryText == null) {
        break missingId;
      }

      id = R.id.webViewClose;
      ImageView webViewClose = ViewBindings.findChildViewById(rootView, id);
      if (webViewClose == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned a view.
      return new ActivityVideoMirrorBinding((FrameLayout) rootView, adViewBanner, btnClip, ijkPlayer,
          ivLeftAndRightMirrorImagesIcon, ivLeftRightSymmetryIcon, ivTitleBack,
          ivUpAndDownMirrorImagesIcon, ivUpDownSymmetryIcon, llGTitle,
          llLeftAndRightMirrorImagesView, llLeftRightSymmetryView, llUpAndDownMirrorImagesView,
          llUpDownSymmetryView, mywebview, rlVideo, srlRefreshList, tvLeftAndRightMirrorImagesText,
          tvLeftRightSymmetryText, tvTitleRightText, tvTitleText, tvUpAndDownMirrorImagesText,
          tvUpDownSymmetryText, webViewClose);
    }
    // Converts the id kept from the failed step into its readable package:id/name form, for
    // example ending in id/webViewClose if that was the only view missing, so the exception text
    // points at the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
