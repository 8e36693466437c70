// Generated code from Butter Knife. Do not modify!
package com.ralrera.gsgc.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class PlayImageActivity_ViewBinding implements Unbinder {
  private PlayImageActivity target;

  /**
   * Holds the back button so unbind can remove the listener it set.
   */
  private View view7f08014a;

  @UiThread
  public PlayImageActivity_ViewBinding(PlayImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayImageActivity_ViewBinding(final PlayImageActivity target, View source) {
    this.target = target;

    View view;
    // Both fields must exist in the layout with these types, or the constructor throws.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    view7f08014a = view;
    // The debouncing listener ignores repeat clicks that come in quick succession, then forwards
    // the tapped view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayImageActivity target = this.target;
    // Clearing target makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.rl_video = null;

    // Removing the listener breaks the reference from the view back to the activity through the
    // anonymous class.
    view7f08014a.setOnClickListener(null);
    view7f08014a = null;
  }
}
