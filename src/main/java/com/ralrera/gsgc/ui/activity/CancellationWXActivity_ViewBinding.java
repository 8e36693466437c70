/*
 * ButterKnife binding for the logout screen. It finds the rl_login view and forwards its clicks to
 * CancellationWXActivity.onClicked through a debouncing listener. It keeps the view so that unbind
 * can detach the listener and drop the references.
 */
package com.ralrera.gsgc.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class CancellationWXActivity_ViewBinding implements Unbinder {
  private CancellationWXActivity target;

  private View view7f0a028f;

  @UiThread
  public CancellationWXActivity_ViewBinding(CancellationWXActivity target) {
    // With no explicit root, views are looked up from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancellationWXActivity_ViewBinding(final CancellationWXActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_login, "method 'onClicked'");
    view7f0a028f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CancellationWXActivity target = this.target;
    // Calling unbind a second time throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0a028f.setOnClickListener(null);
    view7f0a028f = null;
  }
}
