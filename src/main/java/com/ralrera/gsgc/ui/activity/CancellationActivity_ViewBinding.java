/*
 * Connects CancellationActivity to its layout in the ButterKnife style. It fills the tv_agree1
 * field and sends clicks on three views to onClicked through debouncing listeners. It keeps each
 * clicked view so unbind can detach its listener and clear the field, and unbind throws if called
 * twice.
 */
package com.ralrera.gsgc.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class CancellationActivity_ViewBinding implements Unbinder {
    private CancellationActivity target;

    private View tvAgree1View;
    private View tvCancel1View;
    private View ivBackView;

    public CancellationActivity_ViewBinding(CancellationActivity target) {
        // Uses the decor view as the root, so the content must already be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public CancellationActivity_ViewBinding(final CancellationActivity target, View source) {
        this.target = target;

        View view;
        // tv_agree1 is the only view that is both a field and a click target; it is cast to
        // TextView and kept.
        view = Utils.findRequiredView(source, R.id.tv_agree1, "field 'tv_agree1' and method 'onClicked'");
        target.tv_agree1 = Utils.castView(view, R.id.tv_agree1, "field 'tv_agree1'", TextView.class);
        tvAgree1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        // The cancel and back views only take clicks and are stored just for unbind.
        view = Utils.findRequiredView(source, R.id.tv_cancel1, "method 'onClicked'");
        tvCancel1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CancellationActivity target = this.target;
        // Null target means unbind already ran, so a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_agree1 = null;

        // Removing the listeners drops the views' references to the activity.
        tvAgree1View.setOnClickListener(null);
        tvAgree1View = null;
        tvCancel1View.setOnClickListener(null);
        tvCancel1View = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
