/*
 * Binds the views of the activity_video_md5_transcode layout, whose root is a FrameLayout, to
 * typed final fields. These include a WebView, a Button and an IjkplayerVideoView_TextureView from
 * another package. Callers get an instance from either inflate method, which inflates and then
 * delegates, or from bind on an existing root. bind checks all thirteen required ids in turn and
 * throws on the first miss, so every field of a returned binding refers to a view that exists in
 * the hierarchy.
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

public final class ActivityVideoMd5TranscodeBinding implements ViewBinding {
  /**
   * Held privately as a FrameLayout; getRoot returns it with that type, so callers can use it
   * without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adViewBanner;

  @NonNull
  public final Button btnClip;

  /**
   * Declared with the custom view type, so the matching element in the layout must be that class
   * or a subclass, or the assignment in bind fails with ClassCastException.
   */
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
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvTitleRightText;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final ImageView webViewClose;

  /**
   * Only bind calls this, after every lookup has succeeded; the arguments follow the same
   * alphabetical order as the lookups.
   */
  private ActivityVideoMd5TranscodeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adViewBanner, @NonNull Button btnClip,
      @NonNull IjkplayerVideoView_TextureView ijkPlayer, @NonNull ImageView ivTitleBack,
      @NonNull FrameLayout llGTitle, @NonNull WebView mywebview, @NonNull RelativeLayout rlVideo,
      @NonNull SwipeRefreshLayout srlRefreshList, @NonNull LinearLayout svV,
      @NonNull TextView tvPrompt, @NonNull TextView tvTitleRightText, @NonNull TextView tvTitleText,
      @NonNull ImageView webViewClose) {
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
    this.tvPrompt = tvPrompt;
    this.tvTitleRightText = tvTitleRightText;
    this.tvTitleText = tvTitleText;
    this.webViewClose = webViewClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoMd5TranscodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params declared on the layout's root are not applied
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoMd5TranscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, which keeps the return value equal to the layout's
    // root; attachment, if asked for, happens on the next lines instead.
    View root = inflater.inflate(R.layout.activity_video_md5_transcode, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoMd5TranscodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first and jumps past the block on a miss, so the single throw
    // below reports whichever id failed. For example, a missing tv_prompt with everything before
    // it present yields a message ending in id/tv_prompt.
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

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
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

      id = R.id.webViewClose;
      ImageView webViewClose = ViewBindings.findChildViewById(rootView, id);
      if (webViewClose == null) {
        break missingId;
      }

      // Reached only when none of the thirteen lookups returned null.
      return new ActivityVideoMd5TranscodeBinding((FrameLayout) rootView, adViewBanner, btnClip,
          ijkPlayer, ivTitleBack, llGTitle, mywebview, rlVideo, srlRefreshList, svV, tvPrompt,
          tvTitleRightText, tvTitleText, webViewClose);
    }
    // getResourceName converts the id kept from the failed step into its readable package:id/name
    // form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
