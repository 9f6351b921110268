package com.calridex.microkernel.netshop.widget.pagemenu.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of one cell of a {@link com.calridex.microkernel.netshop.widget.pagemenu.PageMenuLayout}
 * page: initView finds the cell's views once, bindView fills them for an item.
 */
public abstract class AbstractHolder<T> extends RecyclerView.ViewHolder {

    public AbstractHolder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View rootView);

    public abstract void bindView(RecyclerView.ViewHolder holder, T data, int position);
}
