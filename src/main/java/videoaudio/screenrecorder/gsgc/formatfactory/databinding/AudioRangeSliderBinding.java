/*
 * Binds the audio_range_slider layout, whose root is a ConstraintLayout, to five typed child
 * views, among them an AudioRangeSeekBar and three TextViews. bind looks the children up by id in
 * a fixed order. It calls the private constructor only when all five are present, and otherwise
 * throws a NullPointerException naming the first missing id. The inflate overloads produce the
 * tree and then delegate to bind.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrera.gsgc.view.AudioRangeSeekBar;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * A binding always holds non-null references, because bind returns one only after every lookup
 * succeeded.
 */
public final class AudioRangeSliderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout randomAudioImage;

    /**
     * Found under range_seek_bar and returned as the library AudioRangeSeekBar type. A view of
     * another class under that id would fail with a ClassCastException in bind.
     */
    @NonNull
    public final AudioRangeSeekBar rangeSeekBar;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvStartTime;

    /**
     * Takes the root and then the children in lookup order. The three TextView parameters must not
     * be swapped, since the compiler cannot catch it.
     */
    private AudioRangeSliderBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout randomAudioImage, @NonNull AudioRangeSeekBar rangeSeekBar,
            @NonNull TextView tvDuration, @NonNull TextView tvEndTime,
            @NonNull TextView tvStartTime) {
        this.rootView = rootView;
        this.randomAudioImage = randomAudioImage;
        this.rangeSeekBar = rangeSeekBar;
        this.tvDuration = tvDuration;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AudioRangeSliderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AudioRangeSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed unconditionally so the returned view is the layout root; attaching, if
        // asked for, happens next.
        View root = inflater.inflate(R.layout.audio_range_slider, parent, false);
        // A null parent with attachToParent true throws when addView is called.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AudioRangeSliderBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the error.
        int id;
        // Stops at the first failed lookup. tv_start_time is checked last, so if it alone were
        // missing, four lookups would succeed before the error named it.
        missingId: {
            id = R.id.random_audio_image;
            RelativeLayout randomAudioImage = ViewBindings.findChildViewById(rootView, id);
            if (randomAudioImage == null) {
                break missingId;
            }

            id = R.id.range_seek_bar;
            AudioRangeSeekBar rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (rangeSeekBar == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            // Requires the root passed to bind to be a ConstraintLayout, otherwise the cast
            // throws.
            return new AudioRangeSliderBinding((ConstraintLayout) rootView, randomAudioImage,
                    rangeSeekBar, tvDuration, tvEndTime, tvStartTime);
        }
        // Resolves the id of the first absent view to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
