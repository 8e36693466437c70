// Stand-in for mobile-ffmpeg's FFmpeg, written for this project (not the library's code): hands
// each command to Debian's ffmpeg executable (see FFmpegProcess).
package com.arthenica.mobileffmpeg;

public class FFmpeg {

    /** Runs on the calling thread and returns ffmpeg's exit code (255 when cancelled). */
    public static int execute(String[] arguments) {
        return Config.run(FFmpegProcess.nextId(), "ffmpeg", arguments);
    }

    public static long executeAsync(String command, ExecuteCallback callback) {
        return executeAsync(FFmpegProcess.split(command), callback);
    }

    /** Runs on a background thread; the callback is called there with the return code. */
    public static long executeAsync(final String[] arguments, final ExecuteCallback callback) {
        final long executionId = FFmpegProcess.nextId();
        FFmpegProcess.async(() -> callback.apply(executionId, Config.run(executionId, "ffmpeg", arguments)));
        return executionId;
    }

    public static void cancel() {
        FFmpegProcess.cancel();
    }
}
