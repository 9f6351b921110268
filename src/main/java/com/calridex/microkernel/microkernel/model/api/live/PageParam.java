/*
 * Generic paging request; pageIndex starts at 0, and each page holds 20 items by default.
 */
package com.calridex.microkernel.microkernel.model.api.live;

public class PageParam {
    public int pageIndex;
    public int pageSize = 20;
}
