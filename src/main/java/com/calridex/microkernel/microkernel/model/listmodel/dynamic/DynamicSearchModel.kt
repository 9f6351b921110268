/*
 * Binds a search-entry row into a list. The model has no attributes and only wires a tap on its
 * search text to start MicroSearchActivity from the view's context.
 */
package com.calridex.microkernel.microkernel.model.listmodel.dynamic

import android.content.Intent
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ItemDynamicSearchBinding
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.search.feature.searchinput.MicroSearchActivity

@EpoxyModelClass(layout = R.layout.item_dynamic_search)
abstract class DynamicSearchModel : ViewBindingEpoxyModelWithHolder<ItemDynamicSearchBinding>() {

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        val binding = holder.viewBinding as ItemDynamicSearchBinding

        binding.tvSearch.setOnClickListener {
            // The explicit intent carries no extras, so nothing from this list is passed to the
            // search screen.
            val intent = Intent(binding.root.context,MicroSearchActivity::class.java)
            binding.root.context.startActivity(intent)
        }
    }
}
