package com.calridex.microkernel.microkernel.ui.base.adapter;

/**
 * An item of a list with several row types: the row type it is shown with.
 */
public interface MultiType {
    int getItemType();
}
