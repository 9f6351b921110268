/*
 * Rename dialog: the input box starts with the text from setContentText, with the caret after its
 * last character, and confirm hands the EditText itself to the listener from
 * setInputDialogListener. Both setters count only if called before onCreateView builds the view.
 */
package com.calridex.microkernel.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.calridex.microkernel.databinding.DialogDeviceNameInputBinding

/**
 * 设备重命名输入框：确认时把输入框交给监听，监听返回 true 时关闭。
 */
class DeviceNameInputDialog : DialogFragment() {
    private var contentText: String? = null
    private var inputDialogListener: ((EditText) -> Boolean)? = null

    fun setContentText(text: String?) {
        contentText = text
    }

    fun setInputDialogListener(listener: (EditText) -> Boolean) {
        inputDialogListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogDeviceNameInputBinding.inflate(inflater, container, false)
        contentText?.let {
            binding.commonEtDialogInput.setText(it)
            binding.commonEtDialogInput.setSelection(it.length)
        }
        binding.commonTvDialogCancel.setOnClickListener { dismiss() }
        binding.commonTvDialogConfirm.setOnClickListener {
            // With no listener the call gives null, which is not false, so the dialog closes; only
            // a listener that returns false keeps it open.
            if (inputDialogListener?.invoke(binding.commonEtDialogInput) != false) {
                dismiss()
            }
        }
        return binding.root
    }
}
