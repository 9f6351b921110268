/*
 * Binds one row of a device list in an Epoxy RecyclerView, with two layouts chosen by manageMode.
 * In normal mode a row click passes the device to onDeviceRenameClick, and a current-device label
 * shows when the row's id matches currentDeviceId. In manage mode the more icon and the label are
 * hidden and the delete text is shown. The device must be set before bind, and currentDeviceId
 * must be set as well in normal mode, or the lateinit read throws.
 */
package com.calridex.microkernel.ui.listmodel

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ItemDeviceManageBinding
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.microkernel.utils.TimeUtil
import com.calridex.microkernel.model.device.UserDevice

@EpoxyModelClass(layout = R.layout.item_device_manage)
abstract class DeviceManageModel : ViewBindingEpoxyModelWithHolder<ItemDeviceManageBinding>() {
    @EpoxyAttribute
    lateinit var device: UserDevice

    @EpoxyAttribute
    var manageMode: Boolean = false

    @EpoxyAttribute
    lateinit var onDeviceRenameClick: (UserDevice) -> Unit

    @EpoxyAttribute
    lateinit var onDeviceDeleteClick: (UserDevice) -> Unit

    @EpoxyAttribute
    lateinit var currentDeviceId: String

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        val viewBinding = holder.viewBinding as ItemDeviceManageBinding
        if (manageMode) {
            viewBinding.ivMore.isVisible = false
            viewBinding.tvDelete.isVisible = true
            // In manage mode a row click does nothing; only the delete button acts
            viewBinding.root.setOnClickListener {  }
            viewBinding.tvCurrentDevice.isVisible = false
        } else {
            viewBinding.ivMore.isVisible = true
            viewBinding.tvDelete.isVisible = false
            viewBinding.root.setOnClickListener {
                onDeviceRenameClick(device)
            }
            // Both branches set visibility explicitly because a recycled view keeps the previous
            // row's state. For example, a currentDeviceId of "abc" and a deviceID of "abc" show
            // the label, while "abd" hides it.
            if (currentDeviceId.contentEquals(device.deviceID)) {
                viewBinding.tvCurrentDevice.isVisible = true
            } else {
                viewBinding.tvCurrentDevice.isVisible = false
            }
        }
        // This listener is attached in both modes, but tvDelete is only visible in manage mode, so
        // a user can only reach delete there.
        viewBinding.tvDelete.setOnClickListener {
            onDeviceDeleteClick(device)
        }
        viewBinding.tvDeviceName.text = device.deviceName
        viewBinding.tvLastLoginTime.text = TimeUtil.getTimeString(device.lastTime.time)
    }
}
