/*
 * Holds typed references to the views of the hubsan_501_join_cut_video layout, whose root is a
 * FrameLayout. Callers either inflate that layout through one of the two inflate overloads, both
 * of which end in bind, or pass an already inflated root straight to bind. bind looks up each
 * required child by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find, so a binding object exists only when every field is non-null. The root is reachable
 * twice, through getRoot and through the cutVideoRoot field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrera.gsgc.newCut.ui.FullScreenVideoView;
import com.ralrera.gsgc.newCut.widget.BouncyHscrollView;
import com.ralrera.gsgc.newCut.widget.DragRelaTextView;
import com.ralrera.gsgc.newCut.widget.StretchLinearView;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * Instances come only from bind, because the constructor is private; every field is final, so the
 * references never change once bound and stay tied to that one view tree.
 */
public final class Hubsan501JoinCutVideoBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind fills it by casting the View it was
   * given, not by an id lookup.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buildVideo;

  @NonNull
  public final ImageView centerImg;

  @NonNull
  public final FullScreenVideoView centerVideo;

  /**
   * Declared as plain View, so the lookup accepts whatever view class carries cut_line; the same
   * holds for printChangeColor, selectTimeLine and userGuideShadow.
   */
  @NonNull
  public final View cutLine;

  @NonNull
  public final RelativeLayout cutMusicView;

  /**
   * Holds the same object as rootView: bind assigns it from the root itself with no id search, so
   * it can never be the view reported as missing.
   */
  @NonNull
  public final FrameLayout cutVideoRoot;

  @NonNull
  public final DragRelaTextView dragTextView;

  @NonNull
  public final FrameLayout gudieView;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final RelativeLayout guideTextParent;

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
  public final ImageView hubsanSheraVideoBack;

  @NonNull
  public final ImageView hubsanTextBtn;

  @NonNull
  public final TextView jiantouBottom;

  @NonNull
  public final TextView jiantouLeft;

  @NonNull
  public final TextView jiantouRight;

  @NonNull
  public final TextView jiantouTop;

  @NonNull
  public final ImageView lastEvent;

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

  @NonNull
  public final TextView shwoTitle;

  @NonNull
  public final View userGuideShadow;

  @NonNull
  public final BouncyHscrollView videoCutHor;

  @NonNull
  public final RelativeLayout videoCutParents;

  @NonNull
  public final RelativeLayout videoCutReal;

  @NonNull
  public final StretchLinearView videoCutStretchLine;

  @NonNull
  public final LinearLayout videoSelectTime;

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
   * Only bind calls this, after every argument has been found; arguments map to fields purely by
   * position, so reordering same-typed parameters here or in the call would bind views to the
   * wrong fields without any error.
   */
  private Hubsan501JoinCutVideoBinding(@NonNull FrameLayout rootView,
       @NonNull TextView buildVideo, @NonNull ImageView centerImg,
       @NonNull FullScreenVideoView centerVideo, @NonNull View cutLine,
       @NonNull RelativeLayout cutMusicView, @NonNull FrameLayout cutVideoRoot,
       @NonNull DragRelaTextView dragTextView, @NonNull FrameLayout gudieView,
       @NonNull TextView guideText, @NonNull RelativeLayout guideTextParent,
       @NonNull ImageView hubsanCutBtn, @NonNull ImageView hubsanMusicBtn,
       @NonNull ImageView hubsanPreviewPauseImg, @NonNull TextView hubsanShearPlayTime,
       @NonNull RelativeLayout hubsanShearVideoViewLay, @NonNull ImageView hubsanSheraVideoBack,
       @NonNull ImageView hubsanTextBtn, @NonNull TextView jiantouBottom,
       @NonNull TextView jiantouLeft, @NonNull TextView jiantouRight, @NonNull TextView jiantouTop,
       @NonNull ImageView lastEvent, @NonNull RecyclerView musicRecylerView,
       @NonNull ImageView nextEvent, @NonNull TextView operaGuide, @NonNull View printChangeColor,
       @NonNull TextView scaleBig, @NonNull TextView scaleSmall,
       @NonNull LinearLayout selectCutTimeLin, @NonNull TextView selectTimeKeepLeft,
       @NonNull TextView selectTimeKeepRight, @NonNull View selectTimeLine,
       @NonNull RelativeLayout selectTimeMiddle, @NonNull RelativeLayout showSelectTimeWeiget,
       @NonNull RelativeLayout showThumdersRela, @NonNull TextView shwoTitle,
       @NonNull View userGuideShadow, @NonNull BouncyHscrollView videoCutHor,
       @NonNull RelativeLayout videoCutParents, @NonNull RelativeLayout videoCutReal,
       @NonNull StretchLinearView videoCutStretchLine, @NonNull LinearLayout videoSelectTime,
       @NonNull TextView videoSelectTime10s, @NonNull TextView videoSelectTime15s,
       @NonNull TextView videoSelectTime1m, @NonNull TextView videoSelectTime30s,
       @NonNull TextView videoSelectTime5s) {
    this.rootView = rootView;
    this.buildVideo = buildVideo;
    this.centerImg = centerImg;
    this.centerVideo = centerVideo;
    this.cutLine = cutLine;
    this.cutMusicView = cutMusicView;
    this.cutVideoRoot = cutVideoRoot;
    this.dragTextView = dragTextView;
    this.gudieView = gudieView;
    this.guideText = guideText;
    this.guideTextParent = guideTextParent;
    this.hubsanCutBtn = hubsanCutBtn;
    this.hubsanMusicBtn = hubsanMusicBtn;
    this.hubsanPreviewPauseImg = hubsanPreviewPauseImg;
    this.hubsanShearPlayTime = hubsanShearPlayTime;
    this.hubsanShearVideoViewLay = hubsanShearVideoViewLay;
    this.hubsanSheraVideoBack = hubsanSheraVideoBack;
    this.hubsanTextBtn = hubsanTextBtn;
    this.jiantouBottom = jiantouBottom;
    this.jiantouLeft = jiantouLeft;
    this.jiantouRight = jiantouRight;
    this.jiantouTop = jiantouTop;
    this.lastEvent = lastEvent;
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
    this.shwoTitle = shwoTitle;
    this.userGuideShadow = userGuideShadow;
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
   * Returns the view that bind received, which is also the object held in cutVideoRoot.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a container
   * and the result is attached nowhere; the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static Hubsan501JoinCutVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it.
   */
  @NonNull
  public static Hubsan501JoinCutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: passing parent still lets the inflater build the root's
    // LayoutParams from it, while attaching by hand below keeps inflate returning the layout root
    // rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.hubsan_501_join_cut_video, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; with false, a null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a required child is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * rootView must carry every listed id among its descendants and must be a FrameLayout. Each
   * lookup result is cast to its variable's type at assignment, so a view found under the right id
   * but of another class throws ClassCastException instead of the NullPointerException below.
   */
  @NonNull
  public static Hubsan501JoinCutVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The labeled block lets each failed check jump straight to the error code after it; only the
    // path where all lookups succeed reaches the return inside the block.
    missingId: {
      // Setting id before each lookup is what keeps the message correct: if build_video and
      // center_img were both absent, the break just below leaves id equal to R.id.build_video, so
      // only that name is reported and center_img is never checked.
      id = R.id.build_video;
      TextView buildVideo = ViewBindings.findChildViewById(rootView, id);
      if (buildVideo == null) {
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

      // Fills cutVideoRoot from the root itself; a root that is not a FrameLayout throws
      // ClassCastException here, but only after the five lookups above have succeeded.
      FrameLayout cutVideoRoot = (FrameLayout) rootView;

      id = R.id.dragTextView;
      DragRelaTextView dragTextView = ViewBindings.findChildViewById(rootView, id);
      if (dragTextView == null) {
        break missingId;
      }

      id = R.id.gudie_view;
      FrameLayout gudieView = ViewBindings.findChildViewById(rootView, id);
      if (gudieView == null) {
        break missingId;
      }

      id = R.id.guide_text;
      TextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.guide_text_parent;
      RelativeLayout guideTextParent = ViewBindings.findChildViewById(rootView, id);
      if (guideTextParent == null) {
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

      id = R.id.hubsanSheraVideoBack;
      ImageView hubsanSheraVideoBack = ViewBindings.findChildViewById(rootView, id);
      if (hubsanSheraVideoBack == null) {
        break missingId;
      }

      id = R.id.hubsanTextBtn;
      ImageView hubsanTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (hubsanTextBtn == null) {
        break missingId;
      }

      id = R.id.jiantou_bottom;
      TextView jiantouBottom = ViewBindings.findChildViewById(rootView, id);
      if (jiantouBottom == null) {
        break missingId;
      }

      id = R.id.jiantou_left;
      TextView jiantouLeft = ViewBindings.findChildViewById(rootView, id);
      if (jiantouLeft == null) {
        break missingId;
      }

      id = R.id.jiantou_right;
      TextView jiantouRight = ViewBindings.findChildViewById(rootView, id);
      if (jiantouRight == null) {
        break missingId;
      }

      id = R.id.jiantou_top;
      TextView jiantouTop = ViewBindings.findChildViewById(rootView, id);
      if (jiantouTop == null) {
        break missingId;
      }

      id = R.id.last_event;
      ImageView lastEvent = ViewBindings.findChildViewById(rootView, id);
      if (lastEvent == null) {
        break missingId;
      }

      // bind only finds this RecyclerView; it sets no layout manager or adapter, so those must
      // come from the code that uses the binding.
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

      id = R.id.shwo_title;
      TextView shwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (shwoTitle == null) {
        break missingId;
      }

      id = R.id.user_guide_shadow;
      View userGuideShadow = ViewBindings.findChildViewById(rootView, id);
      if (userGuideShadow == null) {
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

      // The videoSelectTime_* entries are checked last, in the order 10s, 15s, 1m, 30s, 5s, and
      // that order decides which of them is reported when several are missing.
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

      id = R.id.videoSelectTime_5s;
      TextView videoSelectTime5s = ViewBindings.findChildViewById(rootView, id);
      if (videoSelectTime5s == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again here for the rootView
      // field, so rootView and cutVideoRoot end up as the same object.
      return new Hubsan501JoinCutVideoBinding((FrameLayout) rootView, buildVideo, centerImg,
          centerVideo, cutLine, cutMusicView, cutVideoRoot, dragTextView, gudieView, guideText,
          guideTextParent, hubsanCutBtn, hubsanMusicBtn, hubsanPreviewPauseImg, hubsanShearPlayTime,
          hubsanShearVideoViewLay, hubsanSheraVideoBack, hubsanTextBtn, jiantouBottom, jiantouLeft,
          jiantouRight, jiantouTop, lastEvent, musicRecylerView, nextEvent, operaGuide,
          printChangeColor, scaleBig, scaleSmall, selectCutTimeLin, selectTimeKeepLeft,
          selectTimeKeepRight, selectTimeLine, selectTimeMiddle, showSelectTimeWeiget,
          showThumdersRela, shwoTitle, userGuideShadow, videoCutHor, videoCutParents, videoCutReal,
          videoCutStretchLine, videoSelectTime, videoSelectTime10s, videoSelectTime15s,
          videoSelectTime1m, videoSelectTime30s, videoSelectTime5s);
    }
    // getResourceName turns the numeric id held from the failed check into its full
    // package:id/entry name, for example one ending in id/jiantou_left when that view is the first
    // one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so inflate and bind declare nothing; a
    // layout lacking any listed id fails at binding time, not later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
