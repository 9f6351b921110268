package com.calridex.microkernel.ui.activity

import android.os.Bundle
import com.calridex.microkernel.databinding.ActivitySelectChatBgBinding
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity

/**
 * 聊天背景 (from the common settings' chat-background row).
 */
class SelectChatBgActivity : BaseSettingToolbarActivity<ActivitySelectChatBgBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("聊天背景")
    }
}
