/*
 * Fills MyFragment's bound view fields from an inflated layout and attaches the click routing that
 * the fragment needs. The constructor looks up each required view by id and casts it where the
 * fragment field needs a specific type. It stores the view on the fragment, and for clickable rows
 * also in this binding. unbind reverses that work in a fixed order: it clears the target, nulls
 * the fragment fields, detaches the listeners and only then runs the base class cleanup. Each
 * instance can be unbound once.
 */
package com.ralrera.gsgc.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrera.gsgc.base.BaseLazyFragment_ViewBinding;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * Binds MyFragment's views and sends all ten clickable rows to its single onClick, which has to
 * branch on the view id.
 */
public class MyFragment_ViewBinding extends BaseLazyFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses null here as its "already cleared"
   * marker.
   */
  private MyFragment target;

  /**
   * Clicked views are held here so unbind can detach their listeners. Three of them have no field on
   * the fragment at all.
   */
  private View llMyShareView;

  private View llMyKeFuView;

  private View otherApp0View;

  private View otherApp1View;

  private View otherApp2View;

  private View otherApp3View;

  private View otherApp4View;

  private View llMyYinSiView;

  private View llMyUpdetaView;

  private View llMyShowView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    // The base binding runs first, so the fields it binds are in place before this class binds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string is what
    // appears in that error.
    view = Utils.findRequiredView(source, R.id.ll_my_share, "field 'll_my_share' and method 'onClick'");
    // castView fails if the found view is not a LinearLayout, so a layout type change surfaces
    // here at bind time.
    target.ll_my_share = Utils.castView(view, R.id.ll_my_share, "field 'll_my_share'", LinearLayout.class);
    llMyShareView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches
    // target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no click listener, so it needs no held reference for unbind.
    target.lin_kefu_lin = Utils.findRequiredView(source, R.id.lin_kefu_lin, "field 'lin_kefu_lin'");
    // Display-only text, so it gets no listener.
    target.ll_my_version = Utils.findRequiredViewAsType(source, R.id.ll_my_version, "field 'll_my_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_keFu, "field 'll_my_keFu' and method 'onClick'");
    target.ll_my_keFu = Utils.castView(view, R.id.ll_my_keFu, "field 'll_my_keFu'", LinearLayout.class);
    llMyKeFuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_app_0, "field 'other_app_0' and method 'onClick'");
    target.other_app_0 = Utils.castView(view, R.id.other_app_0, "field 'other_app_0'", RelativeLayout.class);
    otherApp0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_app_1, "field 'other_app_1' and method 'onClick'");
    target.other_app_1 = Utils.castView(view, R.id.other_app_1, "field 'other_app_1'", RelativeLayout.class);
    otherApp1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_app_2, "field 'other_app_2' and method 'onClick'");
    target.other_app_2 = Utils.castView(view, R.id.other_app_2, "field 'other_app_2'", RelativeLayout.class);
    otherApp2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_app_3, "field 'other_app_3' and method 'onClick'");
    target.other_app_3 = Utils.castView(view, R.id.other_app_3, "field 'other_app_3'", RelativeLayout.class);
    otherApp3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_app_4, "field 'other_app_4' and method 'onClick'");
    target.other_app_4 = Utils.castView(view, R.id.other_app_4, "field 'other_app_4'", RelativeLayout.class);
    otherApp4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only for its click; the fragment keeps no field for it, so unbind only detaches the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_my_yinSi, "method 'onClick'");
    llMyYinSiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_updeta, "method 'onClick'");
    llMyUpdetaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_show, "method 'onClick'");
    llMyShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any fragment code that touches these fields sees null, so it must not run once
    // the view is gone.
    target.ll_my_share = null;
    target.lin_kefu_lin = null;
    target.ll_my_version = null;
    target.ll_my_keFu = null;
    target.other_app_0 = null;
    target.other_app_1 = null;
    target.other_app_2 = null;
    target.other_app_3 = null;
    target.other_app_4 = null;

    // Detaching the listeners drops the anonymous listeners, which capture target, from the views.
    llMyShareView.setOnClickListener(null);
    llMyShareView = null;
    llMyKeFuView.setOnClickListener(null);
    llMyKeFuView = null;
    otherApp0View.setOnClickListener(null);
    otherApp0View = null;
    otherApp1View.setOnClickListener(null);
    otherApp1View = null;
    otherApp2View.setOnClickListener(null);
    otherApp2View = null;
    otherApp3View.setOnClickListener(null);
    otherApp3View = null;
    otherApp4View.setOnClickListener(null);
    otherApp4View = null;
    llMyYinSiView.setOnClickListener(null);
    llMyYinSiView = null;
    llMyUpdetaView.setOnClickListener(null);
    llMyUpdetaView = null;
    llMyShowView.setOnClickListener(null);
    llMyShowView = null;

    // The base cleanup runs last, mirroring the constructor, where it ran first.
    super.unbind();
  }
}
