/*
 * Dialog callbacks where confirm receives a String and exit receives nothing.
 */
package com.ralrera.gsgc.interfaces;

public interface OnEditDialogClickListener {
    void OnDialogOK(String s);

    void OnDialogExit();
}
