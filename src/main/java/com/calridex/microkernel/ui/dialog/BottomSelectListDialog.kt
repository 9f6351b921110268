/*
 * Bottom sheet that lists caller-supplied choices. selectItems fills the list, and onCreateView
 * builds one Epoxy row per choice, using the row's index as its id. Tapping a row dismisses the
 * sheet and then runs that choice's action. The cancel text only dismisses.
 */
package com.calridex.microkernel.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calridex.microkernel.databinding.DialogBottomSelectListBinding
import com.calridex.microkernel.microkernel.model.listmodel.dialog.BottomSelectListModel_
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A list of choices at the bottom of the screen, with a cancel entry; a choice closes the dialog
 * and runs its action.
 */
class BottomSelectListDialog : BottomSheetDialogFragment() {

    class SelectItem(val content: String, val action: () -> Unit)

    private val items = ArrayList<SelectItem>()

    /**
     * Replaces any earlier choices and returns the dialog, so it can be chained into a show call.
     */
    fun selectItems(vararg selectItems: SelectItem): BottomSelectListDialog {
        items.clear()
        items.addAll(selectItems)
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogBottomSelectListBinding.inflate(inflater, container, false)
        binding.recyclerView.withModels {
            items.forEachIndexed { index, item ->
                BottomSelectListModel_()
                    .id(index.toLong())
                    .content(item.content)
                    .onClick {
                        // dismissAllowingStateLoss does not throw if state was already saved. The
                        // sheet is closed before the action runs.
                        dismissAllowingStateLoss()
                        item.action()
                    }
                    .addTo(this)
            }
        }
        binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        return binding.root
    }
}
