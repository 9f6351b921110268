/*
 * Asks the short-video service to change the remark name shown for a friend. createCall puts
 * friendId and remarkName into a string map, builds the headers from that same map, turns the map
 * into a form body and returns modifyFriendRemark's LiveData, whose result carries no payload.
 */
package com.calridex.microkernel.shortvideo.task

import androidx.lifecycle.LiveData

import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

import java.util.HashMap

internal class ShortVideoTaskRemarkFriend1(
        private val friendId: String,
        private val remarkName: String,
        private val shortVideoTask: ShortVideoTask
) : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {

    override fun createCall(): LiveData<MicroResult<Void>> {
        // A fresh map is built on every call, so no state is shared between requests.
        val params = HashMap<String, String>().apply {
            put("friendId", friendId)
            put("remarkName", remarkName)
        }
        // The headers are derived from params, so both entries must already be in the map before
        // this line.
        val header = EncryptUtil.getEncryptHeaderMap(params)
        val service = shortVideoTask.shortVideoService
        val body = RetrofitUtil.createFormBodyRequest(params)
        return service.modifyFriendRemark(header, body)
    }

}
