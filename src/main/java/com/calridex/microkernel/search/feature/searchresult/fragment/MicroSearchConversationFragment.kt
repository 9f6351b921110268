/*
 * Shows conversation-category search results. It sets up the list, observes the view model's
 * refresh and load-more streams, and wires pull-to-refresh; the observers exist only after
 * firstLoadData runs. Every request asks the view model for category 5. convertData flattens each
 * successful result into a title row followed by that category's items, using a Gson instance that
 * reads "yyyy-MM-dd HH:mm:ss" strings as dates. The adapter is built from the first non-empty
 * result and reused afterwards, and an empty flattened list shows a message with the query
 * highlighted.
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
import com.calridex.microkernel.model.Status
import com.calridex.microkernel.search.feature.searchresult.common.SearchResultFragment
import com.calridex.microkernel.search.feature.searchresult.fragment.adapter.MicroConversationSearchResultAdapter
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

class MicroSearchConversationFragment : SearchResultFragment<FragmentMicroSearchBinding>
() {
    private val searchViewModel: SearchViewModel by viewModels()


    /**
     * Stays null until a refresh yields at least one row, so load-more results that arrive before
     * then are dropped by the null-safe call.
     */
    private var adapter: MicroConversationSearchResultAdapter? = null

    /**
     * Shared by every item parse in this fragment; a date string that fails the pattern becomes
     * null instead of failing the whole list.
     */
    private val gson = GsonBuilder().registerTypeAdapter(Date::class.java,object :
        JsonDeserializer<Date> {
        var df: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): Date? {
            return try {
                df.parse(json.asString)
            } catch (e: ParseException) {
                null
            }
        }
    }).create()

    /**
     * Keeps category order, emitting a title row then its items; hasMore compares the parsed item
     * count with totalCount, so 3 items of 12 gives true and 12 of 12 gives false.
     */
    private fun convertData(resultList: List<SearchResult>): ArrayList<SearchResultItem> {
        val result = ArrayList<SearchResultItem>()
        for (i in resultList.indices) {
            // A category with no hits adds nothing, not even its title.
            if (resultList[i].totalCount == 0) {
                continue
            }
            val originData = resultList[i]
            var hasMore = true
            when (originData.dataType) {
                // short video category
                3 -> {
                    // The TypeToken keeps the generic element type so Gson builds
                    // SVItemSearchResult objects rather than plain maps.
                    val type: Type = object : TypeToken<List<SVItemSearchResult?>?>() {}.type
                    var svItemList = gson.fromJson<List<SVItemSearchResult>>(
                        originData.getDataItems(),
                        type
                    )
                    // All short-video items go into one wrapper row, so only one row follows this
                    // title.
                    val goodsSearchResult = ShortVideoSearchResult(originData, svItemList)
                    if(svItemList.size>=originData.totalCount){
                        hasMore = false
                    }
                    result.add( SearchResultTitle(searchContent, originData.dataType,hasMore))
                    result.add(goodsSearchResult)
                }
                // conversation category
                5 -> {
                    val searchConversationItems: List<SearchConversationItem> =
                        originData.getConversationItems()

                    // Conversation titles always pass hasMore false, and their items come
                    // ready-made from getConversationItems instead of Gson.
                    result.add(
                        SearchResultTitle(
                            searchContent, originData.dataType,
                            false
                        )
                    )
                    result.addAll(searchConversationItems)
                }
                else -> {
                    // Moments, news and goods are parsed here, and each item becomes its own row.
                    val dataItemList = convertDataItems(originData.dataItems,originData.dataType);
                    if(dataItemList.size>=originData.totalCount){
                        hasMore = false
                    }
                    result.add( SearchResultTitle(searchContent, originData.dataType,hasMore))
                    result.addAll(dataItemList)
                }
            }
        }
        return result
    }

    /**
     * Handles only categories 1, 2 and 4; any other value leaves result null, and the non-null
     * assertion below throws.
     */
    private fun convertDataItems(dataItems: JsonArray, category: Int): List<SearchResultItem> {
        var result:List<SearchResultItem>? =null;
        when (category) {
            // moments category
            1 -> {
                val type: Type = object : TypeToken<List<MomentSearchResult?>?>() {}.type
                result = gson.fromJson<List<MomentSearchResult>>(
                    dataItems,
                    type
                )
            }
            // news category
            2 -> {
                val type: Type = object : TypeToken<List<NewsSearchResult?>?>() {}.type
                result = gson.fromJson<List<NewsSearchResult>>(
                    dataItems,
                    type
                )
            }
            // goods category
            4 -> {
                val type: Type = object : TypeToken<List<GoodsSearchResult?>?>() {}.type
                result = gson.fromJson<List<GoodsSearchResult>>(
                    dataItems,
                    type
                )
            }
        }
        // Stamps the category onto each parsed item so each row carries the category it came from.
        for (i in result!!.indices) {
            result[i].searchCategory = category
        }
        return result
    }

    /**
     * Fixed at the conversation category, which is the only one this fragment requests.
     */
    private fun getCategoryType(): Int {
        return 5
    }

    private fun hideEmptyView() {
        binding.tvEmptyView.visibility = View.GONE
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun initSwipeLayout() {
        binding.refreshLayout.setColorSchemeColors(
            resources.getColor(R.color.main_theme_color),
            resources.getColor(R.color.red_dark),
            resources.getColor(R.color.wechat_green_bg),
            resources.getColor(R.color.black)
        )
        // Pull-to-refresh reruns the current query from the start, not a load-more.
        binding.refreshLayout.setOnRefreshListener { refresh() }
    }

    private fun lazyInitViewModel() {
        searchViewModel.refreshSearchResult.observe(this) {
            // A new load clears any empty message at once; the spinner tracks LOADING and stops on
            // any other status.
            if (it.status == Status.LOADING) {
                hideEmptyView()
            }
            binding.refreshLayout.isRefreshing = (it.status == Status.LOADING)
            it.doSuccess {
                val momentSearchResults = convertData(it)
                if (momentSearchResults.isEmpty()) {
                    showEmptyView()
                } else {
                    // The first non-empty result creates and attaches the adapter, and later
                    // results replace its list.
                    if (adapter == null) {
                        adapter = MicroConversationSearchResultAdapter(searchContent, momentSearchResults)
                        binding.recyclerView.adapter = (adapter)
                    } else {
                        adapter?.setList(momentSearchResults)
                    }
                }
            }
        }

        // Load-more pages go through the same flattening, so each appended page brings its own
        // title rows.
        searchViewModel.moreRefreshSearchResult.observe(this) {
            it.doSuccess {
                val moreResults = convertData(it)
                adapter?.addData(moreResults)
            }
        }

    }

    private fun refresh() {
        searchViewModel.refresh(getCategoryType(), searchContent)
    }

    /**
     * Sets up the layout manager first, then the observers, then pull-to-refresh.
     */
    override fun firstLoadData() {
        initRecyclerView()
        lazyInitViewModel()
        initSwipeLayout()
    }

    /**
     * Gives the adapter the new query and empties it before requesting, so earlier results do not
     * linger during loading.
     */
    override fun doSearch() {
        adapter?.searchContent = searchContent
        adapter?.setList(null)
        searchViewModel.refresh(getCategoryType(), searchContent)
    }

    private fun showEmptyView() {
        val format =
            String.format(getString(R.string.seal_search_empty), searchContent)
        // The highlight covers the first occurrence of the query; if the text were "No results for
        // cat" and the query "cat", the span would run from 15 to 18.
        val highLightStart = format.indexOf(searchContent)
        binding.tvEmptyView.text = CharacterParser.getSpannable(
            format,
            highLightStart,
            highLightStart + searchContent.length
        )
        binding.tvEmptyView.visibility = View.VISIBLE
    }
}
