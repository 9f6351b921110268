/*
 * A nickname editing screen: initView fills the input from the nickname in MicroUserCache and
 * turns the toolbar's right text into a save button that sends the trimmed input to
 * AccountInfoViewModel.changeNickName. initViewModel watches changeNickNameResult and passes each
 * result to showLoading. When doSuccessDataCanNull runs its block, the trimmed input is written
 * into the cached user info and saved, and the screen closes.
 */
package com.calridex.microkernel.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityEditNickNameBinding
import com.calridex.microkernel.financial.feature.me.viewmodel.AccountInfoViewModel
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.dp
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.microkernel.sp.MicroUserCache

class EditNickNameActivity : BaseSettingToolbarActivity<ActivityEditNickNameBinding>() {
    private val accountInfoViewModel: AccountInfoViewModel by viewModels()
    val microUserCache = MicroUserCache(this)
    override val toolbarBackgroundColor: Int get() = R.color.color_f7f7f7

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("更改昵称")
        if (rightText != null) {
            rightText?.text = "保存"
            rightText?.setBackgroundResource(R.drawable.bg_btn_accent_radius_8dp)
            rightText?.setTextColor(rightText?.resources?.getColor(R.color.white)!!)
            rightText?.textSize = 14F
            rightText?.setPadding(13f.dp.toInt(), 6f.dp.toInt(), 13f.dp.toInt(), 6f.dp.toInt())
        }
        rightText?.setOnClickListener {
            // Trimming sends " Tom " as "Tom".
            var name = binding.etInput.text.toString().trim()
            accountInfoViewModel.changeNickName(name)
        }
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // The button is enabled for any non-empty, untrimmed text, so input made only of
                // spaces still enables it.
                rightText?.isEnabled = s.toString().isNotEmpty()
            }

        })
        // The nickname is set after the watcher is added, so afterTextChanged runs and sets the
        // button's initial state. An empty cached nickname leaves the button disabled.
        binding.etInput.setText(microUserCache.microUserCache.nickName)
    }

    override fun initViewModel() {
        super.initViewModel()
        accountInfoViewModel.changeNickNameResult.observe(this) {
            showLoading(it)
            it.doSuccessDataCanNull { d ->
                val microUserInfo = microUserCache.microUserCache
                // The saved name is read again from the input when the result arrives, not taken
                // from the value that was sent.
                microUserInfo.nickName = binding.etInput.text.toString().trim()
                microUserCache.saveMicroUserCache(microUserInfo)
                finish()
            }
        }
    }
}
