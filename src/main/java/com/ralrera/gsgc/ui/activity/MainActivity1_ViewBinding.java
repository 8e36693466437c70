/*
 * Butterknife binder for MainActivity1. The constructor finds each required view by id under the
 * source view, stores it in the activity's fields, and sends clicks on four rows through debounced
 * listeners to MainActivity1.onClick. unbind reverses this, clearing the fields and detaching the
 * listeners; a second call throws IllegalStateException.
 */
package com.ralrera.gsgc.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class MainActivity1_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a repeated unbind call fail.
   */
  private MainActivity1 target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners; the fields on the
   * target are cleared separately.
   */
  private View llHomePageClickView;

  private View llPersonalSettingsClickView;

  private View llMyworksPageClickView;

  private View llVipPageClickView;

  @UiThread
  public MainActivity1_ViewBinding(MainActivity1 target) {
    // With only the activity given, views are searched from its window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity1_ViewBinding(final MainActivity1 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The quoted text names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.ll_home_page, "field 'll_home_page' and method 'onClick'");
    target.ll_home_page = Utils.castView(view, R.id.ll_home_page, "field 'll_home_page'", LinearLayout.class);
    llHomePageClickView = view;
    // All four listeners pass the clicked view to the same onClick, which must tell them apart by
    // id. DebouncingOnClickListener drops a click that arrives right after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_settings, "field 'll_personal_settings' and method 'onClick'");
    target.ll_personal_settings = Utils.castView(view, R.id.ll_personal_settings, "field 'll_personal_settings'", LinearLayout.class);
    llPersonalSettingsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_home_page = Utils.findRequiredViewAsType(source, R.id.iv_home_page, "field 'iv_home_page'", ImageView.class);
    target.iv_personal_settings = Utils.findRequiredViewAsType(source, R.id.iv_personal_settings, "field 'iv_personal_settings'", ImageView.class);
    target.iv_vip_page = Utils.findRequiredViewAsType(source, R.id.iv_vip_page, "field 'iv_vip_page'", ImageView.class);
    target.iv_myworks_page = Utils.findRequiredViewAsType(source, R.id.iv_myworks_page, "field 'iv_myworks_page'", ImageView.class);
    target.tv_home_page = Utils.findRequiredViewAsType(source, R.id.tv_home_page, "field 'tv_home_page'", TextView.class);
    target.tv_personal_settings = Utils.findRequiredViewAsType(source, R.id.tv_personal_settings, "field 'tv_personal_settings'", TextView.class);
    target.tv_myworks_page = Utils.findRequiredViewAsType(source, R.id.tv_myworks_page, "field 'tv_myworks_page'", TextView.class);
    target.tv_vip_page = Utils.findRequiredViewAsType(source, R.id.tv_vip_page, "field 'tv_vip_page'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_myworks_page, "field 'll_myworks_page' and method 'onClick'");
    target.ll_myworks_page = Utils.castView(view, R.id.ll_myworks_page, "field 'll_myworks_page'", LinearLayout.class);
    llMyworksPageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.srl_refreshList = Utils.findRequiredViewAsType(source, R.id.srl_refreshList, "field 'srl_refreshList'", SwipeRefreshLayout.class);
    // ll_vip_page is bound only for clicks and has no field on the target, so unbind only detaches
    // its listener.
    view = Utils.findRequiredView(source, R.id.ll_vip_page, "method 'onClick'");
    llVipPageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity1 target = this.target;
    // Reading and clearing target first means the fields and listeners below are released once;
    // any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_home_page = null;
    target.ll_personal_settings = null;
    target.iv_home_page = null;
    target.iv_personal_settings = null;
    target.iv_vip_page = null;
    target.iv_myworks_page = null;
    target.tv_home_page = null;
    target.tv_personal_settings = null;
    target.tv_myworks_page = null;
    target.tv_vip_page = null;
    target.ll_myworks_page = null;
    target.srl_refreshList = null;

    llHomePageClickView.setOnClickListener(null);
    llHomePageClickView = null;
    llPersonalSettingsClickView.setOnClickListener(null);
    llPersonalSettingsClickView = null;
    llMyworksPageClickView.setOnClickListener(null);
    llMyworksPageClickView = null;
    llVipPageClickView.setOnClickListener(null);
    llVipPageClickView = null;
  }
}
