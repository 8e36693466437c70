/*
 * Binds BaseLazyFragment's ButterKnife field. The constructor looks up the optional banner
 * container and leaves the field null if the layout lacks it. unbind clears the field and throws
 * IllegalStateException when called a second time.
 */
package com.ralrera.gsgc.base;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class BaseLazyFragment_ViewBinding implements Unbinder {
  private BaseLazyFragment target;

  public BaseLazyFragment_ViewBinding(BaseLazyFragment target, View source) {
    this.target = target;

    target.adViewBanner = Utils.findOptionalViewAsType(source, R.id.adViewBanner, "field 'adViewBanner'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BaseLazyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adViewBanner = null;
  }
}
