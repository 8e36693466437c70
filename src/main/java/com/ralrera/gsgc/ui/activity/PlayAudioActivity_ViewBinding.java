/*
 * Connects PlayAudioActivity's annotated fields and click handler to the views of its layout, and
 * undoes that in unbind. The constructor looks up each required view by id and assigns it to the
 * matching activity field. It then attaches a DebouncingOnClickListener to each of the five
 * clickable views, and each listener forwards to onViewClicked. The clickable views are kept in
 * fields so unbind can detach their listeners. unbind works once per instance.
 */
package com.ralrera.gsgc.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrera.gsgc.view.VideoComponent;
import com.ralrera.gsgc.visualizers.WaveformView;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class PlayAudioActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null here means the bindings were already
   * cleared.
   */
  private PlayAudioActivity target;

  private View ivTitleBackView;

  private View llBellView;

  private View llBackView;

  private View llShareView;

  private View llWorkView;

  @UiThread
  public PlayAudioActivity_ViewBinding(PlayAudioActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayAudioActivity_ViewBinding(final PlayAudioActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'timeView'", TextView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameView'", TextView.class);
    target.typeView = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'typeView'", TextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'dateView'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tv_path = Utils.findRequiredViewAsType(source, R.id.tv_path, "field 'tv_path'", TextView.class);
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    target.videoComponent = Utils.findRequiredViewAsType(source, R.id.VideoComponent, "field 'videoComponent'", VideoComponent.class);
    target.mWvWaveform = Utils.findRequiredViewAsType(source, R.id.wv_vinyl, "field 'mWvWaveform'", WaveformView.class);
    // All five clickable views share one handler, which picks its action from the clicked view's
    // id.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    ivTitleBackView = view;
    // DebouncingOnClickListener ignores further clicks for a short time after one is handled, so a
    // quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bell, "method 'onViewClicked'");
    llBellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_work, "method 'onViewClicked'");
    llWorkView = view;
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
    PlayAudioActivity target = this.target;
    // A second call throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.ll_top = null;
    target.timeView = null;
    target.nameView = null;
    target.typeView = null;
    target.dateView = null;
    target.tvSize = null;
    target.tv_path = null;
    target.rl_video = null;
    target.videoComponent = null;
    target.mWvWaveform = null;

    // Listeners are removed so the views no longer reach this activity through the anonymous
    // listener classes.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    llBellView.setOnClickListener(null);
    llBellView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llWorkView.setOnClickListener(null);
    llWorkView = null;
  }
}
