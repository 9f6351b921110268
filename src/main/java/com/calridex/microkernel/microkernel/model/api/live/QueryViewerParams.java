/*
 * Paged viewer query for one streamKey; pageIndex starts at 1, and each page holds 30 entries.
 */
package com.calridex.microkernel.microkernel.model.api.live;

public class QueryViewerParams {

    public String streamKey;
    public int pageIndex = 1;
    public int pageSize = 30;

    public QueryViewerParams() {
    }

    public QueryViewerParams(String streamKey) {
        this.streamKey = streamKey;
    }
}
