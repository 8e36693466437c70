/*
 * Fills SettingActivity's top bar and two RecyclerView fields from the given root view, looking
 * each one up by id and requiring it to exist with the expected type. unbind later nulls the same
 * three fields so the activity no longer holds the views.
 */
package com.ralrera.gsgc.ui.activity;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is the lookup root, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.inc_topBar = Utils.findRequiredViewAsType(source, R.id.inc_topBar, "field 'inc_topBar'", ConstraintLayout.class);
    target.rv_videoSets = Utils.findRequiredViewAsType(source, R.id.rv_videoSets, "field 'rv_videoSets'", RecyclerView.class);
    target.rv_videoControlSet = Utils.findRequiredViewAsType(source, R.id.rv_videoControlSet, "field 'rv_videoControlSet'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inc_topBar = null;
    target.rv_videoSets = null;
    target.rv_videoControlSet = null;
  }
}
