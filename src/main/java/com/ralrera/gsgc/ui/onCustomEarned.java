/*
 * Callback type with the single method onCustomEarnedReward, no arguments or result.
 */
package com.ralrera.gsgc.ui;

public interface onCustomEarned {
    void onCustomEarnedReward();
}
