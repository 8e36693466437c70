/*
 * Finds the required picture image view in a view tree, stores it on an ImageClipActivity, and
 * sets it back to null on unbind. The one-argument constructor searches the activity window's
 * decor view.
 */
package com.ralrera.gsgc.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class ImageClipActivity_ViewBinding implements Unbinder {
  private ImageClipActivity target;

  public ImageClipActivity_ViewBinding(ImageClipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImageClipActivity_ViewBinding(ImageClipActivity target, View source) {
    this.target = target;

    target.main_frag_picture_iv = Utils.findRequiredViewAsType(source, R.id.main_frag_picture_iv, "field 'main_frag_picture_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageClipActivity target = this.target;
    // A second unbind throws, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_frag_picture_iv = null;
  }
}
