/*
 * Holds the state for the password-reset screens. Each reset or send-code call passes the LiveData
 * returned by UserTask to a single-source wrapper, so observers keep one exposed LiveData while
 * each new request replaces the previous source. A successful SMS send through sendCode restarts a
 * 60-second countdown that publishes the remaining seconds. Three login-password paths share one
 * result stream, and pay-password resets have their own.
 */
package com.calridex.microkernel.financial.feature.me.viewmodel

import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calridex.microkernel.microkernel.model.entity.verify.VerifyCode
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.model.Result
import com.calridex.microkernel.model.Status
import com.calridex.microkernel.task.UserTask
import com.calridex.microkernel.utils.SingleSourceLiveData
import com.calridex.microkernel.utils.SingleSourceMapLiveData
import kotlin.math.roundToInt

class PwdResetViewModel(application: Application) : AndroidViewModel(application) {

    private val userTask: UserTask = UserTask(application)
    private val resetPayPwdResult = SingleSourceLiveData<Resource<Void?>>()

    var sendResetPasswordVerifyCodeResult = SingleSourceLiveData<Resource<Result<*>>>()

    private val resetPwdResult = SingleSourceLiveData<Resource<Void?>?>()

    private val mutableCodeCountDown: MutableLiveData<Int?> = MutableLiveData<Int?>()
    /**
     * Ticks every 1000 ms across 60000 ms. onFinish posts 0 so observers can tell the countdown is
     * over.
     */
    private val countDownTimer: CountDownTimer =
            object : CountDownTimer(60000, 1000) {
                override fun onFinish() {
                    mutableCodeCountDown.postValue(0)
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Rounds rather than truncates, so 59400 ms posts 59 and 58600 ms also posts
                    // 59.
                    val second: Int = (millisUntilFinished / 1000f).roundToInt()
                    mutableCodeCountDown.postValue(second)
                }
            }

    /**
     * Starts as null and is assigned in init, which runs after this initializer, so sendCode's
     * non-null assertion holds once construction finishes.
     */
    private var mutableSendCodeState: SingleSourceMapLiveData<Resource<Void?>, Resource<Void?>>? = null

    private fun sendCode(@VerifyCode.Type type: Int, appId: String, phoneNumber: String) {
        // Replaces any earlier send request; the mapping built in init starts the countdown when
        // this source reports SUCCESS.
        mutableSendCodeState!!.setSource(userTask.sendSmsCode(appId, phoneNumber, type))
    }

    val codeCountDown: LiveData<Int?>
        get() = mutableCodeCountDown

    val resetPasswordResult: LiveData<Resource<Void?>?>
        get() = resetPwdResult

    val resetPayPasswordResult: LiveData<Resource<Void?>>
        get() = resetPayPwdResult

    val sendCodeState: LiveData<Resource<Void?>>?
        get() = mutableSendCodeState

    fun resetLoginPwd(mobile: String, appId: String, shortMsgCode: String, password: String, confirmPassword: String): Unit {
        resetPwdResult.setSource(userTask.resetLoginPwd(mobile, appId, shortMsgCode, password, confirmPassword));
    }

    /**
     * Shares resetPwdResult with the other two login-password methods, so only the latest
     * request's result reaches observers.
     */
    fun resetPassword(oldPwd: String, newPwd: String, confirmPassword: String) {
        resetPwdResult.setSource(userTask.changeLoginPwdByOldPwd(oldPwd, newPwd, confirmPassword))
    }

    fun resetPasswordByPhone(appId: String, shortMsgCode: String, password: String, confirmPassword: String) {
        resetPwdResult.setSource(userTask.changeLoginPwdByPhone(appId, shortMsgCode, password, confirmPassword))
    }

    fun resetPayPassword(appId: String, code: String, password: String, confirmPassword: String) {
        resetPayPwdResult.setSource(userTask.changePayPwdByPhone(appId, code, password, confirmPassword))
    }

    fun sendChangePayPwdCode(appId: String, phoneNumber: String) {
        sendCode(103, appId, phoneNumber)
    }

    fun sendChangePwdCode(appId: String, phoneNumber: String) {
        sendCode(102, appId, phoneNumber)
    }

    fun sendResetPasswordVerifyCode(appId: String?, phoneNumber: String?) {
        sendResetPasswordVerifyCodeResult.setSource(userTask.sendResetPasswordVerifyCode(appId, phoneNumber))
    }

    fun startCodeCountDown() {
        // Cancelling first drops pending ticks, so a repeated call restarts the count from 60
        // seconds.
        countDownTimer.cancel()
        countDownTimer.start()
    }

    init {
        // Passes every Resource through unchanged; loading or error states never touch the timer.
        mutableSendCodeState = SingleSourceMapLiveData<Resource<Void?>, Resource<Void?>> { observe ->
            if (observe.status === Status.SUCCESS) {
                startCodeCountDown()
            }
            observe
        }
    }
}
