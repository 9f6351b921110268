package com.calridex.microkernel.ui.activity

import android.os.Bundle
import com.calridex.microkernel.databinding.ActivityPrivacyBinding
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity

/**
 * 隐私 (from the settings' privacy row).
 */
class PrivacyActivity : BaseSettingToolbarActivity<ActivityPrivacyBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("隐私")
    }
}
