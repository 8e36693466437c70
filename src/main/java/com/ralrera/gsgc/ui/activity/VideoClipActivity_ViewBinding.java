/*
 * Binds VideoClipActivity's views and click handler by id: the full constructor assigns rl_video
 * and iv_title_back and wires btn_clip to onViewClicked, and unbind undoes each of these.
 */
package com.ralrera.gsgc.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class VideoClipActivity_ViewBinding implements Unbinder {
  private VideoClipActivity target;

  private View btnClip;

  public VideoClipActivity_ViewBinding(VideoClipActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VideoClipActivity_ViewBinding(final VideoClipActivity target, View source) {
    this.target = target;

    View view;
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    target.iv_title_back = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'iv_title_back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_clip, "method 'onViewClicked'");
    btnClip = view;
    // The debouncing listener ignores further clicks until the current one is handled, so one
    // quick double tap starts one clip.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VideoClipActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_video = null;
    target.iv_title_back = null;

    btnClip.setOnClickListener(null);
    btnClip = null;
  }
}
