/*
 * Shows a screen whose single button opens the system settings page for this app, from which the
 * user can turn on the contacts permission.
 */
package com.calridex.microkernel.ui.activity

import android.os.Bundle
import com.calridex.microkernel.databinding.AddFriendActivityRequestContactPermissionBinding
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.utils.CheckPermissionUtils

/**
 * 通讯录权限说明：读取通讯录的权限被拒绝时，引导用户去系统设置里打开。
 */
class RequestContactPermissionActivity :
    BaseSettingToolbarActivity<AddFriendActivityRequestContactPermissionBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("通讯录权限")
        binding.requestPermissionTvToSetting.setOnClickListener {
            // Only opens the settings page. The screen does not check the permission again when
            // the user comes back.
            CheckPermissionUtils.startAppSetting(this)
        }
    }
}
