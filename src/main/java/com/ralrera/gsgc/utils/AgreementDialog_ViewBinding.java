/*
 * Wires AgreementDialog's annotated fields and click handler: it looks up each view by id in a
 * source view, casts it to TextView and stores it in the dialog. Both buttons route into the
 * dialog's single onClick method through debouncing listeners. ButterKnife.bind(dialog, view)
 * constructs this class, and unbind undoes every assignment.
 */
package com.ralrera.gsgc.utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class AgreementDialog_ViewBinding implements Unbinder {
  private AgreementDialog target;

  /**
   * The disagree and agree views are held here so unbind can detach their listeners.
   */
  private View view7f0800ce;

  private View view7f080055;

  public AgreementDialog_ViewBinding(AgreementDialog target) {
    // Falls back to the window's decor view, so the window must already have content for the
    // required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public AgreementDialog_ViewBinding(final AgreementDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView-style lookups throw if the id is absent from the source view; the
    // description string names the field in that error.
    target.mHintText = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mHintText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.disagree, "field 'mCancelText' and method 'onClick'");
    target.mCancelText = Utils.castView(view, R.id.disagree, "field 'mCancelText'", TextView.class);
    view7f0800ce = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one tap does not dismiss the dialog
    // and also fire a second callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree, "field 'mAgreeText' and method 'onClick'");
    target.mAgreeText = Utils.castView(view, R.id.agree, "field 'mAgreeText'", TextView.class);
    view7f080055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AgreementDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHintText = null;
    target.mCancelText = null;
    target.mAgreeText = null;

    view7f0800ce.setOnClickListener(null);
    view7f0800ce = null;
    view7f080055.setOnClickListener(null);
    view7f080055 = null;
  }
}
