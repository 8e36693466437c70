/*
 * Callback for a click on a list item, given the view and its position.
 */
package com.ralrera.gsgc.base;

import android.view.View;

public interface RecyclerOnIntemClickListener {

    void onClick(View view, int position);

}
