package com.calridex.microkernel.shortvideo.feature.homepage

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.shortvideo.feature.homepage.adapter.TiktokAdapter
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem
import com.calridex.microkernel.ui.dialog.CommonDialog
import com.calridex.microkernel.utils.ToastUtils

/**
 * Handles the delete-confirmation dialog for one feed item; the negative button does nothing.
 */
class DeleteVideoDialogListener(
    private val fragment: ShortVideoRecommendFeedFragment,
    private val feedItem: FeedItem,
    private val viewHolder: TiktokAdapter.ViewHolder
) : CommonDialog.OnDialogButtonClickListener {
    override fun onPositiveClick(view: View?, bundle: Bundle?) {
        // Observing with the fragment as owner drops the result if the fragment is destroyed
        // before the delete returns.
        fragment.svOptViewModel.deleteVideo(feedItem.videoId).observe(fragment, Observer { res ->
            res.doSuccessDataCanNull {
                ToastUtils.showToast("删除视频成功")
                // The adapter is notified before the lists shrink, using the item's current index
                // in the list rather than the holder's position, since the holder may have been
                // recycled or rebound to another item by now.
                val index = fragment.videoList.indexOf(feedItem)
                if (index >= 0) fragment.tiktokAdapter?.notifyItemRemoved(index)
                fragment.videoList.remove(feedItem)
                fragment.originVideoList.remove(feedItem)

                // Resume playback at the current page once the pager has laid out the removal
                fragment.viewPagerImpl?.post {
                    val pager = fragment.viewPager
                    // The bounds check covers deleting the last page, where the current item can
                    // point past the shortened list.
                    if (pager != null && pager.currentItem < fragment.videoList.size) {
                        fragment.startPlay(pager.currentItem)
                    }
                }
            }
        })
    }

    override fun onNegativeClick(view: View?, bundle: Bundle?) {
    }

}
