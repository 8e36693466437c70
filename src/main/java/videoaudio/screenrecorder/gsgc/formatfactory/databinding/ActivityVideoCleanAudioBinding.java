/*
 * Gives typed access to the thirteen child views of the activity_video_clean_audio layout, so
 * callers never search the tree by id themselves. Both inflate overloads lead into bind. bind
 * resolves every view from the inflated tree and passes them to the private constructor, so a
 * binding only exists once all of them were found. getRoot returns the top FrameLayout that the
 * caller puts on screen, and the public fields keep pointing at the same views for as long as the
 * binding lives.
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

public final class ActivityVideoCleanAudioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adViewBanner;

  @NonNull
  public final Button cleanAudio;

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

  private ActivityVideoCleanAudioBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adViewBanner, @NonNull Button cleanAudio,
      @NonNull IjkplayerVideoView_TextureView ijkPlayer, @NonNull ImageView ivTitleBack,
      @NonNull FrameLayout llGTitle, @NonNull WebView mywebview, @NonNull RelativeLayout rlVideo,
      @NonNull SwipeRefreshLayout srlRefreshList, @NonNull LinearLayout svV,
      @NonNull TextView tvPrompt, @NonNull TextView tvTitleRightText,
      @NonNull TextView tvTitleText, @NonNull ImageView webViewClose) {
    this.rootView = rootView;
    this.adViewBanner = adViewBanner;
    this.cleanAudio = cleanAudio;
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller attaches getRoot() afterwards.
   */
  @NonNull
  public static ActivityVideoCleanAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only so the root's layout params are resolved against it.
   * Attaching happens separately through addView, and only when attachToParent is true. In that
   * case parent must be non-null, or parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityVideoCleanAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_clean_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a fully filled binding or throws; a partly filled one is never produced. It
   * also accepts a tree that was inflated elsewhere, as long as it holds these ids under a
   * FrameLayout root.
   */
  @NonNull
  public static ActivityVideoCleanAudioBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Any failed lookup jumps past the constructor call to the error path below, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.adViewBanner;
      // findChildViewById searches below rootView and yields null when no view carries the id.
      FrameLayout adViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBanner == null) {
        break missingId;
      }

      id = R.id.clean_audio;
      Button cleanAudio = ViewBindings.findChildViewById(rootView, id);
      if (cleanAudio == null) {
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

      // Reached only after all thirteen lookups succeeded.
      return new ActivityVideoCleanAudioBinding((FrameLayout) rootView, adViewBanner, cleanAudio,
          ijkPlayer, ivTitleBack, llGTitle, mywebview, rlVideo, srlRefreshList, svV, tvPrompt,
          tvTitleRightText, tvTitleText, webViewClose);
    }
    // Turns the numeric id into its resource name. For example, a layout without the clean_audio
    // button produces a message ending in "id/clean_audio", which names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
