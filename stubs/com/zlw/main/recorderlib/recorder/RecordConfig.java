// Stand-in for the recorder library's RecordConfig, written for this project (not the library's
// code): the file formats the recorder can write.
package com.zlw.main.recorderlib.recorder;

public class RecordConfig {

    public enum RecordFormat {
        MP3, WAV
    }
}
