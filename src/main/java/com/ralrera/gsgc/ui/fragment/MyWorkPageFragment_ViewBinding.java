/*
 * Assigns five required views, looked up by id from the inflated layout, to MyWorkPageFragment's
 * annotated fields after the base class binds its own. None get listeners here; the fragment wires
 * them in onActivityCreated. unbind nulls them once and throws if called again.
 */
package com.ralrera.gsgc.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ralrera.gsgc.base.BaseLazyFragment_ViewBinding;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class MyWorkPageFragment_ViewBinding extends BaseLazyFragment_ViewBinding {
  private MyWorkPageFragment target;

  @UiThread
  public MyWorkPageFragment_ViewBinding(MyWorkPageFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", RelativeLayout.class);
    target.tl_tab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tl_tab'", TabLayout.class);
    target.tv_path = Utils.findRequiredViewAsType(source, R.id.tv_path, "field 'tv_path'", TextView.class);
    target.show_ad = Utils.findRequiredViewAsType(source, R.id.show_ad, "field 'show_ad'", TextView.class);
    target.srl_refreshList = Utils.findRequiredViewAsType(source, R.id.srl_refreshList, "field 'srl_refreshList'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyWorkPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail fast.
    this.target = null;

    target.ll_top = null;
    target.tl_tab = null;
    target.tv_path = null;
    target.show_ad = null;
    target.srl_refreshList = null;

    super.unbind();
  }
}
