/*
 * Shows the text given to setGreetContent under a fixed title, and a tap anywhere on the content
 * view closes it. setGreetContent must run before onCreateView, which reads the field only once.
 */
package com.calridex.microkernel.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.calridex.microkernel.databinding.DialogGreetMsgBinding

/**
 * 打招呼消息全文：点一下关闭。
 */
class GreetMsgDialog : DialogFragment() {
    private var greetContent: String? = null

    fun setGreetContent(content: String?) {
        greetContent = content
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogGreetMsgBinding.inflate(inflater, container, false)
        binding.tvTitle.text = "打招呼"
        binding.tvGreetMsg.text = greetContent
        binding.root.setOnClickListener { dismiss() }
        return binding.root
    }
}
