/*
 * On confirmation, asks svOptViewModel to delete the item's video and observes the result with the
 * fragment as lifecycle owner. Its success branch hands off to VideoRemovedCallback, which updates
 * both lists and resumes playback.
 */
package com.calridex.microkernel.shortvideo.feature.homepage

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.shortvideo.feature.homepage.adapter.TiktokAdapter
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem
import com.calridex.microkernel.ui.dialog.CommonDialog

class ShareDeleteDialogListener(
    private val fragment: ShortVideoRecommendFeedFragment,
    private val feedItem: FeedItem,
    private val viewHolder: TiktokAdapter.ViewHolder
) : CommonDialog.OnDialogButtonClickListener {
    override fun onPositiveClick(view: View?, bundle: Bundle?) {
        fragment.svOptViewModel.deleteVideo(feedItem.videoId)
            .observe(fragment, Observer { res ->
                res.doSuccessDataCanNull(VideoRemovedCallback(fragment, viewHolder, feedItem))
            })
    }

    /**
     * Cancelling leaves the video and both lists untouched.
     */
    override fun onNegativeClick(view: View?, bundle: Bundle?) {
    }

}
