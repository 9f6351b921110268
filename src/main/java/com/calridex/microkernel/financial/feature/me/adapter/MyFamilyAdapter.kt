/*
 * Binds MyFamilyUser records to rows of a BaseQuickAdapter that also offers load-more paging. Each
 * view holder looks up its row views once, when it is created, and convert then fills them for
 * each item: it loads the portrait image, sets the nickname, and puts the chat ID, phone, join
 * date and city into their own localized format strings. The adapter keeps no state beyond the
 * data list it passes to the base class.
 */
package com.calridex.microkernel.financial.feature.me.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calridex.microkernel.R
import com.calridex.microkernel.financial.model.api.me.MyFamilyUser
import com.calridex.microkernel.microkernel.utils.TimeUtil
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.microkernel.widget.imageview.RoundedImageView

class MyFamilyAdapter(layoutResId: Int, data: MutableList<MyFamilyUser>?) :
    BaseQuickAdapter<MyFamilyUser, MyFamilyAdapter.MyFamilyViewHolder>(layoutResId, data),
    LoadMoreModule {
    override fun convert(holder: MyFamilyViewHolder, item: MyFamilyUser) {
        ImageLoadManager.loadImage(holder.ivPortrait, item.portraitUri)
        holder.tvUsername.text = item.nickName
        holder.tvMicroNumber.text =
            String.format(context.getString(R.string.seal_st_account_content_format), item.chatId)
        holder.tvPhoneNumber.text =
            String.format(context.getString(R.string.phone_number_format), item.phone)
        holder.tvJoinTime.text =
            String.format(
                context.getString(R.string.join_time_format),
                TimeUtil.dateToString(item.joinTimeAt, "yyyy-MM-dd"),
            )
        holder.tvRegion.text =
            String.format(context.getString(R.string.region_format), item.city)
    }

    class MyFamilyViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * Each lookup is forced non-null, so a layout that lacks any of these ids fails when the
         * holder is built rather than later during binding.
         */
        val ivPortrait: RoundedImageView = view.findViewById(R.id.iv_portrait)!!
        val tvUsername: TextView = view.findViewById(R.id.tv_username)!!
        val tvMicroNumber: TextView = view.findViewById(R.id.tv_micro_number)!!
        val tvPhoneNumber: TextView = view.findViewById(R.id.tv_phone_number)!!
        val tvJoinTime: TextView = view.findViewById(R.id.tv_join_time)!!
        val tvRegion: TextView = view.findViewById(R.id.tv_region)!!
    }
}
