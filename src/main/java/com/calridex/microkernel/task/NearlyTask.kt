/*
 * Wraps the nearby-user endpoints of NearlyService as LiveData streams of Resource. Each method
 * returns an anonymous NetworkMicroOnlyResource whose createCall issues the request, and
 * asLiveData exposes the result. The write calls (clear, post, send) build a string parameter map,
 * derive encrypted headers from that map, and send the same map as a form body. The two list
 * queries pass their arguments straight to the service with no encrypted headers.
 */
package com.calridex.microkernel.task

import android.content.Context
import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.model.nearly.NearlyUser
import com.calridex.microkernel.net.HttpClientManagerChat
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.net.service.NearlyService
import com.calridex.microkernel.utils.NetworkMicroOnlyResource
import java.math.BigDecimal

class NearlyTask(val context: Context) {

    fun clearUserLocation(): LiveData<Resource<String>> {
        return object : NetworkMicroOnlyResource<String, MicroResult<String>>() {

            override fun createCall(): LiveData<MicroResult<String>> {
                // The map stays empty, so both the encrypted headers and the form body are built
                // from no fields.
                val params: MutableMap<String, String> = HashMap()
                // Headers are derived from the same map used as the body, so every parameter must
                // be in the map before this call.
                val encryptHeaderMap = EncryptUtil.getEncryptHeaderMap(params)
                return nearlyService.clearUserLocation(
                    encryptHeaderMap,
                    RetrofitUtil.createFormBodyRequest(params)
                )
            }
        }.asLiveData()
    }

    fun getNearlyUserList(
        sex: Int,
        page: Int,
        pageSize: Int
    ): LiveData<Resource<List<NearlyUser>>> {
        return object : NetworkMicroOnlyResource<List<NearlyUser>, MicroResult<List<NearlyUser>>>() {

            override fun createCall(): LiveData<MicroResult<List<NearlyUser>>> {
                // No encrypted header map here: sex, page and pageSize go to the service as given.
                return nearlyService.getNearlyUserList(sex, page, pageSize)
            }
        }.asLiveData()
    }


    fun getTheSameCityUserList(sex: Int): LiveData<Resource<List<NearlyUser>>> {
        return object : NetworkMicroOnlyResource<List<NearlyUser>, MicroResult<List<NearlyUser>>>() {

            override fun createCall(): LiveData<MicroResult<List<NearlyUser>>> {
                return nearlyService.getTheSameCityUserList(sex)
            }
        }.asLiveData()
    }

    fun postUserLocation(
        longitude: BigDecimal, latitude: BigDecimal,
        province: String, city: String, county: String, address: String
    ): LiveData<Resource<String>> {
        return object : NetworkMicroOnlyResource<String, MicroResult<String>>() {

            override fun createCall(): LiveData<MicroResult<String>> {
                val params: MutableMap<String, String> = HashMap()
                // Coordinates are sent as BigDecimal strings, so the digits passed in are kept,
                // e.g. 116.397128 is sent as "116.397128".
                params["longitude"] = longitude.toString()
                params["latitude"] = latitude.toString()
                params["province"] = province
                params["city"] = city
                params["county"] = county
                params["address"] = address

                // Computed only after all six fields are set, so the headers cover the full body.
                val encryptHeaderMap = EncryptUtil.getEncryptHeaderMap(params)
                return nearlyService.postUserLocation(
                    encryptHeaderMap,
                    RetrofitUtil.createFormBodyRequest(params)
                )
            }
        }.asLiveData()
    }

    fun sendGeetMsg(
        toUserId: String,
        msgContent: String,
        fromSource: Int
    ): LiveData<Resource<Void>> {
        // The Void type means a successful Resource carries no data, only the request's status.
        return object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            override fun createCall(): LiveData<MicroResult<Void>> {
                val params: MutableMap<String, String> = HashMap()
                params["toUserId"] = toUserId
                params["msgContent"] = msgContent
                // Converted to a string because the parameter map holds strings only.
                params["fromSource"] = fromSource.toString()

                val encryptHeaderMap = EncryptUtil.getEncryptHeaderMap(params)
                return nearlyService.sendGeetMsg(
                    encryptHeaderMap,
                    RetrofitUtil.createFormBodyRequest(params)
                )
            }
        }.asLiveData()
    }

    /**
     * Declared below the methods but still set during construction, so it is ready before any
     * method can run.
     */
    private val nearlyService = HttpClientManagerChat.getInstance(context)
        .client
        .createService(NearlyService::class.java)
}
