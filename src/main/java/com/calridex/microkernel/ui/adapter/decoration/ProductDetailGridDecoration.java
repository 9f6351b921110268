package com.calridex.microkernel.ui.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even spacing around the cells of a grid of spanCount columns: half the spacing on each inner
 * side, the whole spacing on the outer sides.
 */
public class ProductDetailGridDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;

    public ProductDetailGridDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int column;
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        } else {
            column = parent.getChildAdapterPosition(view) % spanCount;
        }
        outRect.left = column == 0 ? spacing : spacing / 2;
        outRect.right = column == spanCount - 1 ? spacing : spacing / 2;
        outRect.bottom = spacing;
    }
}
