/*
 * Connects the views of the content_homepage2 layout to typed, final fields, so callers can reach
 * each widget without calling findViewById themselves. A caller either inflates the layout through
 * one of the two inflate overloads or passes an already inflated view to bind. bind looks up every
 * expected id under the root, one after another. If any lookup finds nothing, it stops and throws
 * a NullPointerException that names the missing resource. Otherwise it hands all the found views
 * to the private constructor. The object keeps no state beyond these references, and getRoot gives
 * back the outer RelativeLayout for setContentView or for adding to a parent.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * An instance exists only after bind has found every listed view, so each public field is non-null
 * for the life of the object, and none can be reassigned.
 */
public final class ContentHomepage2Binding implements ViewBinding {
    /**
     * Holds the view given to bind, narrowed to RelativeLayout; it is kept private and reached
     * only through getRoot, the method the ViewBinding interface requires.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below holds the child whose id is spelled like the field name, with
     * underscores removed and the letter after each underscore capitalised; this field keeps the
     * id aacformat unchanged.
     */
    @NonNull
    public final RadioButton aacformat;

    /**
     * The layout must hold four separate AdView ids, adView through adView4, and bind fails if any
     * of them is absent, even if the caller never shows that ad slot.
     */
    @NonNull
    public final AdView adView;

    @NonNull
    public final AdView adView2;

    @NonNull
    public final AdView adView3;

    @NonNull
    public final AdView adView4;

    /**
     * Bound to R.id.audio_inner; removing the underscore and capitalising the next letter turns
     * audio_inner into audioInner, and audio_mic into audioMic on the next field.
     */
    @NonNull
    public final RadioButton audioInner;

    @NonNull
    public final RadioButton audioMic;

    /**
     * Bound to R.id.audiocv_recording, a different id from cv_recording further down, although
     * both are CardViews.
     */
    @NonNull
    public final CardView audiocvRecording;

    @NonNull
    public final TextView audiorecordLabel;

    @NonNull
    public final RelativeLayout audiorecordPage;

    /**
     * Two RadioGroups with similar names: this one comes from the camel-case id
     * audiorecordSetting, the next one from the all-lower-case id audiorecordselect.
     */
    @NonNull
    public final RadioGroup audiorecordSetting;

    @NonNull
    public final RadioGroup audiorecordselect;

    @NonNull
    public final LinearLayout audiostopPage;

    /**
     * One of two separate Chronometer fields; this one is audioview_chronometer, and
     * viewChronometer near the end is bound to view_chronometer, so each timer must be driven
     * through its own field.
     */
    @NonNull
    public final Chronometer audioviewChronometer;

    /**
     * Three RadioButtons, biaoqing, chaoqing and gaoqing, are bound by their own ids; their names
     * are kept as in the layout.
     */
    @NonNull
    public final RadioButton biaoqing;

    @NonNull
    public final RadioButton chaoqing;

    @NonNull
    public final RadioButton custom;

    @NonNull
    public final CardView cvRecording;

    @NonNull
    public final RadioButton gaoqing;

    @NonNull
    public final TextView gpPay;

    /**
     * From R.id.iv_floatSwitch; only the underscore is dropped, and the capital F was already part
     * of the id.
     */
    @NonNull
    public final ImageView ivFloatSwitch;

    @NonNull
    public final ImageView ivVoiceSwitch;

    /**
     * lStart (l_start) and pStart (p_start) are both RelativeLayouts and are kept apart only by
     * their ids.
     */
    @NonNull
    public final RelativeLayout lStart;

    @NonNull
    public final ImageView languageSwitch;

    /**
     * First of eighteen LinearLayout fields whose names start with ll, from llClip to llWatermark;
     * bind needs every one of them to be present in the layout.
     */
    @NonNull
    public final LinearLayout llClip;

    @NonNull
    public final LinearLayout llCompress;

    @NonNull
    public final LinearLayout llCover;

    @NonNull
    public final LinearLayout llExtract;

    @NonNull
    public final LinearLayout llHelp;

    @NonNull
    public final LinearLayout llImageConn;

    @NonNull
    public final LinearLayout llImagecut;

    @NonNull
    public final LinearLayout llMd5;

    @NonNull
    public final LinearLayout llMirror;

    /**
     * From R.id.ll_my_works; it has two underscores, so two letters are capitalised.
     */
    @NonNull
    public final LinearLayout llMyWorks;

    @NonNull
    public final LinearLayout llNoaudio;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final LinearLayout llSoundtrack;

    @NonNull
    public final LinearLayout llVideoconnect;

    @NonNull
    public final LinearLayout llVideoreverse;

    @NonNull
    public final LinearLayout llVideospeed;

    @NonNull
    public final LinearLayout llVip;

    @NonNull
    public final LinearLayout llWatermark;

    @NonNull
    public final RadioButton mp3format;

    /**
     * Bound to R.id.p_start; see lStart for the paired RelativeLayout.
     */
    @NonNull
    public final RelativeLayout pStart;

    @NonNull
    public final RadioButton pcmformat;

    @NonNull
    public final TextView recordLabel;

    @NonNull
    public final LinearLayout recordPage;

    @NonNull
    public final RadioGroup recordSetting;

    /**
     * The ScrollView with id scro; the name is kept as it stands.
     */
    @NonNull
    public final ScrollView scro;

    @NonNull
    public final LinearLayout stopPage;

    /**
     * ttAudioTranscode and ttVideoTranscode are ImageViews from tt_audio_transcode and
     * tt_video_transcode.
     */
    @NonNull
    public final ImageView ttAudioTranscode;

    @NonNull
    public final ImageView ttVideoTranscode;

    /**
     * Three TextViews from tv_appName, tv_audioLabel and tv_voiceSetLabel; as with iv_floatSwitch,
     * capitals already in the ids are kept.
     */
    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvAudioLabel;

    @NonNull
    public final TextView tvVoiceSetLabel;

    /**
     * Bound to R.id.view_chronometer, not the audioview_chronometer timer held by
     * audioviewChronometer.
     */
    @NonNull
    public final Chronometer viewChronometer;

    /**
     * Reached only from bind, which has already null-checked every argument. The parameters are
     * positional, and many share a type (eighteen LinearLayouts, for example). Swapping two of
     * them here or in bind's call would still compile, but fields would then point at the wrong
     * widgets.
     */
    private ContentHomepage2Binding(@NonNull RelativeLayout rootView, @NonNull RadioButton aacformat,
            @NonNull AdView adView, @NonNull AdView adView2, @NonNull AdView adView3, @NonNull AdView adView4,
            @NonNull RadioButton audioInner, @NonNull RadioButton audioMic, @NonNull CardView audiocvRecording,
            @NonNull TextView audiorecordLabel, @NonNull RelativeLayout audiorecordPage,
            @NonNull RadioGroup audiorecordSetting, @NonNull RadioGroup audiorecordselect,
            @NonNull LinearLayout audiostopPage, @NonNull Chronometer audioviewChronometer,
            @NonNull RadioButton biaoqing, @NonNull RadioButton chaoqing, @NonNull RadioButton custom,
            @NonNull CardView cvRecording, @NonNull RadioButton gaoqing, @NonNull TextView gpPay,
            @NonNull ImageView ivFloatSwitch, @NonNull ImageView ivVoiceSwitch, @NonNull RelativeLayout lStart,
            @NonNull ImageView languageSwitch, @NonNull LinearLayout llClip, @NonNull LinearLayout llCompress,
            @NonNull LinearLayout llCover, @NonNull LinearLayout llExtract, @NonNull LinearLayout llHelp,
            @NonNull LinearLayout llImageConn, @NonNull LinearLayout llImagecut, @NonNull LinearLayout llMd5,
            @NonNull LinearLayout llMirror, @NonNull LinearLayout llMyWorks, @NonNull LinearLayout llNoaudio,
            @NonNull LinearLayout llShare, @NonNull LinearLayout llSoundtrack, @NonNull LinearLayout llVideoconnect,
            @NonNull LinearLayout llVideoreverse, @NonNull LinearLayout llVideospeed, @NonNull LinearLayout llVip,
            @NonNull LinearLayout llWatermark, @NonNull RadioButton mp3format, @NonNull RelativeLayout pStart,
            @NonNull RadioButton pcmformat, @NonNull TextView recordLabel, @NonNull LinearLayout recordPage,
            @NonNull RadioGroup recordSetting, @NonNull ScrollView scro, @NonNull LinearLayout stopPage,
            @NonNull ImageView ttAudioTranscode, @NonNull ImageView ttVideoTranscode, @NonNull TextView tvAppName,
            @NonNull TextView tvAudioLabel, @NonNull TextView tvVoiceSetLabel, @NonNull Chronometer viewChronometer) {
        // Stores each argument as given, without copying or checking it, relying on bind having
        // rejected any null before this call.
        this.rootView = rootView;
        this.aacformat = aacformat;
        this.adView = adView;
        this.adView2 = adView2;
        this.adView3 = adView3;
        this.adView4 = adView4;
        this.audioInner = audioInner;
        this.audioMic = audioMic;
        this.audiocvRecording = audiocvRecording;
        this.audiorecordLabel = audiorecordLabel;
        this.audiorecordPage = audiorecordPage;
        this.audiorecordSetting = audiorecordSetting;
        this.audiorecordselect = audiorecordselect;
        this.audiostopPage = audiostopPage;
        this.audioviewChronometer = audioviewChronometer;
        this.biaoqing = biaoqing;
        this.chaoqing = chaoqing;
        this.custom = custom;
        this.cvRecording = cvRecording;
        this.gaoqing = gaoqing;
        this.gpPay = gpPay;
        this.ivFloatSwitch = ivFloatSwitch;
        this.ivVoiceSwitch = ivVoiceSwitch;
        this.lStart = lStart;
        this.languageSwitch = languageSwitch;
        this.llClip = llClip;
        this.llCompress = llCompress;
        this.llCover = llCover;
        this.llExtract = llExtract;
        this.llHelp = llHelp;
        this.llImageConn = llImageConn;
        this.llImagecut = llImagecut;
        this.llMd5 = llMd5;
        this.llMirror = llMirror;
        this.llMyWorks = llMyWorks;
        this.llNoaudio = llNoaudio;
        this.llShare = llShare;
        this.llSoundtrack = llSoundtrack;
        this.llVideoconnect = llVideoconnect;
        this.llVideoreverse = llVideoreverse;
        this.llVideospeed = llVideospeed;
        this.llVip = llVip;
        this.llWatermark = llWatermark;
        this.mp3format = mp3format;
        this.pStart = pStart;
        this.pcmformat = pcmformat;
        this.recordLabel = recordLabel;
        this.recordPage = recordPage;
        this.recordSetting = recordSetting;
        this.scro = scro;
        this.stopPage = stopPage;
        this.ttAudioTranscode = ttAudioTranscode;
        this.ttVideoTranscode = ttVideoTranscode;
        this.tvAppName = tvAppName;
        this.tvAudioLabel = tvAudioLabel;
        this.tvVoiceSetLabel = tvVoiceSetLabel;
        this.viewChronometer = viewChronometer;
    }

    /**
     * Returns the same RelativeLayout that bind received, not a new view.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes have no parent to resolve
     * against. Use the three-argument form when the view will go into a known container.
     */
    @NonNull
    public static ContentHomepage2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, then binds it. The parent is used for
     * layout parameters even when attachToParent is false.
     */
    @NonNull
    public static ContentHomepage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false here and attaches by hand below, because LayoutInflater returns the
        // parent instead of the inflated view when asked to attach, and bind needs the layout's
        // own root.
        View root = inflater.inflate(R.layout.content_homepage2, parent, false);
        // A true attachToParent with a null parent fails with a NullPointerException on the
        // addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a lookup failure leaves the inflated view already
        // added to parent.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the expected ids, whether it came from inflate or from
     * elsewhere. It returns a fully filled binding or throws; it never returns null.
     */
    @NonNull
    public static ContentHomepage2Binding bind(@NonNull View rootView) {
        // Always holds the id of the latest lookup, so after a break it names the view that was
        // not found.
        int id;
        // Any break out of this labelled block skips the return and falls through to the throw.
        // For example, if adView3 is missing, the first four lookups succeed, id is R.id.adView3
        // at the break, and the error message names that resource.
        missingId: {
            id = R.id.aacformat;
            // findChildViewById searches under rootView and returns null when no view has this id.
            // The result is cast to the declared type on assignment, so a view of another class
            // with this id throws ClassCastException here, not the missing-view error.
            RadioButton aacformat = ViewBindings.findChildViewById(rootView, id);
            if (aacformat == null) {
                break missingId;
            }

            // Lookups run in the same order as the fields, so only the first absent id is reported
            // even if several are missing.
            id = R.id.adView;
            AdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.adView2;
            AdView adView2 = ViewBindings.findChildViewById(rootView, id);
            if (adView2 == null) {
                break missingId;
            }

            id = R.id.adView3;
            AdView adView3 = ViewBindings.findChildViewById(rootView, id);
            if (adView3 == null) {
                break missingId;
            }

            id = R.id.adView4;
            AdView adView4 = ViewBindings.findChildViewById(rootView, id);
            if (adView4 == null) {
                break missingId;
            }

            // The code id is audio_inner while the field is audioInner; renaming the id in the
            // layout changes the R.id constant, and this line has to follow.
            id = R.id.audio_inner;
            RadioButton audioInner = ViewBindings.findChildViewById(rootView, id);
            if (audioInner == null) {
                break missingId;
            }

            id = R.id.audio_mic;
            RadioButton audioMic = ViewBindings.findChildViewById(rootView, id);
            if (audioMic == null) {
                break missingId;
            }

            id = R.id.audiocv_recording;
            CardView audiocvRecording = ViewBindings.findChildViewById(rootView, id);
            if (audiocvRecording == null) {
                break missingId;
            }

            id = R.id.audiorecord_label;
            TextView audiorecordLabel = ViewBindings.findChildViewById(rootView, id);
            if (audiorecordLabel == null) {
                break missingId;
            }

            id = R.id.audiorecord_page;
            RelativeLayout audiorecordPage = ViewBindings.findChildViewById(rootView, id);
            if (audiorecordPage == null) {
                break missingId;
            }

            // Keeps the camel-case id exactly as written; mixing in audiorecord_setting would
            // refer to a different constant.
            id = R.id.audiorecordSetting;
            RadioGroup audiorecordSetting = ViewBindings.findChildViewById(rootView, id);
            if (audiorecordSetting == null) {
                break missingId;
            }

            id = R.id.audiorecordselect;
            RadioGroup audiorecordselect = ViewBindings.findChildViewById(rootView, id);
            if (audiorecordselect == null) {
                break missingId;
            }

            id = R.id.audiostop_page;
            LinearLayout audiostopPage = ViewBindings.findChildViewById(rootView, id);
            if (audiostopPage == null) {
                break missingId;
            }

            id = R.id.audioview_chronometer;
            Chronometer audioviewChronometer = ViewBindings.findChildViewById(rootView, id);
            if (audioviewChronometer == null) {
                break missingId;
            }

            id = R.id.biaoqing;
            RadioButton biaoqing = ViewBindings.findChildViewById(rootView, id);
            if (biaoqing == null) {
                break missingId;
            }

            id = R.id.chaoqing;
            RadioButton chaoqing = ViewBindings.findChildViewById(rootView, id);
            if (chaoqing == null) {
                break missingId;
            }

            id = R.id.custom;
            RadioButton custom = ViewBindings.findChildViewById(rootView, id);
            if (custom == null) {
                break missingId;
            }

            // Looks up cv_recording, not the audiocv_recording CardView found earlier.
            id = R.id.cv_recording;
            CardView cvRecording = ViewBindings.findChildViewById(rootView, id);
            if (cvRecording == null) {
                break missingId;
            }

            id = R.id.gaoqing;
            RadioButton gaoqing = ViewBindings.findChildViewById(rootView, id);
            if (gaoqing == null) {
                break missingId;
            }

            id = R.id.gp_pay;
            TextView gpPay = ViewBindings.findChildViewById(rootView, id);
            if (gpPay == null) {
                break missingId;
            }

            id = R.id.iv_floatSwitch;
            ImageView ivFloatSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivFloatSwitch == null) {
                break missingId;
            }

            id = R.id.iv_voiceSwitch;
            ImageView ivVoiceSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivVoiceSwitch == null) {
                break missingId;
            }

            id = R.id.l_start;
            RelativeLayout lStart = ViewBindings.findChildViewById(rootView, id);
            if (lStart == null) {
                break missingId;
            }

            id = R.id.language_switch;
            ImageView languageSwitch = ViewBindings.findChildViewById(rootView, id);
            if (languageSwitch == null) {
                break missingId;
            }

            // Start of the eighteen ll lookups; each must succeed before the next one runs.
            id = R.id.ll_clip;
            LinearLayout llClip = ViewBindings.findChildViewById(rootView, id);
            if (llClip == null) {
                break missingId;
            }

            id = R.id.ll_compress;
            LinearLayout llCompress = ViewBindings.findChildViewById(rootView, id);
            if (llCompress == null) {
                break missingId;
            }

            id = R.id.ll_cover;
            LinearLayout llCover = ViewBindings.findChildViewById(rootView, id);
            if (llCover == null) {
                break missingId;
            }

            id = R.id.ll_extract;
            LinearLayout llExtract = ViewBindings.findChildViewById(rootView, id);
            if (llExtract == null) {
                break missingId;
            }

            id = R.id.ll_help;
            LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
            if (llHelp == null) {
                break missingId;
            }

            id = R.id.ll_imageConn;
            LinearLayout llImageConn = ViewBindings.findChildViewById(rootView, id);
            if (llImageConn == null) {
                break missingId;
            }

            id = R.id.ll_imagecut;
            LinearLayout llImagecut = ViewBindings.findChildViewById(rootView, id);
            if (llImagecut == null) {
                break missingId;
            }

            id = R.id.ll_md5;
            LinearLayout llMd5 = ViewBindings.findChildViewById(rootView, id);
            if (llMd5 == null) {
                break missingId;
            }

            id = R.id.ll_mirror;
            LinearLayout llMirror = ViewBindings.findChildViewById(rootView, id);
            if (llMirror == null) {
                break missingId;
            }

            // Looks up ll_my_works; the two underscores produce the field name llMyWorks.
            id = R.id.ll_my_works;
            LinearLayout llMyWorks = ViewBindings.findChildViewById(rootView, id);
            if (llMyWorks == null) {
                break missingId;
            }

            id = R.id.ll_noaudio;
            LinearLayout llNoaudio = ViewBindings.findChildViewById(rootView, id);
            if (llNoaudio == null) {
                break missingId;
            }

            id = R.id.ll_share;
            LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
            if (llShare == null) {
                break missingId;
            }

            id = R.id.ll_soundtrack;
            LinearLayout llSoundtrack = ViewBindings.findChildViewById(rootView, id);
            if (llSoundtrack == null) {
                break missingId;
            }

            id = R.id.ll_videoconnect;
            LinearLayout llVideoconnect = ViewBindings.findChildViewById(rootView, id);
            if (llVideoconnect == null) {
                break missingId;
            }

            id = R.id.ll_videoreverse;
            LinearLayout llVideoreverse = ViewBindings.findChildViewById(rootView, id);
            if (llVideoreverse == null) {
                break missingId;
            }

            id = R.id.ll_videospeed;
            LinearLayout llVideospeed = ViewBindings.findChildViewById(rootView, id);
            if (llVideospeed == null) {
                break missingId;
            }

            id = R.id.ll_vip;
            LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
            if (llVip == null) {
                break missingId;
            }

            id = R.id.ll_watermark;
            LinearLayout llWatermark = ViewBindings.findChildViewById(rootView, id);
            if (llWatermark == null) {
                break missingId;
            }

            // mp3format, pcmformat and aacformat keep their ids unchanged as field names.
            id = R.id.mp3format;
            RadioButton mp3format = ViewBindings.findChildViewById(rootView, id);
            if (mp3format == null) {
                break missingId;
            }

            id = R.id.p_start;
            RelativeLayout pStart = ViewBindings.findChildViewById(rootView, id);
            if (pStart == null) {
                break missingId;
            }

            id = R.id.pcmformat;
            RadioButton pcmformat = ViewBindings.findChildViewById(rootView, id);
            if (pcmformat == null) {
                break missingId;
            }

            id = R.id.record_label;
            TextView recordLabel = ViewBindings.findChildViewById(rootView, id);
            if (recordLabel == null) {
                break missingId;
            }

            id = R.id.record_page;
            LinearLayout recordPage = ViewBindings.findChildViewById(rootView, id);
            if (recordPage == null) {
                break missingId;
            }

            id = R.id.recordSetting;
            RadioGroup recordSetting = ViewBindings.findChildViewById(rootView, id);
            if (recordSetting == null) {
                break missingId;
            }

            // Looks up the ScrollView with id scro.
            id = R.id.scro;
            ScrollView scro = ViewBindings.findChildViewById(rootView, id);
            if (scro == null) {
                break missingId;
            }

            id = R.id.stop_page;
            LinearLayout stopPage = ViewBindings.findChildViewById(rootView, id);
            if (stopPage == null) {
                break missingId;
            }

            id = R.id.tt_audio_transcode;
            ImageView ttAudioTranscode = ViewBindings.findChildViewById(rootView, id);
            if (ttAudioTranscode == null) {
                break missingId;
            }

            id = R.id.tt_video_transcode;
            ImageView ttVideoTranscode = ViewBindings.findChildViewById(rootView, id);
            if (ttVideoTranscode == null) {
                break missingId;
            }

            id = R.id.tv_appName;
            TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.tv_audioLabel;
            TextView tvAudioLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAudioLabel == null) {
                break missingId;
            }

            id = R.id.tv_voiceSetLabel;
            TextView tvVoiceSetLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceSetLabel == null) {
                break missingId;
            }

            // Last required lookup; reaching the return below means all listed views were found.
            id = R.id.view_chronometer;
            Chronometer viewChronometer = ViewBindings.findChildViewById(rootView, id);
            if (viewChronometer == null) {
                break missingId;
            }

            // Casts rootView to RelativeLayout only after every lookup has passed, so a root of
            // another class throws ClassCastException here rather than the missing-view error.
            return new ContentHomepage2Binding((RelativeLayout) rootView, aacformat, adView, adView2, adView3,
                    adView4, audioInner, audioMic, audiocvRecording, audiorecordLabel, audiorecordPage,
                    audiorecordSetting, audiorecordselect, audiostopPage, audioviewChronometer, biaoqing, chaoqing,
                    custom, cvRecording, gaoqing, gpPay, ivFloatSwitch, ivVoiceSwitch, lStart, languageSwitch,
                    llClip, llCompress, llCover, llExtract, llHelp, llImageConn, llImagecut, llMd5, llMirror,
                    llMyWorks, llNoaudio, llShare, llSoundtrack, llVideoconnect, llVideoreverse, llVideospeed, llVip,
                    llWatermark, mp3format, pStart, pcmformat, recordLabel, recordPage, recordSetting, scro,
                    stopPage, ttAudioTranscode, ttVideoTranscode, tvAppName, tvAudioLabel, tvVoiceSetLabel,
                    viewChronometer);
        }
        // Turns the numeric id into its full resource name, in Android's package:type/entry form,
        // so the message shows which view was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports a missing view as a NullPointerException at bind time rather than leaving a null
        // field to fail later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
