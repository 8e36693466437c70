// Stand-in for mobile-ffmpeg's FFprobe, written for this project (not the library's code): runs
// Debian's ffprobe executable on the calling thread; its output reaches the log callback.
package com.arthenica.mobileffmpeg;

public class FFprobe {

    public static int execute(String command) {
        return execute(FFmpegProcess.split(command));
    }

    public static int execute(String[] arguments) {
        return Config.run(FFmpegProcess.nextId(), "ffprobe", arguments);
    }
}
