// Generated code from Butter Knife. Do not modify!
package com.ralrera.gsgc.feedback;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.gtdev5.geetolsdk.mylibrary.widget.PressedTextView;
import java.lang.IllegalStateException;
import java.lang.Override;
import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * Assigns GTSuggestListActivity's view fields and routes three clicks to its onClicked, then
 * undoes both in unbind.
 */
public class GTSuggestListActivity_ViewBinding implements Unbinder {
  private GTSuggestListActivity target;

  /**
   * These three views are kept only so that unbind can remove their listeners.
   */
  private View view7f080334;

  private View view7f080122;

  private View view7f080333;

  @UiThread
  public GTSuggestListActivity_ViewBinding(GTSuggestListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GTSuggestListActivity_ViewBinding(final GTSuggestListActivity target, View source) {
    this.target = target;

    View view;
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // tv_add1 is both a field and a click source, so it is found once and then cast to
    // PressedTextView.
    view = Utils.findRequiredView(source, R.id.tv_add1, "field 'tv_add1' and method 'onClicked'");
    target.tv_add1 = Utils.castView(view, R.id.tv_add1, "field 'tv_add1'", PressedTextView.class);
    view7f080334 = view;
    // DebouncingOnClickListener ignores a click that comes right after another. All three views
    // call the same onClicked and pass the clicked view, so one method serves all of them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // iv_back and tv_add are click sources only; no field holds them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
    view7f080122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClicked'");
    view7f080333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GTSuggestListActivity target = this.target;
    // A second unbind throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.tv_add1 = null;

    // Removing the listeners drops their hold on the activity through the captured target.
    view7f080334.setOnClickListener(null);
    view7f080334 = null;
    view7f080122.setOnClickListener(null);
    view7f080122 = null;
    view7f080333.setOnClickListener(null);
    view7f080333 = null;
  }
}
