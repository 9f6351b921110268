package com.calridex.microkernel.search.feature.searchresult.fragment.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calridex.microkernel.search.model.listitem.SearchResultItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Base of the search result lists: one item type per layout (SearchResultItem.getItemType), the
 * query being shown, and load-more paging.
 */
public abstract class BaseMicroSearchResultAdapter extends BaseMultiItemQuickAdapter<SearchResultItem, BaseViewHolder>
        implements LoadMoreModule {

    /** The colour the query is marked in. */
    private static final int SEARCH_MARK_COLOR = Color.parseColor("#2F80ED");

    private String searchContent;

    public BaseMicroSearchResultAdapter(String searchContent, @Nullable List<SearchResultItem> data) {
        super(data == null ? null : new ArrayList<>(data));
        this.searchContent = searchContent;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    /**
     * The text with every occurrence of the query (ignoring case) in the mark colour; the text as
     * it is when either is empty.
     */
    public static CharSequence getSearchMark(String content, String searchContent) {
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(searchContent)) {
            return content == null ? "" : content;
        }
        SpannableString spannable = new SpannableString(content);
        String lowerContent = content.toLowerCase(Locale.ROOT);
        String lowerQuery = searchContent.toLowerCase(Locale.ROOT);
        int start = lowerContent.indexOf(lowerQuery);
        while (start >= 0) {
            int end = start + lowerQuery.length();
            spannable.setSpan(new ForegroundColorSpan(SEARCH_MARK_COLOR), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = lowerContent.indexOf(lowerQuery, end);
        }
        return spannable;
    }
}
