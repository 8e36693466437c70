/*
 * Binds the activity_my_work_main layout to typed final fields, so callers reach its views without
 * repeated lookups. Both inflate overloads parse the layout and pass the root to bind; bind can
 * also take a view inflated elsewhere. bind finds ten descendants by id in a fixed order and then
 * calls the private constructor. A binding either holds every view or is never made, because the
 * first missing id ends bind with an exception.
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

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.gtdev5.geetolsdk.mylibrary.widget.PressedImageView;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class ActivityMyWorkMainBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the same object as activityMain, because bind
   * passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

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
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view.
   */
  private ActivityMyWorkMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull FrameLayout flContainer,
      @NonNull PressedImageView ivBack, @NonNull RelativeLayout llTop, @NonNull TextView showAd,
      @NonNull SwipeRefreshLayout srlRefreshList, @NonNull TabItem tiImage,
      @NonNull TabItem tiLogin, @NonNull TabItem tiWxlogin, @NonNull TabLayout tlTab,
      @NonNull TextView tvPath) {
    this.rootView = rootView;
    this.activityMain = activityMain;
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
  public static ActivityMyWorkMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWorkMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater still reads layout params from parent
    // while the attach happens through addView below. With attachToParent true and a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_work_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWorkMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself becomes activityMain, since the child lookups below search only beneath
      // the root. A root that is not a LinearLayout fails here with a ClassCastException before
      // any id is checked.
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.fl_container;
      // findChildViewById returns null when no descendant has the id, and the break then leaves
      // the labeled block with id still naming this view.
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

      return new ActivityMyWorkMainBinding((LinearLayout) rootView, activityMain, flContainer,
          ivBack, llTop, showAd, srlRefreshList, tiImage, tiLogin, tiWxlogin, tlTab, tvPath);
    }
    // Reached only after a break, so id holds the first missing id in lookup order. If both
    // iv_back and tv_path were absent, the message names iv_back in the package:id/iv_back form
    // that getResourceName returns, and tv_path is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
