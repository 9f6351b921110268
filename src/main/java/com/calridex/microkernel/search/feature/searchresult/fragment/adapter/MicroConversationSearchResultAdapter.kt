/*
 * Binds conversation search results into a two-type list whose rows are either a section title or
 * a chat conversation. convert sends each title to setupTitle and each category-5 item to
 * setupConversation, casting it to the matching model. The adapter reads the query held by the
 * base class to highlight matches, and a tap on a conversation row opens that chat through RongIM.
 */
package com.calridex.microkernel.search.feature.searchresult.fragment.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calridex.microkernel.R
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.search.SearchCategory
import com.calridex.microkernel.search.model.listitem.SearchConversationItem
import com.calridex.microkernel.search.model.listitem.SearchResultItem
import com.calridex.microkernel.search.model.listitem.SearchResultTitle
import com.calridex.microkernel.utils.CharacterParser
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

class MicroConversationSearchResultAdapter(
    searchContent: String,
    data: MutableList<SearchResultItem>? = null
) : BaseMicroSearchResultAdapter(searchContent, data) {
    /**
     * Each layout id is also registered as its view-type key, so an item is inflated with a layout
     * only when its item type equals that layout's resource id.
     */
    init {
        addItemType(R.layout.item_micro_search_title, R.layout.item_micro_search_title)
        addItemType(R.layout.item_micro_search_conversation, R.layout.item_micro_search_conversation)
    }

    private fun setupConversation(holder: BaseViewHolder, item: SearchConversationItem) = holder.run {
        ImageLoadManager.loadPortrait(getView(R.id.iv_avatar), item.portraitUrl)

        val conversationBean = item.bean
        // Private conversations get one nickname suffix and every other conversation type gets the
        // group suffix.
        if (conversationBean.conversation.conversationType == Conversation.ConversationType.PRIVATE) {
            setText(R.id.tv_nickname, "${item.name}（个人）")
        } else {
            setText(R.id.tv_nickname, "${item.name}（群）")
        }
        // The latest message is rendered with the current search text passed in so matching parts
        // of the record can be coloured.
        setText(R.id.tv_conversation_content, CharacterParser.getColoredChattingRecord(searchContent, conversationBean.conversation.latestMessage, context))

        // The item is captured in the listener, so the tap opens the conversation bound here,
        // passing its type, target id, display name and sent time.
        this.itemView.setOnClickListener {
            val bean = item.bean
            RongIM.getInstance().startConversation(
                context,
                bean.conversation.conversationType,
                bean.conversation.targetId,
                item.name,
                bean.conversation.sentTime
            )
        }
    }

    private fun setupTitle(holder: BaseViewHolder, title: SearchResultTitle) {
        holder.run {
            setText(R.id.tv_search_content, title.searchContent)
            // A category missing from the string-resource map throws IllegalStateException with an
            // empty message instead of showing a blank label.
            setText(R.id.tv_search_category, " - ${context.resources.getString(SearchCategory.SEARCH_CATEGORY_STRING_RES_ID_MAP[title.searchCategory] ?: error(""))}")
        }
    }

    override fun convert(holder: BaseViewHolder, item: SearchResultItem) = holder.run {
        // Items that are neither titles nor category 5 get no binding, so their row keeps whatever
        // the recycled view held.
        if (item.isTitle) {
            setupTitle(holder, item as SearchResultTitle)
        } else if (item.searchCategory == 5) {
            // category 5 holds conversation results
            setupConversation(holder, item as SearchConversationItem)
        }
    }
}
