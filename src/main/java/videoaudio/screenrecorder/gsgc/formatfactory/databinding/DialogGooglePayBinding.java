/*
 * Gives typed access to the sixteen named views of the dialog_google_pay resource, which mix
 * TextViews, LinearLayouts, RelativeLayouts and a FrameLayout under a LinearLayout root. inflate
 * builds the tree and then calls bind. bind looks up each child by id in a fixed order and either
 * returns a fully filled instance or throws. The pay1 and pay2 groups each bind four text views of
 * the same kinds: title, content, confirm and paypal.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class DialogGooglePayBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noThanks;

  @NonNull
  public final TextView pay1Confirm;

  @NonNull
  public final TextView pay1Content;

  @NonNull
  public final TextView pay1Paypal;

  @NonNull
  public final TextView pay1Title;

  @NonNull
  public final TextView pay2Confirm;

  @NonNull
  public final TextView pay2Content;

  @NonNull
  public final TextView pay2Paypal;

  @NonNull
  public final TextView pay2Title;

  /**
   * The field type sets what the layout must hold under pay_banner_container: a FrameLayout or a
   * subclass. Any other view type there makes bind throw ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final FrameLayout payBannerContainer;

  /**
   * product_01 and product_02 must likewise be LinearLayouts in the layout, or the typed lookup in
   * bind fails its cast.
   */
  @NonNull
  public final LinearLayout product01;

  @NonNull
  public final LinearLayout product02;

  @NonNull
  public final TextView showAdHint;

  /**
   * showRewardHint and timer are bound as RelativeLayouts; a view of another type under either id
   * fails the cast in bind.
   */
  @NonNull
  public final RelativeLayout showRewardHint;

  @NonNull
  public final RelativeLayout timer;

  @NonNull
  public final TextView watchReward;

  private DialogGooglePayBinding(@NonNull LinearLayout rootView, @NonNull TextView noThanks,
      @NonNull TextView pay1Confirm, @NonNull TextView pay1Content, @NonNull TextView pay1Paypal,
      @NonNull TextView pay1Title, @NonNull TextView pay2Confirm, @NonNull TextView pay2Content,
      @NonNull TextView pay2Paypal, @NonNull TextView pay2Title,
      @NonNull FrameLayout payBannerContainer, @NonNull LinearLayout product01,
      @NonNull LinearLayout product02, @NonNull TextView showAdHint,
      @NonNull RelativeLayout showRewardHint, @NonNull RelativeLayout timer,
      @NonNull TextView watchReward) {
    this.rootView = rootView;
    this.noThanks = noThanks;
    this.pay1Confirm = pay1Confirm;
    this.pay1Content = pay1Content;
    this.pay1Paypal = pay1Paypal;
    this.pay1Title = pay1Title;
    this.pay2Confirm = pay2Confirm;
    this.pay2Content = pay2Content;
    this.pay2Paypal = pay2Paypal;
    this.pay2Title = pay2Title;
    this.payBannerContainer = payBannerContainer;
    this.product01 = product01;
    this.product02 = product02;
    this.showAdHint = showAdHint;
    this.showRewardHint = showRewardHint;
    this.timer = timer;
    this.watchReward = watchReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGooglePayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no layout params from a
    // container; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGooglePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater use parent for layout
    // params but still return this layout's root. With attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.dialog_google_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGooglePayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup runs only if every earlier one succeeded, and id keeps the last id tried. If
    // pay2_content is absent, the message names pay2_content even when timer or watch_reward are
    // also absent, because they are never looked up.
    missingId: {
      id = R.id.no_thanks;
      TextView noThanks = ViewBindings.findChildViewById(rootView, id);
      if (noThanks == null) {
        break missingId;
      }

      id = R.id.pay1_confirm;
      TextView pay1Confirm = ViewBindings.findChildViewById(rootView, id);
      if (pay1Confirm == null) {
        break missingId;
      }

      id = R.id.pay1_content;
      TextView pay1Content = ViewBindings.findChildViewById(rootView, id);
      if (pay1Content == null) {
        break missingId;
      }

      id = R.id.pay1_paypal;
      TextView pay1Paypal = ViewBindings.findChildViewById(rootView, id);
      if (pay1Paypal == null) {
        break missingId;
      }

      id = R.id.pay1_title;
      TextView pay1Title = ViewBindings.findChildViewById(rootView, id);
      if (pay1Title == null) {
        break missingId;
      }

      id = R.id.pay2_confirm;
      TextView pay2Confirm = ViewBindings.findChildViewById(rootView, id);
      if (pay2Confirm == null) {
        break missingId;
      }

      id = R.id.pay2_content;
      TextView pay2Content = ViewBindings.findChildViewById(rootView, id);
      if (pay2Content == null) {
        break missingId;
      }

      id = R.id.pay2_paypal;
      TextView pay2Paypal = ViewBindings.findChildViewById(rootView, id);
      if (pay2Paypal == null) {
        break missingId;
      }

      id = R.id.pay2_title;
      TextView pay2Title = ViewBindings.findChildViewById(rootView, id);
      if (pay2Title == null) {
        break missingId;
      }

      id = R.id.pay_banner_container;
      FrameLayout payBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (payBannerContainer == null) {
        break missingId;
      }

      id = R.id.product_01;
      LinearLayout product01 = ViewBindings.findChildViewById(rootView, id);
      if (product01 == null) {
        break missingId;
      }

      id = R.id.product_02;
      LinearLayout product02 = ViewBindings.findChildViewById(rootView, id);
      if (product02 == null) {
        break missingId;
      }

      id = R.id.showAdHint;
      TextView showAdHint = ViewBindings.findChildViewById(rootView, id);
      if (showAdHint == null) {
        break missingId;
      }

      id = R.id.showRewardHint;
      RelativeLayout showRewardHint = ViewBindings.findChildViewById(rootView, id);
      if (showRewardHint == null) {
        break missingId;
      }

      id = R.id.timer;
      RelativeLayout timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.watch_reward;
      TextView watchReward = ViewBindings.findChildViewById(rootView, id);
      if (watchReward == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new DialogGooglePayBinding((LinearLayout) rootView, noThanks, pay1Confirm, pay1Content,
          pay1Paypal, pay1Title, pay2Confirm, pay2Content, pay2Paypal, pay2Title, payBannerContainer,
          product01, product02, showAdHint, showRewardHint, timer, watchReward);
    }
    // The full resource name, such as <package>:id/pay2_content, is appended, so the message shows
    // the missing id's entry name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
