// Generated code from Butter Knife. Do not modify!
package com.ralrera.gsgc.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * Binds WebActivity's web view, title text and title bar, and sends clicks on iv_title_left to
 * onClick.
 */
public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View view7f08014b;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    // The id tv_title_tetxt is matched exactly as spelled; a layout that spells it differently
    // makes binding throw.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_tetxt, "field 'mTitleText'", TextView.class);
    target.ll_g_title = Utils.findRequiredViewAsType(source, R.id.ll_g_title, "field 'll_g_title'", ConstraintLayout.class);
    // iv_title_left is not stored on the activity; the private field and the listener are its only
    // references here.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'onClick'");
    view7f08014b = view;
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
    WebActivity target = this.target;
    // Throws on a second unbind because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mTitleText = null;
    target.ll_g_title = null;

    // The listener captured target, so it is removed to keep the activity from being held by its
    // view.
    view7f08014b.setOnClickListener(null);
    view7f08014b = null;
  }
}
