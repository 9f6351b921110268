/*
 * Requests one page from the myFocusList endpoint, filtered by a keyword. createCall sends
 * keyword, page and pageSize as a form body, with headers derived from the same map by
 * EncryptUtil, and returns the service's LiveData of MicroResult<ShortVideoUserListBean>
 * unchanged.
 */
package com.calridex.microkernel.shortvideo.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.shortvideo.model.api.userrelation.ShortVideoUserListBean
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

/**
 * 我的关注列表
 */
class MyFocusListResource internal constructor(private val keyword: String,
                                               private val page: Int,
                                               private val pageSize: Int,
                                               private val task: ShortVideoTask
) : NetworkMicroOnlyResource<ShortVideoUserListBean, MicroResult<ShortVideoUserListBean>>() {

    override fun createCall(): LiveData<MicroResult<ShortVideoUserListBean>> {
        val paramMap =
            HashMap<String, String?>()
        // The keyword goes in as given; an empty string is still put in the map.
        paramMap["keyword"] = keyword
        paramMap["page"] = page.toString()
        paramMap["pageSize"] = pageSize.toString()
        val headerMap =
            EncryptUtil.getEncryptHeaderMap(paramMap)
        val requestBody = RetrofitUtil.createFormBodyRequest(paramMap)
        return task
            .shortVideoService
            .myFocusList(headerMap, requestBody)
    }
}
