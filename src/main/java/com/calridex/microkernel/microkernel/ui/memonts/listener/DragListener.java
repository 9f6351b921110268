package com.calridex.microkernel.microkernel.ui.memonts.listener;

/**
 * While a picture of the publish grid is dragged: whether a drag is on, and whether the picture is
 * over the delete area.
 */
public interface DragListener {
    void dragState(boolean isStart);

    void deleteState(boolean isDelete);
}
