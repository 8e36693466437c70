/*
 * Maps the activity_video_compress layout onto nineteen typed fields, among them a SeekBar, the
 * video player view and several TextViews. inflate builds the view tree and passes it to bind.
 * bind fetches each view by id in a fixed order and constructs the binding only when none is
 * missing, otherwise it throws naming the first absent id. getRoot exposes the layout's top
 * FrameLayout for display, and the fields keep referring to the same views afterwards.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrera.gsgc.videoeditor.view.IjkplayerVideoView_TextureView;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class ActivityVideoCompressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adViewBanner;

  @NonNull
  public final IjkplayerVideoView_TextureView ijkPlayer;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final LinearLayout llB;

  @NonNull
  public final WebView mywebview;

  @NonNull
  public final TextView numTv1;

  @NonNull
  public final TextView numTv2;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlVideo;

  /**
   * The single SeekBar in this layout.
   */
  @NonNull
  public final SeekBar sbSize;

  @NonNull
  public final SwipeRefreshLayout srlRefreshList;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final ImageView webViewClose;

  /**
   * Reachable only from bind, which supplies non-null views for all nineteen parameters. The
   * arguments must be in declaration order, because several share the type TextView and a swapped
   * pair would still compile.
   */
  private ActivityVideoCompressBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adViewBanner, @NonNull IjkplayerVideoView_TextureView ijkPlayer,
      @NonNull ImageView iv01, @NonNull ImageView ivTitleBack, @NonNull LinearLayout llB,
      @NonNull WebView mywebview, @NonNull TextView numTv1, @NonNull TextView numTv2,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlVideo, @NonNull SeekBar sbSize,
      @NonNull SwipeRefreshLayout srlRefreshList, @NonNull TextView textView, @NonNull TextView tv01,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvName,
      @NonNull TextView tvStart, @NonNull ImageView webViewClose) {
    this.rootView = rootView;
    this.adViewBanner = adViewBanner;
    this.ijkPlayer = ijkPlayer;
    this.iv01 = iv01;
    this.ivTitleBack = ivTitleBack;
    this.llB = llB;
    this.mywebview = mywebview;
    this.numTv1 = numTv1;
    this.numTv2 = numTv2;
    this.rlName = rlName;
    this.rlVideo = rlVideo;
    this.sbSize = sbSize;
    this.srlRefreshList = srlRefreshList;
    this.textView = textView;
    this.tv01 = tv01;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvName = tvName;
    this.tvStart = tvStart;
    this.webViewClose = webViewClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. The caller is responsible for placing
   * getRoot() in the window.
   */
  @NonNull
  public static ActivityVideoCompressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation. The separate addView runs
   * solely when attachToParent is true, and then a null parent throws a NullPointerException.
   */
  @NonNull
  public static ActivityVideoCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_compress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Produces a complete binding or throws; no field is ever left null. This makes the fields
   * usable without null checks, but the root passed in must be a FrameLayout.
   */
  @NonNull
  public static ActivityVideoCompressBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A failed lookup breaks out here with id still set to the view that was not found, skipping
    // construction.
    missingId: {
      id = R.id.adViewBanner;
      // findChildViewById searches the tree below rootView and returns null when the id is absent.
      FrameLayout adViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBanner == null) {
        break missingId;
      }

      id = R.id.ijk_player;
      IjkplayerVideoView_TextureView ijkPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ijkPlayer == null) {
        break missingId;
      }

      id = R.id.iv01;
      ImageView iv01 = ViewBindings.findChildViewById(rootView, id);
      if (iv01 == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.ll_b;
      LinearLayout llB = ViewBindings.findChildViewById(rootView, id);
      if (llB == null) {
        break missingId;
      }

      id = R.id.mywebview;
      WebView mywebview = ViewBindings.findChildViewById(rootView, id);
      if (mywebview == null) {
        break missingId;
      }

      // num_tv1 and num_tv2 are separate required ids. If the layout drops only num_tv2, the
      // search passes num_tv1 and stops at num_tv2.
      id = R.id.num_tv1;
      TextView numTv1 = ViewBindings.findChildViewById(rootView, id);
      if (numTv1 == null) {
        break missingId;
      }

      id = R.id.num_tv2;
      TextView numTv2 = ViewBindings.findChildViewById(rootView, id);
      if (numTv2 == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      // The SeekBar lookup has no special handling; like every other lookup, a missing view fails
      // the whole bind.
      id = R.id.sb_size;
      SeekBar sbSize = ViewBindings.findChildViewById(rootView, id);
      if (sbSize == null) {
        break missingId;
      }

      id = R.id.srl_refreshList;
      SwipeRefreshLayout srlRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (srlRefreshList == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // Reached only after the nineteenth lookup, for webViewClose, has succeeded.
      return new ActivityVideoCompressBinding((FrameLayout) rootView, adViewBanner, ijkPlayer, iv01,
          ivTitleBack, llB, mywebview, numTv1, numTv2, rlName, rlVideo, sbSize, srlRefreshList,
          textView, tv01, tv1, tv2, tvName, tvStart, webViewClose);
    }
    // Converts the failing id into a name, for example one ending in "id/sb_size", so the thrown
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
