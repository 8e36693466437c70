/*
 * Butterknife binder for ModifyCoverActivity. It fills the player, cover chooser, thumbnail list,
 * prompt text and thumbnail image fields from the source view and sends clicks on btn_clip through
 * a debounced listener to onViewClicked. unbind clears all of these and throws
 * IllegalStateException if called again.
 */
package com.ralrera.gsgc.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrera.gsgc.view.ChoiceCover;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class ModifyCoverActivity_ViewBinding implements Unbinder {
  private ModifyCoverActivity target;

  private View btnClipClickView;

  @UiThread
  public ModifyCoverActivity_ViewBinding(ModifyCoverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyCoverActivity_ViewBinding(final ModifyCoverActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another class, so the
    // layout must provide a VideoView and a ChoiceCover under these ids.
    target.ijkPlayer = Utils.findRequiredViewAsType(source, R.id.ijk_player, "field 'ijkPlayer'", VideoView.class);
    target.coverView = Utils.findRequiredViewAsType(source, R.id.coverView, "field 'coverView'", ChoiceCover.class);
    target.mVideoThumbRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_video_cover_recyclerView, "field 'mVideoThumbRecyclerView'", RecyclerView.class);
    target.tv_prompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tv_prompt'", TextView.class);
    target.ivVideoPlayThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_video_play_thumbnail, "field 'ivVideoPlayThumbnail'", ImageView.class);
    // btn_clip has no field on the activity. btnClipClickView holds it only so that unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_clip, "method 'onViewClicked'");
    btnClipClickView = view;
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
    ModifyCoverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five view fields are nulled. The activity has to stop using them after unbind, or
    // it will get null references.
    target.ijkPlayer = null;
    target.coverView = null;
    target.mVideoThumbRecyclerView = null;
    target.tv_prompt = null;
    target.ivVideoPlayThumbnail = null;

    btnClipClickView.setOnClickListener(null);
    btnClipClickView = null;
  }
}
