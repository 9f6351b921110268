/*
 * Builds a callback that ignores its Void argument, shows a success toast, and publishes the
 * followed user's id on the shared care-add event.
 */
package com.calridex.microkernel.shortvideo.feature.playlist

import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem
import com.calridex.microkernel.utils.ToastUtils

@Suppress("FunctionName")
fun AddCareCallback(
    activity: SVPlayListActivity,
    feedItem: FeedItem
) = { _: Void? ->
    ToastUtils.showToast("关注成功")
    activity.svSharedViewModel.careAddEvent.value = feedItem.userId
}
