/*
 * Loads the safe-center categories and, depending on the selection, either the hot articles or one
 * category's articles plus its ads. The two article streams share one list, and the shown list
 * comes from whichever stream matches the current selection. The categories go into a four-column
 * grid and the articles into a list, and both lists are rebuilt from the mutable fields on
 * requestModelBuild. Pull-to-refresh repeats load() for the same selection. Tapping an article
 * opens its url in WebViewActivity, and the banner opens ads through AdvertisementUtil.
 */
package com.calridex.microkernel.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.calridex.microkernel.databinding.ActivitySafeCenterBinding
import com.calridex.microkernel.financial.feature.me.FeedbackActivity
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.microkernel.model.api.discovery.Advertisement
import com.calridex.microkernel.microkernel.model.api.discovery.SafeCenterArticles
import com.calridex.microkernel.microkernel.model.api.discovery.SafeCenterCategory
import com.calridex.microkernel.microkernel.ui.main.banner.MicroDiscoveryBannerAdapter
import com.calridex.microkernel.microkernel.viewmodel.discovery.DiscoveryViewModel
import com.calridex.microkernel.ui.listmodel.safeCenterHeader
import com.calridex.microkernel.ui.listmodel.safeCenterQuestion
import com.calridex.microkernel.utils.AdvertisementUtil
import com.youth.banner.indicator.CircleIndicator

/**
 * 安全中心：文章类别（顶部）、热点文章列表；点类别显示该类别的文章和广告，文章打开网页；
 * 底部按钮进入意见反馈。
 */
class SafeCenterActivity : BaseSettingToolbarActivity<ActivitySafeCenterBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context?) {
            context?.startActivity(Intent(context, SafeCenterActivity::class.java))
        }
    }

    private val discoveryViewModel: DiscoveryViewModel by viewModels()
    /**
     * Backing data for the category grid; it is cleared and refilled on each category result.
     */
    private val categories = mutableListOf<SafeCenterCategory>()
    private val articles = mutableListOf<SafeCenterArticles>()
    /**
     * null means the hot-article mode. Nothing here sets it back to null once a category is
     * tapped, so later refreshes reload that category.
     */
    private var selected: SafeCenterCategory? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("安全中心")
        // Four categories per row.
        binding.rvHeader.layoutManager = GridLayoutManager(this, 4)
        binding.rvHeader.withModels {
            categories.forEach { category ->
                safeCenterHeader {
                    // Category and article ids serve as model ids, so each id should be unique
                    // within its list.
                    id(category.id)
                    category(category)
                    clickListener { _ -> selectCategory(category) }
                }
            }
        }
        binding.rvId.layoutManager = LinearLayoutManager(this)
        binding.rvId.withModels {
            articles.forEach { article ->
                safeCenterQuestion {
                    id(article.id)
                    article(article)
                    clickListener { _ -> WebViewActivity.start(this@SafeCenterActivity, article.url, article.title) }
                }
            }
        }
        binding.wrlId.setOnRefreshListener { load() }
        binding.btnFeedback.setOnClickListener { FeedbackActivity.start(this, FeedbackActivity.TYPE_FEEDBACK) }
    }

    override fun initViewModel() {
        super.initViewModel()
        discoveryViewModel.scCategoryResult.observe(this) { resource ->
            resource.doSuccessDataCanNull { list ->
                categories.clear()
                // A null list leaves the grid empty.
                list?.let { categories.addAll(it) }
                binding.rvHeader.requestModelBuild()
            }
        }
        discoveryViewModel.scHotArticlesListResult.observe(this) { resource ->
            if (!resource.isLoading) binding.wrlId.isRefreshing = false
            // Hot-article results are dropped once a category is selected, so a late reply cannot
            // overwrite that category's list.
            if (selected == null) resource.doSuccessDataCanNull { showArticles(it) }
        }
        discoveryViewModel.scArticlesListResult.observe(this) { resource ->
            if (!resource.isLoading) binding.wrlId.isRefreshing = false
            // Category results are shown only while a category is selected.
            if (selected != null) resource.doSuccessDataCanNull { showArticles(it) }
        }
        discoveryViewModel.scAdvertisementListResult.observe(this) { resource ->
            resource.doSuccessDataCanNull { showBanner(it ?: emptyList()) }
        }
        // The first load happens with no selection, so it shows the hot articles.
        load()
    }

    private fun load() {
        // Categories are re-fetched on every load, including refreshes and category taps.
        discoveryViewModel.getSafeCenterCategory()
        val category = selected
        if (category == null) {
            binding.tvSubTitle.text = "热点文章"
            discoveryViewModel.getSCHotArticles()
        } else {
            binding.tvSubTitle.text = category.name
            // Asks for the chosen category's articles, always with the same fixed arguments after
            // the category id.
            discoveryViewModel.getSCArticles(category.id, 1, "")
            // Ads are requested only for a category. In hot mode the banner keeps whatever it last
            // showed.
            discoveryViewModel.getAdvertisementListByPos(category.id)
        }
    }

    private fun selectCategory(category: SafeCenterCategory) {
        selected = category
        load()
    }

    private fun showArticles(list: List<SafeCenterArticles>?) {
        articles.clear()
        list?.let { articles.addAll(it) }
        // An empty or null list shows the empty view and hides nothing else.
        binding.llEmptyId.root.visibility = if (articles.isEmpty()) View.VISIBLE else View.GONE
        binding.rvId.requestModelBuild()
    }

    /**
     * Replaces the adapter and indicator on each result. The click listener indexes the same list
     * that was given to the adapter.
     */
    private fun showBanner(list: List<Advertisement>) {
        binding.banner.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        binding.banner.setAdapter(MicroDiscoveryBannerAdapter(list))
        binding.banner.setIndicator(CircleIndicator(this))
        binding.banner.setOnBannerListener { _, position ->
            AdvertisementUtil.openAdvertisement(this, list[position])
        }
    }
}
