/*
 * Binds each ServiceAction to one cell built from rv_item_main_me_service. convert sets the icon
 * and title, shows the unread badge and the tag badge only when each has content, and attaches the
 * action's own click listener to the whole cell.
 */
package com.calridex.microkernel.financial.feature.me

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calridex.microkernel.R
import com.calridex.microkernel.financial.model.api.wallet.ServiceAction

class MainMicroMeServiceAdapter(mList: MutableList<ServiceAction>) :
    BaseQuickAdapter<ServiceAction, BaseViewHolder>(R.layout.rv_item_main_me_service, mList) {

    override fun convert(holder: BaseViewHolder, item: ServiceAction) {
        val textView = holder.getView<TextView>(R.id.textView)
        val flUnRead = holder.getView<FrameLayout>(R.id.flUnRead)
        val tvUnRead = holder.getView<TextView>(R.id.tv_unread)
        val flTag = holder.getView<FrameLayout>(R.id.flTag)
        val tvTag = holder.getView<TextView>(R.id.tvTag)

        // Passing the icon only in the top slot places it above the title, and zero leaves the
        // other three sides without a drawable.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, item.iconRes, 0, 0)
        textView.text = item.title

        flUnRead.visibility = if (item.unreadCount > 0) View.VISIBLE else View.GONE
        flTag.visibility = if (!item.tag.isNullOrEmpty()) View.VISIBLE else View.GONE
        // Large counts are capped for display: 150 shows "99+", while 7 shows "7". A count of 0 is
        // still written here, but its frame is already hidden.
        tvUnRead.text = if (item.unreadCount > 99) "99+" else "${item.unreadCount}"
        tvTag.text = item.tag
        // The listener is set on every bind, so a recycled cell always fires the action of the
        // item it now shows.
        holder.itemView.setOnClickListener(item.clickListener)
    }
}
