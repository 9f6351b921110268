/*
 * Fills the cash header with three String.format lines: a fixed-label total from getPrice of the
 * balance, plus unit price and market value passed through getPrice2DecimalPlaces.
 */
package com.calridex.microkernel.financial.feature.financial.header

import android.content.Context
import com.calridex.microkernel.databinding.ItemCurrencyCashHeaderBinding
import com.calridex.microkernel.financial.model.api.wallet.Currency
import com.calridex.microkernel.kt.ext.getPrice
import com.calridex.microkernel.kt.ext.getPrice2DecimalPlaces

class CashHeaderVH(context: Context) : CurrencyHeaderViewHolder<ItemCurrencyCashHeaderBinding>(context) {

    override fun setupHeader(currency: Currency) {
        // This label is fixed text. DefaultHeaderVH uses the same binding but starts the total
        // with the currency's name instead.
        binding.tvCurrencyFlowTotalMoney.text = String.format("总金额：¥%s", getPrice(currency.balance))
        binding.tvCurrencyFlowPrice.text = String.format("单价 = ¥%s", getPrice2DecimalPlaces(currency.price))
        binding.tvCurrencyFlowMarket.text = String.format("市值 = ¥%s", getPrice2DecimalPlaces(currency.market))
    }

}
