// Stand-in for mobile-ffmpeg's LogCallback, written for this project (not the library's code).
package com.arthenica.mobileffmpeg;

public interface LogCallback {
    void apply(LogMessage message);
}
