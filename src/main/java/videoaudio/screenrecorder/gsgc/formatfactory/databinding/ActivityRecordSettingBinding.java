/*
 * Gives typed, null-checked access to the views of the activity_record_setting layout. Both
 * inflate overloads inflate that layout and pass its root to bind. bind looks up six required
 * children in a fixed order, wraps the included top bar in its own LayoutTopBarBinding, and only
 * then calls the private constructor. The first missing child ends bind with a
 * NullPointerException naming its resource, so no instance is built with an unset view.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class ActivityRecordSettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout adViewBanner;

  /**
   * Holds the nested binding built from the include's root view, not the raw view, so the top
   * bar's children are reached through it.
   */
  @NonNull
  public final LayoutTopBarBinding incTopBar;

  @NonNull
  public final RecyclerView rvVideoControlSet;

  @NonNull
  public final RecyclerView rvVideoSets;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  private ActivityRecordSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout adViewBanner, @NonNull LayoutTopBarBinding incTopBar,
      @NonNull RecyclerView rvVideoControlSet, @NonNull RecyclerView rvVideoSets,
      @NonNull TextView tvType1, @NonNull TextView tvType2) {
    this.rootView = rootView;
    this.adViewBanner = adViewBanner;
    this.incTopBar = incTopBar;
    this.rvVideoControlSet = rvVideoControlSet;
    this.rvVideoSets = rvVideoSets;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, matching the cast in bind.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout root itself; attaching is left
    // to addView, which runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_record_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.adViewBanner;
      FrameLayout adViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBanner == null) {
        break missingId;
      }

      id = R.id.inc_topBar;
      View incTopBar = ViewBindings.findChildViewById(rootView, id);
      if (incTopBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything it throws comes ahead of a missing id
      // further down.
      LayoutTopBarBinding binding_incTopBar = LayoutTopBarBinding.bind(incTopBar);

      id = R.id.rv_videoControlSet;
      RecyclerView rvVideoControlSet = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoControlSet == null) {
        break missingId;
      }

      id = R.id.rv_videoSets;
      RecyclerView rvVideoSets = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoSets == null) {
        break missingId;
      }

      id = R.id.tv_type1;
      TextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type2;
      TextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a NestedScrollView.
      return new ActivityRecordSettingBinding((NestedScrollView) rootView, adViewBanner,
          binding_incTopBar, rvVideoControlSet, rvVideoSets, tvType1, tvType2);
    }
    // Example: if every view before rv_videoSets is found but that one is not, id is
    // R.id.rv_videoSets here and the message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
