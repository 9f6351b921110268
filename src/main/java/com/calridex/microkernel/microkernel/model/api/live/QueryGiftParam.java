/*
 * Gift-list paging request whose default page size is 100.
 */
package com.calridex.microkernel.microkernel.model.api.live;

public class QueryGiftParam {
    public int pageSize = 100;
    public int pageIndex;
}
