/*
 * Groups view-history entries under one groupKey, together with the list of items in that group.
 */
package com.calridex.microkernel.microkernel.model.api.live;

import java.util.List;

public class LiveViewHistory {
    public String groupKey;
    public List<LiveViewHistoryItem> groupList;

}
