/*
 * Epoxy row for one level privilege showing an optional icon, the level with an "Lv" prefix, and a
 * description. All three are read from the lateinit model attribute, which must be set before
 * bind.
 */
package com.calridex.microkernel.financial.feature.financial.listmodel

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.RvItemLevelPrivilegeBinding
import com.calridex.microkernel.microkernel.model.api.activies.LevelPrivilege
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager

@EpoxyModelClass(layout = R.layout.rv_item_level_privilege)
abstract class LevelPrivilegeItemModel : ViewBindingEpoxyModelWithHolder<RvItemLevelPrivilegeBinding>() {

    @EpoxyAttribute
    lateinit var model: LevelPrivilege

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        with(holder.viewBinding as RvItemLevelPrivilegeBinding) {
            // An empty iconUrl hides the icon, but the load call below still runs with that URL,
            // so visibility alone decides whether an image shows.
            ivIcon.isVisible = model.iconUrl.isNotEmpty()
            ImageLoadManager.loadImage(ivIcon, model.iconUrl)
            // For example, level 5 renders as "Lv 5".
            tvLevel.text = "Lv ${model.level}"
            tvDesc.text = model.description
        }
    }
}
