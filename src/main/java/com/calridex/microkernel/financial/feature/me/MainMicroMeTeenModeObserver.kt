/*
 * Applies teen-mode status to the fragment. A state of 1 sets teenModeOn; the app bar is then
 * expanded, and three sections are hidden while teen mode is on and shown otherwise.
 */
package com.calridex.microkernel.financial.feature.me

import android.view.View

import com.calridex.microkernel.model.TeenModeStatus

internal class MainMicroMeTeenModeObserver(
    private val fragment: MainMicroMeFragment
): (TeenModeStatus) -> Unit {
    override fun invoke(it: TeenModeStatus) {
        // Any state other than 1, including unknown values, counts as off.
        fragment.teenModeOn = it.state == 1
        fragment.binding.appbarLayout.setExpanded(true)
        fragment.binding.cvPad.visibility = if (fragment.teenModeOn) View.GONE else View.VISIBLE
        fragment.binding.flService.visibility = if (fragment.teenModeOn) View.GONE else View.VISIBLE
        fragment.binding.container.visibility = if (fragment.teenModeOn) View.GONE else View.VISIBLE
    }
}
