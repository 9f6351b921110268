/*
 * Wallet screen that shows the cash balance, gift and live-streaming earnings, and the counts of
 * bank cards, function cards and coupons, and opens detail screens on tap. initView wires the
 * click handlers. initViewModel subscribes to three LiveData streams and requests currency
 * descriptions once. onResume reloads the overview and the profit each time the screen comes to
 * the front. The overview observer and the profit observer both call updateWalletUI, which merges
 * the last stored walletOverview and liveProfit, so either result may arrive first.
 */
package com.calridex.microkernel.financial.feature.financial

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import com.calridex.microkernel.databinding.ActivityMyWalletBinding
import com.calridex.microkernel.financial.feature.bill.BillListActivity
import com.calridex.microkernel.financial.feature.financial.dialog.DescriptionDialog
import com.calridex.microkernel.financial.feature.financial.viewmodel.MyWalletViewModel
import com.calridex.microkernel.financial.feature.me.BankCardListActivity
import com.calridex.microkernel.financial.model.api.wallet.Currency
import com.calridex.microkernel.financial.model.api.wallet.CurrencyDesc
import com.calridex.microkernel.financial.model.api.wallet.WalletOverview
import com.calridex.microkernel.kt.base.ViewBindingActivity
import com.calridex.microkernel.kt.ext.clickWithDebounce
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.getPrice2DecimalPlacesNormal
import com.calridex.microkernel.live.ui.main.LiveMainViewModel
import com.calridex.microkernel.live.ui.main.billing.LiveBillingActivity
import com.calridex.microkernel.live.ui.main.profit.SelectProfitFragment
import com.calridex.microkernel.utils.StatusBarUtils
import com.calridex.microkernel.utils.ToastUtils

import java.math.BigDecimal

/**
 *
 * @description: 我的钱包
 */
class MyWalletActivity : ViewBindingActivity<ActivityMyWalletBinding>() {
    private val myWalletViewModel: MyWalletViewModel by viewModels()
    private var walletOverview: WalletOverview? = null
    /**
     * Searched by getCoinTitle to turn a coin id into its currency name for the bill list title.
     */
    private val dataList: MutableList<Currency> = mutableListOf()
    /**
     * Replaced as a whole on each successful description result, and read when the balance title
     * is tapped.
     */
    private val descList: MutableList<CurrencyDesc> = mutableListOf()

    private val mLiveMainViewModel by viewModels<LiveMainViewModel>()
    /**
     * Starts at zero so updateWalletUI can render before profit data arrives.
     */
    private var liveProfit = BigDecimal(0)
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtils.setTranslucentShowNavigation(window)
        StatusBarUtils.setLightStatusBar(window, true)
        binding.ivBack.clickWithDebounce {
            finish()
        }
        //现金
        binding.tvCash.setOnClickListener {
            // Opens the same bill list as the cash history row, with the title looked up for that
            // coin id.
            BillListActivity.start(this, "3001", getCoinTitle("3001"))
        }
        //余额标题
        binding.tvTitleBalance.clickWithDebounce {
            // The loop does not stop at the first match, so every entry with code "yue" opens its
            // own dialog; nothing opens if the descriptions have not loaded yet.
            descList.forEach { currencyDesc ->
                if (currencyDesc.code == "yue") {
                    DescriptionDialog.show(this, currencyDesc.title, currencyDesc.desc)
                }
            }
        }
        //现金列表
        binding.sivCashHistory.clickWithDebounce {
            BillListActivity.start(this, "3001", getCoinTitle("3001"))
        }
        //收益
        binding.sivProfitHistory.clickWithDebounce {
            LiveBillingActivity.start(this)
        }
        //银行卡
        binding.sivBankCard.clickWithDebounce {
            val intent = Intent(this, BankCardListActivity::class.java)
            startActivity(intent)
        }
        //功能卡
        binding.sivCards.clickWithDebounce {
            val intent = Intent(this, FunctionCardsActivity::class.java)
            startActivity(intent)
        }
        //优惠券
        binding.sivCoupons.clickWithDebounce {
            val intent = Intent(this, CouponListActivity::class.java)
            startActivity(intent)
        }
        //提现
        binding.tvOutCash.setOnClickListener {
            startActivity(Intent(this, CashOutActivity::class.java))
        }
        binding.tvProfitTake.setOnClickListener {
            SelectProfitFragment.show(this)
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        myWalletViewModel.walletOverview.observe(this) {
            it.doSuccess {
                walletOverview = it
                updateWalletUI()
            }
        }
        myWalletViewModel.currencyDescList.observe(this) {
            // Failed results are ignored, so descList keeps its previous content.
            if (it.isSuccess) {
                descList.clear()
                // Throws if a successful result carries null data.
                descList.addAll(it.data!!)
            }
        }
        mLiveMainViewModel.myProfitData.observe(this) {
            when {
                it.isSuccess -> {
                    // The loading dialog is dismissed on both success and error; other states do
                    // nothing.
                    dismissLoadingDialog()
                    // Converted to BigDecimal so updateWalletUI can add it exactly to the gift
                    // earnings.
                    liveProfit = BigDecimal(it.data!!.profitCash)
                    updateWalletUI()
                }
                it.isError -> {
                    dismissLoadingDialog()
                    ToastUtils.showLiveToast(it.message)
                }
                else -> {

                }
            }
        }

        // Requested only once per activity creation, unlike the overview and profit, which refresh
        // in onResume.
        myWalletViewModel.getCurrencyDesc()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, for example after cash-out, so the balances reflect
        // changes made elsewhere.
        myWalletViewModel.loadWalletOverview()
        mLiveMainViewModel.getMyProfitData()
    }

    private fun updateWalletUI() {
        //直播收益
        var tvProfitLive = binding.tvProfitLive
        // Updated even while walletOverview is still null, so the live profit can show on its own.
        tvProfitLive.text = "直播收益：¥${getPrice2DecimalPlacesNormal(liveProfit)}"
        // The rest waits for a successful overview. The withdrawable total adds liveProfit to
        // userEranBalance; for example, 12.5 and "3.25" give 15.75, which is then formatted.
        walletOverview?.apply {
            binding.apply {
                //余额
                tvCash.text = cnyBalance
                //收益
                tvProfitGift.text = "礼物收益：¥${userEranBalance}"

                //银行卡
                sivBankCard.setContent("银行卡(${bankCardCount})")
                //功能卡
                sivCards.setContent("功能卡(${cardCount})")
                //优惠券
                sivCoupons.setContent("优惠券($couponCount)")
                //可提现收益 = 直播收益+礼物收益
                tvProfit.text = getPrice2DecimalPlacesNormal(liveProfit.add(BigDecimal(walletOverview?.userEranBalance)))
            }
        }
    }

    /**
     * Linear search that returns the currencyName of the first matching coinId, or an empty string
     * when the list is empty or nothing matches.
     */
    fun getCoinTitle(id: String): String {
        if (dataList.isEmpty()) {
            return ""
        }
        dataList.forEach { currency ->
            if (currency.coinId == id) {
                return currency.currencyName
            }
        }
        return ""
    }
}
