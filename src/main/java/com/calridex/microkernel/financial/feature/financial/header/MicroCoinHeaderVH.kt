/*
 * Fills the micro-coin wallet header from a Currency, showing its name and its balance formatted
 * by getPrice. It also wires a recharge button that logs a click event and then opens the recharge
 * screen for a result.
 */
package com.calridex.microkernel.financial.feature.financial.header

import android.app.Activity
import android.content.Intent
import com.calridex.microkernel.databinding.ItemCurrencyMicroCoinHeaderBinding
import com.calridex.microkernel.financial.feature.financial.MicroCoinRechargeActivity
import com.calridex.microkernel.financial.model.api.wallet.Currency
import com.calridex.microkernel.kt.ext.getPrice
import com.calridex.microkernel.microkernel.utils.MobclickAgent
import com.calridex.microkernel.microkernel.utils.UmengEventUtils

class MicroCoinHeaderVH(val activity: Activity, val requestCode: Int) : CurrencyHeaderViewHolder<ItemCurrencyMicroCoinHeaderBinding>(activity) {
    override fun setupHeader(currency: Currency) {
        binding.tvCurrencyTitle.text = currency.currencyName
        binding.tvCurrencyTotal.text = getPrice(currency.balance)
        binding.tvMicroCoinRechargeBtn.setOnClickListener {
            // The click event is recorded before navigation and carries the extras built by
            // getUserIDTimeExtra.
            MobclickAgent.onEventObject(activity, "weiheTopUpClick", UmengEventUtils.getUserIDTimeExtra())
            val intent = Intent(activity, MicroCoinRechargeActivity::class.java)
            // The result comes back to the host activity's onActivityResult under the requestCode
            // given to the constructor.
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
