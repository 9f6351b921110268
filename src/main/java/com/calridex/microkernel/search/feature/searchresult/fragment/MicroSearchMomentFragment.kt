/*
 * Gives the shared micro search base its moment parts: an adapter built from the query and the
 * result items, and category type 1.
 */
package com.calridex.microkernel.search.feature.searchresult.fragment

import com.calridex.microkernel.databinding.FragmentMicroSearchBinding
import com.calridex.microkernel.search.feature.searchresult.fragment.adapter.MicroMomentSearchResultAdapter
import com.calridex.microkernel.search.feature.searchresult.fragment.base.BaseMicroSearchFragment
import com.calridex.microkernel.search.model.listitem.SearchResultItem

import java.util.ArrayList

class MicroSearchMomentFragment : BaseMicroSearchFragment<FragmentMicroSearchBinding>() {

    override fun initAdapter(
        searchContent: String,
        itemList: ArrayList<SearchResultItem>
    ): MicroMomentSearchResultAdapter {
        return MicroMomentSearchResultAdapter(searchContent, itemList)
    }

    override fun getCategoryType(): Int {
        // Moment is 1 of the four numbers used here: moment 1, news 2, short video 3, goods 4.
        return 1
    }
}
