/*
 * Uses a group ranking-list card. createCall sends ranking date, card number, group ID and intro
 * as form fields, with headers built from that same map, to useGroupRankListCard; the Void type
 * leaves the MicroResult without payload data.
 */
package com.calridex.microkernel.task

import androidx.lifecycle.LiveData

import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

import org.jetbrains.annotations.NotNull

/**
 * 使用群排行榜功能卡
 */
internal class UseGroupRankListCardNetworkResource(
    private val rankingDate:String,
    private val cardNO:String,
    private val groupID:String,
    private val intro:String,
    private val userCardTask: UserCardTask
) : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {

    @NotNull
    override fun createCall(): LiveData<MicroResult<Void>> {

        val param = HashMap<String, String>()
        // rankingDate goes out as the caller's string unchanged. No date format is checked or
        // applied here.
        param["RankingDate"] = rankingDate
        param["CardNO"] = cardNO
        param["GroupID"] = groupID
        param["Intro"] = intro

        // The map is filled before the headers are built, so all four fields reach them.
        val encryptHeaderMap = EncryptUtil.getEncryptHeaderMap(param)

        return userCardTask.service.useGroupRankListCard(encryptHeaderMap, RetrofitUtil.createFormBodyRequest(param))
    }
}
