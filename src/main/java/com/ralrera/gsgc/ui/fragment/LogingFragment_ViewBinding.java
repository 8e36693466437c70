// Generated code from Butter Knife. Do not modify!
package com.ralrera.gsgc.ui.fragment;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralrera.gsgc.base.BaseLazyFragment_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;
import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * Binds the login fragment's two text fields and wires two clickable views to the fragment's one
 * click handler; unbind() undoes each of these steps.
 */
public class LogingFragment_ViewBinding extends BaseLazyFragment_ViewBinding {
  private LogingFragment target;

  /**
   * Kept only so that unbind() can detach the click listener set on this view.
   */
  private View view7f080341;

  private View view7f080361;

  @UiThread
  public LogingFragment_ViewBinding(final LogingFragment target, View source) {
    // The base binding runs first, so its views are bound before these. Each lookup below is
    // required: a layout without one of these ids fails at bind time, and the quoted field or
    // method name appears in the error.
    super(target, source);

    this.target = target;

    View view;
    target.et_tel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'et_tel'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "method 'onViewClicked'");
    view7f080341 = view;
    // A debouncing listener ignores repeated taps until it re-enables, so a quick double tap
    // reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views call the same method and pass the tapped view, so the handler can tell the
        // two apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    view7f080361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogingFragment target = this.target;
    // After the first unbind, target is null, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_tel = null;
    target.et_code = null;

    // Removing the listeners drops the anonymous callbacks, which hold a reference to the
    // fragment.
    view7f080341.setOnClickListener(null);
    view7f080341 = null;
    view7f080361.setOnClickListener(null);
    view7f080361 = null;

    // The base class unbinds last, after this class's own fields are cleared.
    super.unbind();
  }
}
