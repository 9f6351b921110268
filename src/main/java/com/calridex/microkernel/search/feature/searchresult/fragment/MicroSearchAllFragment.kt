/*
 * Shows the combined search results for every category in a pull-to-refresh list. A search clears
 * the list and asks the view model for results with category type 0. Each successful result is
 * flattened into header rows followed by item rows, then a conversation search for the same text
 * is appended before the adapter is created or given the new list. Load-more results are appended
 * to the existing adapter. A shared Gson instance parses each group's JSON array according to its
 * data type.
 */
package com.calridex.microkernel.search.feature.searchresult.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.FragmentMicroSearchBinding
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.model.Status
import com.calridex.microkernel.search.feature.searchresult.common.SearchResultFragment
import com.calridex.microkernel.search.feature.searchresult.fragment.adapter.MicroSearchResultAdapter
import com.calridex.microkernel.search.feature.searchresult.fragment.viewmodel.SearchViewModel
import com.calridex.microkernel.search.model.api.SearchResult
import com.calridex.microkernel.search.model.api.goods.GoodsSearchResult
import com.calridex.microkernel.search.model.api.moment.MomentSearchResult
import com.calridex.microkernel.search.model.api.news.NewsSearchResult
import com.calridex.microkernel.search.model.api.shortvideo.SVItemSearchResult
import com.calridex.microkernel.search.model.api.shortvideo.ShortVideoSearchResult
import com.calridex.microkernel.search.model.listitem.SearchConversationItem
import com.calridex.microkernel.search.model.listitem.SearchResultItem
import com.calridex.microkernel.search.model.listitem.SearchResultTitle
import com.calridex.microkernel.utils.CharacterParser
import java.lang.reflect.Type
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class MicroSearchAllFragment : SearchResultFragment<FragmentMicroSearchBinding>() {
    /**
     * Scoped to this fragment, so both observers and every refresh share one view model instance.
     */
    private val searchViewModel: SearchViewModel by viewModels()

    /**
     * Sets the layout manager before the observers are registered, so any result already delivered
     * finds the list ready.
     */
    override fun firstLoadData() {
        initRecyclerView()
        lazyInitViewModel()
        initSwipeLayout()
    }

    /**
     * Clears old rows before the request so stale results are not shown; on the first search the
     * adapter is still null and these calls do nothing.
     */
    override fun doSearch() {
        adapter?.setSearchContent(searchContent)
        adapter?.setList(null)
        searchViewModel.refresh(getCategoryType(), searchContent)
    }

    /**
     * Stays null until the first non-empty result and is reused after that.
     */
    private var adapter: MicroSearchResultAdapter? = null

    private fun lazyInitViewModel() {
        searchViewModel.refreshSearchResult.observe(this) { resource ->
            if (resource.status == Status.LOADING) {
                hideEmptyView()
                binding.refreshLayout.isRefreshing = true
            }
            resource.doSuccess {
                val itemList = convertData(it)
                // Conversations are requested only after the main results succeed, and they are
                // merged into the same itemList; from then on the spinner follows this request's
                // loading state.
                searchViewModel.searchConversation(searchContent).observe(this) {
                    binding.refreshLayout.isRefreshing = it.isLoading
                    it.doSuccessDataCanNull {
                        if (!it.isNullOrEmpty()) {
                            itemList.addAll(convertData(it))
                        }
                        // The empty view appears only when neither the main results nor the
                        // conversation results yielded any rows.
                        if (itemList.isEmpty()) {
                            showEmptyView()
                        } else {
                            if (adapter == null) {
                                // The callback passes a header's category type on so the pager can
                                // switch to that category's tab.
                                adapter = MicroSearchResultAdapter(searchContent, itemList) { categoryType ->
                                    searchNotifyViewModel.switchPager(categoryType)
                                }
                                binding.recyclerView.adapter = adapter
                            } else {
                                adapter?.setList(itemList)
                            }
                        }
                    }
                }
            }
        }
        // Load-more rows are appended without checking for an empty list; if no adapter exists
        // yet, they are dropped.
        searchViewModel.moreRefreshSearchResult.observe(this) { resource ->
            resource.doSuccess {
                val list = convertData(it)
                adapter?.addData(list)
            }
        }
    }

    private fun refresh() {
        searchViewModel.refresh(getCategoryType(), searchContent)
    }

    /**
     * Fixed at 0 for this fragment, and used by both doSearch and the swipe refresh.
     */
    private fun getCategoryType(): Int = 0

    private fun initSwipeLayout() {
        binding.refreshLayout.setColorSchemeColors(
            this.resources.getColor(R.color.main_theme_color),
            this.resources.getColor(R.color.red_dark),
            this.resources.getColor(R.color.wechat_green_bg),
            this.resources.getColor(R.color.black)
        )
        // A pull refreshes the same query but, unlike doSearch, keeps the current rows until new
        // data arrives.
        binding.refreshLayout.setOnRefreshListener { refresh() }
    }

    //设置空布局提示文字
    private fun showEmptyView() {
        val original = getString(R.string.seal_search_empty)
        val text = String.format(original, searchContent)
        // The search text is located in the formatted message so that only it is highlighted; for
        // example, "No results for "cat"" gives the span 16 to 19.
        val startPosition = text.indexOf(searchContent)
        binding.tvEmptyView.text = CharacterParser.getSpannable(text, startPosition, startPosition + searchContent.length)
        binding.tvEmptyView.visibility = View.VISIBLE
    }

    private fun hideEmptyView() {
        binding.tvEmptyView.visibility = View.GONE
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * Each group with a nonzero totalCount becomes one SearchResultTitle row followed by its
     * items. Groups whose totalCount is 0 add nothing, even when they contain items.
     */
    private fun convertData(list: List<SearchResult>): ArrayList<SearchResultItem> {
        val result = ArrayList<SearchResultItem>()
        for (i in list.indices) {
            val totalCount = list[i].totalCount
            if (totalCount == 0) {
                continue
            }
            val item = list[i]
            when (item.dataType) {
                // conversations
                5 -> {
                    val conversationItems = item.conversationItems
                    // Conversation groups always get a header with no "more" flag.
                    result.add(SearchResultTitle(searchContent, item.dataType, false))
                    result.addAll(conversationItems)
                }
                // short videos
                3 -> {
                    val json = item.dataItems
                    val listType = object : TypeToken<List<SVItemSearchResult>>() {}.type
                    val svItemSearchResults = gson.fromJson<List<SVItemSearchResult>>(json, listType)
                    val shortVideoSearchResult = ShortVideoSearchResult(item, svItemSearchResults)
                    // For example, 3 parsed videos with a totalCount of 12 set hasMore to true.
                    // All videos are wrapped in a single ShortVideoSearchResult row rather than
                    // one row each.
                    val hasMore = svItemSearchResults.size < item.totalCount
                    result.add(SearchResultTitle(searchContent, item.dataType, hasMore))
                    result.add(shortVideoSearchResult)
                }
                else -> {
                    // Data types other than 3 and 5 must be 1, 2 or 4 here, because
                    // convertDataItems handles only those.
                    val searchResultItems = convertDataItems(item.dataItems, item.dataType)
                    val hasMore = searchResultItems!!.size < item.totalCount
                    result.add(SearchResultTitle(searchContent, item.dataType, hasMore))
                    result.addAll(searchResultItems)
                }
            }
        }
        return result
    }

    /**
     * Parses the array into moment, news or goods results for category 1, 2 or 4, then stamps each
     * parsed item with the category so the item carries its own type.
     */
    private fun convertDataItems(array: JsonArray, categoryType: Int): List<SearchResultItem>? {
        val list = when (categoryType) {
            1 -> {
                val listType = object : TypeToken<List<MomentSearchResult>>() {}.type
                val momentResults: List<MomentSearchResult>? = gson.fromJson(array, listType)
                momentResults
            }
            2 -> {
                val lType = object : TypeToken<List<NewsSearchResult>>() {}.type
                val newsResults: List<NewsSearchResult>? = gson.fromJson(array, lType)
                newsResults
            }
            4 -> {
                val lType = object : TypeToken<List<GoodsSearchResult>>() {}.type
                val goodsResults: List<GoodsSearchResult>? = gson.fromJson(array, lType)
                goodsResults
            }
            else -> null
        }
        // Any other category leaves list null, so this loop requires one of the three handled
        // types.
        for (i in list!!.indices) {
            list[i].searchCategory = categoryType
        }
        return list
    }

    /**
     * Date fields must use the "yyyy-MM-dd HH:mm:ss" pattern and are read in the default time
     * zone. An unparseable date becomes null instead of failing the whole list.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, object : JsonDeserializer<Date?> {
            var df: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

            override fun deserialize(
                json: JsonElement,
                typeOfT: Type,
                context: JsonDeserializationContext
            ): Date? {
                try {
                    return df.parse(json.asString)
                } catch (e: ParseException) {
                    return null
                }
            }
        })
        .create()

}
