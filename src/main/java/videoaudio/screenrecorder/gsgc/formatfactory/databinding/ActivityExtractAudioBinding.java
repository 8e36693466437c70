/*
 * Holds typed references to the views of the activity_extract_audio layout, so an activity can
 * reach them without repeated id lookups. Either inflate overload inflates the layout and hands
 * the root to bind. bind finds each required child by id in a fixed order and builds the holder
 * through the private constructor; it can also be called directly on a view inflated elsewhere.
 * bind throws rather than returning a partly filled holder, so every public field is non-null for
 * the life of the object. getRoot returns the top view, which the caller sets as content or adds
 * to a hierarchy.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrera.gsgc.videoeditor.view.IjkplayerVideoView_TextureView;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class ActivityExtractAudioBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts the view it receives to FrameLayout only after
   * every child lookup has succeeded, so a layout whose root is another type fails with a
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is a descendant of rootView found in bind by the matching layout id,
   * for example adViewBanner from R.id.adViewBanner and ijkPlayer from R.id.ijk_player.
   */
  @NonNull
  public final FrameLayout adViewBanner;

  @NonNull
  public final IjkplayerVideoView_TextureView ijkPlayer;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final WebView mywebview;

  @NonNull
  public final RelativeLayout rlBitrate;

  @NonNull
  public final RelativeLayout rlFadeIn;

  @NonNull
  public final RelativeLayout rlFadeOut;

  @NonNull
  public final RelativeLayout rlHelp;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlSampling;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RecyclerView rvFormat;

  @NonNull
  public final SwipeRefreshLayout srlRefreshList;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBitRate;

  @NonNull
  public final TextView tvFadeIn;

  @NonNull
  public final TextView tvFadeOut;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvWh;

  @NonNull
  public final ImageView webViewClose;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only once every
   * argument was found. The arguments are stored as references to the live views, so changes made
   * through a field show on screen.
   */
  private ActivityExtractAudioBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adViewBanner, @NonNull IjkplayerVideoView_TextureView ijkPlayer,
      @NonNull ImageView iv01, @NonNull ImageView ivTitleBack, @NonNull WebView mywebview,
      @NonNull RelativeLayout rlBitrate, @NonNull RelativeLayout rlFadeIn,
      @NonNull RelativeLayout rlFadeOut, @NonNull RelativeLayout rlHelp,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlSampling,
      @NonNull RelativeLayout rlVideo, @NonNull RecyclerView rvFormat,
      @NonNull SwipeRefreshLayout srlRefreshList, @NonNull TextView textType, @NonNull TextView tv01,
      @NonNull TextView tv02, @NonNull TextView tv03, @NonNull TextView tv04, @NonNull TextView tv05,
      @NonNull TextView tv2, @NonNull TextView tvBitRate, @NonNull TextView tvFadeIn,
      @NonNull TextView tvFadeOut, @NonNull TextView tvName, @NonNull TextView tvStart,
      @NonNull TextView tvWh, @NonNull ImageView webViewClose) {
    this.rootView = rootView;
    this.adViewBanner = adViewBanner;
    this.ijkPlayer = ijkPlayer;
    this.iv01 = iv01;
    this.ivTitleBack = ivTitleBack;
    this.mywebview = mywebview;
    this.rlBitrate = rlBitrate;
    this.rlFadeIn = rlFadeIn;
    this.rlFadeOut = rlFadeOut;
    this.rlHelp = rlHelp;
    this.rlName = rlName;
    this.rlSampling = rlSampling;
    this.rlVideo = rlVideo;
    this.rvFormat = rvFormat;
    this.srlRefreshList = srlRefreshList;
    this.textType = textType;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tv2 = tv2;
    this.tvBitRate = tvBitRate;
    this.tvFadeIn = tvFadeIn;
    this.tvFadeOut = tvFadeOut;
    this.tvName = tvName;
    this.tvStart = tvStart;
    this.tvWh = tvWh;
    this.webViewClose = webViewClose;
  }

  /**
   * Returns the same view that was passed to bind, typed as FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtractAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtractAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. The parent still supplies layout params
    // for the root, and attachment happens explicitly below, so the inflated view is always the
    // layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_extract_audio, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view among rootView's descendants. The first id that finds nothing
   * aborts the whole bind with an exception naming that id.
   */
  @NonNull
  public static ActivityExtractAudioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block gives a single error exit: each break skips the return and leaves id
    // holding the id that failed. For example, if the layout lacks rl_help but has every view
    // checked before it, id equals R.id.rl_help at the break and the message names rl_help, even
    // if later views such as tv_name are also missing.
    missingId: {
      // id is reassigned before every lookup, so the error path always reports the lookup that
      // just failed.
      id = R.id.adViewBanner;
      FrameLayout adViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBanner == null) {
        break missingId;
      }

      id = R.id.ijk_player;
      // The generic result is cast to the declared type at assignment, so a view with this id but
      // of another type throws ClassCastException here rather than reaching the missing-view path.
      IjkplayerVideoView_TextureView ijkPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ijkPlayer == null) {
        break missingId;
      }

      id = R.id.iv01;
      ImageView iv01 = ViewBindings.findChildViewById(rootView, id);
      if (iv01 == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.mywebview;
      WebView mywebview = ViewBindings.findChildViewById(rootView, id);
      if (mywebview == null) {
        break missingId;
      }

      id = R.id.rl_bitrate;
      RelativeLayout rlBitrate = ViewBindings.findChildViewById(rootView, id);
      if (rlBitrate == null) {
        break missingId;
      }

      id = R.id.rl_fade_in;
      RelativeLayout rlFadeIn = ViewBindings.findChildViewById(rootView, id);
      if (rlFadeIn == null) {
        break missingId;
      }

      id = R.id.rl_fade_out;
      RelativeLayout rlFadeOut = ViewBindings.findChildViewById(rootView, id);
      if (rlFadeOut == null) {
        break missingId;
      }

      id = R.id.rl_help;
      RelativeLayout rlHelp = ViewBindings.findChildViewById(rootView, id);
      if (rlHelp == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_sampling;
      RelativeLayout rlSampling = ViewBindings.findChildViewById(rootView, id);
      if (rlSampling == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.rv_format;
      RecyclerView rvFormat = ViewBindings.findChildViewById(rootView, id);
      if (rvFormat == null) {
        break missingId;
      }

      id = R.id.srl_refreshList;
      SwipeRefreshLayout srlRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (srlRefreshList == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.tv01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv02;
      TextView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv03;
      TextView tv03 = ViewBindings.findChildViewById(rootView, id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv04;
      TextView tv04 = ViewBindings.findChildViewById(rootView, id);
      if (tv04 == null) {
        break missingId;
      }

      id = R.id.tv05;
      TextView tv05 = ViewBindings.findChildViewById(rootView, id);
      if (tv05 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_bit_rate;
      TextView tvBitRate = ViewBindings.findChildViewById(rootView, id);
      if (tvBitRate == null) {
        break missingId;
      }

      id = R.id.tv_fade_in;
      TextView tvFadeIn = ViewBindings.findChildViewById(rootView, id);
      if (tvFadeIn == null) {
        break missingId;
      }

      id = R.id.tv_fade_out;
      TextView tvFadeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvFadeOut == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_wh;
      TextView tvWh = ViewBindings.findChildViewById(rootView, id);
      if (tvWh == null) {
        break missingId;
      }

      id = R.id.webViewClose;
      ImageView webViewClose = ViewBindings.findChildViewById(rootView, id);
      if (webViewClose == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null; the root cast happens here, after
      // every lookup.
      return new ActivityExtractAudioBinding((FrameLayout) rootView, adViewBanner, ijkPlayer, iv01,
          ivTitleBack, mywebview, rlBitrate, rlFadeIn, rlFadeOut, rlHelp, rlName, rlSampling,
          rlVideo, rvFormat, srlRefreshList, textType, tv01, tv02, tv03, tv04, tv05, tv2, tvBitRate,
          tvFadeIn, tvFadeOut, tvName, tvStart, tvWh, webViewClose);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable; this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind never yields a holder with missing views; code
    // that must tolerate an incomplete layout has to catch this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
