package com.calridex.microkernel.search.feature.searchinput

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calridex.microkernel.databinding.ActivityMicroSearchBinding
import com.calridex.microkernel.databinding.ItemSearchCategoryButtonBinding
import com.calridex.microkernel.kt.base.ViewBindingActivity
import com.calridex.microkernel.search.SearchCategory
import com.calridex.microkernel.search.feature.searchresult.MicroSearchResultActivity
import com.calridex.microkernel.utils.ToastUtils

/**
 * The search input: the query is searched in all categories, or a category button opens the
 * results on that category's tab (searching the query if one was typed).
 */
class MicroSearchActivity : ViewBindingActivity<ActivityMicroSearchBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.btnMicroSearch.setOnClickListener { searchAll() }
        binding.etMicroSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchAll()
                return@setOnEditorActionListener true
            }
            false
        }
        // the categories the result screen has tabs for, except "all" (the search button)
        val categories = MicroSearchResultActivity.searchTypeList.filter { it != SearchCategory.SEARCH_CATEGORY_ALL }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = CategoryAdapter(categories)
    }

    private fun query(): String = binding.etMicroSearch.text?.trim()?.toString() ?: ""

    private fun searchAll() {
        val content = query()
        if (content.isEmpty()) {
            ToastUtils.showToast("搜索内容不能为空")
            return
        }
        MicroSearchResultActivity.beginSearch(SearchCategory.SEARCH_CATEGORY_ALL, content, this)
    }

    private inner class CategoryAdapter(private val categories: List<Int>) :
        RecyclerView.Adapter<CategoryAdapter.Holder>() {

        inner class Holder(val binding: ItemSearchCategoryButtonBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemSearchCategoryButtonBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount(): Int = categories.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val category = categories[position]
            holder.binding.tvSearchCategory.setText(SearchCategory.SEARCH_CATEGORY_STRING_RES_ID_MAP[category] ?: 0)
            holder.binding.root.setOnClickListener { v: View ->
                MicroSearchResultActivity.beginSearch(category, query(), v.context)
            }
        }
    }
}
