/*
 * Connects AudioListFragment's two view fields to the inflated layout. The constructor looks up
 * rv_video and rl_empty as required views and assigns them, and unbind clears them before calling
 * the base unbind.
 */
package com.ralrera.gsgc.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ralrera.gsgc.base.BaseLazyFragment_ViewBinding;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class AudioListFragment_ViewBinding extends BaseLazyFragment_ViewBinding {
  private AudioListFragment target;

  public AudioListFragment_ViewBinding(AudioListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'mRecyclerView'", RecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AudioListFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.rlEmpty = null;

    super.unbind();
  }
}
