/*
 * Gives typed access to the views of the activity_video_soundtrack layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind. bind looks up each required child under the
 * root in a fixed order and throws a NullPointerException naming the first id it cannot find; if
 * every lookup succeeds it passes all the views to the private constructor. The result never
 * changes afterwards: every field is final and set once, and getRoot returns the top of the tree.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrera.gsgc.videoeditor.view.IjkplayerVideoView_TextureView;
import com.ralrera.gsgc.view.AudioRangeSlider;
import com.ralrera.gsgc.view.RoundProgressBar;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * Only bind can create an instance because the constructor is private, so any binding that exists
 * has every field pointing at a view that was actually found.
 */
public final class ActivityVideoSoundtrackBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as FrameLayout because bind casts the root to that
   * class before constructing.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public field below, this one is assigned once in the constructor after bind has
   * confirmed the view exists, and it is never reassigned.
   */
  @NonNull
  public final FrameLayout adViewBanner;

  @NonNull
  public final ImageView addmusic;

  @NonNull
  public final AudioRangeSlider audioRange;

  @NonNull
  public final RadioGroup audiorecordSetting;

  @NonNull
  public final RelativeLayout bgmContent;

  @NonNull
  public final TextView bgmPlay;

  @NonNull
  public final TextView bgmStart;

  @NonNull
  public final RadioButton bgmselect;

  @NonNull
  public final CheckBox cbEliminate;

  /**
   * The field has a custom player view type, and bind assigns whatever view carries the ijk_player
   * id to it. The layout must therefore declare that class or a subclass for that id.
   */
  @NonNull
  public final IjkplayerVideoView_TextureView ijkPlayer;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView ivMicrophone;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final ConstraintLayout micContent;

  @NonNull
  public final RadioButton micselect;

  @NonNull
  public final RelativeLayout musicContentLin;

  /**
   * The binding only holds this WebView reference and does not configure it.
   */
  @NonNull
  public final WebView mywebview;

  @NonNull
  public final RelativeLayout openaudioRela;

  @NonNull
  public final LinearLayout recordLine;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlRecording;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RoundProgressBar roundProgressBar;

  @NonNull
  public final RecyclerView rvFormat;

  @NonNull
  public final TextView selectMusicname;

  @NonNull
  public final SwipeRefreshLayout srlRefreshList;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvAudition;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvRecording;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final ImageView webViewClose;

  /**
   * Takes the root plus one argument per field, in field order. bind is the only caller, so a new
   * view must be added here, in the assignments, and in bind's lookup and final call, all in
   * matching positions.
   */
  private ActivityVideoSoundtrackBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adViewBanner, @NonNull ImageView addmusic,
      @NonNull AudioRangeSlider audioRange, @NonNull RadioGroup audiorecordSetting,
      @NonNull RelativeLayout bgmContent, @NonNull TextView bgmPlay, @NonNull TextView bgmStart,
      @NonNull RadioButton bgmselect, @NonNull CheckBox cbEliminate,
      @NonNull IjkplayerVideoView_TextureView ijkPlayer, @NonNull ImageView iv01,
      @NonNull ImageView ivMicrophone, @NonNull ImageView ivTitleBack,
      @NonNull ConstraintLayout micContent, @NonNull RadioButton micselect,
      @NonNull RelativeLayout musicContentLin, @NonNull WebView mywebview,
      @NonNull RelativeLayout openaudioRela, @NonNull LinearLayout recordLine,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlRecording,
      @NonNull RelativeLayout rlVideo, @NonNull RoundProgressBar roundProgressBar,
      @NonNull RecyclerView rvFormat, @NonNull TextView selectMusicname,
      @NonNull SwipeRefreshLayout srlRefreshList, @NonNull TextView tv01,
      @NonNull TextView tvAudition, @NonNull TextView tvName, @NonNull TextView tvRecordTime,
      @NonNull TextView tvRecording, @NonNull TextView tvStart, @NonNull TextView tvStop,
      @NonNull ImageView webViewClose) {
    // Nothing is checked here; the arguments are non-null only because bind breaks out before
    // construction when any lookup fails.
    this.rootView = rootView;
    this.adViewBanner = adViewBanner;
    this.addmusic = addmusic;
    this.audioRange = audioRange;
    this.audiorecordSetting = audiorecordSetting;
    this.bgmContent = bgmContent;
    this.bgmPlay = bgmPlay;
    this.bgmStart = bgmStart;
    this.bgmselect = bgmselect;
    this.cbEliminate = cbEliminate;
    this.ijkPlayer = ijkPlayer;
    this.iv01 = iv01;
    this.ivMicrophone = ivMicrophone;
    this.ivTitleBack = ivTitleBack;
    this.micContent = micContent;
    this.micselect = micselect;
    this.musicContentLin = musicContentLin;
    this.mywebview = mywebview;
    this.openaudioRela = openaudioRela;
    this.recordLine = recordLine;
    this.rlName = rlName;
    this.rlRecording = rlRecording;
    this.rlVideo = rlVideo;
    this.roundProgressBar = roundProgressBar;
    this.rvFormat = rvFormat;
    this.selectMusicname = selectMusicname;
    this.srlRefreshList = srlRefreshList;
    this.tv01 = tv01;
    this.tvAudition = tvAudition;
    this.tvName = tvName;
    this.tvRecordTime = tvRecordTime;
    this.tvRecording = tvRecording;
    this.tvStart = tvStart;
    this.tvStop = tvStop;
    this.webViewClose = webViewClose;
  }

  /**
   * Returns the same object bind received, narrowed to FrameLayout, which satisfies ViewBinding so
   * generic code can reach the top view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This overload has no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityVideoSoundtrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSoundtrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when a parent is given, so inflate returns the layout's
    // own root rather than the parent, which bind needs for its FrameLayout cast. The parent, if
    // present, still supplies layout params for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_video_soundtrack, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation is shared with bind, so an inflated layout that lacks a required id fails here in
    // the same way.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required ids. The root itself must be a
   * FrameLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityVideoSoundtrackBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.adViewBanner;
      // findChildViewById is generic, so its result is cast to this local's type on assignment. A
      // view that has this id but a different class throws ClassCastException here instead of
      // taking the break path.
      FrameLayout adViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBanner == null) {
        break missingId;
      }

      id = R.id.addmusic;
      ImageView addmusic = ViewBindings.findChildViewById(rootView, id);
      if (addmusic == null) {
        break missingId;
      }

      id = R.id.audio_range;
      AudioRangeSlider audioRange = ViewBindings.findChildViewById(rootView, id);
      if (audioRange == null) {
        break missingId;
      }

      id = R.id.audiorecordSetting;
      RadioGroup audiorecordSetting = ViewBindings.findChildViewById(rootView, id);
      if (audiorecordSetting == null) {
        break missingId;
      }

      id = R.id.bgm_content;
      RelativeLayout bgmContent = ViewBindings.findChildViewById(rootView, id);
      if (bgmContent == null) {
        break missingId;
      }

      id = R.id.bgm_play;
      TextView bgmPlay = ViewBindings.findChildViewById(rootView, id);
      if (bgmPlay == null) {
        break missingId;
      }

      id = R.id.bgm_start;
      TextView bgmStart = ViewBindings.findChildViewById(rootView, id);
      if (bgmStart == null) {
        break missingId;
      }

      id = R.id.bgmselect;
      RadioButton bgmselect = ViewBindings.findChildViewById(rootView, id);
      if (bgmselect == null) {
        break missingId;
      }

      id = R.id.cb_eliminate;
      CheckBox cbEliminate = ViewBindings.findChildViewById(rootView, id);
      if (cbEliminate == null) {
        break missingId;
      }

      id = R.id.ijk_player;
      // Lookups run in this fixed sequence, so when several ids are absent, the one reported is
      // whichever comes first here.
      IjkplayerVideoView_TextureView ijkPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ijkPlayer == null) {
        break missingId;
      }

      id = R.id.iv01;
      ImageView iv01 = ViewBindings.findChildViewById(rootView, id);
      if (iv01 == null) {
        break missingId;
      }

      id = R.id.iv_microphone;
      ImageView ivMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (ivMicrophone == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.mic_content;
      ConstraintLayout micContent = ViewBindings.findChildViewById(rootView, id);
      if (micContent == null) {
        break missingId;
      }

      id = R.id.micselect;
      RadioButton micselect = ViewBindings.findChildViewById(rootView, id);
      if (micselect == null) {
        break missingId;
      }

      id = R.id.music_content_lin;
      RelativeLayout musicContentLin = ViewBindings.findChildViewById(rootView, id);
      if (musicContentLin == null) {
        break missingId;
      }

      id = R.id.mywebview;
      WebView mywebview = ViewBindings.findChildViewById(rootView, id);
      if (mywebview == null) {
        break missingId;
      }

      id = R.id.openaudio_rela;
      RelativeLayout openaudioRela = ViewBindings.findChildViewById(rootView, id);
      if (openaudioRela == null) {
        break missingId;
      }

      id = R.id.record_line;
      LinearLayout recordLine = ViewBindings.findChildViewById(rootView, id);
      if (recordLine == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_recording;
      RelativeLayout rlRecording = ViewBindings.findChildViewById(rootView, id);
      if (rlRecording == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.roundProgressBar;
      RoundProgressBar roundProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (roundProgressBar == null) {
        break missingId;
      }

      id = R.id.rv_format;
      RecyclerView rvFormat = ViewBindings.findChildViewById(rootView, id);
      if (rvFormat == null) {
        break missingId;
      }

      id = R.id.select_musicname;
      TextView selectMusicname = ViewBindings.findChildViewById(rootView, id);
      if (selectMusicname == null) {
        break missingId;
      }

      id = R.id.srl_refreshList;
      SwipeRefreshLayout srlRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (srlRefreshList == null) {
        break missingId;
      }

      id = R.id.tv01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_audition;
      TextView tvAudition = ViewBindings.findChildViewById(rootView, id);
      if (tvAudition == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_recording;
      TextView tvRecording = ViewBindings.findChildViewById(rootView, id);
      if (tvRecording == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      // This is the last required lookup; getting past it means none of the earlier checks broke
      // out.
      id = R.id.webViewClose;
      ImageView webViewClose = ViewBindings.findChildViewById(rootView, id);
      if (webViewClose == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments follow the constructor's parameter
      // order, so a misordered pair of same-typed views would compile but bind the wrong fields.
      return new ActivityVideoSoundtrackBinding((FrameLayout) rootView, adViewBanner, addmusic,
          audioRange, audiorecordSetting, bgmContent, bgmPlay, bgmStart, bgmselect, cbEliminate,
          ijkPlayer, iv01, ivMicrophone, ivTitleBack, micContent, micselect, musicContentLin,
          mywebview, openaudioRela, recordLine, rlName, rlRecording, rlVideo, roundProgressBar,
          rvFormat, selectMusicname, srlRefreshList, tv01, tvAudition, tvName, tvRecordTime,
          tvRecording, tvStart, tvStop, webViewClose);
    }
    // Reached only through a break, so id still holds the id of the failed lookup. For example, if
    // bgm_play were absent, getResourceName would give a name ending in id/bgm_play, and that name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown before any binding object exists, so callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
