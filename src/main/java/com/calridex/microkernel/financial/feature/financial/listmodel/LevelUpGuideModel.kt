/*
 * Shows one experience-earning row. bind casts to the guide layout binding, colours the header
 * section and fills the name, description and experience texts from the ExpGuide.
 */
package com.calridex.microkernel.financial.feature.financial.listmodel

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.databinding.RvItemLevelUpGuideBinding
import com.calridex.microkernel.microkernel.model.api.activies.ExpGuide

/**
 * One way of earning experience: name, description and the experience it gives, on the row's
 * background colour.
 */
@EpoxyModelClass(layout = R.layout.rv_item_level_up_guide)
abstract class LevelUpGuideModel : ViewBindingEpoxyModelWithHolder<RvItemLevelUpGuideBinding>() {

    @EpoxyAttribute
    lateinit var model: ExpGuide

    /**
     * A colour int applied as is. The default 0 is fully transparent, so if it is never set the
     * header shows what lies behind it.
     */
    @EpoxyAttribute
    var backgroundColor: Int = 0

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        with(holder.viewBinding as RvItemLevelUpGuideBinding) {
            // Only the llHeader view takes this colour, not the whole row.
            llHeader.setBackgroundColor(backgroundColor)
            tvName.text = model.name
            tvDesc.text = model.description
            // The value is always prefixed with a plus sign; for example, experValue 20 shows as
            // +20.
            tvExp.text = "+${model.experValue}"
        }
    }
}
