/*
 * Requests one page of FeedItem entries from the pushFeed endpoint for a keyword. createCall
 * follows the same steps as the other resources here: a map of keyword, page and pageSize, headers
 * from EncryptUtil over that map, a form body from RetrofitUtil, and the service's LiveData
 * returned as is.
 */
package com.calridex.microkernel.shortvideo.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

class PushFeedResource internal constructor(
    private val keyword: String,
    private val page: Int,
    private val pageSize: Int,
    private val task: ShortVideoTask
) : NetworkMicroOnlyResource<List<FeedItem>, MicroResult<List<FeedItem>>>() {

    override fun createCall(): LiveData<MicroResult<List<FeedItem>>> {

        val paramMap = HashMap<String, String?>()
        paramMap["keyword"] = keyword
        paramMap["page"] = page.toString()
        paramMap["pageSize"] = pageSize.toString()

        val headerMap = EncryptUtil.getEncryptHeaderMap(paramMap)

        val requestBody = RetrofitUtil.createFormBodyRequest(paramMap)

        // No mapping is applied; the returned LiveData type matches the superclass's second type
        // argument.
        return task.shortVideoService.pushFeed(headerMap, requestBody)
    }

}
