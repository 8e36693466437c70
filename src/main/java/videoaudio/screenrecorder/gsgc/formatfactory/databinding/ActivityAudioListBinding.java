/*
 * Binds the activity_audio_list layout, whose LinearLayout root holds a search field, a
 * RecyclerView, a banner FrameLayout and several icons, labels and containers. inflate creates the
 * tree from the layout resource and always routes through bind, which resolves each of the
 * fourteen child views by id in a fixed order and passes them to the private constructor. The
 * object holds only final references, so activity code reads views from its public fields without
 * repeated lookups, and a missing view stops binding with a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class ActivityAudioListBinding implements ViewBinding {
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
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSearch;

  /**
   * Only bind calls this constructor, after every argument has been found, so each public field is
   * non-null for the life of the binding.
   */
  private ActivityAudioListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewBanner, @NonNull EditText etSearch,
      @NonNull ImageView ivCancel, @NonNull ImageView ivHelp, @NonNull ImageView ivHelp1,
      @NonNull ImageView ivSearch, @NonNull ImageView ivTitleBack, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlSearch,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvFolderName, @NonNull TextView tvNext,
      @NonNull TextView tvSearch) {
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
  public static ActivityAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and attaching by hand below keeps the returned view equal to the
    // layout's own top view, which bind then casts; with attachToParent true a null parent would
    // fail at addView.
    View root = inflater.inflate(R.layout.activity_audio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioListBinding bind(@NonNull View rootView) {
    // The first missing required child breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.adViewBanner;
      FrameLayout adViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBanner == null) {
        break missingId;
      }

      // Example: if adViewBanner is found but et_search is absent, id still holds R.id.et_search
      // when the break fires, so the message ends with that view's resource name and no later
      // views are looked up.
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
      // The lookup is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment rather than as a null.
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

      // Arguments follow the constructor's order exactly; five ImageViews and three TextViews
      // share types, so swapping two of them would compile but bind the wrong views.
      return new ActivityAudioListBinding((LinearLayout) rootView, adViewBanner, etSearch,
          ivCancel, ivHelp, ivHelp1, ivSearch, ivTitleBack, llTop, recyclerView, rlSearch, rlTop,
          tvFolderName, tvNext, tvSearch);
    }
    // Reached only through a break, so id is the first required view not found; getResourceName
    // turns it into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
