/*
 * Binds the views of the activity_transcode_audio layout to typed fields, so callers can reach
 * them without their own lookups. Callers either inflate the layout through inflate, which then
 * calls bind, or pass an already inflated root straight to bind. bind looks up eighteen views in a
 * fixed order, stopping at the first one that is absent and throwing with that view's resource
 * name. Only when every lookup succeeds is the immutable binding built, so a returned instance
 * never holds a null view.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrera.gsgc.videoeditor.view.IjkplayerVideoView_TextureView;
import com.ralrera.gsgc.view.VideoComponent;
import com.ralrera.gsgc.visualizers.WaveformView;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class ActivityTranscodeAudioBinding implements ViewBinding {
    @NonNull
    public final VideoComponent VideoComponent;
    @NonNull
    public final FrameLayout adViewBanner;
    /**
     * The inflated layout root, returned by getRoot; unlike the other views it is not public, so
     * callers reach it only through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final IjkplayerVideoView_TextureView ijkPlayer;
    @NonNull
    public final ImageView iv01;
    @NonNull
    public final ImageView ivTitleBack;
    @NonNull
    public final WebView mywebview;
    @NonNull
    public final RelativeLayout rlName;
    @NonNull
    public final RelativeLayout rlVideo;
    @NonNull
    public final RecyclerView rvFormat;
    @NonNull
    public final SwipeRefreshLayout srlRefreshList;
    @NonNull
    public final TextView textType;
    @NonNull
    public final TextView tv01;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView webViewClose;
    @NonNull
    public final WaveformView wvVinyl;

    /**
     * Private so that instances come only from bind, which has checked every argument for null
     * before calling this.
     */
    private ActivityTranscodeAudioBinding(@NonNull FrameLayout rootView, @NonNull VideoComponent VideoComponent, @NonNull FrameLayout adViewBanner, @NonNull IjkplayerVideoView_TextureView ijkPlayer, @NonNull ImageView iv01, @NonNull ImageView ivTitleBack, @NonNull WebView mywebview, @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlVideo, @NonNull RecyclerView rvFormat, @NonNull SwipeRefreshLayout srlRefreshList, @NonNull TextView textType, @NonNull TextView tv01, @NonNull TextView tvName, @NonNull TextView tvStart, @NonNull TextView tvTitle, @NonNull ImageView webViewClose, @NonNull WaveformView wvVinyl) {
        this.rootView = rootView;
        this.VideoComponent = VideoComponent;
        this.adViewBanner = adViewBanner;
        this.ijkPlayer = ijkPlayer;
        this.iv01 = iv01;
        this.ivTitleBack = ivTitleBack;
        this.mywebview = mywebview;
        this.rlName = rlName;
        this.rlVideo = rlVideo;
        this.rvFormat = rvFormat;
        this.srlRefreshList = srlRefreshList;
        this.textType = textType;
        this.tv01 = tv01;
        this.tvName = tvName;
        this.tvStart = tvStart;
        this.tvTitle = tvTitle;
        this.webViewClose = webViewClose;
        this.wvVinyl = wvVinyl;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and stays detached
     * until the caller adds it.
     */
    @NonNull
    public static ActivityTranscodeAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTranscodeAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent always false so that the returned View is the layout root
        // itself, which bind needs; attaching here would make inflate return the parent instead.
        View root = inflater.inflate(R.layout.activity_transcode_audio, parent, false);
        // With attachToParent true, parent must be non-null, otherwise the addView call fails with
        // a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a root that is already inflated, for example one an activity has already set as its
     * content. The root must be a FrameLayout holding all eighteen ids, or this throws.
     */
    @NonNull
    public static ActivityTranscodeAudioBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that after a break it still names the view
        // that failed.
        int id;
        // Every null lookup breaks out of this labeled block to the throw below; falling out of
        // the block happens only through those breaks, since the block otherwise ends in a return.
        missingId: {
            id = R.id.VideoComponent;
            // ViewBindings.findChildViewById searches the children of the root, so a view is found
            // even when nested, but the root itself is not a match.
            VideoComponent VideoComponent = ViewBindings.findChildViewById(rootView, id);
            if (VideoComponent == null) {
                break missingId;
            }

            // Example: if VideoComponent is found but adViewBanner is not, id is left at
            // R.id.adViewBanner, the block breaks here, and the exception names adViewBanner. The
            // VideoComponent already found is dropped.
            id = R.id.adViewBanner;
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

            id = R.id.mywebview;
            WebView mywebview = ViewBindings.findChildViewById(rootView, id);
            if (mywebview == null) {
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

            id = R.id.text_type;
            TextView textType = ViewBindings.findChildViewById(rootView, id);
            if (textType == null) {
                break missingId;
            }

            id = R.id.tv01;
            TextView tv01 = ViewBindings.findChildViewById(rootView, id);
            if (tv01 == null) {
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

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.webViewClose;
            ImageView webViewClose = ViewBindings.findChildViewById(rootView, id);
            if (webViewClose == null) {
                break missingId;
            }

            id = R.id.wv_vinyl;
            WaveformView wvVinyl = ViewBindings.findChildViewById(rootView, id);
            if (wvVinyl == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a FrameLayout; any other root type
            // raises a ClassCastException here even after all the lookups have passed.
            return new ActivityTranscodeAudioBinding((FrameLayout) rootView, VideoComponent,
                    adViewBanner, ijkPlayer, iv01, ivTitleBack, mywebview, rlName, rlVideo, rvFormat,
                    srlRefreshList, textType, tv01, tvName, tvStart, tvTitle, webViewClose, wvVinyl);
        }
        // Turns the failing id into its full resource name, so the error names the view rather
        // than showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown here even though no null is dereferenced; callers that
        // catch it will see the message text built from the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
