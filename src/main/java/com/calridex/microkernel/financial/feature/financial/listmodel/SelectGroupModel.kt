/*
 * Describes one list row for choosing a group. It shows the group's portrait, name and group
 * number, and a check box whose state comes from a flag. A tap anywhere on the row goes to a
 * listener supplied by the list builder. The three attributes are set before the model is added,
 * and bind copies them onto the view each time the row is shown.
 */
package com.calridex.microkernel.financial.feature.financial.listmodel

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.databinding.RvItemSelectGroupBinding
import com.calridex.microkernel.microkernel.model.api.activies.UserGroup
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager

/**
 * One group the user may use a card on, with a radio mark when it is the chosen one.
 */
@EpoxyModelClass(layout = R.layout.rv_item_select_group)
abstract class SelectGroupModel : ViewBindingEpoxyModelWithHolder<RvItemSelectGroupBinding>() {

    /**
     * Must be set before bind runs, because reading an unset lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var model: UserGroup

    @EpoxyAttribute
    @JvmField
    var checked: Boolean = false

    @EpoxyAttribute
    lateinit var clickListener: View.OnClickListener

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        // The cast assumes the holder was created for this layout's binding type; any other
        // binding makes it throw a ClassCastException.
        with(holder.viewBinding as RvItemSelectGroupBinding) {
            ImageLoadManager.loadPortrait(ivAvatar, model.portraitUri)
            tvName.text = model.name
            tvDesc.text = model.groupNo
            cbCheck.isChecked = checked
            // The listener is attached to the whole row, so tapping the check box or the text both
            // reach the same listener.
            root.setOnClickListener(clickListener)
        }
    }
}
