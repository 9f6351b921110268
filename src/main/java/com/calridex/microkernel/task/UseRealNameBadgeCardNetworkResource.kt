/*
 * Uses a real-name badge card. createCall sends only the card number as a form field, builds
 * headers from that one-entry map, and returns the LiveData from useRealNameBadgeCard; the Void
 * type means the MicroResult has no payload.
 */
package com.calridex.microkernel.task

import androidx.lifecycle.LiveData

import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

import org.jetbrains.annotations.NotNull

/**
 * 使用实名认证徽章卡
 */
internal class UseRealNameBadgeCardNetworkResource(
    private val cardNO:String,
    private val userCardTask: UserCardTask
) : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {

    @NotNull
    override fun createCall(): LiveData<MicroResult<Void>> {

        // A new map is built on every createCall, so repeated calls share no entries.
        val param = HashMap<String, String>()
        param["CardNO"] = cardNO

        val encryptHeaderMap = EncryptUtil.getEncryptHeaderMap(param)

        return userCardTask.service.useRealNameBadgeCard(encryptHeaderMap, RetrofitUtil.createFormBodyRequest(param))
    }
}
