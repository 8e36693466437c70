/*
 * Gives typed access to the views of the activity_video_succeed layout, whose root is a
 * LinearLayout. Inflation follows the same path as the soundtrack binding. inflate builds the tree
 * without letting the inflater attach it, attaches it by hand if asked, then calls bind. bind
 * checks all twelve required children in field order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrera.gsgc.videoeditor.view.IjkplayerVideoView_TextureView;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * Only bind can create an instance, so every public field of a returned binding refers to a found
 * view.
 */
public final class ActivityVideoSucceedBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast bind applies to the root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewBanner;

  @NonNull
  public final Button btnClip;

  @NonNull
  public final IjkplayerVideoView_TextureView ijkPlayer;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShareWx;

  @NonNull
  public final LinearLayout llWork;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final LinearLayout successInfo;

  @NonNull
  public final LinearLayout successJump;

  @NonNull
  public final TextView tvPath;

  /**
   * Parameters mirror the field order; a new view must be added here, in the assignments, and in
   * bind at matching positions.
   */
  private ActivityVideoSucceedBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewBanner, @NonNull Button btnClip,
      @NonNull IjkplayerVideoView_TextureView ijkPlayer, @NonNull ImageView ivTitleBack,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llShare, @NonNull LinearLayout llShareWx,
      @NonNull LinearLayout llWork, @NonNull RelativeLayout rlVideo,
      @NonNull LinearLayout successInfo, @NonNull LinearLayout successJump,
      @NonNull TextView tvPath) {
    this.rootView = rootView;
    this.adViewBanner = adViewBanner;
    this.btnClip = btnClip;
    this.ijkPlayer = ijkPlayer;
    this.ivTitleBack = ivTitleBack;
    this.llBack = llBack;
    this.llShare = llShare;
    this.llShareWx = llShareWx;
    this.llWork = llWork;
    this.rlVideo = rlVideo;
    this.successInfo = successInfo;
    this.successJump = successJump;
    this.tvPath = tvPath;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root that bind casts, not the
    // parent; attachment happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSucceedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.adViewBanner;
      // The generic lookup result is cast to FrameLayout on assignment, so a view with this id but
      // another class throws ClassCastException here.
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

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_share_wx;
      LinearLayout llShareWx = ViewBindings.findChildViewById(rootView, id);
      if (llShareWx == null) {
        break missingId;
      }

      id = R.id.ll_work;
      LinearLayout llWork = ViewBindings.findChildViewById(rootView, id);
      if (llWork == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.success_info;
      LinearLayout successInfo = ViewBindings.findChildViewById(rootView, id);
      if (successInfo == null) {
        break missingId;
      }

      id = R.id.success_jump;
      LinearLayout successJump = ViewBindings.findChildViewById(rootView, id);
      if (successJump == null) {
        break missingId;
      }

      id = R.id.tv_path;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      // Reached only if all twelve lookups succeed; a non-LinearLayout root fails at this cast.
      return new ActivityVideoSucceedBinding((LinearLayout) rootView, adViewBanner, btnClip,
          ijkPlayer, ivTitleBack, llBack, llShare, llShareWx, llWork, rlVideo, successInfo,
          successJump, tvPath);
    }
    // After a break, id names the failed lookup; if tv_path alone were missing, the message would
    // end with a name in the id/tv_path form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
