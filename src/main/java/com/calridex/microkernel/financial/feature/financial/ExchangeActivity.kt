/*
 * Lets the user exchange an amount from one coin to another. The two coin ids arrive as intent
 * extras and set the title and balance label, and then the wallet list is requested. When the list
 * arrives, the wallet matching fromCoinId supplies the source name, the available balance and the
 * click handlers, and the wallet matching toCoinId supplies the target name. A click on the
 * exchange button checks the typed amount and opens the pay-pass dialog. Only then does it call
 * the exchange view model, closing the screen on success.
 */
package com.calridex.microkernel.financial.feature.financial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import androidx.activity.viewModels
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityExchangeBinding
import com.calridex.microkernel.financial.feature.financial.viewmodel.ExchangeViewModel
import com.calridex.microkernel.financial.feature.financial.viewmodel.MyWalletViewModel
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.kt.ext.getPrice
import com.calridex.microkernel.kt.ext.getPrice2DecimalPlaces
import com.calridex.microkernel.kt.ext.showShakeAnimation
import com.calridex.microkernel.microkernel.MicroConstant
import com.calridex.microkernel.microkernel.utils.PayUtils
import com.calridex.microkernel.microkernel.widget.common.EditInputMoneyFilter
import com.calridex.microkernel.utils.ToastUtils
import java.math.BigDecimal

/**
 * 兑换
 */
class ExchangeActivity : BaseSettingToolbarActivity<ActivityExchangeBinding>() {

    private val exchangeViewModel: ExchangeViewModel by viewModels()
    private val myWalletViewModel: MyWalletViewModel by viewModels()

    private lateinit var fromCoinId: String
    private lateinit var toCoinId: String

    override fun initData(bundle: Bundle?): Boolean {
        // Both extras are unwrapped with !!, so starting this screen without them throws;
        // openExchange below sets both.
        fromCoinId = intent.getStringExtra("fromCoinId")!!
        toCoinId = intent.getStringExtra("toCoinId")!!
        return super.initData(bundle)
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        setTitleText("兑换" + MicroConstant.getCoinName(this, toCoinId))
        // Only the label is set here; the balance figure is appended to this text once the wallet
        // list arrives.
        binding.tvBalance.text = "可用" + MicroConstant.getCoinName(this, fromCoinId) + "："
        binding.etNumber.filters = arrayOf<InputFilter>(EditInputMoneyFilter())
    }

    override fun initViewModel() {
        super.initViewModel()
        myWalletViewModel.getWalletListResult().observe(this) {
            doSuccess(it) {
                // Each wallet is checked against both ids separately, so a single wallet fills
                // both the from and to views if the two ids are equal.
                for (wallet in it.currencys) {
                    if (fromCoinId.contentEquals(wallet.coinId)) {
                        binding.tvFromWallet.text = wallet.currencyName
                        // A coin id of "3001" gets its balance wrapped in the rmb_format string
                        // resource; any other id shows the bare getPrice text.
                        if ("3001".contentEquals(wallet.coinId)) {
                            binding.tvBalance.append(
                                String.format(
                                    getString(R.string.rmb_format),
                                    wallet.balance.getPrice()
                                )
                            )
                        } else {
                            binding.tvBalance.append(wallet.balance.getPrice())
                        }
                        // The 'all' and exchange handlers are attached only when a wallet matches
                        // fromCoinId; if none matches, this code leaves both buttons without a
                        // click handler.
                        binding.tvAll.setOnClickListener {
                            binding.etNumber.setText(wallet.balance.getPrice2DecimalPlaces())
                        }
                        binding.btnExchange.setOnClickListener {
                            val number = binding.etNumber.text.toString()
                            // An empty field is rejected before parsing, with a toast and a shake
                            // of the input.
                            if (TextUtils.isEmpty(number)) {
                                ToastUtils.showToast("兑换金额不能为空")
                                binding.etNumber.showShakeAnimation()
                                return@setOnClickListener
                            }
                            try {
                                // BigDecimal throws on text that is not a number, such as a lone
                                // ".", which lands in the NumberFormatException branch below.
                                val bigDecimal = BigDecimal(number)
                                // The exchange request is made only inside the dialog's callback,
                                // and the value the dialog passes back becomes its fourth
                                // argument.
                                PayUtils.openPayPassDialog(this) {
                                    exchangeViewModel.exchange(
                                        fromCoinId,
                                        toCoinId,
                                        bigDecimal,
                                        it
                                    ).observe(this) { result ->
                                        showLoading(result, "处理中")
                                        // The success branch accepts a result whose data is null,
                                        // so the toast and finish() depend only on the call
                                        // succeeding.
                                        doSuccessDataCanNull(result) {
                                            ToastUtils.showToast("兑换成功")
                                            finish()
                                        }
                                    }
                                }
                            } catch (e: NumberFormatException) {
                                e.printStackTrace()
                                ToastUtils.showToast(getString(R.string.money_input_error))
                            }
                        }
                    }
                    if (toCoinId.contentEquals(wallet.coinId)) {
                        binding.tvToWallet.text = wallet.currencyName
                    }
                }
            }
        }
        // The request is made after the observer above is registered, so its result reaches that
        // handler.
        myWalletViewModel.walletList()
    }

    companion object {
        /**
         * 兑换
         * @param fromCoinId 兑出的币种
         * @param toCoinId 兑入的币种
         */
        fun openExchange(
            context: Context,
            @MicroConstant.CoinId fromCoinId: String,
            @MicroConstant.CoinId toCoinId: String,
        ) {
            // The extra keys set here must match the ones read in initData.
            val intent = Intent(context, ExchangeActivity::class.java)
            intent.putExtra("fromCoinId", fromCoinId)
            intent.putExtra("toCoinId", toCoinId)
            context.startActivity(intent)
        }
    }

}
