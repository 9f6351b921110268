/*
 * Backs the account-info screens. Each public action starts a request through UserTask, MeTask or
 * SMSTask and passes the returned LiveData to a result holder with setSource, and the UI observes
 * that holder. commitUserInfo is the only multi-step path. It chains portrait upload, portrait,
 * nickname, gender, area and signature requests inside nested callbacks on one MediatorLiveData,
 * so each request is created only after the previous step reports. A 60-second countdown publishes
 * the remaining seconds through codeCountDown, and the start and stop calls both cancel the shared
 * timer.
 */
package com.calridex.microkernel.financial.feature.me.viewmodel

import android.app.Application
import android.net.Uri
import android.os.CountDownTimer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.calridex.microkernel.financial.model.api.me.MeUserInfo
import com.calridex.microkernel.financial.task.MeTask
import com.calridex.microkernel.kt.ext.mediateResourceCanNull
import com.calridex.microkernel.microkernel.model.MicroUserCacheInfo
import com.calridex.microkernel.microkernel.sp.MicroUserCache
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.model.Result
import com.calridex.microkernel.task.SMSTask
import com.calridex.microkernel.task.UserTask
import com.calridex.microkernel.utils.SingleSourceLiveData
import java.util.concurrent.atomic.AtomicInteger

class AccountInfoViewModel(application: Application) : AndroidViewModel(application) {

    private val userTask = UserTask(application)
    private val meTask = MeTask(application)
    private val smsTask = SMSTask(application)

    private val _meUserInfoResult = SingleSourceLiveData<Resource<MeUserInfo>>()
    val meUserInfoResult: LiveData<Resource<MeUserInfo>> = _meUserInfoResult

    // commit user info
    private val _commitUserInfoResult =
        SingleSourceLiveData<Resource<MicroUserCacheInfo>>()
    val commitUserInfoResult: LiveData<Resource<MicroUserCacheInfo>> =
        _commitUserInfoResult

    /**
     * Source of the cached user info that commitUserInfo reads and updates.
     */
    private val microUserCache = MicroUserCache(application)

    // 依次提交头像、昵称、性别、地区、签名，全部完成后返回更新后的缓存信息
    fun commitUserInfo(
            imgUri: Uri?,
            nickName: String?,
            gender: String?,
            province: String?,
            city: String?,
            districtCode: String?,
            signature: String?
    ): Boolean {
        // A new mediator is created on each call to collect every step. It starts in loading and
        // turns to success only inside the signature step's callback.
        val mediatorLiveData = MediatorLiveData<Resource<MicroUserCacheInfo>>()
        // Read once and changed in place as steps finish, so the success value carries the new
        // portrait, nickname and gender. Area and signature are sent to the server but are not
        // copied into this object.
        val microUserCacheInfo = microUserCache.getMicroUserCache()

        mediatorLiveData.value = Resource.loading(null)
        // With no imgUri there is no upload request. setPortrait is also skipped whenever the
        // upload yields no URL.
        val uploadPortraitLiveData = imgUri?.let { userTask.uploadPortrait(it) }

        mediatorLiveData.mediateResourceCanNull(uploadPortraitLiveData) {
            val portraitUrl = it.data
            val setPortraitLiveData = portraitUrl?.let { url -> meTask.setPortrait(url) }

            mediatorLiveData.mediateResourceCanNull(setPortraitLiveData) {
                // The cached portrait is overwritten only when a URL came back, so a run without
                // an upload keeps the old value.
                if (portraitUrl != null) {
                    microUserCacheInfo.portraitUri = portraitUrl
                }

                val setNickNameLiveData = nickName?.let { name -> meTask.setNickName(name) }
                mediatorLiveData.mediateResourceCanNull(setNickNameLiveData) {
                    if (nickName != null) {
                        microUserCacheInfo.nickName = nickName
                    }

                    val setGenderLiveData = gender?.let { gender -> meTask.setGender(gender) }
                    mediatorLiveData.mediateResourceCanNull(setGenderLiveData) {
                        if (gender != null) {
                            microUserCacheInfo.gender = gender
                        }

                        // Area is sent only when province, city and districtCode are all present.
                        // For example, a province and city with a null districtCode send no area
                        // request.
                        val setAreaLiveData = if (districtCode == null || province == null || city == null) {
                            null
                        } else {
                            meTask.setArea(province, city, districtCode)
                        }

                        mediatorLiveData.mediateResourceCanNull(setAreaLiveData) {
                            val setSignLiveData = signature?.let { signature -> meTask.setSignature(signature) }
                            mediatorLiveData.mediateResourceCanNull(setSignLiveData) {
                                // Reached only after the callback chain has passed through all
                                // five steps.
                                mediatorLiveData.value = Resource.success(microUserCacheInfo)
                            }
                        }
                    }
                }
            }
        }

        _commitUserInfoResult.setSource(mediatorLiveData)

        // Always returns true. Progress and outcome are delivered through commitUserInfoResult,
        // not through this value.
        return true
    }

    val checkTradePwdResult = SingleSourceLiveData<Resource<String>>()

    fun checkTradePwd(tradePwd: String?) {
        checkTradePwdResult.setSource(userTask.checkTradePwd(tradePwd))
    }

    private val count = AtomicInteger()
    val sendChangePhoneVerifyCodeResult = SingleSourceLiveData<Resource<Void>>()

    fun sendChangePhoneVerifyCode(phoneNum: String,
                                  appId: String,
                                  imgCode: String,
                                  cid: String) {
        sendChangePhoneVerifyCodeResult.setSource(smsTask.sendReplacePhoneCode(phoneNum, appId, imgCode, cid))
    }

    // 修改手机号
    val changePhoneResult = SingleSourceLiveData<Resource<Result<*>>>()
    fun changePhone(newPhone: String?,
                    appId: String?,
                    smsCode: String?,
                    tradePwd: String?) {
        changePhoneResult.setSource(userTask.changePhone(newPhone, appId, smsCode, tradePwd) as LiveData<Resource<Result<*>>>)
    }

    fun getMeUserInfo() {
        _meUserInfoResult.setSource(meTask.getMeUserInfo())
    }

    // 微信
    val wechatAuthResult = SingleSourceLiveData<Resource<JsonObject>>()
    val wechatBindSateResult = SingleSourceLiveData<Resource<JsonObject>>()
    val bindWechatResult = SingleSourceLiveData<Resource<JsonElement>>()
    val relieveWechatResult = SingleSourceLiveData<Resource<JsonElement>>()

    /**
     * The WeChat operations each feed a separate holder, so auth, bind state, bind and unbind
     * results are observed independently. Bind and unbind take the same code and state pair.
     */
    fun getWechatAuth() {
        wechatAuthResult.setSource(userTask.getWechatAuth())
    }

    fun getWechatBindState() {
        wechatBindSateResult.setSource(userTask.getWechatBindState())
    }

    fun bindWechatWithoutLogin(code: String, state: String) {
        bindWechatResult.setSource(userTask.bindWechatWithoutLogin(code, state))
    }

    fun relieveWechat(code: String, state: String) {
        relieveWechatResult.setSource(userTask.relieveWechat(code, state))
    }

    // CTID
    val ctidAuthResult = SingleSourceLiveData<Resource<JsonObject>>()
    val ctidBindSateResult = SingleSourceLiveData<Resource<JsonObject>>()
    val bindCTIDResult = SingleSourceLiveData<Resource<JsonElement>>()
    val relieveCTIDResult = SingleSourceLiveData<Resource<JsonElement>>()

    /**
     * Mirrors the WeChat group for CTID, again with one holder per operation and code and state
     * passed through unchanged.
     */
    fun getCTIDAuth() {
        ctidAuthResult.setSource(userTask.getCTIDAuth())
    }

    fun getCTIDBindState() {
        ctidBindSateResult.setSource(userTask.getCTIDBindState())
    }

    fun bindCTIDWithoutLogin(code: String, state: String) {
        bindCTIDResult.setSource(userTask.bindCTIDWithoutLogin(code, state))
    }

    fun relieveCTID(code: String, state: String) {
        relieveCTIDResult.setSource(userTask.relieveCTID(code, state))
    }

    // 倒计时
    val codeCountDown = MutableLiveData<Int>()
    /**
     * Posts 0 before cancelling because a cancelled CountDownTimer does not call onFinish, which
     * would otherwise reset the display.
     */
    fun stopCodeCountDown() {
        codeCountDown.postValue(0)
        countDownTimer.cancel()
    }

    fun startCodeCountDown() {
        // Cancelling first makes a repeat call restart the countdown from 60 seconds instead of
        // leaving the earlier run active.
        countDownTimer.cancel()
        countDownTimer.start()
    }

    /**
     * Runs for 60 000 ms with 1 000 ms ticks. It is initialised during construction, so the start
     * and stop methods above can use it on any live instance.
     */
    private val countDownTimer = object : CountDownTimer(60 * 1000, 1 * 1000) {
        override fun onFinish() {
            codeCountDown.postValue(0)
        }

        override fun onTick(millisUntilFinished: Long) {
            // millisUntilFinished / 1000 is Long division, so 59 400 ms becomes 59 before the
            // float conversion, and rounding leaves 59.
            val second =
                    java.lang.Math.round((millisUntilFinished / 1000).toFloat())
            codeCountDown.postValue(second)
        }

    }

    // 修改昵称签名性别地区
    val changeNickNameResult = SingleSourceLiveData<Resource<Void>>()
    val changeSignatureResult = SingleSourceLiveData<Resource<Void>>()
    val changeGenderResult = SingleSourceLiveData<Resource<Void>>()
    val changeAreaResult = SingleSourceLiveData<Resource<Void>>()

    /**
     * These single-field setters call the same MeTask requests that commitUserInfo uses, but they
     * do not touch the cached user info.
     */
    fun changeNickName(name: String) {
        changeNickNameResult.setSource(meTask.setNickName(name))
    }

    fun changeSignature(name: String) {
        changeSignatureResult.setSource(meTask.setSignature(name))
    }

    fun setGender(gender: String) {
        changeGenderResult.setSource(meTask.setGender(gender))
    }

    fun setArea(province: String, city: String, districtCode: String) {
        changeAreaResult.setSource(meTask.setArea(province, city, districtCode))
    }

    // 青少年模式
    val setTeenModeResult = SingleSourceLiveData<Resource<Void>>()
    fun setTeenModeStatus(enable: Boolean, password: String?) {
        // Enable is sent as "1" and disable as "0". The password is passed through as given and
        // may be null.
        setTeenModeResult.setSource(userTask.setTeenModeStatus(if (enable) "1" else "0", password))
    }

}
