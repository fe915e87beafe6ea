/*
 * Lays out its children as hexagon cells, each one third of the group's width and equally tall.
 * The first child sits alone in the middle column, and later children fill rows of three below it.
 * The measurements are recomputed on every layout pass.
 */
package com.torbelor.jiakao.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class SixangleViewGroup extends ViewGroup {
    private int inset;
    private double apothem;
    private static int spacing;
    double size;

    public SixangleViewGroup(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        final int width = getWidth() / 3;
        final int height = width;
        final int alt = width / 2;
        final int bevel = height / 2;
        // Worked example for a group width of 300. The cell width is 100, and alt and bevel are
        // both 50. The apothem is 50·cos 30° ≈ 43.30. The inset is (int)(50 − 43.30) = 6, spacing
        // is 12, and horizontalIncrement is 75 + 12 = 87, so a cell's spacing includes a
        // three-quarter-width overlap.
        apothem = (float)(alt * Math.cos(Math.PI / 6));
        inset = (int)((width / 2) - apothem);
        spacing = inset * 2;
        final int horizontalIncrement = (width * 3 / 4) + spacing;
        int row = 0;
        int x = 0;
        int y = 0;
        // Children are placed in rows of three, the middle one shifted down by half a cell
        for (int i = 0; i < getChildCount(); i++) {
            final View hex = getChildAt(i);
            // With width 100, child 0 gets x 87 and top 50 − 50 = 0. Child 1 starts row 1 with x 0
            // and top 100 − 50 = 50. Child 2 gets x 87 and top 100. Child 3 gets x 174 and top 50.
            if (i == 0) {
                x = 1 * horizontalIncrement;
                y = 1 * bevel;
            } else if (((i - 1) % 3) == 0) {
                row++;
                x = 0 * horizontalIncrement;
                y = 0 * bevel;
            } else if (((i - 1) % 3) == 1) {
                x = 1 * horizontalIncrement;
                y = 1 * bevel;
            } else if (((i - 1) % 3) == 2) {
                x = 2 * horizontalIncrement;
                y = 0 * bevel;
            }
            // Subtracting bevel lifts every cell by half a cell. As a result, the lone first cell
            // starts at the top edge of the group.
            hex.layout(x, y + (row * height) - bevel,
                    x + width, y + height + (row * height) - bevel);
        }
    }
}
