/*
 * Shows short-video search results in a list: the init block registers one row layout, convert
 * sends short-video items to setupShortVideo, and setupShortVideo loads the cover, sets a title
 * built from the search text given to the constructor, and makes the row open the playlist screen.
 */
package com.calridex.microkernel.search.feature.searchresult.fragment.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calridex.microkernel.R
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.search.SearchCategory
import com.calridex.microkernel.search.model.api.shortvideo.SVItemSearchResult
import com.calridex.microkernel.search.model.listitem.SearchResultItem
import com.calridex.microkernel.shortvideo.feature.playlist.SVPlayListActivity

// ============= 短视频适配器 =============
class MicroSVSearchResultAdapter(searchContent: String, data: List<SearchResultItem>? = null) : BaseMicroSearchResultAdapter(searchContent,data) {

    init {
        // The same resource id is used as both the view-type key and the layout, so rows of that
        // type inflate the big short-video layout.
        addItemType(R.layout.item_micro_search_short_video_big, R.layout.item_micro_search_short_video_big)
    }

    override fun convert(holder: BaseViewHolder, item: SearchResultItem) {
        when (item.searchCategory) {
            // Only SEARCH_CATEGORY_SHORT_VIDEO_ITEM is bound, and the cast assumes every such item
            // is an SVItemSearchResult; other categories leave the row unbound.
            SearchCategory.SEARCH_CATEGORY_SHORT_VIDEO_ITEM -> setupShortVideo(holder, item as SVItemSearchResult)
        }
    }

    private fun setupShortVideo(helper: BaseViewHolder, item: SVItemSearchResult) {
        ImageLoadManager.loadImage(helper.getView<ImageView>(R.id.iv_video_cover),item.video.coverUrl)
        // The title comes from getSearchMark, applied to the item's content text and the search
        // text this adapter was constructed with.
        helper.setText(R.id.tv_sv_title,getSearchMark(item.contentText, searchContent))
        // Each bind replaces the row's listener, so a recycled row opens the playlist for the item
        // bound last, by its dataId and userId.
        helper.itemView.setOnClickListener {
            SVPlayListActivity.openPlayListShare(context, item.dataId, item.userId)
        }
    }
}
