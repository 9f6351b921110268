/*
 * Sends a removeFans request for one user through the short-video service. It follows the same
 * sequence as the other tasks: build the map, derive the headers from it, make the form body, and
 * return LiveData with no payload.
 */
package com.calridex.microkernel.shortvideo.task

import androidx.lifecycle.LiveData

import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

import java.util.HashMap

internal class ShortVideoTaskRemoveFans1(
        private val userId: String,
        private val shortVideoTask: ShortVideoTask
) : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {

    override fun createCall(): LiveData<MicroResult<Void>> {
        val params = HashMap<String, String>().apply {
            // The constructor's userId goes out under the key fansId.
            put("fansId", userId)
        }
        val header = EncryptUtil.getEncryptHeaderMap(params)
        val service = shortVideoTask.shortVideoService
        val body = RetrofitUtil.createFormBodyRequest(params)
        return service.removeFans(header, body)
    }

}
