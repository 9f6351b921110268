/*
 * Lists two kinds of payment record, recharge history and complaint history, behind a screen
 * titled "记录". initView sets the title and then wires both rows, each opening its own history
 * screen.
 */
package com.calridex.microkernel.financial.feature.payment

import android.content.Intent
import android.os.Bundle
import com.calridex.microkernel.databinding.ActivityPaymentRecordBinding
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity

/**
 * 支付记录（充值记录和申诉记录）
 */

class PaymentRecordActivity : BaseSettingToolbarActivity<ActivityPaymentRecordBinding>() {

    /**
     * The recharge row opens its screen through UserOrderHistoryActivity's helper, while the
     * complaint row starts UserComplainHistoryActivity with an explicit Intent.
     */
    private fun bindClickEvent() = binding.run {
        sivRechargeHistory.setOnClickListener {
            UserOrderHistoryActivity.openUserOrderHistory(this@PaymentRecordActivity)
        }
        sivComplainHistory.setOnClickListener {
            startActivity(Intent(this@PaymentRecordActivity, UserComplainHistoryActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("记录")
        bindClickEvent()
    }
}
