/*
 * Shows one points-log row. bind fills the description and time from the PointLog, formats the
 * points with a sign, and puts the optional click listener on the row's root view.
 */
package com.calridex.microkernel.financial.feature.financial.listmodel

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.databinding.RvItemPointTradeLogBinding
import com.calridex.microkernel.microkernel.model.api.activies.PointLog

/**
 * One entry of the diamond log: what it was for, when, and the diamonds in or out.
 */
@EpoxyModelClass(layout = R.layout.rv_item_point_trade_log)
abstract class PointTradeLogModel : ViewBindingEpoxyModelWithHolder<RvItemPointTradeLogBinding>() {

    @EpoxyAttribute
    lateinit var log: PointLog

    @EpoxyAttribute
    @JvmField
    var clickListener: View.OnClickListener? = null

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        with(holder.viewBinding as RvItemPointTradeLogBinding) {
            tvName.text = log.sketch
            tvTime.text = log.time
            // Only positive values get a sign added: 5 shows as +5, while 0 stays 0 and -3 prints
            // as -3 through toString.
            tvPoints.text = if (log.points > 0) "+${log.points}" else log.points.toString()
            // A null listener clears any listener left on this view by an earlier binding of a
            // recycled row.
            root.setOnClickListener(clickListener)
        }
    }
}
