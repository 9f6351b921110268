/*
 * Shows a paged ranking of groups in an Epoxy-backed RecyclerView, along with a summary of the
 * user's own groups and a rules dialog. initViewModel subscribes to three view model results and
 * then requests the user's groups, the ranking info and page 1 of the ranking. The screen is
 * filled from those observers. The fields page and loadMoreSize are shared by two pieces of code:
 * the row bind callback, which asks for later pages, and the ranking observer, which rolls them
 * back when a request fails.
 */
package com.calridex.microkernel.financial.feature.financial

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityRankingGroupBinding
import com.calridex.microkernel.financial.feature.financial.dialog.DescriptionDialog
import com.calridex.microkernel.financial.feature.financial.listmodel.RankingGroupModel_
import com.calridex.microkernel.financial.feature.financial.viewmodel.RankingViewModel
import com.calridex.microkernel.kt.base.ViewBindingActivity
import com.calridex.microkernel.kt.ext.clickWithDebounce
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.microkernel.model.api.activies.RankingGroup
import com.calridex.microkernel.microkernel.model.api.activies.RankingInfo
import com.calridex.microkernel.microkernel.model.api.activies.UserGroup
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEmptyDataModel_
import com.calridex.microkernel.ui.activity.AddGroupDetailActivity
import com.calridex.microkernel.utils.ImageLoaderUtils
import com.calridex.microkernel.utils.StatusBarUtils

class RankingGroupActivity : ViewBindingActivity<ActivityRankingGroupBinding>() {

    val vm: RankingViewModel by viewModels()
    /**
     * Backs the ranking models and is changed only by the ranking observer, which clears it on a
     * non-empty first page and appends later pages.
     */
    val rankingList = mutableListOf<RankingGroup>()
    /**
     * Holds the user's groups from the latest result; its size feeds the group count text.
     */
    val list = mutableListOf<UserGroup>()
    var rankingInfo: RankingInfo? = null
    /**
     * The last page requested, not the last page loaded, since it is incremented before each
     * load-more request.
     */
    var page = 1
    /**
     * rankingList's size when the last load-more was requested; -1 means none is pending, so the
     * next qualifying bind may request.
     */
    private var loadMoreSize = -1
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtils.setTranslucentShowNavigation(window)
        binding.ivBack.clickWithDebounce { finish() }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Models are rebuilt from rankingList on each requestModelBuild, and an empty list yields
        // a single placeholder row.
        binding.recyclerView.withModels {
            if (rankingList.isEmpty()) {
                add(BaseEmptyDataModel_().apply {
                    id("empty")
                    imgResId(R.drawable.ic_empty_group_ranking)
                    gravity(Gravity.CENTER)
                    backgroundRes(R.drawable.bg_white_radius_12dp)
                    hint("还没有群上榜哦～")
                })
            } else {
                rankingList.forEach { group ->
                    add(RankingGroupModel_().apply {
                        // groupSecret keys the row and is also what a click passes to the group
                        // detail screen.
                        id(group.groupSecret)
                        model(group)
                        clickListener { _ ->
                            AddGroupDetailActivity.show(this@RankingGroupActivity, group.groupSecret)
                        }
                        // Paging is triggered when the second-to-last row is bound, so the next
                        // page is requested before the user reaches the end. With 20 rows, binding
                        // position 18 increments page and asks for page 2. A rebind of that same
                        // row does not request again until more rows have arrived.
                        onBind { _, _, position ->
                            if (position == rankingList.size - 2 && loadMoreSize != rankingList.size) {
                                //如果需要，加载更多
                                loadMoreSize = rankingList.size
                                page++
                                vm.getGroupRankingWind(page)
                            }
                        }
                    })
                }
            }
        }

        binding.tvUse.clickWithDebounce {
            Intent(this, FunctionCardsActivity::class.java).apply {
                putExtra("cardType", 5)
                startActivity(this)
            }
        }

        binding.tvRankingDesc.clickWithDebounce {
            // Each rule is followed by a newline, so rules "A" and "B" give "A\nB\n". Until
            // rankingInfo has loaded, a click does nothing.
            var description = ""
            rankingInfo?.let {
                it.ruleItem.forEach {
                    description += it + "\n"
                }
                DescriptionDialog.show(this, "榜单说明", description)
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        vm.groupRankingWindResult.observe(this) { result ->
            if (page == 1)
                // Only first-page results go to showLoading, so load-more requests do not pass
                // through it.
                showLoading(result)
            // For example, if page 2 fails, page returns to 1, and the next bind of row size minus
            // 2 increments it to 2 and asks again.
            if (result.isError && page > 1) {
                // A failed page is asked for again when that row is bound again.
                page--
                loadMoreSize = -1
            }
            result.doSuccess {
                // An empty page leaves the list and the models unchanged. Later pages are appended
                // only.
                if (it.isNotEmpty()) {
                    // A non-empty first page replaces all rows, which is how refresh discards
                    // earlier pages.
                    if (page == 1)
                        rankingList.clear()
                    rankingList.addAll(it)
                    binding.recyclerView.requestModelBuild()
                }
            }
        }

        vm.userAllowGroupListResult.observe(this) { result ->
            showLoading(result)
            result.doSuccess {
                list.clear()
                list.addAll(it)
                // With no groups, the empty panel shows; clMyGroups uses isInvisible, so it keeps
                // its layout space while hidden.
                binding.clMyGroupsEmpty.isVisible = list.isEmpty()
                binding.clMyGroups.isInvisible = list.isEmpty()
                // At most three avatars are filled, one for each of the first three groups. The
                // name and count come from the first group, so they change only when the list is
                // non-empty.
                it.getOrNull(0)?.let {
                    binding.ivAvatar1.isVisible = true
                    ImageLoaderUtils.displayGroupPortraitImage(it.portraitUri, binding.ivAvatar1)
                    binding.tvFirstGroupName.text = it.name
                    // For example, five groups give 共5个群.
                    binding.tvGroupCount.text = "共${list.size}个群"
                }
                it.getOrNull(1)?.let {
                    binding.ivAvatar2.isVisible = true
                    ImageLoaderUtils.displayGroupPortraitImage(it.portraitUri, binding.ivAvatar2)
                }
                it.getOrNull(2)?.let {
                    binding.ivAvatar3.isVisible = true
                    ImageLoaderUtils.displayGroupPortraitImage(it.portraitUri, binding.ivAvatar3)
                }
            }
        }
        vm.getUserAllowGroupList()

        vm.rankingInfoResult.observe(this) { result ->
            result.doSuccess {
                // Kept for the description button; a failed result leaves the previous value.
                rankingInfo = it
            }
        }
        vm.getRankingInfo(8)

        refresh()
    }

    /**
     * Resetting loadMoreSize to -1 lets binds of the new first page request page 2 again.
     */
    fun refresh() {
        page = 1
        loadMoreSize = -1
        vm.getGroupRankingWind(page)
    }
}
