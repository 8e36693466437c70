/*
 * Binds TranscodeAudioActivity's view fields and click handling to the views of a layout, and
 * undoes that binding later. The constructor looks up eight views by id and assigns each one to a
 * field on the activity. It then gives three more views a debounced click listener, and all three
 * listeners call the activity's onViewClicked. Those three views are kept so that unbind can
 * detach their listeners. unbind may run only once after construction, because it nulls the target
 * and any second call throws.
 */
package com.ralrera.gsgc.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrera.gsgc.videoeditor.view.IjkplayerVideoView_TextureView;
import com.ralrera.gsgc.view.VideoComponent;
import com.ralrera.gsgc.visualizers.WaveformView;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class TranscodeAudioActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null here to detect bindings that were
   * already cleared.
   */
  private TranscodeAudioActivity target;

  /**
   * Stored only so unbind can remove the click listener it was given.
   */
  private View viewTitleBack;

  private View viewName;

  private View viewStart;

  public TranscodeAudioActivity_ViewBinding(TranscodeAudioActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public TranscodeAudioActivity_ViewBinding(final TranscodeAudioActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field in its message, if the id is missing or the
    // view has another type, so a layout mismatch fails here instead of as a later null field.
    target.ijkPlayer = Utils.findRequiredViewAsType(source, R.id.ijk_player, "field 'ijkPlayer'", IjkplayerVideoView_TextureView.class);
    target.rv_format = Utils.findRequiredViewAsType(source, R.id.rv_format, "field 'rv_format'", RecyclerView.class);
    target.textType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'textType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    target.videoComponent = Utils.findRequiredViewAsType(source, R.id.VideoComponent, "field 'videoComponent'", VideoComponent.class);
    target.mWvWaveform = Utils.findRequiredViewAsType(source, R.id.wv_vinyl, "field 'mWvWaveform'", WaveformView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    // The debouncing listener drops rapid repeat clicks; the shared handler receives the clicked
    // view and tells the three sources apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "method 'onViewClicked'");
    viewStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_name, "method 'onViewClicked'");
    viewName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TranscodeAudioActivity target = this.target;
    // The target is nulled before the fields so that a repeated call fails fast instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ijkPlayer = null;
    target.rv_format = null;
    target.textType = null;
    target.tvName = null;
    target.tv_title = null;
    target.rl_video = null;
    target.videoComponent = null;
    target.mWvWaveform = null;

    // Detaching the listeners drops their reference to the activity, so the views no longer keep
    // it reachable.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewStart.setOnClickListener(null);
    viewStart = null;
    viewName.setOnClickListener(null);
    viewName = null;
  }
}
