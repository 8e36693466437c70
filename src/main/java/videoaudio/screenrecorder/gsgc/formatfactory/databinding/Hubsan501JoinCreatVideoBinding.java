/*
 * Wraps the views of layout hubsan_501_join_creat_video in typed, non-null fields. Both inflate
 * overloads build the view tree and pass its root to bind, which looks up each child by id and
 * only then calls the private constructor. bind can also be called directly on a tree inflated
 * elsewhere. A lookup that returns null stops construction with an exception naming that id, so a
 * half-filled binding is never returned.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class Hubsan501JoinCreatVideoBinding implements ViewBinding {
  /**
   * Holds the same FrameLayout as cutVideoRoot, because bind casts the one root view for both
   * fields.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bugInfo;

  @NonNull
  public final FrameLayout cutVideoRoot;

  @NonNull
  public final TextView hiitProgress;

  @NonNull
  public final View keeOutProgress;

  @NonNull
  public final TextView taskProgress;

  @NonNull
  public final ImageView videoImage;

  /**
   * Private, so instances come only from bind, which has already rejected null views.
   */
  private Hubsan501JoinCreatVideoBinding(@NonNull FrameLayout rootView, @NonNull TextView bugInfo,
      @NonNull FrameLayout cutVideoRoot, @NonNull TextView hiitProgress,
      @NonNull View keeOutProgress, @NonNull TextView taskProgress, @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.bugInfo = bugInfo;
    this.cutVideoRoot = cutVideoRoot;
    this.hiitProgress = hiitProgress;
    this.keeOutProgress = keeOutProgress;
    this.taskProgress = taskProgress;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is not attached and the caller must add it to a view
   * hierarchy.
   */
  @NonNull
  public static Hubsan501JoinCreatVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Hubsan501JoinCreatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned View is the layout root and not the
    // parent. A non-null parent still supplies LayoutParams. If attachToParent is true, parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.hubsan_501_join_creat_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Hubsan501JoinCreatVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.bug_info;
      TextView bugInfo = ViewBindings.findChildViewById(rootView, id);
      if (bugInfo == null) {
        break missingId;
      }

      // The root is taken by a cast, not a lookup; a non-FrameLayout root throws
      // ClassCastException here.
      FrameLayout cutVideoRoot = (FrameLayout) rootView;

      id = R.id.hiit_progress;
      TextView hiitProgress = ViewBindings.findChildViewById(rootView, id);
      if (hiitProgress == null) {
        break missingId;
      }

      id = R.id.keeOutProgress;
      View keeOutProgress = ViewBindings.findChildViewById(rootView, id);
      if (keeOutProgress == null) {
        break missingId;
      }

      id = R.id.task_progress;
      TextView taskProgress = ViewBindings.findChildViewById(rootView, id);
      if (taskProgress == null) {
        break missingId;
      }

      id = R.id.videoImage;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      return new Hubsan501JoinCreatVideoBinding((FrameLayout) rootView, bugInfo, cutVideoRoot,
          hiitProgress, keeOutProgress, taskProgress, videoImage);
    }
    // Example: if hiit_progress is absent, bugInfo is found, id becomes R.id.hiit_progress, and
    // the message ends with the resource name ending in id/hiit_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
