/*
 * Short video result page: lays results out in a two-column grid and puts a title header above
 * them that shows the current query and the category name. It reports category type 3.
 */
package com.calridex.microkernel.search.feature.searchresult.fragment

import android.view.LayoutInflater
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.FragmentMicroSearchBinding
import com.calridex.microkernel.search.SearchCategory
import com.calridex.microkernel.search.feature.searchresult.fragment.adapter.BaseMicroSearchResultAdapter
import com.calridex.microkernel.search.feature.searchresult.fragment.adapter.MicroSVSearchResultAdapter
import com.calridex.microkernel.search.feature.searchresult.fragment.base.BaseMicroSearchFragment
import com.calridex.microkernel.search.model.listitem.SearchResultItem

import java.util.ArrayList

class MicroSearchShortVideoFragment : BaseMicroSearchFragment<FragmentMicroSearchBinding>() {
    /**
     * Replaces the base recycler setup; the adapter is attached first, and then the header is
     * added to it.
     */
    override fun initRecyclerView(adapter: BaseMicroSearchResultAdapter) {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = adapter
        // Inflated with no parent, so it is not attached here; the adapter receives it as the
        // header view.
        val layout = LayoutInflater.from(requireContext())
            .inflate(R.layout.item_micro_search_title, null, false)
        // The non-null assertions throw if the title layout lacks either view id.
        val searchContentView = layout.findViewById<TextView>(R.id.tv_search_content)!!
        val searchCategoryView = layout.findViewById<TextView>(R.id.tv_search_category)!!

        searchContentView.text = searchContent
        // Uses key 3, the same value getCategoryType returns; checkNotNull throws
        // IllegalStateException if the map has no entry for it.
        searchCategoryView.text =
            " - ${requireContext().resources.getString(checkNotNull(SearchCategory.SEARCH_CATEGORY_STRING_RES_ID_MAP[3]) { "" })}"

        adapter.addHeaderView(layout)

    }

    override fun initAdapter(
        searchContent: String,
        itemList: ArrayList<SearchResultItem>
    ): MicroSVSearchResultAdapter {
        return MicroSVSearchResultAdapter(searchContent, itemList)
    }

    override fun getCategoryType(): Int {
        return 3
    }
}
