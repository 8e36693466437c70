// Stand-in for the recorder library's RecordResultListener, written for this project (not the
// library's code); called on the main thread with the finished file.
package com.zlw.main.recorderlib.recorder.listener;

import java.io.File;

public interface RecordResultListener {
    void onResult(File result);
}
