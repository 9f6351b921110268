/*
 * A search list entry holding an Integer payload and view type, with its priority set at
 * construction.
 */
package com.calridex.microkernel.ui.adapter.models;

public class SearchShowMorModel extends SearchModel<Integer> {

    public SearchShowMorModel(Integer data, int viewType, int priority) {
        super(data, viewType);
        this.priority=priority;
    }
}
