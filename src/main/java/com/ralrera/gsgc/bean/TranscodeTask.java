package com.ralrera.gsgc.bean;

/**
 * Progress of one FFmpeg job, posted on EventBus: output path, encoded time and duration in ms.
 * modifyCover, when not negative, is the percent itself.
 */
public class TranscodeTask {

    private final String name;
    private long time;
    private final long executionId;
    private final long duration;
    public int modifyCover = -1;

    public TranscodeTask(String name, long time, long executionId, long duration) {
        this.name = name;
        this.time = time;
        this.executionId = executionId;
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getExecutionId() {
        return executionId;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public String toString() {
        return "TranscodeTask{name=" + name + ", time=" + time + ", executionId=" + executionId
                + ", duration=" + duration + ", modifyCover=" + modifyCover + "}";
    }
}
