// Stand-in for ffmpeg-kit's Statistics, written for this project (not the library's code): one
// progress report of a running session.
package com.arthenica.ffmpegkit;

public class Statistics {
    private final long sessionId;
    private final double time;

    public Statistics(long sessionId, double time) {
        this.sessionId = sessionId;
        this.time = time;
    }

    public long getSessionId() {
        return sessionId;
    }

    /** Encoded time in milliseconds. */
    public double getTime() {
        return time;
    }

    @Override
    public String toString() {
        return "Statistics{sessionId=" + sessionId + ", time=" + time + "}";
    }
}
