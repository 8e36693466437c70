/*
 * Fills VideoReverseActivity's view fields from the layout and routes clicks on its back and start
 * views to onViewClicked. unbind clears the fields and the listeners again.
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

public class VideoReverseActivity_ViewBinding implements Unbinder {
  private VideoReverseActivity target;

  private View viewIvTitleBack;

  private View viewTvStart;

  public VideoReverseActivity_ViewBinding(VideoReverseActivity target) {
    // Uses the window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  public VideoReverseActivity_ViewBinding(final VideoReverseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or has the wrong type, and the message
    // names the field.
    target.ijkPlayer = Utils.findRequiredViewAsType(source, R.id.ijk_player, "field 'ijkPlayer'", IjkplayerVideoView_TextureView.class);
    target.rv_format = Utils.findRequiredViewAsType(source, R.id.rv_format, "field 'rv_format'", RecyclerView.class);
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    target.textType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'textType'", TextView.class);
    target.sv_v = Utils.findRequiredViewAsType(source, R.id.sv_v, "field 'sv_v'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    viewIvTitleBack = view;
    // A debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "method 'onViewClicked'");
    viewTvStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoReverseActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ijkPlayer = null;
    target.rv_format = null;
    target.rl_video = null;
    target.textType = null;
    target.sv_v = null;

    // Detaches the click listeners so the views no longer reference the activity.
    viewIvTitleBack.setOnClickListener(null);
    viewIvTitleBack = null;
    viewTvStart.setOnClickListener(null);
    viewTvStart = null;
  }
}
