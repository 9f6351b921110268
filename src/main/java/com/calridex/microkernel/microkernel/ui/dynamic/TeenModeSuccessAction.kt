/*
 * Applies a teen mode status: showReward becomes false only when state is 1, then the recycler
 * view's models are rebuilt.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import com.calridex.microkernel.model.TeenModeStatus

internal class TeenModeSuccessAction(private val fragment: DynamicRecommendedFragment) :
    Function1<TeenModeStatus, Unit> {
    override fun invoke(it: TeenModeStatus) {
        fragment.showReward = it.state != 1
        fragment.binding.recyclerView.requestModelBuild()
    }
}
