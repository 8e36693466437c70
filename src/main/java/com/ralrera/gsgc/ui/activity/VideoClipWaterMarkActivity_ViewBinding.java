/*
 * Connects the start_watermark view to the activity's onViewClicked handler through a debounced
 * click listener. It keeps the view so unbind can detach it. The one-argument constructor binds
 * against the window's decor view.
 */
package com.ralrera.gsgc.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class VideoClipWaterMarkActivity_ViewBinding implements Unbinder {
  private VideoClipWaterMarkActivity target;

  private View startWatermarkView;

  public VideoClipWaterMarkActivity_ViewBinding(VideoClipWaterMarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoClipWaterMarkActivity_ViewBinding(final VideoClipWaterMarkActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.start_watermark, "method 'onViewClicked'");
    startWatermarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding works only once: target is nulled first, so a second call throws, and removing the
    // listener stops the view calling into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    startWatermarkView.setOnClickListener(null);
    startWatermarkView = null;
  }
}
