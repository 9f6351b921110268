/*
 * Supplies the earned-reward tab of MyRewardBaseFragment: it reports type 1, formats each item
 * amount with a plus sign and the header total with an income label, and gives the base class the
 * refresh layout and list from the shared binding.
 */
package com.calridex.microkernel.financial.feature.financial

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calridex.microkernel.databinding.CommonRefreshRecyclerBinding
import java.math.BigDecimal

class MyEarnedRewardFragment :
    MyRewardBaseFragment<CommonRefreshRecyclerBinding>() {

    override fun getType() = 1

    override fun getItemMoneyText(money: BigDecimal): String {
        // A BigDecimal is rounded half-up to two places, so 3.455 prints "+3.46"; the default
        // locale picks the decimal separator.
        return "+%.2f".format(money)
    }

    override fun getHeaderTotalMoneyText(totalMoney: BigDecimal): String {
        return "收入¥%.2f".format(totalMoney)
    }

    override fun findSwipeLayout(): SwipeRefreshLayout {
        return binding.refreshLayout
    }
    override fun findRecycler(): RecyclerView {
        return binding.recyclerView
    }

}
