/*
 * Binds one Advertisement into a row: its imgUrl is loaded through ImageLoadManager, and a tap on
 * the picture passes the row's context and the ad to AdvertisementUtil. Only ad is hashed, so a
 * new close listener alone does not mark the row as changed.
 */
package com.calridex.microkernel.ui.listmodel

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.RvItemChatTopAdBinding
import com.calridex.microkernel.microkernel.model.api.discovery.Advertisement
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.utils.AdvertisementUtil

/**
 * The ad row above the chat list: the ad's picture opens it, the close button hands the tap to
 * closeClickListener.
 */
@EpoxyModelClass(layout = R.layout.rv_item_chat_top_ad)
abstract class ChatTopAdModel : ViewBindingEpoxyModelWithHolder<RvItemChatTopAdBinding>() {
    @EpoxyAttribute
    lateinit var ad: Advertisement

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    @JvmField
    var closeClickListener: View.OnClickListener? = null

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        (holder.viewBinding as RvItemChatTopAdBinding).apply {
            ImageLoadManager.loadImage(ivAd, ad.imgUrl)
            // The lambda captures this model and reads ad only when tapped, so it opens the ad
            // bound here.
            ivAd.setOnClickListener { AdvertisementUtil.openAdvertisement(root.context, ad) }
            ivClose.setOnClickListener(closeClickListener)
        }
    }
}
