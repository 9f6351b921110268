/*
 * Buys BRT for a fixed CNY amount that the caller passes in as a string extra. On start the
 * activity parses that amount and shows pay-method checkboxes that change only through row clicks.
 * It asks the recharge view model for the BRT conversion, again on each swipe refresh, and loads
 * the cash wallet balance. Pressing recharge creates an order. With balance pay selected, a
 * pay-password dialog leads to a balance payment, and on success the activity returns RESULT_OK to
 * the caller and closes.
 */
package com.calridex.microkernel.financial.feature.financial

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityBrtBuyBinding
import com.calridex.microkernel.financial.feature.financial.viewmodel.BRTRechargeViewModel
import com.calridex.microkernel.financial.feature.financial.viewmodel.MyWalletViewModel
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.kt.ext.getPrice
import com.calridex.microkernel.microkernel.utils.PayUtils
import com.calridex.microkernel.utils.ToastUtils
import java.math.BigDecimal

class BRTBuyActivity : BaseSettingToolbarActivity<ActivityBrtBuyBinding>(), View.OnClickListener {
    /**
     * Assigned only in initData; initView and initViewModel read it, so it must be set before they
     * run or the lateinit access throws.
     */
    private lateinit var money: BigDecimal
    private val brtViewModel: BRTRechargeViewModel by viewModels()
    private val myWalletViewModel: MyWalletViewModel by viewModels()

    companion object {
        // The amount travels as a string so the BigDecimal keeps its exact digits, for example
        // "12.50", and initData parses it back; the caller gets the result under requestCode.
        fun openBuyActivity(activity: Activity, requestCode: Int, money: BigDecimal) {
            val intent = Intent(activity, BRTBuyActivity::class.java)
            intent.putExtra("money", money.toString())
            activity.startActivityForResult(intent, requestCode)
        }
    }

    // 102 余额支付 100 支付宝  101  微信支付
    private var currentPayType = 102
    /**
     * Checks exactly one box to match currentPayType (102 balance, 101 WeChat, 100 Alipay); any
     * other value leaves the boxes as they were.
     */
    private fun refreshData() {
        when (currentPayType) {
            102 -> {
                binding.cbBalancePay.isChecked = true
                binding.cbAliPay.isChecked = false
                binding.cbWechatPay.isChecked = false
            }
            101 -> {
                binding.cbBalancePay.isChecked = false
                binding.cbAliPay.isChecked = false
                binding.cbWechatPay.isChecked = true
            }
            100 -> {
                binding.cbBalancePay.isChecked = false
                binding.cbAliPay.isChecked = true
                binding.cbWechatPay.isChecked = false
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?): Boolean {
        // Throws if the activity was started without the "money" extra (the !! fails) or with text
        // that is not a number (toBigDecimal throws NumberFormatException).
        money = intent.getStringExtra("money")!!.toBigDecimal()
        return super.initData(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText(getString(R.string.recharge_brt))
        // The boxes themselves ignore taps, so only the row listeners can change the selection,
        // which keeps currentPayType and the checked state in step.
        binding.cbBalancePay.isClickable = false
        binding.cbWechatPay.isClickable = false
        binding.cbAliPay.isClickable = false
        binding.llBalancePay.setOnClickListener(this)
        binding.llAliPay.setOnClickListener(this)
        binding.llWechatPay.setOnClickListener(this)
        binding.btnRecharge.setOnClickListener(this)
        refreshData()

        // Shows the passed amount right away; a successful conversion result later overwrites this
        // text in the observer.
        binding.tvCnyAmount.text = "¥${money.getPrice()}"
    }

    override fun initViewModel() {
        super.initViewModel()
        binding.swipeRefreshLayout.setColorSchemeColors(
            resources.getColor(R.color.main_theme_color),
            resources.getColor(R.color.red_dark),
            resources.getColor(R.color.wechat_green_bg),
            resources.getColor(R.color.black)
        )
        // A pull to refresh repeats the same conversion request, and the observer below stops the
        // spinner once the result is no longer loading.
        binding.swipeRefreshLayout.setOnRefreshListener { brtViewModel.takeBrtToCny(1, money) }
        brtViewModel.takeBrtToCnyResult().observe(this) { resource ->
            binding.swipeRefreshLayout.isRefreshing = resource.isLoading
            resource.doSuccess {
                binding.tvBrtAmount.text = "≈${it.brt.getPrice()}"
                binding.tvCnyAmount.text = "¥${it.cny.getPrice()}"
                binding.tvBrtToCny.text = "≈¥${it.brtToCny.getPrice()}"
                binding.tvBrtToUsd.text = it.newPrice.getPrice()
            }
        }
        // First conversion request, sent after its observer is registered.
        brtViewModel.takeBrtToCny(1, money)
        myWalletViewModel.getWalletDetailResult().observe(this) { resource ->
            resource.doSuccess {
                binding.tvCashBalance.text = "可用余额¥${it.balance.getPrice()}"
            }
        }
        // Uses the same "3001" wallet code that the balance payment passes below.
        myWalletViewModel.walletDetail("3001")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_balance_pay -> {
                // Skips the redraw when the tapped row is already the selected method.
                if (currentPayType != 102) {
                    currentPayType = 102
                    refreshData()
                }
            }
            R.id.ll_wechat_pay -> {
                if (currentPayType != 101) {
                    currentPayType = 101
                    refreshData()
                }
            }
            R.id.ll_ali_pay -> {
                if (currentPayType != 100) {
                    currentPayType = 100
                    refreshData()
                }
            }
            R.id.btn_recharge -> {
                try {
                    // Each tap calls createBRTOrder again and observes that call's LiveData
                    // separately.
                    brtViewModel.createBRTOrder(money).observe(this) { resource ->
                        this.showLoading(resource, "生成订单中")
                        resource.doSuccess { rechargeOrder ->
                            when (currentPayType) {
                                102 -> {
                                    PayUtils.openPayPassDialog(
                                        this,
                                        getString(R.string.recharge_brt),
                                        "¥${money.getPrice()}",
                                        "现金钱包"
                                    ) { pwd ->
                                        brtViewModel
                                            .payBRTOrderUseBalance(
                                                rechargeOrder.orderNumber,
                                                "3001",
                                                pwd
                                            ).observe(this) { payResource ->
                                                this.showLoading(payResource)
                                                // On success RESULT_OK reaches the caller's
                                                // onActivityResult under the requestCode given to
                                                // openBuyActivity.
                                                payResource.doSuccessDataCanNull {
                                                    ToastUtils.showToast("充值成功")
                                                    setResult(RESULT_OK)
                                                    finish()
                                                }
                                            }
                                    }
                                }
                            }

                        }
                    }
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                    // Reports a NumberFormatException raised while the order request is being set
                    // up as an amount input error.
                    ToastUtils.showToast(getString(R.string.money_input_error))
                }
            }
        }
    }
}
