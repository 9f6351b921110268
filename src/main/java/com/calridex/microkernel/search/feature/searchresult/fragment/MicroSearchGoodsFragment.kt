/*
 * Gives the shared micro search base its goods parts: an adapter built from the query and result
 * list, and category type 4.
 */
package com.calridex.microkernel.search.feature.searchresult.fragment

import com.calridex.microkernel.databinding.FragmentMicroSearchBinding
import com.calridex.microkernel.search.feature.searchresult.fragment.adapter.MicroGoodsResultAdapter
import com.calridex.microkernel.search.feature.searchresult.fragment.base.BaseMicroSearchFragment
import com.calridex.microkernel.search.model.listitem.SearchResultItem

import java.util.ArrayList

class MicroSearchGoodsFragment : BaseMicroSearchFragment<FragmentMicroSearchBinding>() {
    override fun initAdapter(
        searchContent: String,
        itemList: ArrayList<SearchResultItem>
    ): MicroGoodsResultAdapter {
        return MicroGoodsResultAdapter(searchContent, itemList)
    }

    override fun getCategoryType(): Int {
        // The result pages in this package return 1 to 4, one number per page; goods is 4.
        return 4
    }
}
