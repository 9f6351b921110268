package com.calridex.microkernel.search.feature.searchresult.fragment.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.net.HttpClientManager
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.search.SearchCategory
import com.calridex.microkernel.search.model.api.SearchResult
import com.calridex.microkernel.search.model.listitem.SearchConversationItem
import com.calridex.microkernel.search.net.SearchService
import com.calridex.microkernel.utils.NetworkMicroOnlyResource
import com.calridex.microkernel.utils.SingleSourceLiveData
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.SearchConversationResult
import io.rong.message.TextMessage

/**
 * The searches of one result tab: a first page (refresh) and further pages (more) from the server,
 * and the conversations (category 5) found in the IM store on the device.
 */
class SearchViewModel(application: Application) : AndroidViewModel(application) {

    private val searchService: SearchService =
        HttpClientManager.getInstance(application).client.createService(SearchService::class.java)

    val refreshSearchResult = SingleSourceLiveData<Resource<List<SearchResult>>>()
    val moreRefreshSearchResult = SingleSourceLiveData<Resource<List<SearchResult>>>()

    fun refresh(categoryType: Int, searchContent: String) {
        refreshSearchResult.setSource(
            if (categoryType == SearchCategory.SEARCH_CATEGORY_CONVERSATION) searchConversation(searchContent)
            else search(categoryType, searchContent, 1)
        )
    }

    fun more(page: Int, categoryType: Int, searchContent: String) {
        // conversations come in one page
        moreRefreshSearchResult.setSource(
            if (categoryType == SearchCategory.SEARCH_CATEGORY_CONVERSATION) MutableLiveData(Resource.success(emptyList()))
            else search(categoryType, searchContent, page)
        )
    }

    private fun search(categoryType: Int, searchContent: String, page: Int): LiveData<Resource<List<SearchResult>>> {
        val params = hashMapOf(
            "keyword" to searchContent,
            "dataType" to categoryType.toString(),
            "page" to page.toString(),
            "pageSize" to PAGE_SIZE.toString()
        )
        return object : NetworkMicroOnlyResource<List<SearchResult>, MicroResult<List<SearchResult>>>() {
            override fun createCall(): LiveData<MicroResult<List<SearchResult>>> =
                searchService.search(EncryptUtil.getEncryptHeaderMap(params), RetrofitUtil.createFormBodyRequest(params))
        }.asLiveData()
    }

    /**
     * The private and group conversations whose title, target id or latest text message holds the
     * query, as one SearchResult block of category 5 (an empty list when nothing matches).
     */
    fun searchConversation(searchContent: String): LiveData<Resource<List<SearchResult>>> {
        val result = MutableLiveData<Resource<List<SearchResult>>>(Resource.loading(null))
        RongIMClient.getInstance().getConversationList(object : RongIMClient.ResultCallback<List<Conversation>>() {
            override fun onSuccess(conversations: List<Conversation>?) {
                val query = searchContent.lowercase()
                val items = ArrayList<SearchConversationItem>()
                conversations?.forEach { conversation ->
                    val name = conversation.conversationTitle ?: conversation.targetId
                    val text = (conversation.latestMessage as? TextMessage)?.content
                    val matches = listOf(name, conversation.targetId, text).count { it?.lowercase()?.contains(query) == true }
                    if (query.isNotEmpty() && matches > 0) {
                        items.add(SearchConversationItem(name, conversation.portraitUrl, SearchConversationResult(conversation, matches)))
                    }
                }
                val blocks = if (items.isEmpty()) emptyList()
                else listOf(SearchResult("会话", SearchCategory.SEARCH_CATEGORY_CONVERSATION, items, items.size))
                result.postValue(Resource.success(blocks))
            }

            override fun onError(e: RongIMClient.ErrorCode?) {
                result.postValue(Resource.error(e?.value ?: -1, null))
            }
        }, Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP)
        return result
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
