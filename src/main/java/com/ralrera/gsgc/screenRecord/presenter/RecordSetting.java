package com.ralrera.gsgc.screenRecord.presenter;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import com.blankj.utilcode.util.LogUtils;
import com.ralrera.gsgc.constant.AppInfoConfig;
import com.ralrera.gsgc.screenRecord.model.AudioEncodeConfig;
import com.ralrera.gsgc.screenRecord.model.VideoEncodeConfig;
import com.ralrera.gsgc.ui.fragment.HomePageFragment;
import com.ralrera.gsgc.utils.SPUtils;

import java.io.File;

/**
 * Turns the saved record settings (SPUtils) into encoder configs, and says where files go.
 */
public class RecordSetting {

    private final Context mContext;
    private int mOrientation = Configuration.ORIENTATION_PORTRAIT;

    public RecordSetting(Context context) {
        this.mContext = context;
    }

    /**
     * Portrait records an upright frame, landscape one with the long side across.
     */
    public void onOrientationChanged(int orientation, String name) {
        LogUtils.d("onOrientationChanged() " + name);
        this.mOrientation = orientation;
    }

    /**
     * SCREEN_QUALITY 0 标清 480p 2 Mbps, 1 高清 720p 4 Mbps, 2 超清 (also when none is saved yet)
     * 1080p 8 Mbps, all 30 fps with the long side in the screen's proportion; 3 自定 takes
     * CUSTOM_QUALITY ("1280*720"), CUSTOM_FRAMERATE and CUSTOM_BITRATE (Mbps).
     */
    public VideoEncodeConfig createVideoConfig() {
        int quality = SPUtils.getSCREEN_QUALITY();
        int longSide;
        int shortSide;
        int framerate = 30;
        int bitrate;
        if (quality == 3) {
            String[] size = SPUtils.getCUSTOM_QUALITY().split("\\*");
            int a = Integer.parseInt(size[0]);
            int b = Integer.parseInt(size[1]);
            longSide = Math.max(a, b);
            shortSide = Math.min(a, b);
            framerate = SPUtils.getCUSTOM_FRAMERATE();
            bitrate = SPUtils.getCUSTOM_BITRATE() * 1000000;
        } else {
            shortSide = quality == 0 ? 480 : quality == 1 ? 720 : 1080;
            bitrate = quality == 0 ? 2000000 : quality == 1 ? 4000000 : 8000000;
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            longSide = shortSide * Math.max(dm.widthPixels, dm.heightPixels) / Math.min(dm.widthPixels, dm.heightPixels) / 2 * 2;
        }
        boolean landscape = mOrientation == Configuration.ORIENTATION_LANDSCAPE;
        return new VideoEncodeConfig(landscape ? longSide : shortSide, landscape ? shortSide : longSide,
                bitrate, framerate, RecordSettingPresenter.VIDEO_AVC);
    }

    /**
     * Audio recordings always have sound, from CUSTOM_AUDIO_SOUND; screen recordings only with
     * OPENSCREEN_AUDIO, from CUSTOM_SOUND. Source 1 is the internal (playback) sound, in stereo;
     * otherwise the microphone, in mono. 44.1 kHz, AAC 128 kbps.
     */
    public AudioEncodeConfig createAudioConfig() {
        boolean audioOnly = "audio".equals(HomePageFragment.recordTag);
        if (!audioOnly && !SPUtils.getSCREENOPEN_AUDIO()) {
            return null;
        }
        boolean internal = (audioOnly ? SPUtils.getCUSTOM_AUDIOSOUND() : SPUtils.getCUSTOM_SOUND()) == 1;
        return new AudioEncodeConfig(RecordSettingPresenter.AUDIO_AAC, 128000, 44100, internal ? 2 : 1, internal);
    }

    /**
     * The works folders the lists read: mp4 to the videos, the sound formats to the audios.
     */
    public File getSavingDir(String ext) {
        return new File("mp4".equals(ext) ? AppInfoConfig.STORE_VIDEO : AppInfoConfig.STORE_AUDIO);
    }
}
