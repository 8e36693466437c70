// Stand-in for ffmpeg-kit's FFmpegSessionCompleteCallback, written for this project (not the library's code).
package com.arthenica.ffmpegkit;

public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegSession session);
}
