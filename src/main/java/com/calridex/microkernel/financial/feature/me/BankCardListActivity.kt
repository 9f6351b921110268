/*
 * Shows the signed-in user's bound bank cards in a list and lets them add or remove cards.
 * initViewModel observes the card-list LiveData and requests the list, and each result replaces
 * the adapter's data. Adding opens AddBankCardActivity for a result, and the list is fetched again
 * only if it returns RESULT_OK. Removing starts from a long-press menu, then asks for the pay
 * password, and the list is fetched again once the delete succeeds. The adapter is created in
 * initView and filled by the observer, so it must exist before the first list result arrives.
 */
package com.calridex.microkernel.financial.feature.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityBankCardListBinding
import com.calridex.microkernel.financial.feature.me.viewmodel.BankCardViewModel
import com.calridex.microkernel.financial.model.api.bank.BankCard
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.microkernel.utils.MobclickAgent
import com.calridex.microkernel.microkernel.utils.PayUtils
import com.calridex.microkernel.microkernel.utils.UmengEventUtils
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.utils.ToastUtils

import io.rong.imkit.utilities.OptionsPopupDialog

class BankCardListActivity : BaseSettingToolbarActivity<ActivityBankCardListBinding>() {
    companion object {
        /**
         * Request code that onActivityResult matches to know the add-card screen has returned.
         */
        const val REQUEST_ADD_BANK_CARD = 1
    }


    private val bankCardViewModel: BankCardViewModel by viewModels()
    /**
     * Set in initView; the list observer uses it, and reading it before that assignment throws.
     */
    private lateinit var adapter: BaseQuickAdapter<BankCard, BaseViewHolder>
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("银行卡")
        showDivider()
        binding.btnAddBankCard.setOnClickListener {
            MobclickAgent.onEventObject(this, "bindTheBankCardClick", UmengEventUtils.getUserIDTimeExtra())
            startActivityForResult(Intent(this, AddBankCardActivity::class.java), REQUEST_ADD_BANK_CARD)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = object : BaseQuickAdapter<BankCard, BaseViewHolder>(R.layout.item_bank_card_list) {
            override fun convert(holder: BaseViewHolder, item: BankCard) {
                holder.setText(R.id.tv_bank_name, item.bankName)
                holder.setText(R.id.tv_bank_number, item.bankCardNo)
                val view = holder.getView<ImageView>(R.id.iv_bank_icon)
                ImageLoadManager.loadImage(view, item.icon)

                // The listener is set again on every bind, so a recycled row acts on the card it
                // now shows.
                holder.itemView.setOnLongClickListener {
                    handleBankCardItemLongClick(item)
                    true
                }
            }
        }
        binding.recyclerView.adapter = adapter
        // This layout appears whenever the adapter holds no cards.
        adapter.setEmptyView(R.layout.empty_view_bank_list)
    }

    override fun initViewModel() {
        super.initViewModel()
        bankCardViewModel.bankCardResult.observe(this) {
            it.doSuccessDataCanNull { bankCardList ->
                //绑卡列表
                adapter.setList(bankCardList)
            }
        }
        // The first fetch is requested only after the observer is registered, so its result
        // reaches the adapter.
        bankCardViewModel.getBankCardList()
    }

    private fun handleBankCardItemLongClick(bankCard: BankCard) {
        OptionsPopupDialog.newInstance(this, arrayOf(getString(R.string.remove_bank_card))).setOptionsPopupDialogListener { which ->

            if (which == 0) {
                // Index 0 is the menu's only option, remove. The delete call takes the card id and
                // the entered pay password, and this activity observes its result.
                PayUtils.openPayPassDialog(this@BankCardListActivity) { payPass ->
                    bankCardViewModel.deleteBankCard(bankCard.bankCardId, payPass).observe(this) {
                        // Every emitted state goes to showLoading so it can show or hide the
                        // loading indicator.
                        showLoading(it)
                        it.doSuccessDataCanNull {
                            ToastUtils.showToast("删除成功")
                            // Fetching again sends a new list through the observer, which drops
                            // the removed card from the screen.
                            bankCardViewModel.getBankCardList()
                        }
                    }
                }


            }

        }.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_ADD_BANK_CARD -> {
                // A cancelled or failed add returns another result code and leaves the list as it
                // is.
                if (resultCode == Activity.RESULT_OK) {
                    bankCardViewModel.getBankCardList()
                }
            }
        }
    }

}
