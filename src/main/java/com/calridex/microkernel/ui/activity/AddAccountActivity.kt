/*
 * Adds a second account to the app from a phone number plus either an SMS code or a password, then
 * records it in the local account table. In code mode, tapping send-code validates the number and
 * asks loginViewModel whether it is registered. If it is, a graphic-code dialog appears;
 * confirming it requests the SMS and starts a countdown that drives the send button. Both add
 * paths report into onAddSuccess, which writes the account on a worker thread and returns to the
 * UI thread to finish or warn. The isVerifyCodeLogin flag is shared by the text watchers,
 * validation and the countdown observer.
 */
package com.calridex.microkernel.ui.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.calridex.microkernel.R
import com.calridex.microkernel.common.ThreadManager
import com.calridex.microkernel.databinding.ActivityAddAccountBinding
import com.calridex.microkernel.db.DbManager
import com.calridex.microkernel.db.dao.AccountDao
import com.calridex.microkernel.db.model.AccountDbEntity
import com.calridex.microkernel.kt.base.ViewBindingActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.microkernel.model.MicroUserCacheInfo
import com.calridex.microkernel.microkernel.net.service.MicroUserLoginService
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.microkernel.utils.KeyboardUtils
import com.calridex.microkernel.microkernel.utils.SPManager
import com.calridex.microkernel.microkernel.widget.commentwidget.SimpleTextWatcher
import com.calridex.microkernel.model.AddAccountResult
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.model.Status
import com.calridex.microkernel.net.HttpClientManagerLogin
import com.calridex.microkernel.ui.dialog.SMSGraphicCodeDialog
import com.calridex.microkernel.utils.ToastUtils
import com.calridex.microkernel.viewmodel.AccountManageViewModel
import com.calridex.microkernel.viewmodel.LoginViewModel
import com.calridex.microkernel.viewmodel.UserInfoViewModel

class AddAccountActivity : ViewBindingActivity<ActivityAddAccountBinding>() {
    private val loginViewModel by viewModels<LoginViewModel>()
    private val accountManageViewModel by viewModels<AccountManageViewModel>()
    private var appId = ""
    private lateinit var mUserInfo: MicroUserCacheInfo
    private var isVerifyCodeLogin = true // 是否是验证码登录
    /**
     * Set only by the send-code click and read later in the graphic-code dialog callback, so the
     * SMS goes to the number that passed validation even if the field is edited while the dialog
     * is open.
     */
    private var phoneStr = ""
    private val userInfoViewModel by viewModels<UserInfoViewModel>()
    private lateinit var mMicroUserLoginService: MicroUserLoginService

    private lateinit var accountDao: AccountDao

    override fun initViewModel() {
        super.initViewModel()

        // Both lateinit fields are assigned here; onAddSuccess later uses accountDao from a worker
        // thread.
        accountDao = DbManager.getInstance(this).accountDao
        mMicroUserLoginService =
            HttpClientManagerLogin.getInstance(this).client.createService(MicroUserLoginService::class.java)

        loginViewModel.codeCountDown.observe(this) { codeSecond ->
            if (!isVerifyCodeLogin && codeSecond > 0) return@observe
            if (codeSecond > 0) {
                binding.tvSendCode.isEnabled = false
                binding.tvSendCode.text = "${codeSecond}s"
            } else {
                // reset
                binding.tvSendCode.isEnabled = true
                binding.tvSendCode.setText(R.string.seal_login_send_code)
            }
        }

        loginViewModel.sendAddAccountCodeResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    showToast(R.string.seal_login_toast_send_code_success)
                }

                Status.ERROR -> {
                    // The countdown was started in the dialog callback without waiting for this
                    // result, so a failed send stops it here.
                    loginViewModel.stopCodeCountDown()
                    showToast(it.message)
                }

                Status.LOADING -> {
                    // Do nothing
                }
            }
        }
        loginViewModel.checkPhoneResult.observe(this) {
            // doSuccess hands over a Boolean where true means the number is not registered, so
            // only registered numbers get the graphic-code dialog.
            doSuccess(it) { notRegister ->
                if (notRegister) {
                    ToastUtils.showToast("该手机号尚未注册，请添加其他帐号")
                } else { //该手机已注册，显示图形验证码dialog
                    val smsGraphicCodeDialog = SMSGraphicCodeDialog()
                    smsGraphicCodeDialog.setOnConfirmClickListener { cid, imgCode ->
                        //发送手机验证码
                        loginViewModel.sendAddAccountSmsCode(appId, phoneStr, imgCode, cid)
                        // The countdown starts immediately and the button is disabled at once, so
                        // a second tap cannot send again before the first countdown tick arrives.
                        loginViewModel.startCodeCountDown()
                        binding.tvSendCode.isEnabled = false
                        smsGraphicCodeDialog.dismissAllowingStateLoss()
                        // A zero delay still queues the focus and keyboard calls until after the
                        // current callback and the dialog dismissal have run.
                        binding.etVerifyCode.postDelayed({
                            binding.etVerifyCode.requestFocus()
                            KeyboardUtils.showSoftInput(binding.etVerifyCode)
                        }, 0)
                    }
                    smsGraphicCodeDialog.show(supportFragmentManager, "smsGraphicCodeDialog")
                }
            }
        }

        userInfoViewModel.microUserInfo.observe(this) {
            doSuccess(it) { microUserCacheInfo ->
                mUserInfo = microUserCacheInfo
            }
        }
        accountManageViewModel.addAccountByPwdResult.observe(this) {
            // The button is disabled while the request is loading and re-enabled on any other
            // status, which overrides checkLoginBtnEnableState until the next text change.
            binding.btnLogin.isEnabled = !it.isLoading()
            onAddSuccess(it)
        }
        accountManageViewModel.addAccountBySmsCodeResult.observe(this) {
            binding.btnLogin.isEnabled = !it.isLoading()
            onAddSuccess(it)
        }
    }

    /**
     * Acts only on a successful resource. It builds an entity stamped with the current time, then
     * on a worker thread looks up the user before inserting. That lookup lets the UI tell a new
     * account from one already stored, while the insert runs in both cases.
     */
    private fun onAddSuccess(resource: Resource<AddAccountResult>) {
        doSuccess(resource) {
            //添加成功，更新数据
            val accountDbEntity = AccountDbEntity().apply {
                userId = it.userID
                nickName = it.nickName
                avatarUrl = it.portraitUri
                switchKey = it.switchKey
                lastLoginAt = System.currentTimeMillis()
            }
            // The hint flag is cleared on every success, including the already-added case.
            SPManager.getInstance(this).encode("show_add_account_hint", false)
            val instance = ThreadManager.getInstance()
            instance.runOnWorkThread {
                // This must be read before insertAccount, otherwise the account would always
                // appear to exist.
                val existAccount = accountDao.getAccount(it.userID)

                accountDao.insertAccount(accountDbEntity)
                runOnUiThread {
                    // An existing account leaves the screen open with no result set, so the caller
                    // sees nothing new.
                    if (existAccount != null) {
                        ToastUtils.showToast("您已添加了该帐号")
                    } else {
                        setResult(Activity.RESULT_OK)
                        ToastUtils.showToast("添加成功")
                        finish()
                    }

                }
            }

        }
    }

    /**
     * Only checks for emptiness, not format: the phone plus the field of the current mode must be
     * non-empty. For example, in code mode a filled phone with an empty code gives false, whatever
     * the password field holds.
     */
    private fun checkLoginBtnEnableState(): Boolean {
        if (TextUtils.isEmpty(binding.etPhone.text)) {
            return false
        }
        if (isVerifyCodeLogin) {
            if (TextUtils.isEmpty(binding.etVerifyCodeLayout.editText?.text)) {
                return false
            }
        } else {
            if (TextUtils.isEmpty(binding.etPassword.text)) {
                return false
            }
        }
        return true
    }

    private fun showLoginByVerifyCode(show: Boolean) {
        binding.etVerifyCodeLayout.visibility = if (show) View.VISIBLE else View.GONE
        binding.tvSendCode.visibility = if (show) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the password row's space, so the layout does not shift
        // when modes switch.
        binding.etPasswordLayout.visibility = if (show) View.INVISIBLE else View.VISIBLE
        binding.tvLoginByVerifyCode.text = getString(if (show) R.string.login_by_password else R.string.login_by_verify_code)
        binding.etPhoneLayout.hint = if (show) "手机号" else getString(R.string.seal_login_phone_number)
        binding.btnLogin.isEnabled = checkLoginBtnEnableState()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.tvLoginByVerifyCode.setOnClickListener {
            // Toggling re-runs showLoginByVerifyCode, which also recomputes the button state for
            // the newly required field.
            isVerifyCodeLogin = !isVerifyCodeLogin
            showLoginByVerifyCode(isVerifyCodeLogin)
        }
        binding.etPhone.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                binding.etPhoneLayout.error = null
                // Eleven characters is the full length the send-code regex accepts, so the
                // keyboard is hidden once the number is complete.
                if (s.length == 11) {
                    binding.etPhoneLayout.clearFocus()
                    KeyboardUtils.hideSoftInput(binding.etPhoneLayout)
                }
                binding.btnLogin.isEnabled = checkLoginBtnEnableState()
            }
        })
        binding.etVerifyCodeLayout.editText?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                binding.etVerifyCodeLayout.error = null
                binding.btnLogin.isEnabled = checkLoginBtnEnableState()
            }
        })
        binding.etPasswordLayout.editText?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                binding.etPasswordLayout.error = null
                binding.btnLogin.isEnabled = checkLoginBtnEnableState()
            }
        })
        binding.btnLogin.setOnClickListener {
            doAddAccount()
        }
        binding.tvSendCode.setOnClickListener {
            phoneStr = binding.etPhone.text.toString().trim()
            if (TextUtils.isEmpty(phoneStr)) {
                showToast(R.string.seal_login_toast_phone_number_is_null)
                return@setOnClickListener
            }

            // Requires exactly 11 digits starting with 1 and a second digit from 3 to 9. For
            // example, 13812345678 passes, while 12812345678 fails on the second digit.
            if (!phoneStr.matches(Regex("^1(3|4|5|6|7|8|9)\\d{9}$"))) {
                binding.etPhoneLayout.error = getString(R.string.login_phone_number_invalid)
                return@setOnClickListener
            }
            // mUserInfo is lateinit and is set only by the microUserInfo observer; tapping
            // send-code before that result arrives skips this own-number check.
            if (::mUserInfo.isInitialized && phoneStr == mUserInfo.phone) {
                binding.etPhoneLayout.error = "您正在使用该帐号，请添加其他帐号"
                return@setOnClickListener
            }
            hideInputKeyboard()
            // The answer arrives through the checkPhoneResult observer, which decides whether to
            // show the graphic-code dialog.
            loginViewModel.checkPhoneAvailable(phoneStr)
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
        // appId is set before the first mode render and before any send-code tap can use it.
        appId = EncryptUtil.getAppId()
        showLoginByVerifyCode(isVerifyCodeLogin)
    }

    private fun doAddAccount() {
        // This local phoneStr shadows the field, so adding uses the current text rather than the
        // number captured at send-code time.
        val phoneStr = binding.etPhone.text.toString().trim()
        val passwordStr = binding.etPassword.text.toString().trim()
        val verifyCodeStr = binding.etVerifyCode.text.toString().trim()
        if (TextUtils.isEmpty(phoneStr)) {
            binding.etPhoneLayout.error = getString(R.string.seal_login_toast_phone_number_is_null)
            return
        }

        // The format check applies only in code mode; password mode accepts any non-empty phone
        // text.
        if (isVerifyCodeLogin && !phoneStr.matches(Regex("^1(3|4|5|6|7|8|9)\\d{9}$"))) {
            binding.etPhoneLayout.error = getString(R.string.login_phone_number_invalid)
            return
        }

        if (isVerifyCodeLogin) {     //验证码登录
            if (TextUtils.isEmpty(verifyCodeStr)) {
                binding.etVerifyCodeLayout.error = getString(R.string.seal_login_toast_code_is_null)
                return
            }
            // The button is disabled here to block a double submit; the addAccountBySmsCodeResult
            // observer re-enables it when loading ends.
            binding.btnLogin.isEnabled = false
            accountManageViewModel.addAccountBySmsCode(phoneStr, appId, verifyCodeStr)
        } else { //密码登录
            if (TextUtils.isEmpty(passwordStr)) {
                binding.etPasswordLayout.error =
                    getString(R.string.seal_login_toast_password_is_null)
                return
            }

            // trim has already removed spaces at the ends, so this rejects only interior spaces.
            if (passwordStr.contains(" ")) {
                binding.etPasswordLayout.error =
                    getString(R.string.seal_login_toast_password_cannot_contain_spaces)
                return
            }
            binding.btnLogin.isEnabled = false
            login(phoneStr, passwordStr)
        }
    }

    /**
     * Hides the keyboard and starts the password add; its result reaches the addAccountByPwdResult
     * observer and then onAddSuccess.
     */
    private fun login(phoneStr: String, password: String) {
        hideInputKeyboard()
        accountManageViewModel.addAccountByPwd(phoneStr, password)
    }
}
