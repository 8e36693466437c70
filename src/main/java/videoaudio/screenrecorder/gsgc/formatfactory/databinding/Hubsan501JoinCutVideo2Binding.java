/*
 * Holds typed, non-null references to the views of layout hubsan_501_join_cut_video2. These
 * include custom widgets from the newCut and videoeditor packages, a RecyclerView and a
 * SwipeRefreshLayout. Callers either inflate the layout through one of the two inflate overloads
 * or pass an existing tree to bind. Both paths end in bind, which resolves each id in turn and
 * only then calls the private constructor. Every field is final and set once. The root FrameLayout
 * is exposed both through getRoot and as cutVideoRoot. If an id is removed from the layout or its
 * view changes type, bind throws instead of returning a partial binding.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrera.gsgc.newCut.ui.FullScreenVideoView;
import com.ralrera.gsgc.newCut.widget.BouncyHscrollView;
import com.ralrera.gsgc.newCut.widget.DragRelaTextView;
import com.ralrera.gsgc.newCut.widget.StretchLinearView;
import com.ralrera.gsgc.videoeditor.view.IjkplayerVideoView_TextureView;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class Hubsan501JoinCutVideo2Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores this same FrameLayout in cutVideoRoot too, so both fields
   * point to one view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by R.id.adViewBanner. The element with that id must be a FrameLayout, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout adViewBanner;

  @NonNull
  public final ImageView centerImg;

  /**
   * Typed as the custom FullScreenVideoView, so the element with id center_video must be that
   * class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final FullScreenVideoView centerVideo;

  @NonNull
  public final View cutLine;

  @NonNull
  public final RelativeLayout cutMusicView;

  /**
   * Not searched for by id. bind casts the root itself, so this is the same object as rootView and
   * not a separate child.
   */
  @NonNull
  public final FrameLayout cutVideoRoot;

  /**
   * Custom DragRelaTextView resolved from R.id.dragTextView. Its declared class in the layout must
   * match this type.
   */
  @NonNull
  public final DragRelaTextView dragTextView;

  @NonNull
  public final ImageView hubsanCutBtn;

  @NonNull
  public final ImageView hubsanMusicBtn;

  @NonNull
  public final ImageView hubsanPreviewPauseImg;

  @NonNull
  public final TextView hubsanShearPlayTime;

  @NonNull
  public final RelativeLayout hubsanShearVideoViewLay;

  @NonNull
  public final ImageView hubsanTextBtn;

  /**
   * Resolved from R.id.ijk_player with the custom IjkplayerVideoView_TextureView type. bind only
   * finds the view and does not prepare or start it.
   */
  @NonNull
  public final IjkplayerVideoView_TextureView ijkPlayer;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final ImageView lastEvent;

  @NonNull
  public final FrameLayout llGTitle;

  /**
   * bind only locates this RecyclerView. Any adapter or layout manager must come from the layout
   * or from the caller after binding.
   */
  @NonNull
  public final RecyclerView musicRecylerView;

  @NonNull
  public final ImageView nextEvent;

  @NonNull
  public final TextView operaGuide;

  @NonNull
  public final View printChangeColor;

  @NonNull
  public final TextView scaleBig;

  @NonNull
  public final TextView scaleSmall;

  @NonNull
  public final LinearLayout selectCutTimeLin;

  @NonNull
  public final TextView selectTimeKeepLeft;

  @NonNull
  public final TextView selectTimeKeepRight;

  @NonNull
  public final View selectTimeLine;

  @NonNull
  public final RelativeLayout selectTimeMiddle;

  @NonNull
  public final RelativeLayout showSelectTimeWeiget;

  @NonNull
  public final RelativeLayout showThumdersRela;

  /**
   * Found like the other views and left unconfigured. Refresh listeners and colors must be set by
   * the caller.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefreshList;

  @NonNull
  public final TextView tvTitleRightText;

  @NonNull
  public final TextView tvTitleText;

  /**
   * Custom BouncyHscrollView from R.id.video_cut_hor. Like every custom widget here, its type is
   * checked only when bind assigns it.
   */
  @NonNull
  public final BouncyHscrollView videoCutHor;

  @NonNull
  public final RelativeLayout videoCutParents;

  @NonNull
  public final RelativeLayout videoCutReal;

  /**
   * Custom StretchLinearView from R.id.video_cut_stretch_line. A plain LinearLayout with this id
   * would fail the cast in bind.
   */
  @NonNull
  public final StretchLinearView videoCutStretchLine;

  @NonNull
  public final LinearLayout videoSelectTime;

  /**
   * One of five sibling TextViews from the videoSelectTime_* ids. All five are checked after the
   * videoSelectTime LinearLayout, and a missing one is reported by its own id.
   */
  @NonNull
  public final TextView videoSelectTime10s;

  @NonNull
  public final TextView videoSelectTime15s;

  @NonNull
  public final TextView videoSelectTime1m;

  @NonNull
  public final TextView videoSelectTime30s;

  @NonNull
  public final TextView videoSelectTime5s;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded. Arguments arrive
   * in field order and are stored without checks, because bind has already rejected nulls.
   */
  private Hubsan501JoinCutVideo2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adViewBanner, @NonNull ImageView centerImg,
      @NonNull FullScreenVideoView centerVideo, @NonNull View cutLine,
      @NonNull RelativeLayout cutMusicView, @NonNull FrameLayout cutVideoRoot,
      @NonNull DragRelaTextView dragTextView, @NonNull ImageView hubsanCutBtn,
      @NonNull ImageView hubsanMusicBtn, @NonNull ImageView hubsanPreviewPauseImg,
      @NonNull TextView hubsanShearPlayTime, @NonNull RelativeLayout hubsanShearVideoViewLay,
      @NonNull ImageView hubsanTextBtn, @NonNull IjkplayerVideoView_TextureView ijkPlayer,
      @NonNull ImageView ivTitleBack, @NonNull ImageView lastEvent, @NonNull FrameLayout llGTitle,
      @NonNull RecyclerView musicRecylerView, @NonNull ImageView nextEvent,
      @NonNull TextView operaGuide, @NonNull View printChangeColor, @NonNull TextView scaleBig,
      @NonNull TextView scaleSmall, @NonNull LinearLayout selectCutTimeLin,
      @NonNull TextView selectTimeKeepLeft, @NonNull TextView selectTimeKeepRight,
      @NonNull View selectTimeLine, @NonNull RelativeLayout selectTimeMiddle,
      @NonNull RelativeLayout showSelectTimeWeiget, @NonNull RelativeLayout showThumdersRela,
      @NonNull SwipeRefreshLayout srlRefreshList, @NonNull TextView tvTitleRightText,
      @NonNull TextView tvTitleText, @NonNull BouncyHscrollView videoCutHor,
      @NonNull RelativeLayout videoCutParents, @NonNull RelativeLayout videoCutReal,
      @NonNull StretchLinearView videoCutStretchLine, @NonNull LinearLayout videoSelectTime,
      @NonNull TextView videoSelectTime10s, @NonNull TextView videoSelectTime15s,
      @NonNull TextView videoSelectTime1m, @NonNull TextView videoSelectTime30s,
      @NonNull TextView videoSelectTime5s) {
    this.rootView = rootView;
    this.adViewBanner = adViewBanner;
    this.centerImg = centerImg;
    this.centerVideo = centerVideo;
    this.cutLine = cutLine;
    this.cutMusicView = cutMusicView;
    this.cutVideoRoot = cutVideoRoot;
    this.dragTextView = dragTextView;
    this.hubsanCutBtn = hubsanCutBtn;
    this.hubsanMusicBtn = hubsanMusicBtn;
    this.hubsanPreviewPauseImg = hubsanPreviewPauseImg;
    this.hubsanShearPlayTime = hubsanShearPlayTime;
    this.hubsanShearVideoViewLay = hubsanShearVideoViewLay;
    this.hubsanTextBtn = hubsanTextBtn;
    this.ijkPlayer = ijkPlayer;
    this.ivTitleBack = ivTitleBack;
    this.lastEvent = lastEvent;
    this.llGTitle = llGTitle;
    this.musicRecylerView = musicRecylerView;
    this.nextEvent = nextEvent;
    this.operaGuide = operaGuide;
    this.printChangeColor = printChangeColor;
    this.scaleBig = scaleBig;
    this.scaleSmall = scaleSmall;
    this.selectCutTimeLin = selectCutTimeLin;
    this.selectTimeKeepLeft = selectTimeKeepLeft;
    this.selectTimeKeepRight = selectTimeKeepRight;
    this.selectTimeLine = selectTimeLine;
    this.selectTimeMiddle = selectTimeMiddle;
    this.showSelectTimeWeiget = showSelectTimeWeiget;
    this.showThumdersRela = showThumdersRela;
    this.srlRefreshList = srlRefreshList;
    this.tvTitleRightText = tvTitleRightText;
    this.tvTitleText = tvTitleText;
    this.videoCutHor = videoCutHor;
    this.videoCutParents = videoCutParents;
    this.videoCutReal = videoCutReal;
    this.videoCutStretchLine = videoCutStretchLine;
    this.videoSelectTime = videoSelectTime;
    this.videoSelectTime10s = videoSelectTime10s;
    this.videoSelectTime15s = videoSelectTime15s;
    this.videoSelectTime1m = videoSelectTime1m;
    this.videoSelectTime30s = videoSelectTime30s;
    this.videoSelectTime5s = videoSelectTime5s;
  }

  /**
   * Implements ViewBinding by returning the FrameLayout that bind received, the same instance as
   * cutVideoRoot.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false. The root's layout_* attributes then have no parent to
   * resolve against, and the caller must add the view itself.
   */
  @NonNull
  public static Hubsan501JoinCutVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Hubsan501JoinCutVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout
    // root and not the parent. A non-null parent still supplies LayoutParams. If attachToParent is
    // true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.hubsan_501_join_cut_video2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. A missing id is therefore detected only after the root is already
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static Hubsan501JoinCutVideo2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the failure path after it can still read the id
    // whose lookup returned null.
    int id;
    // Any failed lookup leaves this block with break missingId. That skips all later lookups and
    // the constructor call.
    missingId: {
      id = R.id.adViewBanner;
      // findChildViewById takes its return type from this assignment. A view with the right id but
      // the wrong class throws ClassCastException, not the missing-id exception below.
      FrameLayout adViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBanner == null) {
        break missingId;
      }

      id = R.id.center_img;
      ImageView centerImg = ViewBindings.findChildViewById(rootView, id);
      if (centerImg == null) {
        break missingId;
      }

      id = R.id.center_video;
      FullScreenVideoView centerVideo = ViewBindings.findChildViewById(rootView, id);
      if (centerVideo == null) {
        break missingId;
      }

      id = R.id.cut_line;
      View cutLine = ViewBindings.findChildViewById(rootView, id);
      if (cutLine == null) {
        break missingId;
      }

      id = R.id.cut_music_view;
      RelativeLayout cutMusicView = ViewBindings.findChildViewById(rootView, id);
      if (cutMusicView == null) {
        break missingId;
      }

      // Uses the root directly. If the inflated root is not a FrameLayout, this cast throws before
      // any later lookup runs.
      FrameLayout cutVideoRoot = (FrameLayout) rootView;

      id = R.id.dragTextView;
      DragRelaTextView dragTextView = ViewBindings.findChildViewById(rootView, id);
      if (dragTextView == null) {
        break missingId;
      }

      id = R.id.hubsanCutBtn;
      ImageView hubsanCutBtn = ViewBindings.findChildViewById(rootView, id);
      if (hubsanCutBtn == null) {
        break missingId;
      }

      id = R.id.hubsanMusicBtn;
      ImageView hubsanMusicBtn = ViewBindings.findChildViewById(rootView, id);
      if (hubsanMusicBtn == null) {
        break missingId;
      }

      id = R.id.hubsanPreviewPauseImg;
      ImageView hubsanPreviewPauseImg = ViewBindings.findChildViewById(rootView, id);
      if (hubsanPreviewPauseImg == null) {
        break missingId;
      }

      id = R.id.hubsanShearPlayTime;
      TextView hubsanShearPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (hubsanShearPlayTime == null) {
        break missingId;
      }

      id = R.id.hubsanShearVideoViewLay;
      RelativeLayout hubsanShearVideoViewLay = ViewBindings.findChildViewById(rootView, id);
      if (hubsanShearVideoViewLay == null) {
        break missingId;
      }

      id = R.id.hubsanTextBtn;
      ImageView hubsanTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (hubsanTextBtn == null) {
        break missingId;
      }

      id = R.id.ijk_player;
      // The custom player view is checked in the same way as plain widgets. A wrong class in the
      // layout surfaces here as ClassCastException.
      IjkplayerVideoView_TextureView ijkPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ijkPlayer == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.last_event;
      ImageView lastEvent = ViewBindings.findChildViewById(rootView, id);
      if (lastEvent == null) {
        break missingId;
      }

      id = R.id.ll_g_title;
      FrameLayout llGTitle = ViewBindings.findChildViewById(rootView, id);
      if (llGTitle == null) {
        break missingId;
      }

      id = R.id.music_recylerView;
      RecyclerView musicRecylerView = ViewBindings.findChildViewById(rootView, id);
      if (musicRecylerView == null) {
        break missingId;
      }

      id = R.id.next_event;
      ImageView nextEvent = ViewBindings.findChildViewById(rootView, id);
      if (nextEvent == null) {
        break missingId;
      }

      id = R.id.opera_guide;
      TextView operaGuide = ViewBindings.findChildViewById(rootView, id);
      if (operaGuide == null) {
        break missingId;
      }

      id = R.id.print_change_color;
      View printChangeColor = ViewBindings.findChildViewById(rootView, id);
      if (printChangeColor == null) {
        break missingId;
      }

      id = R.id.scale_big;
      TextView scaleBig = ViewBindings.findChildViewById(rootView, id);
      if (scaleBig == null) {
        break missingId;
      }

      id = R.id.scale_small;
      TextView scaleSmall = ViewBindings.findChildViewById(rootView, id);
      if (scaleSmall == null) {
        break missingId;
      }

      id = R.id.select_cut_time_lin;
      LinearLayout selectCutTimeLin = ViewBindings.findChildViewById(rootView, id);
      if (selectCutTimeLin == null) {
        break missingId;
      }

      id = R.id.select_time_keep_left;
      TextView selectTimeKeepLeft = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeKeepLeft == null) {
        break missingId;
      }

      id = R.id.select_time_keep_right;
      TextView selectTimeKeepRight = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeKeepRight == null) {
        break missingId;
      }

      id = R.id.select_time_line;
      View selectTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeLine == null) {
        break missingId;
      }

      id = R.id.select_time_middle;
      RelativeLayout selectTimeMiddle = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeMiddle == null) {
        break missingId;
      }

      id = R.id.show_select_time_weiget;
      RelativeLayout showSelectTimeWeiget = ViewBindings.findChildViewById(rootView, id);
      if (showSelectTimeWeiget == null) {
        break missingId;
      }

      id = R.id.show_thumders_rela;
      RelativeLayout showThumdersRela = ViewBindings.findChildViewById(rootView, id);
      if (showThumdersRela == null) {
        break missingId;
      }

      // The SwipeRefreshLayout is looked up among the root's descendants like the other views, not
      // taken from the root.
      id = R.id.srl_refreshList;
      SwipeRefreshLayout srlRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (srlRefreshList == null) {
        break missingId;
      }

      id = R.id.tv_title_rightText;
      TextView tvTitleRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRightText == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.video_cut_hor;
      BouncyHscrollView videoCutHor = ViewBindings.findChildViewById(rootView, id);
      if (videoCutHor == null) {
        break missingId;
      }

      id = R.id.video_cut_parents;
      RelativeLayout videoCutParents = ViewBindings.findChildViewById(rootView, id);
      if (videoCutParents == null) {
        break missingId;
      }

      id = R.id.video_cut_Real;
      RelativeLayout videoCutReal = ViewBindings.findChildViewById(rootView, id);
      if (videoCutReal == null) {
        break missingId;
      }

      id = R.id.video_cut_stretch_line;
      StretchLinearView videoCutStretchLine = ViewBindings.findChildViewById(rootView, id);
      if (videoCutStretchLine == null) {
        break missingId;
      }

      id = R.id.videoSelectTime;
      LinearLayout videoSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (videoSelectTime == null) {
        break missingId;
      }

      id = R.id.videoSelectTime_10s;
      TextView videoSelectTime10s = ViewBindings.findChildViewById(rootView, id);
      if (videoSelectTime10s == null) {
        break missingId;
      }

      id = R.id.videoSelectTime_15s;
      TextView videoSelectTime15s = ViewBindings.findChildViewById(rootView, id);
      if (videoSelectTime15s == null) {
        break missingId;
      }

      id = R.id.videoSelectTime_1m;
      TextView videoSelectTime1m = ViewBindings.findChildViewById(rootView, id);
      if (videoSelectTime1m == null) {
        break missingId;
      }

      id = R.id.videoSelectTime_30s;
      TextView videoSelectTime30s = ViewBindings.findChildViewById(rootView, id);
      if (videoSelectTime30s == null) {
        break missingId;
      }

      // Last lookup in the chain. Lookups run in the order written, so when several ids are
      // missing, the one checked first is reported.
      id = R.id.videoSelectTime_5s;
      TextView videoSelectTime5s = ViewBindings.findChildViewById(rootView, id);
      if (videoSelectTime5s == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again for the rootView
      // parameter, which matches cutVideoRoot.
      return new Hubsan501JoinCutVideo2Binding((FrameLayout) rootView, adViewBanner, centerImg,
          centerVideo, cutLine, cutMusicView, cutVideoRoot, dragTextView, hubsanCutBtn,
          hubsanMusicBtn, hubsanPreviewPauseImg, hubsanShearPlayTime, hubsanShearVideoViewLay,
          hubsanTextBtn, ijkPlayer, ivTitleBack, lastEvent, llGTitle, musicRecylerView, nextEvent,
          operaGuide, printChangeColor, scaleBig, scaleSmall, selectCutTimeLin, selectTimeKeepLeft,
          selectTimeKeepRight, selectTimeLine, selectTimeMiddle, showSelectTimeWeiget,
          showThumdersRela, srlRefreshList, tvTitleRightText, tvTitleText, videoCutHor,
          videoCutParents, videoCutReal, videoCutStretchLine, videoSelectTime, videoSelectTime10s,
          videoSelectTime15s, videoSelectTime1m, videoSelectTime30s, videoSelectTime5s);
    }
    // Example: if scale_small is absent, every lookup up to scale_big succeeds and id then holds
    // R.id.scale_small. getResourceName then yields the full resource name ending in
    // id/scale_small.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null result, so callers never receive a binding with an unset field
    // and need no null checks on its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
