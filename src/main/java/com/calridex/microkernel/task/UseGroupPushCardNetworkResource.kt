/*
 * Uses a group push card for one group. createCall puts the card number and group ID into a form
 * map, builds headers from it and calls useGroupPushCard; with Void as the type, the MicroResult
 * carries no payload data.
 */
package com.calridex.microkernel.task

import androidx.lifecycle.LiveData

import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

import org.jetbrains.annotations.NotNull

/**
 * 使用群聊推送卡
 */
internal class UseGroupPushCardNetworkResource(
    private val cardNO:String,
    private val groupId:String,
    private val userCardTask: UserCardTask
) : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {

    @NotNull
    override fun createCall(): LiveData<MicroResult<Void>> {

        val param = HashMap<String, String>()
        param["CardNO"] = cardNO
        // The key is spelled "GroupId" here, while the group ranking-list request uses "GroupID".
        param["GroupId"] = groupId

        // This runs only after both fields are present, so the headers and the body come from the
        // same entries.
        val encryptHeaderMap = EncryptUtil.getEncryptHeaderMap(param)

        return userCardTask.service.useGroupPushCard(encryptHeaderMap, RetrofitUtil.createFormBodyRequest(param))
    }
}
