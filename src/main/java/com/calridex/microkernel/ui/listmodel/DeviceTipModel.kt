package com.calridex.microkernel.ui.listmodel

import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ItemDeviceTipBinding
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder

/**
 * 设备列表顶部的提示行（布局自带文字，无属性）
 */
@EpoxyModelClass(layout = R.layout.item_device_tip)
abstract class DeviceTipModel : ViewBindingEpoxyModelWithHolder<ItemDeviceTipBinding>()
