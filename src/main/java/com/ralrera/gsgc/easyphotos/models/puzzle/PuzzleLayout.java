package com.ralrera.gsgc.easyphotos.models.puzzle;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A straight-line template: line i holds lines[i] pieces side by side. Lines are rows stacked top
 * to bottom, or columns left to right when vertical.
 */
public class PuzzleLayout {
    private final int[] lines;
    private final boolean vertical;

    private PuzzleLayout(int[] lines, boolean vertical) {
        this.lines = lines;
        this.vertical = vertical;
    }

    /**
     * Templates for count pieces: one row, one column, and a near-square grid (rows or columns,
     * fuller lines first or last).
     */
    public static List<PuzzleLayout> getLayouts(int count) {
        int cols = (int) Math.ceil(Math.sqrt(count));
        int rows = (count + cols - 1) / cols;
        int[] grid = new int[rows];
        for (int i = 0; i < rows; i++) {
            grid[i] = count / rows + (i < count % rows ? 1 : 0);
        }
        int[] reversed = new int[rows];
        for (int i = 0; i < rows; i++) {
            reversed[i] = grid[rows - 1 - i];
        }
        List<PuzzleLayout> layouts = new ArrayList<>();
        for (boolean vertical : new boolean[]{false, true}) {
            for (int[] shape : new int[][]{{count}, grid, reversed}) {
                // A square uniform grid (1, 2x2, 3x3) is the same either way round.
                boolean same = vertical && shape.length == shape[0] && shape[0] == shape[shape.length - 1];
                boolean seen = false;
                for (PuzzleLayout l : layouts) {
                    seen |= l.vertical == vertical && Arrays.equals(l.lines, shape);
                }
                if (!same && !seen) {
                    layouts.add(new PuzzleLayout(shape, vertical));
                }
            }
        }
        return layouts;
    }

    /**
     * The piece areas inside bounds in reading order, each inset so that neighbours are padding
     * apart.
     */
    List<RectF> getAreas(RectF bounds, float padding) {
        List<RectF> areas = new ArrayList<>();
        float line = (vertical ? bounds.width() : bounds.height()) / lines.length;
        for (int i = 0; i < lines.length; i++) {
            float cross = (vertical ? bounds.height() : bounds.width()) / lines[i];
            for (int j = 0; j < lines[i]; j++) {
                float a = i * line, b = j * cross;
                RectF r = vertical
                        ? new RectF(bounds.left + a, bounds.top + b, bounds.left + a + line, bounds.top + b + cross)
                        : new RectF(bounds.left + b, bounds.top + a, bounds.left + b + cross, bounds.top + a + line);
                r.inset(padding / 2, padding / 2);
                areas.add(r);
            }
        }
        return areas;
    }
}
