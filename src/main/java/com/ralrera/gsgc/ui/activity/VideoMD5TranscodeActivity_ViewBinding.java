// Generated code from Butter Knife. Do not modify!
package com.ralrera.gsgc.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * Binds VideoMD5TranscodeActivity's prompt text view and sends clicks on btn_clip to
 * onViewClicked; unbind reverses both.
 */
public class VideoMD5TranscodeActivity_ViewBinding implements Unbinder {
  private VideoMD5TranscodeActivity target;

  private View view7f08007b;

  @UiThread
  public VideoMD5TranscodeActivity_ViewBinding(VideoMD5TranscodeActivity target) {
    // The decor view lets lookups reach any view in the activity's window, so the layout must be
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoMD5TranscodeActivity_ViewBinding(final VideoMD5TranscodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_prompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tv_prompt'", TextView.class);
    // A layout without btn_clip makes this throw IllegalStateException while binding, not later on
    // a click.
    view = Utils.findRequiredView(source, R.id.btn_clip, "method 'onViewClicked'");
    view7f08007b = view;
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
    VideoMD5TranscodeActivity target = this.target;
    // A repeated unbind fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_prompt = null;

    // Removing the listener drops its captured reference to the activity.
    view7f08007b.setOnClickListener(null);
    view7f08007b = null;
  }
}
