/*
 * Binds the views of a VideoSoundtrackActivity layout to the activity's fields with Butter Knife,
 * sends clicks on six views to its onViewClicked method, and undoes all of this in unbind. The
 * constructor finds each required view by resource id under one root view and casts it to the
 * field's type. A missing id or a wrong view class throws IllegalStateException, and the message
 * includes the quoted field or method description. Views that take clicks are also kept in private
 * fields so that unbind can remove their listeners. After construction, unbind may be called once;
 * a second call throws.
 */
package com.ralrera.gsgc.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrera.gsgc.videoeditor.view.IjkplayerVideoView_TextureView;
import com.ralrera.gsgc.view.AudioRangeSlider;
import com.ralrera.gsgc.view.RoundProgressBar;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class VideoSoundtrackActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value means the bindings have already been cleared.
   */
  private VideoSoundtrackActivity target;

  /**
   * Keeps the plain View, not the cast type, because unbind only needs it to remove the click
   * listener.
   */
  private View tvAuditionView;

  private View tvRecordingView;

  private View tvStopView;

  private View ivTitleBackView;

  private View tvStartView;

  private View rlNameView;

  /**
   * Searches the activity's whole window through its decor view. The content must already be set,
   * or the required lookups fail and throw.
   */
  public VideoSoundtrackActivity_ViewBinding(VideoSoundtrackActivity target) {
    this(target, (target).getWindow().getDecorView());
  }

  /**
   * Every lookup below searches beneath source. The view variable is reused for each view that
   * needs a click listener.
   */
  public VideoSoundtrackActivity_ViewBinding(final VideoSoundtrackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and casts it in one step. If the view has a different
    // class, the error names the field in quotes.
    target.ijkPlayer = Utils.findRequiredViewAsType(source, R.id.ijk_player, "field 'ijkPlayer'", IjkplayerVideoView_TextureView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.roundProgressBar = Utils.findRequiredViewAsType(source, R.id.roundProgressBar, "field 'roundProgressBar'", RoundProgressBar.class);
    // A view that is both a field and a click target is found once as a plain View. It is then
    // cast for the field, and the uncast reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_audition, "field 'tv_audition' and method 'onViewClicked'");
    target.tv_audition = Utils.castView(view, R.id.tv_audition, "field 'tv_audition'", TextView.class);
    tvAuditionView = view;
    // Every listener forwards to the same onViewClicked with the clicked view, so the activity
    // must tell them apart by id. DebouncingOnClickListener drops rapid repeat clicks before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recording, "field 'tv_recording' and method 'onViewClicked'");
    target.tv_recording = Utils.castView(view, R.id.tv_recording, "field 'tv_recording'", TextView.class);
    tvRecordingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tvRecordTime'", TextView.class);
    target.cb_eliminate = Utils.findRequiredViewAsType(source, R.id.cb_eliminate, "field 'cb_eliminate'", CheckBox.class);
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    target.iv_microphone = Utils.findRequiredViewAsType(source, R.id.iv_microphone, "field 'iv_microphone'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_stop, "field 'tv_stop' and method 'onViewClicked'");
    target.tv_stop = Utils.castView(view, R.id.tv_stop, "field 'tv_stop'", TextView.class);
    tvStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mic_content = Utils.findRequiredViewAsType(source, R.id.mic_content, "field 'mic_content'", ConstraintLayout.class);
    target.bgm_content = Utils.findRequiredViewAsType(source, R.id.bgm_content, "field 'bgm_content'", RelativeLayout.class);
    target.micselect = Utils.findRequiredViewAsType(source, R.id.micselect, "field 'micselect'", RadioButton.class);
    target.bgmselect = Utils.findRequiredViewAsType(source, R.id.bgmselect, "field 'bgmselect'", RadioButton.class);
    target.rv_format = Utils.findRequiredViewAsType(source, R.id.rv_format, "field 'rv_format'", RecyclerView.class);
    target.audio_range = Utils.findRequiredViewAsType(source, R.id.audio_range, "field 'audio_range'", AudioRangeSlider.class);
    target.addmusic = Utils.findRequiredViewAsType(source, R.id.addmusic, "field 'addmusic'", ImageView.class);
    target.bgm_play = Utils.findRequiredViewAsType(source, R.id.bgm_play, "field 'bgm_play'", TextView.class);
    target.bgm_start = Utils.findRequiredViewAsType(source, R.id.bgm_start, "field 'bgm_start'", TextView.class);
    target.select_musicname = Utils.findRequiredViewAsType(source, R.id.select_musicname, "field 'select_musicname'", TextView.class);
    // The target has no fields for iv_title_back, tv_start and rl_name. Only their clicks are
    // bound, which is why each description names just the method.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    ivTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "method 'onViewClicked'");
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_name, "method 'onViewClicked'");
    rlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and then set to null before anything is cleared. This makes a
    // repeated call see null and throw instead of clearing twice.
    VideoSoundtrackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field leaves the activity with no references to these views.
    target.ijkPlayer = null;
    target.tvName = null;
    target.roundProgressBar = null;
    target.tv_audition = null;
    target.tv_recording = null;
    target.tvRecordTime = null;
    target.cb_eliminate = null;
    target.rl_video = null;
    target.iv_microphone = null;
    target.tv_stop = null;
    target.mic_content = null;
    target.bgm_content = null;
    target.micselect = null;
    target.bgmselect = null;
    target.rv_format = null;
    target.audio_range = null;
    target.addmusic = null;
    target.bgm_play = null;
    target.bgm_start = null;
    target.select_musicname = null;

    // Each listener captures target, so it is removed here. Otherwise a view would still reach the
    // activity after unbind.
    tvAuditionView.setOnClickListener(null);
    tvAuditionView = null;
    tvRecordingView.setOnClickListener(null);
    tvRecordingView = null;
    tvStopView.setOnClickListener(null);
    tvStopView = null;
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    tvStartView.setOnClickListener(null);
    tvStartView = null;
    rlNameView.setOnClickListener(null);
    rlNameView = null;
  }
}
