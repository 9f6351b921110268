/*
 * Reacts to a successful delete by showing a toast, posting a DeleteVideoEvent on the default
 * EventBus and finishing the playlist activity.
 */
package com.calridex.microkernel.shortvideo.feature.playlist

import com.calridex.microkernel.event.DeleteVideoEvent
import com.calridex.microkernel.utils.ToastUtils
import io.rong.eventbus.EventBus

class DeleteVideoResultHandler(private val activity: SVPlayListActivity) : (Void?) -> Unit {
    override fun invoke(void: Void?) {
        ToastUtils.showToast("删除视频成功")
        EventBus.getDefault().post(DeleteVideoEvent())
        activity.finish()
    }
}
