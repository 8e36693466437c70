/*
 * Gives typed, null-checked access to the two required views of the activity_test layout under a
 * ConstraintLayout root. The inflate overloads inflate the layout and hand the root to bind. bind
 * finds floating_button and then ijk_player and builds the instance through the private
 * constructor. If either is absent, it throws a NullPointerException naming the first missing id.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralrera.gsgc.videoeditor.view.VideoPlayerIJK;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final VideoPlayerIJK ijkPlayer;

  private ActivityTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton floatingButton, @NonNull VideoPlayerIJK ijkPlayer) {
    this.rootView = rootView;
    this.floatingButton = floatingButton;
    this.ijkPlayer = ijkPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind gets the layout root; addView attaches it only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.floating_button;
      FloatingActionButton floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.ijk_player;
      // The generic lookup casts the found view to VideoPlayerIJK, so a view of another class
      // under ijk_player throws ClassCastException instead of the missing-view error.
      VideoPlayerIJK ijkPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ijkPlayer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException.
      return new ActivityTestBinding((ConstraintLayout) rootView, floatingButton, ijkPlayer);
    }
    // Example: if floating_button is found but ijk_player is not, id holds R.id.ijk_player here
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
