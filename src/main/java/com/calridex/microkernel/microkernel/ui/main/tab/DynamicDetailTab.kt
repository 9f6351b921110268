package com.calridex.microkernel.microkernel.ui.main.tab

import com.calridex.microkernel.R

/**
 * Tabs of the dynamic detail screen; ids double as positions.
 */
object DynamicDetailTab {
    const val DYNAMIC_DETAIL_TAB_COMMENT = 0
    const val DYNAMIC_DETAIL_TAB_REWARD = 1

    val DYNAMIC_DETAIL_TAB_STRING_RES_ID_MAP: Map<Int, Int> =
        mapOf(
            Pair(DYNAMIC_DETAIL_TAB_COMMENT, R.string.dynamic_detail_tab_comment),
            Pair(DYNAMIC_DETAIL_TAB_REWARD, R.string.dynamic_detail_tab_reward)
        )
}
