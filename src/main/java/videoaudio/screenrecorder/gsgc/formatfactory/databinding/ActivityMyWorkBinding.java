/*
 * Binds the activity_my_work layout, whose root is a LinearLayout, to typed fields. These include
 * an AdView, a material TabLayout with three TabItem entries, and a SwipeRefreshLayout. inflate
 * builds the tree and delegates to bind. bind casts the root first, then resolves each child id in
 * order, and constructs the binding only when all of them are found. A missing id ends the lookups
 * and raises a NullPointerException that names it.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.gtdev5.geetolsdk.mylibrary.widget.PressedImageView;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class ActivityMyWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root view for both, so this is
   * not a separate child.
   */
  @NonNull
  public final LinearLayout activityMain;

  /**
   * A Google Mobile Ads AdView rather than a plain container, so the view with id adViewBanner in
   * this layout must be of that class or bind throws ClassCastException.
   */
  @NonNull
  public final AdView adViewBanner;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final PressedImageView ivBack;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final TextView showAd;

  @NonNull
  public final SwipeRefreshLayout srlRefreshList;

  /**
   * Bound like any other child, so a view with id ti_image must be findable in the tree after
   * inflation, or bind reports it missing.
   */
  @NonNull
  public final TabItem tiImage;

  @NonNull
  public final TabItem tiLogin;

  @NonNull
  public final TabItem tiWxlogin;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final TextView tvPath;

  /**
   * Private; bind passes the root twice, once as rootView and once as activityMain.
   */
  private ActivityMyWorkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull AdView adViewBanner,
      @NonNull FrameLayout flContainer, @NonNull PressedImageView ivBack,
      @NonNull RelativeLayout llTop, @NonNull TextView showAd,
      @NonNull SwipeRefreshLayout srlRefreshList, @NonNull TabItem tiImage,
      @NonNull TabItem tiLogin, @NonNull TabItem tiWxlogin, @NonNull TabLayout tlTab,
      @NonNull TextView tvPath) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.adViewBanner = adViewBanner;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.llTop = llTop;
    this.showAd = showAd;
    this.srlRefreshList = srlRefreshList;
    this.tiImage = tiImage;
    this.tiLogin = tiLogin;
    this.tiWxlogin = tiWxlogin;
    this.tlTab = tlTab;
    this.tvPath = tvPath;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned root is always the layout's own view.
    // Attaching, when requested, is left to the addView below.
    View root = inflater.inflate(R.layout.activity_my_work, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWorkBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
    // immediately, ahead of any missing-id check.
    LinearLayout activityMain = (LinearLayout) rootView;

    int id;
    // Stops at the first null. For example, if iv_back is missing, ll_top and the later ids are
    // never looked up, and the message names iv_back.
    missingId: {
      id = R.id.adViewBanner;
      AdView adViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBanner == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      PressedImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.show_ad;
      TextView showAd = ViewBindings.findChildViewById(rootView, id);
      if (showAd == null) {
        break missingId;
      }

      id = R.id.srl_refreshList;
      SwipeRefreshLayout srlRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (srlRefreshList == null) {
        break missingId;
      }

      id = R.id.ti_image;
      TabItem tiImage = ViewBindings.findChildViewById(rootView, id);
      if (tiImage == null) {
        break missingId;
      }

      id = R.id.ti_login;
      TabItem tiLogin = ViewBindings.findChildViewById(rootView, id);
      if (tiLogin == null) {
        break missingId;
      }

      id = R.id.ti_wxlogin;
      TabItem tiWxlogin = ViewBindings.findChildViewById(rootView, id);
      if (tiWxlogin == null) {
        break missingId;
      }

      id = R.id.tl_tab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.tv_path;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      // This cast repeats the one made for activityMain, so it cannot fail once that one has
      // succeeded.
      return new ActivityMyWorkBinding((LinearLayout) rootView, activityMain, adViewBanner,
          flContainer, ivBack, llTop, showAd, srlRefreshList, tiImage, tiLogin, tiWxlogin, tlTab,
          tvPath);
    }
    // Converts the last attempted id, which is the missing one, to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
