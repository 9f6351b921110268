/*
 * Uses a VIP month card. createCall sends the card number as the only form field, builds headers
 * from that map, and returns the LiveData from useVipMonthCard; with Void as the type, the
 * MicroResult carries no payload data.
 */
package com.calridex.microkernel.task

import androidx.lifecycle.LiveData

import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

import org.jetbrains.annotations.NotNull

/**
 * 使用vip月卡
 */
internal class UseVipMonthCardNetworkResource(
    private val cardNO:String,
    private val userCardTask: UserCardTask
) : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {

    @NotNull
    override fun createCall(): LiveData<MicroResult<Void>> {

        val param = HashMap<String, String>()
        param["CardNO"] = cardNO

        // The headers come from the same one-entry map the body sends, so the two stay in step.
        val encryptHeaderMap = EncryptUtil.getEncryptHeaderMap(param)

        return userCardTask.service.useVipMonthCard(encryptHeaderMap, RetrofitUtil.createFormBodyRequest(param))
    }
}
