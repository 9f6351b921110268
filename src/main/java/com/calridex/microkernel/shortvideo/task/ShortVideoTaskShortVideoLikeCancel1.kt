/*
 * Withdraws a like for one video through the short-video service. It builds a map holding only
 * videoId, derives the headers from it, turns it into a form body, and returns
 * shortVideoLikeCancel's LiveData with no payload.
 */
package com.calridex.microkernel.shortvideo.task

import androidx.lifecycle.LiveData

import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

import java.util.HashMap

internal class ShortVideoTaskShortVideoLikeCancel1(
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
        // The headers and body match those of ShortVideoTaskShortVideoLike1 for the same videoId,
        // so only this endpoint makes it a cancel.
        return service.shortVideoLikeCancel(header, body)
    }

}
