package com.calridex.microkernel.ui.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Spacing of the mall's product grid (spanCount columns): half the spacing on each inner side, the
 * whole spacing on the outer sides and below each cell. The first headerCount positions (the
 * adapter's header, which spans the whole width) get no spacing.
 */
public class MallGridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final int headerCount;

    public MallGridSpaceItemDecoration(int spanCount, int spacing, int headerCount) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.headerCount = headerCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < headerCount) {
            return;
        }
        int column;
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            if (params.isFullSpan()) {
                return;
            }
            column = params.getSpanIndex();
        } else {
            column = (position - headerCount) % spanCount;
        }
        outRect.left = column == 0 ? spacing : spacing / 2;
        outRect.right = column == spanCount - 1 ? spacing : spacing / 2;
        outRect.bottom = spacing;
    }
}
