/*
 * Binds the activity_audio_succeed layout to twenty final fields under a RelativeLayout root:
 * eight LinearLayouts, six TextViews, three ImageViews and one each of FrameLayout, Button and
 * RelativeLayout. Both inflate overloads build the tree and end in bind, which finds each child by
 * id in field order, stops at the first one absent and otherwise hands all of them to the private
 * constructor. getRoot returns the root, and the fields give direct access to every child without
 * further lookups.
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

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class ActivityAudioSucceedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its RelativeLayout type fixes the return type of
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Despite its id, this is a child LinearLayout looked up below the root, not the root itself,
   * which is the RelativeLayout in rootView.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final FrameLayout adViewBanner;

  @NonNull
  public final Button btnClip;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivPaly;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShareWx;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llWork;

  @NonNull
  public final RelativeLayout rlPaly;

  @NonNull
  public final LinearLayout successInfo;

  @NonNull
  public final LinearLayout successJump;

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

  /**
   * Private, so bind is the only way in, and every argument has been checked non-null before this
   * runs.
   */
  private ActivityAudioSucceedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull FrameLayout adViewBanner,
      @NonNull Button btnClip, @NonNull ImageView iv, @NonNull ImageView ivPaly,
      @NonNull ImageView ivTitleBack, @NonNull LinearLayout llBack, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llShareWx, @NonNull LinearLayout llTop, @NonNull LinearLayout llWork,
      @NonNull RelativeLayout rlPaly, @NonNull LinearLayout successInfo,
      @NonNull LinearLayout successJump, @NonNull TextView tvDate, @NonNull TextView tvDuration,
      @NonNull TextView tvName, @NonNull TextView tvPath, @NonNull TextView tvSize,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.adViewBanner = adViewBanner;
    this.btnClip = btnClip;
    this.iv = iv;
    this.ivPaly = ivPaly;
    this.ivTitleBack = ivTitleBack;
    this.llBack = llBack;
    this.llShare = llShare;
    this.llShareWx = llShareWx;
    this.llTop = llTop;
    this.llWork = llWork;
    this.rlPaly = rlPaly;
    this.successInfo = successInfo;
    this.successJump = successJump;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvPath = tvPath;
    this.tvSize = tvSize;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root is neither given
    // parent layout params nor added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the manual addView below keeps the returned
    // view as the layout's own root, which bind must cast to RelativeLayout. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_audio_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioSucceedBinding bind(@NonNull View rootView) {
    // The first missing required child breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the same order as the fields; that order only decides which id is reported
      // when more than one view is missing.
      id = R.id.activity_main;
      LinearLayout activityMain = ViewBindings.findChildViewById(rootView, id);
      if (activityMain == null) {
        break missingId;
      }

      id = R.id.adViewBanner;
      FrameLayout adViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBanner == null) {
        break missingId;
      }

      // A view of another class under btn_clip fails here with ClassCastException, not with the
      // missing-view message.
      id = R.id.btn_clip;
      Button btnClip = ViewBindings.findChildViewById(rootView, id);
      if (btnClip == null) {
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

      // rl_paly is the only RelativeLayout child; it is distinct from the root, which is also a
      // RelativeLayout but is never looked up by id.
      id = R.id.rl_paly;
      RelativeLayout rlPaly = ViewBindings.findChildViewById(rootView, id);
      if (rlPaly == null) {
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

      // Twenty children follow the root in the constructor's order; with eight LinearLayouts and
      // six TextViews sharing types, a reordering would still compile but wire the wrong views.
      return new ActivityAudioSucceedBinding((RelativeLayout) rootView, activityMain, adViewBanner,
          btnClip, iv, ivPaly, ivTitleBack, llBack, llShare, llShareWx, llTop, llWork, rlPaly,
          successInfo, successJump, tvDate, tvDuration, tvName, tvPath, tvSize, tvType);
    }
    // Worked case: if every view through success_jump is found but tv_date is absent, id holds
    // R.id.tv_date at the break, so the thrown message names that view and tv_duration onward are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
