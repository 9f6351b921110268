/*
 * Stand-in for GridPagerSnapHelper (com.hhl:gridpagersnaphelper, not served): snaps a horizontal grid
 * RecyclerView (rows x columns cells a page, laid out column by column) to whole pages; a fling moves
 * one page on.
 */
package com.hhl.gridpagersnaphelper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class GridPagerSnapHelper extends SnapHelper {

    private int row = 1;
    private int column = 1;
    private RecyclerView recyclerView;

    public GridPagerSnapHelper setRow(int row) {
        this.row = Math.max(1, row);
        return this;
    }

    public GridPagerSnapHelper setColumn(int column) {
        this.column = Math.max(1, column);
        return this;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    private int pageWidth() {
        return recyclerView == null ? 0 : recyclerView.getWidth();
    }

    private int offset() {
        return recyclerView == null ? 0 : recyclerView.computeHorizontalScrollOffset();
    }

    private int pageOf(int position) {
        return position / row / column;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = pageOf(layoutManager.getPosition(targetView)) * pageWidth() - offset();
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        int width = pageWidth();
        if (width <= 0) {
            return null;
        }
        int page = Math.round(offset() / (float) width);
        return layoutManager.findViewByPosition(page * row * column);
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int width = pageWidth();
        int count = layoutManager.getItemCount();
        if (width <= 0 || count == 0) {
            return RecyclerView.NO_POSITION;
        }
        int page = offset() / width;
        if (velocityX > 0) {
            page++;
        }
        int pages = (count + row * column - 1) / (row * column);
        page = Math.max(0, Math.min(page, pages - 1));
        return Math.min(page * row * column, count - 1);
    }
}
