/*
 * Binds the activity_modify_cover layout to typed fields. inflate builds the view tree from the
 * layout resource, optionally attaches it to a parent, and then hands the root to bind. bind looks
 * up each required child by id and passes all of them to the private constructor. The root is a
 * FrameLayout and every field is final, so an instance holds a fixed set of references into the
 * tree it was built from. If any required id is absent, bind throws instead of returning a partial
 * binding, so callers get either every field non-null or no object at all.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrera.gsgc.view.ChoiceCover;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class ActivityModifyCoverBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot, so callers
   * reach the children through the typed fields.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adViewBanner;

  @NonNull
  public final Button btnClip;

  /**
   * Typed as the custom ChoiceCover view. If the layout gives R.id.coverView to a view of another
   * class, bind fails with a ClassCastException instead of a missing-id error.
   */
  @NonNull
  public final ChoiceCover coverView;

  @NonNull
  public final VideoView ijkPlayer;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final ImageView ivVideoPlayThumbnail;

  @NonNull
  public final FrameLayout llGTitle;

  @NonNull
  public final WebView mywebview;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RecyclerView rvVideoCoverRecyclerView;

  @NonNull
  public final SwipeRefreshLayout srlRefreshList;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvTitleRightText;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final ImageView webViewClose;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each argument
   * is already non-null.
   */
  private ActivityModifyCoverBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adViewBanner, @NonNull Button btnClip, @NonNull ChoiceCover coverView,
      @NonNull VideoView ijkPlayer, @NonNull ImageView ivTitleBack,
      @NonNull ImageView ivVideoPlayThumbnail, @NonNull FrameLayout llGTitle,
      @NonNull WebView mywebview, @NonNull RelativeLayout rlVideo,
      @NonNull RecyclerView rvVideoCoverRecyclerView, @NonNull SwipeRefreshLayout srlRefreshList,
      @NonNull TextView tvPrompt, @NonNull TextView tvTitleRightText,
      @NonNull TextView tvTitleText, @NonNull ImageView webViewClose) {
    this.rootView = rootView;
    this.adViewBanner = adViewBanner;
    this.btnClip = btnClip;
    this.coverView = coverView;
    this.ijkPlayer = ijkPlayer;
    this.ivTitleBack = ivTitleBack;
    this.ivVideoPlayThumbnail = ivVideoPlayThumbnail;
    this.llGTitle = llGTitle;
    this.mywebview = mywebview;
    this.rlVideo = rlVideo;
    this.rvVideoCoverRecyclerView = rvVideoCoverRecyclerView;
    this.srlRefreshList = srlRefreshList;
    this.tvPrompt = tvPrompt;
    this.tvTitleRightText = tvTitleRightText;
    this.tvTitleText = tvTitleText;
    this.webViewClose = webViewClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent, so the tree is returned detached and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so parent only supplies layout params.
    // The addView below does the attaching, and the returned view is the layout's own root rather
    // than parent.
    View root = inflater.inflate(R.layout.activity_modify_cover, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyCoverBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it still holds the view that was not found,
    // which the error message below relies on.
    int id;
    // Each lookup breaks out of this labeled block on its first null, so later ids are never
    // checked. For example, if btn_clip is absent, id still equals R.id.btn_clip when control
    // reaches the throw.
    missingId: {
      id = R.id.adViewBanner;
      FrameLayout adViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBanner == null) {
        break missingId;
      }

      id = R.id.btn_clip;
      Button btnClip = ViewBindings.findChildViewById(rootView, id);
      if (btnClip == null) {
        break missingId;
      }

      id = R.id.coverView;
      ChoiceCover coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.ijk_player;
      VideoView ijkPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ijkPlayer == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.iv_video_play_thumbnail;
      ImageView ivVideoPlayThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayThumbnail == null) {
        break missingId;
      }

      id = R.id.ll_g_title;
      FrameLayout llGTitle = ViewBindings.findChildViewById(rootView, id);
      if (llGTitle == null) {
        break missingId;
      }

      id = R.id.mywebview;
      WebView mywebview = ViewBindings.findChildViewById(rootView, id);
      if (mywebview == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.rv_video_cover_recyclerView;
      RecyclerView rvVideoCoverRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoCoverRecyclerView == null) {
        break missingId;
      }

      id = R.id.srl_refreshList;
      SwipeRefreshLayout srlRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (srlRefreshList == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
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

      id = R.id.webViewClose;
      ImageView webViewClose = ViewBindings.findChildViewById(rootView, id);
      if (webViewClose == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. Any other root type throws
      // ClassCastException here, and only after all child lookups have succeeded.
      return new ActivityModifyCoverBinding((FrameLayout) rootView, adViewBanner, btnClip,
          coverView, ijkPlayer, ivTitleBack, ivVideoPlayThumbnail, llGTitle, mywebview, rlVideo,
          rvVideoCoverRecyclerView, srlRefreshList, tvPrompt, tvTitleRightText, tvTitleText,
          webViewClose);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // identifies the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
