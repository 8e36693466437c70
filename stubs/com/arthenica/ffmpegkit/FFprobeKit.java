// Stand-in for ffmpeg-kit's FFprobeKit, written for this project (not the library's code): runs
// Debian's ffprobe executable on the calling thread; its output reaches the log callback.
package com.arthenica.ffmpegkit;

public class FFprobeKit {

    public static FFmpegSession execute(String command) {
        FFmpegSession session = FFmpegKitConfig.createSession();
        FFmpegKitConfig.run(session, "ffprobe", command);
        return session;
    }
}
