/*
 * Sets the user's cover image by sending its URL to the short-video service's setUserCover call.
 * It uses the usual sequence: a one-entry string map, headers derived from it, a form body, and
 * returned LiveData with no payload.
 */
package com.calridex.microkernel.shortvideo.task

import androidx.lifecycle.LiveData

import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

import java.util.HashMap

internal class ShortVideoTaskSetUserCover1(
        private val coverUrl: String,
        private val shortVideoTask: ShortVideoTask
) : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {

    override fun createCall(): LiveData<MicroResult<Void>> {
        val params = HashMap<String, String>().apply {
            // coverUrl is sent under the key backgroundUrl.
            put("backgroundUrl", coverUrl)
        }
        val header = EncryptUtil.getEncryptHeaderMap(params)
        val service = shortVideoTask.shortVideoService
        val body = RetrofitUtil.createFormBodyRequest(params)
        return service.setUserCover(header, body)
    }

}
