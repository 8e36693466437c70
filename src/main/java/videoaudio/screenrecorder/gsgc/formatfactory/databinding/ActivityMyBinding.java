/*
 * Binds the activity_my layout, whose root is a RelativeLayout, to 28 public final view fields
 * plus the private root. inflate creates the tree and passes its root to bind. bind resolves each
 * id in a fixed order and builds the binding through the private constructor only when all of them
 * resolve. The first id with no matching view ends the lookups and is reported by name in a
 * NullPointerException, so an instance never exists with a null field. The five appAd image slots
 * and five otherApp containers are each looked up by their own id rather than as a list.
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

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class ActivityMyBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot already typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same id constant, adViewBanner, as the other bindings in this package, but this
   * layout types it as a FrameLayout. The id is shared, while the declared type comes from this
   * layout.
   */
  @NonNull
  public final FrameLayout adViewBanner;

  /**
   * First of five ImageView slots, appAd0 to appAd4, each bound from its own id app_ad0 to
   * app_ad4. Code that selects one by number has to map the index to the field itself.
   */
  @NonNull
  public final ImageView appAd0;

  @NonNull
  public final ImageView appAd1;

  @NonNull
  public final ImageView appAd2;

  @NonNull
  public final ImageView appAd3;

  @NonNull
  public final ImageView appAd4;

  /**
   * Declared as a plain View, so only View methods are available without a cast, and bind accepts
   * a view of any class for lin_kefu_lin.
   */
  @NonNull
  public final View linKefuLin;

  @NonNull
  public final View lineShare;

  @NonNull
  public final LinearLayout llMyCancellation;

  @NonNull
  public final LinearLayout llMyFanKui;

  @NonNull
  public final LinearLayout llMyHelp;

  @NonNull
  public final LinearLayout llMyKeFu;

  @NonNull
  public final LinearLayout llMyOutLogin;

  @NonNull
  public final LinearLayout llMyShare;

  @NonNull
  public final LinearLayout llMyShow;

  @NonNull
  public final LinearLayout llMyUpdeta;

  /**
   * Unlike the LinearLayout fields that share its ll prefix, this one is a TextView, so text can
   * be set on it directly.
   */
  @NonNull
  public final TextView llMyVersion;

  @NonNull
  public final LinearLayout llMyXieYi;

  @NonNull
  public final LinearLayout llMyYinSi;

  /**
   * A RelativeLayout, unlike the other ll-prefixed containers, which are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout llMytop;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final LinearLayout myOtherApp;

  /**
   * First of five RelativeLayout containers, otherApp0 to otherApp4, bound from other_app_0 to
   * other_app_4.
   */
  @NonNull
  public final RelativeLayout otherApp0;

  @NonNull
  public final RelativeLayout otherApp1;

  @NonNull
  public final RelativeLayout otherApp2;

  @NonNull
  public final RelativeLayout otherApp3;

  @NonNull
  public final RelativeLayout otherApp4;

  @NonNull
  public final TextView tvMyKeFu;

  /**
   * Called only from bind, with all 28 lookups resolved. Many parameters share a type, so the
   * argument order in bind's new expression must match this list, because a swap would still
   * compile and silently bind the wrong views.
   */
  private ActivityMyBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adViewBanner,
      @NonNull ImageView appAd0, @NonNull ImageView appAd1, @NonNull ImageView appAd2,
      @NonNull ImageView appAd3, @NonNull ImageView appAd4, @NonNull View linKefuLin,
      @NonNull View lineShare, @NonNull LinearLayout llMyCancellation,
      @NonNull LinearLayout llMyFanKui, @NonNull LinearLayout llMyHelp,
      @NonNull LinearLayout llMyKeFu, @NonNull LinearLayout llMyOutLogin,
      @NonNull LinearLayout llMyShare, @NonNull LinearLayout llMyShow,
      @NonNull LinearLayout llMyUpdeta, @NonNull TextView llMyVersion,
      @NonNull LinearLayout llMyXieYi, @NonNull LinearLayout llMyYinSi,
      @NonNull RelativeLayout llMytop, @NonNull LinearLayout llVip,
      @NonNull LinearLayout myOtherApp, @NonNull RelativeLayout otherApp0,
      @NonNull RelativeLayout otherApp1, @NonNull RelativeLayout otherApp2,
      @NonNull RelativeLayout otherApp3, @NonNull RelativeLayout otherApp4,
      @NonNull TextView tvMyKeFu) {
    this.rootView = rootView;
    this.adViewBanner = adViewBanner;
    this.appAd0 = appAd0;
    this.appAd1 = appAd1;
    this.appAd2 = appAd2;
    this.appAd3 = appAd3;
    this.appAd4 = appAd4;
    this.linKefuLin = linKefuLin;
    this.lineShare = lineShare;
    this.llMyCancellation = llMyCancellation;
    this.llMyFanKui = llMyFanKui;
    this.llMyHelp = llMyHelp;
    this.llMyKeFu = llMyKeFu;
    this.llMyOutLogin = llMyOutLogin;
    this.llMyShare = llMyShare;
    this.llMyShow = llMyShow;
    this.llMyUpdeta = llMyUpdeta;
    this.llMyVersion = llMyVersion;
    this.llMyXieYi = llMyXieYi;
    this.llMyYinSi = llMyYinSi;
    this.llMytop = llMytop;
    this.llVip = llVip;
    this.myOtherApp = myOtherApp;
    this.otherApp0 = otherApp0;
    this.otherApp1 = otherApp1;
    this.otherApp2 = otherApp2;
    this.otherApp3 = otherApp3;
    this.otherApp4 = otherApp4;
    this.tvMyKeFu = tvMyKeFu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload without a parent. The tree is returned detached, and the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by addView below, so the returned
    // root is the layout's own view either way.
    View root = inflater.inflate(R.layout.activity_my, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so that, after a break, the throw below can name it.
    int id;
    // The lookups run in this fixed sequence and stop at the first null. For example, if both
    // ll_my_help and tv_my_keFu were missing, only ll_my_help would be reported, because the later
    // lookups never run.
    missingId: {
      id = R.id.adViewBanner;
      FrameLayout adViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBanner == null) {
        break missingId;
      }

      id = R.id.app_ad0;
      ImageView appAd0 = ViewBindings.findChildViewById(rootView, id);
      if (appAd0 == null) {
        break missingId;
      }

      id = R.id.app_ad1;
      ImageView appAd1 = ViewBindings.findChildViewById(rootView, id);
      if (appAd1 == null) {
        break missingId;
      }

      id = R.id.app_ad2;
      ImageView appAd2 = ViewBindings.findChildViewById(rootView, id);
      if (appAd2 == null) {
        break missingId;
      }

      id = R.id.app_ad3;
      ImageView appAd3 = ViewBindings.findChildViewById(rootView, id);
      if (appAd3 == null) {
        break missingId;
      }

      id = R.id.app_ad4;
      ImageView appAd4 = ViewBindings.findChildViewById(rootView, id);
      if (appAd4 == null) {
        break missingId;
      }

      id = R.id.lin_kefu_lin;
      // With View as the target type there is no narrowing cast to fail, so for this id only its
      // absence triggers the error.
      View linKefuLin = ViewBindings.findChildViewById(rootView, id);
      if (linKefuLin == null) {
        break missingId;
      }

      id = R.id.line_share;
      View lineShare = ViewBindings.findChildViewById(rootView, id);
      if (lineShare == null) {
        break missingId;
      }

      id = R.id.ll_my_cancellation;
      LinearLayout llMyCancellation = ViewBindings.findChildViewById(rootView, id);
      if (llMyCancellation == null) {
        break missingId;
      }

      id = R.id.ll_my_fanKui;
      LinearLayout llMyFanKui = ViewBindings.findChildViewById(rootView, id);
      if (llMyFanKui == null) {
        break missingId;
      }

      id = R.id.ll_my_help;
      LinearLayout llMyHelp = ViewBindings.findChildViewById(rootView, id);
      if (llMyHelp == null) {
        break missingId;
      }

      id = R.id.ll_my_keFu;
      LinearLayout llMyKeFu = ViewBindings.findChildViewById(rootView, id);
      if (llMyKeFu == null) {
        break missingId;
      }

      id = R.id.ll_my_outLogin;
      LinearLayout llMyOutLogin = ViewBindings.findChildViewById(rootView, id);
      if (llMyOutLogin == null) {
        break missingId;
      }

      id = R.id.ll_my_share;
      LinearLayout llMyShare = ViewBindings.findChildViewById(rootView, id);
      if (llMyShare == null) {
        break missingId;
      }

      id = R.id.ll_my_show;
      LinearLayout llMyShow = ViewBindings.findChildViewById(rootView, id);
      if (llMyShow == null) {
        break missingId;
      }

      id = R.id.ll_my_updeta;
      LinearLayout llMyUpdeta = ViewBindings.findChildViewById(rootView, id);
      if (llMyUpdeta == null) {
        break missingId;
      }

      id = R.id.ll_my_version;
      // Assigned to a TextView, so the view with id ll_my_version must be a TextView or a
      // subclass, or this line throws ClassCastException.
      TextView llMyVersion = ViewBindings.findChildViewById(rootView, id);
      if (llMyVersion == null) {
        break missingId;
      }

      id = R.id.ll_my_xieYi;
      LinearLayout llMyXieYi = ViewBindings.findChildViewById(rootView, id);
      if (llMyXieYi == null) {
        break missingId;
      }

      id = R.id.ll_my_yinSi;
      LinearLayout llMyYinSi = ViewBindings.findChildViewById(rootView, id);
      if (llMyYinSi == null) {
        break missingId;
      }

      id = R.id.ll_mytop;
      RelativeLayout llMytop = ViewBindings.findChildViewById(rootView, id);
      if (llMytop == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.my_other_app;
      LinearLayout myOtherApp = ViewBindings.findChildViewById(rootView, id);
      if (myOtherApp == null) {
        break missingId;
      }

      id = R.id.other_app_0;
      RelativeLayout otherApp0 = ViewBindings.findChildViewById(rootView, id);
      if (otherApp0 == null) {
        break missingId;
      }

      id = R.id.other_app_1;
      RelativeLayout otherApp1 = ViewBindings.findChildViewById(rootView, id);
      if (otherApp1 == null) {
        break missingId;
      }

      id = R.id.other_app_2;
      RelativeLayout otherApp2 = ViewBindings.findChildViewById(rootView, id);
      if (otherApp2 == null) {
        break missingId;
      }

      id = R.id.other_app_3;
      RelativeLayout otherApp3 = ViewBindings.findChildViewById(rootView, id);
      if (otherApp3 == null) {
        break missingId;
      }

      id = R.id.other_app_4;
      RelativeLayout otherApp4 = ViewBindings.findChildViewById(rootView, id);
      if (otherApp4 == null) {
        break missingId;
      }

      id = R.id.tv_my_keFu;
      TextView tvMyKeFu = ViewBindings.findChildViewById(rootView, id);
      if (tvMyKeFu == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout. This
      // check happens only after all child lookups have succeeded.
      return new ActivityMyBinding((RelativeLayout) rootView, adViewBanner, appAd0, appAd1, appAd2,
          appAd3, appAd4, linKefuLin, lineShare, llMyCancellation, llMyFanKui, llMyHelp, llMyKeFu,
          llMyOutLogin, llMyShare, llMyShow, llMyUpdeta, llMyVersion, llMyXieYi, llMyYinSi,
          llMytop, llVip, myOtherApp, otherApp0, otherApp1, otherApp2, otherApp3, otherApp4,
          tvMyKeFu);
    }
    // Reached only through a break. id holds the first missing id, which getResourceName renders
    // as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
