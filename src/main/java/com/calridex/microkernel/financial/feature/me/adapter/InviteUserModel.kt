/*
 * Holds the four display values of one list row as Epoxy attributes and copies them into the row's
 * views each time the row is bound.
 */
package com.calridex.microkernel.financial.feature.me.adapter

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.databinding.RvItemInviteUserBinding
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager

/**
 * One invited user (or one inviter of the ranking): avatar, name and a line of info in its colour.
 */
@EpoxyModelClass(layout = R.layout.rv_item_invite_user)
abstract class InviteUserModel : ViewBindingEpoxyModelWithHolder<RvItemInviteUserBinding>() {

    @EpoxyAttribute
    @JvmField
    var avatar: String? = null

    @EpoxyAttribute
    @JvmField
    var userName: String? = null

    @EpoxyAttribute
    @JvmField
    var info: String? = null

    /**
     * A colour int, not a resource id; left at 0 it is fully transparent, so the info text would
     * not be visible.
     */
    @EpoxyAttribute
    @JvmField
    var infoColor: Int = 0

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        with(holder.viewBinding as RvItemInviteUserBinding) {
            // The raw avatar value, which may be null, is passed to ImageLoadManager.loadPortrait.
            ImageLoadManager.loadPortrait(ivAvatar, avatar)
            tvUsername.text = userName
            tvInfo.text = info
            tvInfo.setTextColor(infoColor)
        }
    }
}
