/*
 * Reuses the cash header binding, but the total line starts with the currency's own name instead
 * of a fixed label. It is followed by unit price and market value passed through
 * getPrice2DecimalPlaces.
 */
package com.calridex.microkernel.financial.feature.financial.header

import android.content.Context
import com.calridex.microkernel.databinding.ItemCurrencyCashHeaderBinding
import com.calridex.microkernel.financial.model.api.wallet.Currency
import com.calridex.microkernel.kt.ext.getPrice
import com.calridex.microkernel.kt.ext.getPrice2DecimalPlaces

class DefaultHeaderVH(context: Context) : CurrencyHeaderViewHolder<ItemCurrencyCashHeaderBinding>(context) {

    override fun setupHeader(currency: Currency) {
        // The full-width colon separates the name from the balance, giving the same text layout as
        // ChainSilverHeaderVH.
        binding.tvCurrencyFlowTotalMoney.text =
            String.format("%s：%s", currency.currencyName, getPrice(currency.balance))
        binding.tvCurrencyFlowPrice.text = String.format("单价 = ¥%s", getPrice2DecimalPlaces(currency.price))
        binding.tvCurrencyFlowMarket.text = String.format("市值 = ¥%s", getPrice2DecimalPlaces(currency.market))
    }

}
