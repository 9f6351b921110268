/*
 * Requests one page from the myFriendList endpoint, filtered by a keyword. createCall fills a map
 * with keyword, page and pageSize, derives headers from it through EncryptUtil, encodes the same
 * map as a form body with RetrofitUtil, and returns the service's LiveData of
 * MicroResult<ShortVideoUserListBean> as is.
 */
package com.calridex.microkernel.shortvideo.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.shortvideo.model.api.userrelation.ShortVideoUserListBean
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

/**
 * 我的好友列表
 */
class MyFriendsListResource internal constructor(private val keyword: String,
                                                 private val page: Int,
                                                 private val pageSize: Int,
                                                 private val task: ShortVideoTask
): NetworkMicroOnlyResource<ShortVideoUserListBean, MicroResult<ShortVideoUserListBean>>() {

    override fun createCall(): LiveData<MicroResult<ShortVideoUserListBean>> {
        val paramMap =
            HashMap<String, String?>()
        paramMap["keyword"] = keyword
        // Paging values are stringified, so page 1 with pageSize 10 is sent as "1" and "10".
        paramMap["page"] = page.toString()
        paramMap["pageSize"] = pageSize.toString()
        val headerMap =
            EncryptUtil.getEncryptHeaderMap(paramMap)
        val requestBody = RetrofitUtil.createFormBodyRequest(paramMap)
        return task
            .shortVideoService
            .myFriendList(headerMap, requestBody)
    }
}
