package com.calridex.microkernel.microkernel.widget.pullrecyclerview.interfaces;

/**
 * Hears a {@link com.calridex.microkernel.microkernel.widget.pullrecyclerview.CircleRecyclerView}:
 * a pull (or autoRefresh) asks for the first page, reaching the end asks for the next one.
 */
public interface OnRefreshListener2 {
    void onRefresh();

    void onLoadMore();
}
