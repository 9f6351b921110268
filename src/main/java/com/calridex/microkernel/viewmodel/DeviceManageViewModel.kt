/*
 * Uses the user-service privacy endpoints to list, rename and delete the signed-in devices. The
 * list call is unsigned, takes a page and a fixed size of 20, and its result goes to the refresh
 * field or the load-more field that the caller chooses. Rename and delete send signed form
 * requests and return a fresh LiveData for each call instead of using a field, so the caller
 * observes that object directly.
 */
package com.calridex.microkernel.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.service.MicroPrivacyService
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.model.device.UserDevice
import com.calridex.microkernel.net.HttpClientManagerUser
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource
import com.calridex.microkernel.utils.SingleSourceLiveData

/**
 * 登录设备管理：设备列表（刷新/加载更多）、重命名、删除。
 */
class DeviceManageViewModel(application: Application) : AndroidViewModel(application) {
    private val service = HttpClientManagerUser.getInstance(application).client
        .createService(MicroPrivacyService::class.java)

    val deviceListRefreshResult = SingleSourceLiveData<Resource<List<UserDevice>>>()
    val deviceListMoreResult = SingleSourceLiveData<Resource<List<UserDevice>>>()

    /**
     * The page is used as given in both modes, and a refresh does not reset it to the first page,
     * so the caller picks the page for a refresh too.
     */
    fun getUserDeviceList(page: Int, isRefresh: Boolean) {
        val result = object : NetworkMicroOnlyResource<List<UserDevice>, MicroResult<List<UserDevice>>>() {
            override fun createCall(): LiveData<MicroResult<List<UserDevice>>> {
                return service.getUserDeviceList(page, PAGE_SIZE)
            }
        }.asLiveData()
        // Example: getUserDeviceList(2, false) asks for page 2 with 20 rows and feeds
        // deviceListMoreResult, while deviceListRefreshResult keeps its current source.
        if (isRefresh) deviceListRefreshResult.setSource(result) else deviceListMoreResult.setSource(result)
    }

    fun setDeviceName(dataID: String, deviceName: String): LiveData<Resource<Boolean>> {
        return object : NetworkMicroOnlyResource<Boolean, MicroResult<Boolean>>() {
            override fun createCall(): LiveData<MicroResult<Boolean>> {
                val param = HashMap<String, String>()
                param["dataID"] = dataID
                param["deviceName"] = deviceName
                // Both fields go into one map that yields both the encrypted header and the form
                // body, so the two carry the same dataID and deviceName.
                return service.setDeviceName(EncryptUtil.getEncryptHeaderMap(param), RetrofitUtil.createFormBodyRequest(param))
            }
        }.asLiveData()
    }

    fun deleteUserDevice(dataID: String): LiveData<Resource<Boolean>> {
        return object : NetworkMicroOnlyResource<Boolean, MicroResult<Boolean>>() {
            override fun createCall(): LiveData<MicroResult<Boolean>> {
                val param = HashMap<String, String>()
                param["dataID"] = dataID
                // Only dataID identifies the device to delete, and header and body come from that
                // one-entry map.
                return service.deleteUserDevice(EncryptUtil.getEncryptHeaderMap(param), RetrofitUtil.createFormBodyRequest(param))
            }
        }.asLiveData()
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
