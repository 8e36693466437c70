// Stand-in for ffmpeg-kit's LogCallback, written for this project (not the library's code).
package com.arthenica.ffmpegkit;

public interface LogCallback {
    void apply(Log log);
}
