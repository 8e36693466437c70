/*
 * Binds the views of the activity_video_watermark layout to typed fields, so callers reach them
 * without doing their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind looks up fourteen child views by id in a fixed order and, only when all of them are found,
 * hands them with the root to the private constructor. The first missing id stops the search and
 * raises a NullPointerException that names it. The object holds no other state, and getRoot
 * returns the root it was built from.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrera.gsgc.videoeditor.view.IjkplayerVideoView_TextureView;
import com.ralrera.gsgc.view.VideoRangeSlider;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * Holds one reference per looked-up child plus the root. Instances come only from bind, so once an
 * object exists none of its fields is null.
 */
public final class ActivityVideoWatermarkBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type is narrowed to FrameLayout
     * because bind casts the root to that type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout adViewBanner;

    @NonNull
    public final IjkplayerVideoView_TextureView ijkPlayer;

    @NonNull
    public final ImageView imageScale;

    @NonNull
    public final ImageView ivTitleBack;

    @NonNull
    public final FrameLayout llGTitle;

    @NonNull
    public final WebView mywebview;

    @NonNull
    public final FrameLayout rlVideo;

    @NonNull
    public final SwipeRefreshLayout srlRefreshList;

    @NonNull
    public final Button startWatermark;

    @NonNull
    public final LinearLayout svV;

    @NonNull
    public final TextView tvTitleRightText;

    @NonNull
    public final TextView tvTitleText;

    @NonNull
    public final VideoRangeSlider videoRangeSlider;

    @NonNull
    public final ImageView webViewClose;

    /**
     * Only stores its arguments. bind, the sole caller, has already checked each of them for null.
     */
    private ActivityVideoWatermarkBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout adViewBanner, @NonNull IjkplayerVideoView_TextureView ijkPlayer,
            @NonNull ImageView imageScale, @NonNull ImageView ivTitleBack,
            @NonNull FrameLayout llGTitle, @NonNull WebView mywebview,
            @NonNull FrameLayout rlVideo, @NonNull SwipeRefreshLayout srlRefreshList,
            @NonNull Button startWatermark, @NonNull LinearLayout svV,
            @NonNull TextView tvTitleRightText, @NonNull TextView tvTitleText,
            @NonNull VideoRangeSlider videoRangeSlider, @NonNull ImageView webViewClose) {
        this.rootView = rootView;
        this.adViewBanner = adViewBanner;
        this.ijkPlayer = ijkPlayer;
        this.imageScale = imageScale;
        this.ivTitleBack = ivTitleBack;
        this.llGTitle = llGTitle;
        this.mywebview = mywebview;
        this.rlVideo = rlVideo;
        this.srlRefreshList = srlRefreshList;
        this.startWatermark = startWatermark;
        this.svV = svV;
        this.tvTitleRightText = tvTitleRightText;
        this.tvTitleText = tvTitleText;
        this.videoRangeSlider = videoRangeSlider;
        this.webViewClose = webViewClose;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere; the caller must place getRoot itself.
     */
    @NonNull
    public static ActivityVideoWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoWatermarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attachToParent is true. The parent then
        // only supplies matching layout parameters, and the returned view is the inflated layout
        // itself rather than the parent, which bind needs.
        View root = inflater.inflate(R.layout.activity_video_watermark, parent, false);
        // When attachToParent is true the parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoWatermarkBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the error.
        int id;
        // Each failed lookup breaks out to the error path after this block, while full success
        // returns from inside it. Code after the block therefore runs only with id holding the
        // first missing id. For example, if both ijk_player and mywebview were absent, the second
        // lookup breaks first and the error names ijk_player.
        missingId: {
            id = R.id.adViewBanner;
            // The generic lookup returns whatever type the variable expects. A view found under
            // this id but of another class fails here with ClassCastException instead of being
            // reported as missing.
            FrameLayout adViewBanner = ViewBindings.findChildViewById(rootView, id);
            if (adViewBanner == null) {
                break missingId;
            }

            id = R.id.ijk_player;
            IjkplayerVideoView_TextureView ijkPlayer = ViewBindings.findChildViewById(rootView, id);
            if (ijkPlayer == null) {
                break missingId;
            }

            id = R.id.image_scale;
            ImageView imageScale = ViewBindings.findChildViewById(rootView, id);
            if (imageScale == null) {
                break missingId;
            }

            id = R.id.iv_title_back;
            ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleBack == null) {
                break missingId;
            }

            id = R.id.ll_g_title;
            FrameLayout llGTitle = ViewBindings.findChildViewById(rootView, id);
            if (llGTitle == null) {
                break missingId;
            }

            id = R.id.mywebview;
            WebView mywebview = ViewBindings.findChildViewById(rootView, id);
            if (mywebview == null) {
                break missingId;
            }

            id = R.id.rl_video;
            FrameLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
            if (rlVideo == null) {
                break missingId;
            }

            id = R.id.srl_refreshList;
            SwipeRefreshLayout srlRefreshList = ViewBindings.findChildViewById(rootView, id);
            if (srlRefreshList == null) {
                break missingId;
            }

            id = R.id.start_watermark;
            Button startWatermark = ViewBindings.findChildViewById(rootView, id);
            if (startWatermark == null) {
                break missingId;
            }

            id = R.id.sv_v;
            LinearLayout svV = ViewBindings.findChildViewById(rootView, id);
            if (svV == null) {
                break missingId;
            }

            id = R.id.tv_title_rightText;
            TextView tvTitleRightText = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRightText == null) {
                break missingId;
            }

            id = R.id.tv_title_text;
            TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleText == null) {
                break missingId;
            }

            id = R.id.video_range_slider;
            VideoRangeSlider videoRangeSlider = ViewBindings.findChildViewById(rootView, id);
            if (videoRangeSlider == null) {
                break missingId;
            }

            id = R.id.webViewClose;
            ImageView webViewClose = ViewBindings.findChildViewById(rootView, id);
            if (webViewClose == null) {
                break missingId;
            }

            // Casting the root means bind accepts only a FrameLayout or a subclass as root. Any
            // other root throws ClassCastException, and only after all fourteen children were
            // found.
            return new ActivityVideoWatermarkBinding((FrameLayout) rootView, adViewBanner,
                    ijkPlayer, imageScale, ivTitleBack, llGTitle, mywebview, rlVideo,
                    srlRefreshList, startWatermark, svV, tvTitleRightText, tvTitleText,
                    videoRangeSlider, webViewClose);
        }
        // The block label and this local share the name missingId without conflict, since Java
        // keeps labels and variables apart. getResourceName turns the integer id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
