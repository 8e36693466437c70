/*
 * Keeps an activity, a public audio toggle and MIME constants; the H.264 type is used to open
 * finished recordings.
 */
package com.ralrera.gsgc.screenRecord.presenter;

import android.app.Activity;
import android.widget.ToggleButton;

public class RecordSettingPresenter {

    private Activity mActivity;
    public static final String VIDEO_AVC = "video/avc"; // H.264 Advanced Video
    public static final String AUDIO_AAC = "audio/mp4a-latm"; // AAC audio
    public ToggleButton mAudioToggle;

    public RecordSettingPresenter(Activity activity) {
        this.mActivity = activity;
    }
}
