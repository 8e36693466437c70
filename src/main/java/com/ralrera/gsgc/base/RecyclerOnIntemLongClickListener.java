/*
 * Callback for a long press on a list item, given the view and its position.
 */
package com.ralrera.gsgc.base;

import android.view.View;

public interface RecyclerOnIntemLongClickListener {

    void onLongClick(View view, int position);

}
