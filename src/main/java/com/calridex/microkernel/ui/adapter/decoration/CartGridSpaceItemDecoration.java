package com.calridex.microkernel.ui.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Spacing of the cart's recommended products (spanCount columns under the cart lines): half the
 * spacing on each inner side, the whole spacing on the outer sides and below each cell. Rows that
 * span the whole width (shops, lines, headers) get no spacing.
 */
public class CartGridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;

    public CartGridSpaceItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!(view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams)) {
            return;
        }
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        if (params.isFullSpan()) {
            return;
        }
        int column = params.getSpanIndex();
        outRect.left = column == 0 ? spacing : spacing / 2;
        outRect.right = column == spanCount - 1 ? spacing : spacing / 2;
        outRect.bottom = spacing;
    }
}
