/*
 * Shows one function card the user owns. bind copies the card's name, scope and explanation into
 * the row. It writes the expiry date after a fixed label and attaches the click listener to the
 * use button. Both attributes are lateinit and must be set before binding, or reading them throws.
 */
package com.calridex.microkernel.financial.feature.financial.listmodel

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.databinding.RvItemFunctionCardBinding
import com.calridex.microkernel.microkernel.model.api.activies.FunctionCard

/**
 * One function card the user owns: name, scope, description, expiry and its "use" button.
 */
@EpoxyModelClass(layout = R.layout.rv_item_function_card)
abstract class UserCardModel : ViewBindingEpoxyModelWithHolder<RvItemFunctionCardBinding>() {

    @EpoxyAttribute
    lateinit var model: FunctionCard

    @EpoxyAttribute
    lateinit var clickListener: View.OnClickListener

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        // The cast expects the binding of rv_item_function_card; any other binding type throws
        // ClassCastException.
        with(holder.viewBinding as RvItemFunctionCardBinding) {
            tvName.text = model.cardName
            tvUser.text = model.scope
            tvDesc.text = model.explain
            // The date is inserted as the card gives it, after the label 有效期至：, with no formatting
            // here.
            tvTime.text = "有效期至：${model.expireDate}"
            // Only the use button gets the listener; a tap elsewhere on the row does not reach it.
            tvUse.setOnClickListener(clickListener)
        }
    }
}
