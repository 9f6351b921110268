/*
 * Screen where the user writes and sends a greeting to another user. The companion helper puts the
 * target user id and a source code into the launch intent, and initData reads them back. initView
 * turns the toolbar's right text into a send button whose color follows whether the input is
 * empty. initViewModel wires that button to the view model's send call and observes the result, so
 * it depends on sendMessage having been assigned in initView.
 */
package com.calridex.microkernel.microkernel.ui.nearly

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.activity.viewModels
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityNearlySendGeetMsgBinding
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.kt.ext.getPx
import com.calridex.microkernel.kt.ext.showInput
import com.calridex.microkernel.microkernel.viewmodel.nearly.SendNearlyMsgViewModel
import com.calridex.microkernel.utils.ToastUtils

/**
 * 发送打招呼信息页面
 */
class NearlySendGreetMsgActivity : BaseSettingToolbarActivity<ActivityNearlySendGeetMsgBinding>() {

    /**
     * Starts at 0, but initData falls back to 1 when the intent has no "fromSource" extra.
     */
    private var fromSource = 0
    private lateinit var toUserId: String
    private lateinit var sendMessage: TextView

    companion object {
        fun openNearlyMsgSendActivity(context: Context, toUserId: String, fromSource: Int) {
            context.startActivity(Intent(context, NearlySendGreetMsgActivity::class.java)
                    .apply { putExtra("toUserId", toUserId) }
                    .apply { putExtra("fromSource", fromSource) })
        }
    }

    private val sendNearlyMsgVM: SendNearlyMsgViewModel by viewModels()

    private fun sendBtnDisable() = sendMessage.setTextColor(resources.getColor(R.color.send_nearly_geet_btn_disable))

    private fun sendBtnEnable() = sendMessage.setTextColor(resources.getColor(R.color.send_nearly_geet_btn_enable))

    override fun initData(bundle: Bundle?): Boolean {
        // Throws if the screen is started without "toUserId", so launch it through
        // openNearlyMsgSendActivity.
        toUserId = intent.getStringExtra("toUserId")!!
        fromSource = intent.getIntExtra("fromSource", 1)
        return super.initData(bundle)
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        setTitleText("打招呼")
        showDivider()
        // Requires the base toolbar to provide a right-hand text view.
        sendMessage = rightText!!
        sendMessage.textSize = getPx(14f)
        sendMessage.text = "发送"
        sendBtnDisable()
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Only the color changes and clicks are never blocked, so untrimmed input such as
                // "  " still shows the enabled color.
                if (null == s || s.isEmpty()) sendBtnDisable()
                else sendBtnEnable()
            }
        })
    }

    override fun initViewModel() {
        super.initViewModel()
        sendMessage.setOnClickListener {
            // Trimming makes whitespace-only input empty, for example "  " becomes "" and triggers
            // the toast instead of a send.
            binding.editText.text.toString().trim().apply {
                if (isEmpty()) ToastUtils.showToast("请输入打招呼内容")
                else sendNearlyMsgVM.sendNearlyMsg(toUserId, this, fromSource).observe(this@NearlySendGreetMsgActivity) {
                    showLoading(it)
                    // The screen closes only on success.
                    it.doSuccessDataCanNull { ToastUtils.showToast("打招呼消息发送成功");finish() }
                }
            }
        }
        //获取焦点
        binding.editText.postDelayed({
            showInput(binding.editText)
        }, 200)
    }
}
