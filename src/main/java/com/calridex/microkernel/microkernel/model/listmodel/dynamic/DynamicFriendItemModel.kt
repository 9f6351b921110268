/*
 * Binds one recommended-user card in the empty-feed carousel. The portrait, nickname and city come
 * from the NearlyUser attribute. Two click listeners use the same userId, one to open the user's
 * detail screen and one to open the greeting-message screen. The user must be assigned before
 * bind, because reading an unset lateinit property throws.
 */
package com.calridex.microkernel.microkernel.model.listmodel.dynamic

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ItemDynamicFriendBinding
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.microkernel.ui.nearly.NearlySendGreetMsgActivity
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.model.nearly.NearlyUser
import com.calridex.microkernel.ui.activity.UserDetailActivity

@EpoxyModelClass(layout = R.layout.item_dynamic_friend)
abstract class DynamicFriendItemModel : ViewBindingEpoxyModelWithHolder<ItemDynamicFriendBinding>() {

    @EpoxyAttribute
    lateinit var user : NearlyUser

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        val binding = holder.viewBinding as ItemDynamicFriendBinding

        // The portrait uses the general image loader, unlike the reward item, which uses
        // loadPortrait.
        ImageLoadManager.loadImage(binding.ivPortrait, user.portraitUri)
        binding.tvNickname.text = user.nickName
        binding.tvUserInfo.text = user.city

        // Listeners are set again on every bind, so a recycled view acts on the currently bound
        // user.
        binding.ivPortrait.setOnClickListener {
            UserDetailActivity.openFriendDetail(
                binding.root.context,
                user.userId,
                8
            )
        }

        binding.tvSendMessage.setOnClickListener {
            NearlySendGreetMsgActivity.openNearlyMsgSendActivity(
                binding.root.context,
                user.userId,
                2,
            )
        }
    }

}
