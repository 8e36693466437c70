/*
 * Looks up the player, list, layout, text and scroll views of VideoSpeedActivity inside a given
 * root view and stores them in the activity's fields. It also attaches click listeners to the back
 * icon and the start text, and both listeners forward to onViewClicked. The one-argument
 * constructor uses the window's decor view as that root, so the activity's content must already be
 * set. unbind clears everything once, and a second call throws.
 */
package com.ralrera.gsgc.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrera.gsgc.videoeditor.view.IjkplayerVideoView_TextureView;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class VideoSpeedActivity_ViewBinding implements Unbinder {
  private VideoSpeedActivity target;

  /**
   * Kept only so unbind can detach this listener later.
   */
  private View view7f08014a;

  private View view7f080383;

  public VideoSpeedActivity_ViewBinding(VideoSpeedActivity target) {
    // The decor view covers the whole window, so every id below is searched across the full
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public VideoSpeedActivity_ViewBinding(final VideoSpeedActivity target, View source) {
    this.target = target;

    target.ijkPlayer = Utils.findRequiredViewAsType(source, R.id.ijk_player, "field 'ijkPlayer'", IjkplayerVideoView_TextureView.class);
    target.rv_format = Utils.findRequiredViewAsType(source, R.id.rv_format, "field 'rv_format'", RecyclerView.class);
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    target.textType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'textType'", TextView.class);
    target.sv_v = Utils.findRequiredViewAsType(source, R.id.sv_v, "field 'sv_v'", ScrollView.class);
    view7f08014a = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    // The debouncing listener drops a repeated tap that arrives before the previous one has been
    // handled, so onViewClicked does not run twice for a double tap.
    view7f08014a.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f080383 = Utils.findRequiredView(source, R.id.tv_start, "method 'onViewClicked'");
    view7f080383.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoSpeedActivity target = this.target;
    // target doubles as the "still bound" flag, so a second unbind fails loudly instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ijkPlayer = null;
    target.rv_format = null;
    target.rl_video = null;
    target.textType = null;
    target.sv_v = null;

    // Each anonymous listener holds the final target, so removing it stops the view from keeping
    // the activity reachable.
    view7f08014a.setOnClickListener(null);
    view7f08014a = null;
    view7f080383.setOnClickListener(null);
    view7f080383 = null;
  }
}
