package com.calridex.microkernel.microkernel.model.api.live;

/**
 * Query of the follow and fan lists.
 */
public class FollowerSearchParam {

    public int pageIndex = 1;
    public int pageSize = 20;
    public String keyword;

    public FollowerSearchParam() {
    }
}
