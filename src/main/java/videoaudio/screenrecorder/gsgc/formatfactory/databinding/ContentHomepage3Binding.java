/*
 * Gives typed access to the views of the content_homepage3 layout, each held in a final field, so
 * callers do not need repeated lookups. An instance comes from inflate, which inflates the layout
 * and passes the new tree to bind, or from bind alone on a tree that is already inflated. bind
 * looks up every id in a fixed order and calls the private constructor only once all of them are
 * found. Either every field is filled or no instance exists: the first id not found stops the
 * lookups and raises a NullPointerException naming it. The root must be a RelativeLayout, because
 * bind casts it.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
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

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * Holds no logic beyond lookup. Every public field refers to a view inside the tree under
 * rootView, so keeping an instance also keeps that whole tree reachable.
 */
public final class ContentHomepage3Binding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, which gives callers the narrower
     * RelativeLayout type instead of a plain View.
     */
    private final @NonNull RelativeLayout rootView;
    
    /**
     * Found by R.id.aacformat, the first lookup in bind, so if the layout lacks it the error names
     * this id before any other is checked.
     */
    public final @NonNull RadioButton aacformat;
    
    /**
     * The declared type has to match the view in the layout. findChildViewById is generic, so a
     * view of another type fails with a ClassCastException at its assignment in bind, not with the
     * missing-view message.
     */
    public final @NonNull FrameLayout adViewBanner;
    
    /**
     * Found by R.id.audio_inner. Field names are ids with each underscore dropped and the next
     * letter capitalised.
     */
    public final @NonNull RadioButton audioInner;
    
    public final @NonNull RadioButton audioMic;
    
    /**
     * Found by R.id.audiocv_recording. It is a separate CardView from cvRecording, which comes
     * from R.id.cv_recording.
     */
    public final @NonNull CardView audiocvRecording;
    
    public final @NonNull TextView audiorecordLabel;
    
    /**
     * A RelativeLayout, while recordPage is a LinearLayout. Changing either container in the
     * layout means changing only the matching field, parameter and local type.
     */
    public final @NonNull RelativeLayout audiorecordPage;
    
    /**
     * Found by R.id.audiorecordSetting, an id with no underscore, so the name is kept unchanged.
     * It is a different RadioGroup from audiorecordselect, and the two names differ only in case
     * and suffix.
     */
    public final @NonNull RadioGroup audiorecordSetting;
    
    public final @NonNull RadioGroup audiorecordselect;
    
    public final @NonNull LinearLayout audiostopPage;
    
    /**
     * Found by R.id.audioview_chronometer. It is a separate Chronometer from viewChronometer,
     * which comes from R.id.view_chronometer.
     */
    public final @NonNull Chronometer audioviewChronometer;
    
    /**
     * Found by R.id.biaoqing. Like chaoqing, gaoqing and custom, it is a RadioButton whose name is
     * the id as it stands.
     */
    public final @NonNull RadioButton biaoqing;
    
    public final @NonNull RadioButton chaoqing;
    
    public final @NonNull RadioButton custom;
    
    public final @NonNull CardView cvRecording;
    
    public final @NonNull RadioButton gaoqing;
    
    public final @NonNull TextView gpPay;
    
    /**
     * Found by R.id.iv_floatSwitch. Only the underscore is removed, and the capital already in the
     * id stays.
     */
    public final @NonNull ImageView ivFloatSwitch;
    
    public final @NonNull ImageView ivVoiceSwitch;
    
    /**
     * Found by R.id.l_start. pStart comes from R.id.p_start, and both are RelativeLayouts.
     */
    public final @NonNull RelativeLayout lStart;
    
    public final @NonNull ImageView languageSwitch;
    
    public final @NonNull LinearLayout llClip;
    
    public final @NonNull LinearLayout llCompress;
    
    public final @NonNull LinearLayout llCover;
    
    public final @NonNull LinearLayout llExtract;
    
    public final @NonNull LinearLayout llHelp;
    
    public final @NonNull LinearLayout llImageConn;
    
    /**
     * Found by R.id.ll_imagecut. The lower-case c follows the id, unlike llImageConn from
     * R.id.ll_imageConn.
     */
    public final @NonNull LinearLayout llImagecut;
    
    public final @NonNull LinearLayout llMd5;
    
    public final @NonNull LinearLayout llMirror;
    
    /**
     * Found by R.id.ll_my_works. Both underscores after the prefix turn into capitals.
     */
    public final @NonNull LinearLayout llMyWorks;
    
    public final @NonNull LinearLayout llNoaudio;
    
    public final @NonNull LinearLayout llShare;
    
    public final @NonNull LinearLayout llSoundtrack;
    
    public final @NonNull LinearLayout llVideoconnect;
    
    public final @NonNull LinearLayout llVideoreverse;
    
    public final @NonNull LinearLayout llVideospeed;
    
    public final @NonNull LinearLayout llVip;
    
    public final @NonNull LinearLayout llWatermark;
    
    public final @NonNull RadioButton mp3format;
    
    public final @NonNull RelativeLayout pStart;
    
    public final @NonNull RadioButton pcmformat;
    
    public final @NonNull TextView recordLabel;
    
    public final @NonNull LinearLayout recordPage;
    
    public final @NonNull RadioGroup recordSetting;
    
    /**
     * Found by R.id.scro, the only ScrollView this class binds.
     */
    public final @NonNull ScrollView scro;
    
    public final @NonNull LinearLayout stopPage;
    
    public final @NonNull ImageView ttAudioTranscode;
    
    public final @NonNull ImageView ttVideoTranscode;
    
    public final @NonNull TextView tvAppName;
    
    public final @NonNull TextView tvAudioLabel;
    
    public final @NonNull TextView tvVoiceSetLabel;
    
    public final @NonNull Chronometer viewChronometer;

    /**
     * Private, so bind is the only way to build an instance. The parameter order must match the
     * argument list in bind exactly. Twenty-one parameters share the type LinearLayout, so
     * swapping two of them would still compile but bind fields to the wrong views.
     */
    private ContentHomepage3Binding(@NonNull RelativeLayout rootView,
            @NonNull RadioButton aacformat, @NonNull FrameLayout adViewBanner,
            @NonNull RadioButton audioInner, @NonNull RadioButton audioMic,
            @NonNull CardView audiocvRecording, @NonNull TextView audiorecordLabel,
            @NonNull RelativeLayout audiorecordPage, @NonNull RadioGroup audiorecordSetting,
            @NonNull RadioGroup audiorecordselect, @NonNull LinearLayout audiostopPage,
            @NonNull Chronometer audioviewChronometer, @NonNull RadioButton biaoqing,
            @NonNull RadioButton chaoqing, @NonNull RadioButton custom,
            @NonNull CardView cvRecording, @NonNull RadioButton gaoqing, @NonNull TextView gpPay,
            @NonNull ImageView ivFloatSwitch, @NonNull ImageView ivVoiceSwitch,
            @NonNull RelativeLayout lStart, @NonNull ImageView languageSwitch,
            @NonNull LinearLayout llClip, @NonNull LinearLayout llCompress,
            @NonNull LinearLayout llCover, @NonNull LinearLayout llExtract,
            @NonNull LinearLayout llHelp, @NonNull LinearLayout llImageConn,
            @NonNull LinearLayout llImagecut, @NonNull LinearLayout llMd5,
            @NonNull LinearLayout llMirror, @NonNull LinearLayout llMyWorks,
            @NonNull LinearLayout llNoaudio, @NonNull LinearLayout llShare,
            @NonNull LinearLayout llSoundtrack, @NonNull LinearLayout llVideoconnect,
            @NonNull LinearLayout llVideoreverse, @NonNull LinearLayout llVideospeed,
            @NonNull LinearLayout llVip, @NonNull LinearLayout llWatermark,
            @NonNull RadioButton mp3format, @NonNull RelativeLayout pStart,
            @NonNull RadioButton pcmformat, @NonNull TextView recordLabel,
            @NonNull LinearLayout recordPage, @NonNull RadioGroup recordSetting,
            @NonNull ScrollView scro, @NonNull LinearLayout stopPage,
            @NonNull ImageView ttAudioTranscode, @NonNull ImageView ttVideoTranscode,
            @NonNull TextView tvAppName, @NonNull TextView tvAudioLabel,
            @NonNull TextView tvVoiceSetLabel, @NonNull Chronometer viewChronometer) {
        // Only references are stored, so anything done through a field acts directly on the views
        // in the inflated tree.
        this.rootView = rootView;
        this.aacformat = aacformat;
        this.adViewBanner = adViewBanner;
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
     * Returns the same object that was passed to bind, typed as the RelativeLayout that bind cast
     * it to.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Never null: bind either builds the instance with this root or throws first.
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. Layout params that depend on a parent are not set
     * up, and the caller has to place the root in a hierarchy itself.
     */
    @NonNull
    public static ContentHomepage3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. Otherwise addView is called on null
     * and throws a NullPointerException.
     */
    @NonNull
    public static ContentHomepage3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here, so the inflater returns the layout's own root instead of
        // the parent. A non-null parent still supplies the layout params, and attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.content_homepage3, parent, false);
        // The view is added before bind runs. If bind then throws for a missing id, the root stays
        // attached to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Uses the same lookup path as a direct bind call, so a tree from either entry point is
        // checked the same way.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds all the ids. findChildViewById searches below
     * rootView, not rootView itself, so the root cannot stand in for any field.
     */
    @NonNull
    public static ContentHomepage3Binding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        // The success return sits inside this labelled block. The code after the block can only be
        // reached by a break, and every break leaves id set to the lookup that failed.
        missingId: {
            // id is assigned before each lookup so that a break reports the right one. If
            // R.id.audio_mic were missing, the first three lookups pass and id holds
            // R.id.audio_mic when the block is left.
            id = R.id.aacformat;
            RadioButton aacformat = ViewBindings.findChildViewById(rootView, id);
            if (aacformat == null) {
                break missingId;
            }

            id = R.id.adViewBanner;
            FrameLayout adViewBanner = ViewBindings.findChildViewById(rootView, id);
            if (adViewBanner == null) {
                break missingId;
            }

            // Each lookup repeats the pattern above: set id, search, and leave the block on null.
            // A new view needs all three steps plus a constructor parameter and a field.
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

            // The order of the lookups decides which id is reported when several are missing. Only
            // the first absent one in this sequence is named.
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

            // A RadioButton is found by id on its own, wherever it sits in the tree. Its group
            // membership is set by the layout and not checked here.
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

            // The id resource name keeps the layout's spelling, iv_floatSwitch. Renaming the id in
            // the layout means renaming this R.id reference and regenerating the field name with
            // it.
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

            // Found by R.id.ll_md5. The digit stays as it is, and only the underscore is dropped.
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

            // A missing view near the end of the sequence still costs every earlier lookup first.
            // For example, scro is the 46th of the 53 ids checked.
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

            // The last of the 53 lookups. Reaching the next statement means every field below has
            // a non-null view.
            id = R.id.view_chronometer;
            Chronometer viewChronometer = ViewBindings.findChildViewById(rootView, id);
            if (viewChronometer == null) {
                break missingId;
            }

            // The cast only runs after all 53 lookups succeed. A root that is not a RelativeLayout
            // therefore fails here with a ClassCastException, not with the missing-view error.
            return new ContentHomepage3Binding((RelativeLayout) rootView, aacformat, adViewBanner,
                    audioInner, audioMic, audiocvRecording, audiorecordLabel, audiorecordPage,
                    audiorecordSetting, audiorecordselect, audiostopPage, audioviewChronometer,
                    biaoqing, chaoqing, custom, cvRecording, gaoqing, gpPay, ivFloatSwitch,
                    ivVoiceSwitch, lStart, languageSwitch, llClip, llCompress, llCover, llExtract,
                    llHelp, llImageConn, llImagecut, llMd5, llMirror, llMyWorks, llNoaudio, llShare,
                    llSoundtrack, llVideoconnect, llVideoreverse, llVideospeed, llVip, llWatermark,
                    mp3format, pStart, pcmformat, recordLabel, recordPage, recordSetting, scro,
                    stopPage, ttAudioTranscode, ttVideoTranscode, tvAppName, tvAudioLabel,
                    tvVoiceSetLabel, viewChronometer);
        }
        // Converts the numeric id into its full resource name in package:type/entry form. A
        // missing R.id.gp_pay, for example, gives a name ending in :id/gp_pay.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException that carries the resource name, so the log names the
        // view the layout lacks instead of a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
