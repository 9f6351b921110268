/*
 * Sends the tapped gender to the server through AccountInfoViewModel and waits for
 * changeGenderResult. On success it returns RESULT_OK to the caller and closes, so the caller can
 * tell a save from a back press. The loading state follows every emission of the result.
 */
package com.calridex.microkernel.financial.feature.me

import android.os.Bundle
import androidx.activity.viewModels
import com.calridex.microkernel.databinding.ActivityUpdateGenderBinding
import com.calridex.microkernel.financial.feature.me.viewmodel.AccountInfoViewModel
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull

/**
 * 更新性别: opened when the gender kept on the device differs from the server's; the one chosen is
 * saved and the screen closes.
 */
class UserGenderActivity : BaseSettingToolbarActivity<ActivityUpdateGenderBinding>() {

    private val accountInfoViewModel by viewModels<AccountInfoViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("性别")
        // The gender goes to the server as the Chinese word itself, 男 or 女.
        binding.sivGenderMan.setOnClickListener { accountInfoViewModel.setGender("男") }
        binding.sivGenderFemale.setOnClickListener { accountInfoViewModel.setGender("女") }
    }

    override fun initViewModel() {
        super.initViewModel()
        accountInfoViewModel.changeGenderResult.observe(this) {
            showLoading(it)
            it.doSuccessDataCanNull {
                setResult(RESULT_OK)
                finish()
            }
        }
    }
}
