/*
 * Renders one greeting row in an Epoxy list from a GreetMessage and two caller-supplied callbacks,
 * which are set as model props before bind runs. bind fills the portrait, gender icon, nickname
 * and text. It then switches between a friend layout and a pending layout. A tap on the row opens
 * the sender's detail screen, and a long press is handed to the caller's callback.
 */
package com.calridex.microkernel.microkernel.model.listmodel.message

import android.view.View
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.ModelProp
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ItemGreetMessageBinding
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.microkernel.utils.TimeUtil
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.model.message.BaseAppMessageContent
import com.calridex.microkernel.model.message.GreetMessage
import com.calridex.microkernel.ui.activity.UserDetailActivity
import io.rong.imkit.RongIM

@EpoxyModelClass(layout = R.layout.item_greet_message)
abstract class GreetMessageItemModel : ViewBindingEpoxyModelWithHolder<ItemGreetMessageBinding>() {

  @ModelProp lateinit var greetMessage: GreetMessage
  @ModelProp
  lateinit var onMsgShowClick: (content: String) -> Unit
  @ModelProp
  lateinit var onLongClick: (longClickMessage: BaseAppMessageContent?) -> Boolean

  override fun bind(holder: ViewBindingHolder) {
    super.bind(holder)
    // The cast relies on the holder having been inflated from item_greet_message, the layout named
    // in the annotation.
    val binding = holder.viewBinding as ItemGreetMessageBinding
    ImageLoadManager.loadPortrait(binding.ivPortrait, greetMessage.portraitUri)
    // Only the two literal values show the icon, each with its own drawable; any other value hides
    // it, so a recycled view never keeps the previous row's icon.
    when (greetMessage.gender) {
      "男" -> {
        binding.ivGender.visibility = View.VISIBLE
        binding.ivGender.setImageResource(R.drawable.ic_user_profile_sex_male)
      }
      "女" -> {
        binding.ivGender.visibility = View.VISIBLE
        binding.ivGender.setImageResource(R.drawable.ic_user_profile_sex_female)
      }
      else -> {
        binding.ivGender.visibility = View.GONE
      }
    }
    binding.tvNickname.text = greetMessage.nickName
    binding.tvDesc.text = greetMessage.msgContent
    binding.root.setOnClickListener {
      UserDetailActivity.openFriendDetail(
              binding.root.context,
              greetMessage.userId,
              11
      )
    }
    // Friends see a button that opens a private chat instead of the time and view-message button.
    // Each branch sets the visibility of all three views because a reused view keeps whatever the
    // last row set.
    if (greetMessage.isFriend) {
      binding.btnViewMsg.visibility = View.GONE
      binding.tvTime.visibility = View.GONE
      binding.btnAlreadyAdded.visibility = View.VISIBLE
      binding.btnAlreadyAdded.setOnClickListener {
        RongIM.getInstance().startPrivateChat(
                binding.root.context,
                greetMessage.userId, greetMessage.nickName)
      }
    } else {
      binding.btnViewMsg.visibility = View.VISIBLE
      binding.tvTime.visibility = View.VISIBLE
      binding.btnAlreadyAdded.visibility = View.GONE
      binding.tvTime.text = TimeUtil.getTimeString(greetMessage.sendTimeStamp)
      binding.btnViewMsg.setOnClickListener {
        onMsgShowClick(greetMessage.msgContent)
      }
    }
    binding.root.setOnLongClickListener {
      // Returning the callback's result lets the caller decide whether the long press is consumed.
      return@setOnLongClickListener onLongClick.invoke(greetMessage)
    }
  }
}
