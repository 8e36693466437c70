/*
 * Binds the views of an ImageSucceedActivity layout into its fields and routes clicks from six
 * views to onViewClicked(View), which switches on the view id. The constructor looks up every view
 * under a root view, failing if a required one is absent or has the wrong type. It keeps each
 * clicked view privately so unbind can detach its listener. unbind clears the activity's fields
 * and the listeners, and it may run only once.
 */
package com.ralrera.gsgc.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class ImageSucceedActivity_ViewBinding implements Unbinder {
  private ImageSucceedActivity target;
  /**
   * Hold the six click sources, including three that have no activity field, so unbind can remove
   * their listeners.
   */
  private View viewBtnClip;
  private View viewLlShare;
  private View viewIvTitleBack;
  private View viewLlShareWx;
  private View viewLlBack;
  private View viewLlWork;

  public ImageSucceedActivity_ViewBinding(ImageSucceedActivity target) {
    // Searches the whole window from its decor view, so it must run after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ImageSucceedActivity_ViewBinding(final ImageSucceedActivity target, View source) {
    this.target = target;

    target.tv_path = Utils.findRequiredViewAsType(source, R.id.tv_path, "field 'tv_path'", TextView.class);
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    target.success_info = Utils.findRequiredViewAsType(source, R.id.success_info, "field 'success_info'", LinearLayout.class);
    // The view is fetched once and then cast, so the same instance is stored in btn_clip, kept in
    // viewBtnClip, and given the listener.
    View view = Utils.findRequiredView(source, R.id.btn_clip, "field 'btn_clip' and method 'onViewClicked'");
    target.btn_clip = Utils.castView(view, R.id.btn_clip, "field 'btn_clip'", Button.class);
    viewBtnClip = view;
    // The debouncing base class ignores rapid repeat clicks, so a fast double tap on save reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'll_share' and method 'onViewClicked'");
    target.ll_share = Utils.castView(view, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    viewLlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.success_jump = Utils.findRequiredViewAsType(source, R.id.success_jump, "field 'success_jump'", LinearLayout.class);
    target.iv_content = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'iv_content'", ImageView.class);
    // iv_title_back, ll_share_wx, ll_back and ll_work exist here only as click sources, with no
    // field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    viewIvTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_wx, "method 'onViewClicked'");
    viewLlShareWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_work, "method 'onViewClicked'");
    viewLlWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is taken and cleared before anything else, so a repeated unbind throws at once
    // instead of failing on a null field.
    ImageSucceedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_path = null;
    target.rl_video = null;
    target.success_info = null;
    target.btn_clip = null;
    target.ll_share = null;
    target.success_jump = null;
    target.iv_content = null;

    // The listeners capture the activity, so removing them stops the views from holding it after
    // unbinding.
    viewBtnClip.setOnClickListener(null);
    viewBtnClip = null;
    viewLlShare.setOnClickListener(null);
    viewLlShare = null;
    viewIvTitleBack.setOnClickListener(null);
    viewIvTitleBack = null;
    viewLlShareWx.setOnClickListener(null);
    viewLlShareWx = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewLlWork.setOnClickListener(null);
    viewLlWork = null;
  }
}
