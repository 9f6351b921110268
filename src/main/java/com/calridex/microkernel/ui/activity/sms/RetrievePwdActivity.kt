/*
 * Runs the final step of a password reset that already has a phone number, app id and SMS code:
 * the user types a new password twice, the screen checks it, and then submits it. The action extra
 * decides the mode, either the login password (0 or 2) or the six-digit payment password (3).
 * initData reads the extras and sets the minimum length. initView then picks which pair of input
 * fields and layouts the current* fields point to, and initViewModel attaches watchers and
 * observers to that pair. Every edit re-runs the error check and the confirm-button check, and a
 * successful server result finishes the activity with RESULT_OK.
 */
package com.calridex.microkernel.ui.activity.sms

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.calridex.microkernel.databinding.ActivityRetrievePwdBinding
import com.calridex.microkernel.financial.feature.me.viewmodel.PwdResetViewModel
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.microkernel.sp.MicroUserCache
import com.calridex.microkernel.microkernel.utils.KeyboardUtils
import com.calridex.microkernel.utils.ToastUtils
import com.calridex.microkernel.viewmodel.sms.SMSViewModel

class RetrievePwdActivity : BaseSettingToolbarActivity<ActivityRetrievePwdBinding>() {

    // 0: 找回登录密码, 2: 免登录重置密码, 3: 找回支付密码
    private var action: Int = 0
    /**
     * Set in initData from the launch intent's extras; the `!!` there means a launch without them
     * throws before the screen shows.
     */
    private lateinit var phoneNum: String
    private lateinit var appId: String
    private lateinit var smsCode: String
    private val smsViewModel by viewModels<SMSViewModel>()
    private val pwdResetViewModel by viewModels<PwdResetViewModel>()
    /**
     * Starts at 8 for login passwords and becomes 6 when action is 3; both checks compare against
     * it.
     */
    private var minLength: Int = PWD_MIN_LENGTH
    /**
     * These four point at whichever field pair initView makes visible, so validation and
     * submission never touch the hidden pair.
     */
    private var currentEtPwd: TextInputEditText? = null
    private var currentEtRepeatPwd: TextInputEditText? = null
    private var currentEtPwdLayout: TextInputLayout? = null
    private var currentEtRepeatPwdLayout: TextInputLayout? = null


    override fun initData(bundle: Bundle?): Boolean {
        phoneNum = intent.getStringExtra("phoneNum")!!
        appId = intent.getStringExtra("appId")!!
        smsCode = intent.getStringExtra("smsCode")!!
        action = intent.getIntExtra("action", 0)
        // Only the payment-password mode shortens the limit; actions 0, 2 and any other value keep
        // 8.
        if (action == 3) {
            minLength = TRADE_PWD_LENGTH
        }
        return super.initData(bundle)
    }


    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        setTitleText("")
        //默认是登录密码
        currentEtPwd = binding.etPwd
        currentEtRepeatPwd = binding.etRepeatPwd
        currentEtPwdLayout = binding.etPwdLayout
        currentEtRepeatPwdLayout = binding.etRepeatPwdLayout
        //如果是交易密码，要切换view
        if (action == 3) {
            binding.tvTitle.text = "修改支付密码"
            binding.tvTips.text = "密码由6位数字组成"
            currentEtPwd = binding.etTradePwd
            currentEtRepeatPwd = binding.etRepeatTradePwd
            currentEtPwdLayout = binding.etTradePwdLayout
            currentEtRepeatPwdLayout = binding.etRepeatTradePwdLayout
            binding.etPwdLayout.visibility = View.GONE
            binding.etRepeatPwdLayout.visibility = View.GONE
            binding.etTradePwdLayout.visibility = View.VISIBLE
            binding.etRepeatTradePwdLayout.visibility = View.VISIBLE
        }
        // Runs once before any typing so the button starts disabled while both fields are empty.
        checkConfirmEnable()
    }

    override fun initViewModel() {
        super.initViewModel()
        // Both action 0 and action 2 submit through this view model, so both close here with the
        // same result; other actions never trigger this observer.
        smsViewModel.resetPwdResult.observe(this) {
            showLoading(it)
            it.doSuccessDataCanNull {
                ToastUtils.showToast("登录密码修改成功")
                if (action == 0) {
                    //找回登录密码
                    setResult(Activity.RESULT_OK)
                    finish()
                } else if (action == 2) {
                    //免登录重置密码
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }


        // The watchers attach to whatever the current* fields point to right now, so initView must
        // already have chosen the field pair.
        currentEtPwd?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkTextError()
                checkConfirmEnable()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        currentEtRepeatPwd?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkTextError()
                checkConfirmEnable()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.btnConfirm.setOnClickListener {
            // No check is repeated here, because the button can only be enabled after
            // checkConfirmEnable has passed.
            val sPwd: String = currentEtPwd?.editableText.toString()
            val sRepeatPwd: String = currentEtRepeatPwd?.editableText.toString()
            resetPwd(sPwd, sRepeatPwd)
        }
        pwdResetViewModel.resetPayPasswordResult.observe(this) {
            showLoading(it)
            it.doSuccessDataCanNull {
                ToastUtils.showToast("修改支付密码成功")
                updatePayPwdSet()
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        // Needs the non-null field set in initView, or it throws.
        KeyboardUtils.showSoftInput(currentEtPwd!!)
    }

    private fun updatePayPwdSet() {
        // 更新已设置支付密码
        val microUserCache = MicroUserCache(this)
        val userModel = microUserCache.microUserCache
        // The cache is written only when the flag changes from false to true, so a repeated reset
        // skips the save.
        if (!userModel.isSetPayPwd) {
            userModel.isSetPayPwd = true
            microUserCache.saveMicroUserCache(userModel)
        }
    }

    private fun resetPwd(sPwd: String, sRepeatPwd: String) {
        // An action outside 0, 2 and 3 matches no branch, so confirming sends nothing.
        when (action) {
            0 -> {
                //找回登录密码
                smsViewModel.resetPwdWithoutLogin(
                    phoneNum,
                    appId,
                    smsCode,
                    sPwd,
                    sRepeatPwd
                )
            }
            3 -> {
                //找回支付密码
                pwdResetViewModel.resetPayPassword(
                    appId,
                    smsCode,
                    sPwd,
                    sRepeatPwd
                )
            }
            2 -> {
                //免登录重置密码
                smsViewModel.resetPwdWithoutLogin(
                    phoneNum,
                    appId,
                    smsCode,
                    sPwd,
                    sRepeatPwd
                )
            }
        }
    }


    /**
     * Called after every edit in either field, so both layouts' errors are refreshed together and
     * an error clears as soon as the input becomes valid.
     */
    private fun checkTextError() {
        //只要edittext变化
        val sPwd: String = currentEtPwd?.text.toString()
        val errorPwd: String? = checkTextCurrent(sPwd, false)
        currentEtPwdLayout?.error = errorPwd
        val sRepeatPwd: String = currentEtRepeatPwd?.text.toString()
        //重复密码，如果为空，不显示错误提示
        if (sRepeatPwd.isEmpty()) {
            currentEtRepeatPwdLayout?.error = null
        } else {
            // The repeat field is checked against the new-password field only when it has text, so
            // an untouched confirmation field shows no error.
            val errorRepeatPwd: String? = checkTextCurrent(sRepeatPwd, true)
            currentEtRepeatPwdLayout?.error = errorRepeatPwd
        }

    }


    /**
     * Returns the first failing rule or null. For example, with minLength 8, "abc" gives
     * "密码小于8位数". Given "abcdefgh" with isRepeat true while the first field holds "abcdefgx", it
     * gives the mismatch message.
     */
    private fun checkTextCurrent(sPwd: String, isRepeat: Boolean): String? {
        if (sPwd.isEmpty()) {
            return "密码不能为空"
        }
        if (sPwd.length < minLength) {
            return "密码小于${minLength}位数"
        }
        if (isRepeat) {
            val newPwd = currentEtPwd?.editableText.toString()
            if (newPwd != sPwd) {
                return "确认密码与新密码不一致"
            }
        }
        return null
    }


    /**
     * Uses the same rules as checkConfirmEnable but only sets the enabled state, never errors. For
     * example, in action 3 with "123456" in both fields, every guard passes and the button is
     * enabled. With "12345" in both, the length guard disables it.
     */
    private fun checkConfirmEnable() {
        val sPwd: String = currentEtPwd?.editableText.toString()
        val sRepeatPwd: String = currentEtRepeatPwd?.editableText.toString()
        if (sPwd.isEmpty() || sRepeatPwd.isEmpty()) {
            //如果任何一个为空，确认按钮不可点击
            binding.btnConfirm.isEnabled = false
            return
        }
        if (sPwd.length < minLength || sRepeatPwd.length < minLength) {
            //如果任何一个小于最小密码长度，确认按钮不可点击
            binding.btnConfirm.isEnabled = false
            return
        }
        if (sPwd != sRepeatPwd) {
            //如果两次密码不一致，确认按钮不可点击
            binding.btnConfirm.isEnabled = false
            return
        }
        binding.btnConfirm.isEnabled = true
    }

    companion object {
        private const val PWD_MIN_LENGTH = 8
        private const val TRADE_PWD_LENGTH = 6
        fun retrievePwd(
            context: Activity,
            phoneNum: String,
            appId: String,
            smsCode: String,
            action: Int,
        ) {

            val intent = Intent(context, RetrievePwdActivity::class.java)
            intent.putExtra("phoneNum", phoneNum)
            intent.putExtra("appId", appId)
            intent.putExtra("smsCode", smsCode)
            intent.putExtra("action", action)
            // The action value doubles as the request code, so the caller can tell which mode
            // returned RESULT_OK.
            context.startActivityForResult(intent, action)
        }
    }
}
