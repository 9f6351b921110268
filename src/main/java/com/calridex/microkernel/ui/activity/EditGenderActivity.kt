/*
 * Lets the user pick a gender for their account and saves it. On start it asks
 * AccountInfoViewModel for the current user info and pre-checks the matching option. Tapping save
 * sends the chosen value through the view model. When that succeeds, the value is written into the
 * local MicroUserCache and the screen closes.
 */
package com.calridex.microkernel.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityEditGenderBinding
import com.calridex.microkernel.financial.feature.me.viewmodel.AccountInfoViewModel
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.clickWithDebounce
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.kt.ext.getDp
import com.calridex.microkernel.microkernel.sp.MicroUserCache
import com.calridex.microkernel.utils.StatusBarUtils

class EditGenderActivity : BaseSettingToolbarActivity<ActivityEditGenderBinding>() {

    private val accountInfoViewModel: AccountInfoViewModel by viewModels()

    /**
     * Built from the activity when the object is created; it is read and written only after a
     * gender change succeeds.
     */
    val microUserCache = MicroUserCache(this)

    /**
     * Empty means nothing was chosen and nothing was loaded; in that case save closes the screen
     * without sending a request.
     */
    var gender = ""

    override val toolbarBackgroundColor: Int
        get() = R.color.color_f7f7f7

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtils.setStatusBarColor(
            this,
            resources.getColor(R.color.color_f7f7f7),
            true
        )
        setTitleText("设置性别")
        // Styles the toolbar's right text as the save button, with 13dp left and right padding and
        // 6dp top and bottom padding, converted by getDp.
        rightText?.apply {
            text = "保存"
            setBackgroundResource(R.drawable.bg_btn_accent_radius_8dp)
            setTextColor(resources.getColor(R.color.white))
            textSize = 14f
            setPadding(
                getDp(13f).toInt(),
                getDp(6f).toInt(),
                getDp(13f).toInt(),
                getDp(6f).toInt()
            )
        }
        rightText?.setOnClickListener {
            if (gender.isNotEmpty()) {
                accountInfoViewModel.setGender(gender)
            } else {
                finish()
            }
        }
        // Each option stores its string resource as the gender and shows only its own check icon,
        // so one option at most appears selected.
        binding.tvFemale.clickWithDebounce {
            gender = getString(R.string.seal_gender_female)
            binding.ivCheckFemale.visibility = View.VISIBLE
            binding.ivCheckMale.visibility = View.GONE
        }
        binding.tvMale.clickWithDebounce {
            gender = getString(R.string.seal_gender_man)
            binding.ivCheckMale.visibility = View.VISIBLE
            binding.ivCheckFemale.visibility = View.GONE
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // The loaded value replaces gender even when it matches neither literal; in that case the
        // icons stay unchanged, but save would still send that value.
        accountInfoViewModel.meUserInfoResult.observe(this) {
            showLoading(it)
            it.doSuccess {
                gender = it.gender ?: ""
                if (gender == "男") {
                    binding.ivCheckMale.visibility = View.VISIBLE
                    binding.ivCheckFemale.visibility = View.GONE
                } else if (gender == "女") {
                    binding.ivCheckFemale.visibility = View.VISIBLE
                    binding.ivCheckMale.visibility = View.GONE
                }
            }
        }
        // The request is made after the observer above is registered, so its result is observed.
        accountInfoViewModel.getMeUserInfo()

        accountInfoViewModel.changeGenderResult.observe(this) {
            showLoading(it)
            // Reads the whole cached user object, replaces only its gender with the current
            // selection, saves it back, and then closes the screen.
            it.doSuccessDataCanNull {
                val microUserInfo = microUserCache.getMicroUserCache()
                microUserInfo.gender = gender
                microUserCache.saveMicroUserCache(microUserInfo)
                finish()
            }
        }
    }
}
