/*
 * Binds one close-account reason row from its Epoxy attributes: the title, the checked state with
 * its listener, and a text input whose hint, visibility and text watcher come from the model. The
 * two-argument bind and unbind take a watcher off the input again, so a recycled row does not keep
 * reporting edits to the watcher of another reason.
 */
package com.calridex.microkernel.financial.feature.closeaccount

import android.text.TextWatcher
import android.widget.CompoundButton
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.databinding.RvItemCaReasonBinding

/**
 * One reason for closing the account: a check box with its title and, for the reasons that take
 * a text, an input shown while the reason is checked.
 */
@EpoxyModelClass(layout = R.layout.rv_item_ca_reason)
abstract class CAReasonModel : ViewBindingEpoxyModelWithHolder<RvItemCaReasonBinding>() {

    /**
     * Must be set before bind, or reading it throws for an uninitialized lateinit.
     */
    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    var hint: String? = null

    @EpoxyAttribute
    var check: Boolean = false

    @EpoxyAttribute
    var textWatcher: TextWatcher? = null

    @EpoxyAttribute
    var checkChangeListener: CompoundButton.OnCheckedChangeListener? = null

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        with(holder.viewBinding as RvItemCaReasonBinding) {
            tvTitle.text = title
            // The listener is cleared before isChecked is set, so restoring the bound state does
            // not fire a listener left on the view by an earlier bind.
            checkbox.setOnCheckedChangeListener(null)
            checkbox.isChecked = check
            checkbox.setOnCheckedChangeListener(checkChangeListener)
            etReason.hint = hint
            // Example: a hint with check false hides the input; a null hint keeps it hidden even
            // when checked.
            etReason.isVisible = hint != null && check
            textWatcher?.let { etReason.addTextChangedListener(it) }
        }
    }

    /**
     * Removes the watcher the previous model added before the base bind runs for this model.
     */
    override fun bind(holder: ViewBindingHolder, previouslyBoundModel: EpoxyModel<*>) {
        (previouslyBoundModel as? CAReasonModel)?.textWatcher?.let {
            (holder.viewBinding as RvItemCaReasonBinding).etReason.removeTextChangedListener(it)
        }
        super.bind(holder, previouslyBoundModel)
    }

    override fun unbind(holder: ViewBindingHolder) {
        super.unbind(holder)
        textWatcher?.let { (holder.viewBinding as RvItemCaReasonBinding).etReason.removeTextChangedListener(it) }
    }
}
