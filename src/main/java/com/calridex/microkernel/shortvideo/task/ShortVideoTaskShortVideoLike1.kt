/*
 * Sends a like for one video to the short-video service. The request carries only videoId; the
 * headers come from that one-entry map, the same map becomes the form body, and shortVideoLike's
 * LiveData is returned as is.
 */
package com.calridex.microkernel.shortvideo.task

import androidx.lifecycle.LiveData

import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

import java.util.HashMap

internal class ShortVideoTaskShortVideoLike1(
        private val videoId: String,
        private val shortVideoTask: ShortVideoTask
) : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {

    override fun createCall(): LiveData<MicroResult<Void>> {
        val params = HashMap<String, String>().apply {
            put("videoId", videoId)
        }
        val header = EncryptUtil.getEncryptHeaderMap(params)
        val service = shortVideoTask.shortVideoService
        val body = RetrofitUtil.createFormBodyRequest(params)
        // ShortVideoTaskShortVideoLikeCancel1 sends an identical map, so only this endpoint choice
        // makes the request a like.
        return service.shortVideoLike(header, body)
    }

}
