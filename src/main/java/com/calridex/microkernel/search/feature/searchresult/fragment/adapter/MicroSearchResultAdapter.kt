package com.calridex.microkernel.search.feature.searchresult.fragment.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calridex.microkernel.R
import com.calridex.microkernel.kt.ext.toWeb
import com.calridex.microkernel.microkernel.ui.dynamic.DynamicDetailActivity
import com.calridex.microkernel.microkernel.utils.TimeUtil
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.netshop.productdetails.ProductDetailsActivity
import com.calridex.microkernel.search.SearchCategory
import com.calridex.microkernel.search.model.api.goods.GoodsSearchResult
import com.calridex.microkernel.search.model.api.moment.MomentSearchResult
import com.calridex.microkernel.search.model.api.news.NewsSearchResult
import com.calridex.microkernel.search.model.api.shortvideo.SVItemSearchResult
import com.calridex.microkernel.search.model.api.shortvideo.ShortVideoSearchResult
import com.calridex.microkernel.search.model.listitem.SearchConversationItem
import com.calridex.microkernel.search.model.listitem.SearchResultItem
import com.calridex.microkernel.search.model.listitem.SearchResultTitle
import com.calridex.microkernel.shortvideo.feature.playlist.SVPlayListActivity
import com.calridex.microkernel.utils.CharacterParser
import io.rong.imkit.RongIM

/**
 * The "all" tab: each category's title (its "more" switches to the category's tab through
 * onMoreClick) followed by its hits; the short videos of a category are one row scrolled sideways.
 */
class MicroSearchResultAdapter(
    searchContent: String,
    data: MutableList<SearchResultItem>? = null,
    private val onMoreClick: (categoryType: Int) -> Unit
) : BaseMicroSearchResultAdapter(searchContent, data) {

    init {
        addItemType(R.layout.item_micro_search_title, R.layout.item_micro_search_title)
        addItemType(R.layout.item_micro_search_moment, R.layout.item_micro_search_moment)
        addItemType(R.layout.item_micro_search_news, R.layout.item_micro_search_news)
        addItemType(R.layout.item_micro_search_short_video, R.layout.item_micro_search_short_video)
        addItemType(R.layout.item_micro_goods, R.layout.item_micro_goods)
        addItemType(R.layout.item_micro_search_conversation, R.layout.item_micro_search_conversation)
    }

    override fun convert(holder: BaseViewHolder, item: SearchResultItem) {
        if (item.isTitle) {
            setupTitle(holder, item as SearchResultTitle)
            return
        }
        when (item) {
            is MomentSearchResult -> setupMoment(holder, item)
            is NewsSearchResult -> setupNews(holder, item)
            is GoodsSearchResult -> setupGoods(holder, item)
            is ShortVideoSearchResult -> setupShortVideos(holder, item)
            is SearchConversationItem -> setupConversation(holder, item)
        }
    }

    private fun setupTitle(holder: BaseViewHolder, title: SearchResultTitle) {
        holder.setText(R.id.tv_search_content, title.searchContent)
        holder.setText(R.id.tv_search_category, " - ${context.resources.getString(SearchCategory.SEARCH_CATEGORY_STRING_RES_ID_MAP[title.searchCategory] ?: error(""))}")
        holder.setGone(R.id.tv_more, !title.isHasMore)
        holder.getView<View>(R.id.tv_more).setOnClickListener { onMoreClick(title.searchCategory) }
    }

    private fun setupMoment(holder: BaseViewHolder, result: MomentSearchResult) {
        ImageLoadManager.loadPortrait(holder.getView(R.id.iv_avatar), result.userPortraitUri)
        holder.setText(R.id.tv_nickname, getSearchMark(result.userNickName, searchContent))
        holder.setText(R.id.tv_time, TimeUtil.dateToString(result.time, "yyyy-MM-dd"))
        holder.setText(R.id.tv_content, getSearchMark(result.contentText, searchContent))
        holder.itemView.setOnClickListener {
            DynamicDetailActivity.openDynamicDetail(context as Activity, result.dataId)
        }
    }

    private fun setupNews(holder: BaseViewHolder, result: NewsSearchResult) {
        if (!result.imgs.isNullOrEmpty()) {
            ImageLoadManager.loadImage(holder.getView<ImageView>(R.id.iv_image), result.imgs[0].url)
        }
        holder.setText(R.id.tv_title, getSearchMark(result.contentText, searchContent))
        holder.setText(R.id.tv_time, TimeUtil.dateToString(result.time, "yyyy-MM-dd"))
        holder.itemView.setOnClickListener {
            if (result.linkUrl != null) {
                context.toWeb(result.contentText, result.linkUrl)
            }
        }
    }

    private fun setupGoods(holder: BaseViewHolder, result: GoodsSearchResult) {
        if (!result.imgs.isNullOrEmpty()) {
            ImageLoadManager.loadImage(holder.getView(R.id.iv_goods_image), result.imgs[0].url)
        }
        holder.setText(R.id.tv_goods_title, getSearchMark(result.contentText, searchContent))
        holder.setText(R.id.tv_goods_price, result.salePrice)
        holder.itemView.setOnClickListener { ProductDetailsActivity.gotoProductDetailsActivity(context, result.dataId) }
    }

    private fun setupShortVideos(holder: BaseViewHolder, result: ShortVideoSearchResult) {
        val recyclerView = holder.getView<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = object : BaseQuickAdapter<SVItemSearchResult, BaseViewHolder>(
            R.layout.item_micro_search_short_video_item, result.dataItems.toMutableList()) {
            override fun convert(svHolder: BaseViewHolder, item: SVItemSearchResult) {
                ImageLoadManager.loadImage(svHolder.getView<ImageView>(R.id.iv_video_cover), item.video?.coverUrl)
                svHolder.setText(R.id.tv_sv_title, getSearchMark(item.contentText, searchContent))
                svHolder.itemView.setOnClickListener {
                    SVPlayListActivity.openPlayListShare(context, item.dataId, item.userId)
                }
            }
        }
    }

    private fun setupConversation(holder: BaseViewHolder, item: SearchConversationItem) {
        ImageLoadManager.loadPortrait(holder.getView(R.id.iv_avatar), item.portraitUrl)
        holder.setText(R.id.tv_nickname, item.name)
        val conversation = item.bean.conversation
        holder.setText(R.id.tv_conversation_content,
            CharacterParser.getColoredChattingRecord(searchContent, conversation.latestMessage, context))
        holder.itemView.setOnClickListener {
            RongIM.getInstance().startConversation(context, conversation.conversationType,
                conversation.targetId, item.name, conversation.sentTime)
        }
    }
}
