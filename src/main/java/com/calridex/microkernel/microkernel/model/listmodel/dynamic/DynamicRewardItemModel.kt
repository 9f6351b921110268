/*
 * Binds one reward entry on a post: the sender's portrait and nickname, the reward time formatted
 * by TimeUtil, the gift icon and the coin amount. All values come from the single
 * DynamicRewardData attribute, which must be assigned before bind. Tapping the portrait opens the
 * sender's detail screen.
 */
package com.calridex.microkernel.microkernel.model.listmodel.dynamic

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ItemDynamicRewardViewBinding
import com.calridex.microkernel.kt.ext.getPrice
import com.calridex.microkernel.microkernel.model.api.trends.DynamicRewardData
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.microkernel.utils.TimeUtil
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.ui.activity.UserDetailActivity

@EpoxyModelClass(layout = R.layout.item_dynamic_reward_view)
abstract class DynamicRewardItemModel : ViewBindingEpoxyModelWithHolder<ItemDynamicRewardViewBinding>() {

    @EpoxyAttribute
    lateinit var data : DynamicRewardData

    override fun bind(holder: ViewBindingHolder) {
        val binding = holder.viewBinding as ItemDynamicRewardViewBinding

        ImageLoadManager.loadPortrait(binding.ivPortrait,data.fromUser.portraitUri)
        binding.tvNickname.text = data.fromUser.nickName
        // The numeric time value of rewardTime is handed to TimeUtil, which produces the displayed
        // text.
        binding.tvTime.text = TimeUtil.getTimeString(data.rewardTime.time)

        // The gift icon goes through loadImage, while the sender portrait above uses loadPortrait.
        ImageLoadManager.loadImage(binding.ivGiftIcon,data.miniIcon)

        // Microcoin数量
        binding.tvMicroCoinAmount.text = data.coinPrice.getPrice()

        // Only the portrait is clickable, and it opens fromUser, the sender of the reward.
        binding.ivPortrait.setOnClickListener {
            UserDetailActivity.openFriendDetail(binding.root.context,data.fromUser.userId,
                8)
        }
    }

}
