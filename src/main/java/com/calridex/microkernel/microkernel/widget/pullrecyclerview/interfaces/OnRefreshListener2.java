package com.calridex.microkernel.microkernel.widget.pullrecyclerview.interfaces;

/**
 * Pull to refresh and load more of a {@link com.calridex.microkernel.microkernel.widget.pullrecyclerview.CircleRecyclerView}.
 */
public interface OnRefreshListener2 {
    void onRefresh();

    void onLoadMore();
}
