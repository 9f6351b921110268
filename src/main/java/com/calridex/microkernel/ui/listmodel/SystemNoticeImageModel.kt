/*
 * Binds one system notice with a banner image to a list row, showing its date, image, title and
 * body. If the notice has a link, the row shows a more icon and becomes clickable. Points-mall
 * links go to the supplied openAd lambda, and any other link opens SystemNoticeWebActivity.
 */
package com.calridex.microkernel.ui.listmodel

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ItemSystemNoticeImageBinding
import com.calridex.microkernel.kt.ext.clickWithDebounce
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.microkernel.utils.TimeUtil
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.model.SystemNoticeItem
import com.calridex.microkernel.ui.activity.SystemNoticeWebActivity

@EpoxyModelClass(layout = R.layout.item_system_notice_image)
abstract class SystemNoticeImageModel :
    ViewBindingEpoxyModelWithHolder<ItemSystemNoticeImageBinding>() {

    @EpoxyAttribute
    lateinit var sysNoticeItem: SystemNoticeItem

    @EpoxyAttribute
    lateinit var openAd: (String) -> Unit

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        val binding = holder.viewBinding as ItemSystemNoticeImageBinding
        binding.run {
            // The creation time is shown as year/month/day with slashes.
            tvTime.text = TimeUtil.dateToString(sysNoticeItem.createTime, "yyyy/MM/dd")
            ImageLoadManager.loadImage(ivImage, sysNoticeItem.bannerImgUrl)
            tvTitle.text = sysNoticeItem.title
            tvContent.text = sysNoticeItem.content
        }

        // With no link, the icon is hidden and the click listener cleared, so a recycled row does
        // not keep a previous notice's click action.
        if (sysNoticeItem.linkUrl.isNullOrEmpty()) {
            binding.ivMore.visibility = View.GONE
            binding.root.setOnClickListener(null)
        } else {
            binding.ivMore.visibility = View.VISIBLE
            val linkUrl = sysNoticeItem.linkUrl
            // Points mall links go to the ad opener, others to the notice web page
            if (linkUrl.contains("static.points-mall.example/sdk_project/pointsmall/shop", true)) {
                binding.root.clickWithDebounce {
                    // The link is read again at click time from the bound item.
                    openAd(sysNoticeItem.linkUrl)
                }
            } else {
                binding.root.clickWithDebounce {
                    // Non-mall links open in the in-app web activity with a fixed page title.
                    SystemNoticeWebActivity.start(
                        binding.root.context,
                        sysNoticeItem.linkUrl,
                        "系统公告"
                    )
                }
            }

        }

    }
}
