/*
 * Binds one stored account into a row: the nickname goes to the text view and Glide loads the
 * avatar URL. manageMode and currentOnline together pick which of the online marker and the delete
 * button are shown. Both click listeners are set on every bind, so a null listener removes one
 * left by an earlier row on a reused view.
 */
package com.calridex.microkernel.ui.listmodel

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.Glide
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.RvItemAccountBinding
import com.calridex.microkernel.db.model.AccountDbEntity
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder

/**
 * 一个记录过的帐号（AccountListActivity）：头像、昵称、当前在线标记；管理模式下显示删除，否则点击切换。
 */
@EpoxyModelClass(layout = R.layout.rv_item_account)
abstract class AccountManageModel : ViewBindingEpoxyModelWithHolder<RvItemAccountBinding>() {
    @EpoxyAttribute
    lateinit var account: AccountDbEntity

    @EpoxyAttribute
    var manageMode: Boolean = false

    @EpoxyAttribute
    var currentOnline: Boolean = false

    /**
     * DoNotHash keeps both listeners out of the model's hash, so a new listener object on each
     * rebuild does not by itself count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    @JvmField
    var clickListener: View.OnClickListener? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    @JvmField
    var deleteClickListener: View.OnClickListener? = null

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        (holder.viewBinding as RvItemAccountBinding).apply {
            tvUsername.text = account.nickName
            Glide.with(ivAvatar).load(account.avatarUrl).into(ivAvatar)
            tvOnline.visibility = if (currentOnline && !manageMode) View.VISIBLE else View.GONE
            // the current account cannot be removed from the list
            tvDelete.visibility = if (manageMode && !currentOnline) View.VISIBLE else View.GONE
            tvDelete.setOnClickListener(deleteClickListener)
            root.setOnClickListener(clickListener)
        }
    }
}
