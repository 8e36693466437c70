/*
 * Binds MyActivity's view fields and row click handlers to a view tree, and later undoes that
 * binding. The constructor looks up each id under the source view, assigns seven typed fields on
 * the target, and attaches a DebouncingOnClickListener to eleven row views that all forward to
 * target.onClick. It keeps its own references to those eleven views so that unbind can detach
 * their listeners. unbind works once per instance: it clears target first, so a second call throws
 * IllegalStateException.
 */
package com.ralrera.gsgc.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gtdev5.geetolsdk.mylibrary.widget.roundeimage.RoundedImageView;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class MyActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; it stays set until unbind, and null means the bindings were
   * already cleared.
   */
  private MyActivity target;

  /**
   * This and the view fields below are kept only so that unbind can remove their click listeners.
   */
  private View llMyShareView;

  private View llMyOutLoginView;

  private View llMyXieYiView;

  private View llMyYinSiView;

  private View llMyHelpView;

  private View llMyCancellationView;

  private View llMyUpdetaView;

  private View llVipView;

  private View llMyUserInfoView;

  private View llMyKeFuView;

  private View llMyFanKuiView;

  @UiThread
  public MyActivity_ViewBinding(MyActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // inflated, or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActivity_ViewBinding(final MyActivity target, View source) {
    this.target = target;

    View view;
    // The string names the binding and is only used in the exception message when the id is
    // missing or the view has the wrong type.
    target.tv_kefu = Utils.findRequiredViewAsType(source, R.id.tv_my_keFu, "field 'tv_kefu'", TextView.class);
    // This row is both a target field and a click source, so it is looked up once, cast to
    // LinearLayout, and then given a listener.
    view = Utils.findRequiredView(source, R.id.ll_my_share, "field 'll_my_share' and method 'onClick'");
    target.ll_my_share = Utils.castView(view, R.id.ll_my_share, "field 'll_my_share'", LinearLayout.class);
    llMyShareView = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs, so a rapid
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.line_share = Utils.findRequiredView(source, R.id.line_share, "field 'line_share'");
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_my_userPhoto, "field 'mHeadImg'", RoundedImageView.class);
    target.tv_vipstate = Utils.findRequiredViewAsType(source, R.id.tv_vipstate, "field 'tv_vipstate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_outLogin, "field 'll_my_outLogin' and method 'onClick'");
    target.ll_my_outLogin = Utils.castView(view, R.id.ll_my_outLogin, "field 'll_my_outLogin'", LinearLayout.class);
    llMyOutLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Rows from here on are bound only for clicks; they all share target.onClick, which receives
    // the clicked view to tell them apart.
    view = Utils.findRequiredView(source, R.id.ll_my_xieYi, "method 'onClick'");
    llMyXieYiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_yinSi, "method 'onClick'");
    llMyYinSiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_help, "method 'onClick'");
    llMyHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_cancellation, "method 'onClick'");
    llMyCancellationView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_vip, "method 'onClick'");
    llVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_userInfo, "method 'onClick'");
    llMyUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_keFu, "method 'onClick'");
    llMyKeFuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_fanKui, "method 'onClick'");
    llMyFanKuiView = view;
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
    MyActivity target = this.target;
    // Guards against a second unbind, since target and the view fields are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even an unbind that fails part-way is not repeated.
    this.target = null;

    target.tv_kefu = null;
    target.ll_my_share = null;
    target.line_share = null;
    target.iv_vip = null;
    target.mHeadImg = null;
    target.tv_vipstate = null;
    target.ll_my_outLogin = null;

    // Removing each listener drops the view's reference to the listener, which captures the
    // activity.
    llMyShareView.setOnClickListener(null);
    llMyShareView = null;
    llMyOutLoginView.setOnClickListener(null);
    llMyOutLoginView = null;
    llMyXieYiView.setOnClickListener(null);
    llMyXieYiView = null;
    llMyYinSiView.setOnClickListener(null);
    llMyYinSiView = null;
    llMyHelpView.setOnClickListener(null);
    llMyHelpView = null;
    llMyCancellationView.setOnClickListener(null);
    llMyCancellationView = null;
    llMyUpdetaView.setOnClickListener(null);
    llMyUpdetaView = null;
    llVipView.setOnClickListener(null);
    llVipView = null;
    llMyUserInfoView.setOnClickListener(null);
    llMyUserInfoView = null;
    llMyKeFuView.setOnClickListener(null);
    llMyKeFuView = null;
    llMyFanKuiView.setOnClickListener(null);
    llMyFanKuiView = null;
  }
}
