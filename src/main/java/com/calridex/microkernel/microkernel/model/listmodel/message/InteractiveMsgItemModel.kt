/*
 * Binds one interaction notification row from an InteractiveMessage: sender portrait and name,
 * either action text or an icon, the action time and title, and an optional preview thumbnail with
 * a play marker. Taps on the row are routed by dynamicType to either a dynamic detail screen or a
 * short-video playlist. Taps on the portrait open the sender's detail screen, and a long press
 * goes to the caller's callback. Every view whose visibility depends on the data is set in both
 * branches, so a recycled row does not show the previous item's state.
 */
package com.calridex.microkernel.microkernel.model.listmodel.message

import android.app.Activity
import android.view.View
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.ModelProp
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ItemInteractiveMessageBinding
import com.calridex.microkernel.kt.ext.clickWithDebounce
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.microkernel.ui.dynamic.DynamicDetailActivity
import com.calridex.microkernel.microkernel.utils.TimeUtil
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.model.message.BaseAppMessageContent
import com.calridex.microkernel.model.message.InteractiveMessage
import com.calridex.microkernel.shortvideo.feature.playlist.SVPlayListActivity
import com.calridex.microkernel.ui.activity.UserDetailActivity

@EpoxyModelClass(layout = R.layout.item_interactive_message)
abstract class InteractiveMsgItemModel : ViewBindingEpoxyModelWithHolder<ItemInteractiveMessageBinding>() {
  @ModelProp
  lateinit var interactiveMessage: InteractiveMessage
  @ModelProp
  lateinit var onLongClick: (longClickMessage: BaseAppMessageContent?) -> Boolean

  override fun bind(holder: ViewBindingHolder) {
    super.bind(holder)
    val binding = holder.viewBinding as ItemInteractiveMessageBinding
    ImageLoadManager.loadPortrait(binding.ivPortrait, interactiveMessage.fromPortraitUri)
    binding.tvNickname.text = interactiveMessage.fromNickName
    // A null or empty icon URL falls back to the action text; the text and the icon are never
    // shown together.
    if (interactiveMessage.iconUrl.isNullOrEmpty()) {
      binding.tvContent.visibility = View.VISIBLE
      binding.ivIcon.visibility = View.GONE
      binding.tvContent.text = interactiveMessage.actionContent
    }  else {
      binding.tvContent.visibility = View.GONE
      binding.ivIcon.visibility = View.VISIBLE
      ImageLoadManager.loadImage(binding.ivIcon, interactiveMessage.iconUrl)
    }
    binding.tvTime.text = TimeUtil.getTimeString(interactiveMessage.actionTime)
    binding.tvActionTitle.text = interactiveMessage.actionTitle
    // With no preview URL, both the thumbnail and the play marker are hidden. With a preview, the
    // marker shows if either field equals 2, so dataType 1 with dynamicType 2 still shows it.
    if (interactiveMessage.previewUrl.isNullOrEmpty()) {
      binding.ivRightImage.visibility = View.GONE
      binding.ivPlay.visibility = View.GONE
    } else {
      binding.ivRightImage.visibility = View.VISIBLE
      ImageLoadManager.loadImage(binding.ivRightImage, interactiveMessage.previewUrl)
      if (interactiveMessage.dataType == 2 || interactiveMessage.dynamicType == 2) {
        binding.ivPlay.visibility = View.VISIBLE
      } else {
        binding.ivPlay.visibility = View.GONE
      }
    }
    binding.root.clickWithDebounce {
      // Any dynamicType other than 1 or 2 makes the row tap do nothing.
      if (interactiveMessage.dynamicType == 1) {
        // This branch casts the context to Activity, so it throws a ClassCastException if the
        // row's context is not an Activity; the other branch takes a plain Context.
        DynamicDetailActivity.openDynamicDetail(
                binding.root.context as Activity, interactiveMessage.dataId
        )
      } else if (interactiveMessage.dynamicType == 2) {
        SVPlayListActivity.openPlayListShare(
                binding.root.context, interactiveMessage.dataId, interactiveMessage.toUserId
        )
      }
    }
    binding.root.setOnLongClickListener {
      // Returning the callback's result lets the caller decide whether the long press is consumed.
      return@setOnLongClickListener onLongClick.invoke(interactiveMessage)
    }
    binding.ivPortrait.clickWithDebounce {
      UserDetailActivity.openFriendDetail(
              binding.root.context,
              interactiveMessage.fromUserId,
              8
      )
    }
  }
}
