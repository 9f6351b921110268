/*
 * Shows the captured resource's message as a toast, sets the activity's CTID bind flag to false,
 * then refreshes its bind-state display; the element argument is never read.
 */
package com.calridex.microkernel.financial.feature.me

import com.google.gson.JsonElement
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.utils.ToastUtils

class CtidBindFailureHandler(
    private val resource: Resource<JsonElement>,
    private val activity: SettingAccountAndSafetyActivity
) : (JsonElement?) -> Unit {
    override fun invoke(element: JsonElement?) {
        ToastUtils.showToast(resource.message)
        activity.ctidBindState = false
        activity.updateCTIDBindState()
    }
}
