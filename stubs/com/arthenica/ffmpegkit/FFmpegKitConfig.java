// Stand-in for ffmpeg-kit's FFmpegKitConfig, written for this project (not the library's code):
// process-wide callbacks and the last session; runs commands through Debian's executables.
package com.arthenica.ffmpegkit;

import com.arthenica.mobileffmpeg.FFmpegProcess;

public class FFmpegKitConfig {
    private static volatile LogCallback logCallback;
    private static volatile StatisticsCallback statisticsCallback;
    private static volatile FFmpegSession lastSession;

    public static void enableLogCallback(LogCallback callback) {
        logCallback = callback;
    }

    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }

    public static FFmpegSession getLastSession() {
        return lastSession;
    }

    static FFmpegSession createSession() {
        FFmpegSession session = new FFmpegSession(FFmpegProcess.nextId());
        lastSession = session;
        return session;
    }

    /** Runs the session's command on the calling thread and stores its return code. */
    static void run(final FFmpegSession session, String program, String command) {
        int rc = FFmpegProcess.run(session.getSessionId(), program, FFmpegProcess.split(command), new FFmpegProcess.Sink() {
            @Override
            public void log(String text) {
                session.logs.append(text);
                LogCallback callback = logCallback;
                if (callback != null) {
                    callback.apply(new Log(text));
                }
            }

            @Override
            public void statistics(com.arthenica.mobileffmpeg.Statistics statistics) {
                StatisticsCallback callback = statisticsCallback;
                if (callback != null) {
                    callback.apply(new Statistics(session.getSessionId(), statistics.getTime()));
                }
            }
        });
        session.returnCode = new ReturnCode(rc);
    }
}
