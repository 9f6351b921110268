/*
 * Hosts a tabbed search-results screen. The companion launcher checks the category id and passes
 * the category and query as intent extras. `initData` reads those extras back, and `initView`
 * builds one pager tab per id in `searchTypeList`, selects the requested tab and runs the initial
 * query if there is one. Queries from the keyboard search action, the search button and startup
 * all go through `search`, which rejects empty text and pushes the text into the shared
 * `SearchNotifyViewModel`. The view model's `switchPagerLiveData` lets other code change the
 * visible tab by category id.
 */
package com.calridex.microkernel.search.feature.searchresult

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityMicroSearchResultBinding
import com.calridex.microkernel.kt.base.ViewBindingActivity
import com.calridex.microkernel.kt.ext.setupTitleList
import com.calridex.microkernel.search.SearchCategory
import com.calridex.microkernel.search.feature.searchresult.common.viewmodel.SearchNotifyViewModel
import com.calridex.microkernel.search.feature.searchresult.fragment.MicroSearchAllFragment
import com.calridex.microkernel.search.feature.searchresult.fragment.MicroSearchConversationFragment
import com.calridex.microkernel.search.feature.searchresult.fragment.MicroSearchGoodsFragment
import com.calridex.microkernel.search.feature.searchresult.fragment.MicroSearchMomentFragment
import com.calridex.microkernel.search.feature.searchresult.fragment.MicroSearchNewsFragment
import com.calridex.microkernel.search.feature.searchresult.fragment.MicroSearchShortVideoFragment
import com.calridex.microkernel.utils.StatusBarUtils
import com.calridex.microkernel.utils.ToastUtils

class MicroSearchResultActivity : ViewBindingActivity<ActivityMicroSearchResultBinding>(),
  View.OnClickListener {
  
  companion object {
    // 支持的搜索分类 id
    val searchTypeList = arrayListOf(0, 1, 3, 4, 5)
    const val SEARCH_TYPE = "searchType"
    const val SEARCH_CONTENT = "searchContent"
    
    /**
     * 启动搜索页面。
     *
     * @param searchType 搜索分类
     * @param searchContent 搜索内容
     * @param context Context
     */
    fun beginSearch(searchType: Int, searchContent: String, context: Context) {
      // Ids outside the list are rejected before anything launches; for example, 2 only shows a
      // toast.
      if (searchTypeList.contains(searchType).not()) {
        ToastUtils.showToast("不支持该类型搜索")
        return
      }
      val intent = Intent(context, MicroSearchResultActivity::class.java)
      intent.putExtra(SEARCH_TYPE, searchType)
      intent.putExtra(SEARCH_CONTENT, searchContent)
      context.startActivity(intent)
    }
  }
  
  private val searchNotifyViewModel by viewModels<SearchNotifyViewModel>()
  
  // 搜索tab
  private var searchType = searchTypeList.first()
  private lateinit var searchContent: String
  
  override fun initData(savedInstanceState: Bundle?): Boolean {
    // If the extra is missing, the category falls back to the first id, 0.
    searchType = intent.getIntExtra(SEARCH_TYPE, searchTypeList.first())
    // `beginSearch` always puts this extra, so the non-null assertion holds for launches made
    // through it.
    searchContent = intent.getStringExtra(SEARCH_CONTENT)!!
    if (searchTypeList.contains(searchType).not()) {
      showToast("不支持该类型搜索")
      // An id outside the list makes this method return false after a toast.
      return false
    }
    return true
  }
  
  override fun initView(savedInstanceState: Bundle?) {
    super.initView(savedInstanceState)
    StatusBarUtils.setStatusBarColor(this, resources.getColor(R.color.white), true)
    binding.ivBack.setOnClickListener(this)
    binding.btnMicroSearch.setOnClickListener(this)
    binding.etMicroSearch.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        // The trimmed text is stored in `searchContent` before searching, so later reads see the
        // latest query.
        searchContent = binding.etMicroSearch.text.toString().trim()
        search(searchContent)
        return@setOnEditorActionListener true
      }
      
      false
    }
    initTabLayout()
    initSearch()
  }
  
  override fun initViewModel() {
    super.initViewModel()
    searchNotifyViewModel.switchPagerLiveData.observe(this) {
      // The posted value is a category id, and its index in `searchTypeList` gives the page; the
      // switch is not animated.
      binding.viewPager.setCurrentItem(searchTypeList.indexOf(it), false)
    }
  }
  
  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.iv_back -> finish()
      R.id.btn_micro_search -> {
        searchContent = binding.etMicroSearch.text.toString().trim()
        search(searchContent)
      }
    }
  }
  
  /**
   * 初始化搜索，包括切换到哪个界面和展示搜索内容
   */
  private fun initSearch() {
    binding.viewPager.setCurrentItem(searchTypeList.indexOf(searchType), false)
    // With empty content, only the tab is selected; the edit box stays blank and no search is
    // sent.
    if (searchContent.isNotEmpty()) {
      binding.etMicroSearch.setText(searchContent)
      search(searchContent)
    }
  }
  
  private fun search(searchContentStr: String) {
    // Text that was blank before trimming, such as "   ", arrives here as "" and produces a toast
    // without updating the view model.
    if (searchContentStr.isEmpty()) {
      ToastUtils.showToast("搜索内容不能为空")
      return
    }
    searchNotifyViewModel.searchContentUpdate(searchContentStr)
  }
  
  private fun initTabLayout() {
    val titles = mutableListOf<String>()
    for (i in searchTypeList.indices) {
      // Every id in `searchTypeList` needs a string resource in this map, or tab setup throws.
      val resId = SearchCategory.SEARCH_CATEGORY_STRING_RES_ID_MAP[searchTypeList[i]] ?: throw IllegalStateException("")
      titles.add(getString(resId))
    }
    binding.searchTabLayout.setupTitleList(titles)
    binding.viewPager.adapter = ViewPagerAdapter(supportFragmentManager, titles)
    // A limit of 7 is larger than the five pages, so every page fragment stays alive while the
    // user switches tabs.
    binding.viewPager.offscreenPageLimit = 7
    binding.searchTabLayout.setupWithViewPager(binding.viewPager)
  }
  
  /**
   * With this behavior, only the visible page's fragment is resumed; the other fragments stop at
   * the started state.
   */
  inner class ViewPagerAdapter(fm: FragmentManager, private val tabTitles: List<String>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    
    override fun getCount(): Int {
      return searchTypeList.size
    }
    
    override fun getPageTitle(position: Int): CharSequence {
      return tabTitles[position]
    }
    
    override fun getItem(position: Int): Fragment {
      // The category id at each position picks the fragment class, and any id with no branch falls
      // back to the all-results fragment.
      return when (searchTypeList[position]) {
        1 -> {
          MicroSearchMomentFragment()
        }
        2 -> {
          MicroSearchNewsFragment()
        }
        4 -> {
          MicroSearchGoodsFragment()
        }
        5 -> {
          MicroSearchConversationFragment()
        }
        3 -> {
          MicroSearchShortVideoFragment()
        }
        0 -> {
          MicroSearchAllFragment()
        }
        else -> {
          MicroSearchAllFragment()
        }
      }
    }
    
  }
}
