/*
 * Replaces the fragment's lists with a fresh first page, then caches that page and a save time,
 * both keyed by selfChatId.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import com.calridex.microkernel.kt.ext.cache
import com.calridex.microkernel.microkernel.model.api.trends.DynamicData
import com.calridex.microkernel.microkernel.utils.SPManager

internal class RefreshSuccessAction(private val fragment: DynamicRecommendedFragment) :
    Function1<List<DynamicData>, Unit> {
    override fun invoke(list: List<DynamicData>) {
        // Both lists are cleared before addData so a refresh replaces, rather than appends to, the
        // previous items.
        fragment.dynamicDataList.clear()
        fragment.dynamicOriginDataList.clear()
        fragment.addData(list)

        // 缓存数据
        list.cache(fragment.requireContext(), "dynamic_recommended_cache_key_${fragment.selfChatId}")
        // Stores the save time in epoch milliseconds under a key paired with the cache key above.
        SPManager.getInstance(fragment.requireContext()).encode("dynamic_recommended_last_cache_time_key_${fragment.selfChatId}", System.currentTimeMillis())
    }
}
