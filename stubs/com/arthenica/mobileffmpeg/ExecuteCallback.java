// Stand-in for mobile-ffmpeg's ExecuteCallback, written for this project (not the library's code):
// called on the background thread when an asynchronous command ends.
package com.arthenica.mobileffmpeg;

public interface ExecuteCallback {
    void apply(long executionId, int returnCode);
}
