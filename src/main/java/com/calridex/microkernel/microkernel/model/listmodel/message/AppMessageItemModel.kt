/*
 * Binds one category row of the message center: icon, name, last message and unread badge. A tap
 * first reports the row to doOnItemClick. It then opens the screen that the category's classify
 * value selects.
 */
package com.calridex.microkernel.microkernel.model.listmodel.message

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ItemLastAppMessageBinding
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.microkernel.ui.message.GreetMessageActivity
import com.calridex.microkernel.microkernel.ui.message.InteractiveMessageActivity
import com.calridex.microkernel.microkernel.ui.message.NotifyMessageActivity
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.model.message.AppMessage
import com.calridex.microkernel.model.message.LastAppMessage

/**
 * 消息中心的一类消息：图标、类名、最后一条、未读数；点开该类的消息列表
 */
@EpoxyModelClass(layout = R.layout.item_last_app_message)
abstract class AppMessageItemModel : ViewBindingEpoxyModelWithHolder<ItemLastAppMessageBinding>() {

    @EpoxyAttribute
    lateinit var lastAppMessage: LastAppMessage

    /**
     * DoNotHash keeps the lambda out of Epoxy's model equality, so a new lambda on each build does
     * not count as a change and does not rebind the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var doOnItemClick: (LastAppMessage) -> Unit

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        val binding = holder.viewBinding as ItemLastAppMessageBinding
        ImageLoadManager.loadImage(binding.ivMessageIcon, lastAppMessage.iconUrl)
        binding.tvClassifyName.text = lastAppMessage.title
        binding.tvLastMessage.text = lastAppMessage.desc
        val unread = lastAppMessage.unreadCount
        // The badge is hidden at 0 or less and capped as text above 99. For example, 42 shows "42"
        // and 150 shows "99+".
        if (unread > 0) {
            binding.tvUnreadDot.visibility = View.VISIBLE
            binding.tvUnreadDot.text = if (unread > 99) "99+" else unread.toString()
        } else {
            binding.tvUnreadDot.visibility = View.GONE
        }
        binding.clContainer.setOnClickListener {
            doOnItemClick(lastAppMessage)
            val context = binding.root.context
            // classify is mapped to a Classify value. Interactive and greet messages open their
            // own activities, and fans and empty do nothing beyond the callback. Any other
            // category opens the notify list with the raw classify and the title, or "" for a null
            // title.
            when (AppMessage.Classify.getClassify(lastAppMessage.classify)) {
                AppMessage.Classify.INAV_MESSAGE ->
                    context.startActivity(android.content.Intent(context, InteractiveMessageActivity::class.java))
                AppMessage.Classify.GREET_MESSAGE ->
                    context.startActivity(android.content.Intent(context, GreetMessageActivity::class.java))
                AppMessage.Classify.FANS_MESSAGE, AppMessage.Classify.EMPTY_MESSAGE -> {
                }
                else -> NotifyMessageActivity.openNotifyMessage(
                    context, lastAppMessage.classify, lastAppMessage.title ?: ""
                )
            }
        }
    }
}
