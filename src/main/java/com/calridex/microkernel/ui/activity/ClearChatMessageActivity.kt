package com.calridex.microkernel.ui.activity

import android.os.Bundle
import com.calridex.microkernel.databinding.ActivityClearChatMessageBinding
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity

/**
 * 清理聊天记录 (from the common settings' clear-messages row).
 */
class ClearChatMessageActivity : BaseSettingToolbarActivity<ActivityClearChatMessageBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("清理聊天记录")
    }
}
