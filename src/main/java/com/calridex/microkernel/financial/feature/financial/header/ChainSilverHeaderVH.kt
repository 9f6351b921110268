/*
 * Shows a currency's name with its balance, unit price and market value. It also gives the loan
 * button a listener that opens CurrencyManageInfoActivity for a result.
 */
package com.calridex.microkernel.financial.feature.financial.header

import android.app.Activity
import com.calridex.microkernel.databinding.ItemCurrencyChainSilverHeaderBinding
import com.calridex.microkernel.financial.feature.manage.CurrencyManageInfoActivity
import com.calridex.microkernel.financial.model.api.wallet.Currency
import com.calridex.microkernel.kt.ext.getPrice
import com.calridex.microkernel.kt.ext.getPrice2DecimalPlaces

class ChainSilverHeaderVH(val activity: Activity, val requestCode: Int) :
    CurrencyHeaderViewHolder<ItemCurrencyChainSilverHeaderBinding>(activity) {

    override fun setupHeader(currency: Currency) {
        binding.tvCurrencyFlowTotalMoney.text =
            String.format("%s：%s", currency.currencyName, getPrice(currency.balance))
        binding.tvCurrencyFlowPrice.text = String.format("单价 = ¥%s", getPrice2DecimalPlaces(currency.price))
        binding.tvCurrencyFlowMarket.text = String.format("市值 = ¥%s", getPrice2DecimalPlaces(currency.market))
        binding.tvCurrencyLoanBtn.setOnClickListener {
            // The fixed "TYPE_CURRENCY_LOAN" value is passed together with requestCode. The
            // hosting activity supplied requestCode when it created this holder, so it can match
            // the result.
            CurrencyManageInfoActivity.openCurrencyManageInfo(activity, requestCode, "TYPE_CURRENCY_LOAN")
        }
    }

}
