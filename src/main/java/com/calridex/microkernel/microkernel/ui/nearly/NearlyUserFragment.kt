/*
 * Lists nearby users after the user's own position has reached the server. The first resume starts
 * an automatic refresh. A refresh before the position is posted starts a location request instead,
 * and the first fix is posted with coordinates, region names and an address. Once the post
 * succeeds, the first list request follows. Refresh results replace nearbyUserList, load-more
 * results append to it, and each change rebuilds the models from that list. The sex filter chosen
 * in the bottom dialog is stored and used on every later request.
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
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.microkernel.model.listmodel.nearly.NearlyUserItemModel_
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEmptyDataModel_
import com.calridex.microkernel.microkernel.ui.nearly.listener.OnNearlyMoreClick
import com.calridex.microkernel.microkernel.viewmodel.nearly.NearlyListViewModel
import com.calridex.microkernel.model.Status
import com.calridex.microkernel.model.nearly.NearlyUser
import com.calridex.microkernel.ui.dialog.BottomSelectListDialog
import com.calridex.microkernel.utils.ToastUtils
import io.rong.imkit.plugin.location.AMapLocationInfo
import io.rong.imkit.plugin.location.IMyLocationChangedListener
import io.rong.imkit.plugin.location.LocationManager
import io.rong.imlib.model.Conversation
import java.math.BigDecimal

/**
 * The nearby tab of [NearlyActivity] (which holds the location permission): the user's position is
 * posted first, then the users around it are listed, nearest first, a page at a time.
 */
class NearlyUserFragment : ViewBindingFragment<FragmentNearlyCommonBinding>(), OnNearlyMoreClick,
    IMyLocationChangedListener {

    /**
     * Stays false until the position post succeeds. While false, refreshes ask for a location and
     * filter changes send no request.
     */
    private var locationPosted = false
    /**
     * Ensures the automatic refresh in onResume happens only once per fragment instance.
     */
    private var firstInit = true
    private val nearlyListViewModel: NearlyListViewModel by viewModels()
    private val nearlyUserList = ArrayList<NearlyUser>()
    /**
     * Part of every row's model id; each successful refresh increments it, so every user's id
     * changes from one refresh to the next.
     */
    private var randomRefresh = (Math.random() * 100).toInt()
    /**
     * Page last requested by load-more; a successful refresh resets it to 1.
     */
    private var currentPage = 1
    private var sex = 0 //0:不限   1:男  2:女

    /**
     * The clear-location entry observes the request with the fragment as owner and finishes the
     * host activity once it succeeds.
     */
    private val dialog = BottomSelectListDialog().selectItems(
        BottomSelectListDialog.SelectItem("只看女生") {
            refreshSex(2)
        }, BottomSelectListDialog.SelectItem("只看男生") {
            refreshSex(1)
        }, BottomSelectListDialog.SelectItem("查看全部") {
            refreshSex(0)
        }, BottomSelectListDialog.SelectItem("清除位置信息并退出") {
            nearlyListViewModel.clearUserLocation().observe(this) {
                it.doSuccessDataCanNull {
                    ToastUtils.showToast("位置信息清除成功")
                    requireActivity().finish()
                }
            }
        }
    )

    /**
     * The filter is always stored, so a later location post uses it even when no request can be
     * sent yet.
     */
    private fun refreshSex(sex: Int) {
        this.sex = sex
        if (locationPosted) {
            nearlyListViewModel.getNearbyUserList(true, -2, sex)
        }
    }

    /**
     * The fix comes back through onMyLocationChanged; repeated refreshes before a fix register the
     * same fragment again.
     */
    private fun beginRequireUserLocation() {
        LocationManager.getInstance().bindConversation(requireContext(), Conversation.ConversationType.NONE, "")
        LocationManager.getInstance().setMyLocationChangedListener(this)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // A pull-to-refresh stays spinning until either the refresh result arrives or the position
        // post fails.
        binding.refreshLayout.setOnRefreshListener {
            if (locationPosted) {
                nearlyListViewModel.getNearbyUserList(true, -2, sex)
            } else {
                beginRequireUserLocation()
            }
        }
        // Incremented before the request; the load-more observer rolls it back on error.
        binding.refreshLayout.setOnLoadMoreListener {
            currentPage++
            nearlyListViewModel.getNearbyUserList(false, currentPage, sex)
        }
        // Captured by the model builder. On the first build the empty-state model is skipped, so
        // an empty list shows the hint only on later builds.
        var firstLoading = true
        binding.recyclerView.withModels {
            // The else branch also runs while the list has users, which clears firstLoading on
            // whichever build comes first.
            if (!firstLoading && nearlyUserList.isEmpty()) {
                BaseEmptyDataModel_()
                    .id("empty")
                    .hint("暂时没有附近的人")
                    .imgResId(R.mipmap.nearly_empty)
                    .addTo(this)
            } else {
                firstLoading = false
            }
            // Loaded-more rows use the same randomRefresh as the rest of the list until the next
            // successful refresh.
            nearlyUserList.forEach {
                NearlyUserItemModel_()
                    .id(it.chatId + randomRefresh)
                    .nearlyUser(it)
                    .fromSource(1)
                    .addTo(this)
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        nearlyListViewModel.userNearbyRefreshResult.observe(this) {
            if (!it.isLoading) {
                // The spinner stops with the outcome once the result is no longer loading.
                binding.refreshLayout.finishRefresh(it.isSuccess)
            }
            it.doSuccess { data ->
                currentPage = 1
                randomRefresh++
                nearlyUserList.clear()
                nearlyUserList.addAll(data)
                binding.recyclerView.requestModelBuild()
            }
        }
        nearlyListViewModel.userNearbyMoreResult.observe(this) {
            // The load-more indicator stops with the outcome once the result is no longer loading.
            if (it.status != Status.LOADING) {
                binding.refreshLayout.finishLoadMore(it.status == Status.SUCCESS)
            }
            // Example: after a refresh the page is 1, load-more asks for 2, an error resets it to
            // 1, and the next load-more asks for 2 again.
            if (it.status == Status.ERROR) currentPage--
            it.doSuccess { data ->
                if (data.isEmpty()) {
                    // An empty page ends paging; currentPage keeps the empty page's number.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    nearlyUserList.addAll(data)
                    binding.recyclerView.requestModelBuild()
                }
            }
        }
    }

    /**
     * Only the first position is posted; the list is asked for once the server has it.
     */
    override fun onMyLocationChanged(locationInfo: AMapLocationInfo) {
        // Cleared first, so only the first fix is posted.
        LocationManager.getInstance().setMyLocationChangedListener(null)
        // Street followed by point name with no separator.
        val address = locationInfo.street + locationInfo.poiname
        // The post and its observer run on the UI thread.
        requireActivity().runOnUiThread {
            nearlyListViewModel.postUserLocation(
                BigDecimal(locationInfo.lng),
                BigDecimal(locationInfo.lat),
                locationInfo.province,
                locationInfo.city,
                locationInfo.district,
                address
            ).observe(this) {
                // After a failed post, locationPosted stays false, so the next pull asks for a
                // location again.
                if (it.isError) {
                    binding.refreshLayout.finishRefresh(false)
                }
                it.doSuccessDataCanNull {
                    locationPosted = true
                    // First list request, sent with the currently stored filter.
                    nearlyListViewModel.getNearbyUserList(true, -2, sex)
                }
            }
        }
    }

    override fun onMoreClick() {
        // Shown through childFragmentManager, so the dialog is tied to this fragment.
        dialog.show(childFragmentManager, "SelectDialog")
    }

    override fun onDestroy() {
        // Keeps the shared LocationManager from calling back into a destroyed fragment.
        LocationManager.getInstance().setMyLocationChangedListener(null)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (firstInit) {
            // Later resumes keep the list as it is.
            binding.refreshLayout.autoRefresh()
            firstInit = false
        }
    }
}
