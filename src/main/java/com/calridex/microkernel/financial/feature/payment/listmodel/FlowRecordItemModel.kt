/*
 * Epoxy list model that shows one deposit log entry as a row. Bind fills in a title, a detail
 * line, the formatted creation time, and the amount with a sign and color that depend on its
 * direction. All values come from the single depsitLog attribute, which must be set before bind.
 */
package com.calridex.microkernel.financial.feature.payment.listmodel

import android.graphics.Color
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ItemMerchantFlowRecordBinding
import com.calridex.microkernel.financial.model.api.payment.DepsitLogItem
import com.calridex.microkernel.kt.ext.getPrice
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.microkernel.utils.TimeUtil

@EpoxyModelClass(layout = R.layout.item_merchant_flow_record)
abstract class FlowRecordItemModel : ViewBindingEpoxyModelWithHolder<ItemMerchantFlowRecordBinding>() {
    @EpoxyAttribute
    lateinit var depsitLog: DepsitLogItem

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        (holder.viewBinding as ItemMerchantFlowRecordBinding).run {
            // A null or empty title falls back to fixed text chosen by kind. Kind 1 and any
            // unrecognized kind share the same text, while kinds 2 and 3 each have their own.
            if (depsitLog.title.isNullOrEmpty()) {
                // No title given: derive one from the log kind
                tvCurrencyFlowTitle.text =
                    when (depsitLog.kind) {
                        1 -> {
                            "平台发放"
                        }
                        2 -> {
                            "充值单扣除"
                        }
                        3 -> {
                            "充值单返回"
                        }
                        else -> {
                            "平台发放"
                        }
                    }
            } else {
                tvCurrencyFlowTitle.text = depsitLog.title
            }
            tvCurrencyFlowDetail.text = depsitLog.sketch
            // The pattern gives the date as year-month-day followed by a 24-hour time with
            // seconds.
            tvCurrencyFlowTime.text =
                TimeUtil.dateToString(depsitLog.createTime, "yyyy-MM-dd HH:mm:ss")
            // Zero counts as an increase. For example, a change of 5 or 0 shows "+" followed by
            // the getPrice text in the first color. A negative change shows the getPrice text with
            // no added prefix, in the second color.
            if(depsitLog.changeMoney.toDouble() >= 0.0){
                tvCurrencyFlowMoney.text = "+${depsitLog.changeMoney.getPrice()}"
                tvCurrencyFlowMoney.setTextColor(Color.parseColor("#FF6359"))
            }else{
                tvCurrencyFlowMoney.text = depsitLog.changeMoney.getPrice()
                tvCurrencyFlowMoney.setTextColor(Color.parseColor("#ff333333"))
            }
        }
    }

}
