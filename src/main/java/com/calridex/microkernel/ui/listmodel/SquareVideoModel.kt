/*
 * Holds one feed item and a tap listener for a row. bind loads the item's cover URL into ivCover
 * and sets the listener on the root view, so both lateinit attributes must be assigned before the
 * row is bound.
 */
package com.calridex.microkernel.ui.listmodel

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.RvItemSqareVideoBinding
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem

/**
 * Epoxy card of the square's short-video strip: the video's cover with a play mark; a tap is
 * handed to clickListener.
 */
@EpoxyModelClass(layout = R.layout.rv_item_sqare_video)
abstract class SquareVideoModel : ViewBindingEpoxyModelWithHolder<RvItemSqareVideoBinding>() {
    @EpoxyAttribute
    lateinit var video: FeedItem

    /**
     * clickListener is compared by equals in the model's equality, so a new listener instance
     * makes Epoxy bind the row again.
     */
    @EpoxyAttribute
    lateinit var clickListener: View.OnClickListener

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        // The cast throws ClassCastException when the holder carries a binding of another type.
        val viewBinding = holder.viewBinding as RvItemSqareVideoBinding
        ImageLoadManager.loadImage(viewBinding.ivCover, video.videoCoverUrl)
        // The listener is replaced on every bind, so a recycled card never keeps the previous
        // item's listener.
        viewBinding.root.setOnClickListener(clickListener)
    }
}
