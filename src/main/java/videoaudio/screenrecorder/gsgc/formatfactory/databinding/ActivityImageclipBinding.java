/*
 * Holds typed references to the activity_imageclip layout. Its RelativeLayout root is exposed both
 * by getRoot and as imageclipParent, alongside a FrameLayout, three ImageViews, a WebView and a
 * second RelativeLayout. inflate hands the root to bind. bind resolves the children by id in a
 * fixed order and throws a NullPointerException naming the first one that is absent.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class ActivityImageclipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewBanner;

  /**
   * Same object as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout imageclipParent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView mainFragPictureIv;

  @NonNull
  public final WebView mywebview;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView webViewClose;

  private ActivityImageclipBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewBanner, @NonNull RelativeLayout imageclipParent,
      @NonNull ImageView ivBack, @NonNull ImageView mainFragPictureIv, @NonNull WebView mywebview,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView webViewClose) {
    this.rootView = rootView;
    this.adViewBanner = adViewBanner;
    this.imageclipParent = imageclipParent;
    this.ivBack = ivBack;
    this.mainFragPictureIv = mainFragPictureIv;
    this.mywebview = mywebview;
    this.rlTitle = rlTitle;
    this.webViewClose = webViewClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageclipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageclipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params; attachment, if requested, is
    // done explicitly below.
    View root = inflater.inflate(R.layout.activity_imageclip, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageclipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adViewBanner;
      FrameLayout adViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBanner == null) {
        break missingId;
      }

      // The cast sits between lookups: if adViewBanner is missing the cast never runs, but a root
      // of another type throws ClassCastException here before iv_back is checked.
      RelativeLayout imageclipParent = (RelativeLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.main_frag_picture_iv;
      ImageView mainFragPictureIv = ViewBindings.findChildViewById(rootView, id);
      if (mainFragPictureIv == null) {
        break missingId;
      }

      id = R.id.mywebview;
      WebView mywebview = ViewBindings.findChildViewById(rootView, id);
      if (mywebview == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.webViewClose;
      ImageView webViewClose = ViewBindings.findChildViewById(rootView, id);
      if (webViewClose == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as imageclipParent, so both refer to
      // one view.
      return new ActivityImageclipBinding((RelativeLayout) rootView, adViewBanner, imageclipParent,
          ivBack, mainFragPictureIv, mywebview, rlTitle, webViewClose);
    }
    // Turns the id of the first failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
