/*
 * Loads the cash wallet balance and the usable bank cards on each resume, shows the fee for each
 * positive amount typed, and on confirm checks amount, card and agreement before asking for the
 * pay password and submitting the cash-out. The three view models are observed from initViewModel,
 * onResume and confirm. The activity keeps the last balance, the card list and the chosen card in
 * fields that the click handlers read.
 */
package com.calridex.microkernel.financial.feature.financial

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.widget.addTextChangedListener
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.calridex.microkernel.databinding.ActivityCashOutBinding
import com.calridex.microkernel.financial.feature.financial.viewmodel.MyWalletViewModel
import com.calridex.microkernel.financial.feature.me.AddBankCardActivity
import com.calridex.microkernel.financial.feature.me.viewmodel.BankCardViewModel
import com.calridex.microkernel.financial.feature.me.viewmodel.TakeOutHistoryViewModel
import com.calridex.microkernel.financial.model.api.bank.BankCard
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.kt.ext.getPrice
import com.calridex.microkernel.microkernel.utils.PayUtils
import com.calridex.microkernel.utils.ToastUtils
import java.math.BigDecimal

/**
 * 提现: cash from the cash wallet (3001) to one of the user's bank cards, after the pay password;
 * the fee of the amount is shown as it is typed.
 */
class CashOutActivity : BaseSettingToolbarActivity<ActivityCashOutBinding>() {

    private val myWalletViewModel: MyWalletViewModel by viewModels()
    private val bankCardViewModel: BankCardViewModel by viewModels()
    private val takeOutViewModel: TakeOutHistoryViewModel by viewModels()

    /**
     * Stays zero until the first wallet detail arrives, so the all button fills in "0" before
     * then.
     */
    private var balance: BigDecimal = BigDecimal.ZERO
    private var bankCards: List<BankCard> = emptyList()
    /**
     * Null until a card list arrives or the user picks one; once set, later reloads do not replace
     * it.
     */
    private var selectCard: BankCard? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("提现")
        binding.tvQuery.setOnClickListener {
            startActivity(Intent(this, CashOutHistoryActivity::class.java))
        }
        binding.tvAll.setOnClickListener {
            // toPlainString keeps the amount out of exponent form, so 1E+3 becomes "1000".
            binding.cetCashOutNumber.setText(balance.toPlainString())
        }
        binding.llSelectBankCard.setOnClickListener { selectBankCard() }
        // Asks for the fee on each text change with a positive amount; empty, zero or unparseable
        // text leaves the last fee shown.
        binding.cetCashOutNumber.addTextChangedListener { text ->
            val money = text?.toString()?.toBigDecimalOrNull()
            if (money != null && money > BigDecimal.ZERO) {
                myWalletViewModel.getTakePoundage(COIN_CASH, money)
            }
        }
        binding.btnConfirm.setOnClickListener { confirm() }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume picks up a balance or card list changed on another screen, such
        // as after adding a card.
        myWalletViewModel.walletDetail(COIN_CASH)
        bankCardViewModel.getUsableBankCardList().observe(this) { resource ->
            resource.doSuccess {
                bankCards = it
                if (selectCard == null && it.isNotEmpty()) {
                    showCard(it[0])
                }
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        myWalletViewModel.getWalletDetailResult().observe(this) {
            it.doSuccess { currency ->
                balance = currency.balance ?: BigDecimal.ZERO
                binding.sivCash.value = "¥${balance.getPrice()}"
            }
        }
        myWalletViewModel.getTakePoundageResult().observe(this) {
            it.doSuccess { poundage ->
                binding.sivFee.value = "¥${(poundage.poundageMoney ?: BigDecimal.ZERO).getPrice()}"
            }
        }
        takeOutViewModel.getCashOutPageInfo().observe(this) {
            it.doSuccess { info ->
                binding.tvDesc.text = info.hints?.joinToString("\n")
            }
        }
    }

    private fun selectBankCard() {
        // With no cards the picker would have nothing to show, so the user goes to add one;
        // onResume reloads the list on return.
        if (bankCards.isEmpty()) {
            startActivity(Intent(this, AddBankCardActivity::class.java))
            return
        }
        hideInputKeyboard()
        // options1 is the picked row, and the labels are built from bankCards in the same order,
        // so it indexes the matching card.
        val picker = OptionsPickerBuilder(this) { options1, _, _, _ ->
            showCard(bankCards[options1])
        }.setTitleText("选择银行卡").build<String>()
        picker.setPicker(bankCards.map { "${it.bankName} ${it.bankCardNo}" })
        picker.show()
    }

    private fun showCard(card: BankCard) {
        selectCard = card
        binding.tvBankCardName.text = "${card.bankName} ${card.bankCardNo}"
    }

    private fun confirm() {
        val money = binding.cetCashOutNumber.text.toString().trim().toBigDecimalOrNull()
        // Copied to a local val so the null check below smart-casts it for use inside the password
        // callback.
        val card = selectCard
        // The checks run in order and only the first failing one shows its toast; the password
        // dialog opens only when all pass.
        when {
            money == null || money <= BigDecimal.ZERO -> ToastUtils.showToast("请输入提现金额")
            card == null -> ToastUtils.showToast("请选择银行卡")
            !binding.cbAgree.isChecked -> ToastUtils.showToast("请先同意提现协议")
            else -> PayUtils.openPayPassDialog(this, "提现", "¥${money.getPrice()}", "现金钱包") { pwd ->
                takeOutViewModel.cashOut(COIN_CASH, card.bankCardId, money, pwd).observe(this) {
                    showLoading(it)
                    // Success is taken even when the response carries no data; the screen then
                    // closes.
                    it.doSuccessDataCanNull {
                        ToastUtils.showToast("提现申请已提交")
                        finish()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The coin code passed to the wallet detail, fee and cash-out calls of this screen.
         */
        private const val COIN_CASH = "3001"
    }
}
