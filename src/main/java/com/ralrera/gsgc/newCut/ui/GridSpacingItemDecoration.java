package com.ralrera.gsgc.newCut.ui;

import com.ralrera.gsgc.videoeditor.util.SpacingDecoration;

/**
 * Even gaps of spacing px between the cells of a grid; includeEdge also puts the gap around the
 * outside. The span count comes from the grid's layout manager.
 */
public class GridSpacingItemDecoration extends SpacingDecoration {

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spacing, spacing, includeEdge);
    }
}
