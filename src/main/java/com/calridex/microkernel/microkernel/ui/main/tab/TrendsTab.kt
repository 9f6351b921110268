/*
 * Defines integer ids 0 to 4 for five trends tabs and maps each id to the string resource for its
 * label.
 */
package com.calridex.microkernel.microkernel.ui.main.tab

import com.calridex.microkernel.R

object TrendsTab {
    /**
     * The ids run consecutively from 0, and any id outside 0..4 has no entry in the map.
     */
    const val TRENDS_TAB_RECOMMENDED = 0
    const val TRENDS_TAB_NEW = 1
    const val TRENDS_TAB_FRIENDS = 2
    const val TRENDS_TAB_MOMENTS = 3
    const val TRENDS_TAB_SHORT_VIDEO = 4

    /**
     * Calling get with an unlisted id returns null.
     */
    val TRENDS_TAB_STRING_RES_ID_MAP: Map<Int, Int> =
        mapOf(
            Pair(TRENDS_TAB_RECOMMENDED, R.string.trends_tab_recommended),
            Pair(TRENDS_TAB_NEW, R.string.trends_tab_new),
            Pair(TRENDS_TAB_FRIENDS, R.string.trends_tab_friends),
            Pair(TRENDS_TAB_MOMENTS, R.string.trends_tab_moments),
            Pair(TRENDS_TAB_SHORT_VIDEO, R.string.trends_tab_short_video)
        )
}
