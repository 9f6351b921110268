/*
 * Shows the users in the same city, loaded through NearlyListViewModel and drawn with Epoxy-style
 * models in a RecyclerView. A pull-to-refresh, or a sex filter picked in the bottom dialog, asks
 * the view model for the list. The observer replaces sameCityUserList with each successful result
 * and requests a model rebuild. The first onResume starts the refresh automatically.
 */
package com.calridex.microkernel.microkernel.ui.nearly

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.FragmentNearlyCommonBinding
import com.calridex.microkernel.kt.base.ViewBindingFragment
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.microkernel.model.listmodel.nearly.nearlyUserItem
import com.calridex.microkernel.microkernel.ui.base.epoxy.baseEmptyData
import com.calridex.microkernel.microkernel.ui.nearly.listener.OnNearlyMoreClick
import com.calridex.microkernel.microkernel.utils.MobclickAgent
import com.calridex.microkernel.microkernel.utils.UmengEventUtils
import com.calridex.microkernel.microkernel.viewmodel.nearly.NearlyListViewModel
import com.calridex.microkernel.model.nearly.NearlyUser
import com.calridex.microkernel.ui.dialog.BottomSelectListDialog

class SameCityFragment : ViewBindingFragment<FragmentNearlyCommonBinding>(), OnNearlyMoreClick {

    /**
     * Filter sent to the view model: 0 for all, 2 from the female-only item, 1 from the male-only
     * item.
     */
    private var sex = 0
    private var firstInit = true
    private val nearlyListViewModel: NearlyListViewModel by viewModels()
    private val sameCityUserList = ArrayList<NearlyUser>()
    /**
     * Combined with each chatId to form item ids; it is incremented on every successful load, so
     * all ids change and every row is rebuilt.
     */
    private var randomRefresh = (Math.random() * 100).toInt()

    /**
     * Keeps the empty-state model out of the first model build, which runs before any result
     * arrives.
     */
    private var isLoading = true

    private val dialog = BottomSelectListDialog().selectItems(
        BottomSelectListDialog.SelectItem("只看女生") {
            refreshSex(2)
        }, BottomSelectListDialog.SelectItem("只看男生") {
            refreshSex(1)
        }, BottomSelectListDialog.SelectItem("查看全部") {
            refreshSex(0)
        }
    )

    private fun refreshSex(sex: Int) {
        // Stored so that a later pull-to-refresh keeps the same filter.
        this.sex = sex
        nearlyListViewModel.getTheSameCityUserList(sex)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        MobclickAgent.onEventObject(context, "locationClick", UmengEventUtils.getUserIDTimeExtra())

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // There is no paging: each refresh replaces the whole list.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            nearlyListViewModel.getTheSameCityUserList(sex)
        }

        binding.recyclerView.withModels {
            // On the first build isLoading is true, so no empty hint is shown and the flag is
            // cleared. Any later build with an empty list shows the hint.
            if (!isLoading && sameCityUserList.isEmpty()) {
                baseEmptyData {
                    id("empty")
                    hint("暂时没有同城人")
                    imgResId(R.mipmap.nearly_empty)
                }
            } else {
                isLoading = false
            }
            sameCityUserList.forEach {
                nearlyUserItem {
                    id(it.chatId + randomRefresh)
                    nearlyUser(it)
                    fromSource(2)
                }
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        nearlyListViewModel.userSameCityResult.observe(this) { nearlyResource ->
            if (!nearlyResource.isLoading) {
                binding.refreshLayout.finishRefresh(nearlyResource.isSuccess)
            }

            nearlyResource.doSuccess {
                randomRefresh++
                sameCityUserList.clear()
                sameCityUserList.addAll(it)
                binding.recyclerView.requestModelBuild()
            }
        }
    }

    override fun onMoreClick() {
        dialog.show(childFragmentManager, "SelectDialog")
    }

    override fun onResume() {
        super.onResume()
        // This flag makes the auto-refresh run on the first resume only, not on every return to
        // the fragment.
        if (firstInit) {
            binding.refreshLayout.autoRefresh()
            firstInit = false
        }
    }

}
