/*
 * Fetches one page of feed items matching a keyword from careFeed. createCall turns the paging
 * numbers into strings so that every parameter fits the string map used for both the headers and
 * the form body.
 */
package com.calridex.microkernel.shortvideo.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

class CareFeedCall(
        private val keyword: String,
        private val page: Int,
        private val pageSize: Int,
        private val task: ShortVideoTask) : NetworkMicroOnlyResource<List<FeedItem>, MicroResult<List<FeedItem>>>() {

    override fun createCall(): LiveData<MicroResult<List<FeedItem>>> {
        // 请求参数
        val dataMap = mutableMapOf<String, String>()
        dataMap["keyword"] = keyword
        // Ints are sent as decimal text, so page 2 and pageSize 20 become "2" and "20".
        dataMap["page"] = page.toString()
        dataMap["pageSize"] = pageSize.toString()
        return task.shortVideoService.careFeed(
                EncryptUtil.getEncryptHeaderMap(dataMap),
                RetrofitUtil.createFormBodyRequest(dataMap)
        )
    }
}
