/*
 * Binds the dialog_watch_ad layout. inflate creates the tree from the layout resource, and bind
 * resolves six required children by id and holds them as final fields next to the LinearLayout
 * root. Lookups run in a fixed order and stop at the first absent view, so either every field is
 * set or no instance is created.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class DialogWatchAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noThanks;

  @NonNull
  public final TextView pay2Title;

  @NonNull
  public final RelativeLayout timer;

  @NonNull
  public final TextView watchAd;

  @NonNull
  public final TextView watchAdCount;

  @NonNull
  public final TextView watchAdText;

  private DialogWatchAdBinding(@NonNull LinearLayout rootView, @NonNull TextView noThanks,
      @NonNull TextView pay2Title, @NonNull RelativeLayout timer, @NonNull TextView watchAd,
      @NonNull TextView watchAdCount, @NonNull TextView watchAdText) {
    this.rootView = rootView;
    this.noThanks = noThanks;
    this.pay2Title = pay2Title;
    this.timer = timer;
    this.watchAd = watchAd;
    this.watchAdCount = watchAdCount;
    this.watchAdText = watchAdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWatchAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: with no parent, the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatchAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with attach set to false the inflater returns the
    // new root, which bind needs, and the optional attach follows by hand.
    View root = inflater.inflate(R.layout.dialog_watch_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatchAdBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so on a break it holds exactly the id that failed.
    missingId: {
      id = R.id.no_thanks;
      TextView noThanks = ViewBindings.findChildViewById(rootView, id);
      if (noThanks == null) {
        break missingId;
      }

      id = R.id.pay2_title;
      TextView pay2Title = ViewBindings.findChildViewById(rootView, id);
      if (pay2Title == null) {
        break missingId;
      }

      id = R.id.timer;
      // findChildViewById is generic, so this assignment acts as a cast: a view of another class
      // under the timer id throws ClassCastException rather than reaching the missing-id branch.
      RelativeLayout timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.watch_ad;
      TextView watchAd = ViewBindings.findChildViewById(rootView, id);
      if (watchAd == null) {
        break missingId;
      }

      id = R.id.watch_ad_count;
      TextView watchAdCount = ViewBindings.findChildViewById(rootView, id);
      if (watchAdCount == null) {
        break missingId;
      }

      id = R.id.watch_ad_text;
      TextView watchAdText = ViewBindings.findChildViewById(rootView, id);
      if (watchAdText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view tree whose top is any other type fails here,
      // even after all six lookups have passed.
      return new DialogWatchAdBinding((LinearLayout) rootView, noThanks, pay2Title, timer, watchAd,
          watchAdCount, watchAdText);
    }
    // Reached only through a break; the numeric id becomes a package-qualified name such as one
    // ending in id/watch_ad_text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
