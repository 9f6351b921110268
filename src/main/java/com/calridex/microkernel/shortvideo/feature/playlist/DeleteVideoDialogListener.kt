/*
 * Handles the buttons of the delete-video confirmation dialog for one feed item. Confirming asks
 * svUserViewModel to delete the item's video and hands a successful result to
 * DeleteVideoResultHandler; cancelling does nothing.
 */
package com.calridex.microkernel.shortvideo.feature.playlist

import android.os.Bundle
import android.view.View
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem
import com.calridex.microkernel.ui.dialog.CommonDialog

/**
 * 封装原SVPlayListActivity中openShareDialog内部调用的OnDialogButtonClickListener对象
 */
class DeleteVideoDialogListener(private val activity: SVPlayListActivity, private val feedItem: FeedItem) :
    CommonDialog.OnDialogButtonClickListener {
    override fun onPositiveClick(v: View?, args: Bundle?) {
        // Removes observers this activity registered on deleteShortVideoResult before observing
        // the new delete request.
        activity.svUserViewModel.deleteShortVideoResult.removeObservers(activity)
        activity.svUserViewModel.deleteShortVideo(feedItem.videoId).observe(activity) { result ->
            result.doSuccessDataCanNull(
                DeleteVideoResultHandler(
                    activity
                )
            )
        }
    }

    override fun onNegativeClick(v: View?, args: Bundle?) {

    }
}
