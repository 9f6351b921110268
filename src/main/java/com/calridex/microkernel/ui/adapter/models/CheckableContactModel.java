package com.calridex.microkernel.ui.adapter.models;

/**
 * A contact entry of a selection list, with its check state.
 */
public class CheckableContactModel<T> extends ContactModel<T> {
    private CheckType checkType;

    public CheckableContactModel(T bean, int type, CheckType checkType) {
        super(bean, type);
        this.checkType = checkType;
    }

    public CheckType getCheckType() {
        return checkType;
    }

    public void setCheckType(CheckType checkType) {
        this.checkType = checkType;
    }
}
