/*
 * Epoxy model that fills one first-level comment row from commentData: avatar, nickname, content,
 * time, a long-press menu, a show-more row and a reply button. All work happens in bind, which
 * reads the lateinit attributes, so every one of them must be set before the model is bound. The
 * row never changes data itself: reply, delete and show-more are passed back through the lambda
 * attributes, while profile, friend-detail and report screens are opened directly.
 */
package com.calridex.microkernel.microkernel.model.listmodel.dynamic

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.fragment.app.FragmentManager

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ItemDynamicCommentLevel1Binding
import com.calridex.microkernel.im.IMManager
import com.calridex.microkernel.microkernel.model.api.dynamic.CommentData
import com.calridex.microkernel.microkernel.model.api.trends.DynamicData
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.microkernel.utils.TimeUtil
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.microkernel.widget.commentwidget.CustomLinkMovementMethod
import com.calridex.microkernel.shortvideo.feature.profile.UserProfileActivity
import com.calridex.microkernel.ui.activity.UserDetailActivity
import com.calridex.microkernel.ui.activity.report.ReportActivity
import com.calridex.microkernel.ui.dialog.BottomSelectListDialog

/**
 * The layout named here must inflate to ItemDynamicCommentLevel1Binding, because bind casts the
 * holder's binding to that type.
 */
@EpoxyModelClass(layout = R.layout.item_dynamic_comment_level_1)
abstract class DynamicCommentModel : ViewBindingEpoxyModelWithHolder<ItemDynamicCommentLevel1Binding>() {

    @EpoxyAttribute
    lateinit var commentData: CommentData

    /**
     * Only its fromUser.userId is read, to check whether the viewer owns the dynamic this comment
     * belongs to.
     */
    @EpoxyAttribute
    lateinit var dynamicData: DynamicData

    @EpoxyAttribute
    lateinit var replyComment: (commentData: CommentData) -> Unit

    @EpoxyAttribute
    lateinit var deleteComment: (commentData: CommentData) -> Unit

    @EpoxyAttribute
    lateinit var showMoreComment: (commentData: CommentData) -> Unit

    /**
     * When true, the long-press menu offers deletion even if the viewer did not write this
     * comment.
     */
    @EpoxyAttribute
    open var isParentCommentSelfSend: Boolean = false

    /**
     * Hosts the BottomSelectListDialog opened on long press.
     */
    @EpoxyAttribute
    lateinit var fragmentManager: FragmentManager

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        val binding = holder.viewBinding as ItemDynamicCommentLevel1Binding
        binding.apply {
            ImageLoadManager.loadImage(ivPortrait, commentData.portraitUri)
            tvNickname.text = commentData.nickName
            // A missing reply target or a userId of 0 shows the bare comment text with no reply
            // prefix.
            if (commentData.replyUser==null||commentData.replyUser.userId==0) {
                    tvCommentContent.text = commentData.comContent
            } else {
                val replyContent = String.format("回复%s：%s", commentData.replyUser.nickName, commentData.comContent)
                val spannableStringBuilder = SpannableStringBuilder(replyContent)
                // The replied user's nickname starts after the two-character prefix
                spannableStringBuilder.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        UserDetailActivity.openFriendDetail(tvCommentContent.context,commentData.replyUser.userId.toString(),8)
                    }

                    // Link color without underline keeps the name looking like coloured text, not
                    // a web link.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ds.linkColor
                        ds.isUnderlineText = false
                    }
                }, 2, 2 + commentData.replyUser.nickName.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(tvCommentContent.context.resources.getColor(R.color.main_theme_color)),
                    2,
                    2 + commentData.replyUser.nickName.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // Without a movement method the TextView ignores taps, and the ClickableSpan's
                // onClick would never fire.
                tvCommentContent.movementMethod = CustomLinkMovementMethod.getInstance()
                tvCommentContent.text = spannableStringBuilder
            }
            tvTime.text = TimeUtil.getTimeString(commentData.createTime)
            ivPortrait.setOnClickListener {
                UserProfileActivity.start(binding.root.context,commentData.userId,8)
            }
            root.setOnLongClickListener {
                // Owner of the dynamic, long-pressing someone else's comment, gets delete and
                // report; currentId!! throws if no current user id is set.
                if (IMManager.getInstance().currentId!!.contentEquals(dynamicData.fromUser.userId)&&!IMManager.getInstance().currentId!!.contentEquals(commentData.userId)){
                    val bottomSelectListDialog = BottomSelectListDialog()
                    val selectItem1 = BottomSelectListDialog.SelectItem("删除评论") {
                        deleteComment.invoke(commentData)
                    }
                    val selectItem2 = BottomSelectListDialog.SelectItem("举报") {
                        ReportActivity.start(binding.root.context,commentData.userId,commentData.nickName,3)
                    }
                    bottomSelectListDialog.selectItems(selectItem1, selectItem2)
                    bottomSelectListDialog.show(fragmentManager,"self manager dialog")
                }else if (IMManager.getInstance().currentId!!.contentEquals(commentData.userId)||isParentCommentSelfSend){
                    val bottomSelectListDialog = BottomSelectListDialog()
                    val selectItem1 = BottomSelectListDialog.SelectItem("删除评论") {
                        deleteComment.invoke(commentData)
                    }
                    bottomSelectListDialog.selectItems(selectItem1)
                    bottomSelectListDialog.show(fragmentManager,"self send dialog")
                }

                // Returning true consumes the long press even when no menu was shown.
                true
            }

            // Show-more is visible only when replyCount is above zero, so 0 or a negative count
            // hides it.
            if (commentData.replyCount>0){
                llShowMore.visibility = View.VISIBLE
            }else{
                llShowMore.visibility = View.GONE
            }
            // Listeners are reassigned on each bind, so a recycled row acts on the commentData it
            // currently shows.
            llShowMore.setOnClickListener {
                showMoreComment.invoke(commentData)
            }
            tvReply.setOnClickListener {
                replyComment.invoke(commentData)
            }
        }
    }
}
