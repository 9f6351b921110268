/*
 * One tappable option. bind writes option as the button's text and attaches clickListener to that
 * button rather than to the row root.
 */
package com.calridex.microkernel.ui.listmodel

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.RvItemOptionBinding
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder

/**
 * One option button of a list of choices; a tap is handed to clickListener.
 */
@EpoxyModelClass(layout = R.layout.rv_item_option)
abstract class OptionModel : ViewBindingEpoxyModelWithHolder<RvItemOptionBinding>() {
    /**
     * Binding before option is set throws UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var option: String

    /**
     * Also lateinit, so a model bound without a listener throws rather than showing a dead button.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var clickListener: View.OnClickListener

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        (holder.viewBinding as RvItemOptionBinding).apply {
            btnOption.text = option
            // Set on every bind because the button view is reused across rows.
            btnOption.setOnClickListener(clickListener)
        }
    }
}
