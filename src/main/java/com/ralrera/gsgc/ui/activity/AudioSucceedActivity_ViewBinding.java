/*
 * Connects AudioSucceedActivity to its layout in the ButterKnife style. The constructor finds each
 * view by id under source, stores it in the activity's package-private fields, and routes clicks
 * on seven views to onViewClicked. It keeps its own reference to each clickable view so unbind can
 * remove the listeners and clear every field. unbind works once; a second call throws.
 */
package com.ralrera.gsgc.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class AudioSucceedActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and that is how a repeat call is detected.
     */
    private AudioSucceedActivity target;

    /**
     * Kept only so unbind can detach the click listeners.
     */
    private View ivPalyView;
    private View btnClipView;
    private View ivTitleBackView;
    private View llBackView;
    private View llShareView;
    private View llShareWxView;
    private View llWorkView;

    public AudioSucceedActivity_ViewBinding(AudioSucceedActivity target) {
        // Binds against the window's decor view, so the layout must already be set or the required
        // lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public AudioSucceedActivity_ViewBinding(final AudioSucceedActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
        target.timeView = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'timeView'", TextView.class);
        target.nameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameView'", TextView.class);
        target.typeView = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'typeView'", TextView.class);
        target.dateView = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'dateView'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        target.tv_path = Utils.findRequiredViewAsType(source, R.id.tv_path, "field 'tv_path'", TextView.class);
        // Views that are both fields and click targets are found once, cast for the field and kept
        // for unbind.
        view = Utils.findRequiredView(source, R.id.iv_paly, "field 'iv_paly' and method 'onViewClicked'");
        target.iv_paly = Utils.castView(view, R.id.iv_paly, "field 'iv_paly'", ImageView.class);
        ivPalyView = view;
        // A debouncing listener ignores rapid repeat taps, so a double tap on save or play reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_clip, "field 'btn_clip' and method 'onViewClicked'");
        target.btn_clip = Utils.castView(view, R.id.btn_clip, "field 'btn_clip'", Button.class);
        btnClipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.success_info = Utils.findRequiredViewAsType(source, R.id.success_info, "field 'success_info'", LinearLayout.class);
        target.success_jump = Utils.findRequiredViewAsType(source, R.id.success_jump, "field 'success_jump'", LinearLayout.class);
        // These views only take clicks, so no activity field is set for them.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
        ivTitleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
        llShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share_wx, "method 'onViewClicked'");
        llShareWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_work, "method 'onViewClicked'");
        llWorkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AudioSucceedActivity target = this.target;
        // Stops a second unbind from dereferencing views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the fields so the activity no longer refers to the views after unbinding.
        target.ll_top = null;
        target.timeView = null;
        target.nameView = null;
        target.typeView = null;
        target.dateView = null;
        target.tvSize = null;
        target.tv_path = null;
        target.iv_paly = null;
        target.btn_clip = null;
        target.success_info = null;
        target.success_jump = null;

        // Detaches each listener so the views stop referring to the activity.
        ivPalyView.setOnClickListener(null);
        ivPalyView = null;
        btnClipView.setOnClickListener(null);
        btnClipView = null;
        ivTitleBackView.setOnClickListener(null);
        ivTitleBackView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
        llShareView.setOnClickListener(null);
        llShareView = null;
        llShareWxView.setOnClickListener(null);
        llShareWxView = null;
        llWorkView.setOnClickListener(null);
        llWorkView = null;
    }
}
