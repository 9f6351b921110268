package com.calridex.microkernel.ui.activity

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import com.calridex.microkernel.databinding.ActivityNewMessageRemindBinding
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity

/**
 * 新消息提醒 (from the settings' new-message row): the system notification settings of the app.
 */
class NewMessageRemindActivity : BaseSettingToolbarActivity<ActivityNewMessageRemindBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("新消息提醒")
        binding.sivNotificationSetting.setOnClickListener {
            startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName))
        }
    }
}
