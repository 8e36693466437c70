// Stand-in for mobile-ffmpeg's StatisticsCallback, written for this project (not the library's code).
package com.arthenica.mobileffmpeg;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
