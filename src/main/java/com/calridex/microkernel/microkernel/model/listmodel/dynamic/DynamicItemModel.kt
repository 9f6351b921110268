/*
 * Binds one list item for a post held in dynamicData (an Epoxy model whose attributes are set by
 * the list owner): bind fills the header, the body and the footer, then attaches click handlers.
 * The click lambdas read dynamicData when tapped, not when bound, and the live-room callback
 * writes fromUser.isLive back into that same object. Like, comment, reward, detail, uninterested
 * and delete actions are handed to caller-supplied callbacks, while chat, map, profile, report and
 * live-room navigation start directly from here. Whether the current user wrote the post comes
 * from comparing IMManager's currentId with fromUser.userId, and that result changes the header,
 * the privacy icon and the "more" action.
 */
package com.calridex.microkernel.microkernel.model.listmodel.dynamic

import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ItemDynamicContent31Binding
import com.calridex.microkernel.im.IMManager
import com.calridex.microkernel.kt.ext.clickWithDebounce
import com.calridex.microkernel.live.ui.GoLiveRoomUtil
import com.calridex.microkernel.microkernel.model.api.trends.DynamicData
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.microkernel.ui.dynamic.dialog.DynamicMorePopWindow
import com.calridex.microkernel.microkernel.ui.memonts.MomentPrivacyDetailActivity
import com.calridex.microkernel.microkernel.ui.memonts.location.AMapLocationViewActivity
import com.calridex.microkernel.microkernel.ui.nearly.NearlySendGreetMsgActivity
import com.calridex.microkernel.microkernel.utils.CountUtil
import com.calridex.microkernel.microkernel.utils.MomentsUtil
import com.calridex.microkernel.microkernel.utils.TimeUtil
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.ui.activity.UserDetailActivity
import com.calridex.microkernel.ui.activity.report.ReportActivity
import com.calridex.microkernel.utils.ToastUtils
import io.rong.imkit.RongIM
import java.math.BigDecimal

/**
 * 动态 Item，类型3-1
 */
@EpoxyModelClass(layout = R.layout.item_dynamic_content_3_1)
abstract class DynamicItemModel : ViewBindingEpoxyModelWithHolder<ItemDynamicContent31Binding>() {

    /**
     * The post being shown; every setup step and click handler reads it, so it must be set before
     * bind.
     */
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
     * Nullable, but force-unwrapped when the author taps "more", so the owner must supply it for
     * lists that can contain the current user's own posts.
     */
    @EpoxyAttribute
    var deleteClick: ((DynamicData) -> Unit)? = null //删除点击事件

    /**
     * Read in setupClickEvent, which hides or shows the reward button on every bind.
     */
    @EpoxyAttribute
    open var showReward: Boolean = true //标识是否展示打赏按钮

    /**
     * Click wiring comes last, so the reward button's visibility is applied after setupFooter has
     * filled its text.
     */
    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        // The holder's binding is untyped, so it is cast to this item's layout binding.
        val binding = holder.viewBinding as ItemDynamicContent31Binding
        setupHeader(binding)
        setupContent(binding)
        setupFooter(binding)
        setupClickEvent(binding)
    }

    private fun setupClickEvent(binding: ItemDynamicContent31Binding) {
        // A tap anywhere on the row not handled by a child view opens the detail through the
        // owner's callback.
        binding.root.clickWithDebounce {
            openDetail(dynamicData)
        }

        binding.includeHeader.iupPortrait.clickWithDebounce {
            // 跳转至主播直播间
            if (dynamicData.fromUser.isLive) {
                // When the lambda passed here runs, it clears the live flag on the shared data and
                // on the portrait badge, so later binds of this post stop showing it as live.
                GoLiveRoomUtil.checkGoLiveRoom(binding.includeHeader.iupPortrait.context, dynamicData.fromUser.userId) {
                    dynamicData.fromUser.isLive = false
                    binding.includeHeader.iupPortrait.setIsLiving(false)
                }
            } else {
                // 跳转至好友简介
                UserDetailActivity.openFriendDetail(binding.root.context, dynamicData.fromUser.userId, 8)
            }
        }

        // Friends go straight to a private chat via RongIM; anyone else goes to the greeting
        // screen.
        binding.includeFooter.tvSayHi.clickWithDebounce {
            if (dynamicData.fromUser.isFriend) {
                RongIM.getInstance().startPrivateChat(
                    binding.root.context,
                    dynamicData.fromUser.userId,
                    dynamicData.fromUser.nickName
                )
            } else {
                NearlySendGreetMsgActivity.openNearlyMsgSendActivity(
                    binding.root.context,
                    dynamicData.fromUser.userId,
                    2
                )
            }
        }

        // This row is hidden in setupFooter when the landmark is empty, so a tap only happens for
        // posts with a location.
        binding.includeFooter.llDynamicDesc.clickWithDebounce {
            AMapLocationViewActivity.openMap(
                binding.root.context,
                dynamicData.location.latitude,
                dynamicData.location.longitude,
                dynamicData.location.landmark
            )
        }

        binding.includeFooter.llDynamicLike.clickWithDebounce {
            likeClick(dynamicData)
        }

        binding.includeFooter.llDynamicComment.clickWithDebounce {
            commentClick(dynamicData)
        }
        
        binding.includeFooter.llDynamicReward.clickWithDebounce {
            rewardClick(dynamicData)
        }

        // 判断是否展示打赏按钮
        binding.includeFooter.llDynamicReward.setVisibility(if(showReward) View.VISIBLE else View.GONE)

        binding.includeHeader.flMore.clickWithDebounce {
            // Same author test as in setupHeader; for the author, the header shows tvMore instead
            // of ivMore.
            val isSelfSend = IMManager.getInstance().currentId.equals(dynamicData.fromUser.userId)
            if (isSelfSend) {
                // The author's tap deletes at once, with no popup.
                deleteClick!!(dynamicData) //删除当前动态
            } else {
                // Only non-authors reach this branch, so the popup receives false for the first
                // flag and true for the second, and it is anchored on ivMore, the icon visible to
                // non-authors.
                DynamicMorePopWindow(binding.root.context, isSelfSend, !isSelfSend,
                    object : DynamicMorePopWindow.OnPopWindowItemClickListener {
                        override fun onDeleteClick() {
                            if (isSelfSend) {
                                deleteClick!!(dynamicData) //删除当前动态
                            }
                        }

                        override fun onReportClick() {
                            // 举报该用户
                            ReportActivity.start(
                                binding.root.context,
                                dynamicData.fromUser.userId,
                                dynamicData.fromUser.nickName
                            )
                        }
                        
                        override fun onUninterestedClick() {
                            uninterestedClick(dynamicData)
                        }

                    }).showPopupWindow(binding.includeHeader.ivMore)
            }
        }
    }

    private fun setupHeader(binding: ItemDynamicContent31Binding) {
        // 复用header
        binding.includeHeader.iupPortrait.loadPortrait(dynamicData.fromUser.portraitUri)
        binding.includeHeader.iupPortrait.setIsLiving(dynamicData.fromUser.isLive)
        binding.includeHeader.iupPortrait.setVipLevel(
            if (dynamicData.fromUser.vipStatus == 1) dynamicData.fromUser.vipLevel else 0,
            dynamicData.fromUser.userLevel
        )
        binding.includeHeader.tvNickname.setText(dynamicData.fromUser.nickName)
        val timeString = TimeUtil.getTimeString(dynamicData.publishTimeStamp)
        // Province and city must both be non-empty to be shown; e.g. "Guangdong" and "Shenzhen"
        // give "<time> · Guangdong-Shenzhen", while a missing city leaves only the time.
        if (!dynamicData.fromUser.province.isNullOrEmpty()) {
            if (!dynamicData.fromUser.city.isNullOrEmpty()) {
                binding.includeHeader.tvLocation.setText(timeString + " · " + dynamicData.fromUser.province + "-" + dynamicData.fromUser.city)
            } else {
                binding.includeHeader.tvLocation.setText("$timeString")
            }
        } else {
            binding.includeHeader.tvLocation.setText("$timeString")
        }
        // The author sees tvMore and non-authors see ivMore; the two are always opposite.
        if (IMManager.getInstance().currentId.equals(dynamicData.fromUser.userId)) {
            binding.includeHeader.ivMore.setVisibility(View.GONE)
            binding.includeHeader.tvMore.setVisibility(View.VISIBLE)
        } else {
            binding.includeHeader.ivMore.setVisibility(View.VISIBLE)
            binding.includeHeader.tvMore.setVisibility(View.GONE)
        }

        //set vipstatus
        if (dynamicData.fromUser.vipStatus == 1) {
            binding.includeHeader.ivVipSign.setVisibility(View.VISIBLE)
            binding.includeHeader.tvNickname.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.textColorVip
                )
            )
        } else {
            binding.includeHeader.ivVipSign.setVisibility(View.GONE)
            binding.includeHeader.tvNickname.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.textColor333333
                )
            )
        }
        // The pretty-ID drawable goes at the end of the nickname; the else branch clears it so it
        // does not stay on a recycled row.
        if (dynamicData.fromUser.isPrettyChatID) {
            binding.includeHeader.tvNickname.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_pretty_id_yes,
                0
            )
        } else {
            binding.includeHeader.tvNickname.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        }
    }

    private fun setupContent(binding: ItemDynamicContent31Binding) {
        // When the view's mText already equals the title, setFullString is skipped and only
        // visibility is restored; a differing title is set again, and an empty one hides the view.
        if (!dynamicData.title.isNullOrEmpty() && dynamicData.title.contentEquals(binding.tvContent.mText)) {
            binding.tvContent.setVisibility(View.VISIBLE)
        } else if (dynamicData.title.isNullOrEmpty()) {
            binding.tvContent.setVisibility(View.GONE)
        } else {
            binding.tvContent.setVisibility(View.VISIBLE)
            binding.tvContent.setFullString(dynamicData.title)
        }

        val context = binding.root.context
        // The body text handles its own tap without debounce, so the detail still opens even
        // though the text consumes the touch instead of the row.
        binding.tvContent.setOnClickListener {
            openDetail(dynamicData)
        }
        binding.tvContent.setOnLongClickListener {
            // A long press shows a menu whose action copies the title to the clipboard and shows a
            // toast.
            MomentsUtil.showPopupMenu(context, {
                //拷贝文字内容至剪切板
                MomentsUtil.putTextIntoClip(context, dynamicData.title)
                ToastUtils.showToast("已复制")
            }, binding.tvContent)
            // Returning true consumes the long press, so the click listener above does not also
            // fire.
            true
        }

        // The video block appears only when a video exists and its cover URL is non-empty; both
        // other cases hide it.
        if (dynamicData.video != null) {
            if (!dynamicData.video.videoCoverUrl.isNullOrEmpty()) {
                binding.llVideo.setVisibility(View.VISIBLE)
                ImageLoadManager.loadImage(
                    binding.ivVideoCover,
                    dynamicData.video.videoCoverUrl
                )
            } else {
                binding.llVideo.setVisibility(View.GONE)
            }
        } else {
            binding.llVideo.setVisibility(View.GONE)
        }

        // The privacy icon shows only on the author's own posts; every branch resets the listener
        // so a recycled row keeps no earlier handler.
        if (IMManager.getInstance().currentId.contentEquals(dynamicData.fromUser.userId)) {
            // kind 2 and 5 show an icon without a tap action, 3 and 4 show an icon that opens the
            // privacy detail for dataId, and 1 or any other value hides it.
            when (dynamicData.kind) {
                1->{
                    binding.includeHeader.ivPrivacyIcon.visibility = View.GONE
                    binding.includeHeader.ivPrivacyIcon.setOnClickListener(null)
                }
                2 -> {
                    binding.includeHeader.ivPrivacyIcon.visibility = View.VISIBLE
                    binding.includeHeader.ivPrivacyIcon.setImageResource(R.drawable.ic_dynamic_privacy_private)
                    binding.includeHeader.ivPrivacyIcon.setOnClickListener(null)
                }
                3 -> {
                    binding.includeHeader.ivPrivacyIcon.visibility = View.VISIBLE
                    binding.includeHeader.ivPrivacyIcon.setImageResource(R.drawable.ic_dynamic_privacy_who_can_see)
                    binding.includeHeader.ivPrivacyIcon.setOnClickListener {
                        MomentPrivacyDetailActivity.openPrivacyDetail(context,dynamicData.dataId)
                    }
                }
                4 -> {
                    binding.includeHeader.ivPrivacyIcon.visibility = View.VISIBLE
                    binding.includeHeader.ivPrivacyIcon.setImageResource(R.drawable.ic_dynamic_privacy_who_can_not_see)
                    binding.includeHeader.ivPrivacyIcon.setOnClickListener {
                        MomentPrivacyDetailActivity.openPrivacyDetail(context,dynamicData.dataId)
                    }
                }
                5 -> {
                    binding.includeHeader.ivPrivacyIcon.visibility = View.VISIBLE
                    binding.includeHeader.ivPrivacyIcon.setImageResource(R.drawable.ic_dynamic_privacy_public)
                    binding.includeHeader.ivPrivacyIcon.setOnClickListener(null)
                }
                else -> {
                    binding.includeHeader.ivPrivacyIcon.visibility = View.GONE
                    binding.includeHeader.ivPrivacyIcon.setOnClickListener(null)
                }
            }
        }else{
            binding.includeHeader.ivPrivacyIcon.visibility = View.GONE
            binding.includeHeader.ivPrivacyIcon.setOnClickListener(null)
        }
    }

    /**
     * Counts arrive as strings; each is parsed, a label is shown when the count is not above zero,
     * and text that fails to parse is shown raw.
     */
    private fun setupFooter(binding: ItemDynamicContent31Binding) {
        // The location row is shown only when landmark is non-empty, with position and landmark
        // joined by a space.
        if (dynamicData.location.landmark.isNullOrEmpty()) {
            binding.includeFooter.llDynamicDesc.setVisibility(View.GONE)
        } else {
            binding.includeFooter.llDynamicDesc.setVisibility(View.VISIBLE)
            binding.includeFooter.tvDynamicLocation.setText(dynamicData.location.position + " " + dynamicData.location.landmark)
        }

        if (dynamicData.isLike) {
            // 已点赞
            binding.includeFooter.ivDynamicLike.setImageResource(R.drawable.ic_dynamic_like_checked)
        } else {
            // 未点赞
            binding.includeFooter.ivDynamicLike.setImageResource(R.drawable.ic_dynamic_like)
        }
        // e.g. "0" shows the label 点赞, "12" shows CountUtil's formatting of 12, and a non-integer
        // such as "1.2k" is shown unchanged.
        try {
            //点赞数为0展示文字（点赞） 否则展示点赞数
            if (Integer.parseInt(dynamicData.likesCount) > 0) {
                binding.includeFooter.tvDynamicLike.setText(
                    CountUtil.getCountString(
                        Integer.parseInt(
                            dynamicData.likesCount
                        )
                    )
                )
            } else {
                binding.includeFooter.tvDynamicLike.setText("点赞")
            }
        } catch (e: NumberFormatException) {
            binding.includeFooter.tvDynamicLike.setText(dynamicData.likesCount)
        }

        // A positive count uses the checked comment icon and the raw string; a string that does
        // not parse also gets the checked icon and is shown unchanged.
        try {
            //评论数为0展示文字（评论） 否则展示评论数
            if (Integer.parseInt(dynamicData.comNum) > 0) {
                binding.includeFooter.ivDynamicComment.setImageResource(R.drawable.ic_dynamic_comment_checked)
                binding.includeFooter.tvDynamicComment.setText(dynamicData.comNum)
            } else {
                binding.includeFooter.ivDynamicComment.setImageResource(R.drawable.ic_dynamic_comment)
                binding.includeFooter.tvDynamicComment.setText("评论")
            }
        } catch (e: NumberFormatException) {
            binding.includeFooter.ivDynamicComment.setImageResource(R.drawable.ic_dynamic_comment_checked)
            binding.includeFooter.tvDynamicComment.setText(dynamicData.comNum)
        }

        try {
            // BigDecimal accepts decimals and toInt truncates, so "2.5" shows "2.5" while "0.5"
            // becomes 0 and shows the label 礼物; strings BigDecimal cannot parse throw
            // NumberFormatException and are shown raw.
            if (BigDecimal(dynamicData.gift3008Num).toInt() > 0) {
                binding.includeFooter.tvDynamicReward.setText(dynamicData.gift3008Num)
            } else {
                binding.includeFooter.tvDynamicReward.setText("礼物")
            }
        } catch (e: NumberFormatException) {
            binding.includeFooter.tvDynamicReward.setText(dynamicData.gift3008Num)
        }

        //打招呼 or 聊天
        if (dynamicData.fromUser.isFriend) {
            binding.includeFooter.tvSayHi.setText("聊天")
        } else {
            binding.includeFooter.tvSayHi.setText("打招呼")
        }

    }
}
