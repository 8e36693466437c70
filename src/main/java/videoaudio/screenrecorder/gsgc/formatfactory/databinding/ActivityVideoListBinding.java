/*
 * Binds the views of the activity_video_list layout to typed final fields so callers reach them
 * without repeated id lookups. Both inflate methods inflate the layout and end in bind, and a root
 * that is already inflated can go straight to bind. bind looks up fifteen required children by id
 * and throws at the first one that is absent. Otherwise it passes them all to the private
 * constructor, so a returned instance never holds a null view. getRoot returns the LinearLayout
 * that the layout's top element has to be.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class ActivityVideoListBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reached only through getRoot; its type is LinearLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewBanner;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivHelp1;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SwipeRefreshLayout srlRefreshList;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so bind is the only place an instance is built, and it calls this only after every
   * lookup has returned a view.
   */
  private ActivityVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewBanner, @NonNull EditText etSearch, @NonNull ImageView ivCancel,
      @NonNull ImageView ivHelp, @NonNull ImageView ivHelp1, @NonNull ImageView ivSearch,
      @NonNull ImageView ivTitleBack, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlSearch,
      @NonNull RelativeLayout rlTop, @NonNull SwipeRefreshLayout srlRefreshList,
      @NonNull TextView tvFolderName, @NonNull TextView tvNext, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.adViewBanner = adViewBanner;
    this.etSearch = etSearch;
    this.ivCancel = ivCancel;
    this.ivHelp = ivHelp;
    this.ivHelp1 = ivHelp1;
    this.ivSearch = ivSearch;
    this.ivTitleBack = ivTitleBack;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.rlSearch = rlSearch;
    this.rlTop = rlTop;
    this.srlRefreshList = srlRefreshList;
    this.tvFolderName = tvFolderName;
    this.tvNext = tvNext;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no container to build layout params
    // for, and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than parent;
    // parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_video_list, parent, false);
    // When attachToParent is true, parent must not be null, because it is dereferenced here; the
    // root is added before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated root of this layout. rootView must be a LinearLayout, or the cast
   * at the end throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ActivityVideoListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found.
    // Lookups run in alphabetical order of id name: if both iv_help and tv_next were absent, the
    // error would name iv_help.
    missingId: {
      id = R.id.adViewBanner;
      FrameLayout adViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBanner == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_help1;
      ImageView ivHelp1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp1 == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.srl_refreshList;
      SwipeRefreshLayout srlRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (srlRefreshList == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view, so none of the constructor's arguments
      // is null.
      return new ActivityVideoListBinding((LinearLayout) rootView, adViewBanner, etSearch,
          ivCancel, ivHelp, ivHelp1, ivSearch, ivTitleBack, llTop, recyclerView, rlSearch, rlTop,
          srlRefreshList, tvFolderName, tvNext, tvSearch);
    }
    // Turns the numeric id into its full resource name, of the form package:id/et_search when
    // etSearch is absent, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
