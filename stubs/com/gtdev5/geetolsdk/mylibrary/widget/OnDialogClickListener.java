// Replacement, written for this project, of the maker's client library class
// com.gtdev5.geetolsdk.mylibrary.widget.OnDialogClickListener: the same two-button callback as the
// app's own com.ralrera.gsgc.interfaces.OnDialogClickListener, so it is that type.
package com.gtdev5.geetolsdk.mylibrary.widget;

public interface OnDialogClickListener extends com.ralrera.gsgc.interfaces.OnDialogClickListener {
}
