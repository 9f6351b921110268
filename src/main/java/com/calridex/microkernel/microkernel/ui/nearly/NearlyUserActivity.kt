/*
 * Shows a paged list of nearby users, which can only be fetched after the device location has been
 * reported. On open, an automatic pull-to-refresh asks for fine-location permission and starts a
 * one-shot location listener. That listener posts the coordinates and address through the view
 * model, and only then is the first page requested. Refresh results replace the list and load-more
 * results append to it, and each triggers an Epoxy model rebuild. A toolbar menu filters by sex,
 * reusing the posted location, or clears the stored location and closes the screen.
 */
package com.calridex.microkernel.microkernel.ui.nearly

import android.Manifest
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityUserNearlyBinding
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.microkernel.model.listmodel.nearly.NearlyUserItemModel_
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEmptyDataModel_
import com.calridex.microkernel.microkernel.viewmodel.nearly.NearlyListViewModel
import com.calridex.microkernel.model.Status
import com.calridex.microkernel.model.nearly.NearlyUser
import com.calridex.microkernel.ui.dialog.BottomSelectListDialog
import com.calridex.microkernel.ui.dialog.CommonDialog
import com.calridex.microkernel.utils.CheckPermissionUtils
import com.calridex.microkernel.utils.ToastUtils
import io.rong.imkit.plugin.location.AMapLocationInfo
import io.rong.imkit.plugin.location.IMyLocationChangedListener
import io.rong.imkit.plugin.location.LocationManager
import io.rong.imlib.model.Conversation
import java.math.BigDecimal

class NearlyUserActivity :
        BaseSettingToolbarActivity<ActivityUserNearlyBinding>(),
        IMyLocationChangedListener {
    companion object {
        private const val PRC_NEARLY_LOCATION = 101
    }

    /**
     * 本地的 定位的数据有没提交到服务器
     * ，提交成功之后才去 获取 这边 经纬度 能获取回来 附近的人
     */
    private var locationPosted = false
    private val nearlyListViewModel: NearlyListViewModel by viewModels()
    private val nearlyUserList: MutableList<NearlyUser> = mutableListOf()
    /**
     * Starts at a random value from 0 to 99 and is bumped on every successful refresh. Because it
     * is mixed into each item id, rows rebuilt after a refresh get ids different from the previous
     * ones.
     */
    private var randomRefresh: Int = (Math.random() * 100).toInt()
    /**
     * Set back to 1 by each successful refresh and moved by load-more, so paging always continues
     * from the latest refreshed list.
     */
    private var currentPage = 1

    private var sex = 0 //0:不限   1:男  2:女

    /**
     * Binds the shared LocationManager with no conversation and registers this activity as the
     * listener; the result arrives later in onMyLocationChanged.
     */
    private fun beginRequireUserLocation() {
        LocationManager.getInstance().bindConversation(this, Conversation.ConversationType.NONE, "")
        LocationManager.getInstance().setMyLocationChangedListener(this)
    }

    /**
     * If requestPermissions returns false, tracking is not started here; it starts from
     * onAllPermissionGranted once the user answers the system prompt.
     */
    private fun checkPermission() {
        if (!CheckPermissionUtils.requestPermissions(
                        this,
                        arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION
                        ),
                        PRC_NEARLY_LOCATION,
                        true
                )
        ) {
            return
        }

        beginRequireUserLocation()
    }

    /**
     * The filter is stored even before the location is posted, so the first fetch in
     * onMyLocationChanged already uses it; until then no request is sent.
     */
    private fun refreshSex(sex: Int) {
        this.sex = sex
        if (locationPosted) {
            nearlyListViewModel.getNearbyUserList(true, -2, sex)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("附近的人")
        showDivider()
        val bottomSelectListDialog = BottomSelectListDialog()
        bottomSelectListDialog.selectItems(
                BottomSelectListDialog.SelectItem("只看女生") {
                    refreshSex(2)
                },
                BottomSelectListDialog.SelectItem("只看男生") {
                    refreshSex(1)
                },
                BottomSelectListDialog.SelectItem("查看全部") {
                    refreshSex(0)
                },
                BottomSelectListDialog.SelectItem("清除位置信息并退出") {
                    CommonDialog.Builder()
                            .setContentMessage(getString(R.string.nearly_clear_location_tips))
                            .setPositiveTextColor(resources.getColor(R.color.clear_message_positive_color))
                            .setDialogButtonClickListener(object : CommonDialog.OnDialogButtonClickListener {
                                override fun onPositiveClick(view: View?, bundle: Bundle?) {
                                    // Only a successful clear shows the toast and closes the
                                    // screen; on failure the dialog simply does nothing further.
                                    nearlyListViewModel.clearUserLocation().observe(this@NearlyUserActivity) {
                                        it.doSuccessDataCanNull {
                                            ToastUtils.showToast("位置信息清除成功")
                                            finish()
                                        }
                                    }
                                }

                                override fun onNegativeClick(view: View?, bundle: Bundle?) {}
                            })
                            .build().show(supportFragmentManager, "clear_dialog")
                }
        )
        rightImage?.apply {
            setImageResource(R.drawable.ic_more_dot)
            imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_333333))
            setOnClickListener {
                bottomSelectListDialog.show(supportFragmentManager, "SelectDialog")
            }
        }

        binding.run {
            recyclerView.layoutManager = LinearLayoutManager(this@NearlyUserActivity)
            refreshLayout.setOnLoadMoreListener {
                // The page is advanced before the request and set back when the request fails.
                currentPage++
                nearlyListViewModel.getNearbyUserList(false, currentPage, sex = sex)
            }

            // Every pull-to-refresh goes back through the permission check and a new location
            // post, rather than refetching the list directly.
            refreshLayout.setOnRefreshListener {
                checkPermission()
            }
            // Keeps the empty placeholder from flashing on the very first build, before any data
            // has arrived.
            var firstLoading = true
            recyclerView.withModels {
                // The first build always takes the else branch and clears the flag. So an empty
                // list shows the placeholder only from the second build on, for example after a
                // refresh that returned no users.
                if (!firstLoading && nearlyUserList.isEmpty()) {
                    BaseEmptyDataModel_()
                            .id("empty")
                            .hint("暂时没有附近的人")
                            .imgResId(R.mipmap.nearly_empty)
                            .addTo(this)
                } else {
                    firstLoading = false
                }
                nearlyUserList.forEach {
                    NearlyUserItemModel_()
                            .id(it.chatId + randomRefresh)
                            .nearlyUser(it)
                            .fromSource(1)
                            .addTo(this)
                }
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        nearlyListViewModel.userNearbyRefreshResult.observe(this) {
            if (!it.isLoading())
                // The refresh spinner is stopped once the result is no longer loading, and it is
                // marked failed when the result did not succeed.
                binding.refreshLayout.apply {
                    finishRefresh(it.isSuccess())
                }
            it.doSuccess { data ->
                currentPage = 1
                nearlyUserList.clear()
                nearlyUserList.addAll(data)
                randomRefresh++
                binding.recyclerView.requestModelBuild()
            }
        }

        // Load-more results are appended to the list and never replace it.
        nearlyListViewModel.userNearbyMoreResult.observe(this) {
            if (it.status != Status.LOADING)
                binding.refreshLayout.finishLoadMore(it.status == Status.SUCCESS)
            // Undoes the increment made in the load-more listener, so a retry asks for the same
            // page again.
            if (it.status == Status.ERROR) currentPage--
            it.doSuccess { data ->
                if (data.isEmpty()) {
                    // An empty successful page stops further load-more attempts; the list is left
                    // unchanged.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    nearlyUserList.addAll(data)
                    binding.recyclerView.requestModelBuild()
                }
            }
        }

        // Triggers the refresh listener, which starts the whole permission, location, post and
        // fetch chain; it runs after both observers are attached.
        binding.refreshLayout.autoRefresh()
    }

    override fun onAllPermissionGranted(requestCode: Int, permissions: Array<out String>) {
        super.onAllPermissionGranted(requestCode, permissions)
        if (requestCode == PRC_NEARLY_LOCATION) {  //当是获取用户定位权限时
            //拿到用户授权 环节
            beginRequireUserLocation()
        }
    }

    /**
     * 接收位置变化回调
     * 省，市，县区，街道，POI
     */
    override fun onMyLocationChanged(locationInfo: AMapLocationInfo) {
        // Unregistering at once makes the listener one-shot, so later location updates do not post
        // the location again.
        LocationManager.getInstance().setMyLocationChangedListener(null)
        val lng = locationInfo.lng
        val lat = locationInfo.lat
        val province = locationInfo.province
        val city = locationInfo.city
        val district = locationInfo.district
        //拼接位置
        val address = locationInfo.street + locationInfo.poiname
        // LiveData.observe must be called on the main thread, and this callback is not assumed to
        // arrive on it.
        runOnUiThread {
            nearlyListViewModel.postUserLocation(
                    BigDecimal(lng),
                    BigDecimal(lat),
                    province,
                    city,
                    district,
                    address
            ).observe(this) {
                it.doSuccessDataCanNull {
                    // From here on, refreshSex may request the list directly without waiting for a
                    // new location.
                    locationPosted = true
                    nearlyListViewModel.getNearbyUserList(true, -2, sex)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // If any permission in the result is denied, whatever the request code, the user is told
        // and the screen closes.
        if (!CheckPermissionUtils.allPermissionGranted(*grantResults)) {
            ToastUtils.showToast(getString(R.string.seal_grant_permissions_fail))
            finish()
        } else {
            if (CheckPermissionUtils.allPermissionGranted(*grantResults)) {
                onAllPermissionGranted(requestCode, permissions)
            }
        }
    }
}
