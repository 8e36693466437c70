/*
 * Binds the activity_play_audio layout to typed final fields: a LinearLayout root plus nineteen
 * descendants. inflate parses the layout and passes the root to bind. bind checks each id in turn,
 * casts the root into activityMain partway through, and then builds the binding through the
 * private constructor. The descendants include a VideoComponent, a WaveformView, a FrameLayout
 * named adViewBanner, image views and six text views. None is optional, so a layout lacking any of
 * them cannot be bound. The fields are set once, so they keep pointing at the views found at bind
 * time.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrera.gsgc.view.VideoComponent;
import com.ralrera.gsgc.visualizers.WaveformView;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class ActivityPlayAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field shares its name with its type. In this class an expression such as VideoComponent.x
   * resolves to the field rather than the type, and bind's local of the same name does the same.
   */
  @NonNull
  public final VideoComponent VideoComponent;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final FrameLayout adViewBanner;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivPaly;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBell;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llWork;

  @NonNull
  public final RelativeLayout rlPaly;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final WaveformView wvVinyl;

  /**
   * Private and called only from bind, with arguments in the declared field order. Adding a view
   * means changing the fields, this signature and the call in bind together.
   */
  private ActivityPlayAudioBinding(@NonNull LinearLayout rootView,
      @NonNull VideoComponent VideoComponent, @NonNull LinearLayout activityMain,
      @NonNull FrameLayout adViewBanner, @NonNull ImageView iv, @NonNull ImageView ivPaly,
      @NonNull ImageView ivTitleBack, @NonNull LinearLayout llBack, @NonNull LinearLayout llBell,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llTop, @NonNull LinearLayout llWork,
      @NonNull RelativeLayout rlPaly, @NonNull RelativeLayout rlVideo, @NonNull TextView tvDate,
      @NonNull TextView tvDuration, @NonNull TextView tvName, @NonNull TextView tvPath,
      @NonNull TextView tvSize, @NonNull TextView tvType, @NonNull WaveformView wvVinyl) {
    this.rootView = rootView;
    this.VideoComponent = VideoComponent;
    this.activityMain = activityMain;
    this.adViewBanner = adViewBanner;
    this.iv = iv;
    this.ivPaly = ivPaly;
    this.ivTitleBack = ivTitleBack;
    this.llBack = llBack;
    this.llBell = llBell;
    this.llShare = llShare;
    this.llTop = llTop;
    this.llWork = llWork;
    this.rlPaly = rlPaly;
    this.rlVideo = rlVideo;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvPath = tvPath;
    this.tvSize = tvSize;
    this.tvType = tvType;
    this.wvVinyl = wvVinyl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, and addView attaches afterwards. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_play_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This lookup runs before the root cast, so a missing VideoComponent is reported even when
      // the root is not a LinearLayout.
      id = R.id.VideoComponent;
      VideoComponent VideoComponent = ViewBindings.findChildViewById(rootView, id);
      if (VideoComponent == null) {
        break missingId;
      }

      // The root is taken directly because the child searches do not include it. A root that is
      // not a LinearLayout throws a ClassCastException here, after the VideoComponent check has
      // passed.
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.adViewBanner;
      FrameLayout adViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBanner == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_paly;
      ImageView ivPaly = ViewBindings.findChildViewById(rootView, id);
      if (ivPaly == null) {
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

      id = R.id.ll_bell;
      LinearLayout llBell = ViewBindings.findChildViewById(rootView, id);
      if (llBell == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_work;
      LinearLayout llWork = ViewBindings.findChildViewById(rootView, id);
      if (llWork == null) {
        break missingId;
      }

      id = R.id.rl_paly;
      RelativeLayout rlPaly = ViewBindings.findChildViewById(rootView, id);
      if (rlPaly == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_path;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.wv_vinyl;
      WaveformView wvVinyl = ViewBindings.findChildViewById(rootView, id);
      if (wvVinyl == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view.
      return new ActivityPlayAudioBinding((LinearLayout) rootView, VideoComponent, activityMain,
          adViewBanner, iv, ivPaly, ivTitleBack, llBack, llBell, llShare, llTop, llWork, rlPaly,
          rlVideo, tvDate, tvDuration, tvName, tvPath, tvSize, tvType, wvVinyl);
    }
    // id holds the first missing id in lookup order. If only wv_vinyl is absent, every earlier
    // check passes, id ends as wv_vinyl, and the message ends in id/wv_vinyl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
