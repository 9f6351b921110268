/*
 * Binds one muted group member row: it loads the portrait through ImageLoaderUtils, shows the
 * nickname, and makes the unmute button pass this row's GroupMutedUser to the supplied callback.
 */
package com.calridex.microkernel.ui.listmodel

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ItemMutedUserBinding
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.model.GroupMutedUser
import com.calridex.microkernel.utils.ImageLoaderUtils

@EpoxyModelClass(layout = R.layout.item_muted_user)
abstract class MutedUserModel : ViewBindingEpoxyModelWithHolder<ItemMutedUserBinding>() {

    @EpoxyAttribute
    lateinit var groupUser: GroupMutedUser
    @EpoxyAttribute
    lateinit var unMuteClick: (GroupMutedUser) -> Unit

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        (holder.viewBinding as ItemMutedUserBinding).apply {
            ImageLoaderUtils.displayUserPortraitImage(groupUser.portraitUri, ivPortrait)
            tvNickname.text = groupUser.groupNickname
            // The listener is replaced on every bind, so a recycled view reports the user it
            // currently shows.
            tvUnMute.setOnClickListener {
                unMuteClick.invoke(groupUser)
            }
        }
    }
}
