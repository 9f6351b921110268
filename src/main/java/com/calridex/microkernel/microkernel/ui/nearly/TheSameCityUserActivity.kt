/*
 * Shows a list of same-city users that can be filtered by sex through a bottom dialog opened from
 * the toolbar's right image. Each fetch goes through NearlyListViewModel with the current sex. The
 * observer copies a successful result into sameCityUserList, bumps randomRefresh and asks the
 * Epoxy RecyclerView to rebuild, which renders either user rows or an empty-state model.
 */
package com.calridex.microkernel.microkernel.ui.nearly

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityTheSameCityUserBinding
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.microkernel.model.listmodel.nearly.NearlyUserItemModel_
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEmptyDataModel_
import com.calridex.microkernel.microkernel.viewmodel.nearly.NearlyListViewModel
import com.calridex.microkernel.model.nearly.NearlyUser
import com.calridex.microkernel.ui.dialog.BottomSelectListDialog

class TheSameCityUserActivity : BaseSettingToolbarActivity<ActivityTheSameCityUserBinding>() {

    private val nearlyListViewModel by viewModels<NearlyListViewModel>()

    internal val sameCityUserList = arrayListOf<NearlyUser>()

    // Mixed into the item model ids so every refresh produces new models
    internal var randomRefresh = (Math.random() * 100).toInt()

    /**
     * Filter code sent with every fetch: 0 shows everyone, 1 shows only male users and 2 shows
     * only female users, matching the dialog entries.
     */
    private var sex = 0
    /**
     * Keeps the choice so later pull-to-refresh requests reuse it; the refresh spinner is settled
     * by the observer, not here.
     */
    private fun refreshSex(sex: Int) {
        this.sex = sex
        nearlyListViewModel.getTheSameCityUserList(sex)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setTitleText("同城")
        showDivider()

        val selectDialog = BottomSelectListDialog().apply {
            selectItems(
                BottomSelectListDialog.SelectItem("只看女生") { refreshSex(2) },
                BottomSelectListDialog.SelectItem("只看男生") { refreshSex(1) },
                BottomSelectListDialog.SelectItem("查看全部") { refreshSex(0) })
        }
        rightImage?.let {
            it.setImageResource(R.drawable.ic_more_dot)
            it.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    it.context,
                    R.color.color_333333
                )
            )
            it.setOnClickListener {
                selectDialog.show(supportFragmentManager, "SelectDialog")
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Each result replaces the whole list, so there is no paging.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            nearlyListViewModel.getTheSameCityUserList(sex)
        }
        binding.recyclerView.withModels {
            // isLoading starts true, so the first build, before any data arrives, shows no rows
            // instead of the empty hint; after that, an empty list shows the empty model.
            if (isLoading || sameCityUserList.isNotEmpty()) {
                isLoading = false
                sameCityUserList.forEach { user ->
                    NearlyUserItemModel_()
                        .id(user.chatId + randomRefresh)
                        .nearlyUser(user)
                        .fromSource(2)
                        .addTo(this)
                }
            } else {
                BaseEmptyDataModel_()
                    .id("empty")
                    .hint("暂时没有同城人")
                    .imgResId(R.mipmap.nearly_empty)
                    .addTo(this)
            }
        }
    }

    private var isLoading = true

    override fun initViewModel() {
        super.initViewModel()
        nearlyListViewModel.userSameCityResult.observe(this) {
            // The spinner stops only once the result is no longer loading, and the success flag
            // tells the layout whether the refresh succeeded.
            if (!it.isLoading) {
                binding.refreshLayout.finishRefresh(it.isSuccess)
            }
            it.doSuccess { list ->
                randomRefresh += 1
                sameCityUserList.clear()
                sameCityUserList.addAll(list)
                binding.recyclerView.requestModelBuild()
            }
        }
        // Starts the first fetch by running the refresh listener.
        binding.refreshLayout.autoRefresh()
    }
}
