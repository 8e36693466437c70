/*
 * Gives each RecyclerView cell offsets so that all gaps are equal and every column keeps the same
 * width. A layout manager other than GridLayoutManager counts as one column. The public
 * constructor turns dp into pixels through SystemUtils.dp2px, and getItemOffsets splits each
 * horizontal gap between the two cells beside it according to their column.
 */
package com.ralrera.gsgc.videoeditor.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing (in dp) between the cells of a grid or list; includeEdge also spaces the outer
 * edges.
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {

    private final int horizontal;
    private final int vertical;
    private final boolean includeEdge;

    public SpacingDecoration(Context context, int horizontalDp, int verticalDp, boolean includeEdge) {
        this(SystemUtils.dp2px(context, horizontalDp), SystemUtils.dp2px(context, verticalDp), includeEdge);
    }

    protected SpacingDecoration(int horizontalPx, int verticalPx, boolean includeEdge) {
        this.horizontal = horizontalPx;
        this.vertical = verticalPx;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int spanCount = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (includeEdge) {
            // With horizontal 30 and three columns, column 0 gets 30 left and 10 right, column 1
            // gets 20 and 20, and column 2 gets 10 and 30, so every column loses 40 and every gap
            // is 10 + 20 = 30.
            outRect.left = horizontal - column * horizontal / spanCount;
            outRect.right = (column + 1) * horizontal / spanCount;
            if (position < spanCount) {
                outRect.top = vertical;
            }
            outRect.bottom = vertical;
        } else {
            // Without edges, with three columns and 30: lefts are 0, 10, 20 and rights 20, 10, 0,
            // so the outer sides get nothing and each inner gap is 20 + 10 = 30.
            outRect.left = column * horizontal / spanCount;
            outRect.right = horizontal - (column + 1) * horizontal / spanCount;
            if (position >= spanCount) {
                outRect.top = vertical;
            }
        }
    }
}
