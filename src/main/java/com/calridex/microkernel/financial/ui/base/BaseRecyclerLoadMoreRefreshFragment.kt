/*
 * Applies the same refresh and load-more pattern to fragments. initView locates the RecyclerView
 * and SwipeRefreshLayout, builds the adapter and always sets the default empty view. initViewModel
 * then runs the subclass hook, configures the swipe layout and requests the first refresh.
 * Subclasses fetch data in refresh and loadMore and feed results back through the protected
 * callbacks, which share currentPage. The load-more listener is installed only by
 * onRefreshSuccess, so paging cannot begin until a refresh succeeds.
 */
package com.calridex.microkernel.financial.ui.base

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calridex.microkernel.R
import com.calridex.microkernel.kt.base.ViewBindingFragment
import com.calridex.microkernel.model.Status

/*
 * RecyclerView SwipeFreshLayout 下啦刷新 上拉加载更多
 */
abstract class BaseRecyclerLoadMoreRefreshFragment<T : ViewBinding, Data, VH : BaseViewHolder>
    : ViewBindingFragment<T>() {

    protected open lateinit var adapter: BaseQuickAdapter<Data, VH>
    protected lateinit var recyclerView: RecyclerView
    protected lateinit var swipeLayout: SwipeRefreshLayout

    /**
     * Holds the page last requested: reset to 1 by onRefreshSuccess, advanced before each loadMore
     * call and decremented on failure.
     */
    private var currentPage: Int = 1

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        recyclerView = findRecycler()
        swipeLayout = findSwipeLayout()

        adapter = initAdapter()
        initRecycler(recyclerView, adapter)
        // There is no hook here to disable or replace the empty view, so it is always
        // item_empty_view.
        adapter.setEmptyView(R.layout.item_empty_view)
    }

    override fun initViewModel() {
        super.initViewModel()
        initViewModelBeforeRefresh()
        // Relies on initView having assigned swipeLayout, and sets the colors and refresh listener
        // before the first refresh runs.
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
     * Each successful refresh rebinds the load-more listener and restarts paging from page 1.
     */
    protected fun onRefreshSuccess(list: List<Data>?) {
        adapter.setList(list)
        currentPage = 1
        resetLoadMore()
    }

    private fun onLoadMore(list: List<Data>?) {
        if (list.isNullOrEmpty()) {
            adapter.loadMoreModule.loadMoreEnd(false)
        } else {
            adapter.addData(list)
        }
    }

    protected fun onLoadMoreSuccess(list: List<Data>?) {
        // Completes the load-more state first, then an empty or null page ends paging while a
        // non-empty one is appended.
        adapter.loadMoreModule.loadMoreComplete()
        onLoadMore(list)
    }

    protected fun onLoadMoreFail() {
        // E.g. a failed request for page 4 leaves currentPage at 3.
        currentPage--
        adapter.loadMoreModule.loadMoreFail()
    }

    protected fun onRefreshChangeStatus(status: Status) {
        // The refreshing indicator is on only for Status.LOADING.
        swipeLayout.isRefreshing = (status == Status.LOADING)
    }

    private fun resetLoadMore() {
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Counter is bumped before the call and restored in onLoadMoreFail, so a retry requests
            // the same page.
            loadMore(++currentPage)
        }
        // Scrolling near the end triggers load-more automatically, but not while the rows fail to
        // fill the screen.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    abstract fun refresh()

    abstract fun loadMore(currentPage: Int)

    abstract fun initViewModelBeforeRefresh()

    abstract fun initAdapter(): BaseQuickAdapter<Data, VH>

    abstract fun initRecycler(recyclerView: RecyclerView, baseAdapter: BaseQuickAdapter<Data, VH>)

    abstract fun findSwipeLayout(): SwipeRefreshLayout

    abstract fun findRecycler(): RecyclerView
}
