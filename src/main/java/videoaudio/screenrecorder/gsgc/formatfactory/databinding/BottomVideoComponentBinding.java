/*
 * Binds the bottom_video_component layout to typed view references. inflate builds the view tree
 * and hands it to bind, which finds a SeekBar, an ImageView and two TextViews by id under the
 * LinearLayout root. It keeps them, with the root, in one immutable holder. bind also works on a
 * view inflated elsewhere. All four lookups must succeed, so a layout lacking any id fails inside
 * bind, not later when a field is read.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class BottomVideoComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar SeekBar01;

  @NonNull
  public final ImageView ivPaly;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTime;

  private BottomVideoComponentBinding(@NonNull LinearLayout rootView, @NonNull SeekBar SeekBar01,
      @NonNull ImageView ivPaly, @NonNull TextView tvDuration, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.SeekBar01 = SeekBar01;
    this.ivPaly = ivPaly;
    this.tvDuration = tvDuration;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomVideoComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomVideoComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params for the root.
    // Attaching is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_video_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomVideoComponentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which the error below reports.
    int id;
    // Lookups run in field order, and id is set before each one. A failure therefore leaves id
    // naming the view that was not found, and later views are not searched.
    missingId: {
      id = R.id.SeekBar01;
      SeekBar SeekBar01 = ViewBindings.findChildViewById(rootView, id);
      if (SeekBar01 == null) {
        break missingId;
      }

      id = R.id.iv_paly;
      ImageView ivPaly = ViewBindings.findChildViewById(rootView, id);
      if (ivPaly == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BottomVideoComponentBinding((LinearLayout) rootView, SeekBar01, ivPaly,
          tvDuration, tvTime);
    }
    // getResourceName turns the failed id into a name of the form package:id/tv_time, which is
    // clearer in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
