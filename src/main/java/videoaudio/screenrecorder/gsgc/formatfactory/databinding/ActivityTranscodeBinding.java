/*
 * Binds the children of the activity_transcode layout to typed, final fields, so a caller gets
 * each view once instead of looking it up repeatedly. A caller either inflates the layout through
 * one of the two inflate methods or passes an existing root to bind. Both routes end in bind,
 * which looks up every child id in a fixed order and hands all results to the private constructor.
 * If any id has no matching view, bind throws before any object is built, so a binding that exists
 * always has every field set. After construction nothing changes: there is no shared mutable state
 * and no call order to keep beyond creating the binding first.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrera.gsgc.videoeditor.view.IjkplayerVideoView_TextureView;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * Instances come only from bind, because the constructor is private. Every public field is final
 * and annotated non-null, and bind enforces that by refusing to construct when any lookup returns
 * null.
 */
public final class ActivityTranscodeBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. It is private, unlike the child fields,
   * so callers reach it only through the ViewBinding interface method.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adViewBanner;

  /**
   * This is the only field whose type comes from outside the Android and androidx libraries. It is
   * bound from the id ijk_player, whose spelling differs from the field name.
   */
  @NonNull
  public final IjkplayerVideoView_TextureView ijkPlayer;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView ivBitrate;

  @NonNull
  public final ImageView ivFps;

  @NonNull
  public final ImageView ivResolution;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final LinearLayout llBitrate;

  @NonNull
  public final LinearLayout llFps;

  @NonNull
  public final LinearLayout llResolution;

  /**
   * Holds the WebView exactly as inflated. This class does no WebView setup of any kind, so
   * settings and content are left to the caller.
   */
  @NonNull
  public final WebView mywebview;

  @NonNull
  public final RelativeLayout rlBitrate;

  @NonNull
  public final RelativeLayout rlFps;

  @NonNull
  public final RelativeLayout rlHelp;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlResolution;

  @NonNull
  public final RelativeLayout rlVideo;

  /**
   * Only the reference is kept here. Nothing in this class sets an adapter or layout manager, so
   * the list stays empty until the caller supplies them.
   */
  @NonNull
  public final RecyclerView rvFormat;

  /**
   * Bound from the id srl_refreshList, which keeps its mixed case in the resource name while the
   * field name is camel-cased.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefreshList;

  @NonNull
  public final ScrollView svV;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  /**
   * Bound from R.id.tv_1, not R.id.tv1. The view whose id is tv1 ends up in the field tv11, so
   * check the id in bind before relying on the field name.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10Resolution;

  /**
   * Bound from R.id.tv1, not from an id spelled tv_11. Compare tv1 above, which comes from
   * R.id.tv_1.
   */
  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv11Resolution;

  @NonNull
  public final TextView tv12Resolution;

  @NonNull
  public final TextView tv13Resolution;

  @NonNull
  public final TextView tv14Resolution;

  /**
   * The numbered Bitrate, Fps and Resolution text views are separate fields, not an array: four
   * for bitrate, five for fps and fourteen for resolution. Code that treats one group as a set has
   * to list its members itself.
   */
  @NonNull
  public final TextView tv1Bitrate;

  @NonNull
  public final TextView tv1Fps;

  @NonNull
  public final TextView tv1Resolution;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv2Bitrate;

  @NonNull
  public final TextView tv2Fps;

  @NonNull
  public final TextView tv2Resolution;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv3Bitrate;

  @NonNull
  public final TextView tv3Fps;

  @NonNull
  public final TextView tv3Resolution;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv4Bitrate;

  @NonNull
  public final TextView tv4Fps;

  @NonNull
  public final TextView tv4Resolution;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv5Fps;

  @NonNull
  public final TextView tv5Resolution;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv6Resolution;

  @NonNull
  public final TextView tv7Resolution;

  @NonNull
  public final TextView tv8Resolution;

  @NonNull
  public final TextView tv9Resolution;

  @NonNull
  public final TextView tvBitRate;

  @NonNull
  public final TextView tvFrameRate;

  @NonNull
  public final TextView tvInitialBitrate;

  @NonNull
  public final TextView tvInitialResolution;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvWh;

  /**
   * Bound from the id webViewClose. That id is spelled in camel case, like adViewBanner, unlike
   * the snake-case ids used for most other views.
   */
  @NonNull
  public final ImageView webViewClose;

  /**
   * Parameters follow the same order as the fields and as the argument list in bind. Many
   * neighbouring parameters share the type TextView, so swapping two of them still compiles but
   * silently wires the wrong view to a field.
   */
  private ActivityTranscodeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adViewBanner, @NonNull IjkplayerVideoView_TextureView ijkPlayer,
      @NonNull ImageView iv01, @NonNull ImageView ivBitrate, @NonNull ImageView ivFps,
      @NonNull ImageView ivResolution, @NonNull ImageView ivTitleBack,
      @NonNull LinearLayout llBitrate, @NonNull LinearLayout llFps,
      @NonNull LinearLayout llResolution, @NonNull WebView mywebview,
      @NonNull RelativeLayout rlBitrate, @NonNull RelativeLayout rlFps,
      @NonNull RelativeLayout rlHelp, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlResolution, @NonNull RelativeLayout rlVideo,
      @NonNull RecyclerView rvFormat, @NonNull SwipeRefreshLayout srlRefreshList,
      @NonNull ScrollView svV, @NonNull TextView textType, @NonNull TextView tv, @NonNull TextView tv01,
      @NonNull TextView tv02,
      @NonNull TextView tv03, @NonNull TextView tv04, @NonNull TextView tv1,
      @NonNull TextView tv10Resolution, @NonNull TextView tv11, @NonNull TextView tv11Resolution,
      @NonNull TextView tv12Resolution, @NonNull TextView tv13Resolution,
      @NonNull TextView tv14Resolution, @NonNull TextView tv1Bitrate,
      @NonNull TextView tv1Fps, @NonNull TextView tv1Resolution, @NonNull TextView tv2,
      @NonNull TextView tv2Bitrate, @NonNull TextView tv2Fps, @NonNull TextView tv2Resolution,
      @NonNull TextView tv3, @NonNull TextView tv3Bitrate, @NonNull TextView tv3Fps,
      @NonNull TextView tv3Resolution, @NonNull TextView tv4, @NonNull TextView tv4Bitrate,
      @NonNull TextView tv4Fps, @NonNull TextView tv4Resolution, @NonNull TextView tv5,
      @NonNull TextView tv5Fps, @NonNull TextView tv5Resolution, @NonNull TextView tv6,
      @NonNull TextView tv6Resolution, @NonNull TextView tv7Resolution,
      @NonNull TextView tv8Resolution, @NonNull TextView tv9Resolution,
      @NonNull TextView tvBitRate, @NonNull TextView tvFrameRate,
      @NonNull TextView tvInitialBitrate, @NonNull TextView tvInitialResolution,
      @NonNull TextView tvName, @NonNull TextView tvStart, @NonNull TextView tvWh,
      @NonNull ImageView webViewClose) {
    // Plain reference copies with no checks. The non-null guarantee rests entirely on bind having
    // already rejected every null lookup.
    this.rootView = rootView;
    this.adViewBanner = adViewBanner;
    this.ijkPlayer = ijkPlayer;
    this.iv01 = iv01;
    this.ivBitrate = ivBitrate;
    this.ivFps = ivFps;
    this.ivResolution = ivResolution;
    this.ivTitleBack = ivTitleBack;
    this.llBitrate = llBitrate;
    this.llFps = llFps;
    this.llResolution = llResolution;
    this.mywebview = mywebview;
    this.rlBitrate = rlBitrate;
    this.rlFps = rlFps;
    this.rlHelp = rlHelp;
    this.rlName = rlName;
    this.rlResolution = rlResolution;
    this.rlVideo = rlVideo;
    this.rvFormat = rvFormat;
    this.srlRefreshList = srlRefreshList;
    this.svV = svV;
    this.textType = textType;
    this.tv = tv;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv1 = tv1;
    this.tv10Resolution = tv10Resolution;
    this.tv11 = tv11;
    this.tv11Resolution = tv11Resolution;
    this.tv12Resolution = tv12Resolution;
    this.tv13Resolution = tv13Resolution;
    this.tv14Resolution = tv14Resolution;
    this.tv1Bitrate = tv1Bitrate;
    this.tv1Fps = tv1Fps;
    this.tv1Resolution = tv1Resolution;
    this.tv2 = tv2;
    this.tv2Bitrate = tv2Bitrate;
    this.tv2Fps = tv2Fps;
    this.tv2Resolution = tv2Resolution;
    this.tv3 = tv3;
    this.tv3Bitrate = tv3Bitrate;
    this.tv3Fps = tv3Fps;
    this.tv3Resolution = tv3Resolution;
    this.tv4 = tv4;
    this.tv4Bitrate = tv4Bitrate;
    this.tv4Fps = tv4Fps;
    this.tv4Resolution = tv4Resolution;
    this.tv5 = tv5;
    this.tv5Fps = tv5Fps;
    this.tv5Resolution = tv5Resolution;
    this.tv6 = tv6;
    this.tv6Resolution = tv6Resolution;
    this.tv7Resolution = tv7Resolution;
    this.tv8Resolution = tv8Resolution;
    this.tv9Resolution = tv9Resolution;
    this.tvBitRate = tvBitRate;
    this.tvFrameRate = tvFrameRate;
    this.tvInitialBitrate = tvInitialBitrate;
    this.tvInitialResolution = tvInitialResolution;
    this.tvName = tvName;
    this.tvStart = tvStart;
    this.tvWh = tvWh;
    this.webViewClose = webViewClose;
  }

  /**
   * Returns the same FrameLayout object that was passed to bind. This is the view an activity
   * would pass to setContentView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent set to false. With no parent, LayoutInflater
   * does not turn the root element's layout_ attributes into LayoutParams, so the caller must
   * supply layout params if they matter.
   */
  @NonNull
  public static ActivityTranscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is nullable, but if attachToParent is true with a null parent, the call to
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityTranscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag. LayoutInflater then returns the layout's own root
    // rather than the parent, which bind needs; the parent is still used to build the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_transcode, parent, false);
    // Attaching happens before bind runs. If bind then throws for a missing view, the root view
    // has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the checks in bind cover inflated views and externally
    // supplied roots alike.
    return bind(root);
  }

  /**
   * Expects the root of an activity_transcode layout. Each lookup goes through
   * ViewBindings.findChildViewById and searches by id beneath rootView, and the cast to
   * FrameLayout happens only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityTranscodeBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // The labelled block has two exits. The normal one is the return inside it; the only way to
    // reach the code after it is a break when a lookup fails.
    missingId: {
      // Lookups run in a fixed order. With several ids missing, only the first one in this order
      // is reported: if both rl_fps and tv_wh are absent, the message names rl_fps, and tv_wh is
      // never looked up.
      id = R.id.adViewBanner;
      FrameLayout adViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBanner == null) {
        break missingId;
      }

      id = R.id.ijk_player;
      // The generic findChildViewById infers the target type from the variable. A view with this
      // id but another class fails with ClassCastException, not with the missing-view error.
      IjkplayerVideoView_TextureView ijkPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ijkPlayer == null) {
        break missingId;
      }

      id = R.id.iv01;
      ImageView iv01 = ViewBindings.findChildViewById(rootView, id);
      if (iv01 == null) {
        break missingId;
      }

      id = R.id.iv_bitrate;
      ImageView ivBitrate = ViewBindings.findChildViewById(rootView, id);
      if (ivBitrate == null) {
        break missingId;
      }

      id = R.id.iv_fps;
      ImageView ivFps = ViewBindings.findChildViewById(rootView, id);
      if (ivFps == null) {
        break missingId;
      }

      id = R.id.iv_resolution;
      ImageView ivResolution = ViewBindings.findChildViewById(rootView, id);
      if (ivResolution == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.ll_bitrate;
      LinearLayout llBitrate = ViewBindings.findChildViewById(rootView, id);
      if (llBitrate == null) {
        break missingId;
      }

      id = R.id.ll_fps;
      LinearLayout llFps = ViewBindings.findChildViewById(rootView, id);
      if (llFps == null) {
        break missingId;
      }

      id = R.id.ll_resolution;
      LinearLayout llResolution = ViewBindings.findChildViewById(rootView, id);
      if (llResolution == null) {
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

      id = R.id.rl_fps;
      RelativeLayout rlFps = ViewBindings.findChildViewById(rootView, id);
      if (rlFps == null) {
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

      id = R.id.rl_resolution;
      RelativeLayout rlResolution = ViewBindings.findChildViewById(rootView, id);
      if (rlResolution == null) {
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

      id = R.id.sv_v;
      ScrollView svV = ViewBindings.findChildViewById(rootView, id);
      if (svV == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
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

      // Stores the view with id tv_1 in the local tv1. The next id, tv1, goes into tv11, so the
      // two ids are easy to mix up when editing.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_10_resolution;
      TextView tv10Resolution = ViewBindings.findChildViewById(rootView, id);
      if (tv10Resolution == null) {
        break missingId;
      }

      // Field tv11 takes the view whose id is tv1. Renaming either id in the layout changes which
      // field it fills.
      id = R.id.tv1;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv_11_resolution;
      TextView tv11Resolution = ViewBindings.findChildViewById(rootView, id);
      if (tv11Resolution == null) {
        break missingId;
      }

      id = R.id.tv_12_resolution;
      TextView tv12Resolution = ViewBindings.findChildViewById(rootView, id);
      if (tv12Resolution == null) {
        break missingId;
      }

      id = R.id.tv_13_resolution;
      TextView tv13Resolution = ViewBindings.findChildViewById(rootView, id);
      if (tv13Resolution == null) {
        break missingId;
      }

      id = R.id.tv_14_resolution;
      TextView tv14Resolution = ViewBindings.findChildViewById(rootView, id);
      if (tv14Resolution == null) {
        break missingId;
      }

      id = R.id.tv_1_bitrate;
      TextView tv1Bitrate = ViewBindings.findChildViewById(rootView, id);
      if (tv1Bitrate == null) {
        break missingId;
      }

      id = R.id.tv_1_fps;
      TextView tv1Fps = ViewBindings.findChildViewById(rootView, id);
      if (tv1Fps == null) {
        break missingId;
      }

      id = R.id.tv_1_resolution;
      TextView tv1Resolution = ViewBindings.findChildViewById(rootView, id);
      if (tv1Resolution == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_2_bitrate;
      TextView tv2Bitrate = ViewBindings.findChildViewById(rootView, id);
      if (tv2Bitrate == null) {
        break missingId;
      }

      id = R.id.tv_2_fps;
      TextView tv2Fps = ViewBindings.findChildViewById(rootView, id);
      if (tv2Fps == null) {
        break missingId;
      }

      id = R.id.tv_2_resolution;
      TextView tv2Resolution = ViewBindings.findChildViewById(rootView, id);
      if (tv2Resolution == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_3_bitrate;
      TextView tv3Bitrate = ViewBindings.findChildViewById(rootView, id);
      if (tv3Bitrate == null) {
        break missingId;
      }

      id = R.id.tv_3_fps;
      TextView tv3Fps = ViewBindings.findChildViewById(rootView, id);
      if (tv3Fps == null) {
        break missingId;
      }

      id = R.id.tv_3_resolution;
      TextView tv3Resolution = ViewBindings.findChildViewById(rootView, id);
      if (tv3Resolution == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_4_bitrate;
      TextView tv4Bitrate = ViewBindings.findChildViewById(rootView, id);
      if (tv4Bitrate == null) {
        break missingId;
      }

      id = R.id.tv_4_fps;
      TextView tv4Fps = ViewBindings.findChildViewById(rootView, id);
      if (tv4Fps == null) {
        break missingId;
      }

      id = R.id.tv_4_resolution;
      TextView tv4Resolution = ViewBindings.findChildViewById(rootView, id);
      if (tv4Resolution == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_5_fps;
      TextView tv5Fps = ViewBindings.findChildViewById(rootView, id);
      if (tv5Fps == null) {
        break missingId;
      }

      id = R.id.tv_5_resolution;
      TextView tv5Resolution = ViewBindings.findChildViewById(rootView, id);
      if (tv5Resolution == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_6_resolution;
      TextView tv6Resolution = ViewBindings.findChildViewById(rootView, id);
      if (tv6Resolution == null) {
        break missingId;
      }

      id = R.id.tv_7_resolution;
      TextView tv7Resolution = ViewBindings.findChildViewById(rootView, id);
      if (tv7Resolution == null) {
        break missingId;
      }

      id = R.id.tv_8_resolution;
      TextView tv8Resolution = ViewBindings.findChildViewById(rootView, id);
      if (tv8Resolution == null) {
        break missingId;
      }

      id = R.id.tv_9_resolution;
      TextView tv9Resolution = ViewBindings.findChildViewById(rootView, id);
      if (tv9Resolution == null) {
        break missingId;
      }

      id = R.id.tv_bit_rate;
      TextView tvBitRate = ViewBindings.findChildViewById(rootView, id);
      if (tvBitRate == null) {
        break missingId;
      }

      id = R.id.tv_frame_rate;
      TextView tvFrameRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFrameRate == null) {
        break missingId;
      }

      id = R.id.tv_initial_bitrate;
      TextView tvInitialBitrate = ViewBindings.findChildViewById(rootView, id);
      if (tvInitialBitrate == null) {
        break missingId;
      }

      id = R.id.tv_initial_resolution;
      TextView tvInitialResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvInitialResolution == null) {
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

      // Last lookup. Reaching the return below means every one of the ids above resolved to a
      // view.
      id = R.id.webViewClose;
      ImageView webViewClose = ViewBindings.findChildViewById(rootView, id);
      if (webViewClose == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the root is another kind of view. The
      // arguments must stay in the constructor's parameter order, which matches the field order.
      return new ActivityTranscodeBinding((FrameLayout) rootView, adViewBanner, ijkPlayer, iv01,
          ivBitrate, ivFps, ivResolution, ivTitleBack, llBitrate, llFps, llResolution, mywebview,
          rlBitrate, rlFps, rlHelp, rlName, rlResolution, rlVideo, rvFormat, srlRefreshList, svV,
          textType, tv, tv01, tv02, tv03, tv04, tv1, tv10Resolution, tv11, tv11Resolution,
          tv12Resolution, tv13Resolution, tv14Resolution, tv1Bitrate, tv1Fps, tv1Resolution, tv2,
          tv2Bitrate, tv2Fps, tv2Resolution, tv3, tv3Bitrate, tv3Fps, tv3Resolution, tv4,
          tv4Bitrate, tv4Fps, tv4Resolution, tv5, tv5Fps, tv5Resolution, tv6, tv6Resolution,
          tv7Resolution, tv8Resolution, tv9Resolution, tvBitRate, tvFrameRate, tvInitialBitrate,
          tvInitialResolution, tvName, tvStart, tvWh, webViewClose);
    }
    // Runs only after a break, with id holding the failed lookup's id. getResourceName turns it
    // into a readable name in the form package:id/entry, such as an entry of tv_wh.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller either gets a fully bound object or an
    // exception. The message is the fixed prefix joined to the resource name, for example "Missing
    // required view with ID: " followed by package:id/tv_wh.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
