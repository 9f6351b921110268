/*
 * Binds one feed post with pictures into an Epoxy list row. bind fills the header (portrait,
 * nickname, time and place, VIP styling), then the text and the nine-photo grid, then the footer
 * counters, and attaches the click handlers last. The post data and the action callbacks are Epoxy
 * attributes that the list's controller sets. The row opens the profile, chat, greeting and report
 * screens itself. It hands detail, like, comment, reward, uninterested and delete back to those
 * callbacks. The lateinit attributes must all be set before bind runs, or it throws.
 */
package com.calridex.microkernel.microkernel.model.listmodel.dynamic

import android.view.View
import androidx.core.content.ContextCompat
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ItemDynamicFooter31Binding
import com.calridex.microkernel.databinding.ItemDynamicHeader31Binding
import com.calridex.microkernel.databinding.ItemDynamicImageContent31Binding
import com.calridex.microkernel.im.IMManager
import com.calridex.microkernel.kt.ext.clickWithDebounce
import com.calridex.microkernel.microkernel.model.api.trends.DynamicData
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.microkernel.ui.dynamic.dialog.DynamicMorePopWindow
import com.calridex.microkernel.microkernel.ui.nearly.NearlySendGreetMsgActivity
import com.calridex.microkernel.microkernel.utils.CountUtil
import com.calridex.microkernel.microkernel.utils.TimeUtil
import com.calridex.microkernel.ui.activity.UserDetailActivity
import com.calridex.microkernel.ui.activity.report.ReportActivity
import io.rong.imkit.RongIM
import java.math.BigDecimal

/**
 * 动态 Item with pictures (nine-grid), type 3-1; the same header and footer as [DynamicItemModel].
 */
@EpoxyModelClass(layout = R.layout.item_dynamic_image_content_3_1)
abstract class DynamicImageItemModel : ViewBindingEpoxyModelWithHolder<ItemDynamicImageContent31Binding>() {

    @EpoxyAttribute
    lateinit var dynamicData: DynamicData //数据

    @EpoxyAttribute
    lateinit var openDetail: (DynamicData) -> Unit //打开动态详情

    @EpoxyAttribute
    lateinit var likeClick: (DynamicData) -> Unit //点赞点击事件

    @EpoxyAttribute
    lateinit var commentClick: (DynamicData) -> Unit  //评论点击事件

    @EpoxyAttribute
    lateinit var rewardClick: (DynamicData) -> Unit  //打赏点击事件

    @EpoxyAttribute
    lateinit var uninterestedClick: (DynamicData) -> Unit  //不感兴趣点击事件

    /**
     * Nullable, but the more button calls it with !! whenever the current user wrote the post, so
     * it must be set for the user's own posts.
     */
    @EpoxyAttribute
    var deleteClick: ((DynamicData) -> Unit)? = null //删除点击事件

    /**
     * Shows or hides the reward block in the footer; left at true, the block is shown.
     */
    @EpoxyAttribute
    var showReward: Boolean = true //标识是否展示打赏按钮

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        // The annotation fixes the layout, so the holder's binding is always of this type.
        val binding = holder.viewBinding as ItemDynamicImageContent31Binding
        setupHeader(binding.includeHeader)
        setupContent(binding)
        setupFooter(binding.includeFooter)
        // Listeners are replaced on each bind, so a recycled row's handlers see this model's
        // dynamicData and not the previous post's.
        setupClickEvent(binding)
    }

    private fun setupHeader(header: ItemDynamicHeader31Binding) {
        val user = dynamicData.fromUser
        header.iupPortrait.loadPortrait(user.portraitUri)
        header.iupPortrait.setIsLiving(user.isLive)
        // The VIP level is passed only for vipStatus 1. For example, vipStatus 0 with vipLevel 5
        // passes level 0.
        header.iupPortrait.setVipLevel(if (user.vipStatus == 1) user.vipLevel else 0, user.userLevel)
        header.tvNickname.text = user.nickName
        val timeString = TimeUtil.getTimeString(dynamicData.publishTimeStamp)
        // The place is appended only when both province and city are non-empty, giving "<time> ·
        // province-city". Otherwise the line shows the time alone.
        if (!user.province.isNullOrEmpty() && !user.city.isNullOrEmpty()) {
            header.tvLocation.text = timeString + " · " + user.province + "-" + user.city
        } else {
            header.tvLocation.text = timeString
        }
        // The author sees the text view tvMore and everyone else sees the icon ivMore. The popup
        // for other users' posts is anchored on ivMore, so it has to stay visible in that case.
        val isSelf = IMManager.getInstance().currentId.equals(user.userId)
        header.ivMore.visibility = if (isSelf) View.GONE else View.VISIBLE
        header.tvMore.visibility = if (isSelf) View.VISIBLE else View.GONE
        header.ivPrivacyIcon.visibility = View.GONE
        if (user.vipStatus == 1) {
            header.ivVipSign.visibility = View.VISIBLE
            header.tvNickname.setTextColor(ContextCompat.getColor(header.root.context, R.color.textColorVip))
        } else {
            header.ivVipSign.visibility = View.GONE
            header.tvNickname.setTextColor(ContextCompat.getColor(header.root.context, R.color.textColor333333))
        }
        // Passing 0 when the user has no pretty ID clears a drawable that a recycled row may still
        // carry.
        header.tvNickname.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, if (user.isPrettyChatID) R.drawable.ic_pretty_id_yes else 0, 0
        )
    }

    private fun setupContent(binding: ItemDynamicImageContent31Binding) {
        if (dynamicData.title.isNullOrEmpty()) {
            binding.tvContent.visibility = View.GONE
        } else {
            binding.tvContent.visibility = View.VISIBLE
            // The text is set only when it differs from what the view already holds, so rebinding
            // the same post leaves the view as it is.
            if (!dynamicData.title.contentEquals(binding.tvContent.mText)) {
                binding.tvContent.setFullString(dynamicData.title)
            }
        }
        binding.tvContent.setOnClickListener { openDetail(dynamicData) }
        val urls = ArrayList<String>()
        // Null images give an empty grid; otherwise the URLs keep the images' order.
        dynamicData.images?.forEach { urls.add(it.url) }
        binding.nplItemMomentPhotos.setData(urls)
        binding.nplItemMomentPhotos.setDelegate(object : BGANinePhotoLayout.Delegate {
            override fun onClickNinePhotoItem(
                ninePhotoLayout: BGANinePhotoLayout?, view: View?, position: Int, model: String?, models: List<String?>?
            ) {
                // A tap on any photo opens the post detail, the same as a tap on the row.
                openDetail(dynamicData)
            }

            override fun onClickExpand(
                ninePhotoLayout: BGANinePhotoLayout?, view: View?, position: Int, model: String?, models: List<String?>?
            ) {
                // The grid is marked expanded and refreshed so it redraws in that state.
                ninePhotoLayout!!.setIsExpand(true)
                ninePhotoLayout.refresh()
            }
        })
    }

    private fun setupFooter(footer: ItemDynamicFooter31Binding) {
        val location = dynamicData.location
        // The location line appears only when a location with a non-empty landmark exists; its
        // text is position, a space, then landmark.
        if (location == null || location.landmark.isNullOrEmpty()) {
            footer.llDynamicDesc.visibility = View.GONE
        } else {
            footer.llDynamicDesc.visibility = View.VISIBLE
            footer.tvDynamicLocation.text = location.position + " " + location.landmark
        }
        footer.ivDynamicLike.setImageResource(
            if (dynamicData.isLike) R.drawable.ic_dynamic_like_checked else R.drawable.ic_dynamic_like
        )
        try {
            // The count is parsed from text. A value above 0 is formatted by CountUtil, and 0 or
            // less shows the 点赞 label. Text that is not an integer is shown unchanged by the
            // catch.
            val likes = Integer.parseInt(dynamicData.likesCount)
            footer.tvDynamicLike.text = if (likes > 0) CountUtil.getCountString(likes) else "点赞"
        } catch (e: NumberFormatException) {
            footer.tvDynamicLike.text = dynamicData.likesCount
        }
        try {
            // A count above 0 gets the checked icon and the raw text, and 0 gets the plain icon
            // and the 评论 label. Unparsable text also gets the checked icon.
            if (Integer.parseInt(dynamicData.comNum) > 0) {
                footer.ivDynamicComment.setImageResource(R.drawable.ic_dynamic_comment_checked)
                footer.tvDynamicComment.text = dynamicData.comNum
            } else {
                footer.ivDynamicComment.setImageResource(R.drawable.ic_dynamic_comment)
                footer.tvDynamicComment.text = "评论"
            }
        } catch (e: NumberFormatException) {
            footer.ivDynamicComment.setImageResource(R.drawable.ic_dynamic_comment_checked)
            footer.tvDynamicComment.text = dynamicData.comNum
        }
        try {
            footer.tvDynamicReward.text =
                if (BigDecimal(dynamicData.gift3008Num).toInt() > 0) dynamicData.gift3008Num else "礼物"
        } catch (e: NumberFormatException) {
            footer.tvDynamicReward.text = dynamicData.gift3008Num
        }
        // The label matches the branch taken by the tap handler below: friends chat, others get a
        // greeting.
        footer.tvSayHi.text = if (dynamicData.fromUser.isFriend) "聊天" else "打招呼"
        footer.llDynamicReward.visibility = if (showReward) View.VISIBLE else View.GONE
    }

    private fun setupClickEvent(binding: ItemDynamicImageContent31Binding) {
        binding.root.clickWithDebounce { openDetail(dynamicData) }
        binding.includeHeader.iupPortrait.clickWithDebounce {
            UserDetailActivity.openFriendDetail(binding.root.context, dynamicData.fromUser.userId, 8)
        }
        binding.includeFooter.tvSayHi.clickWithDebounce {
            if (dynamicData.fromUser.isFriend) {
                // Friends go straight to a private chat with the author, opened with the author's
                // id and nickname.
                RongIM.getInstance().startPrivateChat(
                    binding.root.context, dynamicData.fromUser.userId, dynamicData.fromUser.nickName
                )
            } else {
                NearlySendGreetMsgActivity.openNearlyMsgSendActivity(binding.root.context, dynamicData.fromUser.userId, 2)
            }
        }
        binding.includeFooter.llDynamicLike.clickWithDebounce { likeClick(dynamicData) }
        binding.includeFooter.llDynamicComment.clickWithDebounce { commentClick(dynamicData) }
        binding.includeFooter.llDynamicReward.clickWithDebounce { rewardClick(dynamicData) }
        binding.includeHeader.flMore.clickWithDebounce {
            // This uses the same author check as the header. The author gets deleteClick, and for
            // anyone else the popup's delete handler does nothing.
            if (IMManager.getInstance().currentId.equals(dynamicData.fromUser.userId)) {
                deleteClick!!(dynamicData) //删除当前动态
            } else {
                DynamicMorePopWindow(binding.root.context, false, true,
                    object : DynamicMorePopWindow.OnPopWindowItemClickListener {
                        override fun onDeleteClick() {}

                        override fun onReportClick() {
                            ReportActivity.start(
                                binding.root.context, dynamicData.fromUser.userId, dynamicData.fromUser.nickName
                            )
                        }

                        override fun onUninterestedClick() {
                            uninterestedClick(dynamicData)
                        }
                    }).showPopupWindow(binding.includeHeader.ivMore)
            }
        }
    }
}
