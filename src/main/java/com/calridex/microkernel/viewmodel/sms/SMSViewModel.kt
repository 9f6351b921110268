/*
 * Holds the screen state for image-captcha, SMS-code, code-verification and password-reset
 * requests, plus a 60-second resend countdown. Each request method takes the source returned by
 * SMSTask or UserTask and hands it to one of the SingleSourceLiveData fields for the UI to
 * observe. The countdown runs on its own and publishes remaining seconds through codeCountDown.
 */
package com.calridex.microkernel.viewmodel.sms

import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonPrimitive
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.model.sms.ImgCodeResult
import com.calridex.microkernel.task.SMSTask
import com.calridex.microkernel.task.UserTask
import com.calridex.microkernel.utils.SingleSourceLiveData

class SMSViewModel(application: Application) : AndroidViewModel(application) {


    private val smsTask = SMSTask(application)
    private val userTask = UserTask(application)
    //获取图片验证码结果
    val imgCodeResult = SingleSourceLiveData<Resource<ImgCodeResult>>()

    //发送短信验证码结果
    val sendSMSCodeResult = SingleSourceLiveData<Resource<Void>>()

    //短信验证码 倒计时
    val codeCountDown = MutableLiveData<Int>()

    //重置密码结果
    val resetPwdResult = SingleSourceLiveData<Resource<Void>>()

    /**
     * The find-password, login, bind and generic send methods all feed sendSMSCodeResult, so an
     * observer sees one shared result and cannot tell which send produced it.
     */
    fun findPwdSendSMSCode(phoneNum: String, appId: String, imgCode: String, cid: String) {
        sendSMSCodeResult.setSource(smsTask.findPwdSendSMSCode(phoneNum, appId, imgCode, cid))
    }

    fun loginSendSMSCode(phoneNum: String, appId: String, imgCode: String, cid: String) {
        sendSMSCodeResult.setSource(smsTask.loginSendSMSCode(phoneNum, appId, imgCode, cid))
    }

    fun resetPwdWithoutLogin(
        phoneNum: String,
        appId: String,
        smsCode: String,
        loginPwd: String,
        confirmPwd: String
    ) {
        // Needs the SMS code but no logged-in session; the task receives both password fields
        // unchanged.
        resetPwdResult.setSource(
            userTask.resetLoginPwd(
                phoneNum,
                appId,
                smsCode,
                loginPwd,
                confirmPwd
            )
        )
    }

    fun sendBindCTIDSMSCode(phoneNum: String, appId: String, imgCode: String, cid: String) {
        sendSMSCodeResult.setSource(smsTask.sendBindCTIDSMSCode(phoneNum, appId, imgCode, cid))
    }

    fun sendBindWechatSMSCode(phoneNum: String, appId: String, imgCode: String, cid: String) {
        sendSMSCodeResult.setSource(smsTask.sendBindWechatSMSCode(phoneNum, appId, imgCode, cid))
    }

    fun sendSMSCode(phoneNum: String, appId: String, imgCode: String, cid: String, typeId: Int) {
        sendSMSCodeResult.setSource(smsTask.sendSMSCode(phoneNum, appId, imgCode, cid, typeId))
    }

    //验证码数秒倒计时器
    private val countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onFinish() {
            codeCountDown.postValue(0)
        }

        // Integer division truncates, so 59,400 ms left posts 59; postValue lets the timer update
        // the UI from any thread.
        override fun onTick(millisUntilFinished: Long) {
            val left = (millisUntilFinished / 1000).toInt()
            codeCountDown.postValue(left)
        }
    }

    fun startCodeCountDown() {
        // Cancelling first means a repeated start restarts the full 60 seconds rather than leaving
        // two overlapping tick streams.
        countDownTimer.cancel()
        countDownTimer.start()
    }

    fun stopCodeCountDown() {
        // Zero is posted by hand because cancel does not trigger onFinish.
        codeCountDown.postValue(0)
        countDownTimer.cancel()
    }

    //验证短信验证码结果
    val verifySMSCodeResult = SingleSourceLiveData<Resource<JsonPrimitive>>()

    fun verifyResetPwdCode(phoneNum: String, appId: String, smsCode: String) {
        verifySMSCodeResult.setSource(smsTask.verifyResetPwdCode(phoneNum, appId, smsCode))
    }

    /**
     * Both verify methods share verifySMSCodeResult, and typeId selects the code type on the task
     * side.
     */
    fun verifySMSCode(phoneNum: String, appId: String, smsCode: String, typeId: Int) {
        verifySMSCodeResult.setSource(smsTask.verifySMSCode(phoneNum, appId, smsCode, typeId))
    }


    /**
     * 获取图片验证码
     */
    fun getImgCodeResult() {
        // Each call asks for a new captcha image.
        imgCodeResult.setSource(smsTask.getImgCode())
    }

}
