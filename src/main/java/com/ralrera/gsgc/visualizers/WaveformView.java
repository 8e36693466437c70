package com.ralrera.gsgc.visualizers;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the waveform bytes the screen hands in (8-bit unsigned samples, 128 = silence, as
 * android.media.audiofx.Visualizer captures them) with the renderer set on it.
 */
public class WaveformView extends View {

    public interface Renderer {
        void render(Canvas canvas, byte[] waveform);
    }

    private Renderer renderer;
    private byte[] waveform;

    public WaveformView(Context context) {
        super(context);
    }

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRenderer(Renderer renderer) {
        this.renderer = renderer;
        postInvalidate();
    }

    // The Visualizer may call this off the main thread, so the redraw is posted.
    public void setWaveform(byte[] waveform) {
        this.waveform = waveform;
        postInvalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content gets 120dp below the top padding.
        int h = getPaddingTop() + (int) (120 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (renderer == null) {
            return;
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        canvas.clipRect(0, 0, getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        renderer.render(canvas, waveform);
        canvas.restore();
    }
}
