/*
 * Wires VIPFragment's view fields to the inflated layout and routes taps on five views to its
 * onClick, then undoes all of this in unbind. The constructor looks up each view by id and fails
 * if a view is missing or has the wrong type. It keeps the clickable views in its own fields so
 * unbind can detach their listeners later. unbind can succeed only once, because it clears target
 * and a second call throws.
 */
package com.ralrera.gsgc.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gtdev5.geetolsdk.mylibrary.widget.roundeimage.RoundedImageView;
import com.ralrera.gsgc.base.BaseLazyFragment_ViewBinding;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class VIPFragment_ViewBinding extends BaseLazyFragment_ViewBinding {
  private VIPFragment target;

  private View llWxpayView;

  private View zfbpayView;

  private View userPhotoView;

  private View payButtonView;

  private View loginView;

  /**
   * super runs first so the base class binds its own fields before this class binds the
   * fragment's.
   */
  public VIPFragment_ViewBinding(final VIPFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv_vip, "field 'rlv'", RecyclerView.class);
    // Views that are both a field and a click source are found once and then cast. The same
    // reference is kept so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.ll_wxpay, "field 'll_wxpay' and method 'onClick'");
    target.ll_wxpay = Utils.castView(view, R.id.ll_wxpay, "field 'll_wxpay'", LinearLayout.class);
    llWxpayView = view;
    // DebouncingOnClickListener drops further clicks that arrive in quick succession, so one rapid
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zfbpay, "field 'zfbpay' and method 'onClick'");
    target.zfbpay = Utils.castView(view, R.id.zfbpay, "field 'zfbpay'", LinearLayout.class);
    zfbpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_wx_select = Utils.findRequiredViewAsType(source, R.id.iv_wx_select, "field 'iv_wx_select'", ImageView.class);
    target.iv_zfb_select = Utils.findRequiredViewAsType(source, R.id.iv_zfb_select, "field 'iv_zfb_select'", ImageView.class);
    target.iv_pay_icon = Utils.findRequiredViewAsType(source, R.id.iv_pay_icon, "field 'iv_pay_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_my_userPhoto, "field 'iv_user_head' and method 'onClick'");
    target.iv_user_head = Utils.castView(view, R.id.iv_my_userPhoto, "field 'iv_user_head'", RoundedImageView.class);
    userPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onClick'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    payButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time_limit = Utils.findRequiredViewAsType(source, R.id.tv_vipstate, "field 'tv_time_limit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_login, "field 'iv_login' and method 'onClick'");
    target.iv_login = Utils.castView(view, R.id.iv_login, "field 'iv_login'", ImageView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * target is cleared first so a repeat call throws. Nulling the fields stops the fragment from
   * holding views after its layout is gone. Listeners are removed before the base class unbinds
   * last.
   */
  @Override
  public void unbind() {
    VIPFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
    target.ll_wxpay = null;
    target.zfbpay = null;
    target.iv_wx_select = null;
    target.iv_zfb_select = null;
    target.iv_pay_icon = null;
    target.iv_user_head = null;
    target.tv_price = null;
    target.tv_pay = null;
    target.tv_name = null;
    target.tv_time_limit = null;
    target.iv_login = null;

    llWxpayView.setOnClickListener(null);
    llWxpayView = null;
    zfbpayView.setOnClickListener(null);
    zfbpayView = null;
    userPhotoView.setOnClickListener(null);
    userPhotoView = null;
    payButtonView.setOnClickListener(null);
    payButtonView = null;
    loginView.setOnClickListener(null);
    loginView = null;

    super.unbind();
  }
}
