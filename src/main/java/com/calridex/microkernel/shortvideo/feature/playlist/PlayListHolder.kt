/*
 * Shares one nullable feed item list through a process-wide singleton.
 */
package com.calridex.microkernel.shortvideo.feature.playlist

import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem
import java.util.ArrayList

object PlayListHolder {
    /**
     * Null until assigned; callers must check before reading.
     */
    var feedItemList: ArrayList<out FeedItem>? = null
}
