package com.calridex.microkernel.ui.adapter.models;

/**
 * One row of a contact-like list: its payload and the view type that picks the row layout.
 */
public class ContactModel<T> {
    private final T bean;
    private final int type;

    public ContactModel(T bean, int type) {
        this.bean = bean;
        this.type = type;
    }

    public T getBean() {
        return bean;
    }

    public int getType() {
        return type;
    }
}
