// Replacement, written for this project, of the maker's client library class
// com.gtdev5.geetolsdk.mylibrary.widget.CenterDialog: only its item click listener is used here; it
// is the app's own com.ralrera.gsgc.interfaces.OnDialogItemClickListener.
package com.gtdev5.geetolsdk.mylibrary.widget;

public class CenterDialog {

    public interface OnDialogItemClickListener extends com.ralrera.gsgc.interfaces.OnDialogItemClickListener {
    }
}
