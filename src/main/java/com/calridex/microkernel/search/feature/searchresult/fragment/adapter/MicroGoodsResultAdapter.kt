/*
 * Binds goods search results into a list of section titles and product rows. convert casts each
 * item by its title flag or category 4 and hands it to the matching setup method. Product titles
 * are marked against the query held by the base class, and a tap on a row opens that product's
 * details.
 */
package com.calridex.microkernel.search.feature.searchresult.fragment.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calridex.microkernel.R
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.netshop.productdetails.ProductDetailsActivity
import com.calridex.microkernel.search.SearchCategory
import com.calridex.microkernel.search.model.api.goods.GoodsSearchResult
import com.calridex.microkernel.search.model.listitem.SearchResultItem
import com.calridex.microkernel.search.model.listitem.SearchResultTitle

class MicroGoodsResultAdapter(
    searchContent: String,
    data: MutableList<SearchResultItem>? = null
) : BaseMicroSearchResultAdapter(searchContent, data) {
    /**
     * Layout ids double as view-type keys, so goods items must report the goods layout id as their
     * type.
     */
    init {
        addItemType(R.layout.item_micro_search_title, R.layout.item_micro_search_title)
        addItemType(R.layout.item_micro_goods, R.layout.item_micro_goods)
    }

    private fun setupGoods(holder: BaseViewHolder, result: GoodsSearchResult) = holder.run {
        // Only the first image is shown, and the list must hold at least one entry or indexing
        // throws.
        ImageLoadManager.loadImage(getView(R.id.iv_goods_image), result.imgs[0].url)
        // getSearchMark receives the title text and the query so that the matched part can be
        // marked.
        setText(R.id.tv_goods_title, BaseMicroSearchResultAdapter.getSearchMark(result.contentText, searchContent))
        setText(R.id.tv_goods_price, result.salePrice)
        // Navigation uses the bound result's dataId, so a recycled row always opens the product it
        // currently shows.
        this.itemView.setOnClickListener { ProductDetailsActivity.gotoProductDetailsActivity(context, result.dataId) }
    }

    private fun setupTitle(holder: BaseViewHolder, title: SearchResultTitle) {
        holder.run {
            setText(R.id.tv_search_content, title.searchContent)
            // An unmapped category throws IllegalStateException rather than falling back to a
            // label.
            setText(R.id.tv_search_category, " - ${context.resources.getString(SearchCategory.SEARCH_CATEGORY_STRING_RES_ID_MAP[title.searchCategory] ?: error(""))}")
        }
    }

    override fun convert(holder: BaseViewHolder, item: SearchResultItem) = holder.run {
        // Rows in any other category are left unbound.
        if (item.isTitle) {
            setupTitle(holder, item as SearchResultTitle)
        } else if (item.searchCategory == 4) {
            // category 4 holds goods results
            setupGoods(holder, item as GoodsSearchResult)
        }
    }
}
