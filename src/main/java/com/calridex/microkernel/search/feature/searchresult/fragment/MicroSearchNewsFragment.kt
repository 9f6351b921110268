/*
 * Gives the shared micro search base its news parts: an adapter built from the query and the
 * result items, and category type 2.
 */
package com.calridex.microkernel.search.feature.searchresult.fragment

import com.calridex.microkernel.databinding.FragmentMicroSearchBinding
import com.calridex.microkernel.search.feature.searchresult.fragment.adapter.MicroNewsSearchResultAdapter
import com.calridex.microkernel.search.feature.searchresult.fragment.base.BaseMicroSearchFragment
import com.calridex.microkernel.search.model.listitem.SearchResultItem

import java.util.ArrayList

class MicroSearchNewsFragment : BaseMicroSearchFragment<FragmentMicroSearchBinding>() {
    override fun initAdapter(
        searchContent: String,
        itemList: ArrayList<SearchResultItem>
    ): MicroNewsSearchResultAdapter {
        return MicroNewsSearchResultAdapter(searchContent, itemList)
    }

    override fun getCategoryType(): Int {
        // News is 2 of the four numbers used here: moment 1, news 2, short video 3, goods 4.
        return 2
    }
}
