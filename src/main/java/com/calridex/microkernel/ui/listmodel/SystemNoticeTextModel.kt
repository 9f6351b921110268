/*
 * Binds one system notice into a list row, showing its creation date, title and body. The row is
 * clickable only when the notice has a link. Links containing one fixed address fragment go to the
 * openAd callback supplied by the list's owner, and every other link opens
 * SystemNoticeWebActivity. Both attributes are lateinit, so both must be set before bind runs.
 */
package com.calridex.microkernel.ui.listmodel

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ItemSystemNoticeTextBinding
import com.calridex.microkernel.kt.ext.clickWithDebounce
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.microkernel.utils.TimeUtil
import com.calridex.microkernel.model.SystemNoticeItem
import com.calridex.microkernel.ui.activity.SystemNoticeWebActivity

@EpoxyModelClass(layout = R.layout.item_system_notice_text)
abstract class SystemNoticeTextModel : ViewBindingEpoxyModelWithHolder<ItemSystemNoticeTextBinding>() {


    @EpoxyAttribute
    lateinit var sysNoticeItem: SystemNoticeItem

    @EpoxyAttribute
    lateinit var openAd: (url: String) -> Unit

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        (holder.viewBinding as ItemSystemNoticeTextBinding).apply {
            // The creation time is formatted as four-digit year, month and day separated by
            // slashes.
            tvTime.text = TimeUtil.dateToString(sysNoticeItem.createTime, "yyyy/MM/dd")
            tvTitle.text = sysNoticeItem.title
            tvContent.text = sysNoticeItem.content
            if (sysNoticeItem.linkUrl.isNullOrEmpty()) {
                // Rows are recycled, so the listener must be cleared here; otherwise a row that
                // once showed a linked notice would keep its old click handler.
                root.setOnClickListener(null)
            } else {
                // The match is a case-insensitive substring test, so the fragment may appear
                // anywhere in the link.
                if (sysNoticeItem.linkUrl.contains("static.jrongjie.com/zjsdk_project/pointsmall/weihe", true)) {
                    root.clickWithDebounce {
                        // The callback receives the full link, not only the matched fragment.
                        openAd.invoke(sysNoticeItem.linkUrl)
                    }
                } else {
                    root.clickWithDebounce {
                        // Non-matching links open in the in-app web page with a fixed page title.
                        SystemNoticeWebActivity.start(root.context, sysNoticeItem.linkUrl, "系统公告")
                    }
                }

            }
        }
    }
}
