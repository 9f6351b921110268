/*
 * Binds one avatar of a user who liked a post. It loads the portrait from the DynamicLikeUser
 * attribute and makes the whole item open that user's detail screen. The lateinit user must be set
 * through the generated builder before bind.
 */
package com.calridex.microkernel.microkernel.model.listmodel.dynamic

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ItemDynamicLikeViewBinding
import com.calridex.microkernel.microkernel.model.api.trends.DynamicLikeUser
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.ui.activity.UserDetailActivity

@EpoxyModelClass(layout = R.layout.item_dynamic_like_view)
abstract class DynamicLikeUserModel : ViewBindingEpoxyModelWithHolder<ItemDynamicLikeViewBinding>() {

    @EpoxyAttribute
    lateinit var user : DynamicLikeUser

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        val binding = holder.viewBinding as ItemDynamicLikeViewBinding

        ImageLoadManager.loadImage(binding.ivPortrait,user.portraitUri)

        // The listener sits on the root, so a tap anywhere in the item opens the detail screen.
        binding.root.setOnClickListener {
            UserDetailActivity.openFriendDetail(
                binding.root.context,user.userId,
                8)
        }
    }
}
