// Stand-in for ffmpeg-kit's Log, written for this project (not the library's code): one output line.
package com.arthenica.ffmpegkit;

public class Log {
    private final String message;

    public Log(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
