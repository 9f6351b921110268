package com.calridex.microkernel.microkernel.ui.base.adapter;

import android.view.View;

/**
 * A row holder of a list with several row types; its class names its layout with {@link LayoutId}
 * and has a (View, int viewType) constructor, so a multi-type adapter can make it by its class.
 */
public abstract class BaseMultiRecyclerViewHolder<T> extends BaseRecyclerViewHolder<T> {

    public BaseMultiRecyclerViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
    }
}
