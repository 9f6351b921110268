package com.calridex.microkernel.microkernel.utils.interfaces;

/**
 * The long-press menu of a post's text: its one entry copies the text.
 */
public interface OnItemClickPopupMenuListener {
    void onItemClickCopy();
}
