/*
 * Binds the content_audiolist layout, whose RelativeLayout root holds a FrameLayout, a
 * RelativeLayout and a RecyclerView found by id. inflate creates the tree and hands the root to
 * bind. bind resolves all three children once and stores them in final fields. Callers can then
 * reach the list and the other two views directly. If any one is missing, bind throws an error
 * naming it, so no holder exists with an unset view.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class ContentAudiolistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewBanner;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RecyclerView rvVideo;

  private ContentAudiolistBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewBanner, @NonNull RelativeLayout rlEmpty,
      @NonNull RecyclerView rvVideo) {
    this.rootView = rootView;
    this.adViewBanner = adViewBanner;
    this.rlEmpty = rlEmpty;
    this.rvVideo = rvVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAudiolistBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached: with no parent, the root receives no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAudiolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params during inflation. Attachment, when
    // requested, happens through addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.content_audiolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAudiolistBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which the error below reports.
    int id;
    // Lookups follow field order: adViewBanner, rl_empty, then rv_video. The first null exits the
    // block with id still set to it, and the remaining lookups are skipped.
    missingId: {
      id = R.id.adViewBanner;
      FrameLayout adViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBanner == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise a ClassCastException
      // is thrown.
      return new ContentAudiolistBinding((RelativeLayout) rootView, adViewBanner, rlEmpty, rvVideo);
    }
    // getResourceName expands the failed integer id into a name of the form package:id/rv_video,
    // so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
