/*
 * Shows a screen where the user types an SMS code sent to phoneNum, then uses that code in one of
 * six flows chosen by the integer action extra: password reset (0), code login (1), code
 * verification with type 102 or 103 (2, 3), WeChat binding (4) or CTID binding (5). initData reads
 * the launch extras, and initViewModel registers every LiveData observer and then sends the first
 * SMS right away. When the code widget reports a full code, the screen dispatches on action.
 * Verification results lead to RetrievePwdActivity, and login results lead to a user-info check
 * whose outcome goes back to the caller with RESULT_OK. Flows 4 and 5 first pass through an
 * external authorization whose reply comes back through an app-wide event or onNewIntent.
 */
package com.calridex.microkernel.ui.activity.sms

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import cn.wh.auth.WAuthService
import cn.wh.auth.bean.WParams
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityRetrievePwdInputSmscodeBinding
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.kt.ext.px
import com.calridex.microkernel.live.ui.main.LiveMainViewModel
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.microkernel.utils.KeyboardUtils
import com.calridex.microkernel.microkernel.utils.SPManager
import com.calridex.microkernel.model.Status
import com.calridex.microkernel.ui.dialog.CommonDialog
import com.calridex.microkernel.ui.dialog.SMSGraphicCodeDialog
import com.calridex.microkernel.ui.dialog.SMSTipsDialog
import com.calridex.microkernel.ui.widget.yboxsverify.IVCodeBack
import com.calridex.microkernel.utils.ToastUtils
import com.calridex.microkernel.utils.lifecycler.applicationViewModels
import com.calridex.microkernel.viewmodel.AppViewModel
import com.calridex.microkernel.viewmodel.LoginViewModel
import com.calridex.microkernel.viewmodel.UserInfoViewModel
import com.calridex.microkernel.viewmodel.sms.SMSViewModel
import com.calridex.microkernel.wx.WXManager
import com.tencent.mm.opensdk.modelmsg.SendAuth

class InputSMSCodeActivity : BaseSettingToolbarActivity<ActivityRetrievePwdInputSmscodeBinding>() {

    internal val smsViewModel: SMSViewModel by viewModels()

    private val loginViewModel: LoginViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private val appViewModel: AppViewModel by applicationViewModels()

    /**
     * phoneNum, imgCode and cid come from the launch intent in initData. cid and imgCode are
     * replaced whenever the resend dialog confirms a new graphic code, and sendSMS does nothing
     * but show a toast while cid is null.
     */
    internal lateinit var phoneNum: String
    internal lateinit var imgCode: String
    internal var cid: String? = null
    internal var dialog: SMSGraphicCodeDialog? = null
    private var smsCode: String? = null
    /**
     * Selects the branch in every when block below. A value outside 0..5 matches no branch, so
     * nothing is sent or verified.
     */
    private var action = 0
    /**
     * The first successful micro user info sets lastLoginChatId once, to an empty string when
     * there is none. After login it is compared with the new account's chatid to set isSameUser.
     */
    private var isSameUser = false
    private var lastLoginChatId: String? = null
    private lateinit var appId :String
    /**
     * Holds the sequence returned by getCTIDAuth so that onNewIntent can pass it to
     * bindOrRegisterWithCTID. It stays empty until that result arrives.
     */
    private var bizSeq:String = ""

    /**
     * Removes earlier checkUserInfo observers before adding this one, so repeated logins do not
     * stack observers, and then starts the check. On success it returns isFull, userInfo and the
     * two navigation flags to the caller and finishes.
     */
    private fun checkUserInfoIsFull(goSetInviter: Boolean, goSetPwd: Boolean) {
        userInfoViewModel.checkUserInfo.removeObservers(this)
        userInfoViewModel.checkUserInfo.observe(this) {
            if (it.isLoading) {
                showLoadingDialog("")
            } else if (it.isSuccess) {
                dismissLoadingDialog()
                val intent = Intent()
                intent.putExtra("isFull", it.data!!.isFull)
                intent.putExtra("goSetPwd", goSetPwd)
                intent.putExtra("goSetInviter", goSetInviter)
                intent.putExtra("userInfo", it.data!!.userInfo)
                setResult(Activity.RESULT_OK, intent)
                KeyboardUtils.hideSoftInputByToggle(this)
                finish()
            } else if (it.isError) {
                dismissLoadingDialog()
                showToast(it.message)
            }
        }
        userInfoViewModel.checkUserInfo()
    }

    /**
     * Logs into the live module through its own LiveMainViewModel and saves the live user when the
     * result is a success.
     */
    private fun loginLive() {
        val viewModel = ViewModelProvider(this)[LiveMainViewModel::class.java]
        viewModel.loginResult.observeForever {
            if (!it.isLoading) {
                viewModel.loginResult.removeObservers(this)
            }
            if (it.isSuccess) {
                viewModel.saveLiveUser(it.data)
            }
        }
        viewModel.login()
    }

    /**
     * Runs once the code widget reports a complete code. Actions 0, 2 and 3 verify the code on the
     * server and 1 logs in with it. Actions 4 and 5 first start an external authorization and pass
     * smsCode only in the later bind call.
     */
    private fun onSMSCodeInputComplete() {
        when (action) {
            0 -> smsViewModel.verifyResetPwdCode(phoneNum, appId, smsCode!!)
            1 -> loginViewModel.loginByVerifyCode(phoneNum, appId, smsCode)
            2 -> {
                smsViewModel.verifySMSCode(phoneNum, appId, smsCode!!, 102)
            }
            3 -> {
                smsViewModel.verifySMSCode(phoneNum, appId,smsCode!!,103)
            }
            4 -> {
                loginViewModel.getWechatAuth()
            }
            5 -> {
                // 1.判断之前有没有调过CTID的认证，自动识别的时候
                val contentCode = intent.getStringExtra("idCardAuthData")
                val bizSeq = intent.getStringExtra("bizSeq")
                // When the caller already passed both idCardAuthData and bizSeq in the intent, the
                // bind happens at once with those values. Otherwise a CTID auth request starts,
                // and the bind waits for onNewIntent.
                if (!contentCode.isNullOrEmpty() && !bizSeq.isNullOrEmpty()) {
                    loginViewModel.bindOrRegisterWithCTID(bizSeq,contentCode,phoneNum,appId,smsCode)
                } else {
                    // 2.客户端未识别 调WH认证
                    loginViewModel.getCTIDAuth()
                }
            }
        }
    }


    /**
     * Only the verification flows 0, 2 and 3 go on to RetrievePwdActivity, carrying the verified
     * code and the action. Other actions do nothing here.
     */
    internal fun onSMSVerifySuccess() {
        when (action) {
            0, 2, 3 -> {
                RetrievePwdActivity.retrievePwd(this, phoneNum, appId, smsCode!!, action)
            }
        }
    }

    /**
     * Asks for an SMS for the current action using the graphic-code pair imgCode and cid. The
     * outcome arrives through sendSMSCodeResult.
     */
    internal fun sendSMS() {
        if (cid == null) {
            ToastUtils.showToast("请先完成图形验证码")
            return
        }
        when (action) {
            0 -> smsViewModel.findPwdSendSMSCode(phoneNum, appId, imgCode, cid!!)
            1 -> smsViewModel.loginSendSMSCode(phoneNum, appId, imgCode, cid!!)
            2 -> {
                smsViewModel.sendSMSCode(phoneNum, appId,imgCode, cid!!,102)
            }
            3 -> {
                smsViewModel.sendSMSCode(phoneNum, appId,imgCode, cid!!,103)
            }
            4 -> {
                smsViewModel.sendBindWechatSMSCode(phoneNum, appId, imgCode, cid!!)
            }
            5 -> {
                smsViewModel.sendBindCTIDSMSCode(phoneNum, appId, imgCode, cid!!)
            }
        }
    }

    /**
     * The phoneNum, imgCode and appId extras are required, because the !! throws if any is
     * missing. An empty appId, which is the companion's default, is replaced with
     * EncryptUtil.getAppId().
     */
    override fun initData(savedInstanceState: Bundle?): Boolean {
        phoneNum = intent.getStringExtra("phoneNum")!!
        imgCode = intent.getStringExtra("imgCode")!!
        cid = intent.getStringExtra("cid")
        action = intent.getIntExtra("action", 0)
        appId = intent.getStringExtra("appId")!!
        if(appId.isEmpty()) {
            appId = EncryptUtil.getAppId()
        }
        return super.initData(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("")
        // Turns the toolbar's right text into a "didn't receive the code?" link that opens
        // SMSTipsDialog.
        rightText?.apply {
            text = "没收到验证码？"
            this.textSize = 14f.px
            this.setTextColor(Color.parseColor("#333333"))
        }
        rightText?.setOnClickListener {
            val tipsDialog = SMSTipsDialog()
            KeyboardUtils.hideSoftInputByToggle(this)
            tipsDialog.show(supportFragmentManager, "smsTipsDialog")
        }
        // Resending always asks for a new graphic code first. The dialog's confirm callback swaps
        // in the new cid and imgCode before calling sendSMS. The dialog is kept in the field so
        // the send result can dismiss it or refresh its image.
        binding.btnResendSmsCode.setOnClickListener {
            dialog = SMSGraphicCodeDialog()
            dialog!!.setOnConfirmClickListener { newCid, newImgCode ->
                KeyboardUtils.hideSoftInputByToggle(this)
                cid = newCid
                imgCode = newImgCode
                sendSMS()
            }
            dialog!!.show(supportFragmentManager, "SMSGraphicCodeDialog")
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // Drives the resend button from the countdown. For example, a value of 42 disables the
        // button and shows "42s后重新发送", and a value of 0 or less re-enables it with the default
        // label.
        smsViewModel.codeCountDown.observe(this) {
            if (it > 0) {
                binding.btnResendSmsCode.isEnabled = false
                binding.btnResendSmsCode.text = "${it}s后重新发送"
            } else {
                binding.btnResendSmsCode.isEnabled = true
                binding.btnResendSmsCode.text = "获取短信验证码"
            }
        }
        smsViewModel.sendSMSCodeResult.observe(this) {
            // Disabled while a send is in flight. On success the countdown started below emits
            // positive values, which disable the button again.
            binding.btnResendSmsCode.isEnabled = !it.isLoading
            it.doSuccessDataCanNull {
                ToastUtils.showToast("验证码已发送")
                binding.tvSubTitle.text = "我们已给手机号码 $phoneNum 发送了验证码"
                smsViewModel.startCodeCountDown()
                dialog?.dismissAllowingStateLoss()
                dialog = null
            }
            // On failure the countdown stops and any open graphic-code dialog gets a new image.
            if (it.isError) {
                smsViewModel.stopCodeCountDown()
                dialog?.refreshGraphicCode()
            }
            // After any send that has finished, the keyboard reopens on the code field after a 100
            // ms delay.
            if (!it.isLoading) {
                binding.ybvInputSmsCode.editText.postDelayed({
                    KeyboardUtils.showSoftInput(binding.ybvInputSmsCode.editText)
                }, 100)
            }
        }
        smsViewModel.verifySMSCodeResult.observe(this) { resources ->
            showLoading(resources)
            resources.doSuccessDataCanNull {
                // Reads the success payload as a boolean. False means the code was rejected, and
                // the server message or a default error text is shown.
                if (it!!.asBoolean) {
                    onSMSVerifySuccess()
                } else {
                    if (resources.message.isNullOrEmpty()) {
                        ToastUtils.showToast("短信验证码错误")
                    } else
                        ToastUtils.showToast(resources.message)
                }
            }
        }
        // Sends the first SMS as soon as the observers exist, using the graphic code the caller
        // passed in.
        sendSMS()
        binding.ybvInputSmsCode.setInputCallback(object : IVCodeBack {
            override fun inputing(text: String?, number: Int) {
            }

            override fun inputComplete(text: String?) {
                smsCode = text
                onSMSCodeInputComplete()
            }

        })

        userInfoViewModel.microUserInfo.observe(this) {
            val userInfo = it.data
            // Keeps only the first successful result, so later results from updateMyMicroUserInfo
            // after login do not overwrite the pre-login chat id.
            if (it.isSuccess && lastLoginChatId == null) {
                lastLoginChatId = if (userInfo == null || userInfo.chatId == null) {
                    ""
                } else {
                    userInfo.chatId
                }
            }
        }

        loginViewModel.loginResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> dismissLoadingDialog {
                    showToast(R.string.seal_login_toast_success)
                    val info = it.data!!
                    SPManager.getInstance(this@InputSMSCodeActivity).encode("show_logoff_dialog_time", -1)
                    isSameUser = TextUtils.equals(lastLoginChatId, info.chatid)

                    userInfoViewModel.updateMyMicroUserInfo()

                    // Requests the inviter screen only when the account has no inviter, isHint is
                    // true and the chatid differs from the pre-login one. For example, logging in
                    // again as the same user gives goSetInviter false. goSetPwd is true when no
                    // login password is set.
                    val issetinviter = !info.isSetInviter() && info.isHint()
                    checkUserInfoIsFull((!isSameUser) && issetinviter, !info.isSetLoginPwd())
                    loginLive()
                }
                Status.LOADING -> {
                    showLoadingDialog(R.string.seal_loading_dialog_logining)
                }
                else -> {
                    // Shows the message of any status other than success or loading in a
                    // confirm-only dialog whose button handlers are empty.
                    dismissLoadingDialog {
                        CommonDialog.Builder().setContentMessage(it.message).setIsOnlyConfirm(true)
                                .setDialogButtonClickListener(object : CommonDialog.OnDialogButtonClickListener {
                                    override fun onPositiveClick(dialog: View, bundle: Bundle) {
                                    }

                                    override fun onNegativeClick(dialog: View, bundle: Bundle) {
                                    }

                                }).build()
                                .show(supportFragmentManager, null)
                    }
                }
            }
        }
        // 微信绑定 => 第一步 用户验证 => 第二步 微信授权 => 第三步绑定微信
        if (action == 4) {
            // The app-wide wechatAuthEvent carries the code and state returned from WeChat. They
            // are bound together with the phone number, appId and SMS code.
            appViewModel.wechatAuthEvent.observe(this) {
                val code = it.code
                val state = it.state
                loginViewModel.bindOrRegisterWithWechat(code,state,phoneNum,appId,smsCode)
            }
            // getWechatAuth supplies the state for the request. If the WeChat app is not
            // installed, a toast is shown and no request is made. Otherwise an auth request with
            // scope snsapi_userinfo is sent.
            loginViewModel.wechatAuthResult.observe(this) {
                if (it.isSuccess) {
                    val state = it.data!!.get("state").asString
                    val iwxapi = WXManager.getInstance().getWXAPI()
                    if (!iwxapi.isWXAppInstalled) {
                        ToastUtils.showToast("您手机尚未安装微信，请安装后再登录")
                        return@observe
                    }
                    val req: SendAuth.Req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    req.state = state
                    iwxapi.sendReq(req)
                }
                if (it.isError) {
                    ToastUtils.showToast(it.message)
                }
            }
        }

        // WH认证 => 第一步 用户验证 => 第二步WH认证 => 第三步绑定CTID
        if (action == 5) {
            loginViewModel.ctidAuthResult.observe(this) {
                showLoading(it)
                if (it.isSuccess) {
                    // Stores bizSeq in the field because the authorization reply arrives later in
                    // onNewIntent, which needs bizSeq for the bind. orgID, appID and type only
                    // build the WParams.
                    val bizSeqTemp = it.data!!.get("bizSeq").asString
                    bizSeq = bizSeqTemp
                    val orgID = it.data!!.get("orgID").asString
                    val appID = it.data!!.get("appID").asString
                    val type = it.data!!.get("type").asInt
                    val para = WParams(orgID,appID, bizSeq, type, "")
                    WAuthService(this,para).getAuthFromIntent()
                }
                if (it.isError) {
                    ToastUtils.showToast(it.message)
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes RESULT_OK up to this screen's own caller and closes the screen, but only for the
        // request code equal to action, the same code the companion launcher uses.
        if (requestCode == action && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Handles the reply of the WAuthService flow. A resultCode of C0000000 with non-empty
     * idCardAuthData binds using the stored bizSeq. C0412002 shows the description and opens an
     * install guide page in the browser. Any other reply only shows a non-empty resultDesc.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if(intent != null) {
            val resultCode = intent?.getStringExtra("resultCode")
            val resultDesc = intent?.getStringExtra("resultDesc")
            val contentCode = intent?.getStringExtra("idCardAuthData")
            if (TextUtils.equals("C0000000",resultCode) && !TextUtils.isEmpty(contentCode)) {
                loginViewModel.bindOrRegisterWithCTID(bizSeq,contentCode!!,phoneNum,appId,smsCode)
            } else if (TextUtils.equals("C0412002",resultCode)) {
                ToastUtils.showToast(resultDesc)
                val uri = Uri.parse("https://cdnrefresh.ctdidcii.cn/w1/WHClient_H5/Install/InstallGuide.html")
                val intent = Intent("android.intent.action.VIEW", uri)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.data = uri
                startActivity(intent)
            } else if (!resultDesc.isNullOrEmpty()){
                ToastUtils.showToast(resultDesc)
            }
        }
    }
    companion object {


        /**
         * Starts this screen for result with action as the request code. appId defaults to empty,
         * which initData replaces. bizSeq and idCardAuthData are read only by flow 5, to bind
         * without a new CTID auth.
         */
        fun sendSMSCode(
            context: Activity,
            phoneNum: String,
            imgCode: String,
            cid: String?,
            action: Int,
            appId: String = "",
            bizSeq: String? = "",
            idCardAuthData: String? = ""
        ) {
            val intent = Intent(context, InputSMSCodeActivity::class.java)
            intent.putExtra("phoneNum", phoneNum)
            intent.putExtra("imgCode", imgCode)
            intent.putExtra("cid", cid)
            intent.putExtra("appId", appId)
            intent.putExtra("action", action)
            intent.putExtra("bizSeq", bizSeq)
            intent.putExtra("idCardAuthData", idCardAuthData)
            context.startActivityForResult(intent, action)
        }

    }


}
