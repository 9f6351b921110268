/*
 * Binds a RankingUser into the square ranking tile of an Epoxy list, filling the name, level, VIP
 * sign, pretty-ID mark, labelled chat ID and avatar, and making the whole tile clickable. Unlike
 * the row model it shows no rank or score, and its VIP icon depends only on vipLevel, not on
 * level.
 */
package com.calridex.microkernel.financial.feature.financial.listmodel

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.RvItemRankingUserSquareBinding
import com.calridex.microkernel.microkernel.model.api.activies.RankingUser
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager

@EpoxyModelClass(layout = R.layout.rv_item_ranking_user_square)
abstract class RankingUserSquareModel : ViewBindingEpoxyModelWithHolder<RvItemRankingUserSquareBinding>() {

    @EpoxyAttribute
    lateinit var model: RankingUser

    @EpoxyAttribute
    lateinit var clickListener: View.OnClickListener

    @SuppressLint("SetTextI18n")
    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)

        val binding: RvItemRankingUserSquareBinding = holder.viewBinding as RvItemRankingUserSquareBinding

        binding.tvName.text = model.nickName

        binding.tvLevel.text = "Lv ${model.level}"

        // Visibility follows vipStatus while the image follows vipLevel on its own, so the image
        // is still set when the sign is hidden, and a vipLevel other than 1 or 2 keeps the
        // previous image.
        binding.ivVIPSign.isVisible = model.vipStatus == 1
        when (model.vipLevel) {
            1 -> binding.ivVIPSign.setImageResource(R.drawable.ic_vip_sign_true)
            2 -> binding.ivVIPSign.setImageResource(R.drawable.ic_svip_sign_true)
        }

        binding.ivPrettyIDSign.isVisible = model.isPretty

        // The label is joined to the ID in code rather than through a string resource, which is
        // what the SetTextI18n suppression covers.
        binding.tvID.text = "微核号:" + model.chatID

        ImageLoadManager.loadImage(binding.ivAvatar, model.portraitUri)

        binding.root.setOnClickListener(clickListener)
    }

}
