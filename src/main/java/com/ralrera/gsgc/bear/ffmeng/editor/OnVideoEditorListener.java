/*
 * Callback contract for a video edit job: start, int progress, cancel, failure, and success
 * carrying a string result.
 */
package com.ralrera.gsgc.bear.ffmeng.editor;

public interface OnVideoEditorListener {
    void onSuccess(String n);

    void onFailure();

    void onProgress(int progress);

    void onCancel();

    void onStart();
}
