/*
 * Screen for sending a wallet transfer to another user by ID, amount and note. initViewModel
 * attaches observers for the balance, the recipient lookup and the transfer result, requests the
 * balance, then fills the fields from the launching Intent, which may start a recipient lookup.
 * Leaving the ID field also triggers a lookup: a found user reveals the nickname panel, and a
 * failed one clears the ID. The confirm button checks the ID and amount, parses the amount as
 * BigDecimal and sends the transfer from the pay-password dialog callback, closing the screen on
 * success.
 */
package com.calridex.microkernel.financial.feature.financial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityTransferToMicroUserBinding
import com.calridex.microkernel.financial.feature.financial.viewmodel.MyWalletViewModel
import com.calridex.microkernel.financial.model.api.wallet.Currency
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.getPrice
import com.calridex.microkernel.kt.ext.showShakeAnimation
import com.calridex.microkernel.microkernel.utils.PayUtils
import com.calridex.microkernel.microkernel.utils.SPManager
import com.calridex.microkernel.microkernel.viewmodel.pay.TransferViewModel
import com.calridex.microkernel.microkernel.widget.common.EditInputMoneyFilter
import com.calridex.microkernel.model.Status
import com.calridex.microkernel.ui.dialog.TransferTipsDialog
import com.calridex.microkernel.utils.ToastUtils
import java.math.BigDecimal

/**
 * 转账
 */
class TransferToMicroUserActivity: BaseSettingToolbarActivity<ActivityTransferToMicroUserBinding>(), View.OnClickListener {

    private val transferViewModel by viewModels<TransferViewModel>()
    private val myWalletViewModel by viewModels<MyWalletViewModel>()

    /**
     * Null until the wallet-detail result arrives, and while it is null the "all" button does
     * nothing.
     */
    var currencyInfo: Currency? = null

    companion object{
        /**
         * 带数据打开转账
         * @param chatId 收款人id
         * @param explain 备注
         * @param num 转账金额
         */
        fun openTransferWithData(context: Context, num:String?, explain: String?, chatId:String?, coinId:String?){
            // A null argument is stored as a null extra, and initIntentData skips null or empty
            // extras, so callers can prefill only some fields.
            context.startActivity(Intent(context, TransferToMicroUserActivity::class.java).apply {
                putExtra("money", num)
                putExtra("explain", explain)
                putExtra("toChatId", chatId)
                putExtra("coinId", coinId)
            })
        }
    }

    /**
     * 获取转账对方用户信息
     */
    private fun getUserInfo() {
        val toChatId = binding.cetOtherSideMicroId.text.toString().trim()
        // A blank ID is not looked up, so leaving an empty field sends no request.
        if (toChatId.isNotEmpty()){
            myWalletViewModel.getTransferUserInfo(toChatId)
        }
    }

    /**
     * 初始化数据
     */
    private fun initIntentData() {
        intent.apply {
            //转账目标用户id
            val toChatId = getStringExtra("toChatId")
            if (!toChatId.isNullOrEmpty()){
                binding.cetOtherSideMicroId.setText(toChatId)
                // Looks up the prefilled recipient at once, since focus has not left the field to
                // trigger getUserInfo.
                myWalletViewModel.getTransferUserInfo(toChatId)
            }

            //转账备注
            val explain = getStringExtra("explain")
            if (!explain.isNullOrEmpty()){
                binding.cetExplain.setText(explain)
            }

            //转账金额
            val money = getStringExtra("money")
            if (!money.isNullOrEmpty()){
                binding.cetTransferNumber.setText(money)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setTitleText("转账")

        //输入框监听
        val etFilter = binding.cetTransferNumber
        // The filter applies to typed text and also to the balance inserted by the "all" button.
        binding.cetTransferNumber.filters = arrayOf(EditInputMoneyFilter())
        binding.btnTransferConfirm.setOnClickListener(this)
        // The safety tips dialog shows on each open until the "dont_show_safety_tips" flag is
        // stored as true.
        if (!SPManager.getInstance(this).decodeBool("dont_show_safety_tips", false)){
            TransferTipsDialog().show(supportFragmentManager, null)
        }

        //全部
        binding.tvAll.setOnClickListener {
            if (currencyInfo != null){
                // Clears the field first so the full balance replaces, rather than adds to, any
                // typed amount. It is the same formatted price shown in tvBalance.
                etFilter.setText("")
                etFilter.append(currencyInfo?.balance?.getPrice())
            }
        }

    }

    override fun initViewModel() {
        super.initViewModel()

        //转账响应
        transferViewModel.transferResult.observe(this){
            // Called for every emitted status, but only success shows the toast and closes the
            // screen.
            showLoading(it, "处理中")
            it.doSuccess {
                ToastUtils.showToast("转账成功")
                finish()
            }
        }
        //获取余额
        myWalletViewModel.getWalletDetailResult().observe(this){
            it.doSuccess {
                // Kept for the "all" button.
                currencyInfo = it
                binding.tvBalance.text = String.format(this.getString(R.string.rmb_format), it.balance.getPrice())
            }
        }
        //执行获取余额任务
        myWalletViewModel.walletDetail("3001")

        //搜索输入框聚焦逻辑
        binding.cetOtherSideMicroId.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus){//失去焦点获取
                getUserInfo()
            }
            // Setting this listener takes over the field's focus callback, so the event is passed
            // on to the field here.
            binding.cetOtherSideMicroId.onFocusChange(v, hasFocus)
        }

        //获取到对方用户信息
        myWalletViewModel.getTransferUserInfoResult().observe(this){
            // A success with null data changes nothing, and other statuses are ignored.
            if (it.status == Status.SUCCESS && it.data != null){
                binding.tvNickname.text = it.data.showInfo
                binding.flToUserInfo.visibility = View.VISIBLE
            }
            else if (it.status == Status.ERROR){
                binding.tvNickname.text = ""
                binding.flToUserInfo.visibility = View.GONE
                ToastUtils.showToast("未查询到微核号对应用户")
                // Clears the ID, so confirming then stops at the empty-ID check.
                binding.cetOtherSideMicroId.setText("")
            }
        }
        // Runs after the user-info observer is attached, so a lookup started from Intent data
        // updates the nickname panel.
        initIntentData()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btn_transfer_confirm -> {
                // The transfer depends only on this text being non-empty, not on a successful
                // lookup.
                val phone = binding.cetOtherSideMicroId.text.toString().trim()
                if (phone.isEmpty()){
                    ToastUtils.showToast("对方id不能为空")
                    binding.cetOtherSideMicroId.setShakeAnimation()
                    return
                }
                val number = binding.cetTransferNumber.text.toString()
                if (TextUtils.isEmpty(number)) {
                    ToastUtils.showToast("转账金额不能为空")
                    binding.cetTransferNumber.showShakeAnimation()
                    return
                }
                try {
                    // Text that BigDecimal cannot parse lands in the catch below, which shows an
                    // error toast and sends nothing.
                    val It = BigDecimal(number)
                    val explain = binding.cetExplain.text.toString()
                    // The transfer is sent only from the dialog callback, with the value the
                    // dialog passes in as the fifth argument.
                    PayUtils.openPayPassDialog(this) {
                        transferViewModel.transfer("3001", phone, It, explain, it, true)
                    }
                } catch (e: java.lang.NumberFormatException) {
                    e.printStackTrace()
                    ToastUtils.showToast(getString(R.string.money_input_error))
                }

            }
        }
    }
}
