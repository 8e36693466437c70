// Stand-in for mobile-ffmpeg's LogMessage, written for this project (not the library's code):
// one line of an ffmpeg / ffprobe run's output.
package com.arthenica.mobileffmpeg;

public class LogMessage {
    private final String text;

    public LogMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
