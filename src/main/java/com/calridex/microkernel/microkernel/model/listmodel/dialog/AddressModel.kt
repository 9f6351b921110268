/*
 * Epoxy model for one row of an address picker: bind copies checked into the check box, name into
 * the text view, and clickListener onto the whole row.
 */
package com.calridex.microkernel.microkernel.model.listmodel.dialog

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ItemSelectAddressBinding
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder

/**
 * One address to pick in a list dialog.
 */
@EpoxyModelClass(layout = R.layout.item_select_address)
abstract class AddressModel : ViewBindingEpoxyModelWithHolder<ItemSelectAddressBinding>() {

    @EpoxyAttribute
    var checked: Boolean = false

    /**
     * addressId is an Epoxy attribute, so it takes part in the model's equality, though bind shows
     * nothing of it.
     */
    @EpoxyAttribute
    @JvmField
    var addressId: String? = null

    @EpoxyAttribute
    @JvmField
    var name: String? = null

    /**
     * DoNotHash keeps the listener out of equals and hashCode, so a new listener object alone is
     * not seen as a change to the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    @JvmField
    var clickListener: View.OnClickListener? = null

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        val binding = holder.viewBinding as ItemSelectAddressBinding
        binding.checkBox.isChecked = checked
        binding.tvAddress.text = name
        binding.root.setOnClickListener(clickListener)
    }
}
