/*
 * Shows the news articles in a list that grows a page at a time. load records the page it asks
 * for, sets loading and calls the view model. The newsListResult observer then, on success, clears
 * the list if that page is 1, appends the page and sets noMore if it came back empty. Pull to
 * refresh asks for page 1. The scroll listener asks for the next page once the bottom is reached,
 * unless a load is running or noMore is set.
 */
package com.calridex.microkernel.microkernel.ui.main.news

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calridex.microkernel.databinding.ActivityNewslistLayoutBinding
import com.calridex.microkernel.databinding.ItemNewsDiscoveryBinding
import com.calridex.microkernel.kt.base.ViewBindingActivity
import com.calridex.microkernel.kt.ext.toWeb
import com.calridex.microkernel.microkernel.model.api.discovery.ArticlesData
import com.calridex.microkernel.microkernel.utils.TimeUtil
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.microkernel.viewmodel.discovery.DiscoveryViewModel
import com.calridex.microkernel.model.Status

/**
 * 资讯: the news articles, newest first, a page at a time (pull to refresh, more at the end);
 * an article opens in the web page screen.
 */
class NewsListActivity : ViewBindingActivity<ActivityNewslistLayoutBinding>() {

    companion object {
        @JvmStatic
        fun gotoNewsListActivity(activity: Activity?) {
            activity?.startActivity(Intent(activity, NewsListActivity::class.java))
        }
    }

    private lateinit var discoveryViewModel: DiscoveryViewModel
    private val articles = ArrayList<ArticlesData>()
    /**
     * The page last asked for; the observer reads it to decide whether a result replaces the list
     * (page 1) or extends it.
     */
    private var page = 1
    /**
     * Set by load and cleared by any result that is not LOADING, so the scroll listener starts at
     * most one page load at a time.
     */
    private var loading = false
    /**
     * Set on each successful page by whether it was empty, so a refresh that brings data turns
     * scroll loading back on.
     */
    private var noMore = false

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.banner.visibility = View.GONE
        binding.rvId.layoutManager = LinearLayoutManager(this)
        binding.rvId.adapter = ArticleAdapter()
        binding.wrlId.setOnRefreshListener { load(1) }
        binding.rvId.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy > 0 only on a downward scroll, and canScrollVertically(1) is false once the
                // bottom is reached. For example, with page 2 loaded, reaching the end asks for
                // page 3.
                if (dy > 0 && !loading && !noMore && !recyclerView.canScrollVertically(1)) {
                    load(page + 1)
                }
            }
        })
    }

    override fun initViewModel() {
        super.initViewModel()
        discoveryViewModel = ViewModelProvider(this).get(DiscoveryViewModel::class.java)
        discoveryViewModel.newsListResult.observe(this) { resource ->
            if (resource.status == Status.LOADING) {
                return@observe
            }
            loading = false
            // A failed result also ends here: the spinner stops and loading clears, but the list
            // keeps what it had.
            binding.wrlId.isRefreshing = false
            if (resource.status == Status.SUCCESS) {
                val data = resource.data ?: emptyList()
                // A refresh result replaces the list; any later page is appended after it.
                if (page == 1) {
                    articles.clear()
                }
                noMore = data.isEmpty()
                articles.addAll(data)
                binding.rvId.adapter?.notifyDataSetChanged()
            }
            // The empty view shows whenever no articles are held, whether after an empty page 1 or
            // after a failed first load.
            binding.llEmptyId.root.visibility = if (articles.isEmpty()) View.VISIBLE else View.GONE
        }
        // The spinner is switched on by hand for the first load, because no pull gesture started
        // it.
        binding.wrlId.isRefreshing = true
        load(1)
    }

    private fun load(page: Int) {
        loading = true
        this.page = page
        // The view model hands its three values on to NewsTask.getHomeArticles(categoryId, page,
        // pageSize) in that order: all categories, this page, 20 a page.
        discoveryViewModel.getHomeArticles("", page.toString(), "20")
    }

    private inner class ArticleHolder(val item: ItemNewsDiscoveryBinding) : RecyclerView.ViewHolder(item.root)

    private inner class ArticleAdapter : RecyclerView.Adapter<ArticleHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ArticleHolder(ItemNewsDiscoveryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ArticleHolder, position: Int) {
            val article = articles[position]
            holder.item.tvTitle.text = article.title
            // The summary line shows the article's category name.
            holder.item.tvSummary.text = article.categoryName
            holder.item.tvTime.text = TimeUtil.getTimeString(article.createTime)
            ImageLoadManager.loadImage(holder.item.imImage, article.imgUrl)
            holder.item.root.setOnClickListener {
                val link = article.link
                // Rows with no link do nothing when tapped.
                if (!link.isNullOrEmpty()) {
                    toWeb(article.title, link)
                }
            }
        }

        override fun getItemCount() = articles.size
    }
}
