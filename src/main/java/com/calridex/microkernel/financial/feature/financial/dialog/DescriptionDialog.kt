/*
 * A Dialog built from DialogDescriptionBinding whose content is set once in init; it can be
 * created and shown only through the companion show.
 */
package com.calridex.microkernel.financial.feature.financial.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.calridex.microkernel.databinding.DialogDescriptionBinding

/**
 * 说明: a title and a text, closed by its button or its close mark.
 */
class DescriptionDialog private constructor(context: Context, title: String?, desc: String?) : Dialog(context) {

    private val binding = DialogDescriptionBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        binding.tvTitle.text = title
        binding.tvContent.text = desc
        binding.btnNext.setOnClickListener { dismiss() }
        binding.ivClose.setOnClickListener { dismiss() }
    }

    companion object {
        /**
         * The constructor is private, so this is the single way to open the dialog; each call
         * builds a new one.
         */
        fun show(context: Context, title: String?, desc: String?) {
            DescriptionDialog(context, title, desc).show()
        }
    }
}
