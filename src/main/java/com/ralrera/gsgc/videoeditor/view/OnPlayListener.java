/*
 * Control-bar callbacks for toggling playback and seeking by percentage.
 */
package com.ralrera.gsgc.videoeditor.view;

public interface OnPlayListener {
    void onPaly(boolean paly);
    void onProgress(int index);
}
