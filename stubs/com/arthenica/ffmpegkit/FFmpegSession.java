// Stand-in for ffmpeg-kit's FFmpegSession, written for this project (not the library's code):
// one command run with its id, output and return code.
package com.arthenica.ffmpegkit;

public class FFmpegSession {
    private final long sessionId;
    final StringBuffer logs = new StringBuffer();
    volatile ReturnCode returnCode;

    FFmpegSession(long sessionId) {
        this.sessionId = sessionId;
    }

    public long getSessionId() {
        return sessionId;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public String getLogsAsString() {
        return logs.toString();
    }
}
