/*
 * Shows one task row and keeps its button in step with the finished flag. bind copies the title,
 * subtitle and progress text into the row and hides the progress line when its text is empty. It
 * then sets the button's enabled state, label and click listener. The setters come from the Java
 * subclass, so every attribute must be set before the row is bound.
 */
package com.calridex.microkernel.financial.feature.financial.listmodel

import android.view.View
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.databinding.RvItemTaskBinding

/**
 * One task of the task centre: its name, reward, progress and a button that leads to doing it
 * (disabled once the task is done).
 */
@EpoxyModelClass(layout = R.layout.rv_item_task)
abstract class TaskItemModel : ViewBindingEpoxyModelWithHolder<RvItemTaskBinding>() {

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var subTitle: String

    @EpoxyAttribute
    @JvmField
    var finished: Boolean = false

    @EpoxyAttribute
    lateinit var progressDesc: String

    @EpoxyAttribute
    lateinit var finishClickListener: View.OnClickListener

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        // The cast expects the binding of rv_item_task, and any other binding type throws
        // ClassCastException. Reading a lateinit attribute that was never set, or was cleared by
        // reset, throws UninitializedPropertyAccessException.
        with(holder.viewBinding as RvItemTaskBinding) {
            tvTitle.text = title
            tvSubTitle.text = subTitle
            tvProgress.text = progressDesc
            // The line is hidden only when the text has no characters at all; a text of one space
            // still shows it.
            tvProgress.isVisible = progressDesc.isNotEmpty()
            btnFinish.isEnabled = !finished
            // finished true gives a disabled button labelled 已完成, and false gives an enabled one
            // labelled 去完成.
            btnFinish.text = if (finished) "已完成" else "去完成"
            btnFinish.setOnClickListener(finishClickListener)
        }
    }
}
