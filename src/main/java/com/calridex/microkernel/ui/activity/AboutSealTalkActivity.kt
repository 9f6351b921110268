package com.calridex.microkernel.ui.activity

import android.os.Bundle
import android.view.View
import com.calridex.microkernel.BuildConfig
import com.calridex.microkernel.databinding.ActivityAboutSealtalkBinding
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity

/**
 * 关于微核 (from the settings' about row): the app version, and the user agreement.
 */
class AboutSealTalkActivity : BaseSettingToolbarActivity<ActivityAboutSealtalkBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("关于微核")
        binding.tvAppCode.text = "V${BuildConfig.VERSION_NAME}"
        binding.sivSealtalkVersion.setValue(BuildConfig.VERSION_NAME)
        binding.sivCloseDebugMode.visibility = if (BuildConfig.MICROKERNEL_IS_DEBUG) View.VISIBLE else View.GONE
        binding.sivUserAgreement.setOnClickListener { WebViewActivity.showUserTerms(this, null, null) }
    }
}
