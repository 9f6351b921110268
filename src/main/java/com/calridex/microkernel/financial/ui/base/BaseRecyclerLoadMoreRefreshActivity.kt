/*
 * Drives a RecyclerView list with pull-to-refresh and paged load-more for activities, and leaves
 * data fetching to subclasses through refresh and loadMore. initView wires the views and the
 * adapter, and initViewModel sets up the swipe layout and triggers the first refresh. Subclasses
 * report results back through onRefreshSuccess, onLoadMoreSuccess, onLoadMoreFail and
 * onRefreshChangeStatus, and the shared currentPage counter ties these together. Load-more only
 * starts working after the first successful refresh, because that is where its listener is
 * installed.
 */
package com.calridex.microkernel.financial.ui.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calridex.microkernel.R
import com.calridex.microkernel.model.Status

/*
 * RecyclerView SwipeFreshLayout 下啦刷新 上拉加载更多
 */
abstract class BaseRecyclerLoadMoreRefreshActivity<T : ViewBinding, Data, VH : BaseViewHolder>
    : BaseSettingToolbarActivity<T>() {

    protected open lateinit var adapter: BaseQuickAdapter<Data, VH>
    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeLayout: SwipeRefreshLayout

    /**
     * Page last requested: set to 1 after each successful refresh, advanced by the load-more
     * listener and stepped back on failure.
     */
    private var currentPage: Int = 1

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        recyclerView = findRecycler()
        swipeLayout = findSwipeLayout()

        adapter = initAdapter()
        initRecycler(recyclerView, adapter)
        // Subclasses can turn off the empty placeholder or swap its layout through the two open
        // hooks below.
        if (showEmptyView()) {
            adapter.setEmptyView(getEmptyViewLayoutId())
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        initViewModelBeforeRefresh()
        // Relies on initView having already assigned swipeLayout, since initSwipeLayout reads that
        // lateinit field.
        initSwipeLayout()
        refresh()
    }


    private fun initSwipeLayout() {
        swipeLayout.setColorSchemeColors(
            resources.getColor(R.color.main_theme_color),
            resources.getColor(R.color.red_dark),
            resources.getColor(R.color.wechat_green_bg),
            resources.getColor(R.color.black)
        )
        swipeLayout.setOnRefreshListener {
            refresh()
        }
    }

    /**
     * Replaces the whole list and restarts paging, so the next load-more asks for page 2.
     */
    protected fun onRefreshSuccess(list: List<Data>?) {
        adapter.setList(list)
        currentPage = 1
        resetLoadMore()
    }

    private fun onLoadMore(list: List<Data>?) {
        // An empty or null page means no more data, so the footer switches to its end state
        // instead of adding rows.
        if (list.isNullOrEmpty()) {
            adapter.loadMoreModule.loadMoreEnd(false)
        } else {
            adapter.addData(list)
        }
    }

    protected fun onLoadMoreSuccess(list: List<Data>?) {
        adapter.loadMoreModule.loadMoreComplete()
        onLoadMore(list)
    }

    protected fun onLoadMoreFail() {
        // Undoes the pre-increment in the load-more listener, e.g. a failed request for page 3
        // leaves currentPage at 2.
        currentPage--
        adapter.loadMoreModule.loadMoreFail()
    }

    protected fun onRefreshChangeStatus(status: Status) {
        // The spinner shows only while the status is LOADING, and any other status hides it.
        swipeLayout.isRefreshing = (status == Status.LOADING)
    }

    private fun resetLoadMore() {
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Pre-increment: the counter advances before the request, e.g. after refresh the first
            // call is loadMore(2). It is rolled back on failure, so a retry after
            // onLoadMoreFail asks for the same page again.
            loadMore(++currentPage)
        }
        adapter.loadMoreModule.isAutoLoadMore = true
        // Load-more is not triggered while the loaded rows do not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    abstract fun refresh()

    abstract fun loadMore(currentPage: Int)

    abstract fun initViewModelBeforeRefresh()

    abstract fun initAdapter(): BaseQuickAdapter<Data, VH>

    abstract fun initRecycler(recyclerView: RecyclerView, baseAdapter: BaseQuickAdapter<Data, VH>)

    protected open fun showEmptyView(): Boolean = true

    @LayoutRes
    protected open fun getEmptyViewLayoutId(): Int {
        return R.layout.item_empty_view
    }

    abstract fun findSwipeLayout(): SwipeRefreshLayout

    abstract fun findRecycler(): RecyclerView
}
