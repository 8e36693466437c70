// Generated code from Butter Knife. Do not modify!
package com.ralrera.gsgc.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.chad.library.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class VideoCleanAudioActivity_ViewBinding implements Unbinder {
  private VideoCleanAudioActivity target;

  /**
   * Kept only so unbind can detach the clean_audio listener.
   */
  private View view7f080097;

  @UiThread
  public VideoCleanAudioActivity_ViewBinding(VideoCleanAudioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoCleanAudioActivity_ViewBinding(final VideoCleanAudioActivity target, View source) {
    this.target = target;

    View view;
    // tv_prompt is resolved through the imported library R class and clean_audio through the app's
    // own R. Both ids must be present in the inflated layout, or the lookup throws.
    target.tv_prompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tv_prompt'", TextView.class);
    view = Utils.findRequiredView(source, videoaudio.screenrecorder.gsgc.formatfactory.R.id.clean_audio, "method 'onViewClicked'");
    view7f080097 = view;
    // Taps on clean_audio reach onViewClicked, with rapid repeats dropped by the debouncing
    // listener.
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
    VideoCleanAudioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_prompt = null;

    // Detaching the listener drops the anonymous class's hold on the activity.
    view7f080097.setOnClickListener(null);
    view7f080097 = null;
  }
}
