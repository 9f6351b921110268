/*
 * A search list entry whose constructor stores the given data, view type and priority.
 */
package com.calridex.microkernel.ui.adapter.models;

public class SearchDivModel extends SearchModel {
    public SearchDivModel(Object data, int viewType, int priority) {
        super(data, viewType);
        this.priority = priority;
    }
}
