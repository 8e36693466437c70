/*
 * Connects VideoSucceedActivity to its layout. Seven view fields are found in a root view and
 * assigned to the activity. Six views get click listeners that all forward to onViewClicked. For
 * btn_clip and ll_share, a single lookup serves both the field and the listener. The one-argument
 * constructor searches the window's decor view, so the content must already be set. unbind runs
 * once: it nulls the fields, detaches every listener and drops the stored views, and a second call
 * throws.
 */
package com.ralrera.gsgc.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrera.gsgc.videoeditor.view.IjkplayerVideoView_TextureView;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class VideoSucceedActivity_ViewBinding implements Unbinder {
  private VideoSucceedActivity target;

  /**
   * Each stored view exists only so unbind can detach its listener afterwards.
   */
  private View view7f08007b;

  private View view7f08019f;

  private View view7f08014a;

  private View view7f0801a0;

  private View view7f080171;

  private View view7f0801ac;

  public VideoSucceedActivity_ViewBinding(VideoSucceedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoSucceedActivity_ViewBinding(final VideoSucceedActivity target, View source) {
    this.target = target;

    target.ijkPlayer = Utils.findRequiredViewAsType(source, R.id.ijk_player, "field 'ijkPlayer'", IjkplayerVideoView_TextureView.class);
    target.tv_path = Utils.findRequiredViewAsType(source, R.id.tv_path, "field 'tv_path'", TextView.class);
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    target.success_info = Utils.findRequiredViewAsType(source, R.id.success_info, "field 'success_info'", LinearLayout.class);
    // The description names both uses, so a missing view produces one error mentioning the field
    // and the method.
    view7f08007b = Utils.findRequiredView(source, R.id.btn_clip, "field 'btn_clip' and method 'onViewClicked'");
    // castView reuses the view just found and checks that it is a Button, so no second lookup is
    // made.
    target.btn_clip = Utils.castView(view7f08007b, R.id.btn_clip, "field 'btn_clip'", Button.class);
    // The debouncing listener ignores a repeated tap that arrives before the previous one has been
    // handled, which keeps a double tap from running saveToApp twice.
    view7f08007b.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f08019f = Utils.findRequiredView(source, R.id.ll_share, "field 'll_share' and method 'onViewClicked'");
    target.ll_share = Utils.castView(view7f08019f, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    view7f08019f.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // success_jump is a plain field with no click binding, so it uses a single typed lookup.
    target.success_jump = Utils.findRequiredViewAsType(source, R.id.success_jump, "field 'success_jump'", LinearLayout.class);
    view7f08014a = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    view7f08014a.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f0801a0 = Utils.findRequiredView(source, R.id.ll_share_wx, "method 'onViewClicked'");
    view7f0801a0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f080171 = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080171.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f0801ac = Utils.findRequiredView(source, R.id.ll_work, "method 'onViewClicked'");
    view7f0801ac.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoSucceedActivity target = this.target;
    // A null target means unbind has already run, so a repeat call fails immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the object reports itself unbound even while the remaining
    // fields are being nulled.
    this.target = null;

    target.ijkPlayer = null;
    target.tv_path = null;
    target.rl_video = null;
    target.success_info = null;
    target.btn_clip = null;
    target.ll_share = null;
    target.success_jump = null;

    // Each anonymous listener captures the final target, so detaching the listeners lets the
    // activity be collected even if the views outlive it.
    view7f08007b.setOnClickListener(null);
    view7f08007b = null;
    view7f08019f.setOnClickListener(null);
    view7f08019f = null;
    view7f08014a.setOnClickListener(null);
    view7f08014a = null;
    view7f0801a0.setOnClickListener(null);
    view7f0801a0 = null;
    view7f080171.setOnClickListener(null);
    view7f080171 = null;
    view7f0801ac.setOnClickListener(null);
    view7f0801ac = null;
  }
}
