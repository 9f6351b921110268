package com.calridex.microkernel.ui.adapter.models;

/**
 * One row of a search result list; priority orders the sections (set by the subclasses).
 */
public class SearchModel<T> extends ContactModel<T> {
    protected int priority;

    public SearchModel(T bean, int type) {
        super(bean, type);
    }

    public int getPriority() {
        return priority;
    }
}
