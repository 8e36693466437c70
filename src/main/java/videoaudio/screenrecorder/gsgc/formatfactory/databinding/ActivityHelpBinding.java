/*
 * Holds typed references to the activity_help layout: its LinearLayout root, two TextViews and an
 * ImageView. inflate produces the root and passes it to bind. bind resolves the three children by
 * id and stops at the first missing one with a NullPointerException naming it.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it by casting the root, not by an id lookup, so the root
   * is exposed under a second name.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final TextView dialogTvTitle;

  @NonNull
  public final ImageView ivHelpBack;

  @NonNull
  public final TextView tvContent;

  private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityMain,
      @NonNull TextView dialogTvTitle, @NonNull ImageView ivHelpBack, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.dialogTvTitle = dialogTvTitle;
    this.ivHelpBack = ivHelpBack;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast happens first here, so a root that is not a LinearLayout throws
      // ClassCastException before any child lookup runs.
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.dialog_tv_title;
      TextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      id = R.id.iv_help_back;
      ImageView ivHelpBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpBack == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView is cast again for the root argument, so activityMain and getRoot() return the
      // identical object.
      return new ActivityHelpBinding((LinearLayout) rootView, activityMain, dialogTvTitle,
          ivHelpBack, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
