/*
 * Binds news search results into a list of two row kinds: a title header and a news row. convert
 * sends titles to setupTitle and sends non-title items of category 2 to setupNews. A news row
 * loads the first image and shows the content text highlighted against the search text as its
 * title. It also shows the date in yyyy-MM-dd form and passes the content text and link to toWeb
 * on tap.
 */
package com.calridex.microkernel.search.feature.searchresult.fragment.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calridex.microkernel.R
import com.calridex.microkernel.kt.ext.toWeb
import com.calridex.microkernel.microkernel.utils.TimeUtil
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.search.SearchCategory
import com.calridex.microkernel.search.model.api.news.NewsSearchResult
import com.calridex.microkernel.search.model.listitem.SearchResultItem
import com.calridex.microkernel.search.model.listitem.SearchResultTitle

class MicroNewsSearchResultAdapter(
    searchContent: String,
    data: MutableList<SearchResultItem>? = null,
) : BaseMicroSearchResultAdapter(searchContent, data) {
    init {
        addItemType(R.layout.item_micro_search_title, R.layout.item_micro_search_title)
        addItemType(R.layout.item_micro_search_news, R.layout.item_micro_search_news)
    }

    private fun setupNews(holder: BaseViewHolder, searchResult: NewsSearchResult) {
        // Reads imgs[0] directly, so each news result needs at least one image.
        ImageLoadManager.loadImage(holder.getView<ImageView>(R.id.iv_image), searchResult.imgs[0].url)
        val contentText = searchResult.contentText
        holder.setText(
            R.id.tv_title,
            getSearchMark(contentText, searchContent)
        )
        holder.setText(R.id.tv_time, TimeUtil.dateToString(searchResult.time, "yyyy-MM-dd"))
        holder.itemView.setOnClickListener {
            // The link is checked when tapped; a null link makes the tap do nothing.
            if (searchResult.linkUrl != null) {
                context.toWeb(searchResult.contentText, searchResult.linkUrl)
            }
        }
    }

    private fun setupTitle(holder: BaseViewHolder, searchTitle: SearchResultTitle) {
        holder.setText(R.id.tv_search_content, searchTitle.searchContent)
        // Uses the same category lookup as the moment adapter, which throws when a category has no
        // string resource id.
        holder.setText(
            R.id.tv_search_category, " - ${
                context.resources.getString(
                    SearchCategory.SEARCH_CATEGORY_STRING_RES_ID_MAP.get(
                        searchTitle.getSearchCategory()
                    ) ?: error("")
                )
            }"
        )
    }

    override fun convert(holder: BaseViewHolder, item: SearchResultItem) {
        if (item.isTitle) {
            setupTitle(holder, item as SearchResultTitle)
        } else {
            // Only category 2 non-title items are bound; others get no setup.
            if (item.searchCategory == 2) {
                setupNews(holder, item as NewsSearchResult)
            }
        }
    }
}
