package com.calridex.microkernel.microkernel.ui.nearly.tab

import com.calridex.microkernel.R

/**
 * Tabs of the nearby screen; ids double as positions.
 */
object NearlyTab {
    const val NEARLY_TAB_SAME_CITY = 0
    const val NEARLY_TAB_NEARLY_USER = 1

    val NEARLY_TAB_STRING_RES_ID_MAP: Map<Int, Int> =
        mapOf(
            Pair(NEARLY_TAB_SAME_CITY, R.string.nearly_tab_same_city),
            Pair(NEARLY_TAB_NEARLY_USER, R.string.nearly_tab_nearly_user)
        )
}
