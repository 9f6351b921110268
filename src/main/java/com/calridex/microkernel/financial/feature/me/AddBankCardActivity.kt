/*
 * Adds a bank card. Tapping the bank row fetches the bank list from the server once and opens a
 * picker, and the choice is kept in selectBank. Commit checks the bank and the three text fields
 * in a fixed order before calling addBankCard. On success it returns RESULT_OK and closes.
 */
package com.calridex.microkernel.financial.feature.me

import android.os.Bundle
import androidx.activity.viewModels
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.calridex.microkernel.databinding.ActivityAddBankCardBinding
import com.calridex.microkernel.financial.feature.me.viewmodel.BankCardViewModel
import com.calridex.microkernel.financial.model.api.bank.Bank
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.utils.ToastUtils

/**
 * 添加银行卡: the bank (picked from the server's list), card number, bank of deposit and owner;
 * RESULT_OK tells the card list to reload.
 */
class AddBankCardActivity : BaseSettingToolbarActivity<ActivityAddBankCardBinding>() {

    private val bankCardViewModel: BankCardViewModel by viewModels()
    /**
     * Stays empty until the first successful fetch. The picker's indexes refer to this list.
     */
    private var bankList: List<Bank> = emptyList()
    private var selectBank: Bank? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("添加银行卡")
        binding.llSelectBank.setOnClickListener {
            // An empty list means nothing has loaded yet, so the tap fetches it and opens the
            // picker on success. If the server returns no banks, the next tap fetches again.
            if (bankList.isEmpty()) {
                bankCardViewModel.getBankList().observe(this) { resource ->
                    resource.doSuccess {
                        bankList = it
                        openBankPickView()
                    }
                }
            } else {
                openBankPickView()
            }
        }
        binding.btnCommit.setOnClickListener { commit() }
    }

    private fun openBankPickView() {
        hideInputKeyboard()
        // hideInputKeyboard runs first so the keyboard is closed while the picker is up. options1
        // indexes the same bankList whose names fill the picker, so the chosen name and bank
        // match.
        val picker = OptionsPickerBuilder(this) { options1, _, _, _ ->
            selectBank = bankList[options1]
            binding.tvBankName.text = bankList[options1].bankName
        }.setTitleText("银行选择").build<String>()
        picker.setPicker(bankList.map { it.bankName })
        picker.show()
    }

    private fun commit() {
        // Copied to a local val so the null check in the when smart-casts it for bank.bankId.
        val bank = selectBank
        val cardNumber = binding.cetBankCardNumber.text.toString().trim()
        val deposit = binding.cetBankCardDeposit.text.toString().trim()
        val owner = binding.cetBankCardOwnerName.text.toString().trim()
        // Only the first failed check shows a toast. Fields are trimmed first, so a card number of
        // only spaces counts as empty and shows "请输入银行卡号".
        when {
            bank == null -> ToastUtils.showToast("请选择银行")
            cardNumber.isEmpty() -> ToastUtils.showToast("请输入银行卡号")
            deposit.isEmpty() -> ToastUtils.showToast("请输入开户行")
            owner.isEmpty() -> ToastUtils.showToast("请输入持卡人姓名")
            else -> bankCardViewModel.addBankCard(bank.bankId, cardNumber, deposit, owner).observe(this) {
                showLoading(it)
                it.doSuccessDataCanNull {
                    ToastUtils.showToast("添加成功")
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }
}
