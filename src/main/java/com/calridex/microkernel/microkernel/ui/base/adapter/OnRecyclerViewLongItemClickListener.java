package com.calridex.microkernel.microkernel.ui.base.adapter;

import android.view.View;

/**
 * @Description: RecyclerView item 长按
 */

public interface OnRecyclerViewLongItemClickListener<T> {

    /**
     * @param view View
     * @param position 索引
     * @param data 数据
     */
    boolean onItemLongClick(View view, int position, T data);
}
