/*
 * A bottom playback bar that inflates a layout with an elapsed-time label, a total-duration label,
 * a play button and a seek bar, and passes user actions to an OnPlayListener. The host calls
 * setDuration first, because setProgress and seekTo map a time onto the bar with
 * CommonUtils.getPercent and the stored duration. A button click reports the isPlay flag that
 * setIv_paly last stored. Releasing a drag reports the bar's raw progress value, not a time.
 */
package com.ralrera.gsgc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ralrera.gsgc.utils.CommonUtils;
import com.ralrera.gsgc.videoeditor.util.TimeUtil;
import com.ralrera.gsgc.videoeditor.view.OnPlayListener;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class VideoComponent extends LinearLayout {

    private static final String TAG = "视频进度条";
    private Context mContext;

    /**
     * 时间
     */
    private TextView tv_time;
    /**
     * 总时长
     */
    private TextView tv_duration;
    /**
     * 播放 暂停
     */
    private ImageView iv_paly;

    private SeekBar seekBar;

    private OnPlayListener onPlayListener;
    /**
     * Stays 0 until setDuration runs, and is the second argument that setProgress and seekTo pass
     * to CommonUtils.getPercent.
     */
    private long duration = 0;

    /**
     * Starts true, so a click before any setIv_paly call reports true.
     */
    private boolean isPlay = true;

    public VideoComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(this.mContext, attrs);
    }

    public VideoComponent(Context context) {
        this(context, null);
    }


    public VideoComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);


    }

    private void initView(Context context, AttributeSet attrs) {
        // With attachToRoot true the inflated children join this LinearLayout, so findViewById on
        // the result finds them.
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_video_component, this, true);
        tv_time = view.findViewById(R.id.tv_time);
        tv_duration = view.findViewById(R.id.tv_duration);
        seekBar = view.findViewById(R.id.SeekBar01);
        iv_paly = view.findViewById(R.id.iv_paly);
        iv_paly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPlayListener != null) {
                    onPlayListener.onPaly(isPlay);
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(mSeekChange);


    }

    public void setOnPlayListener(OnPlayListener onPlayListener) {
        this.onPlayListener = onPlayListener;
    }

    public void setDuration(long mDuration) {
        this.duration = mDuration;
        tv_duration.setText(TimeUtil.format(mDuration));
    }

    public long getDuration() {
        return duration;
    }

    public void pause() {

    }

    public void stop() {
        tv_duration.setText(TimeUtil.format(duration));
    }

    public void start() {

    }

    /**
     * Calling setProgress from code does not fire onStopTrackingTouch, so these updates never
     * reach the listener.
     */
    public void setProgress(long time) {
        tv_time.setText(TimeUtil.format(time));
        int i = CommonUtils.getPercent(time, duration);
        seekBar.setProgress(i);
    }

    public void seekTo(long time) {
        // A zero time sets the bar straight to 0 without calling getPercent. Other times are
        // mapped the same way as in setProgress.
        if (time == 0) {
            stop();
            seekBar.setProgress(0);
            start();
            tv_time.setText(TimeUtil.format(0));
        } else {
            int i = CommonUtils.getPercent(time, duration);
            stop();
            seekBar.setProgress(i);
            start();
            tv_time.setText(TimeUtil.format(time));
        }

    }

    /**
     * Stores the flag for the next click and swaps the icon: stop1_icon while true, paly1_icon
     * while false.
     */
    public void setIv_paly(boolean isPlay) {
        this.isPlay = isPlay;
        iv_paly.setImageResource(isPlay ? R.mipmap.stop1_icon : R.mipmap.paly1_icon);
    }

    /**
     * 进度条事件监听
     */
    private SeekBar.OnSeekBarChangeListener mSeekChange = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int position, boolean fromUser) {

        }

        // Only the end of a drag reaches the listener, so positions in the middle of a drag are
        // never reported.
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (onPlayListener != null) {
                onPlayListener.onProgress(seekBar.getProgress());
            }

        }
    };
}
