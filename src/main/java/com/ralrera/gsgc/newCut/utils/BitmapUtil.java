package com.ralrera.gsgc.newCut.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.TextView;

import java.io.FileOutputStream;

public class BitmapUtil {

    /**
     * Draws text with textView's paint (size and colour) on a transparent width × height image and
     * saves it as a PNG at path. Returns whether the file was written.
     */
    public static boolean convertMessageToBitmap(String text, int width, int height, String path, TextView textView) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Paint paint = textView.getPaint();
        new Canvas(bitmap).drawText(text, 0, -paint.getFontMetrics().ascent, paint);
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            bitmap.recycle();
        }
    }
}
