// Stand-in for ffmpeg-kit's StatisticsCallback, written for this project (not the library's code).
package com.arthenica.ffmpegkit;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
