/*
 * Builds a currency header that shows the currency's name and balance and wires two buttons. Each
 * button first logs a click event through MobclickAgent and then starts a screen for a result:
 * TakeBRTActivity for one and BRTRechargeActivity for the other.
 */
package com.calridex.microkernel.financial.feature.financial.header

import android.app.Activity
import android.content.Intent
import com.calridex.microkernel.databinding.ItemCurrencyBrtHeaderBinding
import com.calridex.microkernel.financial.feature.financial.BRTRechargeActivity
import com.calridex.microkernel.financial.feature.financial.TakeBRTActivity
import com.calridex.microkernel.financial.model.api.wallet.Currency
import com.calridex.microkernel.kt.ext.getPrice
import com.calridex.microkernel.microkernel.utils.MobclickAgent
import com.calridex.microkernel.microkernel.utils.UmengEventUtils

class BRTHeaderVH(val activity: Activity, val requestCode: Int) :
    CurrencyHeaderViewHolder<ItemCurrencyBrtHeaderBinding>(activity) {

    override fun setupHeader(currency: Currency) {
        binding.tvCurrencyBrtTitle.text = currency.currencyName
        binding.tvCurrencyBrtTotal.text = getPrice(currency.balance)
        // Calling setupHeader again replaces both listeners rather than adding new ones. The
        // listeners use only activity and requestCode, not the currency.
        binding.tvBrtOutBtn.setOnClickListener {
            MobclickAgent.onEventObject(
                activity, "BRTIntegralCashClick",
                UmengEventUtils.getUserIDTimeExtra()
            )
            val intent = Intent(activity, TakeBRTActivity::class.java)
            // Both buttons pass the same requestCode, so the caller's result handler receives that
            // one code whichever screen finished.
            activity.startActivityForResult(intent, requestCode)
        }
        binding.tvBrtRechargeBtn.setOnClickListener {
            MobclickAgent.onEventObject(
                activity, "BRTIntegralBuyClick",
                UmengEventUtils.getUserIDTimeExtra()
            )
            val intent = Intent(activity, BRTRechargeActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }
    }

}
