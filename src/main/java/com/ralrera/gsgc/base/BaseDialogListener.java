/*
 * Callback for a dialog's confirm and cancel actions, each receiving an arbitrary data object.
 */
package com.ralrera.gsgc.base;

public interface BaseDialogListener {

    void ok(Object data);

    void cancel(Object data);

}
