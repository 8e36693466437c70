// Generated code from Butter Knife. Do not modify!
package com.ralrera.gsgc.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralrera.gsgc.videoeditor.view.IjkplayerVideoView_TextureView;
import java.lang.IllegalStateException;
import java.lang.Override;
import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class VideoCompressActivity_ViewBinding implements Unbinder {
  private VideoCompressActivity target;

  /**
   * One field per clickable view, held so unbind can take each listener off again.
   */
  private View view7f08014a;

  private View view7f080251;

  private View view7f080383;

  @UiThread
  public VideoCompressActivity_ViewBinding(VideoCompressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoCompressActivity_ViewBinding(final VideoCompressActivity target, View source) {
    this.target = target;

    View view;
    target.num_tv1 = Utils.findRequiredViewAsType(source, R.id.num_tv1, "field 'num_tv1'", TextView.class);
    target.num_tv2 = Utils.findRequiredViewAsType(source, R.id.num_tv2, "field 'num_tv2'", TextView.class);
    // Field names need not match ids: seekBar binds sb_size, and tvName binds tv_name.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.sb_size, "field 'seekBar'", SeekBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The view must be declared in the layout as IjkplayerVideoView_TextureView or a subclass of
    // it, or the typed lookup throws.
    target.ijkPlayer = Utils.findRequiredViewAsType(source, R.id.ijk_player, "field 'ijkPlayer'", IjkplayerVideoView_TextureView.class);
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    // Back, the name row and the start button all call the same onViewClicked, so that method has
    // to tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    view7f08014a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_name reuses the local view variable; its own field keeps the reference for unbind.
    view = Utils.findRequiredView(source, R.id.rl_name, "method 'onViewClicked'");
    view7f080251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_start is the last of three listeners. Adding a button here needs a matching field and
    // matching unbind lines.
    view = Utils.findRequiredView(source, R.id.tv_start, "method 'onViewClicked'");
    view7f080383 = view;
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
    VideoCompressActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The player field is nulled along with the text views; nothing here stops or releases the
    // player itself.
    target.num_tv1 = null;
    target.num_tv2 = null;
    target.seekBar = null;
    target.tvName = null;
    target.ijkPlayer = null;
    target.rl_video = null;

    // Each listener is removed before its field is cleared, since the field is the only handle on
    // that view.
    view7f08014a.setOnClickListener(null);
    view7f08014a = null;
    view7f080251.setOnClickListener(null);
    view7f080251 = null;
    view7f080383.setOnClickListener(null);
    view7f080383 = null;
  }
}
