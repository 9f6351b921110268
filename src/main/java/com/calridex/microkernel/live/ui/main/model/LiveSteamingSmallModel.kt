/*
 * Binds a LiveRoomInfo into the small streaming header item. bind loads the live user's avatar
 * into the portrait with Glide, shows or hides the live mark from isLive, and attaches the click
 * listener. Epoxy sets all of these attributes before binding.
 */
package com.calridex.microkernel.live.ui.main.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.Glide
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.RvItemSteamingHeaderSmallBinding
import com.calridex.microkernel.microkernel.model.api.live.LiveRoomInfo
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder

/**
 * A followed user who is live now: the portrait with the live mark; a click opens the room.
 */
@EpoxyModelClass(layout = R.layout.rv_item_steaming_header_small)
abstract class LiveSteamingSmallModel : ViewBindingEpoxyModelWithHolder<RvItemSteamingHeaderSmallBinding>() {

    /**
     * lateinit: bind reads it without a check, so it must be set before the model is bound.
     */
    @EpoxyAttribute
    lateinit var live: LiveRoomInfo

    @EpoxyAttribute
    @JvmField
    var clickListener: View.OnClickListener? = null

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        val binding = holder.viewBinding as RvItemSteamingHeaderSmallBinding
        // When liveUser is null the load is skipped and the portrait is left untouched.
        live.liveUser?.let { Glide.with(binding.ivPortrait).load(it.avatar).into(binding.ivPortrait) }
        // GONE rather than INVISIBLE, so the mark takes no space when the room is not live.
        binding.ivStreaming.visibility = if (live.isLive) View.VISIBLE else View.GONE
        binding.root.setOnClickListener(clickListener)
    }
}
