/*
 * A FrameLayout that inflates an audio range layout, shows start, end and duration labels, and
 * draws a row of white bars whose heights are re-rolled at random to look like a moving waveform.
 * createRandom builds the bars once, then starts a background thread that every 50 ms posts work
 * to the UI thread. That work seeks the given MediaPlayer back to
 * VideoSoundtrackActivity.mStartTime once it reaches mEndTime, and gives every bar a new height.
 * pauseRandom clears the player and the run flag so the loop stops.
 */
package com.ralrera.gsgc.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrera.gsgc.ui.activity.VideoSoundtrackActivity;
import com.ralrera.gsgc.videoeditor.util.TimeUtil;

import java.util.Random;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class AudioRangeSlider extends FrameLayout {

    private static final String TAG = "AudioRangeSlider";

    private TextView mStartTimeView;
    private TextView mEndTimeView;
    private TextView mDurationView;
    private AudioRangeSeekBar mRangeSeekBar;
    private long mTotalTime;

    public RelativeLayout random_audio_image;
    int wid = 10;
    Random random = new Random();
    public boolean isRun = false;
    MediaPlayer mMusicPlayer;

    public AudioRangeSlider(Context context) {
        super(context);
        initView();
    }

    public AudioRangeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AudioRangeSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.audio_range_slider, this);
        random_audio_image = findViewById(R.id.random_audio_image);
        mStartTimeView = findViewById(R.id.tv_start_time);
        mEndTimeView = findViewById(R.id.tv_end_time);
        mDurationView = findViewById(R.id.tv_duration);
        mRangeSeekBar = findViewById(R.id.range_seek_bar);
    }

    public int getViewWidth(){
        return random_audio_image.getWidth();
    }
    public void createRandom(Context context, long videoLength, long view_width, MediaPlayer mMusicPlayer) {
        this.mMusicPlayer=mMusicPlayer;
        // Bars are built only while the container is empty, so later calls keep the existing bars,
        // but each call still starts another thread.
        if (random_audio_image.getChildCount() == 0) {
            // One bar per 10 units of videoLength plus one, truncated by the cast; for example, 95
            // gives 9.5, which becomes 9, plus 1, so 10 bars.
            long rowCount = (long) ((videoLength + 0f) / 10f) + 1;
            int left = 0;
            for (int i = 0; i < rowCount; i++) {
                TextView textView = new TextView(context);
                textView.setBackgroundResource(com.luck.picture.lib.R.color.white);
                // The height falls in [0, view_width); Random.nextInt throws if view_width is zero
                // or negative.
                int ran_height = random.nextInt((int) view_width);
                RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(wid,
                        ran_height);
                param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                param.setMarginStart(left);
                textView.setLayoutParams(param);
                // Each bar is 10 px wide with a 1 px gap, so bar i starts at 11 * i px.
                left = left + wid + 1;
                random_audio_image.addView(textView);
            }
        }
        isRun = true;
        // Every 50 ms: loop playback within the selected range and re-randomize bar heights
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The flag is checked after each 50 ms sleep, so the thread may post one more task
                // after pauseRandom.
                while (isRun) {
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                    // Posting with a zero delay runs the block on the view's UI thread, which is
                    // where layout params may be changed.
                    AudioRangeSlider.this.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (AudioRangeSlider.this.mMusicPlayer != null) {
                                    if (AudioRangeSlider.this.mMusicPlayer.isPlaying()) {
                                        // The range is only enforced while the player is playing,
                                        // and the positions are compared in milliseconds against
                                        // static fields of the activity.
                                        if (AudioRangeSlider.this.mMusicPlayer.getCurrentPosition() >= VideoSoundtrackActivity.mEndTime) {
                                            AudioRangeSlider.this.mMusicPlayer.seekTo((int) VideoSoundtrackActivity.mStartTime);
                                        }
                                    }
                                }
                                int count = random_audio_image
                                        .getChildCount();
                                for (int i = 0; i < count; i++) {
                                    TextView childAt = (TextView) random_audio_image.getChildAt(i);

                                    RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) childAt.getLayoutParams();
                                    // The view_width captured when the bars were created stays the
                                    // height bound for every re-roll.
                                    param.height = random.nextInt((int) view_width);
                                    param.width = wid;
                                    childAt.setLayoutParams(param);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 0);
                }
            }
        }).start();
    }

    public void pauseRandom() {
        // Nulling the player makes any tasks that are already posted skip the seek check, while
        // clearing isRun ends the thread's loop.
        this.mMusicPlayer=null;
        isRun = false;
    }

    /**
     * Both the end label and the duration label show the full duration, and the start label is
     * left as it was.
     */
    public void setDataSource(String filePath, long duration) {
        mTotalTime = duration;
        setEndTime(mTotalTime);
        setDuration(mTotalTime);
    }

    public void setFrameProgress(float fraction) {
    }

    public void setStartTime(long ms) {
        mStartTimeView.setText(TimeUtil.format(ms));
    }

    public void setEndTime(long ms) {
        mEndTimeView.setText(TimeUtil.format(ms));
    }

    public void setDuration(long ms) {
        mDurationView.setText(TimeUtil.format(ms));
    }

    public long getTotalTime() {
        return mTotalTime;
    }

    /**
     * Range changes go straight to the inner seek bar, and this view does not update its own
     * labels from them.
     */
    public void setOnRangeSeekBarChangeListener(AudioRangeSeekBar.OnRangeChangeListener listener) {
        mRangeSeekBar.setOnRangeChangeListener(listener);
    }
}
