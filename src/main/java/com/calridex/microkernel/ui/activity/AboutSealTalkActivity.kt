package com.calridex.microkernel.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.calridex.microkernel.BuildConfig
import com.calridex.microkernel.databinding.ActivityAboutSealtalkBinding
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.im.IMManager
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.utils.lifecycler.applicationViewModels
import com.calridex.microkernel.viewmodel.AppViewModel
import io.rong.imlib.RongIMClient

/**
 * 关于微核 (from the settings' about row): the app and IM SDK versions, whether the IM is online, the user
 * agreement, the privacy policy, the system notices and the about-us page.
 */
class AboutSealTalkActivity : BaseSettingToolbarActivity<ActivityAboutSealtalkBinding>() {
    private val appViewModel by applicationViewModels<AppViewModel>()
    private var privacyUrl: String? = null
    private var privacyTitle: String? = null
    private var termsUrl: String? = null
    private var termsTitle: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("关于微核")
        binding.tvAppCode.text = "V${BuildConfig.VERSION_NAME}"
        binding.sivSealtalkVersion.setValue(BuildConfig.VERSION_NAME)
        binding.sivCloseDebugMode.visibility = if (BuildConfig.MICROKERNEL_IS_DEBUG) View.VISIBLE else View.GONE
        binding.sivUserAgreement.setOnClickListener { WebViewActivity.showUserTerms(this, termsTitle, termsUrl) }
        binding.sivPrivacy.setOnClickListener { WebViewActivity.showUserPrivacy(this, privacyTitle, privacyUrl) }
        binding.sivSystemNotice.setOnClickListener { SystemNoticeActivity.start(this) }
        binding.sivAboutUs.setOnClickListener { startActivity(Intent(this, MicroAboutMeActivity::class.java)) }
        // the same pages as the settings' terms links: the backend's privacy and agreement entries, which the app-wide
        // view model keeps (fetched at its start and again by the settings screen that leads here)
        appViewModel.termsUrlResult.observe(this) { result ->
            result.doSuccess { urls ->
                for (url in urls) {
                    if (url.isPrivacy) {
                        privacyUrl = url.url
                        privacyTitle = url.name
                    } else if (url.isUserAgreement) {
                        termsUrl = url.url
                        termsTitle = url.name
                    }
                }
            }
        }
        appViewModel.sdkVersion.observe(this) { binding.sivSdkVersion.setValue(it) }
        IMManager.getInstance().connectionStatus.observe(this) {
            binding.sivOnlineStatus.setValue(if (it == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) "在线" else "离线")
        }
    }
}
