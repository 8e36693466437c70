/*
 * ButterKnife binding for ExtractAudioActivity. The constructor fills nine view fields on the
 * activity and attaches debouncing click listeners to eight further views, all routed to the
 * single onViewClicked method. The clickable views are kept in fields so that unbind can remove
 * their listeners. unbind clears the activity's fields and throws if called twice. The constructor
 * must run on the UI thread after the layout is inflated.
 */
package com.ralrera.gsgc.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrera.gsgc.videoeditor.view.IjkplayerVideoView_TextureView;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class ExtractAudioActivity_ViewBinding implements Unbinder {
  private ExtractAudioActivity target;

  /**
   * Each of the following view fields holds one clickable view. They are kept only so unbind can
   * detach its listener and release the reference.
   */
  private View view7f0a017f;

  private View view7f0a0249;

  private View view7f0a0263;

  private View view7f0a026b;

  private View view7f0a0260;

  private View view7f0a0262;

  private View view7f0a02a6;

  private View view7f0a02b6;

  @UiThread
  public ExtractAudioActivity_ViewBinding(ExtractAudioActivity target) {
    // With no explicit root, lookups start from the window's decor view, so setContentView must
    // have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtractAudioActivity_ViewBinding(final ExtractAudioActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.ijkPlayer = Utils.findRequiredViewAsType(source, R.id.ijk_player, "field 'ijkPlayer'", IjkplayerVideoView_TextureView.class);
    target.rv_format = Utils.findRequiredViewAsType(source, R.id.rv_format, "field 'rv_format'", RecyclerView.class);
    target.textType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'textType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_wh = Utils.findRequiredViewAsType(source, R.id.tv_wh, "field 'tv_wh'", TextView.class);
    target.tv_bit_rate = Utils.findRequiredViewAsType(source, R.id.tv_bit_rate, "field 'tv_bit_rate'", TextView.class);
    target.tv_fade_out = Utils.findRequiredViewAsType(source, R.id.tv_fade_out, "field 'tv_fade_out'", TextView.class);
    target.tv_fade_in = Utils.findRequiredViewAsType(source, R.id.tv_fade_in, "field 'tv_fade_in'", TextView.class);
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    // All eight clickable views share onViewClicked, so the activity tells them apart by the id of
    // the view it receives.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    view7f0a017f = view;
    // A DebouncingOnClickListener drops a click that arrives while another debounced click is
    // still being handled, so rapid double taps fire only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fade-in row gets the same listener pattern as the back button, and so do each of the
    // rows below.
    view = Utils.findRequiredView(source, R.id.rl_fade_in, "method 'onViewClicked'");
    view7f0a0249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fade_out, "method 'onViewClicked'");
    view7f0a0263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_help, "method 'onViewClicked'");
    view7f0a026b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bitrate, "method 'onViewClicked'");
    view7f0a0260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "method 'onViewClicked'");
    view7f0a02a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_name, "method 'onViewClicked'");
    view7f0a0262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sampling, "method 'onViewClicked'");
    view7f0a02b6 = view;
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
    ExtractAudioActivity target = this.target;
    // The target is nulled first, so a repeated unbind fails fast here instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields releases the views, and any use of them after unbind then
    // fails with a null reference.
    target.ijkPlayer = null;
    target.rv_format = null;
    target.textType = null;
    target.tvName = null;
    target.tv_wh = null;
    target.tv_bit_rate = null;
    target.tv_fade_out = null;
    target.tv_fade_in = null;
    target.rl_video = null;

    // Every stored clickable view has its listener removed before the reference is dropped, so
    // later clicks no longer reach the activity.
    view7f0a017f.setOnClickListener(null);
    view7f0a017f = null;
    view7f0a0249.setOnClickListener(null);
    view7f0a0249 = null;
    view7f0a0263.setOnClickListener(null);
    view7f0a0263 = null;
    view7f0a026b.setOnClickListener(null);
    view7f0a026b = null;
    view7f0a0260.setOnClickListener(null);
    view7f0a0260 = null;
    view7f0a02a6.setOnClickListener(null);
    view7f0a02a6 = null;
    view7f0a0262.setOnClickListener(null);
    view7f0a0262 = null;
    view7f0a02b6.setOnClickListener(null);
    view7f0a02b6 = null;
  }
}
