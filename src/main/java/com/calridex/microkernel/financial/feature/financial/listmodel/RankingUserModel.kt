/*
 * Renders one row of a user ranking list in an Epoxy RecyclerView. Epoxy generates a concrete
 * subclass whose setters fill the two attributes, and bind then copies the RankingUser into the
 * row's view binding. Ranks 1 to 3 show a medal image, while higher ranks show the number as text.
 * The score is formatted with getPrice, and the avatar badge is chosen from VIP status, VIP tier
 * and level. The click listener covers the whole row, and the avatar image is loaded last.
 */
package com.calridex.microkernel.financial.feature.financial.listmodel

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.RvItemRankingUserBinding
import com.calridex.microkernel.kt.ext.getPrice
import com.calridex.microkernel.microkernel.model.api.activies.RankingUser
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager

/**
 * The layout named here must inflate to RvItemRankingUserBinding, because bind casts the holder's
 * binding to that type.
 */
@EpoxyModelClass(layout = R.layout.rv_item_ranking_user)
abstract class RankingUserModel : ViewBindingEpoxyModelWithHolder<RvItemRankingUserBinding>() {

    /**
     * Both attributes are lateinit, so they must be set on the generated model before bind runs,
     * or reading them throws.
     */
    @EpoxyAttribute
    lateinit var model: RankingUser

    @EpoxyAttribute
    lateinit var clickListener: View.OnClickListener

    @SuppressLint("SetTextI18n")
    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)

        val binding: RvItemRankingUserBinding = holder.viewBinding as RvItemRankingUserBinding
        binding.root.setOnClickListener(clickListener)

        binding.tvName.text = model.nickName

        // 加载等级数据
        binding.ivRank.isVisible = model.rank in 1..3
        // For any rank of 1 or above exactly one of ivRank and tvRank is visible, and a rank of 0
        // or less hides both.
        binding.tvRank.isVisible = model.rank > 3
        when (model.rank) {
            1 -> {
                binding.ivRank.setImageResource(R.drawable.ic_user_ranking_1)
            }
            2 -> {
                binding.ivRank.setImageResource(R.drawable.ic_user_ranking_2)
            }
            3 -> {
                binding.ivRank.setImageResource(R.drawable.ic_user_ranking_3)
            }
        }
        // The number is written for every rank even when tvRank is hidden, so rank 2 still puts
        // "2" into the invisible view.
        binding.tvRank.text = model.rank.toString()
        if (model.exper != null) {
            binding.tvExp.text = model.exper!!.getPrice()
        }
        // When both exper and points are present, points overwrites the text set just above, so
        // points is what shows.
        if (model.points != null) {
            binding.tvExp.text = model.points!!.getPrice()
        }
        binding.tvLevel.text = "Lv ${model.level}"

        // A VIP tier 1 or tier 2 badge is picked by level band: 0 to 19, 20 to 29, 30 to 39, and
        // anything else, including negative levels, uses the level-40 art. For example, tier 2 at
        // level 25 gets ic_avatar_sign_level20_svip.
        if (model.vipStatus == 1) {
            when (model.vipLevel) {
                1 -> {
                    when (model.level) {
                        in 0..19 -> binding.ivVipStatus.setImageResource(R.drawable.ic_user_ranking_avatar_vip)
                        in 20..29 -> binding.ivVipStatus.setImageResource(R.drawable.ic_avatar_sign_level20_vip)
                        in 30..39 -> binding.ivVipStatus.setImageResource(R.drawable.ic_avatar_sign_level30_vip)
                        else -> binding.ivVipStatus.setImageResource(R.drawable.ic_avatar_sign_level40_vip)
                    }
                }
                2 -> {
                    when (model.level) {
                        in 0..19 -> binding.ivVipStatus.setImageResource(R.drawable.ic_user_ranking_avatar_svip)
                        in 20..29 -> binding.ivVipStatus.setImageResource(R.drawable.ic_avatar_sign_level20_svip)
                        in 30..39 -> binding.ivVipStatus.setImageResource(R.drawable.ic_avatar_sign_level30_svip)
                        else -> binding.ivVipStatus.setImageResource(R.drawable.ic_avatar_sign_level40_svip)
                    }
                }
            }
        } else {
            // Without VIP status, levels 0 to 19 get resource id 0, which clears any badge a
            // recycled row still held.
            when (model.level) {
                in 0..19 -> binding.ivVipStatus.setImageResource(0)
                in 20..29 -> binding.ivVipStatus.setImageResource(R.drawable.ic_avatar_sign_level20)
                in 30..39 -> binding.ivVipStatus.setImageResource(R.drawable.ic_avatar_sign_level30)
                else -> binding.ivVipStatus.setImageResource(R.drawable.ic_avatar_sign_level40)
            }
        }

        binding.ivPrettyIDSign.isVisible = model.isPretty

        binding.tvID.text = model.chatID

        ImageLoadManager.loadImage(binding.ivAvatar, model.portraitUri)
    }

}
