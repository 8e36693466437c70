/*
 * Binds the easy_activity_puzzle layout. Its LinearLayout root holds frames for a banner and
 * progress, a PuzzleView with a DegreeSeekBar, a RecyclerView, a SwipeRefreshLayout, layout
 * containers and ten TextViews. inflate creates the tree from the layout resource and calls bind,
 * which resolves all twenty-one children in field order and builds one immutable holder. There is
 * no partial result: a single missing id aborts with NullPointerException.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrera.gsgc.easyphotos.models.puzzle.DegreeSeekBar;
import com.ralrera.gsgc.easyphotos.models.puzzle.PuzzleView;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class EasyActivityPuzzleBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; it differs from mRootView, which is a
   * RelativeLayout found beneath it by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewBanner;

  /**
   * DegreeSeekBar and PuzzleView come from the easyphotos puzzle package; bind treats them like
   * any other view, so the layout must declare these exact classes under their ids.
   */
  @NonNull
  public final DegreeSeekBar degreeSeekBar;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout mBottomLayout;

  /**
   * Looked up by the id m_root_view, so despite its name it is a child of the binding's root, not
   * the object getRoot returns.
   */
  @NonNull
  public final RelativeLayout mRootView;

  @NonNull
  public final RelativeLayout mTopBar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout progressFrame;

  @NonNull
  public final PuzzleView puzzleView;

  @NonNull
  public final RecyclerView rvPuzzleTemplate;

  @NonNull
  public final SwipeRefreshLayout srlRefreshList;

  @NonNull
  public final TextView tvCorner;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFlip;

  @NonNull
  public final TextView tvMirror;

  @NonNull
  public final TextView tvPadding;

  @NonNull
  public final TextView tvReplace;

  @NonNull
  public final TextView tvRotate;

  @NonNull
  public final TextView tvTemplate;

  @NonNull
  public final TextView tvTextSticker;

  /**
   * Parameters are positional, and the ten trailing TextView parameters share one type, so two
   * swapped arguments in bind would compile yet bind the wrong views.
   */
  private EasyActivityPuzzleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewBanner, @NonNull DegreeSeekBar degreeSeekBar,
      @NonNull LinearLayout llMenu, @NonNull LinearLayout mBottomLayout,
      @NonNull RelativeLayout mRootView, @NonNull RelativeLayout mTopBar,
      @NonNull ProgressBar progress, @NonNull FrameLayout progressFrame,
      @NonNull PuzzleView puzzleView, @NonNull RecyclerView rvPuzzleTemplate,
      @NonNull SwipeRefreshLayout srlRefreshList, @NonNull TextView tvCorner,
      @NonNull TextView tvDone, @NonNull TextView tvEdit, @NonNull TextView tvFlip,
      @NonNull TextView tvMirror, @NonNull TextView tvPadding, @NonNull TextView tvReplace,
      @NonNull TextView tvRotate, @NonNull TextView tvTemplate, @NonNull TextView tvTextSticker) {
    this.rootView = rootView;
    this.adViewBanner = adViewBanner;
    this.degreeSeekBar = degreeSeekBar;
    this.llMenu = llMenu;
    this.mBottomLayout = mBottomLayout;
    this.mRootView = mRootView;
    this.mTopBar = mTopBar;
    this.progress = progress;
    this.progressFrame = progressFrame;
    this.puzzleView = puzzleView;
    this.rvPuzzleTemplate = rvPuzzleTemplate;
    this.srlRefreshList = srlRefreshList;
    this.tvCorner = tvCorner;
    this.tvDone = tvDone;
    this.tvEdit = tvEdit;
    this.tvFlip = tvFlip;
    this.tvMirror = tvMirror;
    this.tvPadding = tvPadding;
    this.tvReplace = tvReplace;
    this.tvRotate = tvRotate;
    this.tvTemplate = tvTemplate;
    this.tvTextSticker = tvTextSticker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasyActivityPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent, the inflated root gets no layout params from a container
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasyActivityPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the new layout itself, which bind needs, while
    // parent still supplies layout params; parent must be non-null when attachToParent is true,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.easy_activity_puzzle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasyActivityPuzzleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared throw, with id still holding
    // the constant that failed.
    missingId: {
      // Lookups follow field order starting with the banner frame. Example: if both adViewBanner
      // and tv_done are absent, only adViewBanner is reported, because the search stops at the
      // first failure.
      id = R.id.adViewBanner;
      FrameLayout adViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBanner == null) {
        break missingId;
      }

      id = R.id.degree_seek_bar;
      // findChildViewById is generic, so the declared local type acts as a cast; a view of another
      // class under degree_seek_bar throws ClassCastException here instead of reaching the
      // missing-id branch.
      DegreeSeekBar degreeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (degreeSeekBar == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.m_bottom_layout;
      LinearLayout mBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLayout == null) {
        break missingId;
      }

      id = R.id.m_root_view;
      RelativeLayout mRootView = ViewBindings.findChildViewById(rootView, id);
      if (mRootView == null) {
        break missingId;
      }

      id = R.id.m_top_bar;
      RelativeLayout mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_frame;
      FrameLayout progressFrame = ViewBindings.findChildViewById(rootView, id);
      if (progressFrame == null) {
        break missingId;
      }

      // A missing puzzle_view fails the whole bind just like any plain TextView; no child is
      // optional.
      id = R.id.puzzle_view;
      PuzzleView puzzleView = ViewBindings.findChildViewById(rootView, id);
      if (puzzleView == null) {
        break missingId;
      }

      id = R.id.rv_puzzle_template;
      RecyclerView rvPuzzleTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rvPuzzleTemplate == null) {
        break missingId;
      }

      // The id resource is spelled srl_refreshList with mixed case, and the field is its
      // camel-case form; renaming the id in the layout requires changing this reference.
      id = R.id.srl_refreshList;
      SwipeRefreshLayout srlRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (srlRefreshList == null) {
        break missingId;
      }

      id = R.id.tv_corner;
      TextView tvCorner = ViewBindings.findChildViewById(rootView, id);
      if (tvCorner == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_flip;
      TextView tvFlip = ViewBindings.findChildViewById(rootView, id);
      if (tvFlip == null) {
        break missingId;
      }

      id = R.id.tv_mirror;
      TextView tvMirror = ViewBindings.findChildViewById(rootView, id);
      if (tvMirror == null) {
        break missingId;
      }

      id = R.id.tv_padding;
      TextView tvPadding = ViewBindings.findChildViewById(rootView, id);
      if (tvPadding == null) {
        break missingId;
      }

      id = R.id.tv_replace;
      TextView tvReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }

      id = R.id.tv_rotate;
      TextView tvRotate = ViewBindings.findChildViewById(rootView, id);
      if (tvRotate == null) {
        break missingId;
      }

      id = R.id.tv_template;
      TextView tvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplate == null) {
        break missingId;
      }

      // tv_text_sticker is the last lookup, so reaching the return means all twenty-one views
      // exist with the expected classes.
      id = R.id.tv_text_sticker;
      TextView tvTextSticker = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSticker == null) {
        break missingId;
      }

      // Arguments must stay in constructor order; neighbouring TextViews such as tvEdit and tvFlip
      // could be swapped without a compile error.
      return new EasyActivityPuzzleBinding((LinearLayout) rootView, adViewBanner, degreeSeekBar,
          llMenu, mBottomLayout, mRootView, mTopBar, progress, progressFrame, puzzleView,
          rvPuzzleTemplate, srlRefreshList, tvCorner, tvDone, tvEdit, tvFlip, tvMirror, tvPadding,
          tvReplace, tvRotate, tvTemplate, tvTextSticker);
    }
    // Reached only through a break. If only the last TextView is missing, id holds
    // R.id.tv_text_sticker and the message ends with id/tv_text_sticker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
