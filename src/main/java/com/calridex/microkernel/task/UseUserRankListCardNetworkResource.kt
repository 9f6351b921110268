/*
 * Uses a user ranking-list card. createCall sends the ranking date and card number as form fields,
 * builds headers from that map, and returns the LiveData from useUserRankListCard; the Void type
 * leaves the MicroResult without payload.
 */
package com.calridex.microkernel.task

import androidx.lifecycle.LiveData

import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

import org.jetbrains.annotations.NotNull

/**
 * 使用用户排行榜功能卡
 */
internal class UseUserRankListCardNetworkResource(
    private val rankingDate:String,
    private val cardNO:String,
    private val userCardTask: UserCardTask
) : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {

    @NotNull
    override fun createCall(): LiveData<MicroResult<Void>> {

        val param = HashMap<String, String>()
        // rankingDate is passed through as given. No parsing or formatting happens here.
        param["RankingDate"] = rankingDate
        param["CardNO"] = cardNO

        // Both fields are set first, so the headers match the body.
        val encryptHeaderMap = EncryptUtil.getEncryptHeaderMap(param)

        return userCardTask.service.useUserRankListCard(encryptHeaderMap, RetrofitUtil.createFormBodyRequest(param))
    }
}
