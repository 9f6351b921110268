/*
 * Lets the user open the phone change screen, start an SMS code reset of either password, and bind
 * or unbind WeChat and CTID in two steps. Clicks fire requests on AccountInfoViewModel, and
 * initViewModel wires each LiveData result to the UI. Each bind flow first fetches server
 * parameters and hands them to the other app, then sends that app's answer back to bind or unbind.
 * The current bind flags decide which of the two the second step calls, so onResume reloads them
 * before the user can act.
 */
package com.calridex.microkernel.financial.feature.me

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import cn.wh.auth.WAuthService
import cn.wh.auth.bean.WParams
import androidx.activity.viewModels
import com.calridex.microkernel.databinding.ActivitySettingAccountAndSafetyBinding
import com.calridex.microkernel.financial.feature.me.viewmodel.AccountInfoViewModel
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.microkernel.sp.MicroUserCache
import com.calridex.microkernel.ui.activity.sms.InputSMSCodeActivity
import com.calridex.microkernel.ui.dialog.SMSGraphicCodeDialog
import com.calridex.microkernel.utils.ToastUtils
import com.calridex.microkernel.utils.lifecycler.applicationViewModels
import com.calridex.microkernel.viewmodel.AppViewModel

/**
 * 账号与安全: the phone number (changed on ChangePhoneActivity), the login and pay passwords (reset
 * after an SMS code), and binding or unbinding WeChat and CTID.
 */
class SettingAccountAndSafetyActivity : BaseSettingToolbarActivity<ActivitySettingAccountAndSafetyBinding>() {

    /**
     * Activity-scoped model that issues each request of this screen and exposes one LiveData per
     * result.
     */
    private val accountInfoViewModel by viewModels<AccountInfoViewModel>()
    /**
     * Obtained through applicationViewModels rather than viewModels; only its wechatAuthEvent is
     * observed here, which carries the code and state of the WeChat answer.
     */
    private val appViewModel by applicationViewModels<AppViewModel>()

    /**
     * Written only from the WeChat bind-state result and read when the WeChat answer arrives: true
     * sends that answer to relieveWechat, false to bindWechatWithoutLogin.
     */
    var wechatBindState = false
    /**
     * Read in onNewIntent to pick relieveCTID or bindCTIDWithoutLogin, and by updateCTIDBindState;
     * nothing in this class assigns it.
     */
    var ctidBindState = false
    /**
     * Sequence number of the CTID auth request, kept so the later bind or unbind call in
     * onNewIntent refers to the same request.
     */
    private var ctidBizSeq = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("账号与安全")
        binding.sivBindPhoneNumber.setOnClickListener {
            // The number is read from the cache at click time and travels as the "oldNumber"
            // extra.
            startActivity(Intent(this, ChangePhoneActivity::class.java).putExtra("oldNumber", MicroUserCache(this).microUserCache.phone))
        }
        // 2: 修改登录密码, 3: 修改支付密码 (the actions of InputSMSCodeActivity / RetrievePwdActivity)
        binding.sivResetPassword.setOnClickListener { sendSMSCode(2) }
        binding.sivResetTradePassword.setOnClickListener { sendSMSCode(3) }
        // Only starts step one; the answer comes back through wechatAuthResult.
        binding.sivBindWechat.setOnClickListener { accountInfoViewModel.getWechatAuth() }
        binding.sivBindCtid.setOnClickListener { accountInfoViewModel.getCTIDAuth() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so a number changed on ChangePhoneActivity and bind
        // states changed since are shown again without recreating the activity.
        binding.sivBindPhoneNumber.value = MicroUserCache(this).microUserCache.phone
        accountInfoViewModel.getWechatBindState()
        accountInfoViewModel.getCTIDBindState()
    }

    override fun initViewModel() {
        super.initViewModel()
        accountInfoViewModel.wechatBindSateResult.observe(this) {
            if (it.isSuccess && it.data != null) {
                // The "state" field of the returned object is the bound flag; a failed or empty
                // result leaves the previous flag and label as they were.
                wechatBindState = it.data!!["state"].asBoolean
                updateWechatBindState()
            }
        }
        accountInfoViewModel.ctidBindSateResult.observe(this) {
            if (it.isSuccess && it.data != null) {
                CtidBindResponseHandler(this).invoke(it.data!!)
            }
        }
        // 第一步 微信授权: the state of the request comes from the server
        accountInfoViewModel.wechatAuthResult.observe(this) {
            showResourceStatus(it)
            if (it.isSuccess && it.data != null) {
                WechatAuthRequestHandler.invoke(it.data!!)
            }
        }
        // 第二步 the code WeChat answers with binds (or, when bound, unbinds) the account
        appViewModel.wechatAuthEvent.observe(this) {
            // The choice depends on wechatBindState having been loaded in onResume before the user
            // tapped.
            if (wechatBindState) {
                accountInfoViewModel.relieveWechat(it.code, it.state)
            } else {
                accountInfoViewModel.bindWechatWithoutLogin(it.code, it.state)
            }
        }
        accountInfoViewModel.bindWechatResult.observe(this) {
            showResourceStatus(it)
            if (it.isSuccess) {
                WechatBindSuccessHandler(it, this).invoke(it.data)
            } else if (it.isError) {
                WechatBindFailureHandler(it, this).invoke(it.data)
            }
        }
        accountInfoViewModel.relieveWechatResult.observe(this) {
            showResourceStatus(it)
            if (it.isSuccess) {
                WechatBindFailureHandler(it, this).invoke(it.data)
            }
        }
        // 第一步 网络身份认证: the request the server numbered goes to the CTID app, which answers in onNewIntent
        accountInfoViewModel.ctidAuthResult.observe(this) {
            showResourceStatus(it)
            val data = it.data
            if (it.isSuccess && data != null) {
                // Stored before launching so the reply in onNewIntent can be tied back to this
                // request.
                ctidBizSeq = data["bizSeq"].asString
                // orgID, appID and type come straight from the server answer; getAuthFromIntent
                // hands the request on, and the reply arrives later as a new intent.
                WAuthService(this, WParams(data["orgID"].asString, data["appID"].asString, ctidBizSeq, data["type"].asInt, ""))
                    .getAuthFromIntent()
            }
        }
        accountInfoViewModel.bindCTIDResult.observe(this) {
            showResourceStatus(it)
            if (it.isSuccess) {
                CtidBindSuccessHandler(it, this).invoke(it.data)
            } else if (it.isError) {
                CtidBindFailureHandler(it, this).invoke(it.data)
            }
        }
        accountInfoViewModel.relieveCTIDResult.observe(this) {
            showResourceStatus(it)
            if (it.isSuccess) {
                CtidBindFailureHandler(it, this).invoke(it.data)
            }
        }
    }

    /** 第二步 the CTID app's answer binds (or, when bound, unbinds) the account, as the login takes it. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val idCardAuthData = intent.getStringExtra("idCardAuthData")
        // Both the exact result code and non-empty auth data are required; any other reply only
        // shows its resultDesc as a toast, or nothing when that is empty.
        if (TextUtils.equals("C0000000", intent.getStringExtra("resultCode")) && !TextUtils.isEmpty(idCardAuthData)) {
            if (ctidBindState) {
                accountInfoViewModel.relieveCTID(ctidBizSeq, idCardAuthData!!)
            } else {
                accountInfoViewModel.bindCTIDWithoutLogin(ctidBizSeq, idCardAuthData!!)
            }
        } else if (!TextUtils.isEmpty(intent.getStringExtra("resultDesc"))) {
            ToastUtils.showToast(intent.getStringExtra("resultDesc"))
        }
    }

    fun updateWechatBindState() {
        binding.sivBindWechat.value = if (wechatBindState) "已绑定" else "未绑定"
    }

    fun updateCTIDBindState() {
        binding.sivBindCtid.value = if (ctidBindState) "已绑定" else "未绑定"
    }

    private fun sendSMSCode(action: Int) {
        // Without a cached phone number no dialog appears, since there is no number to send the
        // code to.
        val phone = MicroUserCache(this).microUserCache.phone ?: return
        val dialog = SMSGraphicCodeDialog()
        // The dialog supplies the graphic code and its cid, which go with the phone and the action
        // into InputSMSCodeActivity.sendSMSCode after the dialog is dismissed.
        dialog.setOnConfirmClickListener { cid, graphicCode ->
            dialog.dismiss()
            InputSMSCodeActivity.sendSMSCode(this, phone, graphicCode, cid, action)
        }
        dialog.show(supportFragmentManager, "SMSGraphicCodeDialog")
    }
}
