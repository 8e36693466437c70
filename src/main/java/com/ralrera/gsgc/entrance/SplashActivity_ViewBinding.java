// Generated code from Butter Knife. Do not modify!
package com.ralrera.gsgc.entrance;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Looks up the views from the window's decor view, so they can be anywhere in the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is of another class; the quoted text names the field
    // in that error.
    target.splash_container = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'splash_container'", RelativeLayout.class);
    target.srl_refreshList = Utils.findRequiredViewAsType(source, R.id.srl_refreshList, "field 'srl_refreshList'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references.
    target.splash_container = null;
    target.srl_refreshList = null;
  }
}
