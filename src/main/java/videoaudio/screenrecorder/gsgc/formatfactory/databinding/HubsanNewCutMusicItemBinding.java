/*
 * Holds typed references to the seven required child views of the hubsan_new_cut_music_item
 * layout, whose root is a FrameLayout. Both inflate overloads end in bind, which looks up the
 * children in a fixed order and throws a NullPointerException naming the first missing id, so a
 * returned binding always has every field set.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrera.gsgc.newCut.widget.CutMusicLinearView;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * Built only through bind, since the constructor is private; no field aliases the root, which is
 * reachable only through getRoot.
 */
public final class HubsanNewCutMusicItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout cutMusicRela;

  @NonNull
  public final ImageView fillDrawImage;

  @NonNull
  public final CutMusicLinearView musicCutSeek;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final ImageView musicPlay;

  @NonNull
  public final TextView musicPlaytime;

  @NonNull
  public final RelativeLayout musicShowClick;

  private HubsanNewCutMusicItemBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout cutMusicRela, @NonNull ImageView fillDrawImage,
      @NonNull CutMusicLinearView musicCutSeek, @NonNull TextView musicName,
      @NonNull ImageView musicPlay, @NonNull TextView musicPlaytime,
      @NonNull RelativeLayout musicShowClick) {
    this.rootView = rootView;
    this.cutMusicRela = cutMusicRela;
    this.fillDrawImage = fillDrawImage;
    this.musicCutSeek = musicCutSeek;
    this.musicName = musicName;
    this.musicPlay = musicPlay;
    this.musicPlaytime = musicPlaytime;
    this.musicShowClick = musicShowClick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HubsanNewCutMusicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HubsanNewCutMusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to build the root's LayoutParams; attaching is done by addView below so
    // the returned view is the item root, and a true attachToParent with a null parent fails at
    // that addView call.
    View root = inflater.inflate(R.layout.hubsan_new_cut_music_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is cast to its variable's type at assignment, so a view with the right id but
   * another class throws ClassCastException; the root must also be a FrameLayout for the cast in
   * the return.
   */
  @NonNull
  public static HubsanNewCutMusicItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // For example, if music_name is the first absent id, the three checks before it pass and its
      // break leaves id equal to R.id.music_name, which the message then names; later ids are not
      // checked.
      id = R.id.cut_music_rela;
      RelativeLayout cutMusicRela = ViewBindings.findChildViewById(rootView, id);
      if (cutMusicRela == null) {
        break missingId;
      }

      id = R.id.fill_draw_image;
      ImageView fillDrawImage = ViewBindings.findChildViewById(rootView, id);
      if (fillDrawImage == null) {
        break missingId;
      }

      id = R.id.music_cut_seek;
      CutMusicLinearView musicCutSeek = ViewBindings.findChildViewById(rootView, id);
      if (musicCutSeek == null) {
        break missingId;
      }

      id = R.id.music_name;
      TextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.music_play;
      ImageView musicPlay = ViewBindings.findChildViewById(rootView, id);
      if (musicPlay == null) {
        break missingId;
      }

      id = R.id.music_playtime;
      TextView musicPlaytime = ViewBindings.findChildViewById(rootView, id);
      if (musicPlaytime == null) {
        break missingId;
      }

      id = R.id.music_show_click;
      RelativeLayout musicShowClick = ViewBindings.findChildViewById(rootView, id);
      if (musicShowClick == null) {
        break missingId;
      }

      return new HubsanNewCutMusicItemBinding((FrameLayout) rootView, cutMusicRela, fillDrawImage,
          musicCutSeek, musicName, musicPlay, musicPlaytime, musicShowClick);
    }
    // Converts the id kept from the failed check into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
