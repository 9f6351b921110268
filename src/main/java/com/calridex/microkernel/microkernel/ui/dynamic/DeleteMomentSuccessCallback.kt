package com.calridex.microkernel.microkernel.ui.dynamic

/**
 * After the server deleted the dynamic: the caller gets no data back (so it drops the post) and
 * the detail screen closes.
 */
class DeleteMomentSuccessCallback(private val activity: DynamicDetailActivity) : (Void?) -> Unit {
    override fun invoke(it: Void?) {
        activity.dynamicData = null
        activity.setResultData()
        activity.finish()
    }
}
