/*
 * An overlay that inflates the video_play layout into itself and keeps a started flag. start sets
 * the flag and hides the view, and stop clears it and shows it again.
 */
package com.ralrera.gsgc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class Videoplay extends LinearLayout {

    private Context mContext;
    private View view;
    /**
     * Defaults to false, so isStart returns false before any start call.
     */
    private boolean isStart ;
    public Videoplay(Context context) {
        this(context, null);
    }

    public Videoplay(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Videoplay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(this.mContext, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // With attachToRoot true, inflate returns this layout itself, so start and stop toggle the
        // visibility of the whole Videoplay.
        view = LayoutInflater.from(context).inflate(R.layout.video_play, this, true);
    }

    public void stop(){
        isStart = false;
        view.setVisibility(VISIBLE);
    }
    public void start(){
        isStart = true ;
        // GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
        view.setVisibility(GONE);
    }
    public boolean isStart(){
        return isStart ;
    }
}
