/*
 * Callback pair for a dialog's confirm and exit actions.
 */
package com.ralrera.gsgc.interfaces;

public interface OnDialogClickListener {

    void OnDialogOK();

    void OnDialogExit();
}
