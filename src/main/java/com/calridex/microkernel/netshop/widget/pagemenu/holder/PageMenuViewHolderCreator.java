package com.calridex.microkernel.netshop.widget.pagemenu.holder;

import android.view.View;

/**
 * Makes the cells of a PageMenuLayout: the cell layout and a holder for an inflated cell.
 */
public interface PageMenuViewHolderCreator {
    AbstractHolder createHolder(View itemView);

    int getLayoutId();
}
