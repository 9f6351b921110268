/*
 * Supplies the paid-reward tab of MyRewardBaseFragment: it reports type 2, formats each item
 * amount with a minus sign and the header total with an expense label, and gives the base class
 * the refresh layout and list from the shared binding.
 */
package com.calridex.microkernel.financial.feature.financial

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calridex.microkernel.databinding.CommonRefreshRecyclerBinding
import java.math.BigDecimal

class MyPayedRewardFragment :
    MyRewardBaseFragment<CommonRefreshRecyclerBinding>() {

    override fun getType() = 2

    override fun getItemMoneyText(money: BigDecimal): String {
        // The minus is added to the text, not to the value, so 12.3 prints "-12.30" with half-up
        // rounding to two places.
        return "-%.2f".format(money)
    }

    override fun getHeaderTotalMoneyText(totalMoney: BigDecimal): String {
        return "支出¥%.2f".format(totalMoney)
    }
    override fun findSwipeLayout(): SwipeRefreshLayout {
        return binding.refreshLayout
    }
    override fun findRecycler(): RecyclerView {
        return binding.recyclerView
    }
}
