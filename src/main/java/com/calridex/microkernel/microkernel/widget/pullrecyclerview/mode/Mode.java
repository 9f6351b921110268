package com.calridex.microkernel.microkernel.widget.pullrecyclerview.mode;

/**
 * What a CircleRecyclerView offers: pull-to-refresh and load-more (BOTH, the default), or only
 * load-more when the list is refreshed by its own code.
 */
public enum Mode {
    BOTH,
    LOADMORE
}
