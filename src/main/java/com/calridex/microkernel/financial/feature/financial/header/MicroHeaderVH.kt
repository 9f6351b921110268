/*
 * Fills the header of an investable currency with three text lines: name with balance, unit price,
 * and market value. It also wires two buttons that open other screens. Both buttons pass the
 * constructor's requestCode, so the host activity has to tell their results apart by something
 * other than that code.
 */
package com.calridex.microkernel.financial.feature.financial.header

import android.app.Activity
import android.content.Intent
import com.calridex.microkernel.databinding.ItemCurrencyMicroHeaderBinding
import com.calridex.microkernel.financial.feature.financial.TakeIntegralActivity
import com.calridex.microkernel.financial.feature.manage.CurrencyManageInfoActivity
import com.calridex.microkernel.financial.model.api.wallet.Currency
import com.calridex.microkernel.kt.ext.getPrice
import com.calridex.microkernel.kt.ext.getPrice2DecimalPlaces

class MicroHeaderVH(val activity: Activity, val requestCode: Int) : CurrencyHeaderViewHolder<ItemCurrencyMicroHeaderBinding>(activity) {

    override fun setupHeader(currency: Currency) {
        // Uses a full-width colon, so a currency named X whose balance formats as 12 reads "X：12".
        // The balance goes through getPrice, while price and market use the two-decimal formatter.
        binding.tvCurrencyFlowTotalMoney.text = String.format("%s：%s", currency.currencyName, getPrice(currency.balance))
        binding.tvCurrencyFlowMarket.text = String.format("单价 = ¥%s", getPrice2DecimalPlaces(currency.price))
        binding.tvCurrencyMicroMarket.text = String.format("市值 = ¥%s", getPrice2DecimalPlaces(currency.market))
        binding.tvCurrencyFlowBtn.setOnClickListener {
            CurrencyManageInfoActivity.openCurrencyManageInfo(activity, requestCode, "TYPE_CURRENCY_INVEST")
        }
        binding.tvCurrencyOutBtn.setOnClickListener {
            val intent = Intent(activity, TakeIntegralActivity::class.java)
            this.activity.startActivityForResult(intent, this.requestCode)
        }
    }
}
