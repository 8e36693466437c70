/*
 * Single callback taking a position and a boxed Long id, which may be null.
 */
package com.ralrera.gsgc.interfaces;

public interface OnGroupItemClick {
    void OnItemClick(int position, Long id);
}
