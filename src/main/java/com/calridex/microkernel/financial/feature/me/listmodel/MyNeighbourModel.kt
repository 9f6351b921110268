/*
 * Renders one neighbour row in an Epoxy list: bind fills the item_my_neighbour views from the user
 * attribute, loading the portrait, showing the nickname and a labelled chat id, and making the
 * whole row open that user's detail screen on a debounced click.
 */
package com.calridex.microkernel.financial.feature.me.listmodel

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ItemMyNeighbourBinding
import com.calridex.microkernel.financial.model.api.me.MyFamilyUser
import com.calridex.microkernel.kt.ext.clickWithDebounce
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.ui.activity.UserDetailActivity

@EpoxyModelClass(layout = R.layout.item_my_neighbour)
abstract class MyNeighbourModel : ViewBindingEpoxyModelWithHolder<ItemMyNeighbourBinding>() {

    /**
     * Must be assigned before bind runs, because reading an unset lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var user: MyFamilyUser //用户信息

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        // The cast holds because the holder's binding is inflated from the layout named in the
        // EpoxyModelClass annotation.
        val viewBinding = holder.viewBinding as ItemMyNeighbourBinding
        ImageLoadManager.loadPortrait(viewBinding.ivPortrait, user.portraitUri)
        viewBinding.tvNickname.text = user.nickName
        viewBinding.tvMicroAccount.text = "微核号：${user.chatId}"
        viewBinding.root.clickWithDebounce {
            UserDetailActivity.openFriendDetail(viewBinding.root.context, user.userId, 12)
        }
    }

}
