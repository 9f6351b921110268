/*
 * Shows the user's coupons in a RecyclerView built from models, with a placeholder when the list
 * is empty. initView sets up the toolbar, the two buttons and the model-building lambda that reads
 * couponList. initViewModel observes the view model's coupon result, replaces couponList on
 * success and asks the list to rebuild. Loading starts with getCouponList(0) only after the
 * observer is registered.
 */
package com.calridex.microkernel.financial.feature.financial

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityCouponListBinding
import com.calridex.microkernel.financial.feature.financial.listmodel.CouponModel_
import com.calridex.microkernel.financial.feature.financial.viewmodel.CoinsShopViewModel
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.clickWithDebounce
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.microkernel.model.api.activies.Coupon
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEmptyDataModel_

class CouponListActivity : BaseSettingToolbarActivity<ActivityCouponListBinding>() {
    private val vm by viewModels<CoinsShopViewModel>()

    /**
     * Shared by the observer, which refills it, and the withModels lambda, which reads it on each
     * rebuild; it is changed in place rather than reassigned.
     */
    private var couponList: MutableList<Coupon> = arrayListOf()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setTitleText("优惠券")

        // rightText is force-unwrapped, so it must exist once super.initView returns, or this
        // throws.
        rightText!!.apply {
            text = "记录"
            clickWithDebounce {
                CardUseLogActivity.startForCouponLog(this@CouponListActivity)
            }
        }
        binding.btnBuy.clickWithDebounce { startActivity(Intent(this, TaskCenterActivity::class.java)); }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CouponListActivity)
            // This lambda runs on every requestModelBuild, so the rows always mirror couponList at
            // that moment; before the first result arrives it shows only the empty model.
            withModels {
                if (couponList.isEmpty()) {
                    add(
                        BaseEmptyDataModel_()
                            .id("empty")
                            .imgResId(R.drawable.ic_empty_cards)
                            .gravity(Gravity.CENTER)
                            .hint("还没有可使用的优惠券哦～")
                    )

                } else {
                    couponList.forEach { coupon ->
                        add(
                            CouponModel_()
                                .id(coupon.couponNO)
                                .model(coupon)
                                .clickListener { view ->
                                    when (view.id) {
                                        // Only clicks on tvUse are handled; clicks on other views
                                        // in the row do nothing.
                                        R.id.tvUse -> {
                                            startActivity(
                                                Intent(
                                                    this@CouponListActivity,
                                                    CoinsShopActivity::class.java
                                                )
                                            )
                                        }
                                    }
                                }
                        )
                    }
                }


            }
        }


    }

    override fun initViewModel() {
        super.initViewModel()
        vm.getCouponListResult.observe(this) { result ->
            showLoading(result)
            // On a result that is not a success, the previous list stays on screen and only
            // showLoading reacts.
            result.doSuccess { list ->
                couponList.clear()
                couponList.addAll(list)
                // Changing couponList alone does not redraw the list, so a rebuild is requested
                // here.
                binding.recyclerView.requestModelBuild()
            }
        }
        vm.getCouponList(0)
    }
}
