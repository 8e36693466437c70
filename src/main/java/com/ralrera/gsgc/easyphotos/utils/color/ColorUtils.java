/*
 * Classifies a packed RGB int as dark or light by turning it into one grey level from 0 to 255 and
 * checking it against fixed cutoffs.
 */
package com.ralrera.gsgc.easyphotos.utils.color;

public class ColorUtils {
    public static boolean isBlackColor(int rgbColor) {
        return toGrey(rgbColor) < 50;
    }

    public static boolean isWhiteColor(int rgbColor) {
        return toGrey(rgbColor) > 200;
    }

    public static int toGrey(int rgbColor) {
        int blue = (rgbColor) & 0xff;
        int green = (rgbColor & 0xff00) >> 8;
        int red = (rgbColor & 0xff0000) >> 16;
        // The weights 38+75+15 add up to 128, so >>7 divides by 128; pure white 0xFFFFFF gives
        // (255*128)>>7 = 255.
        return (red * 38 + green * 75 + blue * 15) >> 7;
    }

}
