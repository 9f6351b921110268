/*
 * Request for a user-name search; each page holds 30 entries unless pageSize is reset.
 */
package com.calridex.microkernel.microkernel.model.api.live;

public class LiveUserSearchParam {
    public int pageSize = 30;
    public int pageIndex;
    public String userName;
}
