// Stand-in for the recorder library's RecordHelper, written for this project (not the library's
// code): the recorder's states as reported to RecordStateListener.
package com.zlw.main.recorderlib.recorder;

public class RecordHelper {

    public enum RecordState {
        IDLE, RECORDING, PAUSE, STOP, FINISH
    }
}
