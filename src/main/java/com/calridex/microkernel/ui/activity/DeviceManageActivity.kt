/*
 * Shows the user's logged-in devices with pull-to-refresh and paged loading, and lets them delete
 * or rename entries. Refresh and load-more call the view model, whose two result streams replace
 * or extend the shared deviceList and then request an Epoxy model rebuild. The withModels builder
 * reads deviceList, isInManageMode, deviceId and randomDouble on every pass, so changing any of
 * them needs a following requestModelBuild to show up. The toolbar button toggles manage mode,
 * which is handed to every row model. Delete and rename open dialogs and change the local list
 * inside doSuccessDataCanNull once their server call's result arrives.
 */
package com.calridex.microkernel.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calridex.microkernel.databinding.ActivityDeviceManageBinding
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.kt.ext.getPx
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEmptyDataModel_
import com.calridex.microkernel.model.device.UserDevice
import com.calridex.microkernel.ui.dialog.CommonVer3Dialog
import com.calridex.microkernel.ui.dialog.DeviceNameInputDialog
import com.calridex.microkernel.ui.listmodel.DeviceManageModel_
import com.calridex.microkernel.ui.listmodel.DeviceTipModel_
import com.calridex.microkernel.viewmodel.DeviceManageViewModel
import io.rong.imlib.common.DeviceUtils
import kotlin.random.Random

class DeviceManageActivity : BaseSettingToolbarActivity<ActivityDeviceManageBinding>() {

    private val deviceManageViewModel: DeviceManageViewModel by viewModels()
    private lateinit var manageBtn: TextView
    /**
     * Page counter for load-more: incremented before each load-more request and reset to 1 when a
     * refresh result arrives.
     */
    private var page = 1
    /**
     * Must be assigned in initView before the builder gets past its first skipped pass, since
     * reading an unset lateinit throws.
     */
    private lateinit var deviceId: String
    private var isInManageMode:Boolean = false
    private val deviceList: MutableList<UserDevice> = arrayListOf()
    /**
     * Combined with each row's dataID to form its model id; a fresh value on every refresh gives
     * every row a new id.
     */
    private var randomDouble = Random.nextDouble()

    private fun getMore(currentPage: Int) {
        deviceManageViewModel.getUserDeviceList(currentPage,false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("登录设备管理")
        deviceId = DeviceUtils.getDeviceId(this)
        // Throws if the base toolbar supplies no right-hand text view.
        manageBtn = rightText!!
        manageBtn.setTextColor(Color.parseColor("#333333"))
        manageBtn.setTextSize(getPx(15f))
        manageBtn.text = "编辑"
        manageBtn.setOnClickListener {
            if (isInManageMode){
                switchToNormalMode()
            }else {
                switchToManageMode()
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            refresh()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // Pre-increment means the first load-more after a refresh asks for page 2, because the
            // refresh result resets page to 1.
            getMore(++page)
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        // Captured by the builder closure so only its very first run is skipped.
        var firstLoading = true
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.withModels {
            // The first build happens before any data arrives; skip it so the empty hint doesn't flash
            if (!firstLoading) {
                // An empty list after loading shows one placeholder row instead of the tip header.
                if (deviceList.isEmpty()) {
                    val noDataModel = BaseEmptyDataModel_()
                    noDataModel.id("empty")
                    noDataModel.hint("没有登录过的设备")
                    add(noDataModel)
                } else {

                    val deviceTipModel = DeviceTipModel_()
                    deviceTipModel.id("deviceTip")
                    add(deviceTipModel)

                    for (userDevice in deviceList) {
                        val deviceModel = DeviceManageModel_()
                        // Because randomDouble changes on refresh, the same device gets a
                        // different id after each refresh, so Epoxy treats it as a new row.
                        deviceModel.id(userDevice.dataID + randomDouble)
                        deviceModel.device(userDevice)
                        deviceModel.currentDeviceId(deviceId)
                        deviceModel.manageMode(isInManageMode)
                        deviceModel.onDeviceDeleteClick { device ->
                            CommonVer3Dialog.Builder().setContentMessage("确定要将“${device.deviceName}”从常用设备中删除？")
                                .setDialogButtonClickListener(object :CommonVer3Dialog.OnDialogButtonClickListener{
                                    override fun onPositiveClick(
                                        rootView: View?,
                                        dialogFragmentArgs: Bundle?
                                    ) {
                                        // Each confirmation observes a new LiveData from the view
                                        // model, tied to the activity's lifecycle.
                                        deviceManageViewModel.deleteUserDevice(device.dataID).observe(this@DeviceManageActivity){
                                            doSuccessDataCanNull(it){
                                                // Removes by equality on UserDevice, then rebuilds
                                                // so the row disappears without reloading the list.
                                                deviceList.remove(device)
                                                binding.recyclerView.requestModelBuild()
                                            }
                                        }
                                    }
                                    override fun onNegativeClick(
                                        rootView: View?,
                                        dialogFragmentArgs: Bundle?
                                    ) {
                                    }
                                }).build().show(supportFragmentManager,"confirm dialog")

                        }
                        deviceModel.onDeviceRenameClick { device ->
                            DeviceNameInputDialog().apply {
                                setContentText(device.deviceName)
                                setInputDialogListener { deviceName ->
                                    deviceManageViewModel.setDeviceName(device.dataID,deviceName.text.toString().trim()).observe(this@DeviceManageActivity){
                                        doSuccessDataCanNull(it){
                                            // Changes the same UserDevice object held in
                                            // deviceList, so the rebuild shows the new name
                                            // without refetching.
                                            device.deviceName = deviceName.text.toString().trim()
                                            binding.recyclerView.requestModelBuild()
                                        }
                                    }
                                    true
                                }
                            }.show(supportFragmentManager,"device rename dialog")
                        }
                        add(deviceModel)
                    }

                }
            }else{
                firstLoading = false
            }

        }

        deviceManageViewModel.deviceListRefreshResult.observe(this){
            // Stops the refresh spinner once the result is no longer loading, whether it succeeded
            // or not.
            if (!it.isLoading){
                binding.refreshLayout.finishRefresh()
            }
            doSuccessDataCanNull(it){
                // A successful refresh replaces the whole list, so paging starts again from page
                // 1.
                page = 1
                deviceList.clear()
                // A null or empty result leaves the list cleared, which makes the builder show the
                // empty placeholder.
                if (!it.isNullOrEmpty()){
                    deviceList.addAll(it)
                }
                binding.recyclerView.requestModelBuild()
            }
        }
        deviceManageViewModel.deviceListMoreResult.observe(this){
            if (!it.isLoading){
                binding.refreshLayout.finishLoadMore()
            }
            doSuccessDataCanNull(it){
                // An empty or null page means there is nothing further to load, so load-more is
                // turned off until the layout resets it.
                if (it.isNullOrEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }else{
                    deviceList.addAll(it)
                    binding.recyclerView.requestModelBuild()
                }
            }
        }

        // Starts the first load by triggering the refresh listener, which calls refresh().
        binding.refreshLayout.autoRefresh()

    }

    private fun refresh(){
        // New row ids for the refreshed list; see the model id step in the builder.
        randomDouble = Random.nextDouble()
        deviceManageViewModel.getUserDeviceList(-2,true)
    }

    private fun switchToManageMode(){
        isInManageMode = true
        manageBtn.text = "完成"
        // Rebuild so every row gets the new manage-mode flag.
        binding.recyclerView.requestModelBuild()
    }

    private fun switchToNormalMode(){
        isInManageMode = false
        manageBtn.text = "编辑"
        binding.recyclerView.requestModelBuild()
    }


}
