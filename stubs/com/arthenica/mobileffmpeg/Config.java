// Stand-in for mobile-ffmpeg's Config, written for this project (not the library's code): the
// process-wide log and statistics callbacks, return codes and the last command's output.
package com.arthenica.mobileffmpeg;

public class Config {
    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;

    private static volatile LogCallback logCallback;
    private static volatile StatisticsCallback statisticsCallback;
    private static volatile StringBuffer lastOutput = new StringBuffer();

    public static void enableLogCallback(LogCallback callback) {
        logCallback = callback;
    }

    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }

    public static String getLastCommandOutput() {
        return lastOutput.toString();
    }

    public static void printLastCommandOutput(int logPriority) {
        android.util.Log.println(logPriority, "mobile-ffmpeg", getLastCommandOutput());
    }

    /** Runs one command on the calling thread; output goes to the callbacks set at that time. */
    static int run(long executionId, String program, String[] arguments) {
        final StringBuffer output = new StringBuffer();
        lastOutput = output;
        return FFmpegProcess.run(executionId, program, arguments, new FFmpegProcess.Sink() {
            @Override
            public void log(String text) {
                output.append(text);
                LogCallback callback = logCallback;
                if (callback != null) {
                    callback.apply(new LogMessage(text));
                }
            }

            @Override
            public void statistics(Statistics statistics) {
                StatisticsCallback callback = statisticsCallback;
                if (callback != null) {
                    callback.apply(statistics);
                }
            }
        });
    }
}
