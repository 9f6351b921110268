/*
 * Paged billing query for a given qdate string, with 20 entries per page by default.
 */
package com.calridex.microkernel.microkernel.model.api.live;

public class QueryBillingParams {
    public int pageIndex;
    public int pageSize = 20;
    public String qdate;

    public QueryBillingParams(String qdate) {
        this.qdate = qdate;
    }
}
