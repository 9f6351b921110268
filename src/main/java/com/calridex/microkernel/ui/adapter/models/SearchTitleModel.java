/*
 * A search list entry carrying an Integer payload and view type, with its priority assigned on
 * construction.
 */
package com.calridex.microkernel.ui.adapter.models;

public class SearchTitleModel extends SearchModel<Integer> {
    public SearchTitleModel(Integer data, int viewType, int priority) {
        super(data, viewType);
        this.priority = priority;
    }
}
