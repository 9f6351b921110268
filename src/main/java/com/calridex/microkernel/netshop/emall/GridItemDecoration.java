/*
 * The builder-style setters set sizes, colours and edge flags before the decoration is added to a
 * RecyclerView. getItemOffsets reserves space around each non-header item from its column and row,
 * and onDraw fills that space for each visible child. Both derive the span count and the row count
 * the same way, so the painted areas line up with the reserved gaps.
 */
package com.calridex.microkernel.netshop.emall;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Dividers of a grid whose first headerCount items are header rows without dividers (the older
 * mall home, EMallFragment). Each later row gets a divider of rowHeight below it and columns are
 * kept columnWidth apart; the space before the first row and after the last row is left out
 * unless drawFirstRowBefore / drawLastRowAfter ask for it. Divider areas are filled with the
 * given colours.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int headerCount;
    /**
     * Both sizes start at 0, so until dividerHeight is called no space is reserved and onDraw
     * paints nothing.
     */
    private int rowHeight;
    private int columnWidth;
    private final Paint rowPaint = new Paint();
    private final Paint columnPaint = new Paint();
    private boolean firstRowBefore;
    private final Paint firstRowPaint = new Paint();
    private boolean lastRowAfter;
    private final Paint lastRowPaint = new Paint();

    public GridItemDecoration(int headerCount) {
        this.headerCount = headerCount;
    }

    public GridItemDecoration dividerHeight(int rowHeight, int columnWidth) {
        this.rowHeight = rowHeight;
        this.columnWidth = columnWidth;
        return this;
    }

    public GridItemDecoration dividerColor(int rowColor, int columnColor) {
        rowPaint.setColor(rowColor);
        columnPaint.setColor(columnColor);
        return this;
    }

    public GridItemDecoration drawFirstRowBefore(boolean draw, int color) {
        firstRowBefore = draw;
        firstRowPaint.setColor(color);
        return this;
    }

    public GridItemDecoration drawLastRowAfter(boolean draw, int color) {
        lastRowAfter = draw;
        lastRowPaint.setColor(color);
        return this;
    }

    /**
     * Any layout manager other than GridLayoutManager is treated as a single column.
     */
    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Header items get no offsets, so they sit edge to edge.
        if (position < headerCount) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spans = spanCount(parent);
        int index = position - headerCount;
        int column = index % spans;
        // The number of grid rows, rounded up; for example, 2 headers, 7 items and 2 spans give (7
        // - 2 + 1) / 2 = 3 rows.
        int rows = (state.getItemCount() - headerCount + spans - 1) / spans;
        int row = index / spans;
        // Each item takes its share of the column gaps so that all columns keep the same width.
        outRect.left = column * columnWidth / spans;
        // With columnWidth 30 and 3 spans, columns get left/right of 0/20, 10/10 and 20/0, so each
        // gap between columns adds up to 30 and every item loses 20.
        outRect.right = columnWidth - (column + 1) * columnWidth / spans;
        // Space above is reserved only for the first grid row, and only when firstRowBefore is
        // set.
        outRect.top = row == 0 && firstRowBefore ? rowHeight : 0;
        // Every row gets rowHeight below it, except the last row, which gets none unless
        // lastRowAfter is set.
        outRect.bottom = row == rows - 1 && !lastRowAfter ? 0 : rowHeight;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spans = spanCount(parent);
        int rows = (state.getItemCount() - headerCount + spans - 1) / spans;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Children without an adapter position, such as ones being removed, are skipped.
            if (position < headerCount || position == RecyclerView.NO_POSITION) {
                continue;
            }
            int row = (position - headerCount) / spans;
            if (rowHeight > 0) {
                if (row == 0 && firstRowBefore) {
                    c.drawRect(child.getLeft(), child.getTop() - rowHeight, child.getRight(), child.getTop(), firstRowPaint);
                }
                if (row < rows - 1 || lastRowAfter) {
                    // The last row's divider, drawn only when lastRowAfter is set, uses its own
                    // paint; every other row uses rowPaint.
                    Paint paint = row == rows - 1 ? lastRowPaint : rowPaint;
                    c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + rowHeight, paint);
                }
            }
            // A column gap is painted to the right of every item that is not in the last column,
            // over the full columnWidth, which also covers the next item's left offset.
            if (columnWidth > 0 && (position - headerCount) % spans < spans - 1) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + columnWidth,
                        child.getBottom(), columnPaint);
            }
        }
    }
}
