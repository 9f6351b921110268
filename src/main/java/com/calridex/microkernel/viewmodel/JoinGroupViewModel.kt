/*
 * Sends a group secret to the chat-side group service. A lookup passes the secret straight to the
 * service with no signed header. A join request puts it into a one-entry map that yields both the
 * encrypted header and the form body. Each result is set as the source of its own field, which the
 * screen observes.
 */
package com.calridex.microkernel.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.service.MicroGroupService
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.model.WindGroupInfo
import com.calridex.microkernel.net.HttpClientManagerChat
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource
import com.calridex.microkernel.utils.SingleSourceLiveData

/**
 * 加入群聊（排行榜群）：按 groupSecret 查群信息，发送入群申请。
 */
class JoinGroupViewModel(application: Application) : AndroidViewModel(application) {
    private val service = HttpClientManagerChat.getInstance(application).client
        .createService(MicroGroupService::class.java)

    val windGroupInfoResult = SingleSourceLiveData<Resource<WindGroupInfo>>()
    val sendJoinGroupRequestResult = SingleSourceLiveData<Resource<Void>>()

    fun findWindGroupInfo(groupSecret: String) {
        windGroupInfoResult.setSource(object : NetworkMicroOnlyResource<WindGroupInfo, MicroResult<WindGroupInfo>>() {
            // The secret is a plain argument here, unlike the join request below, which signs it.
            override fun createCall(): LiveData<MicroResult<WindGroupInfo>> = service.findWindGroupInfo(groupSecret)
        }.asLiveData())
    }

    fun sendJoinGroupRequest(groupSecret: String) {
        sendJoinGroupRequestResult.setSource(object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            override fun createCall(): LiveData<MicroResult<Void>> {
                val param = HashMap<String, String>()
                param["groupSecret"] = groupSecret
                // The reply carries no data (Void), so the outcome of the request is the only
                // thing an observer receives.
                return service.sendJoinGroupRequest(EncryptUtil.getEncryptHeaderMap(param), RetrofitUtil.createFormBodyRequest(param))
            }
        }.asLiveData())
    }
}
