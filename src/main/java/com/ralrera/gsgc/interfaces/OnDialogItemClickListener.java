/*
 * Single callback receiving a dialog item's position and long id.
 */
package com.ralrera.gsgc.interfaces;

public interface OnDialogItemClickListener {
    void onItemClick(int position, long id);
}
