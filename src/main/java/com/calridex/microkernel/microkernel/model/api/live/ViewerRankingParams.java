/*
 * Paged ranking query for a streamKey. rankingType and rankingGroup are passed in as plain ints,
 * and paging starts at page 1 with 30 entries per page.
 */
package com.calridex.microkernel.microkernel.model.api.live;

public class ViewerRankingParams{
    public String streamKey;
    public int rankingType;
    public int rankingGroup;
    public int pageIndex = 1;
    public int pageSize = 30;

    public ViewerRankingParams(String streamKey, int rankingType, int rankingGroup) {
        this.streamKey = streamKey;
        this.rankingType = rankingType;
        this.rankingGroup = rankingGroup;
    }
}
