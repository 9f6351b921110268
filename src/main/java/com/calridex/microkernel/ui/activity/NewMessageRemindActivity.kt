/*
 * Shows an entry to the notification settings guide and a greeting-message row whose on/off value
 * comes from the server. A tap on that row sends the opposite value. The row changes only after
 * the server accepts it, through the set and call helpers declared in PrivacyActivity.kt.
 */
package com.calridex.microkernel.ui.activity

import android.os.Bundle
import com.calridex.microkernel.databinding.ActivityNewMessageRemindBinding
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.microkernel.net.service.MicroPrivacyService
import com.calridex.microkernel.net.HttpClientManagerUser

/**
 * 新消息提醒 (from the settings' new-message row): the notification settings guide (NotificationSettingActivity), and
 * whether greetings reach the user (MicroPrivacyService's greet status, 1 on).
 */
class NewMessageRemindActivity : BaseSettingToolbarActivity<ActivityNewMessageRemindBinding>() {
    private val service by lazy { HttpClientManagerUser.getInstance(this).client.createService(MicroPrivacyService::class.java) }
    /**
     * Last value the server confirmed; it is 0 until the first response arrives. Each tap sends
     * the opposite of this value.
     */
    private var greetStatus = 0

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("新消息提醒")
        binding.sivNotificationSetting.setOnClickListener { NotificationSettingActivity.start(this) }
        binding.sivGetGreet.setContent("接收打招呼消息")
        binding.sivGetGreet.setOnClickListener {
            // Flips 0 to 1 and 1 to 0. The field itself is not changed here; showGreet updates it
            // only on success.
            val status = 1 - greetStatus
            set("greetStatus", status.toString(), service::setGreetState) { showGreet(status) }
        }
        // A null body or a missing field counts as 0, so the row shows it as off.
        call({ service.greetState }) { showGreet(it?.get("greetStatus")?.asInt ?: 0) }
    }

    private fun showGreet(status: Int) {
        greetStatus = status
        binding.sivGetGreet.value = if (status == 1) "已开启" else "已关闭"
    }
}
