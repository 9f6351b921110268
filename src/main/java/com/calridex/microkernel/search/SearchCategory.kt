/*
 * Integer codes mark search result categories, and SEARCH_CATEGORY_STRING_RES_ID_MAP links codes 0
 * through 6 to display string resources; the item code 1003 has no entry.
 */
package com.calridex.microkernel.search

import com.calridex.microkernel.R

/**
 * 用于标记搜索结果的分类。
 */
object SearchCategory {
    const val SEARCH_CATEGORY_ALL = 0

    const val SEARCH_CATEGORY_MOMENT = 1

    const val SEARCH_CATEGORY_NEWS = 2

    const val SEARCH_CATEGORY_SHORT_VIDEO = 3

    /**
     * 用于区分SHORT_VIDEO类型的搜索结果item
     */
    const val SEARCH_CATEGORY_SHORT_VIDEO_ITEM = 1003

    const val SEARCH_CATEGORY_GOODS = 4

    const val SEARCH_CATEGORY_CONVERSATION = 5

    const val SEARCH_CATEGORY_FINANCIAL = 6

    /**
     * Looking up SEARCH_CATEGORY_SHORT_VIDEO_ITEM or any other unlisted code returns null, so
     * callers must handle a missing resource.
     */
    val SEARCH_CATEGORY_STRING_RES_ID_MAP = mapOf(
        SEARCH_CATEGORY_ALL to R.string.search_category_all,
        SEARCH_CATEGORY_MOMENT to R.string.search_category_moment,
        SEARCH_CATEGORY_NEWS to R.string.search_category_news,
        SEARCH_CATEGORY_SHORT_VIDEO to R.string.search_category_short_video,
        SEARCH_CATEGORY_GOODS to R.string.search_category_goods,
        SEARCH_CATEGORY_CONVERSATION to R.string.search_category_conversation,
        SEARCH_CATEGORY_FINANCIAL to R.string.search_category_financial
    )
}
