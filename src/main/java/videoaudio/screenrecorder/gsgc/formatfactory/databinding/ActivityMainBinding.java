/*
 * Gives typed access to the views of the activity_main layout: a top RelativeLayout plus a set of
 * ImageView, LinearLayout and TextView children. inflate builds the tree from that layout,
 * optionally adds it to a parent, and passes it to bind. bind resolves fifteen children by id in a
 * fixed order and either returns a filled binding or throws on the first one missing. The root is
 * stored only once, in rootView, and it is cast to LinearLayout only after every lookup succeeds.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class ActivityMainBinding implements ViewBinding {
    public final ImageView ivBanner;
    public final ImageView ivVip;
    public final LinearLayout llClip;
    /**
     * llCompress, llExtract and llSoundtrack are ImageView fields, and the casts in bind use the
     * same types. The matching layout elements must be ImageViews, or bind throws
     * ClassCastException.
     */
    public final ImageView llCompress;
    public final ImageView llExtract;
    public final LinearLayout llHelp;
    public final LinearLayout llMd5;
    public final LinearLayout llMyWorks;
    public final LinearLayout llShare;
    public final ImageView llSoundtrack;
    public final LinearLayout llVip;
    /**
     * Private and declared among the public fields; it is reachable only through getRoot, and no
     * other field holds the root.
     */
    private final LinearLayout rootView;
    public final RelativeLayout rlTop;
    public final ImageView ttAudioTranscode;
    public final ImageView ttVideoTranscode;
    public final TextView tv;

    /**
     * The parameter order differs from the field declaration order, and bind must pass arguments
     * in this parameter order. Neighbouring ImageView or LinearLayout parameters could be swapped
     * without a compile error.
     */
    private ActivityMainBinding(LinearLayout rootView, ImageView ivBanner, ImageView ivVip, LinearLayout llClip, ImageView llCompress, ImageView llExtract, LinearLayout llHelp, LinearLayout llMd5, LinearLayout llMyWorks, LinearLayout llShare, ImageView llSoundtrack, LinearLayout llVip, RelativeLayout rlTop, ImageView ttAudioTranscode, ImageView ttVideoTranscode, TextView tv) {
        this.rootView = rootView;
        this.ivBanner = ivBanner;
        this.ivVip = ivVip;
        this.llClip = llClip;
        this.llCompress = llCompress;
        this.llExtract = llExtract;
        this.llHelp = llHelp;
        this.llMd5 = llMd5;
        this.llMyWorks = llMyWorks;
        this.llShare = llShare;
        this.llSoundtrack = llSoundtrack;
        this.llVip = llVip;
        this.rlTop = rlTop;
        this.ttAudioTranscode = ttAudioTranscode;
        this.ttVideoTranscode = ttVideoTranscode;
        this.tv = tv;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent: nothing is attached, and the root gets no layout params from
        // a parent.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflation never attaches, so bind receives the layout root rather than viewGroup. When z
        // is true the root is added by hand, and viewGroup must then be non-null or addView
        // throws.
        View inflate = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityMainBinding bind(View view) {
        // i tracks the id of the view being looked up, for the error message
        int i = R.id.iv_banner;
        // Lookups run from iv_banner to tv, each nested under the previous success, so only the
        // first missing id is reported and later ones are never checked.
        ImageView ivBanner = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_banner);
        if (ivBanner != null) {
            i = R.id.iv_vip;
            ImageView ivVip = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_vip);
            if (ivVip != null) {
                i = R.id.ll_clip;
                LinearLayout llClip = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_clip);
                if (llClip != null) {
                    i = R.id.ll_compress;
                    ImageView llCompress = (ImageView) ViewBindings.findChildViewById(view, R.id.ll_compress);
                    if (llCompress != null) {
                        i = R.id.ll_extract;
                        ImageView llExtract = (ImageView) ViewBindings.findChildViewById(view, R.id.ll_extract);
                        if (llExtract != null) {
                            i = R.id.ll_help;
                            LinearLayout llHelp = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_help);
                            if (llHelp != null) {
                                i = R.id.ll_md5;
                                LinearLayout llMd5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_md5);
                                if (llMd5 != null) {
                                    i = R.id.ll_my_works;
                                    LinearLayout llMyWorks = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_my_works);
                                    if (llMyWorks != null) {
                                        i = R.id.ll_share;
                                        LinearLayout llShare = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_share);
                                        if (llShare != null) {
                                            i = R.id.ll_soundtrack;
                                            ImageView llSoundtrack = (ImageView) ViewBindings.findChildViewById(view, R.id.ll_soundtrack);
                                            if (llSoundtrack != null) {
                                                i = R.id.ll_vip;
                                                LinearLayout llVip = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_vip);
                                                if (llVip != null) {
                                                    i = R.id.rl_top;
                                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_top);
                                                    if (relativeLayout != null) {
                                                        i = R.id.tt_audio_transcode;
                                                        ImageView ttAudioTranscode = (ImageView) ViewBindings.findChildViewById(view, R.id.tt_audio_transcode);
                                                        if (ttAudioTranscode != null) {
                                                            i = R.id.tt_video_transcode;
                                                            ImageView ttVideoTranscode = (ImageView) ViewBindings.findChildViewById(view, R.id.tt_video_transcode);
                                                            if (ttVideoTranscode != null) {
                                                                i = R.id.tv;
                                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv);
                                                                if (textView != null) {
                                                                    // The root cast happens here, so a root that is not
                                                                    // a LinearLayout throws ClassCastException only once
                                                                    // every child has been found.
                                                                    return new ActivityMainBinding((LinearLayout) view, ivBanner, ivVip, llClip, llCompress, llExtract, llHelp, llMd5, llMyWorks, llShare, llSoundtrack, llVip, relativeLayout, ttAudioTranscode, ttVideoTranscode, textView);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and i still holds its id. For example, with
        // iv_banner present and iv_vip missing, the message ends with iv_vip's resource name, as
        // package:id/iv_vip.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
