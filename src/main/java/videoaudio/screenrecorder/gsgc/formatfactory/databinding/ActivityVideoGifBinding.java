/*
 * Binds the views of the activity_video_gif layout to typed final fields so callers reach them
 * without repeated lookups. Either inflate method builds the view tree, optionally adds it to a
 * parent, and passes the root to bind. bind finds each required child by id, in a fixed order. It
 * then either builds the binding or throws, naming the first id it could not find. The root must
 * be a FrameLayout, which getRoot returns, and an instance can only come from bind through the
 * private constructor.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
 * Implements the ViewBinding contract, so generic code can take the root of this layout through
 * getRoot without knowing the concrete field set.
 */
public final class ActivityVideoGifBinding implements ViewBinding {
    /**
     * Root of the whole inflated layout; kept private and exposed only through getRoot, unlike the
     * child fields below.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public field holds the descendant that bind found under the matching R.id. None is null
     * after construction, because bind throws before calling the constructor if any lookup returns
     * null.
     */
    @NonNull
    public final FrameLayout adViewBanner;

    @NonNull
    public final Button btnClip;

    @NonNull
    public final RadioButton fps10;

    @NonNull
    public final RadioButton fps15;

    @NonNull
    public final RadioButton fps5;

    @NonNull
    public final TextView fpsid;

    @NonNull
    public final RadioGroup gifScale;

    @NonNull
    public final RadioGroup giffps;

    @NonNull
    public final IjkplayerVideoView_TextureView ijkPlayer;

    @NonNull
    public final ImageView ivTitleBack;

    @NonNull
    public final FrameLayout llGTitle;

    @NonNull
    public final WebView mywebview;

    @NonNull
    public final RelativeLayout rlVideo;

    @NonNull
    public final RadioButton scale240;

    @NonNull
    public final RadioButton scale320;

    @NonNull
    public final RadioButton scale400;

    @NonNull
    public final TextView scaleid;

    @NonNull
    public final SwipeRefreshLayout srlRefreshList;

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
     * Stores the references without checking them; it relies on bind having null-checked every
     * argument, which is why the constructor is private.
     */
    private ActivityVideoGifBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adViewBanner,
            @NonNull Button btnClip, @NonNull RadioButton fps10, @NonNull RadioButton fps15,
            @NonNull RadioButton fps5, @NonNull TextView fpsid, @NonNull RadioGroup gifScale,
            @NonNull RadioGroup giffps, @NonNull IjkplayerVideoView_TextureView ijkPlayer,
            @NonNull ImageView ivTitleBack, @NonNull FrameLayout llGTitle, @NonNull WebView mywebview,
            @NonNull RelativeLayout rlVideo, @NonNull RadioButton scale240, @NonNull RadioButton scale320,
            @NonNull RadioButton scale400, @NonNull TextView scaleid,
            @NonNull SwipeRefreshLayout srlRefreshList, @NonNull LinearLayout svV,
            @NonNull TextView tvTitleRightText, @NonNull TextView tvTitleText,
            @NonNull VideoRangeSlider videoRangeSlider, @NonNull ImageView webViewClose) {
        this.rootView = rootView;
        this.adViewBanner = adViewBanner;
        this.btnClip = btnClip;
        this.fps10 = fps10;
        this.fps15 = fps15;
        this.fps5 = fps5;
        this.fpsid = fpsid;
        this.gifScale = gifScale;
        this.giffps = giffps;
        this.ijkPlayer = ijkPlayer;
        this.ivTitleBack = ivTitleBack;
        this.llGTitle = llGTitle;
        this.mywebview = mywebview;
        this.rlVideo = rlVideo;
        this.scale240 = scale240;
        this.scale320 = scale320;
        this.scale400 = scale400;
        this.scaleid = scaleid;
        this.srlRefreshList = srlRefreshList;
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

    @NonNull
    public static ActivityVideoGifBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root comes back detached and no layout params
        // from a parent are applied to it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoGifBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false, but still passes parent so the inflater can
        // build matching layout params for the root. Attaching is then done by hand below.
        View root = inflater.inflate(R.layout.activity_video_gif, parent, false);
        // A caller passing true must also pass a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoGifBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that after a break it still holds the id whose
        // lookup just failed, for the error message below.
        int id;
        // Each failed lookup breaks out of this block, which skips the return. So control only
        // reaches the code after the block when a view is missing. Example: if fps15 is absent,
        // adViewBanner, btnClip and fps10 are found, then id is set to R.id.fps15, the lookup
        // gives null, and the exception names fps15.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss, so only one missing id
            // is ever reported even if several are absent.
            id = R.id.adViewBanner;
            // findChildViewById searches the descendants of rootView and returns its result with
            // an unchecked generic cast. A view found under this id but of another class fails
            // with a ClassCastException at this assignment, not with the missing-id error.
            FrameLayout adViewBanner = ViewBindings.findChildViewById(rootView, id);
            if (adViewBanner == null) {
                break missingId;
            }
            id = R.id.btn_clip;
            Button btnClip = ViewBindings.findChildViewById(rootView, id);
            if (btnClip == null) {
                break missingId;
            }
            id = R.id.fps10;
            RadioButton fps10 = ViewBindings.findChildViewById(rootView, id);
            if (fps10 == null) {
                break missingId;
            }
            id = R.id.fps15;
            RadioButton fps15 = ViewBindings.findChildViewById(rootView, id);
            if (fps15 == null) {
                break missingId;
            }
            id = R.id.fps5;
            RadioButton fps5 = ViewBindings.findChildViewById(rootView, id);
            if (fps5 == null) {
                break missingId;
            }
            id = R.id.fpsid;
            TextView fpsid = ViewBindings.findChildViewById(rootView, id);
            if (fpsid == null) {
                break missingId;
            }
            id = R.id.gifScale;
            RadioGroup gifScale = ViewBindings.findChildViewById(rootView, id);
            if (gifScale == null) {
                break missingId;
            }
            id = R.id.giffps;
            RadioGroup giffps = ViewBindings.findChildViewById(rootView, id);
            if (giffps == null) {
                break missingId;
            }
            id = R.id.ijk_player;
            IjkplayerVideoView_TextureView ijkPlayer = ViewBindings.findChildViewById(rootView, id);
            if (ijkPlayer == null) {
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
            RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
            if (rlVideo == null) {
                break missingId;
            }
            id = R.id.scale240;
            RadioButton scale240 = ViewBindings.findChildViewById(rootView, id);
            if (scale240 == null) {
                break missingId;
            }
            id = R.id.scale320;
            RadioButton scale320 = ViewBindings.findChildViewById(rootView, id);
            if (scale320 == null) {
                break missingId;
            }
            id = R.id.scale400;
            RadioButton scale400 = ViewBindings.findChildViewById(rootView, id);
            if (scale400 == null) {
                break missingId;
            }
            id = R.id.scaleid;
            TextView scaleid = ViewBindings.findChildViewById(rootView, id);
            if (scaleid == null) {
                break missingId;
            }
            id = R.id.srl_refreshList;
            SwipeRefreshLayout srlRefreshList = ViewBindings.findChildViewById(rootView, id);
            if (srlRefreshList == null) {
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
            // The last of the 23 checks. Passing it means every required child was found and the
            // binding can be built.
            id = R.id.webViewClose;
            ImageView webViewClose = ViewBindings.findChildViewById(rootView, id);
            if (webViewClose == null) {
                break missingId;
            }

            // The root itself is cast to FrameLayout, so a layout whose root is of another class
            // throws a ClassCastException here. The argument order must match the constructor's
            // parameter order, since several parameters share a type and a swap would still
            // compile.
            return new ActivityVideoGifBinding((FrameLayout) rootView, adViewBanner, btnClip, fps10,
                    fps15, fps5, fpsid, gifScale, giffps, ijkPlayer, ivTitleBack, llGTitle, mywebview,
                    rlVideo, scale240, scale320, scale400, scaleid, srlRefreshList, svV,
                    tvTitleRightText, tvTitleText, videoRangeSlider, webViewClose);
        }
        // Reusing the label name for a local variable is legal because labels and variables live
        // in separate namespaces. getResourceName gives the full package:type/entry form of the
        // failed id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partly filled binding and
        // need no null checks on its fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
