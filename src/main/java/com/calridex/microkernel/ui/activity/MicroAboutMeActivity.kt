package com.calridex.microkernel.ui.activity

import android.os.Bundle
import com.calridex.microkernel.databinding.ActivityMicroAboutMeBinding
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity

/**
 * 关于我们 (from the about page's about-us row): the app's logo and its card.
 */
class MicroAboutMeActivity : BaseSettingToolbarActivity<ActivityMicroAboutMeBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("关于我们")
    }
}
