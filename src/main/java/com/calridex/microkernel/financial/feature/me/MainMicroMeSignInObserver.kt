/*
 * Reacts to a sign-in status by changing the tag of the service entry with one fixed title, then
 * handing the list back to the adapter. The pull-to-refresh ends whether or not that entry is
 * found.
 */
package com.calridex.microkernel.financial.feature.me

import com.calridex.microkernel.microkernel.model.api.activies.SignInStatusUser

internal class MainMicroMeSignInObserver(
    private val fragment: MainMicroMeFragment
): (SignInStatusUser) -> Unit {
    override fun invoke(it: SignInStatusUser) {
        val item = fragment.serviceList.find { it.title == "任务中心" }
        if (item != null) {
            if (it.signInStatus == 0) {
                item.tag = "签到"
            } else {
                item.tag = ""
            }
            // The tag is changed in place, so the list is resubmitted to redraw the cell; an empty
            // tag hides its badge.
            fragment.serviceAdapter.setList(fragment.serviceList)
        }
        fragment.binding.refreshLayout.finishRefresh()
    }
}
