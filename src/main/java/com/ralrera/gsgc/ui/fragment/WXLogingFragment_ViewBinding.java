/*
 * Binds only the tap on rl_wxlogin to onViewClicked, with no field bindings, through a debouncing
 * listener. unbind removes that listener and throws if it is called a second time.
 */
package com.ralrera.gsgc.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrera.gsgc.base.BaseLazyFragment_ViewBinding;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class WXLogingFragment_ViewBinding extends BaseLazyFragment_ViewBinding {
  private WXLogingFragment target;

  private View rlWxloginView;

  public WXLogingFragment_ViewBinding(final WXLogingFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_wxlogin, "method 'onViewClicked'");
    rlWxloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared before the listener is removed, so a second call fails here instead of
    // touching the already-nulled view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rlWxloginView.setOnClickListener(null);
    rlWxloginView = null;

    super.unbind();
  }
}
