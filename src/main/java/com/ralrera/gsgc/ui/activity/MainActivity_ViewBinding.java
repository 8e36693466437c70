/*
 * Butterknife binder for MainActivity. It fills the iv_vip, ll_share and myBanner fields and
 * attaches debounced click listeners to twelve views, each forwarding to onViewClicked, which
 * dispatches on the view id. After unbind, the fields and listeners are cleared and a second
 * unbind throws IllegalStateException.
 */
package com.ralrera.gsgc.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses the null value to reject a second call.
   */
  private MainActivity target;

  /**
   * The click-view fields exist only so that unbind can detach each listener; of these views, only
   * iv_vip and ll_share are also stored on the activity.
   */
  private View ivVipClickView;

  private View llShareClickView;

  private View llMd5ClickView;

  private View llClipClickView;

  private View llHelpClickView;

  private View llSoundtrackClickView;

  private View llCompressClickView;

  private View llMyWorksClickView;

  private View llExtractClickView;

  private View llVipClickView;

  private View ttVideoTranscodeClickView;

  private View ttAudioTranscodeClickView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window decor view, so binding must come after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.iv_vip is absent. castView then checks the view is an ImageView before
    // storing it in the field that initView reads to adjust margins.
    view = Utils.findRequiredView(source, R.id.iv_vip, "field 'iv_vip' and method 'onViewClicked'");
    target.iv_vip = Utils.castView(view, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    ivVipClickView = view;
    // Debouncing drops a click that arrives right after another, which keeps a double tap from
    // running onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'll_share' and method 'onViewClicked'");
    target.ll_share = Utils.castView(view, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    llShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // myBanner is bound as a plain field with no click handler.
    target.myBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'myBanner'", ImageView.class);
    // From here on, views are bound for clicks only. The activity has no fields for them and tells
    // them apart in onViewClicked by id.
    view = Utils.findRequiredView(source, R.id.ll_md5, "method 'onViewClicked'");
    llMd5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clip, "method 'onViewClicked'");
    llClipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "method 'onViewClicked'");
    llHelpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_soundtrack, "method 'onViewClicked'");
    llSoundtrackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_compress, "method 'onViewClicked'");
    llCompressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_works, "method 'onViewClicked'");
    llMyWorksClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_extract, "method 'onViewClicked'");
    llExtractClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip, "method 'onViewClicked'");
    llVipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tt_video_transcode, "method 'onViewClicked'");
    ttVideoTranscodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tt_audio_transcode, "method 'onViewClicked'");
    ttAudioTranscodeClickView = view;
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
    MainActivity target = this.target;
    // Clearing target first makes a second unbind stop here, instead of reaching the click views
    // that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_vip = null;
    target.ll_share = null;
    target.myBanner = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes after unbind.
    ivVipClickView.setOnClickListener(null);
    ivVipClickView = null;
    llShareClickView.setOnClickListener(null);
    llShareClickView = null;
    llMd5ClickView.setOnClickListener(null);
    llMd5ClickView = null;
    llClipClickView.setOnClickListener(null);
    llClipClickView = null;
    llHelpClickView.setOnClickListener(null);
    llHelpClickView = null;
    llSoundtrackClickView.setOnClickListener(null);
    llSoundtrackClickView = null;
    llCompressClickView.setOnClickListener(null);
    llCompressClickView = null;
    llMyWorksClickView.setOnClickListener(null);
    llMyWorksClickView = null;
    llExtractClickView.setOnClickListener(null);
    llExtractClickView = null;
    llVipClickView.setOnClickListener(null);
    llVipClickView = null;
    ttVideoTranscodeClickView.setOnClickListener(null);
    ttVideoTranscodeClickView = null;
    ttAudioTranscodeClickView.setOnClickListener(null);
    ttAudioTranscodeClickView = null;
  }
}
