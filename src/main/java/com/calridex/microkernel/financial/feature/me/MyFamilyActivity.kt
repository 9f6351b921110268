/*
 * Shows a paged list of family users with pull-to-refresh and load-more, on top of
 * BaseRecyclerLoadMoreRefreshActivity. The base class drives paging through refresh() and
 * loadMore(page), and each of these only asks MyFamilyViewModel to fetch. Results come back
 * through the two LiveData observers set up in initViewModelBeforeRefresh. Those observers pass
 * the users to the base class's success and failure callbacks and keep a header showing the total
 * count.
 */
package com.calridex.microkernel.financial.feature.me

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.CommonRefreshRecyclerBinding
import com.calridex.microkernel.financial.feature.me.adapter.MyFamilyAdapter
import com.calridex.microkernel.financial.feature.me.viewmodel.MyFamilyViewModel
import com.calridex.microkernel.financial.model.api.me.MyFamilyUser
import com.calridex.microkernel.financial.ui.base.BaseRecyclerLoadMoreRefreshActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.model.Status

@Deprecated(" 2.0 old activity")
class MyFamilyActivity :
    BaseRecyclerLoadMoreRefreshActivity<CommonRefreshRecyclerBinding, MyFamilyUser, MyFamilyAdapter.MyFamilyViewHolder>() {
    /**
     * Scoped to this activity by the androidx viewModels delegate, so it outlives configuration
     * changes.
     */
    private val myFamilyViewModel: MyFamilyViewModel by viewModels()

    /**
     * Stays null until the first successful refresh, then is reused for every later one.
     */
    private var header: TextView? = null

    override fun findRecycler(): RecyclerView {
        return this.binding.recyclerView
    }

    override fun findSwipeLayout(): SwipeRefreshLayout {
        return this.binding.refreshLayout
    }

    override fun initAdapter(): BaseQuickAdapter<MyFamilyUser, MyFamilyAdapter.MyFamilyViewHolder> {
        return MyFamilyAdapter(R.layout.item_my_family, null)
    }

    override fun initRecycler(
        recyclerView: RecyclerView,
        baseAdapter: BaseQuickAdapter<MyFamilyUser, MyFamilyAdapter.MyFamilyViewHolder>
    ) {
        this.binding.recyclerView.layoutManager = LinearLayoutManager(this)
        this.binding.recyclerView.adapter = adapter
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("左邻右舍")
        showDivider()
    }

    override fun initViewModelBeforeRefresh() {
        // Every emission's status goes to onRefreshChangeStatus, errors included, but users arrive
        // only on success.
        myFamilyViewModel.myFamilyRefreshResult.observe(this) {
            onRefreshChangeStatus(it.status)
            it.doSuccess { b ->
                onRefreshSuccess(b.users)
                // The header is inflated and added only once, so repeated refreshes update one
                // header instead of stacking new ones.
                if (header == null) {
                    header = LayoutInflater.from(this).inflate(R.layout.item_my_family_header, null, false) as TextView
                    adapter.addHeaderView(header!!)
                }
                header?.apply {
                    // b.total is the single format argument, so a total of 12 fills the format
                    // string with 12.
                    text = String.format(getString(R.string.my_family_number_format), b.total)
                }
            }
        }

        myFamilyViewModel.myFamilyMoreResult.observe(this) {
            // A successful page appends its users. ERROR calls onLoadMoreFail, and any other
            // status is ignored here.
            it.doSuccess { b ->
                onLoadMoreSuccess(b.users)
            }

            if (it.status == Status.ERROR) {
                onLoadMoreFail()
            }
        }
    }

    override fun loadMore(page: Int) {
        // The page number comes from the base class's paging logic.
        myFamilyViewModel.getMyFamilyMore(page)
    }

    override fun refresh() {
        myFamilyViewModel.getMyFamilyRefresh()
    }
}
