/*
 * Gives typed, null-checked access to the eleven required views of the activity_reverse layout,
 * rooted in a FrameLayout. The inflate overloads inflate that layout and hand its root to bind.
 * bind looks each child up in the order listed there and calls the private constructor only when
 * all are found, so every public field of a built instance is non-null. The first absent child
 * stops the lookup with a NullPointerException naming its resource, and later ones are not
 * checked.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrera.gsgc.videoeditor.view.IjkplayerVideoView_TextureView;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class ActivityReverseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IjkplayerVideoView_TextureView ijkPlayer;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final WebView mywebview;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RecyclerView rvFormat;

  @NonNull
  public final SwipeRefreshLayout srlRefreshList;

  @NonNull
  public final ScrollView svV;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final ImageView webViewClose;

  /**
   * Private, so bind is the only way to build an instance; it stores the references as given and
   * checks nothing itself.
   */
  private ActivityReverseBinding(@NonNull FrameLayout rootView,
      @NonNull IjkplayerVideoView_TextureView ijkPlayer, @NonNull ImageView ivTitleBack,
      @NonNull WebView mywebview, @NonNull RelativeLayout rlVideo, @NonNull RecyclerView rvFormat,
      @NonNull SwipeRefreshLayout srlRefreshList, @NonNull ScrollView svV,
      @NonNull TextView textType, @NonNull TextView tv1, @NonNull TextView tvStart,
      @NonNull ImageView webViewClose) {
    this.rootView = rootView;
    this.ijkPlayer = ijkPlayer;
    this.ivTitleBack = ivTitleBack;
    this.mywebview = mywebview;
    this.rlVideo = rlVideo;
    this.rvFormat = rvFormat;
    this.srlRefreshList = srlRefreshList;
    this.svV = svV;
    this.textType = textType;
    this.tv1 = tv1;
    this.tvStart = tvStart;
    this.webViewClose = webViewClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReverseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so that bind receives the layout's own root; when
    // attachToParent is true, addView attaches it afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_reverse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReverseBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ijk_player;
      // findChildViewById is generic, so the found view is cast to the declared type here; a view
      // of another class under this id throws ClassCastException rather than taking the
      // missing-view path.
      IjkplayerVideoView_TextureView ijkPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ijkPlayer == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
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

      id = R.id.rv_format;
      RecyclerView rvFormat = ViewBindings.findChildViewById(rootView, id);
      if (rvFormat == null) {
        break missingId;
      }

      id = R.id.srl_refreshList;
      SwipeRefreshLayout srlRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (srlRefreshList == null) {
        break missingId;
      }

      id = R.id.sv_v;
      ScrollView svV = ViewBindings.findChildViewById(rootView, id);
      if (svV == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.webViewClose;
      ImageView webViewClose = ViewBindings.findChildViewById(rootView, id);
      if (webViewClose == null) {
        break missingId;
      }

      // The root cast assumes bind was handed a FrameLayout; any other root type throws
      // ClassCastException.
      return new ActivityReverseBinding((FrameLayout) rootView, ijkPlayer, ivTitleBack, mywebview,
          rlVideo, rvFormat, srlRefreshList, svV, textType, tv1, tvStart, webViewClose);
    }
    // Example: if tv_1 is absent while all earlier views exist, id is R.id.tv_1 here and the
    // message ends with its package:type/entry name; tv_start and webViewClose are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
