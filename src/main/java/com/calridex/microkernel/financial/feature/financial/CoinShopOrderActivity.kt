/*
 * Shows a confirmation screen for buying the function card passed in the launch intent. It lets
 * the user choose a quantity and an optional coupon, then pays once a payment password is entered.
 * Quantity and coupon changes go through updatePrice, which asks CoinsShopViewModel for a price
 * quote, and LiveData observers write the returned prices, discount texts and card name into the
 * views. couponIndex and quantity are shared state read by both the price query and payment. card
 * is lateinit and is assigned only in initViewModel, so price queries and payment rely on that
 * step having run first.
 */
package com.calridex.microkernel.financial.feature.financial

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.calridex.microkernel.databinding.ActivityCoinShopOrderBinding
import com.calridex.microkernel.financial.feature.financial.viewmodel.CoinsShopViewModel
import com.calridex.microkernel.financial.feature.financial.viewmodel.MyWalletViewModel
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.clickWithDebounce
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.getPrice
import com.calridex.microkernel.kt.ext.hideInput
import com.calridex.microkernel.live.ui.stream.sheets.RechargeFragment
import com.calridex.microkernel.microkernel.model.api.activies.Coupon
import com.calridex.microkernel.microkernel.model.api.activies.FunctionCardShop
import com.calridex.microkernel.microkernel.utils.PayUtils
import com.calridex.microkernel.utils.ToastUtils

/**
 * 确认订单
 *
 * @property couponIndex 选中优惠券
 * @property quantity 购买数量
 */
class CoinShopOrderActivity : BaseSettingToolbarActivity<ActivityCoinShopOrderBinding>() {

    companion object {
        const val TAG = "CoinShopOrderActivity"

        @JvmStatic
        fun show(activity: Activity, card: FunctionCardShop) {
            Intent(activity, CoinShopOrderActivity::class.java).apply {
                putExtra("card", card)
            }.also {
                activity.startActivity(it)
            }
        }
    }

    private lateinit var card: FunctionCardShop
    /**
     * Position in couponNameList, where 0 is the leading no-coupon entry and any n ≥ 1 selects
     * couponList[n - 1], e.g. 2 picks the second coupon.
     */
    private var couponIndex = 0
    private val vm: CoinsShopViewModel by viewModels()
    private val myWalletViewModel: MyWalletViewModel by viewModels()
    private val couponList = mutableListOf<Coupon>()
    private val couponNameList = mutableListOf<String>()
    /**
     * Starts at 1, and the minus and plus buttons only move it within 1 to 10.
     */
    private var quantity: Int = 1

    /**
     * 打开优惠券选择界面
     */
    private fun openPickView() {
        hideInput()
        // The picker callback stores the chosen row in options1 directly as couponIndex, which
        // works because the names list is offset by one from couponList.
        val pickerView = OptionsPickerBuilder(this) { options1, _, _, _ ->
            couponIndex = options1
            updatePrice()
        }
            .setTitleText("请选择优惠券")
            .setDividerColor(Color.parseColor("#EEEEEE"))
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(21)
            .setDecorView(window.decorView.findViewById<ViewGroup>(android.R.id.content))
            .build<String>()

        // Shows whatever the coupon observer last loaded, and the list is empty until that result
        // arrives.
        pickerView.setPicker(couponNameList)
        pickerView.show()
    }

    /**
     * 更新订单价格
     */
    private fun updatePrice() {
        // Without a coupon, an empty coupon number is sent.
        if (couponIndex == 0) {
            vm.queryOrderPrice(card.cardID.toString(), quantity, "")
        } else {
            vm.queryOrderPrice(card.cardID.toString(), quantity, couponList[couponIndex - 1].couponNO)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setTitleText("确认订单")

        binding.tvRecharge.clickWithDebounce {
            RechargeFragment.show(this@CoinShopOrderActivity, false)
        }

        binding.sivCoupon.clickWithDebounce {
            openPickView()
        }

        binding.btnConfirm.clickWithDebounce {
            // The dialog hands the entered password to the lambda as it, which becomes the last
            // argument of payOrder, and the coupon number is chosen the same way as in
            // updatePrice.
            PayUtils.openPayPassDialog(this) {
                if (couponIndex == 0) {
                    vm.payOrder(card.cardID.toString(), quantity, "", it)
                } else {
                    vm.payOrder(card.cardID.toString(), quantity, couponList[couponIndex - 1].couponNO, it)
                }
            }
        }

        binding.btnSkuQuantityMinus.clickWithDebounce {
            if (quantity > 1) {
                quantity -= 1
            }
            // Writing the text back fires afterTextChanged, which re-reads quantity and schedules
            // the price query, so the buttons update the price through the watcher even at a
            // bound.
            binding.etSkuQuantityInput.setText(quantity.toString())
        }

        binding.btnSkuQuantityPlus.clickWithDebounce {
            if (quantity < 10) {
                quantity += 1
            }
            binding.etSkuQuantityInput.setText(quantity.toString())
        }

        binding.etSkuQuantityInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // An empty field resets quantity to 1 without queuing a query, and non-numeric
                // text returns early and leaves quantity unchanged.
                if (s.toString().isEmpty()) {
                    quantity = 1
                } else {
                    quantity = s.toString().toIntOrNull() ?: return

                    // Removing any pending runnable before posting means several edits within one
                    // pass of the message loop produce a single price query.
                    binding.etSkuQuantityInput.removeCallbacks(updatePriceAction)
                    binding.etSkuQuantityInput.postDelayed(updatePriceAction, 0L)
                }
            }
        })
    }

    private val updatePriceAction = Runnable {
        updatePrice()
    }

    override fun initViewModel() {
        super.initViewModel()

        // The !! throws if the activity was started without the "card" extra.
        card = intent.getParcelableExtra("card")!!

        // Both lists are rebuilt together so that name n still matches coupon n - 1.
        vm.getCouponListResult.observe(this) { rest ->
            rest.doSuccess {
                couponList.clear()
                couponNameList.clear()
                couponList.addAll(it)

                couponNameList.add("不使用优惠券")
                couponList.forEach {
                    couponNameList.add(it.couponName)
                }
            }
        }

        vm.queryOrderPriceResult.observe(this) { rest ->
            showLoading(rest)
            rest.doSuccess {
                binding.sivOriginPrice.setValue(it.price.getPrice())
                binding.sivCouponDiscount.setValue("-${it.couponDisPice.getPrice()}")
                binding.sivTotalPrice.setValue(it.totalPrice.getPrice())
                binding.sivFinalPrice.setValue(it.payTotalPrice.getPrice())

                binding.tvVIPDiscountValue.text ="-${it.vipDisPice.getPrice()}"
                binding.tvVIPDiscountName.visibility = if(it.vipDisExplain.isNotEmpty()) View.VISIBLE else View.GONE
                binding.tvVIPDiscountName.text = it.vipDisExplain
                binding.tvCouponName.visibility = if(it.couponDisExplain.isNotEmpty()) View.VISIBLE else View.GONE
                binding.tvCouponName.text = it.couponDisExplain
                binding.tvName.text = it.cardName
            }
        }

        vm.payOrderResult.observe(this) { rest ->
            showLoading(rest)
            rest.doSuccess {
                ToastUtils.showLiveToast("购买成功")
                startActivity(Intent(this@CoinShopOrderActivity, FunctionCardsActivity::class.java))
                finish()
            }
        }

        // Requests the first quote for one unit with no coupon, which matches the starting
        // quantity and couponIndex.
        vm.queryOrderPrice(card.cardID.toString(), 1, "")

        myWalletViewModel.getWalletDetailResult().observe(this) { resp ->
            resp.doSuccess {
                binding.sivBalance.setValue(it.balance.getPrice())
            }
        }

        vm.getCardList(0)
        vm.getCouponList(card.cardType)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a posted price update so it cannot run after the activity is destroyed.
        binding.etSkuQuantityInput.removeCallbacks(updatePriceAction)
    }

    override fun onResume() {
        super.onResume()
        // Asks for wallet details on every resume, and the wallet observer in initViewModel writes
        // the balance.
        myWalletViewModel.walletDetail("3008")
    }
}
