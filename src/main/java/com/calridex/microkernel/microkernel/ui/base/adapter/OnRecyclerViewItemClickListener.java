package com.calridex.microkernel.microkernel.ui.base.adapter;

import android.view.View;

/**
 * @Description: RecyclerView item点击
 */
public interface OnRecyclerViewItemClickListener<T> {

    /**
     * @param view View
     * @param position 索引
     * @param data 数据
     */
    void onItemClick(View view, int position, T data);
}
