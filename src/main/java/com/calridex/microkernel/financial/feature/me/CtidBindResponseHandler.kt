/*
 * Copies the boolean "state" field of a JSON object into the activity's CTID bind flag, then
 * refreshes its display.
 */
package com.calridex.microkernel.financial.feature.me

import com.google.gson.JsonObject

class CtidBindResponseHandler(private val activity: SettingAccountAndSafetyActivity) :
    (JsonObject) -> Unit {
    override fun invoke(it: JsonObject) {
        val state = it["state"].asBoolean
        activity.ctidBindState = state
        activity.updateCTIDBindState()
    }
}
