/*
 * Help dialog for a missing SMS code, with a fixed title and three fixed hints added in code as a
 * TextView in the layout's content container. Its one button closes it with
 * dismissAllowingStateLoss, so a tap after the state is saved does not throw. onStart makes the
 * window background transparent.
 */
package com.calridex.microkernel.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.calridex.microkernel.databinding.DialogSmsTipsBinding

/**
 * 收不到短信验证码时的提示
 */
class SMSTipsDialog : DialogFragment() {
    private lateinit var binding: DialogSmsTipsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSmsTipsBinding.inflate(inflater, container, false)
        binding.dialogTvTitle.text = "收不到验证码？"
        val tips = TextView(requireContext())
        tips.text = "1. 请确认手机号码填写正确\n2. 请检查短信是否被安全软件拦截\n3. 网络繁忙时短信可能延迟，请稍后重新获取"
        tips.setTextColor(Color.parseColor("#333333"))
        binding.dialogContentContainer.addView(tips)
        binding.dialogBtnPositive.setOnClickListener { dismissAllowingStateLoss() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
