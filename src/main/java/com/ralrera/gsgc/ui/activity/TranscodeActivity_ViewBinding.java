package com.ralrera.gsgc.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrera.gsgc.videoeditor.view.IjkplayerVideoView_TextureView;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * Attaches fifteen TranscodeActivity view fields and seven clickable views found under a root
 * view. Each clickable view gets a debouncing listener that forwards to the one onViewClicked
 * method, which has to tell the views apart by id. The seven views are kept in private fields so
 * unbind can detach their listeners after nulling the activity's fields.
 */
public class TranscodeActivity_ViewBinding implements Unbinder {
  private TranscodeActivity target;

  /**
   * The private View fields exist only so unbind can remove listeners from the same instances it
   * attached them to.
   */
  private View rlHelpView;

  private View ivTitleBackView;

  private View tvStartView;

  private View rlNameView;

  private View rlResolutionView;

  private View rlBitrateView;

  private View rlFpsView;

  public TranscodeActivity_ViewBinding(TranscodeActivity target) {
    // The lookup root is the window's decor view, so the layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public TranscodeActivity_ViewBinding(final TranscodeActivity target, View source) {
    this.target = target;

    // One local variable is reused for each clickable view in turn before that view is stored in
    // its own field.
    View view;
    // Every lookup is required: a missing id or a view of another type throws, with the quoted
    // field name in the message, so the layout must contain all fifteen ids.
    target.ijkPlayer = Utils.findRequiredViewAsType(source, R.id.ijk_player, "field 'ijkPlayer'", IjkplayerVideoView_TextureView.class);
    target.rv_format = Utils.findRequiredViewAsType(source, R.id.rv_format, "field 'rv_format'", RecyclerView.class);
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    target.textType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'textType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWH = Utils.findRequiredViewAsType(source, R.id.tv_wh, "field 'tvWH'", TextView.class);
    target.tvFrameRate = Utils.findRequiredViewAsType(source, R.id.tv_frame_rate, "field 'tvFrameRate'", TextView.class);
    target.tvBitRate = Utils.findRequiredViewAsType(source, R.id.tv_bit_rate, "field 'tvBitRate'", TextView.class);
    target.ll_resolution = Utils.findRequiredViewAsType(source, R.id.ll_resolution, "field 'll_resolution'", LinearLayout.class);
    target.iv_resolution = Utils.findRequiredViewAsType(source, R.id.iv_resolution, "field 'iv_resolution'", ImageView.class);
    target.ll_bitrate = Utils.findRequiredViewAsType(source, R.id.ll_bitrate, "field 'll_bitrate'", LinearLayout.class);
    target.iv_bitrate = Utils.findRequiredViewAsType(source, R.id.iv_bitrate, "field 'iv_bitrate'", ImageView.class);
    target.ll_fps = Utils.findRequiredViewAsType(source, R.id.ll_fps, "field 'll_fps'", LinearLayout.class);
    target.iv_fps = Utils.findRequiredViewAsType(source, R.id.iv_fps, "field 'iv_fps'", ImageView.class);
    target.sv_v = Utils.findRequiredViewAsType(source, R.id.sv_v, "field 'sv_v'", ScrollView.class);
    // The help row is the first of seven clickable views; each follows the same pattern of lookup,
    // store, then attach a debounced click forwarder.
    view = Utils.findRequiredView(source, R.id.rl_help, "method 'onViewClicked'");
    rlHelpView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    ivTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The start button uses the same shared handler, so onViewClicked must check for its id just
    // as it does for the rows.
    view = Utils.findRequiredView(source, R.id.tv_start, "method 'onViewClicked'");
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_name, "method 'onViewClicked'");
    rlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The resolution, bitrate and fps rows are bound the same way as the name row and differ only
    // in id.
    view = Utils.findRequiredView(source, R.id.rl_resolution, "method 'onViewClicked'");
    rlResolutionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bitrate, "method 'onViewClicked'");
    rlBitrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fps, "method 'onViewClicked'");
    rlFpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TranscodeActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the views; code that touches these
    // fields after unbind sees null.
    target.ijkPlayer = null;
    target.rv_format = null;
    target.rl_video = null;
    target.textType = null;
    target.tvName = null;
    target.tvWH = null;
    target.tvFrameRate = null;
    target.tvBitRate = null;
    target.ll_resolution = null;
    target.iv_resolution = null;
    target.ll_bitrate = null;
    target.iv_bitrate = null;
    target.ll_fps = null;
    target.iv_fps = null;
    target.sv_v = null;

    // Listeners are removed from the stored views, since the activity's own fields no longer point
    // at them.
    rlHelpView.setOnClickListener(null);
    rlHelpView = null;
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    tvStartView.setOnClickListener(null);
    tvStartView = null;
    rlNameView.setOnClickListener(null);
    rlNameView = null;
    rlResolutionView.setOnClickListener(null);
    rlResolutionView = null;
    rlBitrateView.setOnClickListener(null);
    rlBitrateView = null;
    rlFpsView.setOnClickListener(null);
    rlFpsView = null;
  }
}
