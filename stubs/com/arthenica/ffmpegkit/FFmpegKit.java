// Stand-in for ffmpeg-kit's FFmpegKit, written for this project (not the library's code): hands
// the command to Debian's ffmpeg executable on a background thread.
package com.arthenica.ffmpegkit;

import com.arthenica.mobileffmpeg.FFmpegProcess;

public class FFmpegKit {

    /** The callback is called on the background thread once the command has ended. */
    public static FFmpegSession executeAsync(final String command, final FFmpegSessionCompleteCallback callback) {
        final FFmpegSession session = FFmpegKitConfig.createSession();
        FFmpegProcess.async(() -> {
            FFmpegKitConfig.run(session, "ffmpeg", command);
            callback.apply(session);
        });
        return session;
    }
}
