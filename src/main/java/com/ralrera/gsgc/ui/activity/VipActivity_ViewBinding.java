/*
 * Connects VipActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each required view by id under source, casts it to the field's type and
 * stores it in the activity; a missing or wrongly typed view fails at lookup. The five clickable
 * views each get a listener that forwards to VipActivity.onClick. They are kept in fields so
 * unbind can detach those listeners later. unbind clears the target first and throws if called a
 * second time.
 */
package com.ralrera.gsgc.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gtdev5.geetolsdk.mylibrary.widget.roundeimage.RoundedImageView;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class VipActivity_ViewBinding
    implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as already released.
   */
  private VipActivity target;

  /**
   * Clicked views are held only so unbind can remove their listeners; each is assigned right after
   * its matching target field.
   */
  private View view2131231150;

  private View view2131231719;

  private View view2131231601;

  private View view2131231038;

  private View view2131231036;

  @UiThread
  public VipActivity_ViewBinding(VipActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv_vip, "field 'rlv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_wxpay, "field 'll_wxpay' and method 'onClick'");
    target.ll_wxpay = Utils.castView(view, R.id.ll_wxpay, "field 'll_wxpay'", LinearLayout.class);
    view2131231150 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another bound click, so a
    // quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zfbpay, "field 'zfbpay' and method 'onClick'");
    target.zfbpay = Utils.castView(view, R.id.zfbpay, "field 'zfbpay'", LinearLayout.class);
    view2131231719 = view;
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
    view2131231038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onClick'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    view2131231601 = view;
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
    view2131231036 = view;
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
    VipActivity target = this.target;
    // Rejects a second unbind before it would call setOnClickListener on view fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references and then removing the listeners leaves no link
    // between these views and the activity.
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

    view2131231150.setOnClickListener(null);
    view2131231150 = null;
    view2131231719.setOnClickListener(null);
    view2131231719 = null;
    view2131231601.setOnClickListener(null);
    view2131231601 = null;
    view2131231038.setOnClickListener(null);
    view2131231038 = null;
    view2131231036.setOnClickListener(null);
    view2131231036 = null;
  }
}
