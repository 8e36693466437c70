/*
 * Holds typed references to the twelve child views under the LinearLayout root of the
 * activity_image_succeed layout: a FrameLayout, a Button, two ImageViews, six LinearLayouts, a
 * RelativeLayout and a TextView. Callers get an instance from either inflate overload, or from
 * bind on an existing view. bind resolves the ids in declaration order and only then casts the
 * root and calls the private constructor. Every field is final and non-null once construction
 * succeeds, so listeners can be attached without null checks.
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

public final class ActivityImageSucceedBinding implements ViewBinding {
  /**
   * The root is cast to LinearLayout only after all twelve lookups pass, so a wrong root type
   * surfaces as a ClassCastException, not as the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.adViewBanner. Other layouts in this package use the same id name, but each bind
   * searches only the root it is given, so the lookups do not clash.
   */
  @NonNull
  public final FrameLayout adViewBanner;

  @NonNull
  public final Button btnClip;

  @NonNull
  public final ImageView ivContent;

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
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private ActivityImageSucceedBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewBanner, @NonNull Button btnClip, @NonNull ImageView ivContent,
      @NonNull ImageView ivTitleBack, @NonNull LinearLayout llBack, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llShareWx, @NonNull LinearLayout llWork,
      @NonNull RelativeLayout rlVideo, @NonNull LinearLayout successInfo,
      @NonNull LinearLayout successJump, @NonNull TextView tvPath) {
    this.rootView = rootView;
    this.adViewBanner = adViewBanner;
    this.btnClip = btnClip;
    this.ivContent = ivContent;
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
  public static ActivityImageSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below, so the root always gets the parent's layout params but
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_image_succeed, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageSucceedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if ll_share_wx is absent, the lookups before it succeed, id holds R.id.ll_share_wx
    // at the break, and the exception names ll_share_wx even if success_info is missing too.
    missingId: {
      id = R.id.adViewBanner;
      FrameLayout adViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBanner == null) {
        break missingId;
      }

      // The generic result is cast to Button at assignment, so a view of another type under
      // btn_clip throws ClassCastException instead of the missing-view message.
      id = R.id.btn_clip;
      Button btnClip = ViewBindings.findChildViewById(rootView, id);
      if (btnClip == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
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

      return new ActivityImageSucceedBinding((LinearLayout) rootView, adViewBanner, btnClip,
          ivContent, ivTitleBack, llBack, llShare, llShareWx, llWork, rlVideo, successInfo,
          successJump, tvPath);
    }
    // Runs only after a break, and converts the failing id into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
