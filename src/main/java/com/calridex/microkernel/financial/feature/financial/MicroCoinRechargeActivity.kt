/*
 * Shows a recharge screen with the wallet balance and a list of recharge options, all loaded
 * through the view model. initViewModel registers every observer before it requests the list, and
 * each observer acts only on a successful result. The list lives in a local field that the list
 * observer replaces before asking the recycler to rebuild its models. The balance is refetched on
 * every resume and after a payment succeeds.
 */
package com.calridex.microkernel.financial.feature.financial

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calridex.microkernel.databinding.ActivityMicroCoinRechargeBinding
import com.calridex.microkernel.financial.feature.financial.dialog.MicroCoinRechargeConfirmDialog
import com.calridex.microkernel.financial.feature.financial.listmodel.MicroCoinRechargeModel_
import com.calridex.microkernel.financial.feature.financial.viewmodel.MicroCoinRechargeViewModel
import com.calridex.microkernel.kt.base.ViewBindingActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.getPrice
import com.calridex.microkernel.microkernel.model.api.live.RechargeItem
import com.calridex.microkernel.ui.activity.WebViewActivity
import com.calridex.microkernel.utils.StatusBarUtils

class MicroCoinRechargeActivity : ViewBindingActivity<ActivityMicroCoinRechargeBinding>() {
    private val rechargeViewModel: MicroCoinRechargeViewModel by viewModels()
    /**
     * The model builder reads this list each time it builds, and every successful list result
     * replaces its whole contents.
     */
    private val rechargeItemList = mutableListOf<RechargeItem>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        StatusBarUtils.setTranslucent(this.window)
        StatusBarUtils.setLightStatusBar(this.window, false)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The list is read when the models are built, so later changes appear only after
        // requestModelBuild. Each row's id comes from whbUnit, so two items with the same whbUnit
        // share an id.
        binding.recyclerView.withModels {
            rechargeItemList.forEach { rechargeItem ->
                MicroCoinRechargeModel_()
                    .id(rechargeItem.whbUnit)
                    .rechargeItem(rechargeItem)
                    .onRechargeItemClick {
                        MicroCoinRechargeConfirmDialog()
                            .rechargeItem(it)
                            .setOnConfirmClick { _, _ ->

                            }.show(supportFragmentManager, "rechargeConfirm")
                    }.addTo(this)
            }
        }

        binding.ivBack.setOnClickListener { finish() }

        binding.tvQuestion.setOnClickListener {
            // This only requests the URL; the page opens in the walletQuestionListUrlResult
            // observer.
            rechargeViewModel.getWalletQuestionListUrl()
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        rechargeViewModel.microCurrencyResult.observe(this) { doSuccess(it) { wallet -> binding.tvMyMicroCoin.text = wallet.balance.getPrice() } }

        // clear() returns Unit, so the also chain just orders the steps: clear, add everything,
        // then rebuild.
        rechargeViewModel.rechargeListResult.observe(this) { doSuccess(it) { rechargeList -> rechargeItemList.clear().also { rechargeItemList.addAll(rechargeList) }.also { binding.recyclerView.requestModelBuild() } } }

        rechargeViewModel.walletQuestionListUrlResult.observe(this) { doSuccess(it) { walletQuestionListUrl -> WebViewActivity.start(this, walletQuestionListUrl.url, "常见问题") } }

        rechargeViewModel.payResult.observe(this) {
            // A status of "succeeded" refreshes the balance; any other status is ignored.
            if (it.status == "succeeded") {
                rechargeViewModel.getMicroCurrency()
            }
        }

        rechargeViewModel.rechargeWHBList()
    }

    override fun onResume() {
        super.onResume()

        // Refetches the balance each time the screen returns to the foreground.
        rechargeViewModel.getMicroCurrency()
    }
}
