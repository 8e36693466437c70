// Stand-in for ffmpeg-kit's ReturnCode, written for this project (not the library's code):
// 0 success, 255 cancelled, anything else a failure.
package com.arthenica.ffmpegkit;

public class ReturnCode {
    private final int value;

    public ReturnCode(int value) {
        this.value = value;
    }

    public static boolean isSuccess(ReturnCode returnCode) {
        return returnCode != null && returnCode.value == 0;
    }

    public static boolean isCancel(ReturnCode returnCode) {
        return returnCode != null && returnCode.value == 255;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
