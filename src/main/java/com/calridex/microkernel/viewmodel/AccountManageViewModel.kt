/*
 * Every action sends its form fields through signed(), which builds an encrypted header map and a
 * form body from them, passes both to the matching AccountService call, and wraps the reply as a
 * Resource through NetworkMicroOnlyResource. The LiveData that comes back is set as the source of
 * that action's own result field, so a screen observes each field and each call feeds it. The
 * service comes from the login HTTP client.
 */
package com.calridex.microkernel.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.model.api.login.MicroLoginUserData
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.model.AddAccountResult
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.net.HttpClientManagerLogin
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.net.service.AccountService
import com.calridex.microkernel.utils.NetworkMicroOnlyResource
import com.calridex.microkernel.utils.SingleSourceLiveData

/**
 * 多帐号管理（AccountListActivity / AddAccountActivity）：添加帐号（密码、短信验证码）、给当前帐号取 switchKey、
 * 用 switchKey 切换登录。
 */
class AccountManageViewModel(application: Application) : AndroidViewModel(application) {
    private val service = HttpClientManagerLogin.getInstance(application).client
        .createService(AccountService::class.java)

    val addAccountByPwdResult = SingleSourceLiveData<Resource<AddAccountResult>>()
    val addAccountBySmsCodeResult = SingleSourceLiveData<Resource<AddAccountResult>>()
    val addAccountCurrentResult = SingleSourceLiveData<Resource<AddAccountResult>>()
    val switchLoginResult = SingleSourceLiveData<Resource<MicroLoginUserData>>()

    fun addAccountByPwd(phone: String, password: String) {
        // The password passes through EncryptUtil.encryptPwd3times before it goes into the fields,
        // so the request carries only that encrypted form.
        addAccountByPwdResult.setSource(signed(mapOf("username" to phone, "password" to EncryptUtil.encryptPwd3times(password))) { h, b ->
            service.addAccountByPwd(h, b)
        })
    }

    fun addAccountBySmsCode(phone: String, appId: String, smsCode: String) {
        addAccountBySmsCodeResult.setSource(signed(mapOf("mobile" to phone, "appid" to appId, "smsCode" to smsCode)) { h, b ->
            service.addAccountBySmsCode(h, b)
        })
    }

    fun addAccountCurrent() {
        // An empty field map still yields a header map and a form body, both built from no fields.
        addAccountCurrentResult.setSource(signed(emptyMap()) { h, b -> service.addAccountCurrent(h, b) })
    }

    fun switchLogin(switchKey: String) {
        switchLoginResult.setSource(signed(mapOf("switchKey" to switchKey)) { h, b -> service.switchLogin(h, b) })
    }

    /**
     * Generic over the reply type T, so one helper serves the AddAccountResult calls and the
     * MicroLoginUserData switch login alike.
     */
    private fun <T> signed(
        fields: Map<String, String>,
        call: (Map<String, String>, okhttp3.RequestBody) -> LiveData<MicroResult<T>>
    ): LiveData<Resource<T>> {
        return object : NetworkMicroOnlyResource<T, MicroResult<T>>() {
            override fun createCall(): LiveData<MicroResult<T>> {
                // Header and body both come from this one HashMap copy, so they describe the same
                // values; the copy is also a mutable java.util.HashMap rather than the read-only
                // map that mapOf or emptyMap returns.
                val param = HashMap(fields)
                return call(EncryptUtil.getEncryptHeaderMap(param), RetrofitUtil.createFormBodyRequest(param))
            }
        }.asLiveData()
    }
}
