// Generated code from Butter Knife. Do not modify!
package com.ralrera.gsgc.ui.fragment;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralrera.gsgc.base.BaseLazyFragment_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;
import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * Binds HomePageFragment's quality, format and audio-source radio buttons, recording pages,
 * chronometers and the pay text. It sends clicks from twenty-two views to onViewClicked, and its
 * unbind chains to the base binding's unbind.
 */
public class HomePageFragment_ViewBinding extends BaseLazyFragment_ViewBinding {
  /**
   * A reference typed as HomePageFragment, separate from whatever the base binding holds, and
   * cleared by this unbind before the base one runs.
   */
  private HomePageFragment target;

  /**
   * This field and the twenty-one like it each hold one clickable view so unbind can detach its
   * listener; of these views, only gp_pay is also stored on the fragment.
   */
  private View view7f0800f7;

  private View view7f08017d;

  private View view7f0801a1;

  private View view7f080179;

  private View view7f08017b;

  private View view7f080178;

  private View view7f0801ab;

  private View view7f080186;

  private View view7f080189;

  private View view7f0801a8;

  private View view7f080194;

  private View view7f080199;

  private View view7f0802fe;

  private View view7f08019f;

  private View view7f080180;

  private View view7f0802fd;

  private View view7f080182;

  private View view7f080183;

  private View view7f08015e;

  private View view7f0801a7;

  private View view7f0801a5;

  private View view7f0801a6;

  /**
   * There is no single-argument constructor: a fragment has no window, so the caller must pass the
   * root view of the fragment's layout as source.
   */
  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    // The base binding runs first, so its fields are bound before the ones below; a failure there
    // stops all binding here.
    super(target, source);

    this.target = target;

    View view;
    // If any id is missing under source or has the wrong class, binding stops with
    // IllegalStateException and no later field or listener is set.
    target.gaoqing = Utils.findRequiredViewAsType(source, R.id.gaoqing, "field 'gaoqing'", RadioButton.class);
    target.chaoqing = Utils.findRequiredViewAsType(source, R.id.chaoqing, "field 'chaoqing'", RadioButton.class);
    target.biaoqing = Utils.findRequiredViewAsType(source, R.id.biaoqing, "field 'biaoqing'", RadioButton.class);
    target.custom = Utils.findRequiredViewAsType(source, R.id.custom, "field 'custom'", RadioButton.class);
    // audiorecordselect, audiorecordSetting and recordSetting are three separate RadioGroup
    // lookups, each needing its own id in the layout.
    target.audiorecordselect = Utils.findRequiredViewAsType(source, R.id.audiorecordselect, "field 'audiorecordselect'", RadioGroup.class);
    target.audiorecord_page = Utils.findRequiredViewAsType(source, R.id.audiorecord_page, "field 'audiorecord_page'", RelativeLayout.class);
    target.audiostop_page = Utils.findRequiredViewAsType(source, R.id.audiostop_page, "field 'audiostop_page'", LinearLayout.class);
    // audioview_chronometer and view_chronometer, bound further down, are two distinct Chronometer
    // fields backed by different ids.
    target.audioview_chronometer = Utils.findRequiredViewAsType(source, R.id.audioview_chronometer, "field 'audioview_chronometer'", Chronometer.class);
    target.tv_audioLabel = Utils.findRequiredViewAsType(source, R.id.tv_audioLabel, "field 'tv_audioLabel'", TextView.class);
    target.audio_mic = Utils.findRequiredViewAsType(source, R.id.audio_mic, "field 'audio_mic'", RadioButton.class);
    target.audio_inner = Utils.findRequiredViewAsType(source, R.id.audio_inner, "field 'audio_inner'", RadioButton.class);
    target.p_start = Utils.findRequiredViewAsType(source, R.id.p_start, "field 'p_start'", RelativeLayout.class);
    target.l_start = Utils.findRequiredViewAsType(source, R.id.l_start, "field 'l_start'", RelativeLayout.class);
    target.stop_page = Utils.findRequiredViewAsType(source, R.id.stop_page, "field 'stop_page'", LinearLayout.class);
    target.pcmformat = Utils.findRequiredViewAsType(source, R.id.pcmformat, "field 'pcmformat'", RadioButton.class);
    target.mp3format = Utils.findRequiredViewAsType(source, R.id.mp3format, "field 'mp3format'", RadioButton.class);
    target.aacformat = Utils.findRequiredViewAsType(source, R.id.aacformat, "field 'aacformat'", RadioButton.class);
    target.view_chronometer = Utils.findRequiredViewAsType(source, R.id.view_chronometer, "field 'view_chronometer'", Chronometer.class);
    target.audiorecordSetting = Utils.findRequiredViewAsType(source, R.id.audiorecordSetting, "field 'audiorecordSetting'", RadioGroup.class);
    target.iv_voiceSwitch = Utils.findRequiredViewAsType(source, R.id.iv_voiceSwitch, "field 'iv_voiceSwitch'", ImageView.class);
    target.recordSetting = Utils.findRequiredViewAsType(source, R.id.recordSetting, "field 'recordSetting'", RadioGroup.class);
    target.record_page = Utils.findRequiredViewAsType(source, R.id.record_page, "field 'record_page'", LinearLayout.class);
    // gp_pay is both a field and a click target, so the view is found once and then checked by
    // castView, which throws IllegalStateException if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.gp_pay, "field 'gp_pay' and method 'onViewClicked'");
    target.gp_pay = Utils.castView(view, R.id.gp_pay, "field 'gp_pay'", TextView.class);
    view7f0800f7 = view;
    // This listener and all those below pass the clicked view to the same onViewClicked, which
    // must branch on its id. The debouncing base ignores a click that arrives while another
    // debounced click is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are click targets only: findRequiredView checks that the id exists
    // but not the view's class, so any view type works for these ids.
    view = Utils.findRequiredView(source, R.id.ll_extract, "method 'onViewClicked'");
    view7f08017d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_soundtrack, "method 'onViewClicked'");
    view7f0801a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_compress, "method 'onViewClicked'");
    view7f080179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cover, "method 'onViewClicked'");
    view7f08017b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clip, "method 'onViewClicked'");
    view7f080178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_watermark, "method 'onViewClicked'");
    view7f0801ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_md5, "method 'onViewClicked'");
    view7f080186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mirror, "method 'onViewClicked'");
    view7f080189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip, "method 'onViewClicked'");
    view7f0801a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_works, "method 'onViewClicked'");
    view7f080194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_noaudio, "method 'onViewClicked'");
    view7f080199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tt_video_transcode and the later tt_audio_transcode go to the same handler as the ll_ rows;
    // nothing in the binding distinguishes them beyond their ids.
    view = Utils.findRequiredView(source, R.id.tt_video_transcode, "method 'onViewClicked'");
    view7f0802fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    view7f08019f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "method 'onViewClicked'");
    view7f080180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tt_audio_transcode, "method 'onViewClicked'");
    view7f0802fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_imageConn, "method 'onViewClicked'");
    view7f080182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_imagecut, "method 'onViewClicked'");
    view7f080183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // language_switch also reaches onViewClicked, so that method's id switch has to cover it along
    // with the feature rows.
    view = Utils.findRequiredView(source, R.id.language_switch, "method 'onViewClicked'");
    view7f08015e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_videospeed, "method 'onViewClicked'");
    view7f0801a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_videoconnect, "method 'onViewClicked'");
    view7f0801a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last required lookup. If it throws, every listener set above stays attached, and
    // the binding is never returned, so unbind cannot detach them.
    view = Utils.findRequiredView(source, R.id.ll_videoreverse, "method 'onViewClicked'");
    view7f0801a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied, then nulled at once, so a repeated unbind throws here before any field or
    // listener is touched.
    HomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of the layout it was bound to.
    target.gaoqing = null;
    target.chaoqing = null;
    target.biaoqing = null;
    target.custom = null;
    target.audiorecordselect = null;
    target.audiorecord_page = null;
    target.audiostop_page = null;
    target.audioview_chronometer = null;
    target.tv_audioLabel = null;
    target.audio_mic = null;
    target.audio_inner = null;
    target.p_start = null;
    target.l_start = null;
    target.stop_page = null;
    target.pcmformat = null;
    target.mp3format = null;
    target.aacformat = null;
    target.view_chronometer = null;
    target.audiorecordSetting = null;
    target.iv_voiceSwitch = null;
    target.recordSetting = null;
    target.record_page = null;
    target.gp_pay = null;

    // Each listener captured target, and these private fields are the only handles on most of
    // these views, so listeners are detached before the fields are nulled.
    view7f0800f7.setOnClickListener(null);
    view7f0800f7 = null;
    view7f08017d.setOnClickListener(null);
    view7f08017d = null;
    view7f0801a1.setOnClickListener(null);
    view7f0801a1 = null;
    view7f080179.setOnClickListener(null);
    view7f080179 = null;
    view7f08017b.setOnClickListener(null);
    view7f08017b = null;
    view7f080178.setOnClickListener(null);
    view7f080178 = null;
    view7f0801ab.setOnClickListener(null);
    view7f0801ab = null;
    view7f080186.setOnClickListener(null);
    view7f080186 = null;
    view7f080189.setOnClickListener(null);
    view7f080189 = null;
    view7f0801a8.setOnClickListener(null);
    view7f0801a8 = null;
    view7f080194.setOnClickListener(null);
    view7f080194 = null;
    view7f080199.setOnClickListener(null);
    view7f080199 = null;
    view7f0802fe.setOnClickListener(null);
    view7f0802fe = null;
    view7f08019f.setOnClickListener(null);
    view7f08019f = null;
    view7f080180.setOnClickListener(null);
    view7f080180 = null;
    view7f0802fd.setOnClickListener(null);
    view7f0802fd = null;
    view7f080182.setOnClickListener(null);
    view7f080182 = null;
    view7f080183.setOnClickListener(null);
    view7f080183 = null;
    view7f08015e.setOnClickListener(null);
    view7f08015e = null;
    view7f0801a7.setOnClickListener(null);
    view7f0801a7 = null;
    view7f0801a5.setOnClickListener(null);
    view7f0801a5 = null;
    view7f0801a6.setOnClickListener(null);
    view7f0801a6 = null;

    // The base binding is released last, the reverse of the constructor, where it was bound first.
    super.unbind();
  }
}
