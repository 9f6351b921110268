/*
 * Epoxy model that binds one terms section, a title and a body text, into the rv_item_terms
 * layout. Epoxy compares these two attributes to decide when a row needs rebinding.
 */
package com.calridex.microkernel.ui.listmodel

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.RvItemTermsBinding
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder

/**
 * 协议列表的一节：标题与正文（TermsActivity）
 */
@EpoxyModelClass(layout = R.layout.rv_item_terms)
abstract class TermsModel : ViewBindingEpoxyModelWithHolder<RvItemTermsBinding>() {
    @EpoxyAttribute
    @JvmField
    var title: String? = null

    @EpoxyAttribute
    @JvmField
    var content: String? = null

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        (holder.viewBinding as RvItemTermsBinding).apply {
            // The holder's binding is cast to this layout's binding type. A null title or content
            // leaves that TextView empty.
            tvTitle.text = title
            tvContent.text = content
        }
    }
}
