/*
 * Mirrors ffprobe's JSON: a format block and a list of streams. Gson fills the private fields by
 * matching their names to the JSON keys, so renaming a field silently leaves it unset. Keys
 * missing from the JSON leave null, or 0 for the int sizes.
 */
package com.ralrera.gsgc.bean;

import java.util.List;

/**
 * ffprobe's JSON output (-of json -show_format -show_streams), read with Gson; field names are
 * ffprobe's.
 */
public class VideoBean {

    private Format format;
    private List<Stream> streams;

    public Format getFormat() {
        return format;
    }

    public List<Stream> getStreams() {
        return streams;
    }

    public static class Format {
        private String filename;
        private String duration;
        /**
         * Numbers in the format block stay strings as ffprobe writes them, so callers parse them.
         */
        private String size;
        private String bit_rate;

        public String getFilename() {
            return filename;
        }

        public String getDuration() {
            return duration;
        }

        public String getSize() {
            return size;
        }

        public String getBit_rate() {
            return bit_rate;
        }
    }

    public static class Stream {
        private int width;
        private int height;
        /**
         * Kept as ffprobe's rational string, numerator/denominator, for callers to divide.
         */
        private String avg_frame_rate;
        private Tags tags;

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getAvg_frame_rate() {
            return avg_frame_rate;
        }

        public Tags getTags() {
            return tags;
        }
    }

    public static class Tags {
        /**
         * Present only when the stream carries a rotate tag; otherwise null.
         */
        private String rotate;

        public String getRotate() {
            return rotate;
        }
    }
}
