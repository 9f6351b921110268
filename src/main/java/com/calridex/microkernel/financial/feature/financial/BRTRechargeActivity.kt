/*
 * Takes a BRT purchase amount from the money pick view and hands it to BRTBuyActivity for a
 * result. When that screen reports RESULT_OK, this screen passes RESULT_OK on to its own caller
 * and closes. The toolbar's right text, when the base class provides one, opens the purchase
 * history.
 */
package com.calridex.microkernel.financial.feature.financial

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.calridex.microkernel.databinding.ActivityBrtRechargeBinding
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.utils.ToastUtils
import java.math.BigDecimal

/**
 * 购买BRT: the amount (a preset or a typed one) goes on to BRTBuyActivity, which creates and pays
 * the order; its purchase history opens from the toolbar.
 */
class BRTRechargeActivity : BaseSettingToolbarActivity<ActivityBrtRechargeBinding>() {

    companion object {
        private const val REQUEST_BUY = 1

        fun openBRTRecharge(context: Context) {
            context.startActivity(Intent(context, BRTRechargeActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("购买BRT")
        rightText?.let {
            it.text = "购买记录"
            it.setOnClickListener {
                startActivity(Intent(this, BRTRechargeHistoryActivity::class.java))
            }
        }
        binding.btnNext.setOnClickListener {
            // Text that does not parse, such as an empty string, gives null; null and amounts of
            // zero or less, such as "0" or "-5", stop at the toast.
            val money = binding.rechargeMoneyPickView.getMoney().toBigDecimalOrNull()
            if (money == null || money <= BigDecimal.ZERO) {
                ToastUtils.showToast("请输入购买金额")
            } else {
                BRTBuyActivity.openBuyActivity(this, REQUEST_BUY, money)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed purchase leaves this screen open for another try.
        if (requestCode == REQUEST_BUY && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
