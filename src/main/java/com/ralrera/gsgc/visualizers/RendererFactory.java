/*
 * Builds WaveformView.Renderer lambdas. The simple renderer creates one Paint and one Path and
 * reuses them for every frame, resetting the path each time.
 */
package com.ralrera.gsgc.visualizers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

public class RendererFactory {

    /**
     * Fills the area with backgroundColor and draws the samples as one line in foregroundColor,
     * a flat middle line while no samples have come in.
     */
    public WaveformView.Renderer createSimpleWaveformRender(int foregroundColor, int backgroundColor) {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(foregroundColor);
        paint.setStyle(Paint.Style.STROKE);
        // A 3-pixel stroke, not scaled by density.
        paint.setStrokeWidth(3);
        final Path path = new Path();
        return (canvas, waveform) -> {
            // WaveformView translates and clips the canvas to its padded area first, so these
            // bounds give the drawing width and height.
            Rect r = canvas.getClipBounds();
            canvas.drawColor(backgroundColor);
            float mid = r.height() / 2f;
            path.reset();
            path.moveTo(0, mid);
            // At least two samples are needed to space points across the width; fewer draw a flat
            // middle line.
            if (waveform == null || waveform.length < 2) {
                path.lineTo(r.width(), mid);
            } else {
                // The step puts the last sample on the right edge: 5 samples over width 400 give a
                // step of 100.
                float step = r.width() / (float) (waveform.length - 1);
                for (int i = 0; i < waveform.length; i++) {
                    // The mask reads the byte unsigned, and 128 maps to the middle. With mid 60, a
                    // value of 192 is 64 above silence and lands at y 30, while 0 lands at the
                    // bottom, 2 × mid.
                    path.lineTo(i * step, mid - ((waveform[i] & 0xff) - 128) * mid / 128f);
                }
            }
            canvas.drawPath(path, paint);
        };
    }
}
