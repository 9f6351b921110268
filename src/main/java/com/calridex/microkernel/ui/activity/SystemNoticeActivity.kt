/*
 * Shows system notices as a paged list. A page number shared by refresh, load-more and the result
 * observer decides whether a result replaces the list or extends it. Notices without a banner
 * image use the text model, and the others use the image model. Both open a notice's link in
 * WebViewActivity with an empty title.
 */
package com.calridex.microkernel.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.calridex.microkernel.databinding.ActivitySystemNoticeBinding
import com.calridex.microkernel.kt.base.ViewBindingActivity
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.model.SystemNoticeItem
import com.calridex.microkernel.ui.listmodel.SystemNoticeImageModel_
import com.calridex.microkernel.ui.listmodel.SystemNoticeTextModel_
import com.calridex.microkernel.viewmodel.SystemNoticeViewModel

/**
 * 系统公告列表：文字公告与图片公告，下拉刷新、上拉加载更多；带链接的公告打开 SystemNoticeWebActivity。
 */
class SystemNoticeActivity : ViewBindingActivity<ActivitySystemNoticeBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SystemNoticeActivity::class.java))
        }
    }

    // by viewModels(): the store and factory suppliers are the checked-in lambda classes
    private val systemNoticeViewModel: SystemNoticeViewModel by ViewModelLazy(
        SystemNoticeViewModel::class,
        `SystemNoticeActivity$special$$inlined$viewModels$default$2`(this),
        `SystemNoticeActivity$special$$inlined$viewModels$default$3`(this)
    )
    /**
     * All notices loaded so far. The list model is rebuilt from it on each requestModelBuild.
     */
    private val noticeList: MutableList<SystemNoticeItem> = arrayListOf()
    /**
     * Page of the last request. The observer reads it to tell a first page from an appended one.
     */
    private var page = 1

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.tvToolbarTitle.text = "系统公告"
        binding.imToolbarBack.setOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.withModels {
            for (item in noticeList) {
                // A null or empty bannerImgUrl picks the text layout.
                if (item.bannerImgUrl.isNullOrEmpty()) {
                    SystemNoticeTextModel_()
                        .id(item.id)
                        .sysNoticeItem(item)
                        .openAd { url -> WebViewActivity.start(this@SystemNoticeActivity, url, "") }
                        .addTo(this)
                } else {
                    SystemNoticeImageModel_()
                        .id(item.id)
                        .sysNoticeItem(item)
                        .openAd { url -> WebViewActivity.start(this@SystemNoticeActivity, url, "") }
                        .addTo(this)
                }
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            // Resetting to 1 makes the next result clear the list before adding.
            page = 1
            systemNoticeViewModel.getSystemNoticeList(page)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Moves to the next page before requesting it. For example, after page 1 a pull asks
            // for page 2 and appends its items.
            systemNoticeViewModel.getSystemNoticeList(++page)
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        systemNoticeViewModel.systemNoticeResult.observe(this) {
            // Both refresh and load-more are finished on any settled result, success or error,
            // since this code does not track which gesture started the request.
            if (!it.isLoading) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
            it.doSuccessDataCanNull { list ->
                if (page == 1) noticeList.clear()
                // An empty or null page marks the end of the data and leaves the list as it was.
                // On page 1 the list was already cleared, so the screen becomes empty.
                if (list.isNullOrEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    noticeList.addAll(list)
                }
                binding.recyclerView.requestModelBuild()
            }
        }
        // Loads page 1 when the screen opens.
        systemNoticeViewModel.getSystemNoticeList(page)
    }
}
