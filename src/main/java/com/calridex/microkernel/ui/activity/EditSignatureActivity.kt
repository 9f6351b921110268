/*
 * Lets the user view and change their signature. Setup requests the current user info and copies
 * its signature into the input field. The save button sends the trimmed input through
 * changeSignature, and a successful result closes the activity. Each result of both requests goes
 * to showLoading before success is checked.
 */
package com.calridex.microkernel.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityEditSignatureBinding
import com.calridex.microkernel.financial.feature.me.viewmodel.AccountInfoViewModel
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.kt.ext.dp
import com.calridex.microkernel.microkernel.sp.MicroUserCache
import com.calridex.microkernel.utils.StatusBarUtils

/**
 * 编辑签名
 */
class EditSignatureActivity : BaseSettingToolbarActivity<ActivityEditSignatureBinding>() {

    /**
     * Created lazily and scoped to this activity, so one instance serves both the load and the
     * save.
     */
    private val accountInfoViewModel by viewModels<AccountInfoViewModel>()

    val microUserCache=MicroUserCache(this)

    override val toolbarBackgroundColor: Int
        get() = R.color.color_f7f7f7

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("个性签名")
        StatusBarUtils.setStatusBarColor(this, resources.getColor(R.color.color_f7f7f7), true)

        // Restyles the toolbar's right text as the save button; it is skipped when rightText is
        // null.
        rightText?.run {
            text = "保存"
            setBackgroundResource(R.drawable.bg_btn_accent_radius_8dp)
            setTextColor(resources.getColor(R.color.white))
            setTextSize(14f)
            setPadding(13f.dp.toInt(), 6f.dp.toInt(), 13f.dp.toInt(), 6f.dp.toInt())
        }

        rightText?.setOnClickListener {
            // Surrounding whitespace is removed, so "  hi " is saved as "hi".
            val s = binding.etInput.text.toString().trim()
            accountInfoViewModel.changeSignature(s)
        }

        binding.etInput.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // This also runs for the setText that fills in the loaded signature, so the button's
            // enabled state tracks the field's contents.
            override fun afterTextChanged(s: Editable) {
                rightText?.run {
                    isEnabled = !s.toString().isNullOrEmpty()
                }
            }

        })

    }

    override fun initViewModel() {
        super.initViewModel()

        accountInfoViewModel.meUserInfoResult.observe(this) {
            showLoading(it)
            it.doSuccess {
                binding.etInput.setText(it.signature)
            }
        }

        accountInfoViewModel.getMeUserInfo()

        accountInfoViewModel.changeSignatureResult.observe(this) {
            showLoading(it)
            // Success is enough to close the screen, even when the response carries no data.
            it.doSuccessDataCanNull {
                finish()
            }
        }

    }

}
