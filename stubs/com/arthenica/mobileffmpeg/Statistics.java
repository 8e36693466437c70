// Stand-in for mobile-ffmpeg's Statistics, written for this project (not the library's code):
// one progress report of a running ffmpeg command, parsed from its "frame= ... time=" lines.
package com.arthenica.mobileffmpeg;

public class Statistics {
    private final long executionId;
    private final int videoFrameNumber;
    private final long size;
    private final long time;
    private final double bitrate;
    private final double speed;

    public Statistics(long executionId, int videoFrameNumber, long size, long time, double bitrate, double speed) {
        this.executionId = executionId;
        this.videoFrameNumber = videoFrameNumber;
        this.size = size;
        this.time = time;
        this.bitrate = bitrate;
        this.speed = speed;
    }

    public long getExecutionId() {
        return executionId;
    }

    /** Encoded time in milliseconds. */
    public long getTime() {
        return time;
    }

    @Override
    public String toString() {
        return "Statistics{executionId=" + executionId + ", frame=" + videoFrameNumber + ", size=" + size
                + ", time=" + time + ", bitrate=" + bitrate + ", speed=" + speed + "}";
    }
}
