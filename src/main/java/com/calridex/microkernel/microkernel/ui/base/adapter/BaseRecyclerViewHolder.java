/*
 * Keeps the view type it was created for next to the row view, so a bound holder can tell which
 * layout it has. Subclasses fill the row in onBindData and look up children with findView.
 */
package com.calridex.microkernel.microkernel.ui.base.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a {@link BaseRecyclerViewAdapter}: binds one item.
 */
public abstract class BaseRecyclerViewHolder<T> extends RecyclerView.ViewHolder {

    private final int viewType;

    public BaseRecyclerViewHolder(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
    }

    public abstract void onBindData(T data, int position);

    public int getViewType() {
        return viewType;
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /**
     * The return type is inferred from the call site, so asking for the wrong view class throws
     * ClassCastException where the result is used.
     */
    protected <V extends View> V findView(int id) {
        return itemView.findViewById(id);
    }
}
