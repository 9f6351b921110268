/*
 * Renders one row of an Epoxy VIP privilege comparison list, putting the privilege name and a
 * general-user and a VIP cell into the row's view binding. Each cell is either an icon or plain
 * text. The exact strings "√" and "—" pick the true or false icon, and any other value is shown as
 * text in place of the icon.
 */
package com.calridex.microkernel.financial.feature.financial.listmodel

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.RvItemVipPrivilegeBinding
import com.calridex.microkernel.microkernel.model.api.activies.VipPrivilege
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder

/**
 * 功能描述: VIP特权
 */
@EpoxyModelClass(layout = R.layout.rv_item_vip_privilege)
abstract class VipPrivilegeModel : ViewBindingEpoxyModelWithHolder<RvItemVipPrivilegeBinding>() {
    /**
     * Must be set before bind runs, since reading an unset lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var model: VipPrivilege

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        (holder.viewBinding as RvItemVipPrivilegeBinding).let {
            it.tvName.text = model.privilegeName
            // Every branch sets the visibility of both the text and the icon because row views are
            // recycled. For example, after a "√" row hides tvGeneral, a later row with the value
            // "5%" must make tvGeneral visible again and hide the icon.
            when(model.general) {
                "√" -> {
                    it.tvGeneral.visibility = View.GONE
                    it.ivGeneral.visibility = View.VISIBLE
                    it.ivGeneral.setImageResource(R.drawable.ic_vip_privilege_true)
                }
                "—" -> {
                    it.tvGeneral.visibility = View.GONE
                    it.ivGeneral.visibility = View.VISIBLE
                    it.ivGeneral.setImageResource(R.drawable.ic_vip_privilege_false)
                }
                else -> {
                    it.tvGeneral.visibility = View.VISIBLE
                    it.ivGeneral.visibility = View.GONE
                    it.tvGeneral.text = model.general
                }
            }

            // This is the same rule for the VIP column. The match is an exact string compare, so a
            // value such as "√ " with a trailing space falls to the else branch and shows as text.
            when(model.vip) {
                "√" -> {
                    it.tvVIP.visibility = View.GONE
                    it.ivVIP.visibility = View.VISIBLE
                    it.ivVIP.setImageResource(R.drawable.ic_vip_privilege_true)
                }
                "—" -> {
                    it.tvVIP.visibility = View.GONE
                    it.ivVIP.visibility = View.VISIBLE
                    it.ivVIP.setImageResource(R.drawable.ic_vip_privilege_false)
                }
                else -> {
                    it.tvVIP.visibility = View.VISIBLE
                    it.ivVIP.visibility = View.GONE
                    it.tvVIP.text = model.vip
                }
            }
        }
    }
}
