/*
 * Lets the user pick Alipay or WeChat and an amount, then runs a chain of view-model requests:
 * first it creates a recharge order, then it fetches payment info for that order number. The
 * chosen pay type lives in currentPayType. onClick changes it, and refreshData mirrors it onto the
 * two checkboxes. For Alipay, the returned order string goes to toAlipayApp, and the screen closes
 * in that result's callback. At every step, a response code of 300 shows RechargeInformDialog with
 * the message instead of continuing.
 */
package com.calridex.microkernel.financial.feature.financial

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityRechargeBinding
import com.calridex.microkernel.financial.feature.financial.viewmodel.RechargeViewModel
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.kt.ext.hideInput
import com.calridex.microkernel.ui.dialog.RechargeInformDialog
import com.calridex.microkernel.utils.AliPayUtils
import com.calridex.microkernel.utils.ToastUtils
import java.math.BigDecimal

/**
 * 充值
 */
class RechargeActivity : BaseSettingToolbarActivity<ActivityRechargeBinding>(), View.OnClickListener {

    /**
     * Shared by all three chained requests and scoped to this activity through viewModels().
     */
    private val rechargeViewModel: RechargeViewModel by viewModels()

    private val aliPayUtils = AliPayUtils()

    /**
     * Read fresh from the money pick view on each access, so it always reflects the current input.
     */
    private val currentMoney: String
        get() = binding.rechargeMoneyPickView.getMoney()

    /**
     * 当前选择支付方式 100:支付宝 101:微信
     */
    var currentPayType = 100

    /**
     * 刷新界面数据
     */
    private fun refreshData() {
        // Any value other than 100 or 101 leaves both checkboxes as they were.
        when (currentPayType) {

            100 -> {
                binding.cbAliPay.isChecked = true
                binding.cbWechatPay.isChecked = false
            }
            101 -> {
                binding.cbAliPay.isChecked = false
                binding.cbWechatPay.isChecked = true
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("充值")
        refreshData()
        // The checkboxes can't be tapped directly, so the selection changes only through the row
        // clicks, and refreshData keeps exactly one checked.
        binding.cbWechatPay.isClickable = false
        binding.cbAliPay.isClickable = false

        binding.llAliPay.setOnClickListener(this)
        binding.llWechatPay.setOnClickListener(this)
        binding.btnRecharge.setOnClickListener(this)
        refreshData()

    }

    override fun onClick(v: View?) {
        val viewId = v?.id
        if (viewId == R.id.ll_wechat_pay) {
            // Tapping the row that is already selected does nothing.
            if (currentPayType != 101) {
                currentPayType = 101
                refreshData()
            }
        } else if (viewId == R.id.ll_ali_pay) {
            if (currentPayType != 100) {
                currentPayType = 100
                refreshData()
            }
        } else if (viewId == R.id.btn_recharge) {
            val money = currentMoney
            // Only emptiness is checked here; text such as "1.2.3" is rejected later by
            // BigDecimal.
            if (money.isEmpty()) {
                ToastUtils.showToast("输入的金额不能为空")
                return
            }
            //隐藏键盘
            hideInput(this)

            try {

                // The payment requests are started inside this observer, so they run only after an
                // order result arrives.
                rechargeViewModel.generateRechargeOrder(BigDecimal(money))
                    .observe(this) {
                        // showLoading receives every emission, including the code-300 case, before
                        // the code is checked.
                        this.showLoading(it, "生成订单中")
                        // Code 300 is handled apart from doSuccess and shows the message in a
                        // dialog.
                        if(it.code==300){
                            RechargeInformDialog.show(this, it.message)
                        }else{
                            it.doSuccess { info ->
                                //微信支付
                                if (currentPayType == 101) {
                                    // For the WeChat path, payment info is requested with the
                                    // order number, but its success block is empty.
                                    rechargeViewModel.unionPayInfo(info.orderNumber)
                                        .observe(this) { it2 ->
                                            if(it2.code==300){
                                                RechargeInformDialog.show(this, it2.message)
                                            }else{
                                                it2.doSuccess { }
                                            }

                                        }


                                } else if (currentPayType == 100) {
                                    // "100" matches the value this screen uses for Alipay in
                                    // currentPayType.
                                    rechargeViewModel.getAlipayAppInfo(info.orderNumber, "100")
                                        .observe(this) { it ->
                                            if(it.code==300){
                                                RechargeInformDialog.show(this, it.message)
                                            }else{
                                                it.doSuccess { it1 ->
                                                    rechargeViewModel.toAlipayApp(
                                                        this,
                                                        it1.orderStr
                                                    ).observe(this) { it2 ->
                                                        it2.doSuccessDataCanNull {
                                                            // Closes the screen once toAlipayApp succeeds;
                                                            // doSuccessDataCanNull lets this run even with a
                                                            // null payload.
                                                            finish()
                                                        }
                                                    }
                                                }
                                            }

                                        }

                                }
                            }
                        }
                    }
            } catch (e: NumberFormatException) {
                // Thrown by BigDecimal(money) when the text isn't a number, for example "12a"; in
                // that case no order is requested.
                e.printStackTrace()
                ToastUtils.showToast(getString(R.string.money_input_error))
            }

        }
    }

}
