/*
 * Lists function cards that can be bought with the user's diamond balance and runs the exchange
 * flow. initViewModel observes three results and then requests the card list and the balance. A
 * card's buy button stores it in selectCard and opens a quantity picker. The picker's choice leads
 * to a confirm dialog that weighs price × quantity against balance. Confirming asks for a pay
 * password before the exchange is sent. The fields cardList, balance, quantity and selectCard
 * carry state between these steps.
 */
package com.calridex.microkernel.financial.feature.financial

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityPointsShopBinding
import com.calridex.microkernel.financial.feature.financial.listmodel.FunctionCardPointShopModel_
import com.calridex.microkernel.financial.feature.financial.viewmodel.PointsShopViewModel
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.clickWithDebounce
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.getPrice
import com.calridex.microkernel.kt.ext.hideInput
import com.calridex.microkernel.microkernel.model.api.activies.FunctionCardShop
import com.calridex.microkernel.microkernel.utils.PayUtils
import com.calridex.microkernel.ui.dialog.CommonDialog
import com.calridex.microkernel.utils.ToastUtils
import java.math.BigDecimal

class PointsShopActivity : BaseSettingToolbarActivity<ActivityPointsShopBinding>() {
    private val vm: PointsShopViewModel by viewModels()
    private val cardList: MutableList<FunctionCardShop> = mutableListOf()
    /**
     * Stays zero until a balance result succeeds, so before that any card with a positive price
     * counts as unaffordable.
     */
    private var balance = BigDecimal(0)
    private var quantity = 0
    /**
     * An empty placeholder, replaced by the buy click before the picker opens.
     */
    private var selectCard = FunctionCardShop()


    private fun openPickView() {
        hideInput(this)
        val pvOptions =
            OptionsPickerBuilder(this) { options1, _, _, _ ->
                quantity = options1 + 1
                showConfirmDialog()
            }.setTitleText("请输入兑换数")
                .setDividerColor(Color.parseColor("#EEEEEE"))
                .setTextColorCenter(Color.BLACK).setContentTextSize(21)
                .setDecorView(window.decorView.findViewById(android.R.id.content))
                .build<String>()
        val list = mutableListOf<String>()
        for (i in 1..10) {
            list.add(i.toString())
        }
        pvOptions.setPicker(list)
        pvOptions.show()
    }

    private fun showConfirmDialog() {
        val price = BigDecimal(selectCard.price)
        val count = BigDecimal.valueOf(quantity.toLong())
        // Example: price 30 and quantity 3 give cost 90. A balance of 100 allows the exchange,
        // while 80 disables the positive button and appends the shortfall note.
        val cost = price.multiply(count)
        val canBuy = balance.compareTo(cost) >= 0
        CommonDialog.Builder().setTitleText(R.string.exchange_dialog_title)
            .setContentMessage(
                "您的钻石：${balance.getPrice()}\n本次兑换：${selectCard.cardName}x${quantity}\n" +
                        "消费钻石：${cost.getPrice()}" + if (!canBuy) "\n注意：钻石不足，可前往任务中心赚钻石" else ""
            ).setContentGravity(Gravity.LEFT)
            .setContentTextColor(Color.parseColor("#828282"))
            .setPositiveButtonEnabled(
                canBuy
            )
            .setDialogButtonClickListener(object : CommonDialog.OnDialogButtonClickListener {
                override fun onPositiveClick(v: View?, b: Bundle?) {
                    // canBuy is captured when the dialog is built, so a balance that changes while
                    // it is open is not reflected.
                    if (canBuy) {
                        PayUtils.openPayPassDialog(this@PointsShopActivity) {
                            // The value handed back by the password dialog is passed through as
                            // the third argument.
                            vm.userCardExchange(selectCard.cardID.toString(), quantity, it)
                        }
                    }

                }

                override fun onNegativeClick(v: View?, b: Bundle?) {
                }
            }).build().show(supportFragmentManager, "")
    }



    override fun initViewModel() {
        super.initViewModel()
        vm.getCardListResult.observe(this) { resource ->
            showLoading(resource)
            resource.doSuccess {
                // Clearing first makes a repeated result replace the list instead of appending.
                // requestModelBuild then reruns the withModels block.
                cardList.clear()
                cardList.addAll(it)
                binding.recyclerView.requestModelBuild()
            }

        }
        vm.userCardExchangeResult.observe(this) { resource ->
            showLoading(resource)
            resource.doSuccess {
                ToastUtils.showToast("兑换成功")
                // Refreshes the balance so the next confirm dialog sees the deducted amount.
                vm.getUserPointBalance()
                startActivity(Intent(this, FunctionCardsActivity::class.java))
            }

        }
        // Failed balance results leave the previous balance in place and show no loading state.
        vm.userPointBalanceResult.observe(this) { resource ->
            resource.doSuccess {
                balance = it.balance

            }
        }
        // Both requests fire after the observers are registered, so their results are not missed.
        vm.getCardList()
        vm.getUserPointBalance()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("钻石商城")
        rightText?.run {
            text = "兑换记录"
            textSize = 14f
            clickWithDebounce {
                startActivity(Intent(this@PointsShopActivity, PointExchangeLogActivity::class.java))
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this@PointsShopActivity)
        // Builds one model per card, keyed by cardID. Each buy listener captures its own card.
        binding.recyclerView.withModels {
            cardList.forEach {
                add(
                    FunctionCardPointShopModel_()
                        .id(it.cardID)
                        .card(it)
                        .buyClickListener { _ ->
                            selectCard = it
                            openPickView()
                        }
                )
            }
        }
        binding.flHint.clickWithDebounce {
            startActivity(Intent(this@PointsShopActivity, TaskCenterActivity::class.java))
        }
    }
}
