// Generated code from Butter Knife. Do not modify!
package com.ralrera.gsgc.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * Binds VideoToGifActivity's video container, its size and frame-rate radio buttons and groups,
 * and the back icon. Clicks on btn_clip go to onViewClicked.
 */
public class VideoToGifActivity_ViewBinding implements Unbinder {
  private VideoToGifActivity target;

  /**
   * Held only so unbind can remove btn_clip's listener; the activity has no field for that button.
   */
  private View view7f08007b;

  @UiThread
  public VideoToGifActivity_ViewBinding(VideoToGifActivity target) {
    // Searches the activity's whole window, so this must run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoToGifActivity_ViewBinding(final VideoToGifActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if its id is missing or its view has another class,
    // so a layout change has to keep all ten ids and their view types.
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    target.scale240 = Utils.findRequiredViewAsType(source, R.id.scale240, "field 'scale240'", RadioButton.class);
    target.scale320 = Utils.findRequiredViewAsType(source, R.id.scale320, "field 'scale320'", RadioButton.class);
    target.scale400 = Utils.findRequiredViewAsType(source, R.id.scale400, "field 'scale400'", RadioButton.class);
    target.fps5 = Utils.findRequiredViewAsType(source, R.id.fps5, "field 'fps5'", RadioButton.class);
    target.fps10 = Utils.findRequiredViewAsType(source, R.id.fps10, "field 'fps10'", RadioButton.class);
    // The field fps515 receives the view whose id is fps15.
    target.fps515 = Utils.findRequiredViewAsType(source, R.id.fps15, "field 'fps515'", RadioButton.class);
    target.gifScale = Utils.findRequiredViewAsType(source, R.id.gifScale, "field 'gifScale'", RadioGroup.class);
    target.giffps = Utils.findRequiredViewAsType(source, R.id.giffps, "field 'giffps'", RadioGroup.class);
    // iv_title_back is bound only as a field; no click handling for it is set up here.
    target.iv_title_back = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'iv_title_back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_clip, "method 'onViewClicked'");
    view7f08007b = view;
    // The listener forwards the clicked view to onViewClicked; a click made while another
    // debounced click is pending is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoToGifActivity target = this.target;
    // The first unbind nulled target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_video = null;
    target.scale240 = null;
    target.scale320 = null;
    target.scale400 = null;
    target.fps5 = null;
    target.fps10 = null;
    target.fps515 = null;
    target.gifScale = null;
    target.giffps = null;
    target.iv_title_back = null;

    // Detaching the listener releases the activity it captured.
    view7f08007b.setOnClickListener(null);
    view7f08007b = null;
  }
}
