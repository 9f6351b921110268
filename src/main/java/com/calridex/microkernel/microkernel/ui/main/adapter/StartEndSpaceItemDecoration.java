/*
 * Adds a space to the left of the first item and to the right of the last item of a RecyclerView,
 * leaving the offsets of other items untouched.
 */
package com.calridex.microkernel.microkernel.ui.main.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Desc    : 首尾分割线
 */
public class StartEndSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private int count;

    public StartEndSpaceItemDecoration(int space, int count){
        this.space = space;
        this.count = count;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if(parent.getChildLayoutPosition(view) == 0){
            outRect.left = space;
        }

        // count is fixed at construction. With count 5 and space 16, position 0 gets left 16 and
        // position 4 gets right 16. With count 1, the single item gets both.
        if(parent.getChildLayoutPosition(view) == count - 1){
            outRect.right = space;
        }
    }
}
