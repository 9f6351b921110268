/*
 * Renders the VIP state held by VipViewModel and sends purchases to a price-list dialog.
 * initViewModel attaches observers to vipStateResult and vipPayResult and then calls getVipState,
 * so the header is drawn from that response. Each successful payment sets RESULT_OK and calls
 * getVipState again, which redraws the header through the same observer.
 */
package com.calridex.microkernel.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.calridex.microkernel.databinding.ActivityVipBuyBinding
import com.calridex.microkernel.kt.base.ViewBindingActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.ui.fragment.VipPriceListDialogFragment
import com.calridex.microkernel.viewmodel.VipViewModel

/**
 * 开通会员：当前会员状态（VipViewModel.getVipState），购买/续费打开 VipPriceListDialogFragment，
 * 特权对比打开 VipPrivilegeListActivity。购买成功（vipPayResult）后刷新状态并回传 RESULT_OK。
 */
class VipBuyActivity : ViewBindingActivity<ActivityVipBuyBinding>() {
    /**
     * Scoped to this activity, so the same instance and its results survive configuration changes.
     */
    private val vm by viewModels<VipViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.ivBack.setOnClickListener { finish() }
        binding.btnBuy.setOnClickListener { VipPriceListDialogFragment.show(this) }
        binding.btnUpgrade.setOnClickListener { VipPriceListDialogFragment.show(this) }
        binding.tvPrivilege.setOnClickListener {
            startActivity(Intent(this, VipPrivilegeListActivity::class.java))
        }
        binding.tabs.visibility = View.GONE
    }

    override fun initViewModel() {
        super.initViewModel()
        vm.vipStateResult.observe(this) { resource ->
            resource.doSuccess { state ->
                binding.tvName.text = state.nickName
                binding.tvID.text = state.chatID
                binding.tvLevel.text = "VIP${state.vipLevel}"
                // Status codes: 1 shows the expiry time, 2 shows expired, and any other value, 0
                // included, shows not opened.
                binding.tvStatus.text = when (state.vipStatus) {
                    1 -> "会员到期时间：${state.vipExpireTime}"
                    2 -> "会员已过期"
                    else -> "未开通会员"
                }
                // Status 0 gives 立即开通 with upgrade hidden, 1 gives 立即续费 with upgrade shown, and 2
                // gives 立即续费 with upgrade hidden.
                binding.btnUpgrade.visibility = if (state.vipStatus == 1) View.VISIBLE else View.GONE
                binding.btnBuy.text = if (state.vipStatus == 0) "立即开通" else "立即续费"
                Glide.with(this).load(state.portraitUri).into(binding.profileImage)
            }
        }
        vm.vipPayResult.observe(this) { resource ->
            resource.doSuccessDataCanNull {
                setResult(RESULT_OK)
                vm.getVipState()
            }
        }
        vm.getVipState()
    }
}
