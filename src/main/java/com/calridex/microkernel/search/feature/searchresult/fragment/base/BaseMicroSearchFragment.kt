/*
 * Shows one search category's results in a paged list with pull-to-refresh, and is finished by
 * subclasses that supply the category code and the adapter. firstLoadData registers two LiveData
 * observers, one for first-page results and one for load-more pages, and sets up the refresh
 * listener. Each JSON item array is parsed by dataType with a Gson instance whose Date adapter
 * reads "yyyy-MM-dd HH:mm:ss" and returns null when that format cannot parse the text. currentPage
 * is shared by the observers and the load-more listener: a non-empty refresh sets it to 1 and each
 * successful load-more adds one.
 */
package com.calridex.microkernel.search.feature.searchresult.fragment.base

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.FragmentMicroSearchBinding
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.model.Status
import com.calridex.microkernel.search.SearchCategory
import com.calridex.microkernel.search.feature.searchresult.common.SearchResultFragment
import com.calridex.microkernel.search.feature.searchresult.fragment.adapter.BaseMicroSearchResultAdapter
import com.calridex.microkernel.search.feature.searchresult.fragment.viewmodel.SearchViewModel
import com.calridex.microkernel.search.model.api.SearchResult
import com.calridex.microkernel.search.model.api.goods.GoodsSearchResult
import com.calridex.microkernel.search.model.api.moment.MomentSearchResult
import com.calridex.microkernel.search.model.api.news.NewsSearchResult
import com.calridex.microkernel.search.model.api.shortvideo.SVItemSearchResult
import com.calridex.microkernel.search.model.listitem.SearchResultItem
import com.calridex.microkernel.search.model.listitem.SearchResultTitle
import com.calridex.microkernel.utils.CharacterParser
import java.lang.reflect.Type
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

abstract class BaseMicroSearchFragment<T : FragmentMicroSearchBinding> : SearchResultFragment<T>() {
    private val searchViewModel: SearchViewModel by viewModels()

    private var adapter: BaseMicroSearchResultAdapter? = null
    /**
     * Number of the last page loaded.
     */
    private var currentPage = 1

    private val gson = GsonBuilder().registerTypeAdapter(Date::class.java, object : JsonDeserializer<Date?> {
        var df: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Date? {
            return try {
                df.parse(json.asString)
            } catch (ignored: ParseException) {
                null
            }
        }
    }).create()

    /**
     * Category code sent with every refresh and load-more request.
     */
    abstract fun getCategoryType(): Int

    /**
     * Builds the first-page rows. Blocks with totalCount 0 are skipped. Short-video blocks
     * (dataType 3) add only their items. Every other block adds a title row followed by its items.
     */
    private fun convertData(list: List<SearchResult>): ArrayList<SearchResultItem> {
        val resultList = ArrayList<SearchResultItem>()
        for (i in 0 until list.size) {
            if (list[i].totalCount == 0) {
                continue
            }
            // 对短视频模块不单独展示标题
            if (list[i].dataType == 3) {
                val queryResultList = convertDataItems(list[i].dataItems, list[i].dataType)
                resultList.addAll(queryResultList)
                continue
            }
            val queryResultList = convertDataItems(list[i].dataItems, list[i].dataType)
            // 判断查看更多按钮是否需要显示
            val shouldShowMoreBtn = queryResultList.size < list[i].totalCount

            resultList.add(SearchResultTitle(searchContent, list[i].dataType, shouldShowMoreBtn))
            resultList.addAll(queryResultList)
        }
        return resultList
    }

    /**
     * dataType must be 1 to 4, which parse as moment, news, short-video and goods items. Any other
     * value leaves items null, and the !! below then throws.
     */
    private fun convertDataItems(array: JsonArray, dataType: Int): List<SearchResultItem> {
        var unitSearchCategory = dataType
        val items = when (dataType) {
            1 -> {
                gson.fromJson<List<MomentSearchResult>>(array, object : TypeToken<List<MomentSearchResult?>?>() {}.type)
            }
            2 -> {
                gson.fromJson<List<NewsSearchResult>>(array, object : TypeToken<List<NewsSearchResult?>?>() {}.type)
            }
            3 -> {
                // Short-video items carry SEARCH_CATEGORY_SHORT_VIDEO_ITEM rather than their raw
                // dataType 3, so the adapter can tell them apart from the other blocks.
                unitSearchCategory = SearchCategory.SEARCH_CATEGORY_SHORT_VIDEO_ITEM
                gson.fromJson<List<SVItemSearchResult>>(array, object : TypeToken<List<SVItemSearchResult?>?>() {}.type)
            }
            4 -> {
                gson.fromJson<List<GoodsSearchResult>>(array, object : TypeToken<List<GoodsSearchResult?>?>() {}.type)
            }
            else -> {
                null
            }
        }
        // Every item is tagged with its category so the adapter can pick a row type.
        items!!.forEach {
            it.searchCategory = unitSearchCategory
        }
        return items
    }

    /**
     * Flattens a load-more page into items with no title rows, because they are appended to a list
     * that already has its titles.
     */
    private fun convertMoreData(list: List<SearchResult>): ArrayList<SearchResultItem> {
        val resultList = ArrayList<SearchResultItem>()
        for (i in 0 until list.size) {
            if (list[i].totalCount == 0) {
                continue
            }
            val queryResultList = convertDataItems(list[i].dataItems, list[i].dataType)
            resultList.addAll(queryResultList)
        }
        return resultList
    }

    /**
     * Brings back the adapter header that showEmptyView hid.
     */
    private fun hideEmptyView() {
        binding.tvEmptyView.visibility = View.GONE
        val headerLayout = adapter?.headerLayout
        headerLayout?.visibility = View.VISIBLE
    }

    private fun initSwipeLayout() {
        // The refresh spinner cycles through these four colors.
        binding.refreshLayout.setColorSchemeColors(resources.getColor(R.color.main_theme_color), resources.getColor(R.color.red_dark), resources.getColor(R.color.wechat_green_bg), resources.getColor(R.color.black))

        binding.refreshLayout.setOnRefreshListener { refresh() }
    }

    private fun lazyInitViewModel() {
        // While the status is LOADING, the empty view is hidden and the spinner runs. Any other
        // status stops the spinner.
        searchViewModel.refreshSearchResult.observe(this) {
            if (it.status === Status.LOADING) {
                hideEmptyView()
            }
            binding.refreshLayout.isRefreshing = it.status == Status.LOADING
            it.doSuccess { ret ->
                val list = convertData(ret)
                // An empty result shows the empty view and leaves the existing adapter and its
                // list as they are.
                if (list.isEmpty()) {
                    showEmptyView()
                } else {
                    // A new first page restarts paging, so the next load-more asks for page 2.
                    currentPage = 1
                    resetLoadMore()
                    // The adapter is created on the first non-empty result, so initAdapter and
                    // initRecyclerView run only once.
                    if (adapter == null) {
                        adapter = initAdapter(searchContent, list)
                        initRecyclerView(adapter!!)
                    } else {
                        adapter?.setList(list)
                    }
                }
            }
        }

        searchViewModel.moreRefreshSearchResult.observe(this) {
            // Success and failure both end the load-more indicator, so another load-more can fire.
            if (it.status !==  Status.LOADING) {
                adapter?.loadMoreModule?.loadMoreComplete()
            }
            // The counter moves forward before the empty check, so an empty page is counted too.
            // After a refresh the counter is 1: load-more asks for page 2, and success makes it 2,
            // so the next request asks for page 3.
            it.doSuccess { ret ->
                currentPage++
                val list = convertMoreData(ret)
                if (list.isEmpty()) {
                    // An empty page marks the end, so no further load-more requests are made.
                    adapter?.loadMoreModule?.loadMoreEnd()
                } else {
                    adapter?.addData(list)
                }
            }
        }
    }

    private fun loadMore(page: Int) {
        searchViewModel.more(page, getCategoryType(), searchContent)
    }

    private fun refresh() {
        searchViewModel.refresh(getCategoryType(), searchContent)
    }

    private fun resetLoadMore() {
        // The request asks for the page after the counter, which advances only when that page
        // loads, so the first load-more asks for page 2 after a refresh reset it to 1.
        adapter?.loadMoreModule?.setOnLoadMoreListener { loadMore(currentPage + 1) }
        // Loads the next page on its own when the list nears its end, but not when the first page
        // does not fill the screen.
        adapter?.loadMoreModule?.isAutoLoadMore = true
        adapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
    }

    private fun showEmptyView() {
        // The highlighted span runs from the first occurrence of the query in the formatted
        // message to that index plus the query length.
        val emptyMsg = String.format(getString(R.string.seal_search_empty), searchContent)
        val start = emptyMsg.indexOf(searchContent)
        val spannable = CharacterParser.getSpannable(emptyMsg, start, start + searchContent.length)
        binding.tvEmptyView.text = spannable
        binding.tvEmptyView.visibility = View.VISIBLE

        val headerLayout = adapter?.headerLayout
        headerLayout?.visibility = View.GONE
    }

    /**
     * Called once, with the first non-empty result list.
     */
    abstract fun initAdapter(searchContent: String, itemList: ArrayList<SearchResultItem>): BaseMicroSearchResultAdapter

    /**
     * Subclasses can override this to change the layout. It runs once, for the adapter made by
     * initAdapter.
     */
    protected open fun initRecyclerView(adapter: BaseMicroSearchResultAdapter) {
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter
    }

    /**
     * The adapter gets the new query and its list is cleared before the request, so rows from the
     * previous query are not shown while the new one loads.
     */
    override fun doSearch() {
        adapter?.searchContent = searchContent
        adapter?.setList(null)
        searchViewModel.refresh(getCategoryType(), searchContent)
    }

    /**
     * Observers are bound to the fragment's lifecycle and must be registered before any refresh
     * result arrives.
     */
    override fun firstLoadData() {
        lazyInitViewModel()
        initSwipeLayout()
    }
}
