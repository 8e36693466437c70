/*
 * Binds the activity_video_clip layout: thirteen child views become public typed fields, including
 * a VideoRangeSlider next to the video player view. Callers use inflate, or bind on an existing
 * tree. bind looks up each id in a fixed order and only then calls the private constructor, so
 * every field of a live binding is set. getRoot hands back the FrameLayout at the top of the
 * layout for the caller to display.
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
import com.ralrera.gsgc.view.VideoRangeSlider;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class ActivityVideoClipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adViewBanner;

  @NonNull
  public final Button btnClip;

  @NonNull
  public final IjkplayerVideoView_TextureView ijkPlayer;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final FrameLayout llGTitle;

  @NonNull
  public final WebView mywebview;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final SwipeRefreshLayout srlRefreshList;

  @NonNull
  public final LinearLayout svV;

  @NonNull
  public final TextView tvTitleRightText;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final VideoRangeSlider videoRangeSlider;

  @NonNull
  public final ImageView webViewClose;

  private ActivityVideoClipBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adViewBanner, @NonNull Button btnClip,
      @NonNull IjkplayerVideoView_TextureView ijkPlayer, @NonNull ImageView ivTitleBack,
      @NonNull FrameLayout llGTitle, @NonNull WebView mywebview, @NonNull RelativeLayout rlVideo,
      @NonNull SwipeRefreshLayout srlRefreshList, @NonNull LinearLayout svV,
      @NonNull TextView tvTitleRightText, @NonNull TextView tvTitleText,
      @NonNull VideoRangeSlider videoRangeSlider, @NonNull ImageView webViewClose) {
    this.rootView = rootView;
    this.adViewBanner = adViewBanner;
    this.btnClip = btnClip;
    this.ijkPlayer = ijkPlayer;
    this.ivTitleBack = ivTitleBack;
    this.llGTitle = llGTitle;
    this.mywebview = mywebview;
    this.rlVideo = rlVideo;
    this.srlRefreshList = srlRefreshList;
    this.svV = svV;
    this.tvTitleRightText = tvTitleRightText;
    this.tvTitleText = tvTitleText;
    this.videoRangeSlider = videoRangeSlider;
    this.webViewClose = webViewClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false. The returned root is not attached anywhere yet.
   */
  @NonNull
  public static ActivityVideoClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false and then calling addView keeps layout params from the
   * parent while leaving attachment to this flag. When the flag is true the parent must not be
   * null.
   */
  @NonNull
  public static ActivityVideoClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that has these ids under a FrameLayout root, not only one produced by
   * inflate here. The result is all or nothing.
   */
  @NonNull
  public static ActivityVideoClipBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Breaking out of this labeled block skips the return and leaves id pointing at the view that
    // failed.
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

      id = R.id.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.ll_g_title;
      FrameLayout llGTitle = ViewBindings.findChildViewById(rootView, id);
      if (llGTitle == null) {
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

      id = R.id.sv_v;
      LinearLayout svV = ViewBindings.findChildViewById(rootView, id);
      if (svV == null) {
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

      // Checked after the title views, so the lookup order decides what is reported. If both
      // btn_clip and video_range_slider are missing, only btn_clip is named, because the search
      // stops at the first gap.
      id = R.id.video_range_slider;
      VideoRangeSlider videoRangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (videoRangeSlider == null) {
        break missingId;
      }

      id = R.id.webViewClose;
      ImageView webViewClose = ViewBindings.findChildViewById(rootView, id);
      if (webViewClose == null) {
        break missingId;
      }

      // Only reachable when all thirteen lookups returned a view.
      return new ActivityVideoClipBinding((FrameLayout) rootView, adViewBanner, btnClip, ijkPlayer,
          ivTitleBack, llGTitle, mywebview, rlVideo, srlRefreshList, svV, tvTitleRightText,
          tvTitleText, videoRangeSlider, webViewClose);
    }
    // The resource name, for example one ending in "id/video_range_slider", makes the exception
    // say which view the layout is missing rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
